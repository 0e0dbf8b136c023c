/*
 * Stand-in for GoogleApiAvailability of Play services base, which Maven Central does not serve
 * (its parent GoogleApiAvailabilityLight and ConnectionResult come from play-services-basement).
 * The Google services this app uses (messaging, cast) are the local stand-ins of this build, so
 * they are always available.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}

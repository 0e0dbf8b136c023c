/*
 * The enum's single constant builds and registers the callback in its constructor, using the
 * application from Utils.getApp(). Each callback writes with postValue, so observers receive
 * values on the main thread. If several posts arrive before that thread runs, observers see only
 * the last one.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

/**
 * Follows the phone's internet connections for the whole process. getNetState reports when the
 * current (default) connection comes or goes; getNotMeteredState tells whether it is unmetered
 * (Wi-Fi or the like) rather than mobile data. The platform callback is registered on first use.
 */
public enum NetworkStateUtil {
    INSTANCE;

    public enum NetworkState {
        AVAILABLE,
        LOST
    }

    /**
     * Both start with no value, so an observer gets nothing until a platform callback fires.
     */
    private final MutableLiveData<NetworkState> mNetState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mNotMeteredState = new MutableLiveData<>();

    NetworkStateUtil() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The request is only used by the pre-N branch below.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mNetState.postValue(NetworkState.AVAILABLE);
            }

            @Override
            public void onLost(Network network) {
                mNetState.postValue(NetworkState.LOST);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // Only capability changes write this value, and onLost leaves it alone, so after a
                // loss it still holds the last connection's value.
                mNotMeteredState.postValue(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
            }
        };
        // From API 24 the callbacks follow only the default network. Before that, they follow
        // every network with internet capability, so losing one of two such networks posts LOST
        // while the other still serves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(callback);
        } else {
            manager.registerNetworkCallback(request, callback);
        }
    }

    public LiveData<NetworkState> getNetState() {
        return mNetState;
    }

    public LiveData<Boolean> getNotMeteredState() {
        return mNotMeteredState;
    }
}

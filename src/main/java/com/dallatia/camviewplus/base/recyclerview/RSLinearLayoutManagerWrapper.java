package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;

/**
 * RSLinearLayoutManager for lists filled from a background search (LAN device search). Predictive
 * item animations, which compare old and new positions, are off as well.
 */
public class RSLinearLayoutManagerWrapper extends RSLinearLayoutManager {

    public RSLinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

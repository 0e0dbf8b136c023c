package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.utils.RSLog;

/**
 * LinearLayoutManager for lists whose data may change while a layout pass runs (alarms arrive
 * from the push service at any time). RecyclerView then throws IndexOutOfBoundsException
 * ("Inconsistency detected"); the pass is logged and skipped, and the next one lays out the
 * current data.
 */
public class RSLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "RSLinearLayoutManager";

    public RSLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            RSLog.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }
}

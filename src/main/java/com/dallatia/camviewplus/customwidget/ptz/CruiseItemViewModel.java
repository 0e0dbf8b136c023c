package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzCuriseModel;

/**
 * Click handlers of the cruise rows, shared by every row; the row's own item comes with each
 * click.
 */
public class CruiseItemViewModel {
    private Context context;
    private PtzCruiseRecyclerAdapter adapter;
    private CruiseCallback mCruiseCallback;

    public CruiseItemViewModel(Context context, PtzCruiseRecyclerAdapter adapter, CruiseCallback callback) {
        this.context = context;
        this.adapter = adapter;
        mCruiseCallback = callback;
    }

    public void onCruiseStart(View view, PtzCuriseModel item) {
        mCruiseCallback.startCruise();
    }

    public void onCruiseStop(View view, PtzCuriseModel item) {
        mCruiseCallback.stopCruise();
    }
}

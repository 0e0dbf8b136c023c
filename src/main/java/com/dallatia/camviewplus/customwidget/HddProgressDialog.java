/*
 * Shows a square progress dialog on a transparent window, each side 85% of the display's shorter
 * edge, so a 1080 x 1920 display gives 918 px. The context must be an Activity, because its window
 * manager supplies the display size. setProgress forwards the value to the bound progress view.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.DialogHddProcessBinding;

public class HddProgressDialog extends Dialog {
    private DialogHddProcessBinding mBinding;
    private WindowManager.LayoutParams params;

    public HddProgressDialog(Context context) {
        this(context,0);
    }

    public HddProgressDialog(Context context, int themeResId) {
        super(context, themeResId);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hdd_process, null, false);
        setContentView(mBinding.getRoot());

        params = getWindow().getAttributes();
        WindowManager wm = ((Activity)context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        int size = (int) ((display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight()) * 0.85);
        params.width = size;
        params.height = size;

        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setProgress(int progress){
        mBinding.completedView.setProgress(progress);
    }

    public void setMessage(int message){

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}

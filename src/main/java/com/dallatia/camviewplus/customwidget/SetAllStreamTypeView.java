package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.SetAllStreamBinding;

/**
 * The panel that sets the main or sub stream for every video of the grid at once.
 */
public class SetAllStreamTypeView extends FrameLayout {

    public SetAllStreamTypeView(Context context, SetAllStreamTypeViewModel viewModel) {
        super(context);
        SetAllStreamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.set_all_stream, this, true);
        binding.setViewmodel(viewModel);
    }

    /**
     * Touches on the panel stay on it and do not reach the grid beneath.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}

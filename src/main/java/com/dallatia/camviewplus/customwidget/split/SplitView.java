package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;

/**
 * The split panel of live view: a row of split buttons (1, 4, 6, 8, 9, 16 views), the one in use
 * marked; in landscape a column of them. Its buttons fade in when it opens and out when it
 * closes.
 */
public class SplitView extends FrameLayout {

    private static final long FADE_MS = 200;

    private final SplitViewModel mViewModel = new SplitViewModel();

    public SplitView(Context context) {
        super(context);
        LayoutSplitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_split, this, true);
        binding.setViewmodel(mViewModel);
    }

    /**
     * Marks the split of splitType views as the one in use.
     */
    public void setSplitType(int splitType) {
        mViewModel.setSplitType(splitType);
    }

    public void setLand(boolean land) {
        mViewModel.viewStatus.isLand.set(land);
    }

    public void fadeInAnim() {
        fade(0f, 1f, View.VISIBLE);
    }

    public void fadeOutAnim() {
        fade(1f, 0f, View.INVISIBLE);
    }

    private void fade(float from, float to, int visibilityAfter) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            AlphaAnimation animation = new AlphaAnimation(from, to);
            animation.setDuration(FADE_MS);
            child.setVisibility(visibilityAfter);
            child.startAnimation(animation);
        }
    }
}

/*
 * A RelativeLayout that inflates record_play_videoviewer into itself, binds it to a
 * RecordPlayVideoViewViewModel it creates, and hands that view model to the activity. It holds but
 * does not create the OpenGLSurfaceView: the view model adds one from a pool, stores it through
 * setGlSurfaceView and clears it on stop.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBinding;

public class RecordPlayVideoView extends RelativeLayout {

    RecordPlayVideoviewerBinding mBindingView;
    private RecordPlayVideoViewViewModel mVideoViewModel;

    /**
     * Set and cleared through setGlSurfaceView by the view model; null while no surface is
     * attached.
     */
    OpenGLSurfaceView glSurfaceView;

    public RecordPlayVideoView(Context context) {
        this(context, null);
    }

    public RecordPlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_play_videoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // The view model gets this view so it can add and remove the GL surface.
        mVideoViewModel = new RecordPlayVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
        ButterKnife.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent fixes only the width, the height becomes width / 1.5555 and is made
        // exact; a width of 1080 gives 694. An exact height, as the portrait frame sets, is left
        // alone.
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Derive the height from a fixed width when the height is not fixed
        if (specHeightMode != MeasureSpec.EXACTLY && specWidthMode == MeasureSpec.EXACTLY) {
            int h = (int) (specWidthSize / 1.5555);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RecordPlayVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    public void setGlSurfaceView(OpenGLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }
}

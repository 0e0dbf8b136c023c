/*
 * One grid cell of the live view, which inflates the livevideoviewer layout into itself through
 * data binding and creates a LiveVideoViewViewModel tied to this view. LiveGridAdapter reuses
 * these cells and reaches playback only through getVideoViewModel. The OpenGLSurfaceView reference
 * is stored for other code to set and read, and is not created here.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;

public class LiveVideoView extends RelativeLayout {

    LivevideoviewerBinding mBindingView;
    private LiveVideoViewViewModel mVideoViewModel;

    OpenGLSurfaceView openGLSurfaceView;

    public LiveVideoView(Context context) {
        this(context,null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attached to this layout as root, so the binding's views become children of this
        // RelativeLayout.
        mBindingView = DataBindingUtil.inflate(layoutInflater, R.layout.livevideoviewer, this , true);
        setBackgroundResource(R.drawable.videoview_selector);
        // The view model is built with this view and then handed the sleep image, so the binding
        // must be inflated before either step.
        mVideoViewModel = new LiveVideoViewViewModel(context,this);
        mBindingView.setViewModel(mVideoViewModel);
        mVideoViewModel.setSleepIv(mBindingView.ivSleep);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public LiveVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    /**
     * Null until setOpenGLSurfaceView is called, as the constructor never assigns it.
     */
    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}

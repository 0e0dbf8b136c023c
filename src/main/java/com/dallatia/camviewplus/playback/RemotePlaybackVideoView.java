/*
 * A grid cell that inflates the remoteplaybackvideoviewer data-binding layout into itself, uses a
 * selector drawable as its background, and creates its own RemotePlaybackVideoViewViewModel,
 * handing the view model this view and binding it to the layout. The grid adapter reaches the view
 * model through getVideoViewModel. The OpenGL surface field is only stored and returned here, and
 * it stays null until setOpenGLSurfaceView is called.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBinding;

public class RemotePlaybackVideoView extends RelativeLayout {

    RemoteplaybackvideoviewerBinding mBindingView;
   OpenGLSurfaceView                 openGLSurfaceView;
    private RemotePlaybackVideoViewViewModel mVideoViewModel;

    /**
     * Instantiates a new remote playback video view.
     *
     * @param context the context
     */
    public RemotePlaybackVideoView(Context context) {
        // Delegates with null attributes, which is how the grid adapter creates cells.
        this(context, null);
    }

    /**
     * Instantiates a new remote playback video view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public RemotePlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout's views as children of this view.
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplaybackvideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // The view model is created after inflation, so the binding exists when the view model is
        // set on it.
        mVideoViewModel = new RemotePlaybackVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the default RelativeLayout measuring without changes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}

/*
 * Hosts the preview layout inflated through data binding and owns the
 * RemoteSettingVideoViewViewModel built for it. The view model is given this view so it can add,
 * look up and remove the OpenGL surface that shows the video.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBinding;

public class RemoteSettingVideoView extends RelativeLayout {
    RemoteSettingVideoviewerBinding mBindingView;
    /**
     * Null until the view model starts rendering; the view model sets it when adding a pooled
     * surface and clears it when recycling that surface.
     */
    OpenGLSurfaceView openGLSurfaceView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;
    public RemoteSettingVideoView(Context context) {
        this(context,null);
    }

    public RemoteSettingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remote_setting_videoviewer, this, true);
        mVideoViewModel = new RemoteSettingVideoViewViewModel(context,this);
        mBindingView.setViewModel(mVideoViewModel);
        ButterKnife.bind(this);
    }

    public RemoteSettingVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}

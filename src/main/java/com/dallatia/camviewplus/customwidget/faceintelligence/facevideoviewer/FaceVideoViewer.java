/*
 * Hosts a data-bound viewer layout plus an OpenGL surface that shows a live preview for the
 * session id held by its view model. Intents delivered through the RXHandler drive the surface. A
 * start-render action takes a surface from GLSurfaceViewPool and points it at the current session.
 * A stop-render action removes the surface and returns it to the pool. While selected, the view
 * reports its measured size and window position to the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.functions.Consumer;

public class FaceVideoViewer extends FrameLayout {

    private FaceVideoViewerViewModel viewerViewModel;
    private LayoutFacevideoviewerBinding mViewBinding;
    private OpenGLSurfaceView glSurfaceView;
    /**
     * Field initializers run before the constructor body, so this handler already exists when it
     * is passed into FaceVideoViewerViewModel. Intents with other actions, or null intents, are
     * ignored.
     */
    private RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            if (intent != null) {
                if (FaceIntelligenceDefine.ActionEventType.StartVideoViewerRender.getValue().equals(intent.getAction())) {
                    startVideoViewerRender();
                } else if (FaceIntelligenceDefine.ActionEventType.StopVideoViewerRender.getValue().equals(intent.getAction())) {
                    recycleGLSurfaceView();
                }
            }
        }
    });


    public FaceVideoViewer(Context context) {
        this(context, null);
    }

    public FaceVideoViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The binding is inflated with attachToRoot true, so the layout's views become children of
     * this FrameLayout before any GL surface is inserted.
     */
    public FaceVideoViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        viewerViewModel = new FaceVideoViewerViewModel(context, rxHandler);
        mViewBinding.setViewModel(viewerViewModel);
    }

    private void startVideoViewerRender() {
        RSLog.e("TAG","FaceVideoViewer glSurfaceView startVideoViewerRender ");
        // Any surface already held is recycled first, so every start works with a surface freshly
        // obtained from the pool. Repeated starts therefore never stack two surfaces in this view.
        recycleGLSurfaceView();
        if (glSurfaceView == null) setUpGLSurfaceView();
        long sessionid = viewerViewModel.getSessionid();
        // A session id of 0 hides the surface, yet SetPreviewID is still called with 0 below.
        glSurfaceView.setVisibility(sessionid!=0?VISIBLE:GONE);
        if (sessionid!=0){
            RSLog.e("TAG","FaceVideoViewer glSurfaceView VISIBLE "+sessionid);
        }else {
            RSLog.e("TAG","FaceVideoViewer glSurfaceView GONE"+sessionid);
        }
        glSurfaceView.SetPreviewID(sessionid);
    }

    public FaceVideoViewerViewModel getViewerViewModel() {
        return viewerViewModel;
    }

    private void setUpGLSurfaceView() {
        // The pool is tried first. A new OpenGLSurfaceView is created only when the pool returns
        // null.
        glSurfaceView = (glSurfaceView == null) ? GLSurfaceViewPool.obtain(getContext()) : glSurfaceView;
        glSurfaceView = (glSurfaceView == null) ? new OpenGLSurfaceView(getContext()) : glSurfaceView;
        // A pooled surface may still be attached to another container. Android allows a view only
        // one parent, so addView would throw IllegalStateException unless it is detached here.
        if (glSurfaceView.getParent() != null) {
            ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 places the surface beneath the inflated layout's views, so they draw over the
        // video.
        addView(glSurfaceView, 0, params);
    }

    /**
     * Does nothing to the view tree when no surface is held. Clearing the field lets the next
     * start obtain a surface again, and it ensures a surface handed back to the pool is no longer
     * referenced here.
     */
    private void recycleGLSurfaceView() {
        if (glSurfaceView != null) {
            removeView(glSurfaceView);
            GLSurfaceViewPool.recycle(glSurfaceView);
            glSurfaceView = null;
            RSLog.e("TAG","FaceVideoViewer recycleGLSurfaceView");
        }
        RSLog.e("TAG","FaceVideoViewer recycleGLSurfaceView glSurfaceView:"+glSurfaceView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Location is pushed only for the selected viewer. getLocationInWindow fills location with
        // the x and y in window coordinates.
        if (isSelected() && viewerViewModel != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            viewerViewModel.setLocation(getMeasuredWidth(),getMeasuredHeight(),location);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the view model's selection state matching this view's, which is also what gates
        // the location updates in onMeasure.
        viewerViewModel.setSelected(selected);
    }
}

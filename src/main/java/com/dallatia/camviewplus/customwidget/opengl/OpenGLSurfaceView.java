/*
 * Turns raw touches on a continuously rendered OpenGL ES 2.0 surface into either app-level gesture
 * events or renderer commands. dispatchTouchEvent sends every event through gestureDetector, which
 * feeds the platform GestureDetector first (so onDown, onScroll, onLongPress and onDoubleTap fire
 * through this class's listener methods) and then handles pinch zoom and release itself. Two flags
 * pick the route: while showMode is 0 and no second finger has touched, taps, drags and long
 * presses are posted on the EventBus as GestureEvent objects; otherwise positions and zoom steps
 * go to OpenGLRender through handleTouchToJni. scaleRate is the cumulative zoom, kept between 1
 * and 8.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.dallatia.camviewplus.base.RSGLSurfaceView;
import com.dallatia.camviewplus.customwidget.GestureEvent;
import com.dallatia.sdkwrapper.callback.SurfaceViewCallback;

import org.greenrobot.eventbus.EventBus;

public class OpenGLSurfaceView extends RSGLSurfaceView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * 移动
     */
    public static final int MOUSE_MOVE = 0;
    /**
     * 滚轮
     */
    public static final int MOUSE_WHEEL = 1;
    /**
     * 按下
     */
    public static final int MOUSE_DOWN = 2;
    /**
     * 弹起
     */
    public static final int MOUSE_UP = 3;
    /**
     * 双击
     */
    public static final int MOUSE_DOUBLE_CLICK = 4;

    /**
     * Upper bound for the cumulative zoom in scaleRate; the lower bound is 1.
     */
    private static final float MAX_SCALE_SIZE = 8.0f;

    private OpenGLRender mRender;

    // 上次触碰的位置x
    private float previousX;
    // 上次触碰的位置y
    private float previousY;
    // 两个手指的开始距离
    private float oldDist;
    // x位置微调
    private float xDelta;
    // y位置微调
    private float yDelta;
    // Touch事件的x坐标
    private float xLocation;
    // Touch事件的y坐标
    private float yLocation;
    // 最后一次抬起的时间
    private double thirdClick = 0;
    // 手势管理器
    public  GestureDetector          mGestureDetector;
    public ScaleGestureDetector     mScaleDetector;
    /**
     * Cumulative zoom across pinches; the renderer only receives per-move steps, so this running
     * total is what enforces the 1 to 8 range.
     */
    private float                   scaleRate          = 1.0f;
    private ZeroChannelEventListener mZeroChannelEventListener;
    /**
     * Last action code sent to the renderer; its values 0 to 4 (scroll, pinch, down, up, double
     * tap) match MOUSE_MOVE through MOUSE_DOUBLE_CLICK.
     */
    private int mode;
    private float upX = 0;
    private float upY = 0;
    private float downX = 0;
    private float downY = 0;
    /**
     * 0 sends single-finger gestures to the EventBus and any other value sends them to the
     * renderer; onDoubleTap also checks 1, 5 and 7. Set by setShowMode and returned to 0 by reset.
     */
    private int showMode = 0;
    // 如果是双指事件 在up事件以后 会有一个单指的up 过滤这个单指的up
    private boolean isPointerEvent = false;

    /**
     * Only this constructor calls init(), which creates the renderer and the gesture detector.
     */
    public OpenGLSurfaceView(Context context) {
        super(context);
        init();
    }

    public OpenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setEGLContextClientVersion has to come before setRenderer, and both are GLSurfaceView calls
     * that only work before the render thread starts, so this must run before the view is
     * attached.
     */
    public void init() {
        setEGLContextClientVersion(2); // 使用 OpenGL ES 2.0
        mRender = new OpenGLRender();
        setRenderer(mRender); // 设置渲染器
        // 渲染模式为自动不断的渲染 RENDERMODE_WHEN_DIRTY为手动
        setRenderMode(RENDERMODE_CONTINUOUSLY);

        mGestureDetector = new GestureDetector(getContext(), this);
        // Starts the renderer on preview ID 0.
        SetPreviewID(0);
    }

    public void reset() {
        showMode = 0;
    }

    /**
     * 设置ID
     *
     * @param PreviewID
     */
    public void SetPreviewID(long PreviewID) {
        // Ignored until init() has created the renderer.
        if (mRender != null) {
            mRender.SetPreviewID(PreviewID);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Events are routed only while the view has a parent; true is returned either way, so the
        // whole gesture stream stays with this view.
        if (null !=getParent()){
            gestureDetector(ev);
        }

        return true;
    }
    /**
     * Touch事件检测整合 类似GestureDetector
     */
    public boolean gestureDetector(MotionEvent ev) {
        if (mGestureDetector != null) {
            // Fed first, so onDown and onScroll have already updated xLocation, yLocation and mode
            // before the switch below runs.
            mGestureDetector.onTouchEvent(ev);
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            // 第一个手指按下事件
            case MotionEvent.ACTION_DOWN:
                // Posted only in showMode 0 with no second finger, so gestures stay with the app
                // until a pinch starts.
                if (showMode == 0 && !isPointerEvent) {
                    EventBus.getDefault().post(new GestureEvent(1, this, ev));
                }
                break;
            //第二个手指按下事件
            case MotionEvent.ACTION_POINTER_DOWN:
                isPointerEvent = true;
                // Baseline for the first pinch step; each move then replaces it, so scaleStep is
                // relative to the previous move, not to the start of the pinch.
                oldDist = spacing(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                if (showMode == 0 && !isPointerEvent) {
                    EventBus.getDefault().post(new GestureEvent(MOUSE_UP, null, ev));
                }
                // Single-finger moves stop here; dragging is handled by onScroll.
                if (ev.getPointerCount() < 2) {
                    return false;
                }
                mode = 1;
                float newDist = spacing(ev);
                float scaleStep = newDist / oldDist;
                oldDist = newDist;
                //综合缩放基准和本次的缩放率scaleStep产生新的缩放率
                float newScaleRate = scaleRate * scaleStep;
                // The clamp keeps scaleRate in 1 to 8 and shrinks the step so it lands exactly on
                // the bound. Example: at scaleRate 4, fingers moving from 100 to 300 px apart give
                // step 3 and 12, so scaleStep becomes 8 / 4 = 2 and scaleRate 8; from scaleRate 2
                // with step 0.25, scaleStep becomes 0.5 and scaleRate 1.
                if (newScaleRate < 1) {//减小到原始尺寸则重置
                    scaleStep = 1 / scaleRate;
                    scaleRate = 1;
                } else if (newScaleRate > MAX_SCALE_SIZE) {//放大倍数达到上限
                    scaleStep = MAX_SCALE_SIZE / scaleRate;
                    scaleRate = MAX_SCALE_SIZE;
                } else {
                    scaleRate = newScaleRate;
                }
                // The zoom is applied around the last onDown or onScroll point, not the midpoint
                // of the two fingers.
                handleTouchToJni(xLocation, yLocation, scaleStep, mode);
                break;
            case MotionEvent.ACTION_UP:
                if (showMode == 0 && !isPointerEvent) {
                    EventBus.getDefault().post(new GestureEvent(MOUSE_DOWN, this, ev));
                }
                thirdClick = System.currentTimeMillis(); // 抬起时间
                mode = 3;
                // A release always reaches the renderer as code 3 with step 0, whatever showMode
                // is.
                handleTouchToJni(xLocation, yLocation, 0, 3);
                // 小于1倍，重置不拖动
                if (scaleRate <= 1) {
                    isPointerEvent = false;
                }
                break;
            default:
        }
        return true;
    }

    /**
     * 触屏
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // Every first touch is sent to the renderer as code 2 in every showMode, before any
        // app-level routing.
        mode = 2;
        previousX = e.getX(); // 记录触碰点位置x
        previousY = e.getY(); // 记录触碰点位置y
        xLocation = previousX;
        yLocation = previousY;
        handleTouchToJni(xLocation, yLocation, 0, mode);
        downX = e.getX(0);
        downY = e.getY(0);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
    //产生一个Drag事件 则 onDown事件后会直接调用onScroll事件
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // 滑动
        if (showMode == 0 && !isPointerEvent) {
            // In app-routed mode only the horizontal scroll distance is posted, as code 4. Once a
            // pinch has happened, the drag point goes to the renderer as code 0 instead.
            EventBus.getDefault().post(new GestureEvent(MOUSE_DOUBLE_CLICK, distanceX));
            return true;
        }

        xLocation = e2.getX();
        yLocation = e2.getY();
        mode = 0;
        handleTouchToJni(xLocation, yLocation, 0, mode);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long presses are only reported to the app; the renderer never sees them.
        if (showMode == 0 && !isPointerEvent) {
            EventBus.getDefault().post(new GestureEvent(6, null, e));
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // 单击事件
        return false;
    }

    //谷歌提供轻按两次时的精准判断
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A registered listener takes every double tap, and the rest of this method is skipped.
        if (mZeroChannelEventListener != null) {
            mZeroChannelEventListener.onDoubleTapZeroChannel(this, (int) e.getX(), (int) e.getY());
            return false;
        }
        if ((showMode == 1 || showMode == 5) && !isPointerEvent)
            return false;
        if ((showMode == 0 || showMode == 7) && !isPointerEvent) {
            EventBus.getDefault().post(new GestureEvent(5, null, e));
            return false;
        }
        // From here a double tap resets the view: the pinch flag is cleared, zoom returns to 1 and
        // code 4 is sent to the renderer at the tap point.
        isPointerEvent = false;
        mode = 4;
        previousX = e.getX(); // 记录触碰点位置x
        previousY = e.getY(); // 记录触碰点位置y
        xLocation = previousX;
        yLocation = previousY;
            if (scaleRate > 1){
                scaleRate = 1;
            }
            handleTouchToJni(xLocation, yLocation, 0, mode);
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * 计算两指间距，做缩放基准
     *
     * @param event
     * @return
     */
    private float spacing(MotionEvent event) {
        // Uses pointer indices 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public void handleTouchToJni(final float xLocation, final float yLocation, final float scaleRate, final int actionType) {
        // mRender is created only in init(), so this needs init() to have run.
        mRender.setTouchToJni(xLocation, yLocation, scaleRate, actionType);
    }

    public OpenGLRender getRender() {
        return mRender;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public void setZeroChannelEventListener(ZeroChannelEventListener zeroChannelEventListener) {
        mZeroChannelEventListener = zeroChannelEventListener;
    }

    public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
        mRender.setSurfaceViewCallback(surfaceViewCallback);
    }

}

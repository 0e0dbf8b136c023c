/*
 * Shows each new snapshot as a thumbnail that grows from the source view's rectangle into a stack
 * near a fixed corner, then slides the stack off screen. saveSnapShot places a new ImageView over
 * the source at its original size and either animates it at once or queues it while a move is
 * running. Each finished move starts the next queued thumbnail. When the queue is empty, it starts
 * a slide-out that waits 4 s and then clears the stack and the layout. The setters must be called
 * before saveSnapShot, because the capture reads the source size, the position and the file path
 * at that moment. The interface object is also cast to Context, so it must be one.
 */
package com.dallatia.camviewplus.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dallatia.camviewplus.file.SnapShotDisPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class SnapShotUtil implements View.OnClickListener {
    /**
     * Thumbnails currently in the layout, oldest first; each move animates only the last three.
     */
    private List<ViewWrapper> snapShotList = new ArrayList<>();
    /**
     * Thumbnails captured while a move was running, started one at a time in capture order when
     * each move ends.
     */
    private List<ViewWrapper> mWaitAnimList = new ArrayList<>();

    private FrameLayout mSnapShotLayout;
    private final static int MAX_WAIT_COUNT = 8;
    private final static int SNAPSHOT_ANIMATOR_WIDTH = 560;
    private final static int SNAPSHOT_ANIMATOR_HEIGHT = 309;
    /**
     * Paths of every snapshot captured since the last clear, including queued ones; a tap on any
     * thumbnail passes the whole list.
     */
    private ArrayList<String> mPathList = new ArrayList<>();
    private int[] sourcePosition = new int[2];
    private String filePath;
    private int sourceWidth;
    private int sourceHeight;
    /**
     * The y coordinate where the bottom of the newest thumbnail lands.
     */
    private int finalPosition;
    private AnimatorSet fadeOutAnimSet;
    private AnimatorSet moveAnimSet;
    ISnapShotLayoutInterface shotLayoutInterface;

    public SnapShotUtil(ISnapShotLayoutInterface shotLayoutInterface){
        this.shotLayoutInterface = shotLayoutInterface;
    }
    public void saveSnapShot() {
        if (isFadeOutAnimRunning()) {
            return;
        }
        // The check is strictly greater, so a queue of 8 still accepts one more, giving at most 9
        // waiting thumbnails.
        if (mWaitAnimList.size() > MAX_WAIT_COUNT) {
            RSLog.e("SnapShot", "over size");
            return;
        }
        shotLayoutInterface.addSnapShotLayout();
        ViewWrapper wrapper = captureSnapShot();
        // Glide loads the file into the new view asynchronously, so the image may appear after the
        // view has started moving or while it is still queued.
        Glide.with((Context) shotLayoutInterface).load(wrapper.getPath()).into(wrapper.getTarget());
        if (moveAnimSet != null){
            // A slide-out still inside its 4 s start delay reports isRunning false. It is paused,
            // and the new move starts; when that move ends, a fresh slide-out is built for the
            // whole stack.
            if(!moveAnimSet.isRunning() && fadeOutAnimSet != null && !fadeOutAnimSet.isRunning()){
                fadeOutAnimSet.pause();
                startSnapShotAnimator(wrapper);
            }else {
                mWaitAnimList.add(wrapper);
            }
        }else {
            startSnapShotAnimator(wrapper);
        }

    }

    private ViewWrapper captureSnapShot() {

        mSnapShotLayout = shotLayoutInterface.getSnapShotLayout();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sourceWidth, sourceHeight);
        // The left and top margins place the thumbnail over the source view at sourcePosition, at
        // the source's own size, so the growth starts from where the picture was.
        layoutParams.leftMargin = sourcePosition[0];
        layoutParams.rightMargin = sourcePosition[0];
        layoutParams.topMargin = sourcePosition[1];
        layoutParams.bottomMargin = sourcePosition[1];

        ImageView imageView = new ImageView((Context) shotLayoutInterface);
        ViewWrapper wrapper = new ViewWrapper(imageView, layoutParams, filePath);
        mPathList.add(filePath);
        wrapper.getTarget().setOnClickListener(this);
        return wrapper;
    }

    private boolean isFadeOutAnimRunning(){
        return fadeOutAnimSet != null && fadeOutAnimSet.isRunning();
    }
    private boolean isMoveAnimRunning(){
        return moveAnimSet != null && moveAnimSet.isRunning();
    }
    private void startFadeOutAnimator() {
        int size = snapShotList.size();
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            animators.add(ObjectAnimator.ofFloat(snapShotList.get(i).getTarget(), "x", -1000));
        }
        fadeOutAnimSet = new AnimatorSet();
        // The stack stays visible for 4 s and then moves to x = -1000 over 1 s; a new snapshot
        // during the delay replaces this slide-out, and one during the movement is dropped by
        // saveSnapShot.
        fadeOutAnimSet.setStartDelay(4000);
        fadeOutAnimSet.playTogether(animators);
        fadeOutAnimSet.setDuration(1000);
        fadeOutAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                snapShotList.clear();
                mPathList.clear();
                shotLayoutInterface.removeSnapShotLayout();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        fadeOutAnimSet.start();
    }

    private void startSnapShotAnimator(ViewWrapper wrapper) {
        mSnapShotLayout.addView(wrapper.getTarget(), wrapper.getLayoutParams());
        snapShotList.add(wrapper);
        // Posting defers the animation until the view has been attached and laid out, so the x, y
        // and size animations start from its placed values.
        wrapper.getTarget().post(new Runnable() {
            @Override
            public void run() {
                startSnapShotAnimator();
            }
        });
    }

    private void startSnapShotAnimator() {
        float mSnapShotMoveXMargin = SizeUtils.dp2px(20);
        // The newest thumbnail's bottom lands at finalPosition. For example, finalPosition 1000
        // gives y = 691.
        float mSnapShotExpectlyHeight = finalPosition - SNAPSHOT_ANIMATOR_HEIGHT;
        int size = snapShotList.size();
        List<Animator> animators = new ArrayList<>();
        // Walks back from the newest thumbnail through at most three, and stops early when fewer
        // exist. For example, with 5 thumbnails, indexes 4, 3 and 2 get m = 0, 1 and 2, and
        // indexes 0 and 1 stay where they are.
        for (int i = size - 1, m = 0; i >= size - 3; i--,m++) {
            if (i < 0) {
                break;
            }
            ViewWrapper wrapper = snapShotList.get(i);
            ImageView imageView = wrapper.getTarget();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(imageView, "x", mSnapShotMoveXMargin + m * 20);
            // Each older thumbnail sits 20 px higher and 20 px further right. For example,
            // finalPosition 1000 gives y = 691, 671 and 651 for m = 0, 1 and 2.
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(wrapper.getTarget(), "y", mSnapShotExpectlyHeight - m * 20);
            animators.add(animator1);
            animators.add(animator2);

            imageView.setPadding(2, 2, 2, 2);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width and height are animated through the layout params and requestLayout rather
            // than scale, so the thumbnail's real size reaches 560 × 309 px.
            ValueAnimator widthAnimator = ValueAnimator.ofInt(imageView.getLayoutParams().width, SNAPSHOT_ANIMATOR_WIDTH);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(imageView.getLayoutParams().height, SNAPSHOT_ANIMATOR_HEIGHT);
            animators.add(widthAnimator);
            animators.add(heightAnimator);
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int v = (int) animation.getAnimatedValue();
                    imageView.getLayoutParams().height = v;
                    imageView.requestLayout();
                }
            });
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int v = (int) animation.getAnimatedValue();
                    imageView.getLayoutParams().width = v;
                    imageView.requestLayout();
                }
            });

        }
        moveAnimSet = new AnimatorSet();
        moveAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The queue is served first in, first out; the slide-out starts only once it is
                // empty.
                if (mWaitAnimList.size() > 0) {
                    ViewWrapper wrapper = mWaitAnimList.get(0);
                    mWaitAnimList.remove(0);
                    startSnapShotAnimator(wrapper);
                }else {
                    startFadeOutAnimator();
                }
            }

            @Override

            public void onAnimationCancel(Animator animator) {
            }

            @Override

            public void onAnimationRepeat(Animator animator) {
            }
        });
        moveAnimSet.playTogether(animators);
        moveAnimSet.setDuration(600);
        moveAnimSet.start();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent((Context) shotLayoutInterface, SnapShotDisPlayActivity.class);
        // The activity receives every path captured since the last clear, not only the tapped one.
        intent.putStringArrayListExtra("mPathList",mPathList);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Pairs a thumbnail view with its starting layout params and the file it shows.
     */
    public static class ViewWrapper {
        private FrameLayout.LayoutParams layoutParams;
        private ImageView mTarget;
        private String path;

        public ViewWrapper(ImageView target, FrameLayout.LayoutParams layoutParams, String path) {
            this.mTarget = target;
            this.layoutParams = layoutParams;
            this.path = path;
        }

        public ImageView getTarget() {
            return mTarget;
        }

        public FrameLayout.LayoutParams getLayoutParams() {
            return layoutParams;
        }

        public String getPath() {
            return path;
        }
    }
    /**
     * Animator.cancel also fires onAnimationEnd. The move listener is removed first, so no next
     * move or slide-out starts; the stack is cleared here instead, as the slide-out's end
     * listener does when it is cancelled.
     */
    public void cancelAnim(){
        mWaitAnimList.clear();
        if(isMoveAnimRunning()){
            moveAnimSet.removeAllListeners();
            moveAnimSet.cancel();
            moveAnimSet = null;
            snapShotList.clear();
            mPathList.clear();
            shotLayoutInterface.removeSnapShotLayout();
        }
        // isStarted is also true during the 4 s start delay, so a slide-out that has not moved yet
        // is cancelled too.
        if(fadeOutAnimSet != null && fadeOutAnimSet.isStarted()){
            fadeOutAnimSet.cancel();
        }
    }
    public SnapShotUtil setSourcePosition(int[] sourcePosition) {
        this.sourcePosition = sourcePosition;
        return this;
    }

    public SnapShotUtil setSourceWidth(int sourceWidth) {
        this.sourceWidth = sourceWidth;
        return this;
    }

    public SnapShotUtil setSourceHeight(int sourceHeight) {
        this.sourceHeight = sourceHeight;
        return this;
    }

    public SnapShotUtil setFinalPosition(int finalPosition) {
        this.finalPosition = finalPosition;
        return this;
    }

    public SnapShotUtil setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

}

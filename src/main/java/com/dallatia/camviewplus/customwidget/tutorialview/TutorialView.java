package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

/**
 * A first-run hint laid over the whole activity: the screen is dimmed except around the target
 * view (if any), and a short text explains it. A tap anywhere closes it. Each hint is shown once,
 * remembered under its key in the preferences.
 */
public class TutorialView extends FrameLayout {

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Target bounds in this view's coordinates; empty when there is no target.
     */
    private final Rect mHole = new Rect();
    private final View mTarget;
    private final LinearLayout mHintLayout;

    protected TutorialView(@NonNull Context context, View target, @StringRes int hintRes) {
        super(context);
        mTarget = target;
        setWillNotDraw(false);
        setClickable(true);
        mDimPaint.setColor(ContextCompat.getColor(context, R.color.tutorial_dim));
        mFramePaint.setColor(ContextCompat.getColor(context, R.color.tutorial_frame));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(getResources().getDimension(R.dimen.tutorial_frame_width));

        mHintLayout = new LinearLayout(context);
        mHintLayout.setOrientation(LinearLayout.VERTICAL);
        mHintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.tutorial_hint_padding);
        mHintLayout.setPadding(padding, padding, padding, padding);
        TextView hintView = new TextView(context);
        hintView.setId(R.id.tutorial_hint);
        hintView.setText(hintRes);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(ContextCompat.getColor(context, R.color.tutorial_text));
        hintView.setTextSize(16);
        mHintLayout.addView(hintView);
        TextView closeView = new TextView(context);
        closeView.setText(R.string.TUTORIAL_TAP_TO_CLOSE);
        closeView.setGravity(Gravity.CENTER);
        closeView.setTextColor(ContextCompat.getColor(context, R.color.tutorial_text));
        closeView.setTextSize(12);
        closeView.setPadding(0, padding, 0, 0);
        mHintLayout.addView(closeView);
        addView(mHintLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context ctx = getContext();
                if (ctx instanceof BaseActivity && ((BaseActivity) ctx).getTutorialView() == TutorialView.this) {
                    ((BaseActivity) ctx).removeTutorialView();
                } else {
                    hide();
                }
            }
        });
    }

    /**
     * Shows the hint over the activity unless it was shown before under the same key. A hint
     * already showing in the activity is closed first.
     *
     * @param target view to leave undimmed, or null for a hint in the middle of the screen
     * @return the view shown, or null if the hint was shown before
     */
    protected static TutorialView show(Activity activity, String key, View target, @StringRes int hintRes) {
        if (activity == null || activity.isFinishing()
                || SharePreferenceUtil.getBoolean(activity, key, false)) {
            return null;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        SharePreferenceUtil.setBoolean(activity, key, true);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).removeTutorialView();
        }
        TutorialView tutorialView = new TutorialView(activity, target, hintRes);
        decor.addView(tutorialView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setTutorialView(tutorialView);
        }
        return tutorialView;
    }

    /**
     * Takes the hint off the screen.
     */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mHole.setEmpty();
        if (mTarget != null && mTarget.isShown()) {
            int[] targetPos = new int[2];
            int[] ownPos = new int[2];
            mTarget.getLocationInWindow(targetPos);
            getLocationInWindow(ownPos);
            int l = targetPos[0] - ownPos[0];
            int t = targetPos[1] - ownPos[1];
            mHole.set(l, t, l + mTarget.getWidth(), t + mTarget.getHeight());
        }
        super.onLayout(changed, left, top, right, bottom);
        if (!mHole.isEmpty()) {
            // The hint goes below a target in the upper half of the screen, above one in the
            // lower half.
            int hintHeight = mHintLayout.getMeasuredHeight();
            int hintTop = mHole.centerY() < getHeight() / 2 ? mHole.bottom : mHole.top - hintHeight;
            mHintLayout.layout(0, hintTop, getWidth(), hintTop + hintHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mHole.isEmpty()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mDimPaint);
            return;
        }
        // Dims the four bands around the target.
        canvas.drawRect(0, 0, getWidth(), mHole.top, mDimPaint);
        canvas.drawRect(0, mHole.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, mHole.top, mHole.left, mHole.bottom, mDimPaint);
        canvas.drawRect(mHole.right, mHole.top, getWidth(), mHole.bottom, mDimPaint);
        canvas.drawRect(new RectF(mHole), mFramePaint);
    }
}

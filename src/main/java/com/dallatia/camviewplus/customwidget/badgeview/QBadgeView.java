/*
 * Draws a rounded count badge as a view added to the overlay of the target's parent. bindTarget
 * detaches the badge from any earlier target, takes over the target from any other QBadgeView
 * through a view tag, and then sizes the badge to the target's bounds. A layout listener keeps
 * those bounds in step. The setters only store a value and invalidate, and onDraw places the mark
 * inside those bounds by gravity.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * Badge drawn in the overlay of the target's parent, over the target's bounds, so the target's
 * layout is left alone. The badge follows the target when it is laid out again and is drawn only
 * while the target is visible.
 */
public class QBadgeView extends View implements Badge {

    /**
     * Null while unbound, and onDraw then draws nothing.
     */
    private View mTarget;
    private int mBadgeNumber;
    private boolean mExact;
    private int mGravity = Gravity.END | Gravity.TOP;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    /**
     * 4dp converted to pixels. It is added once to the text height and twice to the text width.
     */
    private final float mPadding;

    /**
     * Relaying out on every change of the target keeps the badge over the target after it moves or
     * resizes.
     */
    private final OnLayoutChangeListener mTargetLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            followTarget();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        mPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        // A badge serves one target at a time, so the previous binding is undone first, even if
        // the new target is rejected below.
        unbind();
        // A target with no ViewGroup parent has no overlay to draw in, so the badge stays unbound.
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return this;
        }
        // The tag records which badge owns the target. An older badge is unbound so that only one
        // badge draws over the target.
        Object old = target.getTag(R.id.badge_view_tag);
        if (old instanceof QBadgeView && old != this) {
            ((QBadgeView) old).unbind();
        }
        mTarget = target;
        target.setTag(R.id.badge_view_tag, this);
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(mTargetLayoutListener);
        followTarget();
        return this;
    }

    private void unbind() {
        if (mTarget == null) {
            return;
        }
        mTarget.removeOnLayoutChangeListener(mTargetLayoutListener);
        // The tag is cleared only if it still points here, so another badge's ownership is not
        // erased.
        if (mTarget.getTag(R.id.badge_view_tag) == this) {
            mTarget.setTag(R.id.badge_view_tag, null);
        }
        if (mTarget.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
        }
        mTarget = null;
    }

    private void followTarget() {
        if (mTarget != null) {
            // This gives the badge exactly the target's size, so getWidth and getHeight in onDraw
            // are the target's.
            layout(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
            invalidate();
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        invalidate();
        return this;
    }

    private String getBadgeText() {
        // With exact mode off, 150 gives "99+" and 99 gives "99". With it on, 150 gives "150".
        if (!mExact && mBadgeNumber > 99) {
            return "99+";
        }
        return String.valueOf(mBadgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or negative counts draw nothing, and so does a target that is INVISIBLE or GONE.
        if (mTarget == null || mBadgeNumber <= 0 || mTarget.getVisibility() != VISIBLE) {
            return;
        }
        String text = getBadgeText();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent + mPadding;
        // A single digit gets a circle, longer texts a pill.
        float width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        int layoutDirection = getLayoutDirection();
        // Relative gravity is resolved first, so END means the right edge in left-to-right layouts
        // and the left edge in right-to-left ones. Anything other than LEFT or CENTER_HORIZONTAL
        // falls to the right edge.
        int horizontal = Gravity.getAbsoluteGravity(mGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = 0;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2;
        } else {
            left = getWidth() - width;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2;
        } else {
            // Any vertical gravity other than BOTTOM or CENTER_VERTICAL, including none, puts the
            // badge at the top.
            top = 0;
        }
        mBadgeRect.set(left, top, left + width, top + height);
        // A corner radius of half the height rounds the short ends into semicircles.
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBackgroundPaint);
        // ascent is negative, so subtracting the mean of ascent and descent lowers the baseline
        // until the glyphs are centred on the rect.
        float baseline = mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, mBadgeRect.centerX(), baseline, mTextPaint);
    }
}

/*
 * Turns horizontal swipes into a scroll offset of the whole row, so the menus, laid out outside
 * the row's bounds, slide into view. onInterceptTouchEvent and onTouchEvent share the gesture
 * state: the down point, the last x and whether a drag has begun. A drag moves getScrollX within
 * limits set by the menu widths. On release, settle picks the open or closed position, and the
 * Scroller animates there through computeScroll.
 */
package com.dallatia.camviewplus.customwidget.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.dallatia.camviewplus.R;

/**
 * A list row whose menu slides in from the side. Its child with id "content" fills the row; the
 * child with id "right" lies past the right edge and is shown by swiping left, the child with id
 * "left" lies before the left edge and is shown by swiping right. Children without these ids sit
 * on top of the content, as in a FrameLayout. A swipe past half the menu opens it, otherwise the row
 * springs back; a tap on the open row closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * Distance in pixels a finger must travel before a move counts as a swipe rather than a tap.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;

    private View mContentView;
    private View mLeftView;
    private View mRightView;

    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;

    /**
     * The down point, kept for the slop test. mLastX is the previous x, so each move scrolls by
     * its own step. mDragging lasts for one gesture.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * Whether a swipe to the left may open the right menu.
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        // A positive scrollX means the right menu is showing, so the row jumps back without
        // animating.
        if (!canLeftSwipe && getScrollX() > 0) {
            scrollTo(0, 0);
        }
    }

    /**
     * Whether a swipe to the right may open the left menu.
     */
    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            scrollTo(0, 0);
        }
    }

    /**
     * Closes an open menu.
     */
    public void resetStatus() {
        smoothScrollTo(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = findViewById(R.id.content);
        mLeftView = findViewById(R.id.left);
        mRightView = findViewById(R.id.right);
        // findViewById also searches grandchildren, so a view with a matching id further down the
        // tree is dropped here and gets no menu or content role.
        if (mContentView != null && mContentView.getParent() != this) {
            mContentView = null;
        }
        if (mLeftView != null && mLeftView.getParent() != this) {
            mLeftView = null;
        }
        if (mRightView != null && mRightView.getParent() != this) {
            mRightView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Menus are measured later, so they never add to the row's own size.
            if (child == mLeftView || child == mRightView) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        int measuredWidth = resolveSize(width, widthMeasureSpec);
        int measuredHeight = resolveSize(height, heightMeasureSpec);
        // The menus are as tall as the row and as wide as they want.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu != null && menu.getVisibility() != GONE) {
                // AT_MOST with the row width keeps a menu from growing wider than the row.
                menu.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST), menuHeightSpec);
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // The row's own width. The right menu starts at this x, just past the right edge; e.g.
        // width 1000 and a 300 px menu give 1000..1300, and scrollX 300 brings it fully into view.
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child == mRightView) {
                child.layout(width, 0, width + child.getMeasuredWidth(), child.getMeasuredHeight());
            } else if (child == mLeftView) {
                child.layout(-child.getMeasuredWidth(), 0, 0, child.getMeasuredHeight());
            } else {
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Aborting a running settle keeps computeScroll from moving the row while the
                // finger holds it.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only a move past the slop that is more horizontal than vertical is taken. The
                // parent is then stopped from intercepting, so a vertical list keeps its scroll
                // for vertical moves only.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on an open row closes it instead of clicking the content.
                if (getScrollX() != 0 && !isOnMenu(ev.getX())) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * x is in view coordinates. With width 1000 and scrollX 300 the right menu covers x > 700;
     * with scrollX -200 the left menu covers x < 200.
     */
    private boolean isOnMenu(float x) {
        int scrollX = getScrollX();
        return (scrollX > 0 && x > getWidth() - scrollX) || (scrollX < 0 && x < -scrollX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Claiming the down event here keeps the following events coming when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Checked again because a drag may begin after this view has already claimed the
                // gesture. Here only the horizontal distance is tested.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving left lowers x and raises scrollX: mLastX 500, new x 480, scrollX 0
                    // give a target of 20, and the right menu slides in 20 px.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(clamp(target), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag ends by settling; a tap that did not drag closes an open row.
                // ACTION_CANCEL is treated like a release.
                if (mDragging) {
                    settle();
                } else if (getScrollX() != 0) {
                    smoothScrollTo(0);
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int clamp(int scrollX) {
        // The right menu's width is the upper limit only while left swipes are allowed. The lower
        // limit mirrors it for the left menu. With a 300 px right menu and no left menu the range
        // is 0..300, so a target of 350 becomes 300.
        int max = mCanLeftSwipe && mRightView != null ? mRightView.getMeasuredWidth() : 0;
        int min = mCanRightSwipe && mLeftView != null ? -mLeftView.getMeasuredWidth() : 0;
        return Math.max(min, Math.min(max, scrollX));
    }

    private void settle() {
        int scrollX = getScrollX();
        // Half-way rule with integer division: a 300 px menu opens fully when released at 160,
        // since 160 > 150, and closes at 150.
        if (scrollX > 0 && mRightView != null && scrollX > mRightView.getMeasuredWidth() / 2) {
            smoothScrollTo(mRightView.getMeasuredWidth());
        } else if (scrollX < 0 && mLeftView != null && -scrollX > mLeftView.getMeasuredWidth() / 2) {
            smoothScrollTo(-mLeftView.getMeasuredWidth());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        // Starts a 200 ms animation from the current offset. invalidate leads to a redraw, and the
        // redraw calls computeScroll.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's position and asks for another frame until the
        // animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params keep the casts in onMeasure and onLayout valid. checkLayoutParams sends
        // any other kind through the conversion below.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the row's width and wrap their height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

/*
 * Reserves space for group headers over a vertical list of FileListRecyclerAdapter items and draws
 * them. getItemOffsets opens a gap above each position where the adapter reports a header. onDraw
 * paints a gray band above each non-first header, and onDrawOver paints the headers, pinning the
 * first visible child's header at the top. Each header drawn is recorded in mHeaderRects by
 * adapter position, so touches can be hit-tested through findHeaderPositionUnder and
 * findHeaderClickView.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

public class FileListRecyclerDecoration extends RecyclerView.ItemDecoration {


    private static final String TAG = "FileListRecyclerDecoration";


    /**
     * Refilled on every onDrawOver, so it holds only the headers of the last drawn frame, in
     * parent coordinates.
     */
    public final SparseArray<Rect> mHeaderRects = new SparseArray<>();
    private FileListRecyclerAdapter mAdapter;
    //Divide items
    private Paint mPaint;
    //Item title high
    protected int decorHeight;


    public FileListRecyclerDecoration(Context context, FileListRecyclerAdapter adapter) {

        this.mAdapter = adapter;

        decorHeight = context.getResources().getDimensionPixelSize(R.dimen.file_list_decor_height);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.graybg));
        mPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int height = 0;
        if (pos != RecyclerView.NO_POSITION && hasHeader(pos)) {
            View header = getHeader(parent, pos);
            height = header.getHeight();
            // Headers after the first get 8 extra pixels, which onDraw fills with the gray band.
            if (pos != 0) {
                height += 8;
            }
        }
        outRect.set(0, height, 0, 0);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            final int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition != 0) {
                if (hasHeader(adapterPosition)) {
                    int top = child.getTop();
                    // The band runs from decorHeight + 8 to decorHeight above the child's top. It
                    // lines up with the extra 8 pixels from getItemOffsets when the header is
                    // decorHeight tall.
                    c.drawRect(left, top - decorHeight - 8, right, top - decorHeight, mPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Cleared first so rects from an earlier frame cannot match a touch.
        mHeaderRects.clear();

        final int childCount = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            final int adapterPosition = parent.getChildAdapterPosition(child);

            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            // The first visible child gets a header even in mid-group, which keeps the current
            // group's title pinned while scrolling.
            if ((layoutPos == 0 || hasHeader(adapterPosition))) {
                View header = getHeader(parent, adapterPosition);
                //set header position
                c.save();
                final int left = child.getLeft();
                final int top = getHeaderTop(parent, child, header, adapterPosition, layoutPos);
                // getHeader laid the view out at 0,0, so the canvas is moved into place. save and
                // restore keep that shift from affecting later drawing.
                c.translate(left, top);
                header.draw(c);
                c.restore();
                mHeaderRects.put(adapterPosition, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
            }
        }

    }

    /**
     * Returns the adapter position of the header drawn at (x, y), or -1 if there is none.
     */
    public int findHeaderPositionUnder(int x, int y) {
        // SparseArray iterates keys in ascending order, so when rects overlap, the lowest adapter
        // position wins.
        for (int i = 0; i < mHeaderRects.size(); i++) {
            Rect rect = mHeaderRects.get(mHeaderRects.keyAt(i));
            if (rect.contains(x, y)) {
                return mHeaderRects.keyAt(i);
            }
        }
        return -1;
    }

    public boolean findHeaderClickView(View v, int x, int y) {
        if (v == null) {
            return false;
        }
        // Only the first rect containing the point counts. The bounds of v, relative to the
        // header, are shifted by the rect's origin and tested again, so the result says whether
        // the touch hit v inside that header.
        for (int i = 0; i < mHeaderRects.size(); i++) {
            Rect headPos = mHeaderRects.get(mHeaderRects.keyAt(i));
            if (headPos.contains(x, y)) {
                Rect rect = new Rect();
                rect.set(headPos.left + v.getLeft(), headPos.top + v.getTop(), headPos.left + v.getLeft() + v.getWidth(), headPos.top + v.getTop() + v.getHeight());
                return rect.contains(x, y);
            }
        }

        return false;
    }

    protected boolean hasHeader(int position) {
        return mAdapter.hasHeader(position);
    }

    public View getHeader(RecyclerView parent, int position) {
        // A new holder is inflated on each call, so the returned view is never shared.
        FileListRecyclerAdapter.HeaderHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
        View header = holder.itemView;
        mAdapter.onBindHeaderViewHolder(holder, position);
        // The width is the parent's exact width minus its padding, and the height is unbounded.
        // The layout call then gives the view real getHeight values for the offset and position
        // code.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();

        // Normally the header sits in the gap directly above its child.
        int headerViewTop = ((int) child.getY()) - headerHeight;
        if (layoutPos == 0) {
            final int count = parent.getChildCount();
            String currentGroupId = mAdapter.getHeaderId(adapterPos);
            // find next view with header which is not equal to currentGroupId
            for (int i = 1; i < count; i++) {
                int adapterPosHere = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (adapterPosHere != RecyclerView.NO_POSITION) {
                    String nextGroupId = mAdapter.getHeaderId(adapterPosHere);
                    if (!currentGroupId.equals(nextGroupId)) {
                        //compute next view
                        View nextChild = parent.getChildAt(i);
                        int headerHeightOfNextView = getHeader(parent, adapterPosHere).getHeight();
                        // When the next group's header would overlap the pinned one, the pinned
                        // header is pushed up. With headers 40 tall and the next child at y 60,
                        // the result is 60 - 80 = -20.
                        int offsetHeight = (int) nextChild.getY() - (headerHeight + headerHeightOfNextView);
                        if (offsetHeight < 0) {
                            // move offsetHeight
                            return offsetHeight;
                        } else {
                            break;
                        }
                    }
                }
            }
            // Otherwise the pinned header is held at the top edge.
            headerViewTop = Math.max(0, headerViewTop);
        }

        return headerViewTop;
    }


}

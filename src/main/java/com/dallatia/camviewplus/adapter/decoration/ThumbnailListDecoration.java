/*
 * Spaces and decorates the thumbnail grid of ThumbnailsListAdapter, where each createHour group
 * starts on a new row under a header. setUpHeader rebuilds position tables from the adapter's
 * hasHeader: group starts, each item's group start, first-row positions, and last items.
 * getItemOffsets reads these tables to space cells and leave room above first rows, while onDraw
 * and onDrawOver paint the gray band and the pinned headers. The tables are rebuilt only when the
 * adapter reports inserted items; until then, no position gets offsets.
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
import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class ThumbnailListDecoration extends RecyclerView.ItemDecoration {

    //间距
    private final int gridMargin;
    //列数
    private final int mSpan;


    /**
     * First-row positions of each group. getItemOffsets gives these extra top space.
     */
    private final TreeSet<Integer> headerPaddingSet = new TreeSet<>();
    // 分组头在 position
    private final TreeSet<Integer> groupHeadPos = new TreeSet<>();

    private final SparseArray<Integer> headerSpanArray = new SparseArray<>();
    /**
     * Maps each position to the position where its group starts. A missing key means no offsets.
     */
    private final Map<Integer, Integer> posToGroup = new HashMap<>();
    //Divide items
    private final Paint mPaint;
    private ThumbnailsListAdapter mAdapter;
    //Item title high
    protected final int decorHeight;


    public ThumbnailListDecoration(Context context, ThumbnailsListAdapter adapter, int span) {
        this.mAdapter = adapter;
        this.mSpan = span;
        decorHeight = context.getResources().getDimensionPixelSize(R.dimen.thumbnail_list_decor_height);
        gridMargin = adapter.getGridMargin();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.graybg));
        mPaint.setStyle(Paint.Style.FILL);


        // Only inserts trigger a rebuild. Removals and whole-set changes reach callbacks that are
        // not overridden, so the tables keep their old contents.
        this.mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                setUpHeader();
            }
        });

    }


    public SparseArray<Integer> getHeaderSpanArray() {
        return headerSpanArray;
    }

    private void setUpHeader() {
        headerPaddingSet.clear();
        groupHeadPos.clear();
        headerSpanArray.clear();
        posToGroup.clear();
        int s = mAdapter.getData().size();


        for (int i = 0; i < s; i++) {
            String curGroup = mAdapter.getHeaderId(i);

            // hasHeader is true at 0 and wherever the hour changes. The set check skips positions
            // already placed in an earlier group's first row.
            if (!headerPaddingSet.contains(i) && mAdapter.hasHeader(i)) {
                // 将组头在 position 信息记录下来
                groupHeadPos.add(i);

                // 将item绑定它所属的组头head, 组内第一行记入 headerPaddingSet
                for (int j = 0; ; j++) {
                    // At most mSpan positions, one row, go into headerPaddingSet. A shorter group
                    // adds only its own items.
                    if (j < mSpan) {
                        headerPaddingSet.add(i + j);
                    }
                    posToGroup.put(i + j, i);

                    // The walk ends at the end of the data or just before the next group's start.
                    if (i + j + 1 >= s || mAdapter.hasHeader(i + j + 1)) {
                        break;
                    }
                }
            }

            // 当前位置是组的最后一项: key 保存该位置, value 保存该行剩余需占用的格子数量
            if (mAdapter.hasHeader(i + 1) && groupHeadPos.size() > 0) {
                int intValue = groupHeadPos.last();
                int groupPad = mSpan - (i - intValue) % mSpan;
                headerSpanArray.put(i, groupPad);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int p = parent.getChildAdapterPosition(view);
        // 不属于任何组的位置不做处理
        if (posToGroup.get(p) == null) {
            return;
        }

        int c = p - posToGroup.get(p);
        // Columns count from the group's start. Adjacent insets always total gridMargin, and the
        // outer edges get zero.
        int cols = c % mSpan;

        // 计算每个的总的间距  间距 * column / 格子列数
        outRect.left = gridMargin * cols / mSpan;
        // E.g. margin 12 and span 2 give left/right of 0/6 and 6/0.
        outRect.right = gridMargin - gridMargin * (cols + 1) / mSpan;
        // 分组第一行留出 decor 和 padding
        if (headerPaddingSet.contains(p)) {
            // The gap uses decorHeight rather than measuring the header, so it stays fixed
            // whatever height the header layout has.
            outRect.top = decorHeight + gridMargin;
        }

        outRect.bottom = gridMargin;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (mAdapter.getData().size() == 0) {
            return;
        }

        final int childCount = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            final int adapterPosition = parent.getChildAdapterPosition(child);

            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            // The first visible child always gets a header, so the current hour stays pinned.
            // Unlike the file-list decoration, no hit rects are recorded.
            if ((layoutPos == 0 || mAdapter.hasHeader(adapterPosition))) {
                View header = getHeader(parent, adapterPosition);
                //set header position
                c.save();
                final int left = child.getLeft();
                final int top = getHeaderTop(parent, child, header, adapterPosition, layoutPos);
                // getHeader laid the view out at 0,0, so the canvas is translated into place and
                // restored afterwards.
                c.translate(left, top);
                header.draw(c);
                c.restore();
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (mAdapter.getData().size() == 0) {
            return;
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            final int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition != 0) {
                if (mAdapter.hasHeader(adapterPosition)) {
                    int top = child.getTop();
                    // An 8-pixel band sits just above a decorHeight-tall area over each non-first
                    // group's child, inside the margin space that getItemOffsets leaves there.
                    c.drawRect(left, top - decorHeight - 8, right, top - decorHeight, mPaint);
                }
            }
        }
    }


    public View getHeader(RecyclerView parent, int position) {
        // A new header is inflated, bound, measured and laid out on each call, for every header
        // drawn in each frame.
        ThumbnailsListAdapter.HeaderHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
        View header = holder.itemView;

        mAdapter.onBindHeaderViewHolder(holder, position);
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
        int top = ((int) child.getY()) - headerHeight;
        if (layoutPos == 0) {
            final int count = parent.getChildCount();
            String currentGroup = mAdapter.getHeaderId(adapterPos);

            // find next view with group
            for (int i = 1; i < count; i++) {
                int nextPos = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (nextPos != RecyclerView.NO_POSITION) {
                    String nextGroup = mAdapter.getHeaderId(nextPos);
                    if (!currentGroup.equals(nextGroup)) {
                        View nextChild = parent.getChildAt(i);
                        // Pushes the pinned header up as the next group's header arrives. With
                        // headers 50 tall and the next child at y 80, the result is 80 - 100 =
                        // -20.
                        int nextTop = (int) nextChild.getY() - (headerHeight + getHeader(parent, nextPos).getHeight());
                        if (nextTop < 0) {
                            return nextTop;
                        } else {
                            break;
                        }
                    }
                }
            }
            // When no push applies, the pinned header is held at the top edge.
            top = Math.max(0, top);
        }
        return top;


    }
}

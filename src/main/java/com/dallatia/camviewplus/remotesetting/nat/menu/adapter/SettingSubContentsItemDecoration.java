/*
 * Spaces the rows of a sectioned RecyclerView list by data position and paints the gaps grey: 1dp
 * below headers and ordinary rows, 8dp below the last row of each section, and nothing below the
 * last data row. getItemOffsets attaches to whichever BaseSectionQuickAdapter it meets.
 * setUpWithAdapter then registers an observer so that markSections rebuilds the section ranges on
 * every data change. For each row, getItemOffsets looks up the section holding it to pick the gap,
 * and onDraw fills the space those offsets leave.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class SettingSubContentsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private final Rect mBounds = new Rect();
    private BaseSectionQuickAdapter mAdapter;
    private Paint mPaint;
    /**
     * Ranges of data positions between headers, in list order, rebuilt from scratch by
     * markSections.
     */
    private List<Section> mSectionList = new ArrayList<>();
    /**
     * Every kind of change, including moves and payload updates, rebuilds all sections, since a
     * single insert or removal shifts the ranges of all later sections.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            markSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            markSections();
        }


        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            markSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markSections();
        }
    };


    public SettingSubContentsItemDecoration() {
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#D8D7DC"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(10);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // restore undoes the clip set below, so it does not affect later drawing.
        canvas.save();
        // With clipToPadding on, the grey is kept out of the padding area, where children are
        // clipped too.
        if (parent.getClipToPadding()) {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // These bounds include margins and decoration offsets. ItemDecoration.onDraw runs
            // before children draw, so each child covers its own area and the grey shows only in
            // the gaps set by getItemOffsets.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            canvas.drawRect(mBounds,mPaint);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Other layout managers or adapters get the default zero offsets.
        if ((!(parent.getLayoutManager() instanceof LinearLayoutManager)) || (!(parent.getAdapter() instanceof BaseSectionQuickAdapter))) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        // On the first call, or when the list has a new adapter, the observer moves to that
        // adapter and the sections are rebuilt.
        if (mAdapter != adapter) {
            setUpWithAdapter(adapter);
        }

        // adapter position minus the header views gives the data position
        int position = parent.getChildAdapterPosition(view) - mAdapter.getHeaderLayoutCount();

        // Headers and null items get a 1dp gap.
        SectionEntity sectionEntity = (SectionEntity) adapter.getItem(position);
        if (sectionEntity == null || sectionEntity.isHeader) {
            outRect.set(0, 0, 0, SizeUtils.dp2px(1));
            return;
        }
        // No gap below the final data row.
        if (position == mAdapter.getData().size() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        Section currentSection = findSectionLastItemPos(position);

        // getCount() is endPos - startPos + 1, so the test is position > endPos - 1 and only a
        // section's last row gets 8dp. With headers at 0 and 4 and rows 1-3 and 5-6, row 3 gets
        // 8dp while rows 1 and 2 get 1dp.
        if (position > currentSection.startPos + currentSection.getCount() - 2) {
            outRect.set(0, 0, 0, SizeUtils.dp2px(8));
        } else {
            outRect.set(0, 0, 0, SizeUtils.dp2px(1));
        }

    }


    /**
     * Sets up this {@link SettingSubContentsItemDecoration} to work with
     * the given {@link RecyclerView.Adapter}.
     *
     * @param adapter The adapter to use with this {@link SettingSubContentsItemDecoration}.
     */
    private void setUpWithAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        // Unregistering from the old adapter stops its changes from rebuilding this decoration's
        // sections after the switch.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(mDataObserver);
        markSections();
    }

    private void markSections() {

        if (mAdapter != null) {
            mSectionList.clear();

            // Walks indexes 0 to getItemCount() - 1 and passes each one straight to getItem.
            final int itemCount = mAdapter.getItemCount();
            Section currentSection = new Section();
            for (int i = 0; i < itemCount; i++) {
                SectionEntity sectionEntity = (SectionEntity) mAdapter.getItem(i);
                // A header closes the open section at i - 1 and opens a new one starting at i + 1.
                // A header at 0 closes nothing, since no section is open yet. Null items count as
                // rows. For example, headers at 0 and 4 with rows 1-3 and 5-6 give the sections
                // {1,3} and {5,6}.
                if (sectionEntity != null && sectionEntity.isHeader) {
                    if (i != 0) {
                        currentSection.endPos = i - 1;
                        mSectionList.add(currentSection);
                    }
                    currentSection = new Section();
                    currentSection.startPos = i + 1;
                } else {
                    currentSection.endPos = i;
                }
            }

            //add last section
            if (!mSectionList.contains(currentSection)) {
                // The final section has no header after it to close it, so it is added here with
                // the endPos the loop left. The contains check compares references, because
                // Section keeps Object.equals.
                mSectionList.add(currentSection);
            }
        }
    }

    /**
     * Returns the first section whose range holds itemPos, or null when none does.
     */
    private Section findSectionLastItemPos(int itemPos) {

        for (Section section : mSectionList) {
            if (section.contains(itemPos)) {
                return section;
            }
        }

        return null;
    }

    /**
     * Inclusive range of data positions. Both ends start at 0, so a list with no header before its
     * first row has a section starting at 0.
     */
    private class Section {

        public int startPos = 0;

        public int endPos = 0;


        public int getCount() {
            return endPos - startPos + 1;
        }

        public boolean contains(int index) {
            return index >= startPos && index <= endPos;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }
}

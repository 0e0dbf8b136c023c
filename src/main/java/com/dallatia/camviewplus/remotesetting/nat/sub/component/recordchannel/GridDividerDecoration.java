/*
 * Spaces grid items so that each column gets the same total horizontal inset. The last column ends
 * flush with the right edge, and every item gets a gap of divide pixels below it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int divide;
    private final int span;

    public GridDividerDecoration(int divideDp, int span) {
        // The dp gap is converted to pixels once, here, so later offsets are in pixels.
        this.divide = ConvertUtils.dp2px(divideDp);
        this.span = span;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int x = childAdapterPosition % span; // 列
        int y = childAdapterPosition / span; // 行
        // Each item's left plus right inset equals totalDivide. With span 3 and divide 12 px,
        // totalDivide is 8, and columns 0, 1 and 2 get left/right insets of 0/8, 4/4 and 8/0.
        int totalDivide = (span - 1) * divide / span;
        int l = x * (divide - totalDivide);
        int r = totalDivide - l;
        outRect.set(l, 0, r, divide);
    }
}

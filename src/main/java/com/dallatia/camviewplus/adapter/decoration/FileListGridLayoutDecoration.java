/*
 * Extends the header decoration to a grid in which every group starts on a new row. The
 * constructor walks the adapter's header ids once and fills the tables that getItemOffsets reads:
 * group starts, each item's group start, each group's first-row positions, and each group's last
 * item. The tables are built only here, so adapter changes made after construction are not seen.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FileListGridLayoutDecoration extends FileListRecyclerDecoration {

    private static final String TAG = FileListRecyclerDecoration.class.getSimpleName();

    // 间距
    private int gridMargin;
    // col 数量
    private int mSpan;


    // 每组第一行的位置, 需要在顶部留出组头空间
    private Set<Integer> headerPaddingSet = new TreeSet<>();
    // 分组头在position
    private Set<Integer> groupHeadPos = new TreeSet<>();

    /**
     * Keys are the last position of each group, and values are the cells left in its row. The
     * array is exposed through getHeaderSpanArray.
     */
    private SparseArray<Integer> headerSpanArray = new SparseArray<>();

    // 思路:
    // headerPaddingSet 保存 组头在位置, 还会保存 组头展开占用的格子数
    // groupHeadPos 将组头的位置保存，用于计算headerSpanArray
    // headerSpanArray 保存每组最后一项所在行剩余占用的格子数
    // posToGroup 每个 item 所处的组
    private Map<Integer, Integer> posToGroup = new HashMap<>();

    /**
     * @param adapter Adapter，用于填充 decoration
     * @param span    列数
     */
    public FileListGridLayoutDecoration(Context context, FileListRecyclerAdapter adapter, int span) {
        super(context, adapter);

        this.mSpan = span;
        gridMargin = (int) adapter.getGridMargin();


        for (int i = 0; i < adapter.getItemCount(); i++) {
            String curGroup = adapter.getHeaderId(i);

            if (curGroup == null) {
                // A null id ends the whole scan, so this position and every later one get no group
                // and no offsets.
                return;
            }

            if (!headerPaddingSet.contains(i) && (i == 0 || !curGroup.equals(adapter.getHeaderId(i - 1)))) {
                // 将组头在 position 信息记录下来
                groupHeadPos.add(i);

                // 将item绑定它所属的组头head, 组内第一行记入 headerPaddingSet
                for (int j = 0; ; j++) {
                    if (j < span) {
                        headerPaddingSet.add(i + j);
                    }
                    posToGroup.put(i + j, i);

                    // The walk stops as soon as the following id differs, which ends the group.
                    String group = adapter.getHeaderId(i + j + 1);

                    if (!curGroup.equals(group)) {
                        break;
                    }
                }
            }

            if (!curGroup.equals(adapter.getHeaderId(i + 1)) && groupHeadPos.size() > 0) {
                // 当前位置是组的最后一项: key 保存该位置, value 保存该行剩余需占用的格子数量
                int groupPad = span - (i - ((TreeSet<Integer>) groupHeadPos).last()) % span;
                headerSpanArray.put(i, groupPad);
            }
        }
    }


    public SparseArray<Integer> getHeaderSpanArray() {
        return headerSpanArray;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view);
        // 不属于任何组的位置不做处理
        if (posToGroup.get(p) == null) {
            // Positions not in the tables, including NO_POSITION, get nothing from this method.
            // The base class's header offset is skipped too, since super is not called.
            return;
        }
        int c = p - posToGroup.get(p);
        // Columns count from the group's start because each group opens a fresh row. A cell's
        // right inset plus the next cell's left inset always equals gridMargin, and the outer
        // edges get zero.
        int cols = c % mSpan;

        // 计算每个的总的间距
        outRect.left = gridMargin * cols / mSpan;
        // Margin 12 over 3 columns gives left/right of 0/8, 4/4 and 8/0.
        outRect.right = gridMargin - gridMargin * (cols + 1) / mSpan;
        // 分组第一行留出 decor 和 padding
        if (headerPaddingSet.contains(p)) {
            // The header is inflated and measured on every call, and the gap is its height plus
            // one margin.
            outRect.top = getHeader(parent, p).getHeight() + gridMargin;
        }

        outRect.bottom = gridMargin;
    }
}

/*
 * Binds thumbnail items to data-binding layouts sized as cells of a two-column grid, and answers
 * the grouping questions that ThumbnailListDecoration asks. Items are grouped by each one's
 * createHour value. getHeaderId reads that value, hasHeader marks positions where it changes, and
 * onCreateHeaderViewHolder and onBindHeaderViewHolder build the header view the decoration draws.
 * getItemView stores each binding in its view's tag, and the holder's getBinding reads it back for
 * convert.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemInterface;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData;

public class ThumbnailsListAdapter extends BaseQuickAdapter<ThumbnailsItemData, ThumbnailsListAdapter.ThumbnailsListViewHolder> {

    private final Context mContext;
    private final ThumbnailItemInterface itemInterface;


    //间距
    private final int gridMargin;
    //格子宽度
    private int itemWidth;


    public ThumbnailsListAdapter(Context mContext, int layoutResId, ThumbnailItemInterface itemInterface) {
        super(layoutResId);
        this.itemInterface = itemInterface;
        this.mContext = mContext;
        // Read once here. The decorations copy it through getGridMargin, so cell sizes and gaps
        // use the same pixel margin.
        gridMargin = mContext.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
    }

    public int getGridMargin() {
        return gridMargin;
    }

    @Override
    protected void convert(ThumbnailsListViewHolder helper, ThumbnailsItemData item) {
        ViewDataBinding mBinding = helper.getBinding();
        // A fresh view model is built on each bind, so nothing from a recycled row's previous item
        // carries over. executePendingBindings then applies it at once rather than on the next
        // frame.
        ThumbnailItemViewModel itemViewModel = new ThumbnailItemViewModel();
        itemViewModel.setItemData(item);
        itemViewModel.setItemInterface(itemInterface);
        mBinding.setVariable(BR.viewmodel, itemViewModel);
        mBinding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent,
                false);
        // Null means the layout has no data binding. The plain view from the base class then
        // carries no binding tag, so getBinding returns null for it.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Computed on the first inflation only. It is the screen width minus three margins (both
        // edges and the middle gap), halved. A width of 1080 and a margin of 12 give (1080 - 36) /
        // 2 = 522, and a height of 522 / 1.5555, which truncates to 335.
        if (itemWidth == 0) {
            itemWidth = (ScreenUtils.getScreenWidth() - gridMargin * (2 + 1)) / 2;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth / 1.5555)));
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.thumbnail_item_decoration, parent, false);
        return new HeaderHolder(view);
    }

    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        holder.group.setText(getHeaderId(position));
    }

    public String getHeaderId(int pos) {
        // Positions past the data, such as pos + 1 after the last item, yield an empty id rather
        // than an exception.
        if (pos >= mData.size()) {
            return "";
        }

        return mData.get(pos).createHour.get();
    }

    public boolean hasHeader(int pos) {
        // Position 0 always starts a group and positions past the end never do. Anywhere else, a
        // header appears where the id differs from the previous item's.
        if (pos == 0) {
            return true;
        }
        if (pos >= mData.size()) {
            return false;
        }
        String header = getHeaderId(pos);
        String lastHeader = getHeaderId(pos - 1);
        return !header.equals(lastHeader);
    }

    public static class ThumbnailsListViewHolder extends BaseViewHolder {
        public ThumbnailsListViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    public static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView group;

        HeaderHolder(View view) {
            super(view);
            group = (TextView) view.findViewById(R.id.tv_group);
        }
    }

}

/*
 * Lists file items either as a linear list or as a two-column grid, binding each row to a new
 * FileItemViewModel and loading its cover from a local file path. Runs of neighbouring items with
 * equal createDate strings form groups. hasHeader and getHeaderId locate the section headers, and
 * the header holder methods create and bind them. Selection lives in each item's selected field,
 * so selectAll and the header check icon change the data and then refresh the whole list.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemInterface;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.util.List;

public class FileListRecyclerAdapter extends BaseQuickAdapter<FileItemData, FileListRecyclerAdapter.FileListViewHolder> {

    private Context mContext;
    /**
     * Pixel gap between grid cells, read from resources only in grid mode and left at 0 for a
     * linear list.
     */
    private int gridMargin;
    private RecyclerView mRecyclerView;
    private FileItemInterface itemInterface;
    private boolean isLinear;

    public FileListRecyclerAdapter(int layoutResId, List<FileItemData> data, Context context, RecyclerView recyclerView, FileItemInterface itemInterface, boolean isLinear) {
        super(layoutResId, data);
        mRecyclerView = recyclerView;
        mContext = context;
        this.itemInterface = itemInterface;
        this.isLinear = isLinear;
        if (!isLinear) {
            gridMargin = context.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
        }
    }


    @Override
    protected void convert(FileListViewHolder helper, FileItemData item) {
        ViewDataBinding dataBinding = helper.getBinding();
        // A new view model is made on every bind, so none of its state survives recycling; the
        // item data stays the source of truth.
        FileItemViewModel viewModel = new FileItemViewModel(mContext, mRecyclerView);
        viewModel.setItemData(item);
        viewModel.setItemInterface(itemInterface);
        dataBinding.setVariable(BR.viewmodel, viewModel);
        dataBinding.executePendingBindings();
        ImageView coverImage = helper.getView(R.id.iv_cover);
        // Decodes the cover at the ImageView's current size with a placeholder. coverPath must
        // hold a non-null path, because new File(null) throws NullPointerException.
        Glide.with(mContext).load(new File(item.coverPath.get())).apply(new RequestOptions().placeholder(R.drawable.ic_thumbnails).override(coverImage.getWidth(), coverImage.getHeight())).into(coverImage);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflates through data binding so the binding can be stored on the root's tag for
        // FileListViewHolder.getBinding. Layouts without binding fall back to plain inflation.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (dataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = dataBinding.getRoot();

        if (!isLinear) {
            // Screen width minus three margins (both edges and the middle gap) is split across two
            // columns, and the height is width / 1.5555. For example, a 1080 px screen with a 16
            // px margin gives (1080 - 48) / 2 = 516 wide and 331 tall.
            int itemWidth = (ScreenUtils.getScreenWidth() - 3 * gridMargin) / 2;
            view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth / 1.5555)));
        }

        view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
        return view;
    }

    public static class FileListViewHolder extends BaseViewHolder {


        public FileListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public float getGridMargin() {
        return gridMargin;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        TextView group;
        ImageView checkGroup;

        HeaderHolder(View view) {
            super(view);
            group = view.findViewById(R.id.tv_group_time);
            checkGroup = view.findViewById(R.id.iv_selected_group);
        }

    }

    /**
     * The header label is the row's createDate; positions past the end give an empty string.
     */
    public String getHeaderId(int pos) {

        if (pos >= mData.size()) {
            return "";
        }

        return mData.get(pos).createDate.get();
    }

    /**
     * A group counts as selected when this row and every neighbour in the same run of equal dates,
     * walked outward in both directions until the date changes, are selected. The first unselected
     * member returns false.
     */
    private boolean groupSelected(int position) {
        if (!mData.get(position).selected.get()) {
            return false;
        }
        for (int i = position; i >= 1; i--) {
            if (!isFormSameGroup(i, i - 1)) {
                break;
            }
            if (!mData.get(i - 1).selected.get()) {
                return false;
            }
        }
        for (int i = position; i <= mData.size() - 2; i++) {
            if (!isFormSameGroup(i, i + 1)) {
                break;
            }
            if (!mData.get(i + 1).selected.get()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rows match only when their createDate strings are exactly equal.
     */
    private boolean isFormSameGroup(int position1, int position2) {
        return mData.get(position1).createDate.get().equals(mData.get(position2).createDate.get());
    }

    public void selectAll(boolean selected) {
        for (FileItemData item : mData) {
            item.selected.set(selected);
        }
        notifyDataSetChanged();
    }


    /**
     * A row starts a new group when it is the first row or its date differs from the row before
     * it. For example, dates A, A, B put headers at 0 and 2.
     */
    public boolean hasHeader(int position) {
        if (position == 0) {
            return true;
        } else {
            String preCreateDate = mData.get(position).createDate.get();
            String currentCreateDate = mData.get(position - 1).createDate.get();
            return !preCreateDate.equals(currentCreateDate);
        }
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.file_item_decoration, parent, false));
    }

    public void onBindHeaderViewHolder(HeaderHolder helper, int position) {
        helper.group.setText(getHeaderId(position));
        if (groupSelected(position)) {
            helper.checkGroup.setImageResource(R.drawable.ic_selected);
        } else {
            helper.checkGroup.setImageResource(R.drawable.ic_unselected);
        }
        helper.checkGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the whole group: if every member was selected they are all cleared,
                // otherwise they are all selected. The code walks forward and then backward from
                // the bound position until the date changes.
                String groupID = mData.get(position).createDate.get();
                boolean selected = groupSelected(position);
                for (int i = position; i < mData.size(); i++) {
                    FileItemData item = mData.get(i);
                    if (item.createDate.get().equals(groupID)) {
                        item.selected.set(!selected);
                    } else {
                        break;
                    }
                }
                for (int i = position; i >= 0; i--) {
                    FileItemData item = mData.get(i);
                    if (item.createDate.get().equals(groupID)) {
                        item.selected.set(!selected);
                    } else {
                        break;
                    }
                }
                // Lets the host re-check its select-all state before the list redraws with the new
                // selection.
                itemInterface.checkSelectAll();
                notifyDataSetChanged();
            }
        });
    }

}

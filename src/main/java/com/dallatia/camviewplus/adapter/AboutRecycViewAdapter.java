/*
 * Lists PageBean items through data binding. getItemView inflates each row with DataBindingUtil
 * and stores the binding in the root view's tag, and AboutItemViewHolder reads it back. convert
 * wraps each item in a new AboutItemModel, gives it the handler passed to the constructor, and
 * binds it as the viewmodel variable.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemInterface;
import com.dallatia.camviewplus.about.AboutItemModel;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class AboutRecycViewAdapter extends BaseQuickAdapter<PageBean, AboutRecycViewAdapter.AboutItemViewHolder> {

    private RecyclerView recyclerView;
    private Context context;
    private AboutItemInterface mAboutItemInterface;
    private List<String> helpList;

    public AboutRecycViewAdapter(int layoutResId, List<PageBean> data,AboutItemInterface aboutItemViewHandler) {
        super(layoutResId, data);
        this.mAboutItemInterface = aboutItemViewHandler;
    }

    @Override
    protected void convert(AboutItemViewHolder helper, PageBean item) {
        ViewDataBinding dataBinding = helper.getBinding();
        // A fresh model on every bind keeps a recycled row from showing the previous item's data.
        AboutItemModel model = new AboutItemModel();
        model.setAboutItemInterface(mAboutItemInterface);
        model.setItemData(item);

        dataBinding.setVariable(BR.viewmodel, model);
        // Applies the new model immediately rather than on the next frame, so the row is measured
        // with current data.
        dataBinding.executePendingBindings();

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Inflate returns null for a layout without a data-binding root; that row falls back to
        // the base adapter's plain inflation and carries no binding in its tag.
        if (dataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = dataBinding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
        return view;
    }

    public static class AboutItemViewHolder extends BaseViewHolder {
        public AboutItemViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding tagged by getItemView, or null for a row inflated without data
         * binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


}

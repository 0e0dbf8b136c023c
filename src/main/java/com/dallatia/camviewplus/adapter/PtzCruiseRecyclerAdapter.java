/*
 * Shows PtzCuriseModel entries in rows that all share one CruiseItemViewModel. That view model is
 * created in the constructor from the context, this adapter and the CruiseCallback. Each row binds
 * the shared view model as viewmodel and its own entry as model, so per-row data comes from the
 * entry while row actions go through the single view model. getItemView stores each binding as a
 * keyed tag that CruiseViewHolder.getBinding reads.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseCallback;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

import java.util.List;

public class PtzCruiseRecyclerAdapter extends BaseQuickAdapter<PtzCuriseModel, PtzCruiseRecyclerAdapter.CruiseViewHolder> {

    private Context context;
    /**
     * Created once for the life of the adapter; unlike adapters that build a view model per row,
     * rebinding never replaces it.
     */
    private CruiseItemViewModel viewModel;


    public PtzCruiseRecyclerAdapter(int layoutResId, Context context, List<PtzCuriseModel> data, CruiseCallback callback) {
        super(layoutResId, data);
        this.context = context;
        this.viewModel = new CruiseItemViewModel(context, this, callback);
    }

    /**
     * Reads the binding stored by getItemView under the data binding support id.
     */
    public static class CruiseViewHolder extends BaseViewHolder {
        public CruiseViewHolder(View v) {
            super(v);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(CruiseViewHolder helper, PtzCuriseModel item) {
        ViewDataBinding binding = helper.getBinding();
        // Both variables are set before executePendingBindings, so the row's expressions are
        // evaluated with the shared view model and the current entry together.
        binding.setVariable(BR.viewmodel, viewModel);
        binding.setVariable(BR.model, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                this.mLayoutInflater, layoutResId, parent, false);
        // For a layout without data binding, the base adapter inflates the row and no binding tag
        // is set.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }
}

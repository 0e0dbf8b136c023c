/*
 * Shows PtzPresetPointModel entries in rows that all share one PresetItemViewModel, which the
 * constructor creates from the context, this adapter and the PresetCallback. On every bind the row
 * receives that shared view model as viewmodel and its own preset as model, so row actions are
 * handled in one place. getItemView stores each binding as a keyed view tag, and
 * PresetViewHolder.getBinding reads it back in convert.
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
import com.dallatia.camviewplus.customwidget.ptz.PresetCallback;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

import java.util.List;

public class PtzPresetRecyclerAdapter
        extends BaseQuickAdapter<PtzPresetPointModel, PtzPresetRecyclerAdapter.PresetViewHolder> {

    private Context context;
    /**
     * A single instance serves every row; it is built once in the constructor and never replaced.
     */
    private PresetItemViewModel viewModel;

    public PtzPresetRecyclerAdapter(int layoutResId, Context context, List<PtzPresetPointModel> data, PresetCallback callback) {
        super(layoutResId, data);
        this.context = context;
        this.viewModel = new PresetItemViewModel(context, this, callback);
    }

    @Override
    protected void convert(PtzPresetRecyclerAdapter.PresetViewHolder helper, PtzPresetPointModel item) {
        // Depends on getItemView having tagged this row with its binding.
        ViewDataBinding binding = helper.getBinding();
        // The shared view model is set again on every bind, together with the row's preset, before
        // the pending bindings run.
        binding.setVariable(BR.viewmodel, viewModel);
        binding.setVariable(BR.model, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                this.mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding is inflated by the base adapter and carries no binding
        // tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            // getBinding reads the binding back under this exact key.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    /**
     * Reads the binding stored by getItemView under the data binding support id.
     */
    public static class PresetViewHolder extends BaseViewHolder {
        public PresetViewHolder(View v) {
            super(v);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}

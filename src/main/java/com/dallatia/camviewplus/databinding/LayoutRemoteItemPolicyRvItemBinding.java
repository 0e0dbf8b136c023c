/*
 * Binding for the policy list row, holding the row's RecyclerView and a RemoteSettingRecyclerItem
 * variable. Every static inflate and bind entry point resolves to
 * layout_remote_item_policy_rv_item. The short forms supply DataBindingUtil's default component.
 * Callers either inflate a new view tree or wrap an existing one, then hand the item to
 * setViewmodel, which the concrete subclass implements.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecyclerItem;

public abstract class LayoutRemoteItemPolicyRvItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; callers reach the nested list through this field.
     */
    public final RecyclerView rvPolicy;

    /**
     * Read back by getViewmodel; the subclass's setViewmodel stores the item here, and it stays
     * null until then.
     */
    @Bindable
    protected RemoteSettingRecyclerItem mViewmodel;

    protected LayoutRemoteItemPolicyRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPolicy = rvPolicy;
    }

    public abstract void setViewmodel(RemoteSettingRecyclerItem viewmodel);

    public RemoteSettingRecyclerItem getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    public static LayoutRemoteItemPolicyRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPolicyRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutRemoteItemPolicyRvItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_policy_rv_item, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no container layout parameters are applied
     * to the root.
     */
    public static LayoutRemoteItemPolicyRvItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPolicyRvItemBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (LayoutRemoteItemPolicyRvItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_policy_rv_item, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutRemoteItemPolicyRvItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPolicyRvItemBinding bind(View view, Object _bindingComponent) {
        return (LayoutRemoteItemPolicyRvItemBinding)bind(_bindingComponent, view, R.layout.layout_remote_item_policy_rv_item);
    }
}

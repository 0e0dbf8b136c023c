/*
 * Binding for one port row, fed by a RemoteSettingPortItem. The row has a label, two text fields
 * for the internal and external ports, and a check box. Every static inflate and bind overload
 * resolves to layout_remote_item_port. The concrete subclass wires these views to the item's
 * LiveData in both directions.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPortItem;

public abstract class LayoutRemoteItemPortBinding extends ViewDataBinding {

    /**
     * The four view references are fixed by the constructor; the subclass writes to them on each
     * rebind and listens to the check box and both fields.
     */
    public final CheckBox checkedBt;
    public final EditText firstEt;
    public final TextView labelTv;
    public final EditText secondEt;

    /**
     * Null until setViewmodel runs; the subclass reads it on each rebind and again whenever it
     * copies a user edit back.
     */
    @Bindable
    protected RemoteSettingPortItem mViewmodel;

    protected LayoutRemoteItemPortBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkedBt, EditText firstEt, TextView labelTv, EditText secondEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedBt = checkedBt;
        this.firstEt = firstEt;
        this.labelTv = labelTv;
        this.secondEt = secondEt;
    }

    public abstract void setViewmodel(RemoteSettingPortItem viewmodel);

    public RemoteSettingPortItem getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes the default binding component; with attachToRoot false, root only lends layout
     * parameters.
     */
    public static LayoutRemoteItemPortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutRemoteItemPortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_port, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    public static LayoutRemoteItemPortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPortBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (LayoutRemoteItemPortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_port, null, false, _bindingComponent);
    }

    /**
     * Binds to a view that already holds this layout rather than inflating one.
     */
    public static LayoutRemoteItemPortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPortBinding bind(View view, Object _bindingComponent) {
        return (LayoutRemoteItemPortBinding)bind(_bindingComponent, view, R.layout.layout_remote_item_port);
    }
}

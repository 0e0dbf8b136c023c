/*
 * Abstract binding for the row with a label, a content text and three spinners. It exposes the
 * five views as public fields, holds the bindable RemoteSettingTextThreeSpinnerItem, and leaves
 * setViewmodel to the subclass that updates the views. Its static inflate and bind factories all
 * resolve to layout_remote_item_text_three_spinner.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem;

public abstract class LayoutRemoteItemTextThreeSpinnerBinding extends ViewDataBinding {

    public final TextView contentTv;
    public final RSSpinner firstSpinner;
    public final RSSpinner secondSpinner;
    public final RSSpinner thirdSpinner;
    public final TextView tvLabel;
    /**
     * Stays null until the subclass's setViewmodel stores an item. It is marked bindable so that
     * notifyPropertyChanged(BR.viewmodel) can signal a replacement.
     */
    @Bindable
    protected RemoteSettingTextThreeSpinnerItem mViewmodel;

    protected LayoutRemoteItemTextThreeSpinnerBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount,TextView contentTv, RSSpinner firstSpinner,
                                                      RSSpinner secondSpinner, RSSpinner thirdSpinner, TextView tvLabel) {
        // _localFieldCount is the number of observable slots the subclass registers. Each view
        // argument is stored exactly as received.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.tvLabel = tvLabel;
    }

    public abstract void setViewmodel(@Nullable RemoteSettingTextThreeSpinnerItem Viewmodel);

    @Nullable
    public RemoteSettingTextThreeSpinnerItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, if given,
        // only supplies the layout params.
        return ViewDataBinding.<LayoutRemoteItemTextThreeSpinnerBinding>inflateInternal(inflater, R.layout.layout_remote_item_text_three_spinner, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is left unattached and gets no parent layout
        // params.
        return ViewDataBinding.<LayoutRemoteItemTextThreeSpinnerBinding>inflateInternal(inflater, R.layout.layout_remote_item_text_three_spinner, null, false, component);
    }
    public static LayoutRemoteItemTextThreeSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRemoteItemTextThreeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of this layout. A view from another layout yields
        // a binding of a different type.
        return (LayoutRemoteItemTextThreeSpinnerBinding)bind(component, view, R.layout.layout_remote_item_text_three_spinner);
    }
}

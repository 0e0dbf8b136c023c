/*
 * Declares the typed binding for the layout_switchtype1 layout. It keeps final references to five
 * of its views and the bound SwitchType1ItemViewModel in mData. Static factories either inflate
 * the layout or wrap an already inflated view, and both return this abstract type. setData is left
 * to a concrete subclass, which writes mData and schedules the view update; getData only reads the
 * field back.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

public abstract class LayoutSwitchtype1Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentview;
    @NonNull
    public final TextView item3TvLeftType;
    @NonNull
    public final RelativeLayout rightMenu;
    @NonNull
    public final ImageView swipDelete;
    @NonNull
    public final SwitchCompat switchcompat;
    /**
     * Holds the bound item model. It is null until setData is called, and null is also accepted as
     * a value.
     */
    @Bindable
    protected SwitchType1ItemViewModel mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
     * listeners on; the implementation passes 5.
     */
    @SuppressWarnings("unchecked")
    protected LayoutSwitchtype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout contentview, TextView item3TvLeftType,
                                       RelativeLayout rightMenu, ImageView swipDelete,
                                       SwitchCompat switchcompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentview = contentview;
        this.item3TvLeftType = item3TvLeftType;
        this.rightMenu = rightMenu;
        this.swipDelete = swipDelete;
        this.switchcompat = switchcompat;
    }

    /**
     * Implementations must store the model in mData and request a rebind so the views pick up the
     * new values.
     */
    public abstract void setData(@Nullable SwitchType1ItemViewModel FalseData);

    @Nullable
    public SwitchType1ItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_switchtype1 and returns its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<LayoutSwitchtype1Binding>inflateInternal(inflater, R.layout.layout_switchtype1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<LayoutSwitchtype1Binding>inflateInternal(inflater, R.layout.layout_switchtype1, null, false, component);
    }

    public static LayoutSwitchtype1Binding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_switchtype1; otherwise the returned
        // binding does not match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSwitchtype1Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSwitchtype1Binding) bind(component, view, R.layout.layout_switchtype1);
    }
}

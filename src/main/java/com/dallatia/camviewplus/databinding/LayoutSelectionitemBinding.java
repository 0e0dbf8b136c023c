/*
 * Abstract binding for layout_selectionitem, a list row with a left icon, center text, a right
 * icon and a checkbox, a right menu with a delete image, and four vertical guidelines. It keeps
 * one bindable variable, a SelectionItemViewModel in mData, which the concrete subclass must store
 * and bind through setData. getData just returns that field. The static inflate and bind methods
 * follow one pattern: the plain overloads pass DataBindingUtil's default component to deprecated
 * overloads that call ViewDataBinding with the layout id and cast the result.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

public abstract class LayoutSelectionitemBinding extends ViewDataBinding {
    public final CheckBox checkboxRightIcon;
    public final ConstraintLayout contentview;
    public final Guideline guidelineVerticalMarginleft12;
    public final Guideline guidelineVerticalMarginright12;
    public final Guideline guidelineVerticalPercent1;
    public final Guideline guidelineVerticalPercent9;
    public final ImageView ivLeftIcon;
    public final ImageView ivRightIcon;
    /**
     * Protected so the concrete binding can store the value in setData; it is null until data is
     * set.
     */
    @Bindable
    protected SelectionItemViewModel mData;
    public final RelativeLayout rightMenu;
    public final ImageView swipDelete;
    public final TextView tvCenterContent;

    /**
     * Stores the views the concrete binding found; the fields are final, so they cannot be
     * replaced after construction.
     */
    protected LayoutSelectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxRightIcon, ConstraintLayout contentview, Guideline guidelineVerticalMarginleft12, Guideline guidelineVerticalMarginright12, Guideline guidelineVerticalPercent1, Guideline guidelineVerticalPercent9, ImageView ivLeftIcon, ImageView ivRightIcon, RelativeLayout rightMenu, ImageView swipDelete, TextView tvCenterContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxRightIcon = checkboxRightIcon;
        this.contentview = contentview;
        this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
        this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
        this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
        this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.rightMenu = rightMenu;
        this.swipDelete = swipDelete;
        this.tvCenterContent = tvCenterContent;
    }

    /**
     * The implementation is expected to store the model in mData and schedule a rebind of the row.
     */
    public abstract void setData(@Nullable SelectionItemViewModel data);

    @Nullable
    public SelectionItemViewModel getData() {
        // Returns whatever was last passed to setData, or null if it was never called.
        return mData;
    }

    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * <p>
     * deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or only takes its layout
        // parameters from it.
        return (LayoutSelectionitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selectionitem, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which suits callers such as list adapters that attach the row
        // themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * <p>
     * deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the row view is returned detached.
        return (LayoutSelectionitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selectionitem, null, false, component);
    }

    /**
     * Attaches this binding to a row view that was already inflated from layout_selectionitem.
     */
    public static LayoutSelectionitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * <p>
     * deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutSelectionitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_selectionitem for the cast to this type to hold.
        return (LayoutSelectionitemBinding) bind(component, view, R.layout.layout_selectionitem);
    }
}

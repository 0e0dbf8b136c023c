/*
 * Declares the base binding for a face-group selection list item. It holds the item's checkbox,
 * two icons, center text, container and four guidelines, plus the bindable
 * FaceGroupSelectionItemViewModel that subclasses apply through setData. All the static inflate
 * and bind methods resolve to the layout_facegroupselectionitem resource. The overloads without a
 * component pass the default binding component from DataBindingUtil.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;

/**
 * Abstract because setData and the binding of mData to the views are supplied by a subclass.
 */
public abstract class LayoutFacegroupselectionitemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxRightIcon;
    @NonNull
    public final ConstraintLayout contentview;
    @NonNull
    public final Guideline guidelineVerticalMarginleft12;
    @NonNull
    public final Guideline guidelineVerticalMarginright12;
    @NonNull
    public final Guideline guidelineVerticalPercent1;
    @NonNull
    public final Guideline guidelineVerticalPercent9;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final TextView tvCenterContent;
    /**
     * getData reads this field and subclasses write it in setData; it is null until data is set.
     */
    @Bindable
    protected FaceGroupSelectionItemViewModel mData;

    /**
     * _localFieldCount is the number of observables the subclass may register. The view arguments
     * come already resolved from the inflated layout and are stored as given.
     */
    protected LayoutFacegroupselectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  CheckBox checkboxRightIcon, ConstraintLayout contentview, Guideline guidelineVerticalMarginleft12,
                                                  Guideline guidelineVerticalMarginright12, Guideline guidelineVerticalPercent1, Guideline guidelineVerticalPercent9,
                                                  ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvCenterContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxRightIcon = checkboxRightIcon;
        this.contentview = contentview;
        this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
        this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
        this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
        this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvCenterContent = tvCenterContent;
    }

    /**
     * Passing null is allowed by the annotation; what the views show then depends on the subclass.
     */
    public abstract void setData(@Nullable FaceGroupSelectionItemViewModel data);

    @Nullable
    public FaceGroupSelectionItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout and returns the binding created for it with the given
        // component.
        return ViewDataBinding.<LayoutFacegroupselectionitemBinding>inflateInternal(inflater, R.layout.layout_facegroupselectionitem, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout params are not resolved against any
        // container.
        return ViewDataBinding.<LayoutFacegroupselectionitemBinding>inflateInternal(inflater, R.layout.layout_facegroupselectionitem, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LayoutFacegroupselectionitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFacegroupselectionitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_facegroupselectionitem, since that
        // layout id is what the lookup uses.
        return (LayoutFacegroupselectionitemBinding) bind(component, view, R.layout.layout_facegroupselectionitem);
    }
}

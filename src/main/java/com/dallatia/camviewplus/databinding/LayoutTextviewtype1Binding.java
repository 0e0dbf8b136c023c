/*
 * Declares the typed binding for the layout_textviewtype1 layout. It holds final references to six
 * of its views, including two text views, two image views and the rightMenu container, plus the
 * bound TextViewType1ItemViewModel in mData. Static factories inflate the layout or wrap an
 * existing root view, and both return this abstract type. Storing the model and scheduling the
 * view update is left to a concrete subclass's setData; getData only returns the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public abstract class LayoutTextviewtype1Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentview;
    @NonNull
    public final TextView item2TvLeftType;
    @NonNull
    public final ImageView item2TvRight;
    @NonNull
    public final TextView item2TvRightContent;
    @NonNull
    public final RelativeLayout rightMenu;
    @NonNull
    public final ImageView swipDelete;
    /**
     * The bound item model. It stays null until setData runs, and null can also be set explicitly.
     */
    @Bindable
    protected TextViewType1ItemViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers listeners
     * on; it is passed through to ViewDataBinding unchanged.
     */
    @SuppressWarnings("unchecked")
    protected LayoutTextviewtype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout contentview, TextView item2TvLeftType,
                                         ImageView item2TvRight, TextView item2TvRightContent,
                                         RelativeLayout rightMenu, ImageView swipDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentview = contentview;
        this.item2TvLeftType = item2TvLeftType;
        this.item2TvRight = item2TvRight;
        this.item2TvRightContent = item2TvRightContent;
        this.rightMenu = rightMenu;
        this.swipDelete = swipDelete;
    }

    /**
     * Implementations must assign mData and request a rebind, or the views keep showing the
     * previous model.
     */
    public abstract void setData(@Nullable TextViewType1ItemViewModel FalseData);

    @Nullable
    public TextViewType1ItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_textviewtype1 and returns its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<LayoutTextviewtype1Binding>inflateInternal(inflater, R.layout.layout_textviewtype1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached, so the caller must add the
        // returned root to a container.
        return ViewDataBinding.<LayoutTextviewtype1Binding>inflateInternal(inflater, R.layout.layout_textviewtype1, null, false, component);
    }

    public static LayoutTextviewtype1Binding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_textviewtype1; otherwise the binding
        // does not match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextviewtype1Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTextviewtype1Binding) bind(component, view, R.layout.layout_textviewtype1);
    }
}

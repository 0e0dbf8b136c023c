/*
 * Holds typed references to the toolbar and recycler view of the activity_policyconfigsselected
 * layout, plus its PolicyConfigsSelectedViewModel variable. Callers get an instance either from an
 * inflate overload, which builds the layout via inflateInternal, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one.
 * The subclass supplies the views through the protected constructor and implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedViewModel;

public abstract class ActivityPolicyconfigsselectedBinding extends ViewDataBinding {

    /**
     * A custom toolbar view taken directly from the layout, not a nested binding of an included
     * layout.
     */
    @NonNull
    public final RSToolbar policyconfigToolbar;

    /**
     * Recycler view for the list of policy configs; this binding only holds the reference.
     */
    @NonNull
    public final RecyclerView policycongfigRecyclerview;

    /**
     * Returned by getViewModel; it stays null until setViewModel stores a value.
     */
    @Bindable
    protected PolicyConfigsSelectedViewModel mViewModel;

    /**
     * The base class keeps the component, root and observed-slot count; both views are stored
     * exactly as passed.
     */
    protected ActivityPolicyconfigsselectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RSToolbar policyconfigToolbar, RecyclerView policycongfigRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyconfigToolbar = policyconfigToolbar;
        this.policycongfigRecyclerview = policycongfigRecyclerview;
    }

    public abstract void setViewModel(@Nullable PolicyConfigsSelectedViewModel viewModel);

    @Nullable
    public PolicyConfigsSelectedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the views get root's layout params but are not added to root.
     */
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPolicyconfigsselectedBinding>inflateInternal(inflater, R.layout.activity_policyconfigsselected, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root has no parent layout params until it is added to a container.
     */
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPolicyconfigsselectedBinding>inflateInternal(inflater, R.layout.activity_policyconfigsselected, null, false, component);
    }

    /**
     * The view must come from activity_policyconfigsselected; the layout id passed along selects
     * this binding type.
     */
    public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPolicyconfigsselectedBinding) bind(component, view, R.layout.activity_policyconfigsselected);
    }
}

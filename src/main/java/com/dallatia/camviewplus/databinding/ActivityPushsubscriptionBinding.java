/*
 * Exposes the views of the activity_pushsubscription layout and its PushSubscriptionViewModel
 * variable. The views are the interval spinner, switch and two text views, a plain View named
 * notificationLine, the subscription recycler and an included toolbar binding. inflate builds the
 * layout through inflateInternal, and bind wraps a view inflated from it; both use
 * DataBindingUtil's default component unless one is passed. The subclass fills the final fields
 * through the protected constructor and implements setViewModel, which decides how a new view
 * model reaches the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

public abstract class ActivityPushsubscriptionBinding extends ViewDataBinding {

    /**
     * Custom spinner from the schedules widget package; this binding only holds the reference and
     * sets nothing on it.
     */
    @NonNull
    public final RSSpinner intervalTimeSpinner;

    /**
     * The only view here that the subclass drives from the view model, through both its checked
     * state and its change listener.
     */
    @NonNull
    public final SwitchCompat intervalTimeSwitch;

    @NonNull
    public final TextView intervalTimeSwitchTv;

    @NonNull
    public final TextView intervalTimeTv;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View notificationLine;

    @NonNull
    public final RecyclerView pushsubscriptionRecycer;

    /**
     * Nested binding for the included toolbar; its rebinds and lifecycle owner follow this
     * binding's.
     */
    @NonNull
    public final ToolbarLayoutBinding pushsubscriptionToolbar;

    /**
     * Read by getViewModel; it is null until setViewModel is called.
     */
    @Bindable
    protected PushSubscriptionViewModel mViewModel;

    /**
     * Arguments are stored in the order given; the subclass supplies them from its slot array.
     */
    protected ActivityPushsubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RSSpinner intervalTimeSpinner, SwitchCompat intervalTimeSwitch, TextView intervalTimeSwitchTv,
                                              TextView intervalTimeTv, View notificationLine, RecyclerView pushsubscriptionRecycer,
                                              ToolbarLayoutBinding pushsubscriptionToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalTimeSpinner = intervalTimeSpinner;
        this.intervalTimeSwitch = intervalTimeSwitch;
        this.intervalTimeSwitchTv = intervalTimeSwitchTv;
        this.intervalTimeTv = intervalTimeTv;
        this.notificationLine = notificationLine;
        this.pushsubscriptionRecycer = pushsubscriptionRecycer;
        this.pushsubscriptionToolbar = pushsubscriptionToolbar;
    }

    public abstract void setViewModel(@Nullable PushSubscriptionViewModel viewModel);

    @Nullable
    public PushSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the views take root's layout params but are not added to root.
     */
    @NonNull
    public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushsubscriptionBinding>inflateInternal(inflater, R.layout.activity_pushsubscription, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root has no parent layout params until it is added to a container.
     */
    @NonNull
    public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushsubscriptionBinding>inflateInternal(inflater, R.layout.activity_pushsubscription, null, false, component);
    }

    /**
     * The view must come from activity_pushsubscription; the layout id is passed so the matching
     * binding type is built.
     */
    public static ActivityPushsubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushsubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPushsubscriptionBinding) bind(component, view, R.layout.activity_pushsubscription);
    }
}

/*
 * Describes the notification screen layout, notification_frag: icon buttons, a bottom view, a
 * RecyclerView and five included sub-layouts exposed as their own bindings, plus a bindable
 * NotificationViewModel. A subclass fills every field once through the constructor and implements
 * setViewModel. The static inflate and bind helpers hand the layout id R.layout.notification_frag
 * to ViewDataBinding, which creates the concrete binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationFragBinding extends ViewDataBinding {

    @NonNull
    public final ImageView notificaitonIvAllcheck;

    @NonNull
    public final ImageView notificaitonIvCalendar;

    @NonNull
    public final ImageView notificaitonIvChannel;

    @NonNull
    public final ImageView notificaitonIvFilter;

    /**
     * Included layouts are exposed as their own bindings, each with its own views and variables.
     */
    @NonNull
    public final NotificationAlarmTypeLayoutBinding notificationAlarmTypeLayout;

    @NonNull
    public final View notificationBottomView;

    @NonNull
    public final NotificationCalendarLayoutBinding notificationCalendarLayout;

    @NonNull
    public final NotificationDevChannelLayoutBinding notificationDevChannelLayout;

    @NonNull
    public final ImageView notificationIvClearall;

    @NonNull
    public final RecyclerView notificationRecyclerview;

    @NonNull
    public final ToolbarLayoutBinding notificationToolbar;

    @NonNull
    public final NotificationTopNavigationBinding notificationTopNav;

    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from the mapped layout tree.
     */
    protected NotificationFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView notificaitonIvAllcheck, ImageView notificaitonIvCalendar,
        ImageView notificaitonIvChannel, ImageView notificaitonIvFilter,
        NotificationAlarmTypeLayoutBinding notificationAlarmTypeLayout, View notificationBottomView,
        NotificationCalendarLayoutBinding notificationCalendarLayout,
        NotificationDevChannelLayoutBinding notificationDevChannelLayout,
        ImageView notificationIvClearall, RecyclerView notificationRecyclerview,
        ToolbarLayoutBinding notificationToolbar,
        NotificationTopNavigationBinding notificationTopNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificaitonIvAllcheck = notificaitonIvAllcheck;
        this.notificaitonIvCalendar = notificaitonIvCalendar;
        this.notificaitonIvChannel = notificaitonIvChannel;
        this.notificaitonIvFilter = notificaitonIvFilter;
        this.notificationAlarmTypeLayout = notificationAlarmTypeLayout;
        this.notificationBottomView = notificationBottomView;
        this.notificationCalendarLayout = notificationCalendarLayout;
        this.notificationDevChannelLayout = notificationDevChannelLayout;
        this.notificationIvClearall = notificationIvClearall;
        this.notificationRecyclerview = notificationRecyclerview;
        this.notificationToolbar = notificationToolbar;
        this.notificationTopNav = notificationTopNav;
    }

    /**
     * An implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<NotificationFragBinding>inflateInternal(inflater, R.layout.notification_frag, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the tree is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<NotificationFragBinding>inflateInternal(inflater, R.layout.notification_frag, null, false, component);
    }

    @NonNull
    public static NotificationFragBinding bind(@NonNull View view) {
        // For a view already inflated from notification_frag, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationFragBinding)bind(component, view, R.layout.notification_frag);
    }
}

/*
 * Base binding type for live_channel_group_item. It holds a swipe menu layout with a content
 * LinearLayout, a right LinearLayout, an edit ImageView and a group-name TextView. A
 * LiveChannelGroupItemViewModel is exposed as the bindable viewModel property. The static inflate
 * and bind methods create an instance, or attach one to an existing view, by layout id through
 * ViewDataBinding. A subclass supplies setViewModel and the view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor from views the subclass has located, and are
     * never reassigned.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView tvLiveGroup;
    @Bindable
    protected LiveChannelGroupItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected LiveChannelGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, ImageView ivEdit, LinearLayout right, EasySwipeMenuLayout swipeMenu, TextView tvLiveGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivEdit = ivEdit;
        this.right = right;
        this.swipeMenu = swipeMenu;
        this.tvLiveGroup = tvLiveGroup;
    }

    public abstract void setViewModel(@Nullable LiveChannelGroupItemViewModel ViewModel);

    @Nullable
    public LiveChannelGroupItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, the application-wide default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the new view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, R.layout.live_channel_group_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the view is created detached and without a parent's layout
        // params.
        return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, R.layout.live_channel_group_item, null, false, component);
    }

    public static LiveChannelGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveChannelGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from live_channel_group_item.
        return (LiveChannelGroupItemBinding)bind(component, view, R.layout.live_channel_group_item);
    }
}

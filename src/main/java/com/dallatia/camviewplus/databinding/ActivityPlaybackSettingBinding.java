/*
 * Exposes the views of the activity_playback_setting layout and its PlaybackSettingViewModel
 * variable through typed fields. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default one. The subclass fills the
 * final fields through the protected constructor and decides what setModel does with the model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackSettingViewModel;

public abstract class ActivityPlaybackSettingBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout rather than a plain view; the subclass invalidates
     * and rebinds it together with this binding.
     */
    @NonNull
    public final ToolbarLayoutBinding includeToolbar;

    @NonNull
    public final LinearLayout llPlaySetting;

    @NonNull
    public final RecyclerView recyclerConfig;

    /**
     * Read by getModel, which returns null until the subclass's setModel stores a value.
     */
    @Bindable
    protected PlaybackSettingViewModel mModel;

    /**
     * The base class keeps the binding component, the root and the count of observed slots; the
     * view arguments are stored as given.
     */
    protected ActivityPlaybackSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ToolbarLayoutBinding includeToolbar, LinearLayout llPlaySetting, RecyclerView recyclerConfig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.llPlaySetting = llPlaySetting;
        this.recyclerConfig = recyclerConfig;
    }

    public abstract void setModel(@Nullable PlaybackSettingViewModel model);

    @Nullable
    public PlaybackSettingViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false the views get root's layout params but are not added to root.
     */
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlaybackSettingBinding>inflateInternal(inflater, R.layout.activity_playback_setting, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root has no parent layout params until the caller adds
     * it to a container.
     */
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlaybackSettingBinding>inflateInternal(inflater, R.layout.activity_playback_setting, null, false, component);
    }

    /**
     * The view must come from activity_playback_setting; the layout id is passed along so the
     * matching binding type is built.
     */
    public static ActivityPlaybackSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaybackSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlaybackSettingBinding) bind(component, view, R.layout.activity_playback_setting);
    }
}

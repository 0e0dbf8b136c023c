/*
 * Holds the views and bindable variables of the user password layout: the password RecyclerView,
 * the included title layout binding, the screen's view model and the title. Its static inflate and
 * bind overloads all resolve to the remote_setting_fragment_user_password layout. The variants
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. setViewModel and setTitle are left to a subclass, while the getters return the stored
 * fields.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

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
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

@SuppressWarnings("unused")
public abstract class UserPasswordFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerPassword;
    @NonNull
    public final LayoutRemoteTitleBinding titleLayout;

    /**
     * Stored by the subclass setter; getViewModel returns it, and it is null until set.
     */
    @Bindable
    protected UserPasswordViewModel mViewModel;

    /**
     * The implementation class passes this to the included title layout through setTitleVm.
     */
    @Bindable
    protected BaseRemoteTitle mTitle;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The views arrive
     * already found in the inflated layout.
     */
    protected UserPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerPassword, LayoutRemoteTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerPassword = recyclerPassword;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable UserPasswordViewModel viewModel);

    public abstract void setTitle(@Nullable BaseRemoteTitle baseRemoteTitle);

    @Nullable
    public UserPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public BaseRemoteTitle getTitle() {
        return mTitle;
    }

    @NonNull
    public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.remote_setting_fragment_user_password, root, attachToRoot, component);
    }

    @NonNull
    public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.remote_setting_fragment_user_password, null, false, component);
    }

    @NonNull
    public static UserPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the view, and the result is
        // cast to this type.
        return (UserPasswordFragmentBinding) bind(component, view, R.layout.remote_setting_fragment_user_password);
    }
}

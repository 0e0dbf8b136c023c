/*
 * Exposes the live_edit_group layout's toolbar include, as its own
 * GroupchannelToolbarLayoutBinding, and its group RecyclerView, plus two bindable variables: an
 * OnToolbarListener and an EditGroupViewModel. The inflate and bind overloads go through
 * ViewDataBinding with the layout id, supply the default component when none is given, and cast
 * the result to this type; a subclass implements the setters.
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
import com.dallatia.camviewplus.base.OnToolbarListener;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class LiveEditGroupBinding extends ViewDataBinding {

    /**
     * The included toolbar keeps its own binding object, so its views are reached through include
     * rather than as fields of this class.
     */
    @NonNull
    public final GroupchannelToolbarLayoutBinding include;

    @NonNull
    public final RecyclerView recyclerGroup;

    /**
     * Stays null until set and is returned unchanged by getClickListener.
     */
    @Bindable
    protected OnToolbarListener mClickListener;

    @Bindable
    protected EditGroupViewModel mViewModel;

    protected LiveEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GroupchannelToolbarLayoutBinding include, RecyclerView recyclerGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recyclerGroup = recyclerGroup;
    }

    public abstract void setClickListener(@Nullable OnToolbarListener ClickListener);

    @Nullable
    public OnToolbarListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable EditGroupViewModel ViewModel);

    @Nullable
    public EditGroupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
     * the deprecated overloads that take an explicit component.
     */
    @NonNull
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, R.layout.live_edit_group, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view is returned unattached.
     */
    @NonNull
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, R.layout.live_edit_group, null, false, component);
    }

    public static LiveEditGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveEditGroupBinding)bind(component, view, R.layout.live_edit_group);
    }
}

/*
 * Binds the push-subscription layout and keeps its interval switch in step with
 * PushSubscriptionViewModel. mapBindings fills eight slots: the root ConstraintLayout at 0,
 * intervalTimeSwitch at 1, the included toolbar binding at 2, and the id-bearing views at 3 to 7.
 * Two observed slots feed onFieldChange: slot 0 for the toolbar binding and slot 1 for the view
 * model's ObservableBoolean. Setters and change callbacks OR bits into mDirtyFlags (0x1 toolbar,
 * 0x2 boolean, 0x4 view model, 0x8 full invalidation) and request a rebind. executeBindings then
 * reads and clears the bits, sets the switch's checked state and listener, and runs the toolbar's
 * bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

public class ActivityPushsubscriptionBindingImpl extends ActivityPushsubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;


    /**
     * Starts with all bits set, so the binding is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root includes toolbar_layout, with its binding in slot 2; intervalTimeSwitch takes
        // slot 1 without an id entry below.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interval_time_switch_tv, 3);
        sViewsWithIds.put(R.id.interval_time_tv, 4);
        sViewsWithIds.put(R.id.interval_time_spinner, 5);
        sViewsWithIds.put(R.id.notification_line, 6);
        sViewsWithIds.put(R.id.pushsubscription_recycer, 7);
    }

    public ActivityPushsubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPushsubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved: slot 0 for the toolbar binding and slot 1 for the view
        // model's ObservableBoolean.
        super(bindingComponent, root, 2, (RSSpinner) bindings[5], (SwitchCompat) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[6], (RecyclerView) bindings[7], (ToolbarLayoutBinding) bindings[2]);
        // Clears the tags that mapBindings used to locate the switch and the root.
        this.intervalTimeSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pushsubscriptionToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit 0x8 is kept; it lies in both masks 0xe and 0xc, so
            // the next pass refreshes the switch state and its listener.
            mDirtyFlags = 0x8L;
        }
        pushsubscriptionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding pending as well.
        if (pushsubscriptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PushSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PushSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so the next pass re-reads the boolean from the new model
            // and moves the listener onto it.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that viewModel changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pushsubscriptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePushsubscriptionToolbar((ToolbarLayoutBinding) object, fieldId);
            case 1:
                // Slot 1 holds whichever ObservableBoolean executeBindings last registered.
                return onChangeViewModelPushIntervalTimeSwitchOnObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePushsubscriptionToolbar(ToolbarLayoutBinding Pushsubscription_toolbar, int fieldId) {
        // A toolbar change sets 0x1, which neither mask covers, so the pass then only forwards to
        // the toolbar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPushIntervalTimeSwitchOnObservable(ObservableBoolean ViewModelPushIntervalTimeSwitchOnObservable, int fieldId) {
        // ObservableBoolean reports set() with BR._all, so a new value sets 0x2; that bit is in
        // 0xe but not 0xc, so only the checked state is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive
            // mid-pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPushIntervalTimeSwitchOnGet = false;
        androidx.databinding.ObservableBoolean viewModelPushIntervalTimeSwitchOnObservable = null;
        com.dallatia.camviewplus.notification.PushSubscriptionViewModel viewModel = mViewModel;
        OnCheckedChangeListenerImpl viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0xe covers the boolean, view-model and invalidation bits; a toolbar-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                // With a null view model the listener and observable stay null, so the switch ends
                // up unchecked and without a listener.
                if (viewModel != null) {
                    // read viewModel::onSwitchChange
                    viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((dirtyFlags & 0xcL) != 0) && viewModel != null) ? ((mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel) : null;

                viewModelPushIntervalTimeSwitchOnObservable = viewModel.pushIntervalTimeSwitchOnObservable;
            }
            // Registering slot 1 replaces any earlier observable; passing null drops the old
            // registration, so a previous model's boolean no longer marks this binding dirty.
            updateRegistration(1, viewModelPushIntervalTimeSwitchOnObservable);


            if (viewModelPushIntervalTimeSwitchOnObservable != null) {
                viewModelPushIntervalTimeSwitchOnGet = viewModelPushIntervalTimeSwitchOnObservable.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.intervalTimeSwitch, viewModelPushIntervalTimeSwitchOnGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the view model was set or everything was invalidated; a null listener
            // removes the one installed earlier. Because no inverse listener is passed, the switch
            // writes nothing back into the ObservableBoolean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.intervalTimeSwitch, (CompoundButton.OnCheckedChangeListener) viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener) null);
        }
        // The toolbar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(pushsubscriptionToolbar);
    }

    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {

        /**
         * The view model that receives switch changes; it is assigned only through setValue.
         */
        private com.dallatia.camviewplus.notification.PushSubscriptionViewModel value;

        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this, letting one instance be reused across view models.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.PushSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to the view model; value is non-null
            // here because the instance is only handed out after setValue receives a non-null
            // model.
            this.value.onSwitchChange(arg0, arg1);
        }
    }

}

/*
 * Keeps the interval switch of activity_subscription in step with the view model and forwards user
 * toggles back to it. Setting the view model, a change of its pushIntervalTimeSwitchOnObservable,
 * or a change in the included toolbar binding raises bits in mDirtyFlags and leads to
 * requestRebind. The resulting executeBindings call reads and clears those bits under a lock and
 * updates only the affected parts. The switch's checked state follows the observable, and its
 * change listener calls the view model's onSwitchChange through one reused
 * OnCheckedChangeListenerImpl. Invalidation, pending state, lifecycle owner and execution are each
 * forwarded to the contained toolbar binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root ConstraintLayout, 1 the switch, 2 the included
        // toolbar_layout binding, and 3 to 7 the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 includes toolbar_layout, and that layout's binding is placed in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to the slot where mapBindings stores the view found with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interval_time_switch_tv, 3);
        sViewsWithIds.put(R.id.interval_time_tv, 4);
        sViewsWithIds.put(R.id.interval_time_spinner, 5);
        sViewsWithIds.put(R.id.notification_line, 6);
        sViewsWithIds.put(R.id.notificationtypesetting_recycer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 slots, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the toolbar binding and slot 1 for the view model's
        // ObservableBoolean, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Tags on the switch and root are cleared after mapping, and setRootTag then tags the root
        // with this binding so later bind calls can find it.
        this.intervalTimeSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.notificationtypesettingToolbar);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass so the switch gets its initial state
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so only 0x8 is set. executeBindings tests both 0xe and
                // 0xc, and each mask contains 0x8, so both switch updates run on a full refresh.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so a full refresh also covers it.
        notificationtypesettingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the toolbar binding has its
        // own pending rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationtypesettingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for
            // BR.viewModel.
            setViewModel((com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel ViewModel) {
        // The reference is stored before the 0x4 bit is raised, so the next pass reads the new
        // view model. A null view model is allowed: the switch is then unchecked and has no
        // listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding so both observe with the same
        // lifecycle.
        notificationtypesettingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationtypesettingToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPushIntervalTimeSwitchOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationtypesettingToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding NotificationtypesettingToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushIntervalTimeSwitchOnObservable(androidx.databinding.ObservableBoolean ViewModelPushIntervalTimeSwitchOnObservable, int fieldId) {
        // ObservableBoolean reports its changes as BR._all, so any new value sets the 0x2 bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelPushIntervalTimeSwitchOnObservable = null;
        boolean viewModelPushIntervalTimeSwitchOnObservableGet = false;
        OnCheckedChangeListenerImpl androidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0xe covers the observable (0x2), the view model (0x4) and a full invalidation (0x8); the
        // toolbar bit alone (0x1) skips this block. For example, a new view model gives dirtyFlags
        // 0x4, and 0x4 & 0xe = 0x4, so the block runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pushIntervalTimeSwitchOnObservable
                    viewModelPushIntervalTimeSwitchOnObservable = viewModel.pushIntervalTimeSwitchOnObservable;
                }
                // Re-registers slot 1 on the current observable so later changes reach
                // onFieldChange; passing null drops the old registration when there is no view
                // model.
                updateRegistration(1, viewModelPushIntervalTimeSwitchOnObservable);


                if (viewModelPushIntervalTimeSwitchOnObservable != null) {
                    // read viewModel.pushIntervalTimeSwitchOnObservable.get()
                    viewModelPushIntervalTimeSwitchOnObservableGet = viewModelPushIntervalTimeSwitchOnObservable.get();
                }
        }
        // 0xc leaves out the observable bit, so an observable change alone (0x2 & 0xc = 0) keeps
        // the existing listener; it is rebuilt only for a new view model or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // One listener instance is created on first use and then reused, with setValue
                // pointing it at the current view model.
                if (viewModel != null) {
                    // read viewModel::onSwitchChange
                    androidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the value read above, which stays false when the view model or its observable
            // is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.intervalTimeSwitch, viewModelPushIntervalTimeSwitchOnObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Replaces the switch's listener. The null InverseBindingListener means nothing is
            // written back into the observable, so the view model sees user toggles only through
            // onSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.intervalTimeSwitch, androidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the toolbar binding's own pending work at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(notificationtypesettingToolbar);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model the listener forwards to; setValue returns null when given null, so the
         * switch then gets no listener at all.
         */
        private com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            // executeBindings installs this listener only after setValue received a non-null view
            // model, so value is set whenever this runs.
            this.value.onSwitchChange(buttonView, isChecked);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationtypesettingToolbar
        flag 1 (0x2L): viewModel.pushIntervalTimeSwitchOnObservable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

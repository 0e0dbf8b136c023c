/*
 * Concrete binding for the remote-setting screen that feeds data into the included toolbar. When
 * the view model is set or the binding is fully invalidated, executeBindings reads the model's
 * alarmInfoRepostiory, hands it to the toolbar binding's setViewModel, then runs the toolbar's own
 * pending bindings. Two local fields are observed, the toolbar binding as field 0 and the view
 * model as field 1, and their callbacks set the dirty bits that decide whether that forwarding
 * happens. Invalidation, pending checks and the lifecycle owner are all passed down to the toolbar
 * binding, so parent and child rebind together.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingLayoutBindingImpl extends RemoteSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root LinearLayout, whose included toolbar_layout goes
        // to slot 1, and recycler takes slot 2 through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemoteSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: index 0 for the toolbar binding and index 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it also passes the 0x6 mask in
                // executeBindings, so the toolbar receives a value even before any model is set,
                // null in that case.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so the toolbar redoes its own bindings in the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches BR.ViewModel, with a capital V, the id this class's setter notifies; any other
        // id returns false.
        if (BR.ViewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel ViewModel) {
        // Moves the change listener from any previous model to the new one under field 1; a null
        // model just removes the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit so the next executeBindings forwards the new repository.
            mDirtyFlags |= 0x2L;
        }
        // Announces the variable change to listeners on this binding, then schedules the rebind.
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both follow one lifecycle for anything
        // they observe.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // Only a whole-object change, BR._all, sets the include bit; single-property changes
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel ViewModel, int fieldId) {
        // Property-level notifications from the model are ignored; only BR._all sets the
        // view-model bit.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModelAlarmInfoRepostiory = null;

        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel viewModel = mViewModel;
        // 0x6 combines the view-model bit 0x2 and the invalidate bit 0x4. After setViewModel alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the repository is read. After only a toolbar
        // change the flags are 0x1, 0x1 & 0x6 = 0, and the read is skipped.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        if (viewModelDirtyFlags != 0) {
            // With no model set, the repository stays null and null is what the toolbar receives.
            if (viewModel != null) {
                // read viewModel.alarmInfoRepostiory
                viewModelAlarmInfoRepostiory = viewModel.alarmInfoRepostiory;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setViewModel(viewModelAlarmInfoRepostiory);
        }
        // Runs on every pass, even when nothing was forwarded, so the toolbar's own changes still
        // reach its views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

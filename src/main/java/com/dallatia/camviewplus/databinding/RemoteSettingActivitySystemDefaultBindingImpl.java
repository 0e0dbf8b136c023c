/*
 * Builds the load-default binding. It wires the select-all row to the state's allSelected LiveData
 * and to the click listener, and forwards titleVm into the included title binding. Each setter
 * records a bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits
 * under the lock, then updates only the views whose mask matches. A change in the LiveData's value
 * arrives through onFieldChange as its own bit. The included titleLayout shares invalidation,
 * pending checks, lifecycle owner and execution with this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingActivitySystemDefaultBindingImpl extends RemoteSettingActivitySystemDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_remote_title, whose binding goes to slot 4. divider
        // and rv_selections take slots 5 and 6, and slots 1 to 3 come from the layout's own tags,
        // which the constructor clears afterwards.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {4},
            new int[] {com.dallatia.camviewplus.R.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rv_selections, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 titleLayout changed, 0x2 allSelected value changed, 0x4 state set, 0x8
     * titleVm set, 0x10 click set and 0x20 full invalidation. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public RemoteSettingActivitySystemDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivitySystemDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 gives two observed slots, 0 for titleLayout and 1 for the allSelected
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivSelection.setTag(null);
        this.layoutSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleLayout to this binding, so its changes are reported here and its rebinds run
        // within this binding's passes.
        setContainedBinding(this.titleLayout);
        this.tvSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x26, 0x30 and 0x28), so this
                // single bit refreshes all bound views.
                mDirtyFlags = 0x20L;
        }
        // Without this, the included title would keep stale values after a full invalidation of
        // the outer binding.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException from
        // the cast in the matching branch.
        if (BR.state == variableId) {
            setState((com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel) variable);
        }
        else if (BR.titleVm == variableId) {
            setTitleVm((com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel State) {
        this.mState = State;
        synchronized(this) {
            // For example, setState marks 0x4, and 0x4 & 0x26 is non-zero, so the next pass
            // rereads allSelected and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that state changed; the views
        // themselves update only in the scheduled pass.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setTitleVm(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData observers in both bindings need a lifecycle owner. Without one, changes to
        // allSelected do not reach the views.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
            case 1 :
                return onChangeStateAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty, and returning true makes the base class schedule a
     * rebind. Bit 0x1 is in none of the masks, so that pass only runs
     * executeBindingsOn(titleLayout).
     */
    private boolean onChangeTitleLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true for BR._all sets 0x2, which 0x26 matches, so the next pass re-reads the value
     * and updates the two selection views.
     */
    private boolean onChangeStateAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateAllSelected, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateAllSelectedSelected = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateAllSelected = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel state = mState;
        com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle titleVm = mTitleVm;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x26L) != 0) {



                if (state != null) {
                    // read state.allSelected
                    stateAllSelected = state.allSelected;
                }
                // Observes the current allSelected in slot 1 and drops any earlier LiveData. With
                // a null state, stateAllSelected is null and the slot is unregistered.
                updateLiveDataRegistration(1, stateAllSelected);


                // A null LiveData or a null value leaves the flag false, since safeUnbox turns a
                // null Boolean into false.
                if (stateAllSelected != null) {
                    // read state.allSelected.getValue()
                    stateAllSelectedSelected = androidx.databinding.ViewDataBinding.safeUnbox(stateAllSelected.getValue());
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The icon and the label get the same flag, so they always show one selection state.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSelected(this.ivSelection, stateAllSelectedSelected);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSelected(this.tvSelection, stateAllSelectedSelected);
        }
        // For example, if only setClick ran, dirty is 0x10. Then 0x10 & 0x26 is 0, 0x10 & 0x30 is
        // 0x10 and 0x10 & 0x28 is 0, so only the listener is reset.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutSelectAll.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleLayout.setTitleVm(titleVm);
        }
        // Runs the included binding's pending work in the same pass, after its titleVm was updated
        // above.
        executeBindingsOn(titleLayout);
    }
}

/*
 * Binds the activity_pair layout: its root ConstraintLayout, one Button and an included
 * toolbar_layout binding, which mapBindings places in a three-slot array. A callback object with
 * source id 1 sends the Button's click to _internalCallbackOnClick, which forwards it to the
 * current PairViewModel's onPairClick. Dirty bits in mDirtyFlags, guarded by synchronized(this),
 * record what changed. Setters and invalidateAll set those bits, and executeBindings snapshots and
 * clears them before it touches any view. The included toolbar binding is invalidated, bound and
 * given the lifecycle owner together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityPairBindingImpl extends ActivityPairBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the toolbar_layout binding goes into slot 2 of a
        // bindings array sized for 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // No views are mapped by plain id here; slots 0 to 2 are filled from the layout's binding
        // tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundPair;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is observed: the included toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Makes this binding the include's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundPair = (android.widget.Button) bindings[1];
        this.mboundPair.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that _internalCallbackOnClick switches on.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches the
        // click listener and binds the toolbar.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 instead of OR-ing, which drops any pending bits. 0x4 alone makes
     * executeBindings redo the listener, and the include is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work even when only the included toolbar has unbound changes.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.pair.PairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never checks the 0x2 bit, so a new view model does not re-attach the
     * listener. The click handler reads mViewModel at click time, so a replacement takes effect on
     * the next click.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.pair.PairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1 and returns true to ask for a rebind; any
     * other fieldId is ignored.
     */
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are updated set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.pair.PairViewModel viewModel = mViewModel;
        // True only after invalidateAll, including the call in the constructor; setViewModel alone
        // does not reach this branch.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundPair.setOnClickListener(mCallback1);
        }
        // The toolbar is bound on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.live.pair.PairViewModel viewModel = mViewModel;
                // With no view model set, the click does nothing.
                if (viewModel != null) {
                    viewModel.onPairClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

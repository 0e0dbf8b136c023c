/*
 * Completes the local_frag binding by mapping three binding slots: the root LinearLayout (0), the
 * included toolbar binding (1) and the recycler (2). It tracks a dirty-flag word in which 0x1
 * means the model changed, 0x2 means the toolbar changed and 0x4 means a full invalidation. It
 * forwards invalidation, pending checks and the lifecycle owner to the nested toolbar binding.
 * Setting the local model only stores the reference, because no expression here reads it. As a
 * result, executeBindings just clears the flags and runs the toolbar's bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class LocalFragBindingImpl extends LocalFragBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array of three matches the three binding slots. setIncludes records that the view at
        // slot 0 contains the "toolbar_layout" include, which goes into slot 1.
        sIncludes = new IncludedLayouts(3);
        sViewsWithIds = new SparseIntArray();
            sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
                new int[] { com.dallatia.camviewplus.R.layout.toolbar_layout});
        // The recycler is found by its id and placed in slot 2, which is why the constructor casts
        // bindings[2] to RecyclerView.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.local_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocalFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a three-element array with the views and the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observable slot 0 for localmodel and slot 1 for the
        // toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used only to find this view during mapping.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the "null" bit (flag 2), meaning a
                // full invalidation.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the toolbar has bindings to run, even when this binding's own
        // flags are all clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that this binding has no such
        // variable.
        if (BR.localmodel == variableId) {
            setLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalmodel(@Nullable com.dallatia.camviewplus.local.LocalViewModel Localmodel) {
        // The method only stores the model and sets no dirty bit, sends no notification and
        // requests no rebind, since no expression in this binding reads it.
        this.mLocalmodel = Localmodel;
    }

    @Override 
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar's LiveData observation tied to the same lifecycle
        // as the parent.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 0 and 1 are the observable slots reserved in the constructor,
        // and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalmodel(com.dallatia.camviewplus.local.LocalViewModel Localmodel, int fieldId) {
        // Only the BR._all change id sets the bit. Changes to a single property return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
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
        synchronized(this) {
            // Clears all flags, because no views in this layout are updated directly.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the included toolbar as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Localmodel
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

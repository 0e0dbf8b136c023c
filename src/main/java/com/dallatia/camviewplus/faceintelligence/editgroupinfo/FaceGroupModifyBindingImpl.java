/*
 * Binds the face-group edit screen layout: a root ConstraintLayout, an included toolbar layout and
 * a RecyclerView, all looked up once in the constructor. The toolbar is a nested binding, so
 * invalidation, pending-binding checks, the lifecycle owner and rebinding are each passed on to
 * it. Its change notices come back through onFieldChange and set dirty bit 0x1. The stored view
 * model feeds no binding expression here, so executeBindings only clears the flags and rebinds the
 * toolbar.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class FaceGroupModifyBindingImpl extends FaceGroupModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: 0 is the root, 1 the included toolbar_layout and 2 the recycler
        // found by its id. The count must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.facegroupmodify_recycler, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FaceGroupModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaceGroupModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the toolbar binding, which
        // is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        // Marks the included toolbar binding as contained in this one, so it is rebound through
        // this binding's executeBindings.
        setContainedBinding(this.facegroupmodifyToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the inflation tag that mapBindings used to find views, now
        // that lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        facegroupmodifyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested toolbar also counts, even when this binding's own flags
        // are clear.
        if (facegroupmodifyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted; any other id returns false, so callers can tell
            // that nothing was set.
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        facegroupmodifyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFacegroupmodifyToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacegroupmodifyToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding FacegroupmodifyToolbar, int fieldId) {
        // 0: any field changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A toolbar change sets bit 0x1, and returning true asks for a rebind; a
                    // specific field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the toolbar needs work, so after clearing the flags this hands off to the nested
        // binding.
        executeBindingsOn(facegroupmodifyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

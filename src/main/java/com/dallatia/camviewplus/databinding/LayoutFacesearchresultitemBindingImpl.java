/*
 * Connects a search-result row to its FaceSearchResultItemViewModel by passing one data object to
 * two included bindings, for layout_face_snaped_item and layout_face_snaped_detial_item, under a
 * ConstraintLayout root. The row watches no observable fields of its own. It forwards
 * invalidation, pending-binding checks, the lifecycle owner and each binding pass to both
 * children, so they follow the parent. Dirty bit 0x1 marks new data and 0x2 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutFacesearchresultitemBindingImpl extends LayoutFacesearchresultitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0 and the two included layouts at 1 and 2, both
        // declared as children of slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_face_snaped_item", "layout_face_snaped_detial_item"},
            new int[] {1, 2},
            new int[] {R.layout.layout_face_snaped_item,
                R.layout.layout_face_snaped_detial_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * mboundView0 holds the included binding from slot 1, while mboundView01 holds the root layout
     * from slot 0.
     */
    @NonNull
    private final LayoutFaceSnapedItemBinding mboundView0;
    @NonNull
    private final LayoutFaceSnapedDetialItemBinding mboundView02;
    private long mDirtyFlags = -1L;

    public LayoutFacesearchresultitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFacesearchresultitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dallatia.camviewplus.databinding.LayoutFaceSnapedItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.dallatia.camviewplus.databinding.LayoutFaceSnapedDetialItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh reaches their own views as well as
        // the data hand-off in executeBindings.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding's pass runs theirs.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask in executeBindings, so the next pass hands the new data
            // to both children.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = mData;
        // 0x3 covers new data (0x1) and full refresh (0x2). Both children get the same object,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setData(data);
            mboundView02.setData(data);
        }
        // Runs whatever the dirty bits are, so changes the children picked up on their own are
        // flushed in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Drives the visibility of the face intelligence tab bar from the view model's
 * observeToolsVisibility value; the RecyclerView is only exposed, not bound. Bit 0x1 marks the
 * observable as changed, 0x2 a new view model, and 0x4 a full invalidate. executeBindings checks
 * mask 0x7, so any of the three bits rereads the value and moves its listener.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ViewFaceintelligenceBindingImpl extends ViewFaceintelligenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id: the recycler goes to slot 1 and the tab layout to slot 2, with
        // the root ConstraintLayout in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faceintelligence_recycler, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFaceintelligenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFaceintelligenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field is tracked, observeToolsVisibility, registered as index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in mask 0x7, so a full invalidate rereads the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread observeToolsVisibility from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserveToolsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObserveToolsVisibility(androidx.databinding.ObservableInt ViewmodelObserveToolsVisibility, int fieldId) {
        // Only BR._all marks the field dirty; changes with any other property id are ignored.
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
        // Flags are copied and cleared under the lock, so changes that arrive during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel viewmodel = mViewmodel;

        // viewmodel.observeToolsVisibility
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableInt viewmodelObserveToolsVisibility = null;
            // Defaults to 0, which is View.VISIBLE, so the tabs show when the view model or its
            // field is null.
            int viewmodelObserveToolsVisibilityGet = 0;
            if (viewmodel != null) {
                viewmodelObserveToolsVisibility = viewmodel.observeToolsVisibility;
            }
            // Registering null when there is no view model drops the listener on any earlier
            // observable.
            updateRegistration(0, viewmodelObserveToolsVisibility);
            if (viewmodelObserveToolsVisibility != null) {
                viewmodelObserveToolsVisibilityGet = viewmodelObserveToolsVisibility.get();
            }
            // The int goes straight to setVisibility, so the observable must hold VISIBLE,
            // INVISIBLE or GONE.
            this.tabLayout.setVisibility(viewmodelObserveToolsVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeToolsVisibility
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

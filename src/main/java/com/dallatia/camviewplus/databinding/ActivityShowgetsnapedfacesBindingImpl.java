/*
 * Binds the face-snapshot results screen to a FaceShowGetSnapedFacesViewModel. The view model's
 * observeSearchAllAdd flag hides showgetsnapedfacesLl when true and shows it when false. Setters
 * and callbacks only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * consumes those bits, sets visibility when its inputs changed, then always hands control to the
 * included toolbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the toolbar, so the pair behaves as one binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityShowgetsnapedfacesBindingImpl extends ActivityShowgetsnapedfacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots match the bindings array. The root, at index 0, holds one include,
        // toolbar_layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views go to slots 3–6 so the constructor can pass them to the base class.
        sViewsWithIds.put(R.id.showgetsnapedfaces_cameraname, 3);
        sViewsWithIds.put(R.id.showgetsnapedfaces_snapshottime, 4);
        sViewsWithIds.put(R.id.showgetsnapedfaces_similarity, 5);
        sViewsWithIds.put(R.id.showgetsnapedfaces_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShowgetsnapedfacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowgetsnapedfacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is observeSearchAllAdd and id 1 is the toolbar binding,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showgetsnapedfacesLl.setTag(null);
        // Links the toolbar binding to this one as a child, so it is rebound through this
        // binding's passes.
        setContainedBinding(this.showgetsnapedfacesToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask, so a full invalidation recomputes visibility; the
                // toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x8L;
        }
        showgetsnapedfacesToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, because executeBindings runs it.
        if (showgetsnapedfacesToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so a new view model causes observeSearchAllAdd to be reread
            // and visibility to be reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showgetsnapedfacesToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveSearchAllAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowgetsnapedfacesToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveSearchAllAdd(androidx.databinding.ObservableBoolean ViewModelObserveSearchAllAdd, int fieldId) {
        // Only whole-value (BR._all) notifications dirty the flag; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowgetsnapedfacesToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ShowgetsnapedfacesToolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObserveSearchAllAddBooleanViewGONEViewVISIBLE = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel viewModel = mViewModel;
        boolean viewModelObserveSearchAllAddGet = false;

        // 0xf covers bits 0–3. A toolbar-only change (0x2) enters this block but fails the 0xd
        // test, so nothing is read and only the toolbar is handled below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: a true flag yields View.GONE (8) and hides
            // showgetsnapedfacesLl; false, or a null view model, yields View.VISIBLE (0).
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.observeSearchAllAdd
                    androidx.databinding.ObservableBoolean viewModelObserveSearchAllAdd = (viewModel) != null ? viewModel.observeSearchAllAdd : null;
                    // Registering under id 0 swaps out any observable held for an earlier view
                    // model. With a null view model the registration is cleared and the flag reads
                    // as false.
                    updateRegistration(0, viewModelObserveSearchAllAdd);
                    viewModelObserveSearchAllAddGet = (viewModelObserveSearchAllAdd) != null ? viewModelObserveSearchAllAdd.get() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelObserveSearchAllAddGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.observeSearchAllAdd ? View.GONE : View.VISIBLE
                    viewModelObserveSearchAllAddBooleanViewGONEViewVISIBLE = ((viewModelObserveSearchAllAddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This uses the same 0xd mask, so visibility is set only when it was recomputed above.
        if ((dirtyFlags & 0xdL) != 0) {

            this.showgetsnapedfacesLl.setVisibility(viewModelObserveSearchAllAddBooleanViewGONEViewVISIBLE);
        }
        // Runs after this binding's own views and in every pass, so the toolbar binding gets to
        // apply its pending changes even when no bit of this binding changed.
        executeBindingsOn(showgetsnapedfacesToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeSearchAllAdd
        flag 1 (0x2L): showgetsnapedfacesToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.observeSearchAllAdd ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.observeSearchAllAdd ? View.GONE : View.VISIBLE
    flag mapping end*/
}

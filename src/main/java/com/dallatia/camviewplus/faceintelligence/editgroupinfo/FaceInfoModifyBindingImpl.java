/*
 * Keeps one view state in sync: the container's visibility follows the view model's
 * showSelectionView flag. Changes are recorded as bits in mDirtyFlags. Setting the view model, a
 * change of the observed ObservableBoolean, or invalidateAll each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock before applying them. The flag is
 * registered as local field 0, so replacing the view model moves the listener to the new flag.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class FaceInfoModifyBindingImpl extends FaceInfoModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The root and the container fill slots 0
        // and 1 without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faceinfomodify_toolbar, 2);
        sViewsWithIds.put(R.id.faceinfomodify_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FaceInfoModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaceInfoModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the showSelectionView flag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[2]
            );
        // The lookup tags are cleared once the views are found.
        this.faceinfomodifyContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit so the initial pass applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 test in executeBindings, so every expression is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the new view model, and the Bindable property change is announced
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showSelectionView flag registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSelectionView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectionView(androidx.databinding.ObservableBoolean ViewModelShowSelectionView, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean sends on set, marks bit
        // 0x1; other field ids are ignored.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowSelectionView = null;
        int viewModelShowSelectionViewGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelShowSelectionViewGet = false;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel viewModel = mViewModel;

        // Any of the three input bits triggers the update: 0x1 flag changed, 0x2 new view model,
        // 0x4 full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSelectionView
                    viewModelShowSelectionView = viewModel.showSelectionView;
                }
                // Registering even a null drops the listener from an earlier view model's flag.
                updateRegistration(0, viewModelShowSelectionView);


                if (viewModelShowSelectionView != null) {
                    // read viewModel.showSelectionView.get()
                    viewModelShowSelectionViewGet = viewModelShowSelectionView.get();
                }
            // Bits 0x10 and 0x8 record which branch of the visibility choice was taken, only on
            // the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowSelectionViewGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showSelectionView.get() ? View.VISIBLE : View.GONE
                viewModelShowSelectionViewGetValueViewVISIBLEViewGONE = ((viewModelShowSelectionViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a null view model leaves the flag false, so the container becomes GONE;
            // a true flag makes it VISIBLE.
            this.faceinfomodifyContainer.setVisibility(viewModelShowSelectionViewGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSelectionView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showSelectionView.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showSelectionView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the face alarm settings layout and keeps the container's visibility in step with the view
 * model's showSelectionView flag. Dirty bit 0x1 means the observable changed, 0x2 means a new view
 * model was set, and 0x4 means everything was invalidated. setViewModel and observable changes set
 * these bits and request a rebind. executeBindings then re-registers the observable in slot 0,
 * reads it, and shows or hides alarmsettingContainer.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class FacealarmsettingBindingImpl extends FacealarmsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar goes to slot 2 and recycler to slot 3. Slot 1 holds alarmsettingContainer, which
        // has no id entry here.
        sViewsWithIds.put(R.id.facealarmsetting_toolbar, 2);
        sViewsWithIds.put(R.id.facealarmsetting_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacealarmsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the container, the toolbar and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacealarmsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the showSelectionView observable, tracked at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[2]
            );
        this.alarmsettingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so invalidating forces the visibility to be
                // recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread showSelectionView from the new view model.
            // notifyPropertyChanged tells listeners of the bindable property, and requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, by the updateRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSelectionView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectionView(androidx.databinding.ObservableBoolean ViewModelShowSelectionView, int fieldId) {
        // An ObservableBoolean set reports a change for BR._all. That sets bit 0x1 and returns
        // true, which asks for a rebind.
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
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowSelectionView = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel viewModel = mViewModel;
        boolean viewModelShowSelectionViewGet = false;
        int viewModelShowSelectionViewViewVISIBLEViewGONE = 0;

        // Any of the three change bits means the visibility must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSelectionView
                    viewModelShowSelectionView = viewModel.showSelectionView;
                }
                // Points slot 0 at the current observable. With null, the slot is unregistered, so
                // an old view model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelShowSelectionView);

                // A null view model or null field leaves the value false, which hides the
                // container.
                if (viewModelShowSelectionView != null) {
                    viewModelShowSelectionViewGet = viewModelShowSelectionView.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowSelectionViewGet) {
                            // Bit 0x10 records the true branch and bit 0x8 the false branch in the
                            // local copy of the flags.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.showSelectionView.get() ? View.VISIBLE : View.GONE
                    viewModelShowSelectionViewViewVISIBLEViewGONE = ((viewModelShowSelectionViewGet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is touched only on a pass where one of the change bits was set.
            this.alarmsettingContainer.setVisibility(viewModelShowSelectionViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

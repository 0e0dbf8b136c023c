/*
 * Keeps the face-camera layout in step with its view model: the image view's selected state
 * follows viewModel.obserFaceMatch. Each change sets bits in a dirty mask under a lock and
 * requests a rebind. executeBindings then takes and clears the mask, re-reads the view model,
 * re-registers the observable and pushes its value to the image view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityFacecameraBindingImpl extends ActivityFacecameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots in the bindings array: the
        // toolbar gets 2 and the detection view gets 3. Slot 0 is the root and slot 1 is the image
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facecamera_toolbar, 2);
        sViewsWithIds.put(R.id.facecamera_facedetectionview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityFacecameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFacecameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the observed ObservableBoolean, matching
        // updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is flag 2, the catch-all bit. executeBindings tests 0x7, so this bit alone
            // forces a full pass.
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
        // 28 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 records that the view model itself was replaced, so the next pass re-reads
            // obserFaceMatch from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserFaceMatch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserFaceMatch(androidx.databinding.ObservableBoolean ViewModelObserFaceMatch, int fieldId) {
        // 0 means any property of the observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 records that the observed boolean changed; returning true asks the
                    // base class to rebind.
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so any change that arrives during this
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelObserFaceMatch = null;
        boolean viewModelObserFaceMatchGet = false;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserFaceMatch
                    viewModelObserFaceMatch = viewModel.obserFaceMatch;
                }
                // Moves the listener on slot 0 to the current observable, or drops it when the
                // view model is null. This stops the old boolean of a replaced view model from
                // triggering rebinds.
                updateRegistration(0, viewModelObserFaceMatch);


                if (viewModelObserFaceMatch != null) {
                    // read viewModel.obserFaceMatch.get()
                    viewModelObserFaceMatchGet = viewModelObserFaceMatch.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no observable, the value stays false and the image is shown
            // unselected.
            this.mboundView1.setSelected(viewModelObserFaceMatchGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserFaceMatch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

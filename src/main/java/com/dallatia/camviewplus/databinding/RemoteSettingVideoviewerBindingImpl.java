/*
 * Keeps the video viewer's progress bar and status text view in step with a
 * RemoteSettingVideoViewViewModel. The text view shows playStatus and is visible while
 * showPlayStatus is true, and the progress bar is visible while showProgress is true.
 * ObservableField and ObservableBoolean fields are watched through updateRegistration. Each change
 * marks a bit in mDirtyFlags and requests a rebind, and executeBindings consumes the bits and
 * refreshes only the views that depend on them. Bits 0x1, 0x2 and 0x4 are playStatus,
 * showPlayStatus and showProgress, 0x8 a new view model and 0x10 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class RemoteSettingVideoviewerBindingImpl extends RemoteSettingVideoviewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;

    public RemoteSettingVideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three views (root at 0, ProgressBar at 1, TextView at 2)
        // are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingVideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2, one per watched field.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x19, 0x1a and 0x1c, so a full refresh updates the text, the
                // text view's visibility and the progress bar's visibility.
                mDirtyFlags = 0x10L;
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
        // 28: viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so replacing the view model, even with null, re-registers all
     * three observables and refreshes every view.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is playStatus, 1 showPlayStatus and
     * 2 showProgress. A true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only on a whole-object change (BR._all), which is how ObservableField reports
     * a set; any other id returns false.
     */
    private boolean onChangeViewModelPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(androidx.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel viewModel = mViewModel;
        java.lang.String viewModelPlayStatusGet = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        boolean viewModelShowPlayStatus = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayStatus = null;
        int viewModelShowPlayStatusViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgress = false;
        androidx.databinding.ObservableBoolean viewModelShowPlayStatus1 = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus = viewModel.playStatus;
                    }
                    // With a null view model this registers null, which drops the observer on any
                    // earlier playStatus field.
                    updateRegistration(0, viewModelPlayStatus);


                    if (viewModelPlayStatus != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatusGet = viewModelPlayStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayStatus
                        viewModelShowPlayStatus1 = viewModel.showPlayStatus;
                    }
                    updateRegistration(1, viewModelShowPlayStatus1);


                    // ObservableBoolean.get returns a primitive, so a missing view model or field
                    // leaves the default false and the text view is hidden.
                    if (viewModelShowPlayStatus1 != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatus = viewModelShowPlayStatus1.get();
                    }
                // Records the chosen side in the local copy, 0x100 for visible and 0x80 for gone;
                // these bits are not read again here.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowPlayStatus) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusViewVISIBLEViewGONE = ((viewModelShowPlayStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: toggling showProgress alone leaves 0x4. Only 0x4 & 0x1c is nonzero, so the
            // progress bar's visibility is the one view updated.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress1 = viewModel.showProgress;
                    }
                    updateRegistration(2, viewModelShowProgress1);


                    if (viewModelShowProgress1 != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgress = viewModelShowProgress1.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same TextView gets its text here and its visibility below, from two separately
            // tracked fields, so a text change leaves visibility alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelShowPlayStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
}

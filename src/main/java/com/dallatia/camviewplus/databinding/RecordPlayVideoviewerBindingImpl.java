/*
 * Drives one TextView from a RecordPlayVideoViewViewModel: its text follows the playModeString
 * ObservableField and its visibility follows the showPlayMode ObservableBoolean. setViewModel and
 * the field listeners registered in executeBindings set bits in mDirtyFlags under
 * synchronized(this). executeBindings takes those bits, re-reads only the affected fields and
 * applies the text and visibility. Two further bits, 0x10 and 0x20, are set only in the local copy
 * to record which branch of the visibility choice was taken.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class RecordPlayVideoviewerBindingImpl extends RecordPlayVideoviewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view with expressions; it receives both the text and the visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecordPlayVideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordPlayVideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable-field slots: 0 for playModeString and 1 for showPlayMode.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is part of both update masks, 0xd and 0xe.
                mDirtyFlags = 0x8l;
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
            setViewModel((com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model makes both fields be re-read and moves both
            // listeners to it.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayModeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        // Only BR._all, the id an observable reports for its whole value, marks the field dirty.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(androidx.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        // Same rule for showPlayMode, setting 0x2 so the visibility path runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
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
            // Clearing under the lock lets changes that arrive during this pass start another one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;
        int viewModelShowPlayModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlayModeStringGet = null;
        boolean viewModelShowPlayModeGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPlayMode = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewModel = mViewModel;

        // 0xf covers the four stored flags; 0x10 and 0x20 are never stored in mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is playModeString 0x1 plus model 0x4 plus invalidate 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playModeString
                        viewModelPlayModeString = viewModel.playModeString;
                    }
                    updateRegistration(0, viewModelPlayModeString);


                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }
            // 0xe is showPlayMode 0x2 plus model 0x4 plus invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPlayMode
                        viewModelShowPlayMode = viewModel.showPlayMode;
                    }
                    updateRegistration(1, viewModelShowPlayMode);


                    if (viewModelShowPlayMode != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                // Records the branch taken in the local copy only: 0x20 for true, 0x10 for false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
                viewModelShowPlayModeViewVISIBLEViewGONE = ((viewModelShowPlayModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null text when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlayModeStringGet);
        }
        // For example, if showPlayMode becomes true, only 0x2 is set. 0x2 & 0xd is zero, so the
        // text is left alone, while 0x2 & 0xe is nonzero, so the view becomes VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelShowPlayModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playModeString
        flag 1 (0x2L): viewModel.showPlayMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

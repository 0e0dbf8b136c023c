/*
 * Binds usbbackup_layout: it links a USBBackUpViewModel to a progress bar and a backup button and
 * nests the toolbar binding. Five slots are mapped: the root ConstraintLayout at 0, the button at
 * 1, the progress bar at 2, the toolbar at 3 and the list at 4. Dirty bits, changed under
 * synchronized(this), record what changed: 0x1 toolbar, 0x2 showProgressText, 0x4 view model, 0x8
 * full invalidate. executeBindings re-reads showProgressText when 0x2, 0x4 or 0x8 is set and
 * attaches the click callback only on 0x8. A click reaches _internalCallbackOnClick, which calls
 * backup() on the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class UsbbackupLayoutBindingImpl extends UsbbackupLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include entry on the root puts the toolbar_layout binding at slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expression, so slot 4 only exposes it as a field.
        sViewsWithIds.put(R.id.usb_backup_recycer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button and progress bar are absent from sViewsWithIds and are kept private; they change
     * only through the bind pass below.
     */
    @NonNull
    private final android.widget.Button mboundBackup;
    @NonNull
    private final android.widget.ProgressBar mboundProgress;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public UsbbackupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the slot layout above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UsbbackupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the toolbar binding, slot 1 is showProgressText.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            );
        // Registering the included binding lets its changes and its rebinds follow this one.
        setContainedBinding(this.usbBackupToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundBackup = (android.widget.Button) bindings[1];
        this.mboundBackup.setTag(null);
        this.mboundProgress = (android.widget.ProgressBar) bindings[2];
        this.mboundProgress.setTag(null);
        setRootTag(root);
        // The listener is built once with source id 1, so each click comes back as
        // _internalCallbackOnClick(1, view); it is assigned before invalidateAll, so any bind pass
        // finds it set.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; executeBindings reads it both as a progress rebind (inside mask
                // 0xe) and as the trigger that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so a full rebind reaches the included layout.
        usbBackupToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding or the included toolbar has bits left unprocessed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (usbBackupToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.USBBackUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.USBBackUpViewModel ViewModel) {
        // Bit 0x4 falls inside mask 0xe, so the next pass reads showProgressText from the new
        // model and moves the observer registration off the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        usbBackupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 is the observed showProgressText; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUsbBackupToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                // The unchecked cast holds because slot 1 only ever receives what
                // updateRegistration(1, ...) registered.
                return onChangeViewModelShowProgressText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsbBackupToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding UsbBackupToolbar, int fieldId) {
        // Only a change of the whole object (BR._all) sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressText, int fieldId) {
        // An ObservableField reports a set as BR._all, so bit 0x2 is raised and only the
        // progress-bar block reruns.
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
            // Reading and clearing under one lock means a change that arrives mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.USBBackUpViewModel viewModel = mViewModel;

        // viewModel.showProgressText
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressText = null;
            java.lang.Boolean viewModelShowProgressTextGet = null;
            if (viewModel != null) {
                viewModelShowProgressText = viewModel.showProgressText;
            }
            // Called even with null, so clearing the model drops the field that slot 1 observed
            // before.
            updateRegistration(1, viewModelShowProgressText);
            if (viewModelShowProgressText != null) {
                viewModelShowProgressTextGet = viewModelShowProgressText.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an empty field
            // passes false to bindVisibility.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.mboundProgress, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressTextGet));
        }
        // Done only on a full invalidate, because the callback reads mViewModel at click time and
        // does not depend on the bound model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundBackup.setOnClickListener(mCallback1);
        }
        // Runs on every pass; the toolbar binding checks its own bits.
        executeBindingsOn(usbBackupToolbar);
    }
    /**
     * Dispatches on the source id given at construction; 1 is the backup button, and a click while
     * the model is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.playback.USBBackUpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.backup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usbBackupToolbar
        flag 1 (0x2L): viewModel.showProgressText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

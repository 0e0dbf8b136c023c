/*
 * Binds the USB backup update screen to its view model: the status TextView shows
 * backupStatusText, and the progress bar and cancel button are shown or hidden from isBackUpDoing
 * through bindVisibility. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock and updates only the views
 * whose bits are set, then binds the included toolbar. A click on the cancel button goes through
 * mCallback1 to _internalCallbackOnClick, which calls onCancel on whatever view model is set at
 * that moment.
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

/**
 * Implementing the Listener lets the shared click callback object route clicks back into
 * _internalCallbackOnClick, tagged with the source id it was built with.
 */
public class UsbbackupUpdateLayoutBindingImpl extends UsbbackupUpdateLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots of this layout: root 0, status 1, progress 2, toolbar 3,
        // cancel 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view (slot 0) includes toolbar_layout, and its binding lands in bindings[3],
        // which the constructor hands to the superclass as usbBackupToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // No view is looked up by id; every view kept here is reached through its binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three views are taken from slots 1, 2 and 4 of the bindings array; slot 3 is the toolbar
     * binding, not a view.
     */
    @NonNull
    private final android.widget.TextView mboundStatus;
    @NonNull
    private final android.widget.ProgressBar mboundProgress;
    @NonNull
    private final android.widget.Button mboundCancel;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view once and fills an array of five slots, which the private
     * constructor then unpacks by index.
     */
    public UsbbackupUpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UsbbackupUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, and they match the cases of onFieldChange: 0 toolbar, 1
        // backupStatusText, 2 isBackUpDoing.
        super(bindingComponent, root, 3
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            );
        setContainedBinding(this.usbBackupToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so no binding
        // tag is left on it.
        this.mboundView0.setTag(null);
        this.mboundStatus = (android.widget.TextView) bindings[1];
        this.mboundStatus.setTag(null);
        this.mboundProgress = (android.widget.ProgressBar) bindings[2];
        this.mboundProgress.setTag(null);
        this.mboundCancel = (android.widget.Button) bindings[4];
        this.mboundCancel.setTag(null);
        setRootTag(root);
        // Source id 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs last because invalidateAll touches usbBackupToolbar and mCallback1 must already
        // exist for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 makes executeBindings attach the click listener, and 0x10 is also
                // in both masks 0x1a and 0x1c, so a full invalidate refreshes the text and
                // visibility as well.
                mDirtyFlags = 0x10L;
        }
        usbBackupToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding or the included toolbar still has dirty
        // bits.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.USBBackUpUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.USBBackUpUpdateViewModel ViewModel) {
        // Bit 0x8 is in both masks of executeBindings, so replacing the view model rereads both
        // observables and moves the listeners to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle as this binding.
        usbBackupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Bit 0x1 is in neither mask of executeBindings, so a toolbar change only causes
                // executeBindingsOn(usbBackupToolbar) to run again.
                return onChangeUsbBackupToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBackupStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBackUpDoing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsbBackupToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding UsbBackupToolbar, int fieldId) {
        // Only BR._all marks the field dirty; a change reported with any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelBackupStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackUpDoing(androidx.databinding.ObservableBoolean ViewModelIsBackUpDoing, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.USBBackUpUpdateViewModel viewModel = mViewModel;

        // viewModel.backupStatusText
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when bit 0x2, 0x8 or 0x10 is set (0x1a): the text changed, the view model was
            // replaced, or everything was invalidated.
            androidx.databinding.ObservableField<java.lang.String> viewModelBackupStatusText = null;
            java.lang.String viewModelBackupStatusTextGet = null;
            if (viewModel != null) {
                viewModelBackupStatusText = viewModel.backupStatusText;
            }
            // Registering null when there is no view model drops the listener on any earlier
            // observable; the text is then set to null.
            updateRegistration(1, viewModelBackupStatusText);
            if (viewModelBackupStatusText != null) {
                viewModelBackupStatusTextGet = viewModelBackupStatusText.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundStatus, viewModelBackupStatusTextGet);
        }

        // viewModel.isBackUpDoing
        if ((dirtyFlags & 0x1cL) != 0) {
            // Mask 0x1c covers 0x4, 0x8 and 0x10; with no view model or no observable, false is
            // passed on.
            androidx.databinding.ObservableBoolean viewModelIsBackUpDoing = null;
            boolean viewModelIsBackUpDoingGet = false;
            if (viewModel != null) {
                viewModelIsBackUpDoing = viewModel.isBackUpDoing;
            }
            updateRegistration(2, viewModelIsBackUpDoing);
            if (viewModelIsBackUpDoing != null) {
                viewModelIsBackUpDoingGet = viewModelIsBackUpDoing.get();
            }
            // One boolean drives both views, so the progress bar and cancel button are always
            // shown or hidden together.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.mboundProgress, viewModelIsBackUpDoingGet);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.mboundCancel, viewModelIsBackUpDoingGet);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundCancel.setOnClickListener(mCallback1);
        }
        executeBindingsOn(usbBackupToolbar);
    }
    /**
     * The view model is read at click time, so a click after setViewModel(null) does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.playback.USBBackUpUpdateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usbBackupToolbar
        flag 1 (0x2L): viewModel.backupStatusText
        flag 2 (0x4L): viewModel.isBackUpDoing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

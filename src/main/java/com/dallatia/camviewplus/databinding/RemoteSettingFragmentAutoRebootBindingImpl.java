/*
 * Concrete binding for the auto reboot layout that keeps the save icon in step with the view
 * model's saveEnable LiveData. Setting a view model, or a change in that LiveData, sets a dirty
 * bit and requests a rebind. executeBindings then re-registers the LiveData in observation slot 0,
 * reads its current Boolean and picks the enabled or the disabled save drawable. The dirty bits
 * are 0x1 for a saveEnable change, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingFragmentAutoRebootBindingImpl extends RemoteSettingFragmentAutoRebootBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this map because the save icon is found by its binding tag rather
        // than by its id; slots 2 to 7 hold the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_reboot_toolbar, 2);
        sViewsWithIds.put(R.id.auto_reboot_iv_back, 3);
        sViewsWithIds.put(R.id.auto_reboot_iv_refresh, 4);
        sViewsWithIds.put(R.id.auto_reboot_rv, 5);
        sViewsWithIds.put(R.id.auto_reboot_tips, 6);
        sViewsWithIds.put(R.id.auto_reboot, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAutoRebootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries cover the root in slot 0 through slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAutoRebootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, used for the saveEnable LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the binding tag from the save icon once mapping has found it.
        this.autoRebootIvSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind, and the 0x7 mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read saveEnable from the new model, even when
            // that model is null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the saveEnable LiveData, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // Only a whole-value change, BR._all, dirties the binding; returning true lets the runtime
        // schedule the rebind.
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
        android.graphics.drawable.Drawable viewModelSaveEnableGetR8Drawable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSaveEnableGet = null;
        boolean viewModelSaveEnableGetSafeUnboxViewModelSaveEnableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnable = null;

        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass is handled by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Re-registers slot 0 on every pass, so a new view model's LiveData replaces the
                // old one; a null value drops the earlier registration.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.get()
                    viewModelSaveEnableGet = viewModelSaveEnable.getValue();
                }


                // read ViewModel.saveEnable.get()
                viewModelSaveEnableGetSafeUnboxViewModelSaveEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGet);
            if((dirtyFlags & 0x7L) != 0) {
                // The value came from safeUnbox, which turns null into false, so a missing view
                // model or an unset LiveData selects the disabled icon.
                if(viewModelSaveEnableGetSafeUnboxViewModelSaveEnableGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // enabled or disabled save icon, depending on viewModel.saveEnable
                viewModelSaveEnableGetR8Drawable = viewModelSaveEnableGetSafeUnboxViewModelSaveEnableGet ? AppCompatResources.getDrawable(autoRebootIvSave.getContext(), com.dallatia.camviewplus.R.drawable.ic_remote_setting_save) : AppCompatResources.getDrawable(autoRebootIvSave.getContext(), com.dallatia.camviewplus.R.drawable.ic_remote_setting_save_disable);
        }
        // Example: saveEnable holding true with bit 0x1 set gives 0x1 & 0x7 != 0, so the icon
        // becomes ic_remote_setting_save; a later false switches it to
        // ic_remote_setting_save_disable.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.autoRebootIvSave, viewModelSaveEnableGetR8Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

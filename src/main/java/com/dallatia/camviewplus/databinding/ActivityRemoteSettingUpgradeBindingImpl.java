/*
 * Keeps the "latest version" label on the upgrade screen in step with the view model's
 * isLatesetVersion flag. Three events each set a bit in mDirtyFlags and request a rebind: setting
 * the view model, a change on that field, and invalidateAll. executeBindings then takes the flags
 * under the lock, re-registers the observable in slot 0 and sets the label's visibility.
 * Registration is redone on every such bind, so replacing the view model moves the listener to the
 * new model's field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingUpgradeBindingImpl extends ActivityRemoteSettingUpgradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id, each in a fixed slot after slot 0
        // (the root) and slot 1 (tvLatestVersion).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_upgrade, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvLatestVersion;

    public ActivityRemoteSettingUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 is the root, 1 is tvLatestVersion, and 2 to 5 are the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for isLatesetVersion.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.rootLayout.setTag(null);
        this.tvLatestVersion = (android.widget.TextView) bindings[1];
        this.tvLatestVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; assigning it also replaces the all-ones starting
                // value.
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
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingUpgradesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingUpgradesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model, which forces its isLatesetVersion field to be read
            // again on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLatesetVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLatesetVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLatesetVersion, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableField reports a new value,
        // sets bit 0x1. Any other field id is returned as unhandled, so no rebind follows.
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
            // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLatesetVersionGetValue = null;
        boolean viewModelIsLatesetVersionSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLatesetVersion = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingUpgradesViewModel viewModel = mViewModel;
        int viewModelIsLatesetVersionViewVISIBLEViewGONE = 0;

        // 0x7 combines the field-change, model-set and full-refresh bits, so any of them
        // re-evaluates the label.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLatesetVersion
                    viewModelIsLatesetVersion = viewModel.isLatesetVersion;
                }
                // Registering null removes the listener from any earlier field, so a cleared model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelIsLatesetVersion);


                if (viewModelIsLatesetVersion != null) {
                    // read viewModel.isLatesetVersion.get()
                    viewModelIsLatesetVersionGetValue = viewModelIsLatesetVersion.get();
                }
                // a missing value counts as false
                viewModelIsLatesetVersionSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLatesetVersionGetValue);
                // Bit 0x10 (true) or 0x8 (false) records which branch the value took; these bits
                // exist only in the local copy and are not read again here.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLatesetVersionSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.isLatesetVersion.get() ? View.VISIBLE : View.GONE
                viewModelIsLatesetVersionViewVISIBLEViewGONE = ((viewModelIsLatesetVersionSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvLatestVersion.setVisibility(viewModelIsLatesetVersionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

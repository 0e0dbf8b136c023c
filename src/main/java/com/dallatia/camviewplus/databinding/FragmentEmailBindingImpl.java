/*
 * Drives the fragment_email save icon from the view model's isSaveEnable LiveData: the value sets
 * whether the icon is enabled and which drawable it shows. Setting the view model, a change in
 * that LiveData, and invalidateAll each set one dirty bit and schedule a rebind. executeBindings
 * then registers an observer on the current LiveData, reads and unboxes its value, and applies the
 * result to networkEmailIvSave. mDirtyFlags is shared between these paths and is guarded by
 * synchronizing on this.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_email_iv_back, 1);
        sViewsWithIds.put(R.id.network_email_iv_refresh, 2);
        // network_email_iv_save is not in this table but still fills slot 3: mapBindings finds it
        // through the binding tag that the layout gives views with expressions. Slot 0 is the
        // root, so the array size is 5.
        sViewsWithIds.put(R.id.email_rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // isSaveEnable; emailRv comes first because it is the first parameter of the base
        // constructor.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings locate the save icon.
        this.networkEmailIvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation recomputes both the enabled
                // state and the drawable.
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
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass move the LiveData registration to the new view model's
            // isSaveEnable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id returns false and reports no
                // change.
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is 0x1 set and true returned,
        // so a rebind follows.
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
            dirtyFlags = mDirtyFlags;
            // If the LiveData changes during this pass, 0x1 is set again and the change is handled
            // by the next pass.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        android.graphics.drawable.Drawable viewModelIsSaveEnableNetworkEmailIvSaveAndroidDrawableIcRemoteSettingSaveNetworkEmailIvSaveAndroidDrawableIcRemoteSettingSaveDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = false;

        // Any of the three input bits (LiveData value 0x1, view model 0x2, full invalidate 0x4)
        // recomputes both outputs together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.isSaveEnable;
                }
                // This runs even when the LiveData is null, which drops the observer left by a
                // previous view model so an old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns null into false. A missing view model or an unset value leaves
                // the icon disabled with ic_remote_setting_save_disable; a value of true gives an
                // enabled icon with ic_remote_setting_save.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                viewModelIsSaveEnableNetworkEmailIvSaveAndroidDrawableIcRemoteSettingSaveNetworkEmailIvSaveAndroidDrawableIcRemoteSettingSaveDisable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(networkEmailIvSave.getContext(), R.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(networkEmailIvSave.getContext(), R.drawable.ic_remote_setting_save_disable)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.networkEmailIvSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue);
            // The drawable is loaded with the save icon's own context through AppCompatResources,
            // so it resolves against that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.networkEmailIvSave, viewModelIsSaveEnableNetworkEmailIvSaveAndroidDrawableIcRemoteSettingSaveNetworkEmailIvSaveAndroidDrawableIcRemoteSettingSaveDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
    flag mapping end*/
}

/*
 * Connects the cloud remote-setting layout to a RemoteSettingCloudViewModel. The activate button's
 * enabled state follows the view model's observable mBtnEnable, and the refresh, save and activate
 * views send their clicks to the view model. Changes only set bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, re-reads mBtnEnable when any of them are set, and
 * attaches the three click listeners only on a full invalidation. Each listener carries a source
 * id, which _internalCallbackOnClick turns into the matching view-model call.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingCloudBindingImpl extends ActivityRemoteSettingCloudBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The toolbar, back button, title and list are found by id
        // in slots 4 to 7, while slots 1 to 3 are the tagged views that take bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback212;
    /**
     * The three listeners hold source ids 3, 1 and 2 and are attached to cloudActivate, ivRefresh
     * and ivSave respectively.
     */
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback211;

    public ActivityRemoteSettingCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for mBtnEnable. The casts rely on the slot order
        // produced by mapBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.cloudActivate.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback210 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback211 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and the only one that attaches the click
                // listeners. It also lies inside the 0x7 mask, so mBtnEnable is re-read as well.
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
        // Any variable id other than viewModel returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next executeBindings reads mBtnEnable from it
            // and moves slot 0's observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBtnEnable(androidx.databinding.ObservableBoolean ViewModelMBtnEnable, int fieldId) {
        // A BR._all notice from mBtnEnable sets bit 0x1, and returning true schedules the rebind.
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
        // Takes and clears the bits in one locked step, so changes made during the bind start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMBtnEnableGet = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMBtnEnable = null;

        // 0x7 covers the field, view-model and full-refresh bits together. With no view model or
        // field, false is used and cloudActivate ends up disabled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mBtnEnable
                    viewModelMBtnEnable = viewModel.mBtnEnable;
                }
                updateRegistration(0, viewModelMBtnEnable);


                if (viewModelMBtnEnable != null) {
                    // read viewModel.mBtnEnable.get()
                    viewModelMBtnEnableGet = viewModelMBtnEnable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.cloudActivate.setEnabled(viewModelMBtnEnableGet);
        }
        // Listeners are attached on a full invalidation only, not on each view-model change,
        // because they read mViewModel themselves when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cloudActivate.setOnClickListener(mCallback212);
            this.ivRefresh.setOnClickListener(mCallback210);
            this.ivSave.setOnClickListener(mCallback211);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel viewModel = mViewModel;



        // For example, tapping ivSave runs mCallback211 with source id 2, which calls saveData on
        // the view model current at that moment. With no view model set, the tap does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.activateCloud();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBtnEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the password-change layout to CardDeviceModefyPswViewModel in both directions.
 * executeBindings copies the view model's original, new and verify password strings into the three
 * PasswordView widgets, and on a full pass installs text watchers whose InverseBindingListeners
 * write edited text back through the matching setters, plus a click listener on the save text.
 * Clicks reach _internalCallbackOnClick through the OnClickListener helper and call
 * modifyDevicePassword. mDirtyFlags, guarded by synchronizing on this, records whether the toolbar
 * (0x1), the view model (0x2) or everything (0x4) must be rebound.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityCardModifyPswBindingImpl extends ActivityCardModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 original password, 2 new password, 3 verify password,
        // 4 save text, 5 the included toolbar at root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        // No view is located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener devNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword()
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devNewPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel viewModel = mViewModel;



            // mViewModel is read once into a local so the null check and the setter use the same
            // reference; with no view model the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Pushes the text the user typed in the new-password view back into the view
                // model.
                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener devOriginalPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOriginalPassword()
            //         is viewModel.setOriginalPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devOriginalPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel viewModel = mViewModel;



            // Same pattern as the new-password listener, applied to the original-password view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOriginalPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener devVerifyPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyPassword()
            //         is viewModel.setVerifyPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devVerifyPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel viewModel = mViewModel;



            // Same pattern again for the verify-password view; each of the three listeners is tied
            // to exactly one widget and one setter.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVerifyPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityCardModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observable slot 0 belongs to the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags from the bound views once they have been mapped into fields.
        this.devNewPassword.setTag(null);
        this.devOriginalPassword.setTag(null);
        this.devVerifyPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its changes arrive through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.toolbarLayout);
        this.tvSaveDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass (flag 0x4), which is when the watchers and the click
        // listener get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "all" bit replaces every other flag and the included toolbar is invalidated
                // as well.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel ViewModel) {
        // ORs in 0x2 so the next pass re-reads the three password strings, and notifies observers
        // of this binding that viewModel changed.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately, so several changes can be
        // bound in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (BR._all) marks the toolbar flag 0x1; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set by changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelOriginalPassword = null;
        com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyPassword = null;

        // Mask 0x6 covers the view-model bit 0x2 and the all bit 0x4; for example, after
        // setViewModel flags are 0x2, 0x2 & 0x6 = 0x2, so the strings are read, while a
        // toolbar-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three strings stay null and the views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.getNewPassword()
                    viewModelNewPassword = viewModel.getNewPassword();
                    // read viewModel.getOriginalPassword()
                    viewModelOriginalPassword = viewModel.getOriginalPassword();
                    // read viewModel.getVerifyPassword()
                    viewModelVerifyPassword = viewModel.getVerifyPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its content already
            // matches, so text written back by an inverse listener is not re-applied over the
            // user's input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devNewPassword, viewModelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devOriginalPassword, viewModelOriginalPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devVerifyPassword, viewModelVerifyPassword);
        }
        // Watchers and the click listener are set only on a full pass; they read mViewModel when
        // an event fires, so swapping the view model (flag 0x2 alone, 0x2 & 0x4 = 0) needs no
        // reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the InverseBindingListener is supplied; the three null callbacks add no before,
            // on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devOriginalPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devOriginalPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devVerifyPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devVerifyPasswordandroidTextAttrChanged);
            this.tvSaveDevice.setOnClickListener(mCallback1);
        }
        // Runs the included toolbar's pending bindings as part of this same pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 with id 1 is the only click callback; with no
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.modifyDevicePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}

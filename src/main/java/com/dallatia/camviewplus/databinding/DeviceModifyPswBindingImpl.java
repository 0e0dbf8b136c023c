/*
 * Binds DeviceModifyPswViewModel to a password-change screen. Three PasswordView fields are
 * two-way bound to the model's original, new and verify password strings. The model's isFirstLogin
 * and isApiDevice ObservableBooleans decide which fields and rule texts are shown, and three click
 * callbacks route to onClickRule or modifyDevicePassword. Any change sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. The included toolbar binding is invalidated, checked for
 * pending work and executed alongside this one.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

public class DeviceModifyPswBindingImpl extends DeviceModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve views in total; index 0, the root, includes toolbar_layout, whose binding lands
        // in slot 8 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Views that have ids but no binding expressions, placed in slots 9 to 11 so the base
        // class fields for them can still be filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 9);
        sViewsWithIds.put(R.id.tv_new_password_text, 10);
        sViewsWithIds.put(R.id.tv_verify_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    // listeners
    private InverseBindingListener devNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits devNewPassword: reads its current text and passes it to
        // setNewPassword, doing nothing if no model is set; this is the view-to-model half of the
        // two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword()
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devNewPassword);
            // localize variables for thread safety
            // viewModel
            DeviceModifyPswViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener devOriginalPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same view-to-model path for devOriginalPassword, ending in setOriginalPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.getOriginalPassword()
            //         is viewModel.setOriginalPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devOriginalPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceModifyPswViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOriginalPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener devVerifyPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same view-to-model path for devVerifyPassword, ending in setVerifyPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyPassword()
            //         is viewModel.setVerifyPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devVerifyPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceModifyPswViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVerifyPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbar, 0x2 isFirstLogin, 0x4 isApiDevice, 0x8 viewModel, 0x10 full
     * rebind. It starts at -1, all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DeviceModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observable slots 0 to 2 for the toolbar binding, isFirstLogin and
        // isApiDevice, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[6]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.devNewPassword.setTag(null);
        this.devOriginalPassword.setTag(null);
        this.devVerifyPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained in this one; executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.toolbarLayout);
        this.tvOriginalText.setTag(null);
        this.tvRuleText.setTag(null);
        this.tvRuleText2.setTag(null);
        this.tvSaveDevice.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback194 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback195 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback193 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, which installs the
        // listeners and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so this
                // bit alone forces all view updates and the one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel variable; any other id returns false so the caller can tell
        // the value was not applied.
        boolean variableSet = true;
        // 28 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((DeviceModifyPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x8, which is in the masks for the password text, the
     * visibility values and the rule text. It then notifies observers of this binding and
     * schedules a rebind. The model's ObservableBoolean fields are registered later, during
     * executeBindings, not here.
     */
    public void setViewModel(@Nullable DeviceModifyPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding so both follow the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls and the contained toolbar; a true result
        // marks the change as relevant, and ViewDataBinding then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsApiDevice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only whole-object notifications set the bit; any other field id returns false and causes
        // no rebind. ObservableBoolean.set notifies with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstLogin(androidx.databinding.ObservableBoolean ViewModelIsFirstLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApiDevice(androidx.databinding.ObservableBoolean ViewModelIsApiDevice, int fieldId) {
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
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyPassword = null;
        java.lang.String viewModelNewPassword = null;
        int viewModelIsFirstLoginBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsApiDevice = null;
        int viewModelIsFirstLoginBooleanViewGONEViewVISIBLE = 0;
        int ruleTextviewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsFirstLogin = null;
        boolean viewModelIsFirstLoginGet = false;
        java.lang.String viewModelOriginalPassword = null;
        // Copying mViewModel once means every read in this pass sees the same model, even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
        boolean ruleTextviewViewGONE = false;
        boolean viewModelIsApiDeviceGet = false;

        // Mask 0x1e covers full rebind, viewModel, isApiDevice and isFirstLogin, so a toolbar-only
        // change (0x1) skips every read below.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Mask 0x1a covers an isFirstLogin change, a model change or a full rebind. Example:
            // isFirstLogin true gives VISIBLE for tvRuleText2 and GONE for the original-password
            // field and its label.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstLogin
                        viewModelIsFirstLogin = viewModel.isFirstLogin;
                    }
                    // Points slot 1 at the current observable, dropping the listener on any
                    // previous one, so a replaced model stops driving these views; a null value
                    // just unregisters.
                    updateRegistration(1, viewModelIsFirstLogin);


                    if (viewModelIsFirstLogin != null) {
                        // read viewModel.isFirstLogin.get()
                        viewModelIsFirstLoginGet = viewModelIsFirstLogin.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsFirstLoginGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isFirstLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsFirstLoginBooleanViewVISIBLEViewGONE = ((viewModelIsFirstLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isFirstLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsFirstLoginBooleanViewGONEViewVISIBLE = ((viewModelIsFirstLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x18 means the password strings are re-read only on a model change or full
            // rebind, not when one of the observable flags changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyPassword
                        viewModelVerifyPassword = viewModel.getVerifyPassword();
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                        // read viewModel.originalPassword
                        viewModelOriginalPassword = viewModel.getOriginalPassword();
                    }
            }
                // isApiDevice is read whenever any bit of 0x1e is set, because the rule text
                // depends on it.
                if (viewModel != null) {
                    // read viewModel.isApiDevice
                    viewModelIsApiDevice = viewModel.isApiDevice;
                }
                // Slot 2 tracks isApiDevice; a null model or field unregisters it.
                updateRegistration(2, viewModelIsApiDevice);


                if (viewModelIsApiDevice != null) {
                    // read viewModel.isApiDevice.get()
                    viewModelIsApiDeviceGet = viewModelIsApiDevice.get();
                }
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsApiDeviceGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // only needed when viewModel.isApiDevice.get() is true
            if ((dirtyFlags & 0x40L) != 0) {

                    // Reached only when isApiDevice is true (bit 0x40). isFirstLogin is read again
                    // because block 0x1a may have been skipped, for example when only isApiDevice
                    // changed.
                    if (viewModel != null) {
                        // read viewModel.isFirstLogin
                        viewModelIsFirstLogin = viewModel.isFirstLogin;
                    }
                    updateRegistration(1, viewModelIsFirstLogin);


                    // The inversion that follows overwrites viewModelIsFirstLoginGet, but the two
                    // visibility values above were already computed from the uninverted reading.
                    if (viewModelIsFirstLogin != null) {
                        // read viewModel.isFirstLogin.get()
                        viewModelIsFirstLoginGet = viewModelIsFirstLogin.get();
                    }

                    // read !viewModel.isFirstLogin.get()
                    viewModelIsFirstLoginGet = !viewModelIsFirstLoginGet;
            }

            // read viewModel.isApiDevice.get() ? true : false
            viewModelIsApiDeviceGet = ((viewModelIsApiDeviceGet) ? (true) : (false));



            // Example: isApiDevice true and isFirstLogin false gives true, so tvRuleText is
            // VISIBLE; with isApiDevice false it is GONE whatever isFirstLogin holds.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel.isApiDevice.get() ? !viewModel.isFirstLogin.get() : false
                    ruleTextviewViewGONE = viewModelIsApiDeviceGet ? viewModelIsFirstLoginGet : false;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(ruleTextviewViewGONE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read (viewModel.isApiDevice.get() && !viewModel.isFirstLogin.get()) ? View.VISIBLE : View.GONE
                    ruleTextviewViewGONEViewVISIBLE = ((ruleTextviewViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // TextViewBindingAdapter.setText leaves a field alone when it already shows the same
        // characters.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devNewPassword, viewModelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devOriginalPassword, viewModelOriginalPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devVerifyPassword, viewModelVerifyPassword);
        }
        // Only a full rebind (0x10) installs the text watchers and click listeners. They read
        // mViewModel when they fire, so a later model change needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devOriginalPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devOriginalPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devVerifyPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devVerifyPasswordandroidTextAttrChanged);
            this.tvRuleText.setOnClickListener(mCallback193);
            this.tvRuleText2.setOnClickListener(mCallback194);
            this.tvSaveDevice.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.devOriginalPassword.setVisibility(viewModelIsFirstLoginBooleanViewGONEViewVISIBLE);
            this.tvOriginalText.setVisibility(viewModelIsFirstLoginBooleanViewGONEViewVISIBLE);
            // tvRuleText2 shows exactly when the original-password field and label are hidden.
            this.tvRuleText2.setVisibility(viewModelIsFirstLoginBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvRuleText.setVisibility(ruleTextviewViewGONEViewVISIBLE);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
        // sourceId is the id given to each OnClickListener in the constructor: 1 for tvRuleText, 2
        // for tvRuleText2, 3 for tvSaveDevice. Both rule texts lead to onClickRule, and a click
        // with no model set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onClickRule()
                if (viewModel!= null) {
                    viewModel.onClickRule();
                }
                break;
            }
            case 3: {
                // viewModel.modifyDevicePassword()
                if (viewModel!= null) {
                    viewModel.modifyDevicePassword();
                }
                break;
            }
            case 1: {
                // viewModel.onClickRule()
                if (viewModel!= null) {
                    viewModel.onClickRule();
                }
                break;
            }
        }
    }
}

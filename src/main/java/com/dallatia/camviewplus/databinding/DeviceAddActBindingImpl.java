/*
 * Binds a device-add screen layout to a DeviceAddViewModel: address, user and password fields, a
 * port field, two tip icons and three action buttons, plus an included toolbar binding. Changes on
 * the view model's observable fields each set one bit in a shared dirty mask. A rebind pass then
 * reads the mask and refreshes only the views tied to those bits. Text edits in three fields are
 * written back to the view model through inverse listeners. Clicks on the five clickable views are
 * routed by a numeric id to one view model action each, and the toolbar's state, lifecycle owner
 * and rebinds are forwarded to the included binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Unchecked warnings are suppressed because onFieldChange casts a raw Object to
 * ObservableField<String>. That cast cannot be checked at run time, so a field of another type
 * would only fail later, when its value is read as a String.
 */
@SuppressWarnings("unchecked")
public class DeviceAddActBindingImpl extends DeviceAddActBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. The root view at binding index 0 hosts toolbar_layout,
     * and that layout's binding fills slot 11 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings still stores
     * them. Here only tv_id_text is listed, at slot 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings in the public constructor,
        // because slots 0 to 12 are read by index in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_id_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private AfterTextChangedImpl mViewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Bits 0x1 to 0x100 match the observed fields registered under local ids 0 to 8 (0x1
     * showAlarmTips, 0x2 toolbar, 0x4 observePortTip, 0x8 isModifyPswEnable, 0x10 isSaveEnable,
     * 0x20 isResetWIFIEnable, 0x40 rsDevice, 0x80 isBasconApp, 0x100 observePort). Bit 0x200 means
     * the view model variable was replaced, and 0x400 means a full invalidation. The start value
     * of -1 marks everything as pending until the constructor's invalidateAll resets the mask to
     * 0x400.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback holds a fixed source id that _internalCallbackOnClick switches on. The field
     * suffixes do not match those ids, so use the number passed in the constructor.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener devPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when devPassword's text changes. The current text is read and passed to setPassword
        // on the view model captured at that moment. If no view model is set, the edit stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devPassword);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Reading mViewmodel once into a local means a concurrent setViewmodel cannot swap the
            // object between the null check and the call.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back path as the password listener, but for etIporid into setAddress. It is
     * attached only in the full-invalidation branch of executeBindings.
     */
    private androidx.databinding.InverseBindingListener etIporidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address
            //         is viewmodel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIporid);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back path for etUser into setUserName. Together the three listeners make address,
     * user name and password two-way. The port field is not two-way and is handled by
     * AfterTextChangedImpl instead.
     */
    private androidx.databinding.InverseBindingListener etUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName
            //         is viewmodel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUser);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated tree and collect the 13 views and the toolbar binding
     * into an array, then hands that array to the private constructor.
     */
    public DeviceAddActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array and assigns each slot to a typed field. The casts must match the
     * layout, or a ClassCastException is thrown here.
     */
    private DeviceAddActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, that onFieldChange and
        // updateRegistration use. The slot order passed here fixes which view each field in
        // DeviceAddActBinding refers to, for example slot 7 is devPassword and slot 12 is the
        // plain tv_id_text view.
        super(bindingComponent, root, 9
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that mapBindings used to find the bound views are cleared, so those tags no
        // longer mark the views as bound.
        this.devPassword.setTag(null);
        this.etIporid.setTag(null);
        this.etPort.setTag(null);
        this.etUser.setTag(null);
        this.ivAlarmPortTip.setTag(null);
        this.ivAlarmTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so that its changes reach onFieldChange under
        // local id 1.
        setContainedBinding(this.toolbarLayout);
        this.tvModifyPswDevice.setTag(null);
        this.tvPortText.setTag(null);
        this.tvResetWifi.setTag(null);
        this.tvSaveDevice.setTag(null);
        // Tags the root with this binding, so that a later lookup of the binding from the root
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback116 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for ivAlarmTip, 2 for ivAlarmPortTip, 3 for tvSaveDevice, 4 for
        // tvModifyPswDevice and 5 for tvResetWifi. The click listeners themselves are attached in
        // executeBindings.
        mCallback120 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback118 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Must come after every field above is assigned, because it touches toolbarLayout and
        // schedules the first executeBindings, which reads all of them.
        invalidateAll();
    }

    /**
     * Forces a full refresh. The value 0x400 is part of every mask tested in executeBindings, so
     * the next pass rereads each value and also attaches the text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so bits set earlier are dropped. Nothing
                // is lost, since 0x400 already covers every block.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before this
        // binding asks for a rebind.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the toolbar has its own. The toolbar's 0x2
     * bit alone is enough to make this return true.
     */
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

    /**
     * Only BR.viewmodel is accepted. Any other id returns false and leaves this binding unchanged,
     * and passing a non-DeviceAddViewModel object with the right id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.deviceedit.DeviceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the 0x200 bit, which is part of every value mask but not of the 0x400 listener block. A
     * new view model refreshes all shown values while keeping the listeners attached earlier,
     * which read mViewmodel when they fire.
     */
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel Viewmodel) {
        // The field is written before the bit is set, so a rebind triggered by that bit always
        // sees the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Passes the owner on to the toolbar too, because the included binding does not get it by
     * itself.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, for example 4 for
     * isSaveEnable, or the id of the toolbar binding. Returning true marks the change as needing a
     * rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowAlarmTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelObservePortTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsModifyPswEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsResetWIFIEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 7 :
                return onChangeViewmodelIsBasconApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelObservePort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Only ids 0 to 8 are registered, so this covers any id outside that range.
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), which is what ObservableBoolean
     * and ObservableField send on set. For example, showAlarmTips.set(true) arrives as
     * localFieldId 0 with BR._all, sets 0x1, and the 0x601 block rereads it and updates
     * ivAlarmTip.
     */
    private boolean onChangeViewmodelShowAlarmTips(androidx.databinding.ObservableBoolean ViewmodelShowAlarmTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings. It only makes hasPendingBindings true,
     * and the toolbar is refreshed by executeBindingsOn at the end of each pass anyway.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservePortTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservePortTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsModifyPswEnable(androidx.databinding.ObservableBoolean ViewmodelIsModifyPswEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaveEnable(androidx.databinding.ObservableBoolean ViewmodelIsSaveEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsResetWIFIEnable(androidx.databinding.ObservableBoolean ViewmodelIsResetWIFIEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the device object, only a whole-object notification sets 0x40. A notification for one
     * named property of the device returns false, so the button visibilities are not refreshed for
     * it.
     */
    private boolean onChangeViewmodelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewmodelRsDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBasconApp(androidx.databinding.ObservableBoolean ViewmodelIsBasconApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservePort(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservePort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty mask, reads every needed value from the view model, then writes to the
     * views. Reading and writing are kept apart so that each view is touched only when its bit or
     * the 0x200/0x400 bits are set. With no view model, strings read as null, flags as false, tips
     * and action buttons are hidden and the buttons show the disabled style.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Using one local view model keeps the whole pass consistent even if setViewmodel runs at
        // the same time.
        com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
        int ivAlarmTipAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelAddress = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelUserName = null;
        AfterTextChangedImpl viewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewmodelObservePortTipGet = null;
        boolean viewmodelIsModifyPswEnable1 = false;
        int viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidColorTextColorAndroidColorTextColorInColorView = 0;
        android.graphics.drawable.Drawable viewmodelIsModifyPswEnableViewDrawableShapeDevSaveViewDrawableShapeDevSaveDisable = null;
        boolean viewmodelIsSaveEnable1 = false;
        int viewmodelIsSaveEnableTvSaveDeviceAndroidColorTextColorAndroidColorTextColorInColorView = 0;
        android.graphics.drawable.Drawable viewmodelIsSaveEnableViewDrawableShapeDevSaveViewDrawableShapeDevSaveDisable = null;
        boolean viewmodelIsResetWIFIEnable1 = false;
        int viewmodelIsResetWIFIEnableTvResetWifiAndroidColorTextColorInColorViewAndroidColorTextColor = 0;
        android.graphics.drawable.Drawable viewmodelIsResetWIFIEnableTvResetWifiViewDrawableShapeDevSaveTvResetWifiViewDrawableShapeDevSaveDisable = null;
        int tvModifyPswDeviceAndroidVisibilityViewGONEViewVISIBLE = 0;
        int tvResetWifiAndroidVisibilityViewGONEViewVISIBLE = 0;
        int ivAlarmPortTipAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelObservePortGet = null;

        // 0x7fd is every bit from 0x1 to 0x400 except the toolbar's 0x2, so any value change or
        // invalidation enters the read phase.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // 0x601 is showAlarmTips (0x1) plus view model replaced (0x200) plus full invalidation
            // (0x400). The same pattern of one field bit plus 0x600 is used for each block below.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewmodel.showAlarmTips
                androidx.databinding.ObservableBoolean viewmodelShowAlarmTips = null;
                if (viewmodel != null) {
                    viewmodelShowAlarmTips = viewmodel.showAlarmTips;
                }
                // Moves this binding's listener onto the current ObservableBoolean under id 0,
                // dropping the old one. When the view model is null, null is passed and the old
                // field is no longer watched.
                updateRegistration(0, viewmodelShowAlarmTips);

                boolean viewmodelShowAlarmTips1 = false;
                if (viewmodelShowAlarmTips != null) {
                    // read viewmodel.showAlarmTips.get()
                    viewmodelShowAlarmTips1 = viewmodelShowAlarmTips.get();
                }

                if((dirtyFlags & 0x601L) != 0) {
                    if(viewmodelShowAlarmTips1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewmodel.showAlarmTips.get() ? View.VISIBLE : View.GONE
                ivAlarmTipAndroidVisibilityViewVISIBLEViewGONE = ((viewmodelShowAlarmTips1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Address, password, user name and the port watcher come from plain getters, not
            // observables, so they refresh only when the view model is replaced or everything is
            // invalidated. A later change made only inside the view model does not reach these
            // fields.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getAddress()
                    viewmodelAddress = viewmodel.getAddress();
                    // read viewmodel.getPassword()
                    viewmodelPassword = viewmodel.getPassword();
                    // read viewmodel.getUserName()
                    viewmodelUserName = viewmodel.getUserName();
                    // read viewmodel::afterPortTextChanged
                    viewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewmodel));
                }
            }
            // Port tip text comes from an ObservableField registered under id 2, and it goes to
            // tvPortText when 0x4 or 0x600 is set.
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewmodel.observePortTip
                androidx.databinding.ObservableField<java.lang.String> viewmodelObservePortTip = null;
                if (viewmodel != null) {
                    viewmodelObservePortTip = viewmodel.observePortTip;
                }
                updateRegistration(2, viewmodelObservePortTip);

                if (viewmodelObservePortTip != null) {
                    // read viewmodel.observePortTip.get()
                    viewmodelObservePortTipGet = viewmodelObservePortTip.get();
                }
            }
            // A single flag drives three things on tvModifyPswDevice: enabled state, background
            // and text colour. For example, true gives shape_dev_save with textColorInColorView,
            // and false gives shape_dev_save_disable with textColor.
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewmodel.isModifyPswEnable
                androidx.databinding.ObservableBoolean viewmodelIsModifyPswEnable = null;
                if (viewmodel != null) {
                    viewmodelIsModifyPswEnable = viewmodel.isModifyPswEnable;
                }
                updateRegistration(3, viewmodelIsModifyPswEnable);

                if (viewmodelIsModifyPswEnable != null) {
                    // read viewmodel.isModifyPswEnable.get()
                    viewmodelIsModifyPswEnable1 = viewmodelIsModifyPswEnable.get();
                }

                if((dirtyFlags & 0x608L) != 0) {
                    if(viewmodelIsModifyPswEnable1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewmodel.isModifyPswEnable.get() ? textColorInColorView : textColor
                viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidColorTextColorAndroidColorTextColorInColorView = ((viewmodelIsModifyPswEnable1) ? (getColorFromResource(tvModifyPswDevice, R.color.textColorInColorView)) : (getColorFromResource(tvModifyPswDevice, R.color.textColor)));
                // read viewmodel.isModifyPswEnable.get() ? shape_dev_save : shape_dev_save_disable
                viewmodelIsModifyPswEnableViewDrawableShapeDevSaveViewDrawableShapeDevSaveDisable = ((viewmodelIsModifyPswEnable1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvModifyPswDevice.getContext(), R.drawable.shape_dev_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvModifyPswDevice.getContext(), R.drawable.shape_dev_save_disable)));
            }
            // Same three-way styling as the modify-password button, driven by isSaveEnable under
            // id 4 and applied to tvSaveDevice.
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewmodel.isSaveEnable
                androidx.databinding.ObservableBoolean viewmodelIsSaveEnable = null;
                if (viewmodel != null) {
                    viewmodelIsSaveEnable = viewmodel.isSaveEnable;
                }
                updateRegistration(4, viewmodelIsSaveEnable);

                if (viewmodelIsSaveEnable != null) {
                    // read viewmodel.isSaveEnable.get()
                    viewmodelIsSaveEnable1 = viewmodelIsSaveEnable.get();
                }

                if((dirtyFlags & 0x610L) != 0) {
                    if(viewmodelIsSaveEnable1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewmodel.isSaveEnable.get() ? shape_dev_save : shape_dev_save_disable
                viewmodelIsSaveEnableViewDrawableShapeDevSaveViewDrawableShapeDevSaveDisable = ((viewmodelIsSaveEnable1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSaveDevice.getContext(), R.drawable.shape_dev_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSaveDevice.getContext(), R.drawable.shape_dev_save_disable)));
                // read viewmodel.isSaveEnable.get() ? textColorInColorView : textColor
                viewmodelIsSaveEnableTvSaveDeviceAndroidColorTextColorAndroidColorTextColorInColorView = ((viewmodelIsSaveEnable1) ? (getColorFromResource(tvSaveDevice, R.color.textColorInColorView)) : (getColorFromResource(tvSaveDevice, R.color.textColor)));
            }
            // Same styling for tvResetWifi from isResetWIFIEnable under id 5. Here the drawable id
            // is chosen first and loaded once, which gives the same result as the two-call form
            // above.
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewmodel.isResetWIFIEnable
                androidx.databinding.ObservableBoolean viewmodelIsResetWIFIEnable = null;
                if (viewmodel != null) {
                    viewmodelIsResetWIFIEnable = viewmodel.isResetWIFIEnable;
                }
                updateRegistration(5, viewmodelIsResetWIFIEnable);

                if (viewmodelIsResetWIFIEnable != null) {
                    // read viewmodel.isResetWIFIEnable.get()
                    viewmodelIsResetWIFIEnable1 = viewmodelIsResetWIFIEnable.get();
                }

                if((dirtyFlags & 0x620L) != 0) {
                    if(viewmodelIsResetWIFIEnable1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewmodel.isResetWIFIEnable.get() ? shape_dev_save : shape_dev_save_disable
                viewmodelIsResetWIFIEnableTvResetWifiViewDrawableShapeDevSaveTvResetWifiViewDrawableShapeDevSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvResetWifi.getContext(), ((viewmodelIsResetWIFIEnable1) ? (R.drawable.shape_dev_save) : (R.drawable.shape_dev_save_disable)));
                // read viewmodel.isResetWIFIEnable.get() ? textColorInColorView : textColor
                viewmodelIsResetWIFIEnableTvResetWifiAndroidColorTextColorInColorViewAndroidColorTextColor = ((viewmodelIsResetWIFIEnable1) ? (getColorFromResource(tvResetWifi, R.color.textColorInColorView)) : (getColorFromResource(tvResetWifi, R.color.textColor)));
            }
            // The device is read through a getter and registered under id 6. Its two flags set the
            // visibility of the modify-password and reset-Wi-Fi buttons, which are both hidden
            // when there is no device.
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewmodel.getRsDevice()
                com.dallatia.camviewplus.model.data.RSDevice viewmodelRsDevice = null;
                if (viewmodel != null) {
                    viewmodelRsDevice = viewmodel.getRsDevice();
                }
                updateRegistration(6, viewmodelRsDevice);

                boolean viewmodelRsDeviceIsSupportChangeDevPsw = false;
                boolean viewmodelRsDeviceIsStationDevice = false;
                if (viewmodelRsDevice != null) {
                    // read viewmodel.getRsDevice().isSupportChangeDevPsw()
                    viewmodelRsDeviceIsSupportChangeDevPsw = viewmodelRsDevice.isSupportChangeDevPsw();
                    // read viewmodel.getRsDevice().isStationDevice()
                    viewmodelRsDeviceIsStationDevice = viewmodelRsDevice.isStationDevice();
                }

                if((dirtyFlags & 0x640L) != 0) {
                    if(viewmodelRsDeviceIsSupportChangeDevPsw) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewmodelRsDeviceIsStationDevice) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read viewmodel.getRsDevice().isSupportChangeDevPsw() ? View.VISIBLE : View.GONE
                tvModifyPswDeviceAndroidVisibilityViewGONEViewVISIBLE = ((viewmodelRsDeviceIsSupportChangeDevPsw) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.getRsDevice().isStationDevice() ? View.VISIBLE : View.GONE
                tvResetWifiAndroidVisibilityViewGONEViewVISIBLE = ((viewmodelRsDeviceIsStationDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The port tip icon uses the negated flag: it is visible when isBasconApp is false or
            // missing, and hidden when it is true.
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewmodel.isBasconApp
                androidx.databinding.ObservableBoolean viewmodelIsBasconApp = null;
                if (viewmodel != null) {
                    viewmodelIsBasconApp = viewmodel.isBasconApp;
                }
                updateRegistration(7, viewmodelIsBasconApp);

                boolean viewmodelIsBasconApp1 = false;
                if (viewmodelIsBasconApp != null) {
                    // read viewmodel.isBasconApp.get()
                    viewmodelIsBasconApp1 = viewmodelIsBasconApp.get();
                }

                // read !viewmodel.isBasconApp.get()
                boolean viewmodelIsBasconAppNot = !viewmodelIsBasconApp1;

                if((dirtyFlags & 0x680L) != 0) {
                    if(viewmodelIsBasconAppNot) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read !viewmodel.isBasconApp.get() ? View.VISIBLE : View.GONE
                ivAlarmPortTipAndroidVisibilityViewGONEViewVISIBLE = ((viewmodelIsBasconAppNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Port text comes from observePort under id 8. Because etPort has no inverse listener,
            // typing in it does not update observePort here; only afterPortTextChanged sees the
            // edit.
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewmodel.observePort
                androidx.databinding.ObservableField<java.lang.String> viewmodelObservePort = null;
                if (viewmodel != null) {
                    viewmodelObservePort = viewmodel.observePort;
                }
                updateRegistration(8, viewmodelObservePort);

                if (viewmodelObservePort != null) {
                    // read viewmodel.observePort.get()
                    viewmodelObservePortGet = viewmodelObservePort.get();
                }
            }
        }
        // Writes the plain-getter values. TextViewBindingAdapter.setText skips the write when the
        // text is unchanged, so a value that the inverse listeners have just written back does not
        // reset the cursor.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devPassword, viewmodelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIporid, viewmodelAddress);
            // Passing a null AfterTextChanged, when the view model is null, makes the adapter drop
            // the previous port watcher. This runs before the port text write further down in the
            // same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewmodelAfterPortTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, viewmodelUserName);
        }
        // Only a full invalidation reaches this block, which in practice means the constructor's
        // pass and explicit invalidateAll calls. Listeners attached here stay in place across view
        // model swaps, because they look up mViewmodel when they fire.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIporid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIporidandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
            this.ivAlarmPortTip.setOnClickListener(mCallback117);
            this.ivAlarmTip.setOnClickListener(mCallback116);
            this.tvModifyPswDevice.setOnClickListener(mCallback119);
            this.tvResetWifi.setOnClickListener(mCallback120);
            this.tvSaveDevice.setOnClickListener(mCallback118);
        }
        // Port text is written after the watcher setup above, so on a pass that does both, the new
        // watcher is in place when the text changes.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPort, viewmodelObservePortGet);
        }
        // Visibility values written here were computed in the read phase. When their bits are
        // clear they stay at their defaults and are not applied.
        if ((dirtyFlags & 0x680L) != 0) {
            this.ivAlarmPortTip.setVisibility(ivAlarmPortTipAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.ivAlarmTip.setVisibility(ivAlarmTipAndroidVisibilityViewVISIBLEViewGONE);
        }
        // Enabled state follows the same flag as the style, so a greyed-out button also ignores
        // clicks.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvModifyPswDevice, viewmodelIsModifyPswEnableViewDrawableShapeDevSaveViewDrawableShapeDevSaveDisable);
            this.tvModifyPswDevice.setEnabled(viewmodelIsModifyPswEnable1);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvModifyPswDevice, viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidColorTextColorAndroidColorTextColorInColorView);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.tvModifyPswDevice.setVisibility(tvModifyPswDeviceAndroidVisibilityViewGONEViewVISIBLE);
            this.tvResetWifi.setVisibility(tvResetWifiAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortText, viewmodelObservePortTipGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvResetWifi, viewmodelIsResetWIFIEnableTvResetWifiViewDrawableShapeDevSaveTvResetWifiViewDrawableShapeDevSaveDisable);
            this.tvResetWifi.setEnabled(viewmodelIsResetWIFIEnable1);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvResetWifi, viewmodelIsResetWIFIEnableTvResetWifiAndroidColorTextColorInColorViewAndroidColorTextColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSaveDevice, viewmodelIsSaveEnableViewDrawableShapeDevSaveViewDrawableShapeDevSaveDisable);
            this.tvSaveDevice.setEnabled(viewmodelIsSaveEnable1);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvSaveDevice, viewmodelIsSaveEnableTvSaveDeviceAndroidColorTextColorAndroidColorTextColorInColorView);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever this binding's mask
        // holds.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor. Any other id does
        // nothing, and each action is skipped when no view model is set.
        switch(sourceId) {
            // Id 1 is the ivAlarmTip icon.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickAlarmTip();
                }
                break;
            }
            // Id 2 is the ivAlarmPortTip icon.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickPortTip();
                }
                break;
            }
            // Id 3 is tvSaveDevice. It can only fire while the button is enabled by isSaveEnable.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.saveDeviceInfo();
                }
                break;
            }
            // Id 4 is tvModifyPswDevice, which must be both visible and enabled to be clicked.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.modifyDevicePsw();
                }
                break;
            }
            // Id 5 is tvResetWifi, which is shown only for station devices.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.resetWIFI();
                }
                break;
            }
        }
    }
    // Forwards the port field's afterTextChanged to the view model
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that edits are forwarded to. It is replaced on each pass that rereads the
         * plain getters.
         */
        private com.dallatia.camviewplus.deviceedit.DeviceAddViewModel value;
        /**
         * Returns this when given a view model and null otherwise. The caller passes the result
         * straight to setTextWatcher, so a null view model removes the port watcher instead of
         * keeping one with no target.
         */
        public AfterTextChangedImpl setValue(com.dallatia.camviewplus.deviceedit.DeviceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the Editable unchanged to the view model, after the port text has changed,
         * whether from typing or from a bound write.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterPortTextChanged(arg0);
        }
    }
}

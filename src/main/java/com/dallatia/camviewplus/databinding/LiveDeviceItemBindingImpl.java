/*
 * Keeps one device row's views in step with two bound objects. A LiveDeviceItem supplies the
 * device name, connection, expand, disarming, manual-alarm and alarm-switch state, and a
 * NotificationSettingItemViewModel supplies the push switch and the alarm type setting. Setters
 * and observable callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, reads current values, re-registers observers on the
 * observables it finds, and pushes results into the views. Clicks on the row and its icons come
 * back through numbered callbacks, while switch touches, checks and alarm-type clicks go through
 * small reusable listener classes that hold the current bound object.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItem;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSettingItemViewModel;
import com.dallatia.camviewplus.utils.configapp.BaseAppProduct;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

/**
 * Dirty bits, as set by the handlers below: 0x1 nfSettingVM.rsDevice, 0x2 mExpanded, 0x4
 * pushOnObservable, 0x8 manualAlarmObservable, 0x10 isSupportAlarmSetting, 0x20
 * deviceNameObservable, 0x40 mAlarmSwitch, 0x80 the notification side's isConnected, 0x100 the
 * item side's isConnected, 0x200 viewModel.rsDevice, 0x400 disarmingObservable, 0x800 a new
 * nfSettingVM, 0x1000 a new viewModel and 0x2000 full invalidation. Bits from 0x4000 upward exist
 * only inside one executeBindings pass, where they record which way a boolean went.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included in this row, so there is nothing for mapBindings to bind as an
     * included binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_dev_arrow has no binding expression but still needs a field, so it is looked up by
        // id. Its slot 9 matches the FrameLayout cast in the constructor.
        sViewsWithIds.put(R.id.rl_dev_arrow, 9);
    }
    // listeners
    private OnClickListenerImpl mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener;
    /**
     * The five listener wrappers are created the first time they are needed and then reused on
     * every pass, with only their target swapped through setValue.
     */
    private OnCheckedChangeListenerImpl mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener;
    private OnTouchListenerImpl1 mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
    private OnCheckedChangeListenerImpl1 mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * These four callbacks are built once and never replaced. The number each gets at construction
     * is the sourceId that the callback methods at the end switch on.
     */
    private final View.OnLongClickListener mCallback229;
    private final View.OnClickListener mCallback230;
    private final View.OnClickListener mCallback231;
    private final View.OnClickListener mCallback228;

    public LiveDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills 10 view slots: tagged views by their index
        // and rl_dev_arrow at 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observable slots. It matches the local field ids 0
        // through 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The views' tags were needed only while mapBindings located them, so they are cleared.
        // setRootTag then ties the root view to this binding.
        this.alarmSettingSwitch.setTag(null);
        this.alarmSwitch.setTag(null);
        this.ivAlarmTypeSetting.setTag(null);
        this.ivDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.ivDisarming.setTag(null);
        this.ivManualAlarm.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback230 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback231 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback228 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Until it runs, the views show only the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits, including the all-ones start
                // value of mDirtyFlags, are replaced by 0x2000. That is enough because every mask
                // guarding a view update in executeBindings contains 0x2000, so a full
                // invalidation refreshes them all.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind defers the work to executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means exactly a non-zero dirty word, since there are no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.nfSettingVM == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.NotificationSettingItemViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.NotificationSettingItemViewModel NfSettingVM) {
        // The store happens outside the lock; only the dirty bit is guarded. Bit 0x800 is in the
        // masks 0x2810, 0x2885, 0x2805, 0x2881 and 0x2800, so a new nfSettingVM reruns every
        // section on the notification side.
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Outside observers of this binding learn the variable changed before the deferred pass
        // runs.
        notifyPropertyChanged(BR.nfSettingVM);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceItem ViewModel) {
        // Bit 0x1000 is in 0x376a and in every mask nested under it. Replacing the item therefore
        // rereads its device, expanded state, listeners, icons, name and color.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must cast to the type registered in that slot. Returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNfSettingVMRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNfSettingVMRsDevicePushOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDeviceManualAlarmObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNfSettingVMIsSupportAlarmSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRsDeviceMAlarmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeNfSettingVMRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 10 :
                return onChangeViewModelRsDeviceDisarmingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevice(com.dallatia.camviewplus.model.data.RSDevice NfSettingVMRsDevice, int fieldId) {
        // Only a whole-object change marks the bit. That is BR._all, which ObservableBoolean and
        // ObservableField report when set changes their value. A change reported for a single
        // property id returns false and schedules nothing. Each handler below follows the same
        // pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the expand icon section, mask 0x3002.
     */
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the push switch read and its checked state under mask 0x2805.
     */
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(androidx.databinding.ObservableBoolean NfSettingVMRsDevicePushOnObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 joins mask 0x2810, so the config flag and the alarm type icon visibility are
     * recomputed.
     */
    private boolean onChangeNfSettingVMIsSupportAlarmSetting(androidx.databinding.ObservableBoolean NfSettingVMIsSupportAlarmSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(androidx.databinding.ObservableBoolean ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two bound objects reach an RSDevice through separate paths, so each path's isConnected
     * has its own slot: 7 sets 0x80 here and 8 sets 0x100 below.
     */
    private boolean onChangeNfSettingVMRsDeviceIsConnected(androidx.databinding.ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in 0x3208, 0x3220, 0x3240, 0x3300 and 0x3600, so a whole-device change on the
     * item side rereads name, alarm, connection and disarming state.
     */
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDisarmingObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceDisarmingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Changes arriving during this pass then set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        NotificationSettingItemViewModel nfSettingVM = mNfSettingVM;
        LiveDeviceItem viewModel = mViewModel;
        // The defaults below stand when a bound object or observable is null: false flags, null
        // listeners and a null name. Because a missing device counts as disconnected, it also gets
        // the offline and gray icons and the textDisable color.
        boolean showNfSettingInLive = false;
        boolean nfSettingVMRsDevicePushOn = false;
        boolean nfSettingVMRsDeviceConnected = false;
        OnTouchListenerImpl nfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = null;
        OnCheckedChangeListenerImpl nfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl nfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = null;
        Drawable expandedDrawable = null;
        OnTouchListenerImpl1 viewModelOnSwitchTouchAndroidViewViewOnTouchListener = null;
        OnCheckedChangeListenerImpl1 viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        RSDevice viewModelRsDevice = null;
        boolean viewModelRsDeviceManualAlarm = false;
        String viewModelRsDeviceDeviceName = null;
        boolean viewModelRsDeviceAlarmSwitchOn = false;
        boolean viewModelRsDeviceConnected = false;
        Drawable deviceStatusDrawable = null;
        Drawable manualAlarmDrawable = null;
        Drawable disarmingDrawable = null;
        int deviceTextColor = 0;
        boolean viewModelRsDeviceDisarming = false;
        boolean viewModelRsDeviceSupportAlarmSwitch = false;
        boolean nfSettingVMSupportAlarmSetting = false;

        // Mask 0x2810 covers full invalidation, a new nfSettingVM or an isSupportAlarmSetting
        // change. The app config flag itself is read without being observed, so a later change to
        // it shows only after one of those events.
        if ((dirtyFlags & 0x2810L) != 0) {

            // read ProductUtil.appConfig.isShowNfSettingInLive()
            BaseAppProduct appConfig = ProductUtil.appConfig;
            if (appConfig != null) {
                showNfSettingInLive = appConfig.isShowNfSettingInLive();
            }
            // This branch bit gates the isSupportAlarmSetting read further down. 0x80000 means
            // show, so that observable is read and registered only when the config shows
            // notification settings in live view.
            if(showNfSettingInLive) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // Mask 0x2885 covers full invalidation, a new nfSettingVM, and changes of its device
        // (0x1), push state (0x4) and connection (0x80).
        if ((dirtyFlags & 0x2885L) != 0) {
            RSDevice nfSettingVMRsDevice = null;

            if (nfSettingVM != null) {
                // read nfSettingVM.rsDevice
                nfSettingVMRsDevice = nfSettingVM.rsDevice;
            }
            // Slot 0 observes the RSDevice object itself, and passing null unregisters it. A
            // whole-device change then sets 0x1, which is in both 0x2805 and 0x2881, so the push
            // and connection reads below run again.
            updateRegistration(0, nfSettingVMRsDevice);


            if (((dirtyFlags & 0x2805L) != 0)) {
                    ObservableBoolean nfSettingVMRsDevicePushOnObservable = null;

                    if (nfSettingVMRsDevice != null) {
                        // read nfSettingVM.rsDevice.pushOnObservable
                        nfSettingVMRsDevicePushOnObservable = nfSettingVMRsDevice.pushOnObservable;
                    }
                    // Registration comes before the read, so later set calls on this observable
                    // return as bit 0x4. A null observable clears slot 2 and leaves the push
                    // switch unchecked.
                    updateRegistration(2, nfSettingVMRsDevicePushOnObservable);


                    if (nfSettingVMRsDevicePushOnObservable != null) {
                        // read nfSettingVM.rsDevice.pushOnObservable.get()
                        nfSettingVMRsDevicePushOn = nfSettingVMRsDevicePushOnObservable.get();
                    }
            }
            if (((dirtyFlags & 0x2881L) != 0)) {
                    ObservableBoolean nfSettingVMRsDeviceIsConnected = null;

                    if (nfSettingVMRsDevice != null) {
                        // read nfSettingVM.rsDevice.isConnected
                        nfSettingVMRsDeviceIsConnected = nfSettingVMRsDevice.isConnected;
                    }
                    // Slot 7 follows the notification side's connection. Its state drives the push
                    // switch's clickability and the alarm type icon's click handling.
                    updateRegistration(7, nfSettingVMRsDeviceIsConnected);


                    if (nfSettingVMRsDeviceIsConnected != null) {
                        // read nfSettingVM.rsDevice.isConnected.get()
                        nfSettingVMRsDeviceConnected = nfSettingVMRsDeviceIsConnected.get();
                    }
                // Records the connection result for this pass only. The bit lives in the local
                // copy and never goes back to mDirtyFlags.
                if((dirtyFlags & 0x2881L) != 0) {
                    if(nfSettingVMRsDeviceConnected) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Wrappers are built only for a non-null nfSettingVM. Otherwise the locals stay null,
            // and the switch's touch and check listeners are cleared further down.
            if (((dirtyFlags & 0x2800L) != 0) && (nfSettingVM != null)) {
                    // read NfSettingVM::onSwitchChange
                    nfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(nfSettingVM));

                    // read NfSettingVM::onSwitchTouch
                    nfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = (((mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener).setValue(nfSettingVM));
            }
            // Keyed on the connection mask 0x2881 because ViewBindingAdapter.setOnClick applies
            // this listener together with the connected flag as the clickable state.
            if (((dirtyFlags & 0x2881L) != 0) && (nfSettingVM != null)) {
                    // read NfSettingVM::alarmTypeSetting
                    nfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = (((mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener == null) ? (mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener).setValue(nfSettingVM));
            }
        }
        // Mask 0x376a holds every item-side bit: 0x2 expanded; 0x8, 0x20, 0x40, 0x100, 0x200 and
        // 0x400 for the device and its observables; plus 0x1000 and 0x2000.
        if ((dirtyFlags & 0x376aL) != 0) {

            if (((dirtyFlags & 0x3002L) != 0)) {
                    ObservableBoolean viewModelMExpanded = null;
                    boolean expanded = false;

                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    // Slot 1 observes mExpanded, so toggling it sets 0x2 and swaps only the arrow
                    // drawable.
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        expanded = viewModelMExpanded.get();
                    }
                // Branch record for the expand state. Like the other high bits, it stays local to
                // this pass.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.mExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
                    expandedDrawable = AppCompatResources.getDrawable(ivDev.getContext(), expanded ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            }
            // Runs only for a new viewModel or a full invalidation. Changes of the item's
            // observables do not rebuild these wrappers.
            if (((dirtyFlags & 0x3000L) != 0) && (viewModel != null)) {
                    // read viewModel::onSwitchTouch
                    viewModelOnSwitchTouchAndroidViewViewOnTouchListener = (((mViewModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mViewModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl1()) : mViewModelOnSwitchTouchAndroidViewViewOnTouchListener).setValue(viewModel));

                    // read viewModel::onSwitchChange
                    viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
            }
        // 0x3768 is 0x376a without the expanded bit, because the expand icon does not need the
        // device.
        if ((dirtyFlags & 0x3768L) != 0) {


            if (viewModel != null) {
                // read viewModel.rsDevice
                viewModelRsDevice = viewModel.getRsDevice();
            }
            // Slot 9 observes the item's RSDevice. A whole-device change sets 0x200, which is in
            // every mask below, so all device-derived values refresh.
            updateRegistration(9, viewModelRsDevice);


            if (((dirtyFlags & 0x3208L) != 0)) {
                    ObservableBoolean viewModelRsDeviceManualAlarmObservable = null;

                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.manualAlarmObservable
                        viewModelRsDeviceManualAlarmObservable = viewModelRsDevice.manualAlarmObservable;
                    }
                    // Slot 3 follows the manual alarm flag, which decides whether ivManualAlarm is
                    // shown.
                    updateRegistration(3, viewModelRsDeviceManualAlarmObservable);


                    if (viewModelRsDeviceManualAlarmObservable != null) {
                        // read viewModel.rsDevice.manualAlarmObservable.get()
                        viewModelRsDeviceManualAlarm = viewModelRsDeviceManualAlarmObservable.get();
                    }
            }
            if (((dirtyFlags & 0x3220L) != 0)) {
                    ObservableField<String> viewModelRsDeviceDeviceNameObservable = null;

                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    // Slot 5 follows the device name. A null observable leaves the name null for
                    // setText.
                    updateRegistration(5, viewModelRsDeviceDeviceNameObservable);


                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        // read viewModel.rsDevice.deviceNameObservable.get()
                        viewModelRsDeviceDeviceName = viewModelRsDeviceDeviceNameObservable.get();
                    }
            }
            if (((dirtyFlags & 0x3240L) != 0)) {
                    ObservableBoolean viewModelRsDeviceMAlarmSwitch = null;

                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.mAlarmSwitch
                        viewModelRsDeviceMAlarmSwitch = viewModelRsDevice.mAlarmSwitch;
                    }
                    // Slot 6 follows the alarm switch state, which is applied to alarmSwitch under
                    // mask 0x3240.
                    updateRegistration(6, viewModelRsDeviceMAlarmSwitch);


                    if (viewModelRsDeviceMAlarmSwitch != null) {
                        // read viewModel.rsDevice.mAlarmSwitch.get()
                        viewModelRsDeviceAlarmSwitchOn = viewModelRsDeviceMAlarmSwitch.get();
                    }
            }
            if (((dirtyFlags & 0x3300L) != 0)) {
                    ObservableBoolean viewModelRsDeviceIsConnected = null;

                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.isConnected
                        viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                    }
                    // Slot 8 follows the item side's connection. One value drives the alarm
                    // switch, three icons and the name color.
                    updateRegistration(8, viewModelRsDeviceIsConnected);


                    if (viewModelRsDeviceIsConnected != null) {
                        // read viewModel.rsDevice.isConnected.get()
                        viewModelRsDeviceConnected = viewModelRsDeviceIsConnected.get();
                    }
                // Each branch sets six local bits recording the connection result. In the
                // connected branch, 0x8000000 is the bit that gates the checkIsSupportAlarmSwitch
                // call below.
                if((dirtyFlags & 0x3300L) != 0) {
                    if(viewModelRsDeviceConnected) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                    deviceStatusDrawable = ((viewModelRsDeviceConnected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_online)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_offline)));
                    // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_manual_alarm : @drawable/ic_manual_alarm_gray
                    manualAlarmDrawable = ((viewModelRsDeviceConnected) ? (AppCompatResources.getDrawable(ivManualAlarm.getContext(), R.drawable.ic_manual_alarm)) : (AppCompatResources.getDrawable(ivManualAlarm.getContext(), R.drawable.ic_manual_alarm_gray)));
                    // read viewModel.rsDevice.isConnected.get() ? @color/textColor : @color/textDisable
                    deviceTextColor = ((viewModelRsDeviceConnected) ? (getColorFromResource(tvDevice, R.color.textColor)) : (getColorFromResource(tvDevice, R.color.textDisable)));
                    // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_disarming : @drawable/ic_disarming_gray
                    disarmingDrawable = ((viewModelRsDeviceConnected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDisarming.getContext(), R.drawable.ic_disarming)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDisarming.getContext(), R.drawable.ic_disarming_gray)));
            }
            // 0x3600 is the item's device (0x200) or its disarming observable (0x400), plus the
            // variable and full-invalidation bits.
            if (((dirtyFlags & 0x3600L) != 0)) {
                    ObservableBoolean viewModelRsDeviceDisarmingObservable = null;

                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.disarmingObservable
                        viewModelRsDeviceDisarmingObservable = viewModelRsDevice.disarmingObservable;
                    }
                    // Slot 10 follows the disarming flag, which sets ivDisarming's visibility.
                    updateRegistration(10, viewModelRsDeviceDisarmingObservable);


                    if (viewModelRsDeviceDisarmingObservable != null) {
                        // read viewModel.rsDevice.disarmingObservable.get()
                        viewModelRsDeviceDisarming = viewModelRsDeviceDisarmingObservable.get();
                    }
            }
        }
        }

        // Runs only when this pass found the item's device connected. A disconnected or missing
        // device never calls checkIsSupportAlarmSwitch, and the flag stays false. For example,
        // connected with support gives showAlarmSwitch true; disconnected gives false without the
        // call.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read viewModel.rsDevice.checkIsSupportAlarmSwitch()
            viewModelRsDeviceSupportAlarmSwitch = viewModelRsDevice != null ? viewModelRsDevice.checkIsSupportAlarmSwitch() : false;
        }
        // Runs only when the config branch above chose show. Slot 4 is then registered, so later
        // changes of isSupportAlarmSetting set 0x10 and rerun the config branch.
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableBoolean nfSettingVMIsSupportAlarmSetting = null;

            if (nfSettingVM != null) {
                // read nfSettingVM.isSupportAlarmSetting
                nfSettingVMIsSupportAlarmSetting = nfSettingVM.isSupportAlarmSetting;
            }
            updateRegistration(4, nfSettingVMIsSupportAlarmSetting);

            if (nfSettingVMIsSupportAlarmSetting != null) {
                // read nfSettingVM.isSupportAlarmSetting.get()
                nfSettingVMSupportAlarmSetting = nfSettingVMIsSupportAlarmSetting.get();
            }
        }
        // alarm type setting is shown only when the product shows notification settings in live view
        boolean showAlarmTypeSetting = ((dirtyFlags & 0x2810L) != 0) && showNfSettingInLive && nfSettingVMSupportAlarmSetting;
        // alarm switch is shown only for a connected device that supports it
        boolean showAlarmSwitch = ((dirtyFlags & 0x3300L) != 0) && viewModelRsDeviceConnected && viewModelRsDeviceSupportAlarmSwitch;

        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs. It
        // runs before this pass installs listeners, so a change made here reaches whichever check
        // listener an earlier pass left on the switch.
        if ((dirtyFlags & 0x2805L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmSettingSwitch, nfSettingVMRsDevicePushOn);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.alarmSettingSwitch.setOnTouchListener(nfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener);
            // A null InverseBindingListener means no two-way binding. The switch's state reaches
            // the view model only through the wrapped onSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmSettingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)nfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2881L) != 0) {

            // Both the push switch and the alarm type icon become clickable only while the
            // notification side's device reports connected.
            this.alarmSettingSwitch.setClickable(nfSettingVMRsDeviceConnected);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivAlarmTypeSetting, nfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener, nfSettingVMRsDeviceConnected);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // Uses the flag computed just above. It needs the config to show notification settings
            // and the view model to report alarm setting support.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.ivAlarmTypeSetting, showAlarmTypeSetting);
        }
        // The four fixed callbacks and the push switch's visibility are applied only on full
        // invalidation. The callbacks read mViewModel at click time, so a new viewModel needs no
        // re-attach.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.alarmSettingSwitch, showNfSettingInLive);
            this.ivDisarming.setOnClickListener(mCallback230);
            this.ivManualAlarm.setOnClickListener(mCallback231);
            this.rlDevice.setOnClickListener(mCallback228);
            this.rlDevice.setOnLongClickListener(mCallback229);
        }
        // The item's mAlarmSwitch state is pushed into alarmSwitch under the same
        // only-when-different rule as the push switch.
        if ((dirtyFlags & 0x3240L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, viewModelRsDeviceAlarmSwitchOn);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // A null wrapper, meaning no item is bound, clears the touch listener. The same
            // happens with the check listener on the next line.
            this.alarmSwitch.setOnTouchListener(viewModelOnSwitchTouchAndroidViewViewOnTouchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Applies everything derived from the item's connection at once: alarm switch visibility
        // and clickability, the three status icons and the name color.
        if ((dirtyFlags & 0x3300L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.alarmSwitch, showAlarmSwitch);
            this.alarmSwitch.setClickable(viewModelRsDeviceConnected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, deviceStatusDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDisarming, disarmingDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivManualAlarm, manualAlarmDrawable);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvDevice, deviceTextColor);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDev, expandedDrawable);
        }
        // The disarming and manual alarm icons are shown straight from their observables. Their
        // colored or gray drawable is set separately under the connection mask.
        if ((dirtyFlags & 0x3600L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.ivDisarming, viewModelRsDeviceDisarming);
        }
        if ((dirtyFlags & 0x3208L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.ivManualAlarm, viewModelRsDeviceManualAlarm);
        }
        if ((dirtyFlags & 0x3220L) != 0) {

            // Runs for a name change (0x20), a new device, a new item or full invalidation. A null
            // name is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceName);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;



        // With no item bound, the long click returns false and leaves the event unconsumed.
        // Otherwise the item's onDeviceLongClick result decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            return viewModel.onDeviceLongClick(callbackArg_0);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId values come from the constructor: 1 is the row, which calls onDeviceClick; 3 is
        // the disarming icon, which calls onDisarming; 4 is the manual alarm icon, which calls
        // onManualAlarm. A click with no item bound does nothing.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDisarming();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onManualAlarm();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeviceClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value;
        /**
         * Returning null for a null target lets the caller hand a null listener to the view,
         * clearing it. The object itself stays cached in its field for reuse.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model captured by the last setValue call.
            this.value.alarmTypeSetting(arg0); 
        }
    }
    /**
     * Same wrapper pattern for the push switch's check changes. It forwards the button and its new
     * state to the notification view model.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Returns the view model's result, so its onSwitchTouch decides whether the touch is
            // consumed before the switch handles it.
            return this.value.onSwitchTouch(arg0, arg1)  ; 
        }
    }
    /**
     * The item-side twin of OnTouchListenerImpl, installed on alarmSwitch rather than the push
     * switch.
     */
    public static class OnTouchListenerImpl1 implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.LiveDeviceItem value;
        public OnTouchListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceItem value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return this.value.onSwitchTouch(arg0, arg1)  ; 
        }
    }
    /**
     * The item-side twin of OnCheckedChangeListenerImpl. It forwards alarmSwitch's check changes
     * to the LiveDeviceItem.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.live.LiveDeviceItem value;
        public OnCheckedChangeListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceItem value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

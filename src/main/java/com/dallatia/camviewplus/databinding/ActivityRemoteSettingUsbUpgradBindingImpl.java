/*
 * Drives the USB upgrade screen from five observables on the view model: upgrade status, device
 * name, upgrade progress, and two booleans saying whether the device or a channel has a new
 * version. Each observable owns one registration slot and one dirty bit. Setting the model adds
 * bit 0x20 and invalidateAll sets bit 0x40, and both of these re-read every field. executeBindings
 * swaps the bits out under the lock, reads only the fields whose masks match, and then updates
 * text and visibility. A single click callback routes taps on the upgrade button to the model's
 * upgradeDevice.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingUsbUpgradBindingImpl extends ActivityRemoteSettingUsbUpgradBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 12 hold views found by id; slots 0 to 8 hold the views the layout tags for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rv_upgrade_channel, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rlDeviceVersion;
    @NonNull
    private final android.view.View viewDeviceDivider;
    @NonNull
    private final android.widget.RelativeLayout rlChannelVersion;
    @NonNull
    private final android.widget.TextView tvChannelUpgradeHint;
    /**
     * The one click listener for the upgrade button; it passes source id 1 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRemoteSettingUsbUpgradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in all: the root at 0, the tagged bound views at 1 to 8, and the id-only
        // views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingUsbUpgradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered to match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has its marker tag cleared once it has been mapped.
        this.btUpgrads.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlDeviceVersion = (android.widget.RelativeLayout) bindings[1];
        this.rlDeviceVersion.setTag(null);
        this.viewDeviceDivider = (android.view.View) bindings[6];
        this.viewDeviceDivider.setTag(null);
        this.rlChannelVersion = (android.widget.RelativeLayout) bindings[7];
        this.rlChannelVersion.setTag(null);
        this.tvChannelUpgradeHint = (android.widget.TextView) bindings[8];
        this.tvChannelUpgradeHint.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvUpgradeProgress.setTag(null);
        this.tvUpgradeStatues.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first bind, under bit 0x40, can
        // attach it.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full refresh; assigning it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x40L;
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
        // The variable id is the lowercase BR.viewmodel, which matches this layout's variable
        // name.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.RemoteSettingUSBUpgradesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingUSBUpgradesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask below, so a new model makes all five fields be
            // read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to field: 0 is upgradeStatus, 1 hasChannelNewVersion, 2 devName, 3
        // hasDeviceNewVersion and 4 upgradeProgress; an unknown slot counts as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUpgradeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasChannelNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelDevName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelHasDeviceNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelUpgradeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the status bit 0x1; any other field id returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewmodelUpgradeStatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelUpgradeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the status handler, with bit 0x2 for the channel flag.
     */
    private boolean onChangeViewmodelHasChannelNewVersion(androidx.databinding.ObservableBoolean ViewmodelHasChannelNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the device name.
     */
    private boolean onChangeViewmodelDevName(androidx.databinding.ObservableField<java.lang.String> ViewmodelDevName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the device flag.
     */
    private boolean onChangeViewmodelHasDeviceNewVersion(androidx.databinding.ObservableBoolean ViewmodelHasDeviceNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for the progress text.
     */
    private boolean onChangeViewmodelUpgradeProgress(androidx.databinding.ObservableField<java.lang.String> ViewmodelUpgradeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes made during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUpgradeStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUpgradeStatus = null;
        int viewmodelHasChannelNewVersionViewVISIBLEViewGONE = 0;
        boolean viewmodelHasChannelNewVersionGet = false;
        boolean viewmodelHasDeviceNewVersionGet = false;
        boolean viewmodelHasNewVersion = false;
        java.lang.String viewmodelDevNameGet = null;
        androidx.databinding.ObservableBoolean viewmodelHasChannelNewVersion = null;
        java.lang.String viewmodelUpgradeProgressGet = null;
        androidx.databinding.ObservableBoolean viewmodelHasDeviceNewVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUpgradeProgress = null;
        int viewmodelHasDeviceNewVersionViewVISIBLEViewGONE = 0;
        int viewmodelHasNewVersionViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDevName = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingUSBUpgradesViewModel viewmodel = mViewmodel;

        // 0x61 is the full-refresh bit, the model bit and the status bit 0x1.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.upgradeStatus
                    viewmodelUpgradeStatus = viewmodel.upgradeStatus;
                }
                // Registering null drops the listener from a previous model's field.
                updateRegistration(0, viewmodelUpgradeStatus);


                if (viewmodelUpgradeStatus != null) {
                    // read viewmodel.upgradeStatus.get()
                    viewmodelUpgradeStatusGet = viewmodelUpgradeStatus.get();
                }
        }
        // 0x62 is the full-refresh bit, the model bit and the channel bit 0x2.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.hasChannelNewVersion
                    viewmodelHasChannelNewVersion = viewmodel.hasChannelNewVersion;
                }
                updateRegistration(1, viewmodelHasChannelNewVersion);


                if (viewmodelHasChannelNewVersion != null) {
                    // read viewmodel.hasChannelNewVersion.get()
                    viewmodelHasChannelNewVersionGet = viewmodelHasChannelNewVersion.get();
                }
            // Bit 0x100 (true) or 0x80 (false) records the channel branch in the local copy only.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewmodelHasChannelNewVersionGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewmodelHasChannelNewVersion.get() ? View.VISIBLE : View.GONE
                viewmodelHasChannelNewVersionViewVISIBLEViewGONE = ((viewmodelHasChannelNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x64 is the full-refresh bit, the model bit and the name bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.devName
                    viewmodelDevName = viewmodel.devName;
                }
                updateRegistration(2, viewmodelDevName);


                if (viewmodelDevName != null) {
                    // read viewmodel.devName.get()
                    viewmodelDevNameGet = viewmodelDevName.get();
                }
        }
        // 0x6a includes the channel bit 0x2 as well as the device bit 0x8, because the combined
        // new-version result below depends on both flags.
        if ((dirtyFlags & 0x6aL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.hasDeviceNewVersion
                    viewmodelHasDeviceNewVersion = viewmodel.hasDeviceNewVersion;
                }
                updateRegistration(3, viewmodelHasDeviceNewVersion);


                if (viewmodelHasDeviceNewVersion != null) {
                    // read viewmodel.hasDeviceNewVersion.get()
                    viewmodelHasDeviceNewVersionGet = viewmodelHasDeviceNewVersion.get();
                }
            if((dirtyFlags & 0x6aL) != 0) {
                if(viewmodelHasDeviceNewVersionGet) {
                        // Bit 0x400 (true) or 0x200 (false) records the device branch; 0x200
                        // selects the re-read of the channel flag below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewmodelHasDeviceNewVersion.get() ? View.VISIBLE : View.GONE
                viewmodelHasDeviceNewVersionViewVISIBLEViewGONE = ((viewmodelHasDeviceNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x70 is the full-refresh bit, the model bit and the progress bit 0x10.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.upgradeProgress
                    viewmodelUpgradeProgress = viewmodel.upgradeProgress;
                }
                updateRegistration(4, viewmodelUpgradeProgress);


                if (viewmodelUpgradeProgress != null) {
                    // read viewmodel.upgradeProgress.get()
                    viewmodelUpgradeProgressGet = viewmodelUpgradeProgress.get();
                }
        }
        // the channel state is only needed here when the device has no new version
        if ((dirtyFlags & 0x200L) != 0) {

                // When 0x62 also matched, this repeats the earlier read. When only the device bit
                // changed, this is where the channel value that the combined expression falls back
                // to is fetched.
                if (viewmodel != null) {
                    // read viewmodel.hasChannelNewVersion
                    viewmodelHasChannelNewVersion = viewmodel.hasChannelNewVersion;
                }
                updateRegistration(1, viewmodelHasChannelNewVersion);


                if (viewmodelHasChannelNewVersion != null) {
                    // read viewmodel.hasChannelNewVersion.get()
                    viewmodelHasChannelNewVersionGet = viewmodelHasChannelNewVersion.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewmodelHasChannelNewVersionGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // For example, device true gives true whatever the channel says; device false with channel
        // true gives true; both false gives false.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read viewmodelHasDeviceNewVersion.get() ? true : viewmodelHasChannelNewVersion.get()
                viewmodelHasNewVersion = ((viewmodelHasDeviceNewVersionGet) ? (true) : (viewmodelHasChannelNewVersionGet));
            // Bit 0x1000 (true) or 0x800 (false) records the combined branch in the local copy
            // only.
            if((dirtyFlags & 0x6aL) != 0) {
                if(viewmodelHasNewVersion) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // the hint is shown only when neither the device nor a channel has a new version
                viewmodelHasNewVersionViewGONEViewVISIBLE = ((viewmodelHasNewVersion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only during a full refresh.
            this.btUpgrads.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The device version row and its divider share one visibility, both driven by
            // hasDeviceNewVersion.
            this.rlDeviceVersion.setVisibility(viewmodelHasDeviceNewVersionViewVISIBLEViewGONE);
            this.viewDeviceDivider.setVisibility(viewmodelHasDeviceNewVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The channel version row is visible only while hasChannelNewVersion is true.
            this.rlChannelVersion.setVisibility(viewmodelHasChannelNewVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Uses the inverted combined value, so the hint and the version rows do not show
            // together when either flag is true.
            this.tvChannelUpgradeHint.setVisibility(viewmodelHasNewVersionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when the device name changes, the model is replaced, or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewmodelDevNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeProgress, viewmodelUpgradeProgressGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeStatues, viewmodelUpgradeStatusGet);
        }
    }
    /**
     * sourceId is not checked because only callback 1 exists. A tap while no model is bound does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.remotesetting.RemoteSettingUSBUpgradesViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // The model reference is read once into a local, so the null check and the call act on
            // the same object.
            viewmodel.upgradeDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

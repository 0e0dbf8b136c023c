/*
 * Binds the device upgrade screen to a RemoteSettingFTPUpgradesViewModel. The device name, upgrade
 * status and upgrade progress strings go into three TextViews, and the device's
 * isHasDeviceNewVersion flag decides whether the Group or the other TextView is shown. Each
 * observable the screen reads is registered under a local field id from 0 to 4. A change to one of
 * them lands in onFieldChange, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites only the views whose inputs changed,
 * while a click on the upgrade button goes through mUpgradeCallback to the view model's
 * upgradeDevice.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesViewModel;

public class ActivityRemoteSettingDeviceUpgradBindingImpl
  extends ActivityRemoteSettingDeviceUpgradBinding
  implements OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to slots in the bindings array; slots 7 to 13 are views reached by id
   * only, while slots 0 to 6 are the bound views whose binding tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Dirty bits: 0x1 upgradeStatus, 0x2 devName, 0x4 isHasDeviceNewVersion, 0x8 rsDevice, 0x10
   * upgradeProgress, 0x20 a new view model, 0x40 full invalidation; the constructor replaces the
   * initial -1 with 0x40 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRootLayout;
  /**
   * TextView in slot 6, made visible only when the device reports no new version.
   */
  private final TextView mboundView6;
  /**
   * Group in slot 5, made visible only when the device reports a new version.
   */
  private final Group mboundView5;
  /**
   * Listener with callback id 1 that forwards clicks to _internalCallbackOnClick; it is attached
   * to btUpgrads only on a full-invalidation pass.
   */
  private final View.OnClickListener mUpgradeCallback;
  
  static
  {
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.iv_back, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.device_rv, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.channel_rv, 12);
    sViewsWithIds.put(R.id.rv_upgrade_channel, 13);
  }
  
  public ActivityRemoteSettingDeviceUpgradBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // Resolves 14 view slots: the tagged bound views plus the seven id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }
  
  private ActivityRemoteSettingDeviceUpgradBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // The 5 makes the base class track five observable slots, matching local field ids 0 to 4
    // handled in onFieldChange.
    super(bindingComponent, view, 5, (TextView)bindings[4], (RelativeLayout)bindings[12], (RelativeLayout)bindings[10], (View)bindings[11], (ImageView)bindings[8], (RecyclerView)bindings[13], (Toolbar)bindings[7], (TextView)bindings[1], (TextView)bindings[9], (TextView)bindings[3], (TextView)bindings[2]);
    this.btUpgrads.setTag(null);
    this.mRootLayout = ((ConstraintLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    this.mboundView6 = ((TextView)bindings[6]);
    this.mboundView6.setTag(null);
    this.mboundView5 = ((Group)bindings[5]);
    this.mboundView5.setTag(null);
    this.tvDeviceName.setTag(null);
    this.tvUpgradeProgress.setTag(null);
    this.tvUpgradeStatues.setTag(null);
    setRootTag(view);
    this.mUpgradeCallback = new OnClickListener(this, 1);
    // Sets the full-invalidation bit so the first executeBindings pass fills every view and
    // attaches the click listener.
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning instead of OR-ing is enough because 0x40 is part of every mask executeBindings
      // tests, so every branch runs.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    // Only the viewmodel variable is accepted; any other id returns false so the caller knows it
    // was not handled here.
    if (BR.viewmodel == variableId)
    {
      setViewmodel((RemoteSettingFTPUpgradesViewModel)variable);
      return true;
    }
    return false;
  }
  
  public void setViewmodel(RemoteSettingFTPUpgradesViewModel viewmodel)
  {
    this.mViewmodel = viewmodel;
    synchronized (this)
    {
      // Bit 0x20 is in every field mask, so a new view model makes all four observables be read
      // again and their listeners moved to the new instance.
      this.mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local ids follow the updateRegistration calls in executeBindings: 0 upgradeStatus, 1
    // devName, 2 isHasDeviceNewVersion, 3 rsDevice, 4 upgradeProgress.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
        {
          if (localFieldId != 3)
          {
            if (localFieldId != 4) {
              return false;
            }
            return onChangeViewmodelUpgradeProgress((ObservableField)object, fieldId);
          }
          return onChangeViewmodelRsDevice((RSDevice)object, fieldId);
        }
        return onChangeViewmodelRsDeviceIsHasDeviceNewVersion((ObservableBoolean)object, fieldId);
      }
      return onChangeViewmodelDevName((ObservableField)object, fieldId);
    }
    return onChangeViewmodelUpgradeStatus((ObservableField)object, fieldId);
  }
  
  private boolean onChangeViewmodelUpgradeStatus(ObservableField<String> upgradeStatus, int fieldId)
  {
    // Only whole-object notifications (BR._all) set the bit; a notification for any other property
    // id returns false and schedules no rebind.
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewmodelDevName(ObservableField<String> devName, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewmodelRsDeviceIsHasDeviceNewVersion(ObservableBoolean isHasDeviceNewVersion, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewmodelRsDevice(RSDevice rsDevice, int fieldId)
  {
    // For the device object too, only a BR._all notification sets 0x8, which makes the next pass
    // read getRsDevice and its isHasDeviceNewVersion again.
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewmodelUpgradeProgress(ObservableField<String> upgradeProgress, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Bits are copied and cleared together under the lock, so a change arriving during this pass
      // sets fresh bits and gets its own later rebind.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RemoteSettingFTPUpgradesViewModel viewmodel = this.mViewmodel;
    int newVersionHintVisibility;
    int upgradeGroupVisibility;
    String upgradeStatusText;
    String upgradeProgressText;
    String devNameText;
    if ((0x7F & dirtyFlags) != 0L)
    {
      if ((0x61 & dirtyFlags) != 0L)
      {
        ObservableField<String> upgradeStatus;
        if (viewmodel != null) {
          upgradeStatus = viewmodel.upgradeStatus;
        } else {
          upgradeStatus = null;
        }
        // Registering on every read moves the slot 0 listener to the field of whichever view model
        // is current, so a replaced model's field stops triggering rebinds.
        updateRegistration(0, upgradeStatus);
        if (upgradeStatus != null) {
          upgradeStatusText = upgradeStatus.get();
        } else {
          upgradeStatusText = null;
        }
      }
      else
      {
        upgradeStatusText = null;
      }
      if ((0x62 & dirtyFlags) != 0L)
      {
        ObservableField<String> devName;
        if (viewmodel != null) {
          devName = viewmodel.devName;
        } else {
          devName = null;
        }
        updateRegistration(1, devName);
        if (devName != null) {
          devNameText = devName.get();
        } else {
          devNameText = null;
        }
      }
      else
      {
        devNameText = null;
      }
      long deviceFlags = dirtyFlags & 0x6C;
      if (deviceFlags != 0L)
      {
        RSDevice rsDevice;
        if (viewmodel != null) {
          rsDevice = viewmodel.getRsDevice();
        } else {
          rsDevice = null;
        }
        // The device is registered before its flag so that a notification on the device (bit 0x8)
        // leads to a fresh read of isHasDeviceNewVersion; a null model, device or flag counts as
        // no new version.
        updateRegistration(3, rsDevice);
        ObservableBoolean isHasDeviceNewVersion;
        if (rsDevice != null) {
          isHasDeviceNewVersion = rsDevice.isHasDeviceNewVersion;
        } else {
          isHasDeviceNewVersion = null;
        }
        updateRegistration(2, isHasDeviceNewVersion);
        boolean hasNewVersion;
        if (isHasDeviceNewVersion != null) {
          hasNewVersion = isHasDeviceNewVersion.get();
        } else {
          hasNewVersion = false;
        }
        if (deviceFlags != 0L)
        {
          // mark which branch of the visibility expressions was taken
          if (hasNewVersion) {
            dirtyFlags = dirtyFlags | 0x100 | 0x400;
          } else {
            dirtyFlags = dirtyFlags | 0x80 | 0x200;
          }
        }
        // 0 is View.VISIBLE and 8 is View.GONE; for example hasNewVersion false gives the Group 8
        // and mboundView6 0, and true gives the reverse.
        upgradeGroupVisibility = hasNewVersion ? 0 : 8;
        newVersionHintVisibility = hasNewVersion ? 8 : 0;
      }
      else
      {
        // These defaults are used only when the 0x6C bits are clear, and then the visibility
        // setters below are skipped, so they never reach the views.
        newVersionHintVisibility = 0;
        upgradeGroupVisibility = 0;
      }
      if ((dirtyFlags & 0x70) != 0L)
      {
        ObservableField<String> upgradeProgress;
        if (viewmodel != null) {
          upgradeProgress = viewmodel.upgradeProgress;
        } else {
          upgradeProgress = null;
        }
        updateRegistration(4, upgradeProgress);
        if (upgradeProgress != null) {
          upgradeProgressText = upgradeProgress.get();
        } else {
          upgradeProgressText = null;
        }
      }
      else
      {
        upgradeProgressText = null;
      }
    }
    else
    {
      newVersionHintVisibility = 0;
      upgradeProgressText = null;
      upgradeStatusText = null;
      upgradeGroupVisibility = 0;
      devNameText = null;
    }
    // The listener is set once on full invalidation because it never changes; the view model is
    // looked up at click time instead.
    if ((0x40 & dirtyFlags) != 0L) {
      this.btUpgrads.setOnClickListener(this.mUpgradeCallback);
    }
    // Each view is written only when a bit it depends on is set, e.g. a devName change (0x2)
    // rewrites tvDeviceName alone.
    if ((dirtyFlags & 0x6C) != 0L)
    {
      this.mboundView5.setVisibility(upgradeGroupVisibility);
      this.mboundView6.setVisibility(newVersionHintVisibility);
    }
    if ((0x62 & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvDeviceName, devNameText);
    }
    if ((dirtyFlags & 0x70) != 0L) {
      TextViewBindingAdapter.setText(this.tvUpgradeProgress, upgradeProgressText);
    }
    if ((dirtyFlags & 0x61) != 0L) {
      TextViewBindingAdapter.setText(this.tvUpgradeStatues, upgradeStatusText);
    }
  }
  
  /**
   * callbackId is not read; every click calls upgradeDevice if a view model is set at that moment
   * and does nothing otherwise.
   */
  public final void _internalCallbackOnClick(int callbackId, View view)
  {
    RemoteSettingFTPUpgradesViewModel viewmodel = this.mViewmodel;
    int i;
    if (viewmodel != null) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0) {
      viewmodel.upgradeDevice();
    }
  }
}

/*
 * Backs the upgrade screens' data binding. Its observable fields carry the device name, progress
 * text, status text and latest-version flag, and bound layouts update when they change. The
 * constructor copies the device name and shows a new-version notice when the device reports one.
 * Device and channel upgrades each create their helper on first use and reuse it afterwards, so
 * repeated calls share one helper and one callback.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSChannelFtpUpGrade;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;

public class RemoteSettingUpgradesViewModel {
  public final ObservableField<String>  devName         = new ObservableField<>("");
  public final ObservableField<String>  upgradeProgress = new ObservableField<>("");
  public final ObservableField<String>  upgradeStatus   = new ObservableField<String>("");
  public final ObservableField<Boolean> isLatesetVersion =
      new ObservableField<Boolean>(false);
  private RSDevice              rsDevice;
  private RSChannelFtpUpGrade            rsChannelFtpUpGrade;
  private RSDeviceFtpGrade             rsDeviceFtpGrade;
  /**
   * Receives channel upgrade reports. Both methods leave every field unchanged.
   */
  RSChannelFtpUpGrade.CheckUpGradeChannelCallback checkUpGradeChannelCallback = new RSChannelFtpUpGrade.CheckUpGradeChannelCallback() {
    @Override
    public void ftpProgressCallback(int isSuccess, int progress) {
    }

    @Override
    public void ftpStatusCallback(String status) {
    }
  };

  /**
   * Maps the device upgrade's status code onto the bound fields: 0 shows success, 1 shows progress
   * and the upgrading text, and 2 shows failure. Any other code changes nothing. Example: status 1
   * with progress 45 sets upgradeProgress to "45%".
   */
  RSDeviceFtpGrade.FTPCallback         ftpCallback                 =
      new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpProgressCallback(int status, int progress) {
          if (status == 0) {
            upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
          } else if (status == 1) {
            upgradeProgress.set(progress + "%");
            upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADING));
          } else if (status == 2) {
            upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
          }
        }

        @Override
        public void ftpStatusCallback(int status) {
        }
      };
  public RemoteSettingUpgradesViewModel(RSDevice rsDevice) {
    this.rsDevice = rsDevice;
    devName.set(rsDevice.getModel().getDevName());
    if (rsDevice.isHasDeviceNewVersion.get()) {
      upgradeStatus.set(
          StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
    }
  }

  public void upgradeDevice() {
    // The first call fixes the device and callback for this helper, and later calls reuse that
    // instance.
    if (rsDeviceFtpGrade == null) {
      rsDeviceFtpGrade = new RSDeviceFtpGrade(rsDevice, ftpCallback);
    }
    rsDeviceFtpGrade.upgradeFtp();
  }

  public void upgradeChannel(int channelNO) throws JSONException {
    if (rsChannelFtpUpGrade == null) {
      rsChannelFtpUpGrade =
          new RSChannelFtpUpGrade(rsDevice, checkUpGradeChannelCallback);
    }
    rsChannelFtpUpGrade.upgradeChannel(channelNO);
  }
}

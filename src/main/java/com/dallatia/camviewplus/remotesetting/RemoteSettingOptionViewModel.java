/*
 * Holds the bindable state for a device's FTP upgrade row and drives it through an
 * RSDeviceFtpGrade helper. checkDeviceFtpNewVersion uses the app config to decide whether the row
 * is shown. For a device that supports FTP update, it creates the helper once and asks it for a
 * new version. The helper reports back through ftpCallback, which rewrites the status texts and
 * whether the upgrade button can be clicked. onFtpUpgrade does nothing until a helper exists, so
 * checkDeviceFtpNewVersion has to run first.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public class RemoteSettingOptionViewModel {

    public final ObservableField<String> updateStatus = new ObservableField<>("");
    /**
     * Starts false, so the upgrade button stays disabled until a status callback reports status 1.
     */
    public final ObservableBoolean updateClickable = new ObservableBoolean(false);
    public final ObservableField<String> progressStatus = new ObservableField<>("");
    /**
     * Both visibilities start INVISIBLE, which keeps their space in the layout until
     * checkDeviceFtpNewVersion or a status callback decides.
     */
    public final ObservableInt ftpLayoutVisibility = new ObservableInt(View.INVISIBLE);
    public final ObservableInt upGradeVisibility = new ObservableInt(View.INVISIBLE);

    private RSDeviceFtpGrade rsDeviceFtpGrade;
    private final Context mContext;

    /**
     * Shared with the helper; every report it receives is written into the observable fields that
     * the bound layout reads.
     */
    RSDeviceFtpGrade.FTPCallback ftpCallback = new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            // Drops status reports that arrive while no helper has been created.
            if (rsDeviceFtpGrade == null) return;
            upGradeVisibility.set(View.VISIBLE);
            // Status 1 means a newer version was found: the upgrade label is shown and the button
            // is enabled. Any other status shows the version-status text, clears the progress text
            // and disables the button.
            if (status == 1) {
                updateStatus.set(mContext.getString(R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));
                progressStatus.set(mContext.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                updateClickable.set(true);
            } else {
                updateStatus.set(mContext.getString(R.string.REMOTESETTING_DEVICE_FTP_VERSION_STATUS));
                progressStatus.set("");
                updateClickable.set(false);
            }
        }

        @Override
        public void ftpProgressCallback(int status, int currentProgress) {
            // Every progress report disables the button, so a second upgrade cannot be started
            // while one is running.
            updateClickable.set(false);
            // Status 1 shows a percentage, for example currentProgress 42 becomes "42%". Status 0
            // shows success. Any other status only disables the button.
            if (status == 1) {
                progressStatus.set(String.valueOf(currentProgress) + "%");
            } else if (status == 0) {
                progressStatus.set(mContext.getString(R.string.REMOTESETTING_DEVICE_FTP_GRADE_SUCCESS));
                updateStatus.set(mContext.getString(R.string.REMOTESETTING_DEVICE_FTP_VERSION_STATUS));
            }
        }
    };

    public RemoteSettingOptionViewModel(Context context) {
        this.mContext = context;
    }

    public void checkDeviceFtpNewVersion(RSDevice device) {
        if (device == null) {
            return;
        }
        // When the app config lacks FTP upgrade, the row is GONE and takes no space. Otherwise the
        // row is shown even for a device without FTP update support, but no check is sent for such
        // a device.
        if (ProductUtil.appConfig.isSupportUpgradeFTP()) {
            ftpLayoutVisibility.set(View.VISIBLE);
            if (device.isSupportFTPUpdate()) {
                // The helper is built once and reused, so later calls keep the device and callback
                // from the first call.
                if (rsDeviceFtpGrade == null) {
                    rsDeviceFtpGrade = new RSDeviceFtpGrade(device, ftpCallback);
                }
                rsDeviceFtpGrade.checkDeviceFtpNewVersion();
            }
        } else {
            ftpLayoutVisibility.set(View.GONE);
        }
    }

    public void onFtpUpgrade() {
        // Does nothing until checkDeviceFtpNewVersion has created the helper.
        if (rsDeviceFtpGrade == null) return;
        rsDeviceFtpGrade.upgradeFtp();
    }

}

/*
 * Lists remote-setting page names. The row whose value equals the firmware-upgrade string also
 * shows a red dot that follows the device's isHasDeviceNewVersion flag. Only one callback on that
 * flag is kept, together with the holder it updates. That callback is removed before a new one is
 * added, or when its holder is bound to another row.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RemoteSettingValueAdapter extends BaseQuickAdapter<PageBean, BaseViewHolder> {

    /**
     * Needs to be set before the firmware-upgrade row is bound, because convert reads its flag for
     * that row.
     */
    private RSDevice mRSDevice;

    private Observable.OnPropertyChangedCallback mUpgradeCallback;
    private Observable mUpgradeSource;
    private BaseViewHolder mUpgradeHolder;

    public RemoteSettingValueAdapter(int layoutResId, @Nullable List<PageBean> data) {
        super(layoutResId, data);
    }

    public void setRSDevice(RSDevice rsDevice) {
        this.mRSDevice = rsDevice;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean item) {
        helper.setText(R.id.tv_remote_setting_value, item.getValue());
        boolean isUpgradeRow = StringUtils.getString(R.string.FIRMWARE_UPGRADE).equals(item.getValue());
        // Drops the old callback when the upgrade row is bound again or when its holder is reused
        // for another row. This stops a stale callback from toggling the dot on an unrelated row.
        if (mUpgradeCallback != null && (isUpgradeRow || helper == mUpgradeHolder)) {
            mUpgradeSource.removeOnPropertyChangedCallback(mUpgradeCallback);
            mUpgradeCallback = null;
            mUpgradeHolder = null;
        }
        if (isUpgradeRow) {
            helper.setVisible(R.id.red_point, mRSDevice.isHasDeviceNewVersion.get());
            mUpgradeSource = mRSDevice.isHasDeviceNewVersion;
            mUpgradeHolder = helper;
            mUpgradeSource
                    .addOnPropertyChangedCallback(mUpgradeCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            if (observable == mRSDevice.isHasDeviceNewVersion) {
                                // Change callbacks run on whichever thread set the flag, so the
                                // visibility change is posted to the main thread through RxJava.
                                io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> helper.setVisible(R.id.red_point, mRSDevice.isHasDeviceNewVersion.get()));
                            }
                        }
                    });
        }
    }
}

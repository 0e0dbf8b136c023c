/*
 * Loads and saves a device's disk settings and runs disk formatting, showing progress through
 * dialogs built from mContext. Loading is a chain: getRangeInfo fetches the overwrite and format
 * option lists, then always goes on to getDiskParam. getDiskParam stores the device's current
 * parameters in mCallbackData and turns them into HddItemBean rows. saveData writes the chosen
 * overwrite value back into mCallbackData and sends it, so it relies on both loads having filled
 * their fields. Formatting checks the typed password, fetches a key, derives a cipher, sends the
 * request, then polls progress and reloads once the state is Ok.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.HddProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.remotebean.HddItemBean;
import com.dallatia.camviewplus.utils.HddSettingUtil;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.function.DiskFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteSettingHddViewModel {
    /**
     * Last disk parameters received from the device; setNewApiDiskParam, saveData and hddFormat
     * all read it, and saveData sends it back with the overwrite value changed.
     */
    private DiskResponseBean mCallbackData;
    private RSDevice mDevice;
    private Context mContext;
    private DiskRangeBean mDiskRange;
    /**
     * Raw overwrite values, in the same order as the labels posted to mOverWriteMutable, so a
     * spinner index maps straight to a raw value.
     */
    private List<String> mOverWriteList;
    /**
     * Spinner index set through setHddSpinnerPosition and read only by saveData.
     */
    public int mSelectPosition;
    private RemoteSettingLoadDialog mLoadDialog;
    private HddProgressDialog mProgressDialog;

    private MutableLiveData<List<String>> mOverWriteMutable = new MutableLiveData<>();
    /**
     * Set to true whenever the parameter query fails, times out or returns no data.
     */
    public MutableLiveData<Boolean> mAppearQueryException = new SingleLiveEvent<>();
    private MutableLiveData<List<HddItemBean>> hddItemData = new MutableLiveData<>();
    /**
     * Compared against the response result field and the format-state field.
     */
    private static final String STATE_SUCCESS = "success";
    private static final String STATE_OK = "Ok";
    private static final String STATE_FORMATTING = "Formatting";

    public RemoteSettingHddViewModel(Context context, RSDevice device) {
        mDevice = device;
        mContext = context;
        // Loading starts as soon as the object is built, so the Context must be able to show a
        // dialog by then.
        initData();
    }

    public void initData() {
        showLoading();
        getRangeInfo();
    }

    private void getRangeInfo() {
        // Range info is optional: on error or missing data the chain still continues to
        // getDiskParam.
        DiskFunction.getDiskRangeInfo(mContext, mDevice.getApiLoginInfo()).subscribe(bean -> {
            if (bean != null && bean.getData() != null) {
                if (bean.getData().getOverWrite().getItems() != null) {

                    mDiskRange = bean.getData();
                    // The raw list is kept for index lookups in saveData and setNewApiDiskParam.
                    List<String> overWriteList = mOverWriteList = bean.getData().getOverWrite().getItems();
                    List<String> mList = new ArrayList<>();
                    for (String str : overWriteList) {
                        // Each known raw value becomes a label, for example "7Days" becomes "7"
                        // followed by the IDS_DAYS string; any unknown value shows as IDS_OFF, so
                        // there is still exactly one label per raw value.
                        switch (str) {
                            case "Auto":
                                mList.add(mContext.getString(R.string.IDS_AUTO));
                                break;
                            case "1Day":
                                mList.add("1" + mContext.getString(R.string.IDS_DAY));
                                break;
                            case "3Days":
                                mList.add("3" + mContext.getString(R.string.IDS_DAYS));
                                break;
                            case "7Days":
                                mList.add("7" + mContext.getString(R.string.IDS_DAYS));
                                break;
                            case "14Days":
                                mList.add("14" + mContext.getString(R.string.IDS_DAYS));
                                break;
                            case "30Days":
                                mList.add("30" + mContext.getString(R.string.IDS_DAYS));
                                break;
                            case "90Days":
                                mList.add("90" + mContext.getString(R.string.IDS_DAYS));
                                break;
                            default:
                                mList.add(mContext.getString(R.string.IDS_OFF));
                                break;
                        }
                    }

                    mOverWriteMutable.setValue(mList);
                }
            }
            // Runs whether or not the range data was usable.
            getDiskParam();
        }, throwable -> getDiskParam());
    }

    private void getDiskParam() {
        DiskFunction.getDiskParam(mContext, mDevice.getApiLoginInfo())
                .timeout(15L, TimeUnit.SECONDS)
                .subscribe(bean -> {
                    // The loading dialog is closed before the result is checked, so each branch
                    // ends with it closed.
                    dismissLoading();
                    if (STATE_SUCCESS.equals(bean.getResult())) {
                        if (bean.getData() != null) {
                            mCallbackData = bean.getData();
                            setNewApiDiskParam(mCallbackData);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    } else {
                        mAppearQueryException.setValue(true);
                    }
                }, throwable -> {
                    mAppearQueryException.setValue(true);
                    dismissLoading();
                });
    }

    public DiskRangeBean getDiskRange() {
        return mDiskRange;
    }

    public void saveData() {
        showLoading();
        // Turns the spinner index back into a raw value, for example index 2 with raw list [Auto,
        // 1Day, 3Days] stores "3Days".
        mCallbackData.setOverWrite(mOverWriteList.get(mSelectPosition));
        DiskFunction.setDiskParam(mContext, mDevice.getApiLoginInfo(), mCallbackData)
                .timeout(15L, TimeUnit.SECONDS)
                .subscribe(diskResponseBeanBaseResponseBean -> {
                    dismissLoading();
                    if (STATE_SUCCESS.equals(diskResponseBeanBaseResponseBean.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    public void refresh() {
        initData();
    }

    public void setNewApiDiskParam(DiskResponseBean bean) {
        List<HddItemBean> mList = new ArrayList<>();
        if (bean != null) {
            if (bean.getDiskInfo().size() > 0) {
                for (int i = 0; i < bean.getDiskInfo().size(); i++) {
                    HddItemBean item = new HddItemBean();
                    DiskResponseBean.DiskInfoBean disk = bean.getDiskInfo().get(i);
                    // Null slots and "None" entries are skipped, but setIndex still records i, the
                    // position in the device's full disk list.
                    if (disk == null || "None".equals(disk.getDeviceType())) {
                        continue;
                    }
                    String deviceType = disk.getDeviceType();
                    String sdInfo = "";
                    // The numeric id is kept as a suffix unless it equals 0xFF.
                    if (disk.getId().intValue() != 0xFF) {
                        sdInfo = sdInfo + disk.getId();
                    }
                    String serialNo = disk.getSerialNo();
                    // A usable serial number replaces the label entirely; otherwise the label is
                    // the type plus the id, for example type "HDD" with id 1 gives "HDD1".
                    if (serialNo != null && !"".equals(serialNo) && !"undefined".equals(serialNo)) {
                        sdInfo = serialNo;
                    } else {
                        sdInfo = deviceType + sdInfo;
                    }
                    item.setIndex(i);
                    item.setSdInfo(sdInfo);
                    // Record time is free over total, each formatted by HddSettingUtil.
                    item.setRecTime(HddSettingUtil.getFreeRecord(disk.getFreeTime()) + "/" + HddSettingUtil.getFreeRecord(disk.getTotalTime()));
                    item.setModel(disk.getModel());
                    item.setSoftwareVersion(disk.getFirmware());
                    item.setDiskType(disk.getDiskType());
                    item.setSdState(disk.getStatus());
                    item.setFree(HddSettingUtil.getTotalFree(disk.getFreeSize(), disk.getTotalSize()));
                    // Only rows whose status is "Unformat" are marked selected.
                    item.setSelected("Unformat".equals(disk.getStatus()));
                    if (mOverWriteList != null && mOverWriteList.size() > 0) {
                        // The position of the device's current overwrite value in the raw list, or
                        // -1 if that value is absent.
                        item.setOverwritePosition(mOverWriteList.indexOf(mCallbackData.getOverWrite()));
                    }
                    mList.add(item);
                }
            }
        }

        // no hdd
        if (mList.size() <= 0) {
            // The placeholder carries only the overwrite position, so the activity can still set
            // the spinner when no disk is listed.
            HddItemBean placeholderBean = new HddItemBean();
            if (mOverWriteList != null && mOverWriteList.size() > 0) {
                placeholderBean.setOverwritePosition(mOverWriteList.indexOf(mCallbackData.getOverWrite()));
            }
            mList.add(placeholderBean);
        }
        hddItemData.setValue(mList);
    }

    public MutableLiveData<List<HddItemBean>> getHddItemData() {
        return hddItemData;
    }

    public MutableLiveData<Boolean> getAppearQueryException() {
        return mAppearQueryException;
    }

    public void setHddSpinnerPosition(int position) {
        mSelectPosition = position;
    }

    private void showLoading() {
        // Created lazily and reused until dismissLoading clears it; it cannot be cancelled, so the
        // user waits for the query.
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(mContext);
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.show();
    }

    private void dismissLoading() {
        if (mLoadDialog == null) return;
        // Only a dialog that is showing gets dismissed and released; one that exists but is hidden
        // is kept for reuse.
        if (mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    public void hddFormat(String password, int position, String formatType) {
        // A repeated format call reuses the progress dialog but hides it first.
        if (mProgressDialog == null) {
            mProgressDialog = new HddProgressDialog(mContext);
        } else {
            mProgressDialog.dismiss();
        }
        String devicePassword = "";
        try {
            // If decryption throws, devicePassword stays empty, and the check below then rejects
            // any input, because empty input fails isEmpty and non-empty input cannot equal "".
            devicePassword = EncryptionUtils.getCipher(DallaTiaApplication.getInstance()).decrypt(mDevice.getModel().getEncryptedPassword());
        } catch (AesException e) {
            e.printStackTrace();
        }
        // Empty or mismatched input stops here with a toast, and no request is sent.
        if (StringUtils.isEmpty(password) || !devicePassword.equals(password)) {
            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
            return;
        }

        DiskFormatRequestBean diskFormatRequestBean = new DiskFormatRequestBean();
        // position picks the disk's id from mCallbackData's full disk list.
        diskFormatRequestBean.setHddId(new Integer[]{mCallbackData.getDiskInfo().get(position).getId()});
        diskFormatRequestBean.setSecondaryAuthentication(devicePassword);
        // Progress starts at 0 and the dialog stays visible until a failure or completion path
        // dismisses it.
        mProgressDialog.setProgress(0);
        mProgressDialog.show();
        diskFormatRequestBean.setHddFormatType(formatType);
        getTransKey(mContext, mDevice.getApiLoginInfo(), diskFormatRequestBean, devicePassword);
    }

    private void getTransKey(Context context, ApiLoginInfo info, DiskFormatRequestBean bean, String devicePassword) {
        DiskFunction.getTransKey(context, info).subscribe(response -> {
            if (STATE_SUCCESS.equals(response.getResult())) {
                String cipher = null;
                try {
                    // Uses the first key entry: its base64-decoded key is the salt for PBKDF2 over
                    // the device password, with that entry's iteration count and a 32-byte output,
                    // which is base64-encoded to form the cipher.
                    byte[] keyByte = EncodeUtils.base64Decode(response.getData().getKeyLists().get(0).getKey());
                    byte[] pbkdf2 = PasswordEncrypt.pbkdf2(devicePassword, keyByte, response.getData().getKeyLists().get(0).getIter(), 32);
                    cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(pbkdf2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DiskFormatRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new DiskFormatRequestBean.BaseSecondaryAuthentication();
                baseSecondaryAuthentication.setCipher(cipher);
                // A missing seq is sent as 0.
                baseSecondaryAuthentication.setSeq(response.getData().getKeyLists().get(0).getSeq()!=null?response.getData().getKeyLists().get(0).getSeq():0);

                bean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                startFormat(context, info, bean);
            } else {
                mProgressDialog.dismiss();
                ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
            }

        }, throwable -> {
            mProgressDialog.dismiss();
            ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
        });
    }

    private void startFormat(Context context, ApiLoginInfo info, DiskFormatRequestBean bean) {
        DiskFunction.diskFormat(context, info, bean).subscribe(diskFormatResponseBeanBaseResponseBean -> {
            // On success polling begins; otherwise diskFormat handles the response, which ends in
            // a failure toast unless the state is Formatting or Ok.
            if (STATE_SUCCESS.equals(diskFormatResponseBeanBaseResponseBean.getResult())) {
                diskFormatProgress(context, info);
            } else {
                diskFormat(diskFormatResponseBeanBaseResponseBean);
            }
        }, throwable -> {
            mProgressDialog.dismiss();
            ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
        });
    }

    private void diskFormatProgress(Context context, ApiLoginInfo info) {
        // Each "Formatting" response updates the progress and starts another poll, with no
        // delay applied here. all() stops at the first false, so each chain handles one response.
        DiskFunction.diskFormatProgress(context, info).all(diskFormatResponseBeanBaseResponseBean -> {
            if (diskFormatResponseBeanBaseResponseBean.getData() != null
                    && STATE_OK.equals(diskFormatResponseBeanBaseResponseBean.getData().getHddFormatState())) {
                diskFormat(diskFormatResponseBeanBaseResponseBean);
                return true;
            } else {
                // update progress, and poll again only while still formatting
                diskFormat(diskFormatResponseBeanBaseResponseBean);
                if (diskFormatResponseBeanBaseResponseBean.getData() != null
                        && STATE_FORMATTING.equals(diskFormatResponseBeanBaseResponseBean.getData().getHddFormatState())) {
                    diskFormatProgress(context, info);
                }
                return false;
            }
        }).subscribe(aBoolean -> {
        });
    }

    public MutableLiveData<List<String>> getOverWriteMutable() {
        return mOverWriteMutable;
    }

    private void diskFormat(BaseResponseBean<DiskFormatResponseBean> diskFormatResponseBeanBaseResponseBean) {
        // Formatting updates the percentage; Ok closes the dialog, reloads the page data and shows
        // success; any other state, including null data, closes the dialog with a failure toast.
        if (diskFormatResponseBeanBaseResponseBean.getData() != null && STATE_FORMATTING.equals(diskFormatResponseBeanBaseResponseBean.getData().getHddFormatState())) {
            mProgressDialog.setProgress(diskFormatResponseBeanBaseResponseBean.getData().getHddFormatPercent());
        } else if (diskFormatResponseBeanBaseResponseBean.getData() != null && STATE_OK.equals(diskFormatResponseBeanBaseResponseBean.getData().getHddFormatState())) {
            mProgressDialog.dismiss();
            initData();
            ToastUtils.showShort(R.string.IDS_FORMAT_SUC);
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
        }

    }
}

/*
 * Loads, edits, saves and activates one device's cloud storage settings, writing results into
 * LiveData and observable flags owned by the caller. loadData must come first: it adopts those
 * holders, fetches the allowed ranges, then the current parameters, and initData turns both into
 * list items. setItemData writes edits back into the parameter bean, and checkDataChange compares
 * it with a deep copy taken at load and after each successful save. Activation either starts a
 * Dropbox sign-in, whose token later arrives through setDropboxToken, or asks the device for an
 * activation code and URL.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.Utils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudTokenBean;
import com.dallatia.network.dallatia.function.CloudFunction;
import com.dallatia.network.dallatia.function.TransKeyFunction;
import com.dallatia.network.dallatia.util.GsonUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class RemoteSettingCloudRepository {

    /**
     * Result string every device response is compared with; any other value counts as failure.
     */
    private static final String STATE_SUCCESS = "success";
    private final Context mContext;
    private final RSDevice mDevice;
    /**
     * Cloud type value that makes activateCloud start the Dropbox sign-in instead of the device
     * activation request.
     */
    private static final String CLOUD_TYPE_DROPBOX = "DROPBOX";
    /**
     * Set when activateCloud starts a Dropbox sign-in; callers read it through
     * isActiveCloudStorage.
     */
    private boolean isActiveCloudStorage = false;
    /**
     * Initial holder, replaced by the caller's object in loadData; values set before then reach no
     * outside observer.
     */
    private MutableLiveData<List<BaseMultiItem>> mResponseListData = new MutableLiveData<>();
    private CloudResponseBean mResponseData; // 原始相应数据
    /**
     * Baseline for checkDataChange, replaced after each successful save.
     */
    private CloudResponseBean mResponseBeanCopy; // 原始相应数据拷贝
    private CloudRangeBean mRangeData; // range节点信息
    /**
     * Index into mChannelItems for the channel whose folder name is shown; it is kept across list
     * rebuilds and reloads.
     */
    private int mCurChPosition = 0;
    /**
     * Filled together with mChannelNames in the same order, so index i of each refers to the same
     * channel.
     */
    private List<String> mChannelItems; // 通道
    private List<String> mChannelNames; // 通道名称
    /**
     * Mirrors the cloud storage switch: true only when the device reports storage as explicitly
     * on.
     */
    private ObservableBoolean mBtnEnable = new ObservableBoolean();
    private ObservableBoolean mShowLoadDialog = new ObservableBoolean();
    /**
     * Public key entry found by getTransKey and read by encrypt.
     */
    private TransKeyResponseBean.KeyLists basexKey;
    public MutableLiveData<Boolean> mAppearQueryException = new SingleLiveEvent<>();

    public RemoteSettingCloudRepository(Context context, RSDevice device) {
        mContext = context;
        this.mDevice = device;
    }

    public void loadData(MutableLiveData<List<BaseMultiItem>> responseListData, ObservableBoolean btnEnable, ObservableBoolean showLoadDialog, MutableLiveData<Boolean> appearQueryException) {
        mResponseListData = responseListData;
        mBtnEnable = btnEnable;
        mShowLoadDialog = showLoadDialog;
        mAppearQueryException = appearQueryException;
        // The dialog stays up across both requests; the parameter response or any failure path
        // turns it off.
        mShowLoadDialog.set(true);
        getCloudRangeInfo();
    }

    private void getCloudRangeInfo() {
        // Range data is fetched before parameters because initData needs both. A failure or a
        // 15-second timeout in either request raises the query-failure event.
        CloudFunction.getCloudRangeInfo(mContext, mDevice.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(bean -> {
                    mRangeData = bean.getData();
                    getCloudParam();
                }, e -> {
                    mShowLoadDialog.set(false);
                    mAppearQueryException.setValue(true);
                });
    }

    private void getCloudParam() {
        CloudFunction.getCloudParam(mContext, mDevice.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(bean -> {
                    mShowLoadDialog.set(false);
                    if (STATE_SUCCESS.equals(bean.getResult())) {
                        mResponseData = bean.getData();
                        // A deep copy, not a reference, so later edits to mResponseData show up as
                        // a difference in checkDataChange.
                        mResponseBeanCopy = DeepCopy.copy(mResponseData);
                        initData();
                    }
                }, error -> {
                    mShowLoadDialog.set(false);
                    mAppearQueryException.setValue(true);
                });
    }

    private void initData() {
        List<BaseMultiItem> items = new ArrayList<>();
        // A missing bean is reported as a query failure and no list is emitted.
        if (mResponseData == null || mRangeData == null) {
            RSLog.e("TAG", "initData mResponseData: " + mResponseData);
            RSLog.e("TAG", "initData mRangeData: " + mRangeData);
            mAppearQueryException.setValue(true);
            return;
        }
        // Null or false storage state disables the other items; only an explicit true enables
        // them. For example, isCloudStorage() of null gives disable true and mBtnEnable false.
        Boolean disable = true;
        if (mResponseData.isCloudStorage() != null) {
            disable = !mResponseData.isCloudStorage();
        }
        mBtnEnable.set(!disable);
        // 云存储开关
        RemoteSettingSwitchItem cloudStorageSwitch = new RemoteSettingSwitchItem(ItemType.CLOUD_STORAGE_SWITCH, StringUtils.getString(R.string.IDS_CLOUDSTORAGE));
        cloudStorageSwitch.getLabelValue().setValue(mResponseData.isCloudStorage());
        items.add(cloudStorageSwitch);
        // 通道
        if (mResponseData.getChannelInfo() != null) {
            // Spinner entries are the channel map's keys in its iteration order, and folder names
            // are collected in that same order.
            mChannelItems = new ArrayList<>(mResponseData.getChannelInfo().keySet());
            mChannelNames = new ArrayList<>();
            for (String channel : mChannelItems) {
                mChannelNames.add(Objects.requireNonNull(mResponseData.getChannelInfo().get(channel)).getFolderName());
            }
            RemoteSettingSpinnerItem channelSpinner = new RemoteSettingSpinnerItem(ItemType.CHANNEL_SPINNER, StringUtils.getString(R.string.IDS_CHANNEL));
            channelSpinner.setItems(mChannelItems);
            channelSpinner.getCheckedPosition().setValue(mCurChPosition);
            channelSpinner.getDisable().setValue(disable);
            items.add(channelSpinner);
        }
        // 云存储类型
        if (mRangeData.getCloudType() != null) {
            List<String> cloudTypeItems = mRangeData.getCloudType().getItems();
            RemoteSettingSpinnerItem cloudTypeSpinner = new RemoteSettingSpinnerItem(ItemType.CLOUD_TYPE_SPINNER, StringUtils.getString(R.string.IDS_CLOUD_TYPE));
            cloudTypeSpinner.setItems(cloudTypeItems);
            // The selection is the index of the device's current value within the allowed items
            // from the range data.
            cloudTypeSpinner.getCheckedPosition().setValue(cloudTypeItems.indexOf(mResponseData.getCloudType()));
            cloudTypeSpinner.getDisable().setValue(disable);
            items.add(cloudTypeSpinner);
        }
        // 云存储状态
        if (mResponseData.getCloudStatus() != null) {
            RemoteSettingEditTipsItem cloudStatusEdit = new RemoteSettingEditTipsItem(ItemType.CLOUD_STATUS_EDIT, StringUtils.getString(R.string.IDS_SETTINGS_DEV_CLOUD_STATUS));
            String cloudStatusStr = mResponseData.getCloudStatus();
            cloudStatusEdit.getLabelValue().setValue(cloudStatusStr);
            // Status is display-only, so it stays disabled whatever the switch says.
            cloudStatusEdit.getDisable().setValue(true);
            items.add(cloudStatusEdit);
        }
        // 录像覆盖模式
        if (mRangeData.getCloudOverWrite() != null) {
            List<String> cloudOverWriteItems = mRangeData.getCloudOverWrite().getItems();
            RemoteSettingSpinnerItem cloudOverWriteSpinner = new RemoteSettingSpinnerItem(ItemType.CLOUD_OVERWRITE_SPINNER, StringUtils.getString(R.string.IDS_CLOUD_OVERWRITE));
            cloudOverWriteSpinner.setItems(cloudOverWriteItems);
            cloudOverWriteSpinner.getCheckedPosition().setValue(cloudOverWriteItems.indexOf(mResponseData.getCloudOverWrite()));
            cloudOverWriteSpinner.getDisable().setValue(disable);
            items.add(cloudOverWriteSpinner);
        }
        // 录像上传条件
        if (mRangeData.getVideoType() != null) {
            List<String> videoTypeItems = mRangeData.getVideoType().getItems();
            RemoteSettingSpinnerItem videoTypeSpinner = new RemoteSettingSpinnerItem(ItemType.VIDEO_TYPE_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_DEV_CLOUD_VIDEO_TYPE));
            videoTypeSpinner.setItems(videoTypeItems);
            videoTypeSpinner.getCheckedPosition().setValue(videoTypeItems.indexOf(mResponseData.getVideoType()));
            videoTypeSpinner.getDisable().setValue(disable);
            items.add(videoTypeSpinner);
        }
        // 当前通道的文件夹名称
        if (mResponseData.getChannelInfo() != null && mCurChPosition < mChannelNames.size()) {
            RemoteSettingEditTipsItem driver_nameEdit = new RemoteSettingEditTipsItem(ItemType.DRIVER_NAME_EDIT, StringUtils.getString(R.string.IDS_DRIVER_NAME));
            driver_nameEdit.getLabelValue().setValue(mChannelNames.get(mCurChPosition));
            driver_nameEdit.getDisable().setValue(disable);
            items.add(driver_nameEdit);
        }

        // Emitting replaces the whole list, so observers get new item objects on every rebuild.
        mResponseListData.setValue(items);
    }

    public void saveData() {
        mShowLoadDialog.set(true);
        // The whole edited bean is sent, not only the changed fields.
        CloudFunction.setCloudParam(mContext, mDevice.getApiLoginInfo(), mResponseData).subscribe(bean -> {
            mShowLoadDialog.set(false);
            if (STATE_SUCCESS.equals(bean.getResult())) {
                // Refreshing the baseline after success makes checkDataChange report no change
                // until the next edit. A failed save keeps the old baseline, so the edits still
                // count as unsaved.
                mResponseBeanCopy = DeepCopy.copy(mResponseData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }
        }, e -> {
            mShowLoadDialog.set(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    public void setDropboxToken(String token, String refreshToken) {
        // A null or empty token fails at once without contacting the device.
        if (!StringUtils.isEmpty(token)) {
            CloudTokenBean cloudTokenBean = new CloudTokenBean();
            // Devices supporting short-lived tokens get the refresh token, client, app key and an
            // encrypted secret, and the access token only has to be non-empty. Other devices get
            // the access token Base64-encoded.
            if (mDevice.isSupportShortLiveAccessToken()) {
                cloudTokenBean.setClient("mobile");
                cloudTokenBean.setAppKey("YOUR_DROPBOX_APP_KEY");
                cloudTokenBean.setRefreshToken(refreshToken);
                // On success the settings reload from the range request onward, so the list shows
                // the new activation state.
                getTransKey("", cloudTokenBean).subscribe(bean -> {
                    if (STATE_SUCCESS.equals(bean.getResult())) {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_SUCCESS);
                        getCloudRangeInfo();
                    } else {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
                    }
                }, e -> ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED));
            } else {
                cloudTokenBean.setAccessToken(ConvertUtils.bytes2String(EncodeUtils.base64Encode(token)));
                CloudFunction.setDropboxToken(mContext, mDevice.getApiLoginInfo(), cloudTokenBean).subscribe(bean -> {
                    if (STATE_SUCCESS.equals(bean.getResult())) {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_SUCCESS);
                        getCloudRangeInfo();
                    } else {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
                    }
                }, e -> ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED));
            }
        } else {
            ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
        }
    }

    private Observable<BaseResponseBean<NoAttributeBean>> getTransKey(String data, CloudTokenBean cloudTokenBean) {
        return TransKeyFunction.getTransKey(mContext, mDevice.getApiLoginInfo())
                .flatMap(transKeyResponseBeanBaseResponseBean -> {
                    if (STATE_SUCCESS.equals(transKeyResponseBeanBaseResponseBean.getResult())) {
                        TransKeyResponseBean transKeyResponseBean = transKeyResponseBeanBaseResponseBean.getData();
                        // The first entry typed base_x_public is kept; the rest are ignored.
                        for (TransKeyResponseBean.KeyLists keyList : transKeyResponseBean.getKeyLists()) {
                            if ("base_x_public".equals(keyList.getType())) {
                                basexKey = keyList;
                                break;
                            }
                        }
                        if (basexKey == null) {
                            return genError();
                        }
                        // RxJava's flatMap function may throw checked exceptions, so a failure
                        // inside encrypt arrives as onError, which the caller reports as an
                        // activation failure.
                        return encrypt(data, cloudTokenBean);
                    }
                    return genError();
                });
    }

    /**
     * Encrypts the data with the stored key and its sequence number, sets the result as the
     * encrypted app secret, then uploads the token bean.
     */
    private Observable<BaseResponseBean<NoAttributeBean>> encrypt(String data, CloudTokenBean cloudTokenBean) throws InvalidCipherTextException, IOException {
        String enc_text = PasswordEncrypt.encryptPassword(basexKey.getKey(), data, basexKey.getSeq());
        cloudTokenBean.setEncAppSecret(enc_text);
        return CloudFunction.setDropboxToken(mContext, mDevice.getApiLoginInfo(), cloudTokenBean);
    }

    /**
     * Builds a response whose result is "failed" from fixed JSON, so subscribers take their
     * non-success branch.
     */
    private Observable<BaseResponseBean<NoAttributeBean>> genError() {
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {
        }.getType();
        return Observable.just(GsonUtil.getGson().fromJson("{\"result\":\"failed\"}", type));
    }

    public void activateCloud(MutableLiveData<CloudActivateBean> cloudActivateData) {
        // Only the Dropbox type uses a sign-in on the phone; any other type asks the device for an
        // activation code and URL.
        if (CLOUD_TYPE_DROPBOX.equals(mResponseData.getCloudType())) {
            // The app key is read from the app metadata entry named DROPBOX_KEY.
            String appKey = Utils.getMetaValue(mContext, "DROPBOX_KEY");
            if (mDevice.isSupportShortLiveAccessToken()) {
                // Devices supporting short-lived tokens use the scoped PKCE sign-in, whose refresh
                // token setDropboxToken later forwards. Other devices use the older sign-in and
                // receive only the access token.
                List<String> scopes = new ArrayList<>();
                scopes.add("account_info.read");
                scopes.add("files.content.write");
                scopes.add("files.content.read");
                scopes.add("sharing.read");
                DbxRequestConfig config = new DbxRequestConfig("db-" + appKey);
                Auth.startOAuth2PKCE(mContext, appKey, config, scopes);
            } else {
                Auth.startOAuth2Authentication(mContext, appKey);
            }
            // The sign-in finishes on another screen, so this flag tells the caller to collect the
            // token when the user returns.
            isActiveCloudStorage = true;
        } else {
            CloudFunction.activateCloud(mContext, mDevice.getApiLoginInfo(), mResponseData).subscribe(bean -> {
                if (STATE_SUCCESS.equals(bean.getResult())) {
                    // postValue hands the value to the main thread; a non-success result posts
                    // nothing.
                    cloudActivateData.postValue(bean.getData());
                }
            });
        }
    }

    public boolean checkDataChange() {
        // Before the parameters load there is nothing to save, so no change is reported.
        if (mResponseData == null) {
            return false;
        }
        return !mResponseData.equals(mResponseBeanCopy);
    }

    public boolean isActiveCloudStorage() {
        return isActiveCloudStorage;
    }

    public void setItemData(BaseMultiItem item, Object value) {
        switch (item.getId()) {
            // The switch and channel cases rebuild the list because they change which items are
            // enabled and which folder name is shown. The equality checks keep an unchanged value
            // from rebuilding again; this includes an item's initial value arriving when it is
            // observed, which would otherwise loop.
            case ItemType.CLOUD_STORAGE_SWITCH:
                if (!mResponseData.getCloudStorage().equals(value)) {
                    mResponseData.setCloudStorage((Boolean) value);
                    initData();
                }
                break;
            case ItemType.CHANNEL_SPINNER:
                if (mCurChPosition != (Integer) value) {
                    mCurChPosition = (Integer) value;
                    initData();
                }
                break;
            case ItemType.CLOUD_TYPE_SPINNER:
                // Positions map back to the range lists; for example, position 1 with items [X, Y]
                // stores Y.
                mResponseData.setCloudType(mRangeData.getCloudType().getItems().get((Integer) value));
                break;
            case ItemType.VIDEO_TYPE_SPINNER:
                mResponseData.setVideoType(mRangeData.getVideoType().getItems().get((Integer) value));
                break;
            case ItemType.CLOUD_OVERWRITE_SPINNER:
                mResponseData.setCloudOverWrite(mRangeData.getCloudOverWrite().getItems().get((Integer) value));
                break;
            case ItemType.DRIVER_NAME_EDIT:
                // The folder name is edited in place inside the channel map, so the next rebuild
                // shows the new name and saveData sends it.
                CloudResponseBean.FolderName folderName = mResponseData.getChannelInfo().get(mChannelItems.get(mCurChPosition));
                if (folderName != null) {
                    folderName.setFolderName((String) value);
                }
                break;
        }
    }

    /**
     * Ids given to the list items and matched in setItemData, so each value must stay unique.
     */
    interface ItemType {
        int CLOUD_STORAGE_SWITCH = 0;
        int CHANNEL_SPINNER = 1;
        int CLOUD_TYPE_SPINNER = 2;
        int CLOUD_STATUS_EDIT = 3;
        int CLOUD_OVERWRITE_SPINNER = 4;
        int VIDEO_TYPE_SPINNER = 5;
        int DRIVER_NAME_EDIT = 6;
    }
}

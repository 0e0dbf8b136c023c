/*
 * Loads, edits, saves and applies a network camera's auto-reboot schedule, and can also reboot the
 * device at once after a password check. initData starts a chain: the range query stores the
 * allowed values and builds the day list, then the data query stores the current settings in
 * mPageData with a deep copy in mPageDataCopy, and initView turns them into list items posted to
 * mAutoRebootParamData. The update methods change mPageData in place, checkAutoRebootDataChanged
 * compares it with the copy, and saveAutoRebootData sends it. The reboot path first fetches a
 * transfer key, derives a PBKDF2 cipher from the password, then sends it with the key's sequence
 * number and reports the outcome through mRebootDeviceSuccess.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.app.Application;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingArrayUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import com.dallatia.network.dallatia.function.AutoRebootFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingAutoRebootViewModel extends BaseRemoteSettingViewModel<AutoRebootResponseBean> {
    private static final String TAG = "RemoteSettingAutoRebootViewModel";
    /**
     * Length of a full "HH:mm" time string, for example "07:30" has five characters.
     */
    private static final int TIME_MAX_LENGTH = 5;
    /**
     * Number of digits in each of the hour and minute parts of the time.
     */
    private static final int TIME_INPUT_MAX_LENGTH = 2;
    /**
     * Hour and minute are kept as separate strings because the time item edits them separately;
     * getAutoRebootTime joins them back into the value stored in mPageData.
     */
    private String mAutoRebootHour = "00";
    private String mAutoRebootMinute = "00";
    /**
     * Allowed values reported by the device; set by the range query and read by initView and
     * updateSpinnerItem, so those need the range query to have succeeded first.
     */
    private AutoRebootRangeBean mAutoRebootRangeBean;
    /**
     * Day-of-month choices as strings, from the range's day min to max, shared by the month
     * spinner and by updateSpinnerItem.
     */
    private List<String> mAutoRebootDayList;
    /**
     * Each value is a full replacement list of items for the settings screen, rebuilt by initView.
     */
    private final MutableLiveData<List<MultiItemEntity>> mAutoRebootParamData = new SingleLiveEvent<>();
    /**
     * Carries whether the device accepted the manual reboot request.
     */
    private final MutableLiveData<Boolean> mRebootDeviceSuccess = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> mSupportAutoRebootDevice = new SingleLiveEvent<>();

    public RemoteSettingAutoRebootViewModel(Application application) {
        super(application);
    }


    @Override
    public void initData() {

        // Returns quietly without showing loading, so the screen stays empty when no device or
        // login info was passed in.
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (mRsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryAutoRebootRangeData(false);
    }

    /**
     * The range is fetched before the current settings because initView needs both; on a pull
     * refresh, failures go to refreshEvent instead of the query error event.
     */
    public void queryAutoRebootRangeData(boolean isPullRefresh) {
        loadingEvent.setValue(true);

        AutoRebootFunction.getAutoRebootRangeData(mContext, mRsDevice.getApiLoginInfo())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<BaseResponseBean<AutoRebootRangeBean>>() {
                              @Override
                              public void onSubscribe(Disposable d) {
                              }

                              @Override
                              public void onNext(BaseResponseBean<AutoRebootRangeBean> autoRebootRangeBeanBaseResponseBean) {
                                  // A missing result or data counts as a failure and ends the
                                  // loading state here, because the chained data query will not
                                  // run.
                                  if (autoRebootRangeBeanBaseResponseBean.getResult() == null ||
                                          autoRebootRangeBeanBaseResponseBean.getData() == null) {
                                      loadingEvent.setValue(false);
                                      if (isPullRefresh) {
                                          refreshEvent.setValue(false);
                                      } else {
                                          mAppearQueryException.setValue(true);
                                      }
                                      return;
                                  }

                                  if ("success".equals(autoRebootRangeBeanBaseResponseBean.getResult())) {
                                      mAutoRebootRangeBean = autoRebootRangeBeanBaseResponseBean.getData();
                                      if (mAutoRebootRangeBean != null) {
                                          // The day list must exist before queryAutoRebootData
                                          // calls initView, which hands it to the month spinner;
                                          // loading stays on until that second query finishes.
                                          initParamRangeArray();
                                          queryAutoRebootData(isPullRefresh);
                                      }
                                  } else {
                                      loadingEvent.setValue(false);
                                      if (isPullRefresh) {
                                          refreshEvent.setValue(false);
                                      } else {
                                          mAppearQueryException.setValue(true);
                                      }
                                      RSLog.d(TAG, "Record Schedule Range Query Failed!!!");
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  loadingEvent.setValue(false);
                                  if (isPullRefresh) {
                                      refreshEvent.setValue(false);
                                  } else {
                                      mAppearQueryException.setValue(true);
                                  }
                              }

                              @Override
                              public void onComplete() {

                              }
                          });
    }

    /**
     * Called only from the range query after mAutoRebootRangeBean is set, so initView can read the
     * allowed values.
     */
    private void queryAutoRebootData(boolean isPullRefresh) {
        AutoRebootFunction.getAutoRebootData(mContext, mRsDevice.getApiLoginInfo())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<BaseResponseBean<AutoRebootResponseBean>>() {
                              @Override
                              public void onSubscribe(Disposable d) {

                              }

                              @Override
                              public void onNext(BaseResponseBean<AutoRebootResponseBean> autoRebootResponseBeanBaseResponseBean) {
                                  if (autoRebootResponseBeanBaseResponseBean.getResult() == null ||
                                          autoRebootResponseBeanBaseResponseBean.getData() == null) {
                                      loadingEvent.setValue(false);
                                      if (isPullRefresh) {
                                          refreshEvent.setValue(false);
                                      } else {
                                          mAppearQueryException.setValue(true);
                                      }
                                      return;
                                  }

                                  // A result other than "success" changes nothing here; onComplete
                                  // still turns loading off.
                                  if (autoRebootResponseBeanBaseResponseBean.getResult().equals("success")) {
                                      mPageData = autoRebootResponseBeanBaseResponseBean.getData();
                                      // The deep copy is the unchanged baseline that
                                      // checkAutoRebootDataChanged compares against, so later
                                      // edits to mPageData do not affect it.
                                      mPageDataCopy = DeepCopy.copy(mPageData);
                                      initView();

                                      // Only a pull refresh reports success to the refresh
                                      // indicator; a first load just shows the rebuilt items.
                                      if (isPullRefresh) {
                                          refreshEvent.setValue(true);
                                      }

                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  loadingEvent.setValue(false);
                                  if (isPullRefresh) {
                                      refreshEvent.setValue(false);
                                  } else {
                                      mAppearQueryException.setValue(true);
                                  }
                              }

                              @Override
                              public void onComplete() {
                                  // Loading is turned off here rather than in onNext so that it
                                  // also ends after a non-success result.
                                  loadingEvent.setValue(false);
                              }
                          });
    }


    /**
     * The finish flag is passed through mClickBackDialogSave after a successful save, letting the
     * caller decide whether to leave the screen; a failed save only shows a toast.
     */
    public void saveAutoRebootData(boolean finish) {
        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        // The current edited mPageData is sent whole as the request data.
        loadingEvent.setValue(true);
        BaseRequestBean<AutoRebootResponseBean> request = new BaseRequestBean<>();
        request.setData(mPageData);
        // The baseline is refreshed only after the device confirms the save.
        AutoRebootFunction.setAutoRebootData(mContext, request, mRsDevice.getApiLoginInfo())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(response -> {
                              // Both the success and the error callbacks turn loading off, so a
                              // save always ends the loading state.
                              loadingEvent.setValue(false);
                              if ("success".equals(response.getResult())) {
                                  mPageDataCopy = DeepCopy.copy(mPageData);
                                  ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                  mClickBackDialogSave.setValue(finish);
                              } else {
                                  ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                              }
                          }, throwable -> {
                              loadingEvent.setValue(false);
                              ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                          });
    }

    /**
     * First step of the manual reboot: the device sends salt-like key material, and the password
     * never leaves the app in plain form, only as the derived cipher.
     */
    public void getAuthTransKey(String password) {
        loadingEvent.setValue(true);
        AutoRebootFunction.getTransKey(mContext, mRsDevice.getApiLoginInfo())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<BaseResponseBean<TransKeyResponseBean>>() {
                              @Override
                              public void onSubscribe(Disposable d) {

                              }

                              @Override
                              public void onNext(BaseResponseBean<TransKeyResponseBean> transKeyResponseBeanBaseResponseBean) {
                                  if ("success".equals(transKeyResponseBeanBaseResponseBean.getResult())) {
                                      // Only the first entry of the key list is used; its key,
                                      // iteration count and sequence number must all be present.
                                      TransKeyResponseBean.KeyLists keyLists = transKeyResponseBeanBaseResponseBean.getData().getKeyLists().get(0);
                                      if (keyLists.getKey() == null || keyLists.getIter() == null || keyLists.getSeq() == null){
                                          RSLog.d(TAG,"Get Trans Key param error!!!");
                                          mAppearQueryException.setValue(true);
                                          loadingEvent.setValue(false);
                                          return;
                                      }
                                      try {
                                          // The key is Base64-decoded and used with the device's
                                          // iteration count to derive 32 bytes from the password;
                                          // those bytes are Base64-encoded again and turned into
                                          // the string sent as the cipher.
                                          byte[] keyBytes = EncodeUtils.base64Decode(keyLists.getKey());
                                          byte[] bytes = PasswordEncrypt.pbkdf2(password,
                                                  keyBytes, keyLists.getIter(), 32);
                                          byte[] passwordKeyBytes = EncodeUtils.base64Encode(bytes);
                                          String cipher = ConvertUtils.bytes2String(passwordKeyBytes);
                                          if (cipher != null){
                                              // The sequence number from the same key entry goes
                                              // with the cipher so the device can pair the two;
                                              // loading stays on until rebootDevice finishes.
                                              rebootDevice(cipher, keyLists.getSeq());
                                          }
                                      } catch (Exception exception) {
                                          // Any failure during decoding or key derivation is shown
                                          // as a query error and ends loading.
                                          exception.printStackTrace();
                                          mAppearQueryException.setValue(true);
                                          loadingEvent.setValue(false);
                                      }
                                  } else {
                                      mAppearQueryException.setValue(true);
                                      loadingEvent.setValue(false);
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  mAppearQueryException.setValue(true);
                                  loadingEvent.setValue(false);
                              }

                              @Override
                              public void onComplete() {

                              }
                          });
    }

    /**
     * Wraps the cipher and sequence number in the secondary authentication part of the request and
     * asks the device to reboot.
     */
    private void rebootDevice(String cipher, int seq) {

        AutoRebootSecondAuthRequestBean rebootRequestBean = new AutoRebootSecondAuthRequestBean();
        AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication secondaryAuthentication =
                new AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication();
        secondaryAuthentication.setCipher(cipher);
        secondaryAuthentication.setSeq(seq);
        rebootRequestBean.setSecondaryAuthentication(secondaryAuthentication);
        BaseRequestBean<AutoRebootSecondAuthRequestBean> request = new BaseRequestBean<>();
        request.setData(rebootRequestBean);
        AutoRebootFunction.setAutoRebootDevice(mContext,request,mRsDevice.getApiLoginInfo())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {

                              @Override
                              public void onSubscribe(Disposable d) {

                              }

                              @Override
                              public void onNext(BaseResponseBean<NoAttributeBean> noAttributeBeanBaseResponseBean) {
                                  // Both outcomes are posted so the screen can react to a refusal
                                  // as well as a success; loading ends in onComplete.
                                  if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                                      mRebootDeviceSuccess.setValue(true);
                                  }else {
                                      mRebootDeviceSuccess.setValue(false);
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  // A network or parsing error is shown as a query error instead
                                  // of a reboot result.
                                  mAppearQueryException.setValue(true);
                                  loadingEvent.setValue(false);
                              }

                              @Override
                              public void onComplete() {
                                  loadingEvent.setValue(false);
                              }
                          });
    }


    /**
     * Depends on the response bean's equals; mPageData must be loaded first, because it is
     * dereferenced without a null check.
     */
    public boolean checkAutoRebootDataChanged() {
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * Turns the day range into spinner labels, for example min 1 and max 31 give "1" to "31"; if
     * min is greater than max the list is empty.
     */
    private void initParamRangeArray() {
        int dayStartIndex = mAutoRebootRangeBean.getDay().getMin();
        int dayEndIndex = mAutoRebootRangeBean.getDay().getMax();

        // Strings are stored so the spinner can show them directly and indexOf can match
        // String.valueOf of the saved day.
        mAutoRebootDayList = new ArrayList<>();
        for (int i = dayStartIndex; i <= dayEndIndex; i++) {
            mAutoRebootDayList.add(String.valueOf(i));
        }
    }

    /**
     * Rebuilds the whole item list from mPageData and the range each time, so a change to the
     * switch or period mode shows or hides the dependent items.
     */
    private void initView() {
        // Parsing first makes the hour and minute fields match mPageData before the time item
        // reads them.
        parseAutoRebootTime();
        List<MultiItemEntity> itemEntities = new ArrayList<>();

        // Auto Reboot Item.
        if (mAutoRebootRangeBean.getAutoReboot() != null && mPageData.getAutoReboot() != null){
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item,
                    getString(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT));
            switchItem.getLabelValue().setValue(mPageData.getAutoReboot());
            itemEntities.add(switchItem);
        }

        // The period spinner shows translated labels but keeps positions aligned with the raw item
        // list, so a position maps straight back to a device value.
        if (mAutoRebootRangeBean.getPeriodMode() != null && mAutoRebootRangeBean.getAutoReboot() != null &&
                mPageData.getPeriodMode() != null) {
            RemoteSettingSpinnerItem periodSpinner = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item,
                    getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD));
            List<String> periodItems = mAutoRebootRangeBean.getPeriodMode().getItems();
            List<String> periodResItems = new ArrayList<>();
            for (int i = 0; i < periodItems.size(); i++) {
                periodResItems.add(RemoteSettingArrayUtils.getResource(periodItems.get(i)));
            }
            periodSpinner.setItems(periodResItems);
            // indexOf gives -1 when the device's current mode is not in the allowed list.
            periodSpinner.getCheckedPosition().setValue(periodItems.indexOf(mPageData.getPeriodMode()));
            // Every dependent item is disabled while auto-reboot is switched off; getAutoReboot is
            // unboxed here.
            periodSpinner.getDisable().setValue(!mPageData.getAutoReboot());
            itemEntities.add(periodSpinner);
        }
        // The week spinner appears only when the current period mode is the week mode, found by
        // position in the allowed list.
        if (mAutoRebootRangeBean.getWeek() != null && mAutoRebootRangeBean.getAutoReboot() != null &&
                checkCurrentPeriodModeIsWeek()) {
            RemoteSettingSpinnerItem weekSpinner = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item,
                    getString(R.string.IDS_WEEK));
            List<String> weekItems = mAutoRebootRangeBean.getWeek().getItems();
            List<String> weekResItems = new ArrayList<>();
            for (int i = 0; i < weekItems.size(); i++) {
                weekResItems.add(RemoteSettingArrayUtils.getResource(weekItems.get(i)));
            }
            weekSpinner.setItems(weekResItems);
            // When no week is stored, as after a period change, the first choice is selected.
            if (mPageData.getWeek() != null) {
                weekSpinner.getCheckedPosition().setValue(weekItems.indexOf(mPageData.getWeek()));
            } else {
                weekSpinner.getCheckedPosition().setValue(0);
            }
            weekSpinner.getDisable().setValue(!mPageData.getAutoReboot());
            weekSpinner.setVisible(View.INVISIBLE);
            itemEntities.add(weekSpinner);
        }
        // The month spinner appears only for the month period mode and uses the day list built
        // from the range.
        if (mAutoRebootRangeBean.getDay() != null && mAutoRebootRangeBean.getAutoReboot() != null &&
                checkCurrentPeriodModeIsMonth()) {
            RemoteSettingSpinnerItem monthSpinner = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item,
                    getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH));
            monthSpinner.setItems(mAutoRebootDayList);
            if (mPageData.getDay() != null) {
                // The saved day is turned into a string so it matches the list entries, for
                // example day 15 selects "15".
                monthSpinner.getCheckedPosition().setValue(mAutoRebootDayList.indexOf(String.valueOf(mPageData.getDay())));
            }else {
                monthSpinner.getCheckedPosition().setValue(0);
            }
            monthSpinner.getDisable().setValue(!mPageData.getAutoReboot());
            monthSpinner.setVisible(View.INVISIBLE);
            itemEntities.add(monthSpinner);
        }
        if (mAutoRebootRangeBean.getTime() != null && mAutoRebootRangeBean.getAutoReboot() != null &&
                mPageData.getTime() != null) {
            RemoteSettingEditTimeItem timeItem = new RemoteSettingEditTimeItem(R.id.remote_setting_edit_time_item,
                    getString(R.string.IDS_TIME));
            timeItem.getEditHourValue().setValue(mAutoRebootHour);
            timeItem.getEditMinuteValue().setValue(mAutoRebootMinute);
            timeItem.isHideLabelText().set(true);
            timeItem.getDisable().setValue(!mPageData.getAutoReboot());
            itemEntities.add(timeItem);
        }
        // postValue hands the list to observers on the main thread whichever thread builds it.
        mAutoRebootParamData.postValue(itemEntities);
    }

    /**
     * Splits the stored time into two-character parts, for example "08:30" gives hour "08" and
     * minute "30".
     */
    private void parseAutoRebootTime() {
        if (mPageData == null) {
            return;
        }

        String time = mPageData.getTime();
        // A length other than five is only logged; the first two and last two characters are still
        // taken.
        if (time.length() != TIME_MAX_LENGTH) {
            RSLog.d(TAG, "时间格式错误！！！");
        }
        mAutoRebootHour = time.substring(0, TIME_INPUT_MAX_LENGTH);
        mAutoRebootMinute = time.substring(time.length() - TIME_INPUT_MAX_LENGTH);
    }

    /**
     * Pads each part with one leading zero when it is shorter than two characters and writes it
     * back to the field, for example hour "7" and minute "5" give "07:05"; an empty part becomes
     * "0".
     */
    private String getAutoRebootTime() {
        if (mAutoRebootHour.length() < TIME_INPUT_MAX_LENGTH) {
            mAutoRebootHour = "0" + mAutoRebootHour;
        }
        if (mAutoRebootMinute.length() < TIME_INPUT_MAX_LENGTH) {
            mAutoRebootMinute = "0" + mAutoRebootMinute;
        }
        return mAutoRebootHour + ":" + mAutoRebootMinute;
    }

    /**
     * Ignores other labels and unchanged values; a real change rebuilds the items so dependent
     * items follow the new enabled state.
     */
    public void updateSwitchItemValue(@StringRes int titleRes, boolean checked) {
        if (titleRes == R.string.IDS_SETTINGS_SYS_AUTO_REBOOT) {
            if (mPageData.getAutoReboot() == checked) {
                return;
            }
            mPageData.setAutoReboot(checked);
            initView();
        }
    }

    /**
     * The position indexes the raw allowed list, in the same order as the labels shown by
     * initView.
     */
    public void updateSpinnerItem(@StringRes int labelResId, int position) {
        if (labelResId == R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD) {
            if (mPageData.getPeriodMode().equals(mAutoRebootRangeBean.getPeriodMode().getItems().get(position))) {
                return;
            }
            // The period mode is changed before initView so the new week or month spinner is
            // chosen.
            mPageData.setPeriodMode(mAutoRebootRangeBean.getPeriodMode().getItems().get(position));
            // Clear Week And Month Item when user select Period Item.
            mPageData.setWeek(null);
            mPageData.setDay(null);
            initView();
        } else if (labelResId == R.string.IDS_WEEK) {
            if (mPageData.getWeek() != null &&
                    mPageData.getWeek().equals(mAutoRebootRangeBean.getWeek().getItems().get(position))) {
                return;
            }
            // Week and day are exclusive, so choosing a week clears the day; no rebuild is needed
            // because the shown items stay the same.
            mPageData.setDay(null);
            mPageData.setWeek(mAutoRebootRangeBean.getWeek().getItems().get(position));
        } else if (labelResId == R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH) {
            if (mPageData.getDay() != null &&
                    String.valueOf(mPageData.getDay()).equals(mAutoRebootDayList.get(position))) {
                return;
            }
            // Choosing a day clears the week; the day string from the list is parsed back to the
            // integer the device expects, for example "15" gives 15.
            mPageData.setWeek(null);
            mPageData.setDay(Integer.parseInt(mAutoRebootDayList.get(position)));
        }
    }

    /**
     * preTag says which part changed, "Hour" or "Minute", and afterTag holds its new text; the
     * full time is then rebuilt and stored in mPageData.
     */
    public void updateEditTimeItemValue(@StringRes int labelResId, String preTag, String afterTag) {
        if (labelResId == R.string.IDS_TIME) {
            // Time Hour edit item value.
            if ("Hour".equals(preTag)) {
                mAutoRebootHour = afterTag;
            }
            // Time Minute edit item value.
            else if ("Minute".equals(preTag)) {
                mAutoRebootMinute = afterTag;
            }
            // Any other preTag leaves both parts alone but still rewrites the time from them, with
            // padding applied.
            String time = getAutoRebootTime();
            RSLog.d(TAG, "Current AutoReboot Time is: %s", time);
            mPageData.setTime(time);
        }
    }

    /**
     * Treats the second entry of the device's period mode list as the week mode; the list must
     * have at least two entries.
     */
    private boolean checkCurrentPeriodModeIsWeek() {
        if (mPageData != null && mPageData.getPeriodMode() != null) {
            return mPageData.getPeriodMode().equals(mAutoRebootRangeBean.getPeriodMode().getItems().get(1));
        }
        return false;
    }

    /**
     * Treats the third entry of the device's period mode list as the month mode; the list must
     * have at least three entries.
     */
    private boolean checkCurrentPeriodModeIsMonth() {
        if (mPageData != null && mPageData.getPeriodMode() != null) {
            return mPageData.getPeriodMode().equals(mAutoRebootRangeBean.getPeriodMode().getItems().get(2));
        }
        return false;
    }

    /**
     * Observed by the screen to redraw the settings list whenever initView posts a new one.
     */
    public MutableLiveData<List<MultiItemEntity>> getAutoRebootParamData() {
        return mAutoRebootParamData;
    }

    /**
     * Observed by the screen to show the outcome of the manual reboot request.
     */
    public MutableLiveData<Boolean> getRebootDeviceSuccess() {
        return mRebootDeviceSuccess;
    }

    public MutableLiveData<Boolean> getSupportAutoRebootDevice() {
        return mSupportAutoRebootDevice;
    }
}

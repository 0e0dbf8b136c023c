/*
 * Loads a device's email-notification range and current settings, turns them into a list of UI
 * rows, writes each row edit back into the page data, saves it, and runs a test send that is
 * checked by polling. getEmailRangeAndParameter fetches the range first and keeps it in mRange. It
 * then fetches the parameters and keeps a deep copy of them, so that checkDataChanged and
 * saveEmailParameter can detect edits. buildEmailMultipleItems needs mRange, so it can only run
 * after the range has arrived. setNewData copies edited values into mPageData. testEmailParameter
 * sends Start with a random id and then polls with Query until a result, a failure, Stop, an error
 * or onCleared ends the loop.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.BaseEncPasswordUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.ChangeNumberTypeAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetWorkConstant;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailRange;
import com.dallatia.network.dallatia.function.NetWorkFunction;
import com.dallatia.network.dallatia.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * Page state lives in mPageData and mPageDataCopy, which come from the base class. This class
 * keeps the range, the row list and the email test loop.
 */
public class RemoteSettingEmailViewModel extends BaseRemoteSettingViewModel<EmailParameter> {

    private static final String TAG = RemoteSettingEmailViewModel.class.getSimpleName();
    /**
     * Flag values that are written into the email test flag. Start begins a test, Query polls for
     * its state and Stop ends it; a returned test state equal to Ok, ignoring case, counts as
     * success.
     */
    public static final String TESTING_FLAG_START = "Start";
    public static final String TESTING_FLAG_QUERY = "Query";
    public static final String TESTING_FLAG_STOP = "Stop";
    public static final String TESTING_FLAG_OK = "Ok";
    /**
     * Rows for the page, replaced as a whole each time buildEmailMultipleItems runs.
     */
    private final MutableLiveData<List<MultiItemEntity>> mEmailItemList = new MutableLiveData<>();
    /**
     * Becomes true when Start is sent and false when any other flag is sent or a test request
     * errors.
     */
    private final MutableLiveData<Boolean> isTestingStart = new MutableLiveData<>(false);
    /**
     * Message for the test outcome. It can be set to null when matchErrorCode does not know the
     * error code.
     */
    private final MutableLiveData<String> mTestingReason = new MutableLiveData<>();

    /**
     * Range description from the device. Its keys decide which rows exist and its items supply the
     * spinner and receiver options. It must be set before buildEmailMultipleItems runs.
     */
    private EmailRange mRange;
    /**
     * The 3-second Query polling subscription. It is disposed on Stop, on a failed or Ok query, on
     * a request error, on clear, and before a new loop starts.
     */
    private Disposable mTestingDisposable;
    /**
     * Id chosen on Start, in the range 0 to 65534 because the bound 0xffff is exclusive. Every
     * later Query and Stop reuses it.
     */
    private int mCurrentTestingId = 0;
    /**
     * Encrypted password from the last password edit. It is attached to mPageData before each test
     * request.
     */
    private BaseEncPassword mBaseEncPassword;
    /**
     * The three receiver rows are kept so setNewData can change their regex type as the text
     * changes. Each stays null unless the range lists its recvemail key.
     */
    RemoteSettingEditTipsItem recvemailEditItem1;
    RemoteSettingEditTipsItem recvemailEditItem2;
    RemoteSettingEditTipsItem recvemailEditItem3;

    public RemoteSettingEmailViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // The first load passes false, so a failure raises mAppearQueryException instead of ending
        // a refresh.
        getEmailRangeAndParameter(false);
    }

    /**
     * Compares the live data with the deep copy taken at load or after a successful save.
     */
    public boolean checkDataChanged() {
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * isRefresh only chooses how failure is reported: refreshEvent false for a refresh,
     * mAppearQueryException true otherwise.
     */
    public void getEmailRangeAndParameter(boolean isRefresh) {
        loadingEvent.setValue(true);
        if (mRsDevice == null) return;
        // The range request runs on io and the range is parsed on the main thread. The parameter
        // request then runs on io, and its result is handled on main. The range is stored before
        // the parameter request starts, so it is ready when the rows are built.
        NetWorkFunction.getEmailRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程doOnNext设置range
                .doOnNext(s -> mRange = GsonUtil.getGson().fromJson(s, EmailRange.class))
                .observeOn(Schedulers.io())
                .flatMap(s -> NetWorkFunction.getEmailParameter(mContext, mRsDevice.getApiLoginInfo()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<EmailParameter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<EmailParameter> bean) {
                        // A missing result or missing data is treated like a failed query.
                        if (bean.getResult() == null || bean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                        } else {
                            if (bean.getData() != null) {
                                mPageData = bean.getData();
                                // A deep copy, so edits made later through setNewData do not also
                                // change the baseline.
                                mPageDataCopy = DeepCopy.copy(mPageData);
                                buildEmailMultipleItems(mPageData, isRefresh);
                            } else {
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    mAppearQueryException.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when either the range request or the parameter request fails.
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On success the rows are already built in onNext before loading is turned
                        // off here.
                        loadingEvent.setValue(false);
                    }
                });
    }



    @SuppressLint("CheckResult")
    public void saveEmailParameter() {
        // Nothing is sent when no field changed, but the user still sees the save-success toast.
        if (mPageData.equals(mPageDataCopy)) {
            // 没有发生改变时，不提交
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequestBean<EmailParameter> bean = new BaseRequestBean<>();
        bean.setData(mPageData);
        // No schedulers are set here, so the callbacks run on whatever thread the observable emits
        // on.
        NetWorkFunction.setEmailParameter(mContext, bean, mRsDevice.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    // Only the literal result "success" counts. Any other result, or an error,
                    // shows failure and keeps the old baseline, so the page still reads as
                    // changed.
                    if ("success".equals(response.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // The saved data becomes the new baseline for change detection.
                        mPageDataCopy = DeepCopy.copy(mPageData);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, error -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Called from the test button with Start and from the polling tick with Query; Stop ends a
     * running loop.
     */
    public void testEmailParameter(String thisTestingFlag) {
        if (TESTING_FLAG_START.equals(thisTestingFlag)) {
            // 只有开始的操作才生成一个random int用于轮询识别
            isTestingStart.postValue(true);
            mCurrentTestingId = ThreadLocalRandom.current().nextInt(0xffff);
        } else {
            // postValue rather than setValue so the update is safe whichever thread calls this.
            isTestingStart.postValue(false);
        }
        // Re-attaches the encrypted password so a Start request carries it even when the page data
        // was rebuilt from a fresh load.
        if (mBaseEncPassword != null) {
            mPageData.setBaseEncPassword(mBaseEncPassword);
        }
        mPageData.setTestId(mCurrentTestingId);
        mPageData.setEmailTestFlag(thisTestingFlag);
        BaseRequestBean<EmailParameter> bean = new BaseRequestBean<>();
        // Query sends a new parameter object that holds only the id and the flag. Start sends the
        // full page data. Stop leaves the request without data.
        if (TESTING_FLAG_QUERY.equals(thisTestingFlag)) {
            EmailParameter emailParameter = new EmailParameter();
            emailParameter.setTestId(mCurrentTestingId);
            emailParameter.setEmailTestFlag(thisTestingFlag);
            bean.setData(emailParameter);
        } else if (TESTING_FLAG_START.equals(thisTestingFlag)) {
            bean.setData(mPageData);
        }

        if (TESTING_FLAG_STOP.equals(thisTestingFlag) && mTestingDisposable != null) {
            // 如果是点击了stop，就必须手动stop掉查询循环
            mTestingDisposable.dispose();
        }
        // The request runs on a new thread and its result is handled on the main thread, so
        // setValue on the LiveData below is allowed.
        NetWorkFunction.testEmailParameter(mContext, bean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (TESTING_FLAG_START.equals(thisTestingFlag)) {
                        if ("success".equals(response.getResult())) {
                            // 如果是点击了发送成功的回复，才开始循环，否则直接就是发送失败
                            if (mTestingDisposable != null) {
                                mTestingDisposable.dispose();
                            }
                            // interval first emits after 3 seconds and then every 3 seconds. Each
                            // tick issues a new Query request, and the loop runs until the
                            // subscription is disposed.
                            mTestingDisposable = Observable.interval(3, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> testEmailParameter(TESTING_FLAG_QUERY));
                        } else if ("failed".equals(response.getResult())) {
                            mTestingReason.setValue(matchErrorCode(response.getErrorCode()));
                        }
                    } else if (TESTING_FLAG_QUERY.equals(thisTestingFlag)) {
                        if ("failed".equals(response.getResult())) {
                            mTestingReason.setValue(matchErrorCode(response.getErrorCode()));
                            // 测试失败，停止轮询
                            if (mTestingDisposable != null) {
                                mTestingDisposable.dispose();
                            }
                        } else if ("success".equals(response.getResult())) {
                            // A success with an empty test state, or a state other than Ok, keeps
                            // polling. Only Ok ends the loop and shows the success text.
                            if (!TextUtils.isEmpty(response.getData().getTestState()) && TESTING_FLAG_OK.equalsIgnoreCase(response.getData().getTestState())) {
                                mTestingReason.setValue(getString(R.string.IDS_TESTEMAIL_RET0));
                                // 测试成功，停止轮询
                                if (mTestingDisposable != null) {
                                    mTestingDisposable.dispose();
                                }
                            }
                        }
                    }
                }, error -> {
                    // Any failed test request, whatever its flag, clears the testing state and
                    // stops polling.
                    isTestingStart.setValue(false);
                    if (mTestingDisposable != null) {
                        mTestingDisposable.dispose();
                    }
                });
    }

    /**
     * Maps a device error code to its message. For example, "user_auth_failed" gives
     * IDS_TESTEMAIL_RET7, and an unknown code returns null.
     */
    public String matchErrorCode(String errorCode) {
        switch (errorCode) {
            case "param_error":
                return getString(R.string.IDS_PARAM_ERROR);
            case "net_unreachable_or_dns_wrong":
                return getString(R.string.IDS_TESTEMAIL_RET1);
            case "connect_server_err":
                return getString(R.string.IDS_TESTEMAIL_RET2);
            case "tls_ssl_handshake_err":
                return getString(R.string.IDS_TESTEMAIL_RET3);
            case "check_smtp_port":
                return getString(R.string.IDS_TESTEMAIL_RET4);
            case "user_auth_failed":
                return getString(R.string.IDS_TESTEMAIL_RET7);
            case "email_connect_err":
                return getString(R.string.IDS_TESTEMAIL_RET11);
            case "data_error":
                return getString(R.string.IDS_TESTEMAIL_RETERROR);
            default:
                break;
        }
        return null;
    }

    /**
     * Rows follow the iteration order of mRange's keys. Keys with no case here add no row, and the
     * test button is always added last.
     */
    public void buildEmailMultipleItems(EmailParameter emailParameter, boolean isRefresh) {

        // Records the enable value used for this build, so setNewData can tell whether a rebuild
        // is needed.
        currentEmailEnable = emailParameter.isEmailEnable();
        List<MultiItemEntity> items = new ArrayList<>();
        mRange.getData()
                .keySet()
                .forEach(key -> {
                    switch (key) {
                        case "email_enable":
                            items.add(MultiItemBuilder.buildMultiSwitchItem(key, NetWorkConstant.EmailItems.EMAIL_ENABLE_ITEM, mContext.getString(R.string.IDS_EMAIL), emailParameter.isEmailEnable()));
                            break;
                        case "encryption":
                            // The range items are turned back into JSON and parsed. Only the list
                            // form gives a spinner, and its selection is the index of the current
                            // encryption, or -1 if that value is not in the list.
                            Object o = parseJsonObjectOrArray(mRange.getData()
                                    .get(key)
                                    .getItems()
                                    .toString());
                            if (o != null && o instanceof List) {
                                items.add(MultiItemBuilder.buildMultiSpinnerItem(key, NetWorkConstant.EmailItems.ENCRYPTION_SPINNER_ITEM, getString(R.string.IDS_ENCRYPTION), o, !emailParameter.isEmailEnable(), ((List<?>) o).indexOf(emailParameter.getEncryption())));
                            }
                            break;
                        case "smtp_server":
                            // Every field row is disabled when email is off. The last argument is
                            // 0 when email is off and 11 when it is on.
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.EmailItems.SMTP_SERVER_EDIT_ITEM, getString(R.string.IDS_SMTP_SERVER), emailParameter.getSmtpServer(), !emailParameter.isEmailEnable(), 127, 0x01, !emailParameter.isEmailEnable() ? 0 : 11));
                            break;
                        case "smtp_port":
                            // The port field's length argument comes from the range maximum. The
                            // range max and min are also stored on the row.
                            RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.EmailItems.SMTP_PORT_EDIT_ITEM, getString(R.string.IDS_SMTP_PORT), String.valueOf(emailParameter.getSmtpPort()), !emailParameter.isEmailEnable(),
                                            mRange.getData().get(key).getMax().intValue(), 2, 9);
                            item.setMax(mRange.getData().get(key).getMax());
                            item.setMin(mRange.getData().get(key).getMin());
                            items.add(item);
                            break;
                        case "username":
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.EmailItems.USERNAME_EDIT_ITEM, getString(R.string.IDS_USERNAME), emailParameter.getUsername(), !emailParameter.isEmailEnable(), 127, 0x01, !emailParameter.isEmailEnable() ? 0 : 7));
                            break;
                        case "password":
                            // The password row is built directly rather than through the builder.
                            // Its value and disabled state are set on its LiveData.
                            UserPasswordItem userPasswordItem = new UserPasswordItem(NetWorkConstant.EmailItems.PWD_EDIT_ITEM, getString(R.string.IDS_PASSWORD));
                            userPasswordItem.getLabelValue().setValue(emailParameter.getPassword());
                            userPasswordItem.getDisable().setValue(!emailParameter.isEmailEnable());
                            items.add(userPasswordItem);
                            break;
                        case "sender":
                            items.add(MultiItemBuilder.buildMultiEditItem(key, NetWorkConstant.EmailItems.SENDER_EDIT_ITEM, getString(R.string.IDS_SENDER), emailParameter.getSender(),
                                    !emailParameter.isEmailEnable(), 127, 0x01));
                            break;
                        case "recvemail":
                            // The receiver items come as a map, and each recvemail_1 to
                            // recvemail_3 key builds a row. The regex type is 10 only when email
                            // is on and that address is not empty. For example, email on with an
                            // empty address gives 0.
                            Object recvObj = parseJsonObjectOrArray(mRange.getData().get(key).getItems().toString());
                            if (recvObj != null && recvObj instanceof Map) {
                                ((Map<String, EmailRange.ItemData>) recvObj).keySet().forEach(keyRecv -> {
                                    switch (keyRecv) {
                                        case "recvemail_1":
                                            recvemailEditItem1 = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(keyRecv, NetWorkConstant.EmailItems.RECV_EDIT_ITEM1, getString(R.string.IDS_RECEIVER) + "1", emailParameter.getRecvemail().getRecvEmail1(), !emailParameter.isEmailEnable(),
                                                    127, 0x90, emailParameter.isEmailEnable() && !TextUtils.isEmpty(emailParameter.getRecvemail().getRecvEmail1()) ? 10 : 0);
                                            items.add(recvemailEditItem1);
                                            break;
                                        case "recvemail_2":
                                            recvemailEditItem2 = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(keyRecv, NetWorkConstant.EmailItems.RECV_EDIT_ITEM2, getString(R.string.IDS_RECEIVER) + "2", emailParameter.getRecvemail().getRecvEmail2(), !emailParameter.isEmailEnable(),
                                                    127, 0x90, emailParameter.isEmailEnable() && !TextUtils.isEmpty(emailParameter.getRecvemail().getRecvEmail2()) ? 10 : 0);
                                            items.add(recvemailEditItem2);
                                            break;
                                        case "recvemail_3":
                                            recvemailEditItem3 = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(keyRecv, NetWorkConstant.EmailItems.RECV_EDIT_ITEM3, getString(R.string.IDS_RECEIVER) + "3", emailParameter.getRecvemail().getRecvEmail3(), !emailParameter.isEmailEnable(),
                                                    127, 0x90, emailParameter.isEmailEnable() && !TextUtils.isEmpty(emailParameter.getRecvemail().getRecvEmail3()) ? 10 : 0);
                                            items.add(recvemailEditItem3);
                                            break;
                                        default:
                                            break;
                                    }
                                });
                            }
                            break;
                        case "interval_time":
                            // Each option is shown with the minute suffix, so an item "5" is
                            // displayed as "5" followed by IDS_MINUTE. The selection is found in
                            // the raw list with String.valueOf(intervalTime).
                            Object intervalObj = parseJsonObjectOrArray(mRange.getData().get(key).getItems().toString());
                            if (intervalObj != null && intervalObj instanceof List) {
                                List<String> intervalList = (List<String>) intervalObj;
                                List<String> intervalShowList = new ArrayList<>();
                                for (String interval : intervalList) {
                                    intervalShowList.add(interval + getString(R.string.IDS_MINUTE));
                                }
                                items.add(MultiItemBuilder.buildMultiSpinnerItem(key, NetWorkConstant.EmailItems.INTERVAL_SPINNER_ITEM, getString(R.string.IDS_INTERVAL),
                                        intervalShowList, !emailParameter.isEmailEnable(), intervalList.indexOf(String.valueOf(emailParameter.getIntervalTime()))));
                            }
                            break;
                        default:
                            break;
                    }
                });
        // The button starts a test with Start and is disabled while email is off.
        RemoteSettingButtonItem buttonItem = new RemoteSettingButtonItem(NetWorkConstant.EmailItems.EMAIL_TEST_BUTTON_ITEM, getString(R.string.IDS_TEST_EMAIL));
        buttonItem.setButtonClick(() -> testEmailParameter(TESTING_FLAG_START));
        buttonItem.getDisable().setValue(!emailParameter.isEmailEnable());
        items.add(buttonItem);

        // postValue lets this run from any thread. refreshEvent is set only for a refresh.
        mEmailItemList.postValue(items);
        if (isRefresh) {
            refreshEvent.setValue(true);
        }
    }

    /**
     * Parses once to see the JSON shape. An object gives a map of item data and an array gives a
     * list of strings read through ChangeNumberTypeAdapter. Any other shape returns null, which
     * callers treat as "no row".
     */
    public Object parseJsonObjectOrArray(String jsonStr) {
        JsonElement jelement = new JsonParser().parse(jsonStr);
        if (jelement.isJsonObject()) {
            Type type = new TypeToken<Map<String, EmailRange.ItemData>>() {
            }.getType();
            return GsonUtils.fromJson(jsonStr, type);
        } else if (jelement.isJsonArray()) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return GsonUtil.getGson()
                    .newBuilder()
                    .registerTypeAdapter(type, new ChangeNumberTypeAdapter())
                    .create()
                    .fromJson(jsonStr, type);
        }
        return null;
    }

    /**
     * which is a row id from NetWorkConstant.EmailItems. newData is a Boolean for the enable
     * switch and a String for every other row.
     */
    public void setNewData(int which, Object newData) {
        switch (which) {
            case NetWorkConstant.EmailItems.EMAIL_ENABLE_ITEM:
                boolean newValue = (boolean) newData;
                mPageData.setEmailEnable(newValue);
                // The list is rebuilt only when the enable value differs from the one the rows
                // were last built with, because every row's disabled state and validation depend on it.
                if (currentEmailEnable != newValue) {
                    currentEmailEnable = newValue;
                    mPageData.setEmailEnable(newValue);
                    buildEmailMultipleItems(mPageData, false);
                }
                break;
            case NetWorkConstant.EmailItems.ENCRYPTION_SPINNER_ITEM:
                mPageData.setEncryption((String) newData);
                break;
            case NetWorkConstant.EmailItems.SMTP_PORT_EDIT_ITEM:
                // Non-numeric port text is ignored, so the previous port stays in the page data.
                try {
                    mPageData.setSmtpPort(Integer.parseInt((String) newData));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case NetWorkConstant.EmailItems.SMTP_SERVER_EDIT_ITEM:
                mPageData.setSmtpServer((String) newData);
                break;
            case NetWorkConstant.EmailItems.USERNAME_EDIT_ITEM:
                mPageData.setUsername((String) newData);
                break;
            case NetWorkConstant.EmailItems.PWD_EDIT_ITEM:
                String password = (String) newData;
                mPageData.setPassword(password);
                // The plain password is stored at once, and its encrypted form arrives later. A
                // failure is ignored, which leaves any earlier mBaseEncPassword in place.
                BaseEncPasswordUtils.getTransKey(mContext, mRsDevice.getApiLoginInfo(), password)
                        .subscribe(baseEncPassword -> {
                            mBaseEncPassword = baseEncPassword;
                            mPageData.setBaseEncPassword(mBaseEncPassword);
                        }, error -> {
                        });

                break;
            case NetWorkConstant.EmailItems.SENDER_EDIT_ITEM:
                mPageData.setSender((String) newData);
                break;
            case NetWorkConstant.EmailItems.RECV_EDIT_ITEM1:
                mPageData.getRecvemail().setRecvEmail1((String) newData);
                // Applies the same rule as the build: regex type 10 only when email is on and the
                // new text is not empty, otherwise 0.
                recvemailEditItem1.setRegexType(!mPageData.isEmailEnable() || TextUtils.isEmpty((String) newData) ? 0 : 10);
                break;
            case NetWorkConstant.EmailItems.RECV_EDIT_ITEM2:
                mPageData.getRecvemail().setRecvEmail2((String) newData);
                recvemailEditItem2.setRegexType(!mPageData.isEmailEnable() || TextUtils.isEmpty((String) newData) ? 0 : 10);

                break;
            case NetWorkConstant.EmailItems.RECV_EDIT_ITEM3:
                mPageData.getRecvemail().setRecvEmail3((String) newData);
                recvemailEditItem3.setRegexType(!mPageData.isEmailEnable() || TextUtils.isEmpty((String) newData) ? 0 : 10);
                break;
            case NetWorkConstant.EmailItems.INTERVAL_SPINNER_ITEM:
                try {
                    // Strips the suffix added when the rows were built. For example, "10" followed
                    // by IDS_MINUTE gives 10. Text that fails to parse keeps the previous
                    // interval.
                    mPageData.setIntervalTime(Integer.parseInt(((String) newData).replace(getString(R.string.IDS_MINUTE), "")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getEmailItemList() {
        return mEmailItemList;
    }

    public MutableLiveData<Boolean> getIsTestingStart() {
        return isTestingStart;
    }

    public MutableLiveData<String> getTestingReason() {
        return mTestingReason;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the polling loop so its timer no longer calls testEmailParameter after the view
        // model is gone.
        if (mTestingDisposable != null) {
            mTestingDisposable.dispose();
        }
    }

    /**
     * Enable value the rows were last built with; it starts false.
     */
    private boolean currentEmailEnable;
    public final MutableLiveData<Boolean> isSaveEnable = new MutableLiveData<>(false);

}

/*
 * Runs the app's main screen: a left drawer menu over one content frame, whose fragment
 * changeFragment picks by tag and addFragment swaps in. On creation it binds views, builds the
 * menu, starts the push-device syncs, Baidu push, audio and network observation, and can gate the
 * screen behind a password or fingerprint activity. Only after that check passes does
 * operationIntent act on the launching intent, such as alarm playback or an encrypted device
 * import. Events arrive three ways: sticky EventBus ActionEvents, an RxBus subscription held from
 * onResume to onPause, and fragment calls through IfragmentCallBack. A Live fragment that is left
 * is detached and kept, while any other fragment that is left is removed.
 */
package com.dallatia.camviewplus;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.adapter.MenuAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.datagenerator.MessageReceiverHelper;
import com.dallatia.camviewplus.notification.pushutil.GCMPushUtil;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushUtil;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayViewEvent;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.AlarmUtil;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AudioUtil;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.FingerprintUtils;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.NetworkUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.common.security.EncryptionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IfragmentCallBack so fragments can ask for screen changes and drawer opening, and
 * ISnapShotLayoutInterface so they can lay a full-size FrameLayout over the content frame.
 */
public class MainActivity extends BaseActivity implements IfragmentCallBack,ISnapShotLayoutInterface {
    private static final String TAG = "MainActivity";
    @BindView(R.id.nav_list)
    ListView mNavListView;
    @BindView(R.id.menu_layout_left)
    LinearLayout mMenuLeftLayout;
    /**
     * Menu entries in display order. navClickListener indexes this list by the clicked row, so it
     * must stay in step with the adapter built in setUpMenu.
     */
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    @BindView(R.id.contentFrame)
    FrameLayout mContentLayout;
    /**
     * The fragment now in contentFrame. addFragment reads it to decide whether the outgoing
     * fragment is detached (Live) or removed, and changeFragment updates it only after committing.
     */
    private Fragment mCurrentFragment;
    /**
     * Tag of mCurrentFragment; changeFragment compares a requested tag against it to skip
     * switching to the screen already shown.
     */
    private String currentTag;
    /**
     * Stays null when the product config disables casting or the shared instance throws, so
     * callers of getCastContext must allow null.
     */
    private CastContext mCastContext;
    /**
     * Both push helpers are created lazily on an io thread inside the sync methods, on first use.
     */
    private GCMPushUtil mGcmPushUtil;//gcm push
    private TuTkPushUtil mTutkPushUtil;

    /**
     * Language code captured on each resume; onConfigurationChanged compares against it to detect
     * a language change.
     */
    private String mLanguage;
    /**
     * Current RxBus subscription, made in initRxBus and disposed and cleared in onPause.
     */
    private Disposable mDisposable;

    /**
     * True while the verification activity started by validateProcess is pending. operationIntent
     * returns early meanwhile, leaving the intent untouched so its alarm or import action runs on
     * a resume after verification succeeds.
     */
    private boolean mValidatePassWord;

    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Intent delivered through onNewIntent. operationIntent prefers it over getIntent and clears
     * it once handled.
     */
    Intent onNewIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getSourceBounds is only logged here; it is non-null when the sender supplied the bounds
        // of the launching icon.
        super.onCreate(savedInstanceState);

        if(getIntent()!=null && getIntent().getSourceBounds() != null){
            RSLog.i(TAG, "Start from Launcher");
        }

        // Views must be bound before initDrawer and setUpMenu, which use mMenuLeftLayout and
        // mNavListView.
        ButterKnife.bind(this);
        initDrawer();
        // Set up the left drawer menu;
        setUpMenu();
        //register event bus
        registerEvent();
        // Cast setup failure is only logged, leaving mCastContext null rather than stopping the
        // activity.
        if (ProductUtil.appConfig.isEnableCast()) {
            try {
                mCastContext = CastContext.getSharedInstance(this);
            } catch (Exception e) {
                RSLog.e(TAG, e.toString());
            }
        }

        // On a fresh start the first screen depends on stored devices: with none the device list
        // opens, otherwise Live. After recreation the fragment manager has already restored the
        // fragment, so only mCurrentFragment and currentTag are recovered from contentFrame.
        if (savedInstanceState == null) {
            if (DeviceRepostiory.INSTANCE.getList().size()==0) {
                changeFragment("server_list", null);
            } else {
                changeFragment("Live", null);
            }
        } else {
            mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            currentTag = mCurrentFragment != null ? mCurrentFragment.getTag() : null;
        }

        // Both push syncs run on io threads and return at once, so creation is not blocked by
        // them.
        syncVVPushDev();

        syncTutkPushDev();

        // validateProcess may start the verification activity, in which case the privacy and user
        // plan prompts wait for its result.
        validateProcess();

        initBaiduPush();

        AudioUtil.getManager().init(getApplicationContext());

        observeNetworkState();

        // Runs last and only asks for notification permission on newer platform versions.
        requestPermission();
    }

    @Override
    protected boolean autoContentFitSystemWindow() {
        return false;
    }

    /**
     * Logs the current network type, then logs each change of the not-metered state. The observer
     * is registered with this activity as its lifecycle owner, so it follows the activity's
     * lifecycle.
     */
    private void observeNetworkState() {
        RSLog.e(TAG,"networkType: "+NetworkUtil.getNetworkType());
        NetworkStateUtil networkStateUtil=NetworkStateUtil.INSTANCE;
        networkStateUtil.getNotMeteredState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean notMetered) {
                RSLog.i(TAG, "onChanged notMetered: " + notMetered);
            }
        });
    }

    private void initBaiduPush(){
        RSLog.i(TAG, "=============>> initBaiduPush");
        // Observable.just emits once, and observeOn moves that emission to an io thread so
        // PushManager.startWork runs off the main thread.
        Observable.just(1).observeOn(Schedulers.io())
                .subscribe(integer -> PushManager.startWork(getApplicationContext(),0,
                        "YOUR_BAIDU_PUSH_API_KEY"));
    }

    /**
     * Reads the lock flags from shared preferences. With a password set, the fingerprint screen is
     * used only when it was enabled and biometrics are available; otherwise the password screen
     * opens. Both use request code 0, handled in onActivityResult. Without a password, the privacy
     * and user plan prompts run at once.
     */
    private void validateProcess() {
        boolean setPassword = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetPassword", false);
        boolean setFinger = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetFinger", false);
        RSLog.e(TAG, "validateProcess setPassword: " + setPassword);
        if (setPassword) {
            mValidatePassWord = true;
            Intent intent = new Intent();
            if (setFinger && FingerprintUtils.isBiometricAvailable(this)) {
                intent.setClass(this, FingerPasswdActivity.class);
            } else {
                intent.setClass(this, PassWordChangeActivity.class);
            }

            intent.putExtra("isClose",false);
            intent.putExtra("isFromMainActivity", true);
            startActivityForResult(intent, 0);
        } else {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any RESULT_OK clears the verification gate and shows the deferred prompts. A non-OK
        // result for request code 0 reopens the password screen with isCancelFingerVerify set, so
        // verification is asked for again until it succeeds.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            mValidatePassWord = false;

            showPrivacyPolicy();
            joinUserExperiencePlan();
        } else {
            if (requestCode == 0) {
                intent = new Intent();
                intent.setClass(this, PassWordChangeActivity.class);
                intent.putExtra("isClose", false);
                intent.putExtra("isFromMainActivity", true);
                intent.putExtra("isCancelFingerVerify", true);
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Creates the helper on first use inside the create block, then calls syncVVPushDev on it;
     * both the creation and the sync run on io threads. The emitter sends one item and does not
     * complete.
     */
    private void syncVVPushDev() {
        Observable.create((ObservableOnSubscribe<GCMPushUtil>) e -> {
            if (mGcmPushUtil == null) {
                mGcmPushUtil = new GCMPushUtil();
            }
            e.onNext(mGcmPushUtil);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(gcmPushUtil -> {
                    RSLog.i(TAG, "=============>> syncVVPushDev");
                    mGcmPushUtil.syncVVPushDev(getApplicationContext());
                });
    }

    /**
     * Same pattern as syncVVPushDev, passing the repository's TUTK push devices to the helper on
     * an io thread.
     */
    private void syncTutkPushDev() {
        Observable.create((ObservableOnSubscribe<TuTkPushUtil>) e -> {
            if (mTutkPushUtil == null) {
                mTutkPushUtil = new TuTkPushUtil();
            }
            e.onNext(mTutkPushUtil);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tuTkPushUtil -> {
                    RSLog.i(TAG, "=============>> syncTutkPushDev");
                    mTutkPushUtil.syncTuTkPush(DeviceRepostiory.INSTANCE.getTutkPushDevice());
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        // Runs on every resume: refreshes mLanguage, subscribes to RxBus again (undone in onPause)
        // and handles any pending intent.
        super.onResume();

        mLanguage = AppUtil.getAppSupportLanguageSend2Web();

        initRxBus();

        operationIntent();

        // The container is made on the first resume and kept afterwards, so getSnapShotLayout
        // always returns the same one.
        if (mSnapShotLayout == null) {
            mSnapShotLayout =new FrameLayout(MainActivity.this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The intent is only stored here; the onResume that follows acts on it through
        // operationIntent.
        super.onNewIntent(intent);
        RSLog.e(TAG,"onNewIntent");
        this.onNewIntent = intent;

        if(onNewIntent != null && onNewIntent.getSourceBounds() != null){
            RSLog.i(TAG, "[onNewIntent] from Launcher");
        }
    }

    /**
     * 操作意图
     */
    private void operationIntent() {
        // Dispatches the pending intent by action. The background alarm action carries an
        // AlarmInfoModel as JSON and is handed to the notification service; the play-alarm action
        // carries a Bundle that opens playback here. Apart from the action, an importDeviceData
        // extra opens the device list and asks for a password to decrypt the data.
        if (mValidatePassWord) {
            return;
        }

        //对Intent的操作
        onNewIntent = onNewIntent != null ? onNewIntent : getIntent();
        if (onNewIntent != null) {


            // A missing or empty AlarmInfoModel extra skips the service start without error.
            if (RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue().equals(onNewIntent.getAction())) {
                String alarmInfoString = onNewIntent.getStringExtra("AlarmInfoModel");
                if (!TextUtils.isEmpty(alarmInfoString)) {
                    AlarmInfoModel alarmInfoModel = GsonUtil.fromJson(alarmInfoString, AlarmInfoModel.class);
                    startPlayAlarmVideoService(alarmInfoModel);
                }
            } else if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(onNewIntent.getAction())) {
                Bundle bundle = onNewIntent.getExtras();
                processPlayAlarmVideo(bundle);
            }

            // Example: importDeviceData is JSON like {"data": cipher text}. The typed password and
            // that text go to the cipher, whose plain text processDeviceInfo parses. Any exception
            // from parsing, decryption or insertion shows the import-failed toast, and the dialog
            // closes either way.
            if (onNewIntent.getStringExtra("importDeviceData") != null) {
                // Switching to the device list first puts the user on the screen that lists the
                // imported devices.
                changeFragment("server_list", null);
                String importDeviceData = onNewIntent.getStringExtra("importDeviceData");
                new CustomDialog.EdiTextListenerDialogBuilder.Builder(this)
                        .setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                        .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog, String inputStr) {
                                try {
                                    JSONObject jsonObject = new JSONObject(importDeviceData);
                                    String deviceInfoStr = jsonObject.getString("data");
                                    String deviceInfo = EncryptionUtils.getSimpleCipher().decrypt(inputStr, deviceInfoStr);
                                    processDeviceInfo(deviceInfo);
                                } catch (Exception e) {
                                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();

            }
        }
        // Clearing both the activity intent and the stored one keeps a later resume from replaying
        // the same action; the early return above skips this, so a gated intent survives.
        setIntent(null);
        onNewIntent = null;
    }

    /**
     * Marks the pushed alarm read, stores it in the alarm repository, and hands it to
     * PNotificationService with the play-alarm action; a null model does nothing.
     */
    private void startPlayAlarmVideoService(AlarmInfoModel alarmInfo) {
        if (alarmInfo != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfo);
            //把该条警报标记为已读
            rsAlarmInfo.updateSelected(true);
            // 把推送过来的数据存入数据库
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);

            Bundle bundle = new Bundle();
            bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);

            Intent intent = new Intent(getBaseContext(), PNotificationService.class);
            intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
            intent.putExtras(bundle);
            startService(intent);
        }
    }

    /**
     * Sticky subscription on the main thread: a ProcessDevicePush event posted before registration
     * is still delivered when this subscriber registers. Its Bundle is forwarded to
     * PushRegisterIntentService; other event types and non-Bundle payloads are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(ActionEvent actionEvent) {
        if (RSDefine.ActionEventType.ProcessDevicePush.equals(actionEvent.getEventType())) {
            RSLog.d(TAG, "onEvent ProcessDevicePush");
            Object object = actionEvent.getObject();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                Intent intent = new Intent(getApplicationContext(), PushRegisterIntentService.class);
                intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                intent.putExtras(bundle);
                startService(intent);
            }
        }
    }

    /**
     * Subscribes anew on each resume and is disposed in onPause, so server-list play requests are
     * handled only while this activity is in the foreground. Results are observed on the main
     * thread because they switch fragments.
     */
    private void initRxBus() {
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.ProcessServerListVideo.equals(actionEvent.getEventType())) {
                            Object object = actionEvent.getObject();
                            if (object instanceof Bundle) {
                                Bundle bundle = (Bundle) object;
                                processServerListVideo(bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Turns channels chosen in the device list into Live arguments under playChannels, with
     * fromServerListInto set. It switches only when playModel is server_list; any other value
     * builds the arguments and drops them.
     */
    private void processServerListVideo(Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        String currentFragmentType = bundle.getString("playModel");
        List<RSChannel> channelList = (List<RSChannel>) bundle.getSerializable("ServerListInfo");
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("playChannels", (Serializable) channelList);
        dataBundle.putBoolean("fromServerListInto", true);
        if ("server_list".equals(currentFragmentType)) {
            changeFragment("Live", dataBundle);
        }
    }

    /**
     * Marks the alarm read, saves it, resolves its channels, and opens Live or the remote playback
     * activity depending on playModel. Any other playModel only updates the stored alarm. A Bundle
     * without an RSAlarmInfo is logged and ignored.
     */
    private void processPlayAlarmVideo(Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        String currentFragmentType = bundle.getString("playModel");
        RSAlarmInfo alarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (alarmInfo == null) {
            RSLog.e(TAG, "======>: no alarm record to show");
            return;
        }

        if (!alarmInfo.getAlarmInfoModel().getSelected()) {
            //把该条警报标记为已读
            alarmInfo.updateSelected(true);
        }
        // The update runs even when the alarm was already marked read.
        AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(alarmInfo);

        AlarmInfoModel alarmInfoModel = alarmInfo.getAlarmInfoModel();
        ArrayList<RSChannel> channelList = null;
        // Channel IDs are resolved in two ways. Pushes that are not DallaTiaPush, apart from face
        // and human/vehicle alarms, use MessageReceiverHelper, which can map one ID to several
        // channels. DallaTiaPush and those two alarm types carry a single numeric channel number.
        if (RSDefine.RSPushType.DallaTiaPush.getValue() != alarmInfo.getAlarmInfoModel().getPushType() && RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() != alarmInfo.getAlarmInfoModel().getAlarmType() && RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() != alarmInfo.getAlarmInfoModel().getAlarmType()) {
            channelList = getRSChannelList(alarmInfoModel);
        } else {
            channelList = getRsChannelListByPushChannel(alarmInfoModel);
        }

        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("playChannels", channelList);
        dataBundle.putBoolean("fromAlramInto", true);
        // The play time comes from AlarmUtil in milliseconds; Live gets it as AlarmTime, and
        // remote playback gets it formatted by TimeUtils.millis2String as the start time.
        long time = AlarmUtil.getNotificationPlayTime(alarmInfo);
        dataBundle.putLong("AlarmTime", time);
        dataBundle.putInt("AlarmType", alarmInfo.getAlarmInfoModel().getAlarmType());

        if ("Live".equals(currentFragmentType)) {
            changeFragment("Live", dataBundle);
        } else if ("remote_playback".equals(currentFragmentType)) {
            // The event is posted sticky before RemotePlayActivity starts, so that activity's
            // subscriber still receives it after it registers.
            RemotePlayViewEvent<ArrayList<RSChannel>> viewEvent = new RemotePlayViewEvent<>(17);
            viewEvent.setData(channelList);
            viewEvent.setAlarmType(alarmInfoModel.getAlarmType());
            viewEvent.setStartTime(TimeUtils.millis2String(time));
            EventBus.getDefault().postSticky(viewEvent);

            startActivity(new Intent(this, RemotePlayActivity.class));
        }
    }

    /**
     * Maps an alarm's channel ID string to channels of the device whose push ID matches.
     * MessageReceiverHelper turns the ID into channel numbers, and numbers the device has no
     * channel for are skipped, so the list can be empty. Returns null when the model, the device
     * or the number list is missing.
     */
    private ArrayList<RSChannel> getRSChannelList(AlarmInfoModel alarmInfo) {
        if (alarmInfo == null) {
            return null;
        }
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushId(alarmInfo.getPushID());
        if (device == null) {
            return null;
        }
        List<Integer> channelIndexs = MessageReceiverHelper.getChannelIndexByChannelId(alarmInfo.getChannelID());
        if (channelIndexs == null)
            return null;
        ArrayList<RSChannel> messageInfo = new ArrayList<>();
        for (Integer channelIndex : channelIndexs) {
            RSChannel channel = device.getChannelByNo(channelIndex);
            if (channel == null) {
                continue;
            }
            messageInfo.add(channel);
        }
        return messageInfo;
    }

    /**
     * For alarms that carry one numeric channel number. Example: channel ID "3" gives a
     * one-element list holding device.getChannelByNo(3). Returns null for a null model, a null or
     * empty ID, or no matching device. Integer.valueOf throws NumberFormatException for a
     * non-numeric ID.
     */
    private ArrayList<RSChannel> getRsChannelListByPushChannel(AlarmInfoModel alarmInfo) {
        if (alarmInfo == null) {
            return null;
        }
        ArrayList<RSChannel> channels = null;
        if (alarmInfo.getChannelID() != null && !"".equals(alarmInfo.getChannelID())) {
            RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushId(alarmInfo.getPushID());
            if (device == null) {
                return null;
            }
            channels = new ArrayList<>();
            channels.add(
                    device.getChannelByNo((Integer.valueOf(alarmInfo.getChannelID()))));
        }
        return channels;
    }

    @Override
    protected void onPause() {
        // Disposing here pairs with initRxBus in onResume, so each resume holds one subscription
        // and none outlives the foreground period.
        super.onPause();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public DrawerLayout mDrawerLayout;
    /**
     * Kept for the activity's lifetime and removed in onDestroy. Making the opened drawer
     * clickable lets it consume touches instead of passing them to the content underneath.
     */
    private DrawerLayout.SimpleDrawerListener simpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        /**
         * Called when a drawer has settled in a completely open state.
         * The drawer is interactive at this point.
         *
         * @param drawerView Drawer view that is now open
         */
        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.setClickable(true);
        }

        /**
         * Called when a drawer has settled in a completely closed state.
         *
         * @param drawerView Drawer view that is now closed
         */
        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
        }
    };

    /**
     * Scrim colour 0 leaves the content undimmed while the drawer is open. In landscape the drawer
     * starts locked closed so it cannot be swiped open; onConfigurationChanged keeps this in step
     * on rotation.
     */
    private void initDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.setScrimColor(0);
        mDrawerLayout.setClickable(true);
        mDrawerLayout.addDrawerListener(simpleDrawerListener);
        if(ScreenUtils.isLandscape()){
            onDrawerSlideOpenAble(false);
        } else {
            onDrawerSlideOpenAble(true);
        }
    }

    /**
     * Lock mode applies to mMenuLeftLayout only. LOCK_MODE_LOCKED_CLOSED blocks swiping the drawer
     * open but still lets openDrawer open it in code. Returns early before initDrawer has run.
     */
    public void onDrawerSlideOpenAble(boolean isOpenAble) {
        if (mDrawerLayout == null)
            return;
        if (isOpenAble) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mMenuLeftLayout);
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mMenuLeftLayout);
        }
    }

    /**
     * Rebuilds the menu list from scratch. The remote setting entry comes first and gets an
     * upgrade marker bound to the device list; local setting appears only when the product
     * supports it. Notifications gets the unread-alarm count observable when notifications are
     * enabled. Each entry's drawable is its identity in navClickListener, so no two entries may
     * share an icon.
     */
    private void setUpMenu() {

        mMenuItems.clear();

        MenuItem serverItem = new MenuItem(R.drawable.ic_remotesetting, this.getString(R.string.MENU_REMOTE_SETTING));
        //重置是否有可更新的设备
        hasUpgardeDevices(serverItem);
        mMenuItems.add(serverItem);

        if (ProductUtil.appConfig.isSupportLocalSetting()) {
            mMenuItems.add(new MenuItem(R.drawable.ic_localsetting, this.getString(R.string.MENU_LOCAL_SETTING)));
        }

        mMenuItems.add(new MenuItem(R.drawable.ic_file, this.getString(R.string.MENU_FILE)));

        mMenuItems.add(new MenuItem(R.drawable.ic_serverlist, this.getString(R.string.MENU_DEVICE)));

        if (ProductUtil.appConfig.showNotification()) {
            mMenuItems.add(new MenuItem(R.drawable.ic_notifications, this.getString(R.string.MENU_NOTIFICATIONS), AlarmInfoRepostiory.INSTANCE.obserUnselectedCount));
        } else {
            mMenuItems.add(new MenuItem(R.drawable.ic_notifications, this.getString(R.string.MENU_NOTIFICATIONS)));
        }

        mMenuItems.add(new MenuItem(R.drawable.ic_help, this.getString(R.string.MENU_HELP)));
        mMenuItems.add(new MenuItem(R.drawable.ic_about, this.getString(R.string.MENU_ABOUT)));

        MenuAdapter adapter = new MenuAdapter(this);
        adapter.setItemList(mMenuItems);
        mNavListView.setAdapter(adapter);
        mNavListView.setOnItemClickListener(navClickListener);
    }


    /**
     * Kept so onDestroy can remove the callback from the singleton device list, which would
     * otherwise keep referring to this activity's menu item.
     */
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> mDeviceListCallback;

    /**
     * Registers a callback on the repository's observable device list that, on any kind of change,
     * sets the item's flag true when the list holds any entry and false when it is empty. The flag
     * is updated only on changes, not at registration time.
     */
    public void hasUpgardeDevices(MenuItem serverItem) {
        mDeviceListCallback = new ObservableList.OnListChangedCallback<ObservableList<RSDevice>>() {
            @Override
            public void onChanged(ObservableList<RSDevice> rsDevices) {
                serverItem.getHasUpgradeDevice().set(rsDevices.size() != 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList<RSDevice> rsDevices, int i, int i1) {
                serverItem.getHasUpgradeDevice().set(rsDevices.size() != 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList<RSDevice> rsDevices, int i, int i1) {
                serverItem.getHasUpgradeDevice().set(rsDevices.size() != 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RSDevice> rsDevices, int i, int i1, int i2) {
                serverItem.getHasUpgradeDevice().set(rsDevices.size() != 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<RSDevice> rsDevices, int i, int i1) {
                serverItem.getHasUpgradeDevice().set(rsDevices.size() != 0);
            }
        };
        DeviceRepostiory.INSTANCE.mObservableArrayList.addOnListChangedCallback(mDeviceListCallback);
    }

    /**
     * Click handling has two steps: the drawer starts closing and the chosen tag goes into mTitle,
     * then drawerListener is attached to switch fragments once the drawer has fully closed. A
     * position past the list end only closes the drawer, and an unmatched icon keeps the previous
     * mTitle.
     */
    private AdapterView.OnItemClickListener navClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mDrawerLayout.closeDrawer(Gravity.START);
            if (mMenuItems.size() <= position) {
                return;
            }

            // Matching on the icon resource keeps the mapping right whatever order setUpMenu used
            // and whichever optional entries exist.
            switch (mMenuItems.get(position).getResId()) {
                case R.drawable.ic_about:
                    mTitle = "about";
                    break;
                case R.drawable.ic_file:
                    mTitle = "file";
                    break;
                case R.drawable.ic_help:
                    mTitle = "help";
                    break;
                case R.drawable.ic_localsetting:
                    mTitle = "local_setting";
                    break;
                case R.drawable.ic_notifications:
                    mTitle = "Notifications";
                    break;
                case R.drawable.ic_remotesetting:
                    mTitle = "remote_setting";
                    break;
                case R.drawable.ic_serverlist:
                    mTitle = "server_list";
                    break;
            }

            mDrawerLayout.addDrawerListener(drawerListener);

        }
    };

    /**
     * Tag picked by the last menu click, read by drawerListener when the drawer finishes closing;
     * starts as Live.
     */
    private String mTitle = "Live";

    /**
     * One-shot listener: attached by each menu click and removed after the switch it performs.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // A slide offset of 0 means the drawer is fully closed, so the switch happens only
            // after the closing slide ends. Removing the listener stops later drawer movement from
            // switching again.
            if (slideOffset == 0) {
                changeFragment(mTitle, null);
                mDrawerLayout.removeDrawerListener(drawerListener);
            }
        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * Switches the content area to the fragment for a tag. A call for the tag already shown
     * returns at once; only a Bundle for Live is applied there, as new arguments that the fragment
     * reads on its next resume. Unknown tags leave the screen unchanged. mCurrentFragment and
     * currentTag change only after the transaction is committed.
     */
    private void changeFragment(String title, Object object) {
        // Each title reaches the switch below only when it differs from currentTag.
        if(title.equals(currentTag)){
            if (object instanceof Bundle && mCurrentFragment instanceof LiveFragment) {
                mCurrentFragment.setArguments((Bundle) object);
            }
            return;
        }

        // The lookup only matters for Live; every other tag gets a new instance below that
        // replaces whatever was found.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(title);
        if (fragment != null) {
            RSLog.i(TAG, "changeFragment has found " + title);
        }
        // Tells addFragment to use replace for a newly built Live fragment instead of show and
        // attach.
        boolean isRecreate = false;
        switch (title) {
            case "about":
                fragment = AboutFragment.newInstance();
                break;
            case "file":
                fragment = FileFragment.newInstance();
                break;
            case "help":
                fragment = HelpFragment.newInstance();
                break;

            case "local_setting":
                fragment = LocalFragment.newInstance();
                break;
            case "Notifications":
                fragment = NotificationFragment.newInstance();
                break;
            case "remote_setting":
                fragment = RemoteSettingFragment.newInstance();
                break;
            case "server_list":
                fragment = ServerListFragment.newInstance();
                break;

            // Live is built fresh only when no fragment with tag "Live" exists, and then it gets
            // the Bundle passed (if any) with KEY_RECREATE and uses a replace transaction. An
            // existing Live fragment is reattached and only gets new arguments when a Bundle is passed.
            case "Live":
                if (fragment == null) {
                    fragment = LiveFragment.newInstance();

                    Bundle bundle = object instanceof Bundle ? (Bundle) object : new Bundle();
                    bundle.putBoolean("KEY_RECREATE", true);
                    fragment.setArguments(bundle);
                    isRecreate = true;
                } else {
                    if (object instanceof Bundle) {
                        fragment.setArguments((Bundle) object);
                    }
                }
                break;
            // The object must be an RSGroup here; any other non-null type fails the cast with
            // ClassCastException.
            case "edit_group":
                fragment = EditGroupFragment.newInstance();
                if(object != null){
                    ((EditGroupFragment)fragment).setRsGroup((RSGroup)object);
                }
                break;
            default:
                break;
        }
        if (fragment == null) {
            return;
        }

        addFragment(fragment, title, isRecreate);
        RSLog.i(TAG, "changeFragment " + title);
        mCurrentFragment = fragment;

        currentTag = title;
    }

    /**
     * Builds one transaction per switch. Entering Live: a new instance replaces the contents of
     * contentFrame under tag Live, an existing one is shown and reattached, and the outgoing
     * fragment is removed. Leaving Live: Live is hidden and detached rather than removed, so its
     * instance survives for the return; any other outgoing fragment is removed. The new fragment
     * is then added under its tag.
     */
    private void addFragment(Fragment fragment, String tag, boolean isRecreate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment instanceof LiveFragment) {
            if (isRecreate) {
                transaction.replace(R.id.contentFrame, fragment, "Live");
            } else {
                transaction.show(fragment);
                transaction.attach(fragment);
            }
            if (mCurrentFragment != null) {
                RSLog.i(TAG, "removeFragment===>>> " + mCurrentFragment.getTag());
                transaction.remove(mCurrentFragment);
            }
        } else {
            if (mCurrentFragment instanceof LiveFragment) {
                transaction.hide(mCurrentFragment);
                transaction.detach(mCurrentFragment);
            } else {
                if (mCurrentFragment != null) {
                    transaction.remove(mCurrentFragment);
                }
            }
            transaction.add(R.id.contentFrame, fragment, tag);
        }

        // commit is asynchronous, so the change takes effect when the fragment manager runs its
        // pending transactions on the main thread, not during this call.
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit();

    }


    @Override
    protected void onDestroy() {
        // Undoes the registrations from onCreate: the event bus, the drawer listener, the device
        // list callback on the singleton repository, and the audio manager set up with the
        // application context.
        unRegisterEvent();
        mCastContext = null;
        mDrawerLayout.removeDrawerListener(simpleDrawerListener);
        if (mDeviceListCallback != null) {
            DeviceRepostiory.INSTANCE.mObservableArrayList.removeOnListChangedCallback(mDeviceListCallback);
        }

        AudioUtil.getManager().release();

        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        // Back is handled in priority order: close an open drawer, remove a tutorial overlay, ask
        // to exit when Live is showing, otherwise return to Live. Returning to Live in portrait
        // also unlocks swipe opening of the drawer.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if(getTutorialView() != null){
            removeTutorialView();
        } else if (mCurrentFragment instanceof LiveFragment) {
            exit();
        } else {
            changeFragment("Live", null);
            if (ScreenUtils.isPortrait()) {
                onDrawerSlideOpenAble(true);
            }
        }

    }

    /**
     * Back on Live never closes the app at once. The dialog is not cancelable, so the user must
     * choose: confirm finishes this activity, cancel only dismisses.
     */
    private void exit() {
        //configuration alert dialog
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.PERMISSION_EXIT_APP)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int position) {
                        dialog.dismiss();
                        MainActivity.this.finish();
                    }
                })

                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int position) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Opens the privacy screen with its agree layout only when the policy has not been agreed to
     * and the app's package name matches the one checked here; under any other package name
     * nothing happens.
     */
    private void showPrivacyPolicy() {
        boolean isAgreePrivacy = SharePreferenceUtil.getBoolean(this, "agreePrivacy", false);
        if (!isAgreePrivacy) {
            if ("com.client.rxcamview".equals(AppUtils.getAppPackageName())) {
                Intent privacyIntent = new Intent();
                privacyIntent.setClass(this, PrivacyPolicyActivity.class);
                privacyIntent.putExtra("isShowAgreeLayout", true);
                privacyIntent.putExtra("isFromMainActivity", true);
                startActivity(privacyIntent);
            }
        }
    }

    /**
     * Runs only when the product config enables it and the showuserplan flag is unset. The flag is
     * written right after the dialog is shown, before any choice, so the dialog is not shown again
     * even if it is left unanswered. Allow passes true to BuglyUtil.enableBugly and starts the
     * device list tutorial; deny passes false.
     */
    private void joinUserExperiencePlan(){
        if(!ProductUtil.appConfig.isShowUserPlan()) {
            return;
        }

        boolean showuserplan = SharePreferenceUtil.getBoolean(this, "showuserplan", false);

        if(!showuserplan) {
            //configuration alert dialog
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setMessage(getUserPlanClickableSpan())
                    .setCancelable(false)
                    .addAction(0, R.string.FACE_DATA_POLICY_ALLOW, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            BuglyUtil.enableBugly(MainActivity.this, true);
                            dialog.dismiss();
                            DeviceTutorialView.showServerListTutorialView(MainActivity.this);
                        }
                    })

                    .setLeftAction(R.string.FACE_DATA_POLICY_DENY, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            BuglyUtil.enableBugly(MainActivity.this, false);
                            dialog.dismiss();
                        }
                    });
            builder.show();

            SharePreferenceUtil.setBoolean(this, "showuserplan", true);
        }
    }

    /**
     * Builds the dialog text: the description, a newline, then the privacy title styled blue,
     * underlined and clickable to open PrivacyPolicyActivity. Example: a 40-character description
     * plus the newline gives plansLen 41, so the spans cover 41 up to 41 plus the title length.
     * With no privacy URL the title is empty and the spans have zero length, so no link shows.
     */
    private SpannableString getUserPlanClickableSpan() {
        String strPlanDescription = getString(R.string.RS_APP_JOIN_USER_PLAN_DESCRIPTION) + "\n";
        String strPrivacy = TextUtils.isEmpty(ProductUtil.appConfig.getPrivacyPolicyUrl()) ? "" : getString(R.string.ABOUT_PRIVACY_TITLE);
        int plansLen = strPlanDescription.length();

        SpannableString sp = new SpannableString(strPlanDescription + strPrivacy);
        sp.setSpan(new UnderlineSpan(), plansLen, plansLen + strPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent privacyIntent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
                startActivity(privacyIntent);
            }
        };
        sp.setSpan(clickableSpan, plansLen, plansLen + strPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.BLUE), plansLen, plansLen + strPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    public void changeFragmentCallback(String title, Object obj) {
        // Fragments switch screens through this; tag and object follow changeFragment's rules,
        // including the RSGroup object for edit_group.
        changeFragment(title, obj);
    }

    @Override
    public void openDrawer(boolean openDrawer) {
        // A false argument does nothing, so this call can only open the drawer, never close it.
        if (openDrawer && mDrawerLayout != null) {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Portrait shows the status bar and unlocks the drawer; landscape hides the status bar and
        // locks the drawer closed. From API level 30 the WindowInsetsController is used, earlier
        // versions toggle the fullscreen window flag. A changed app language reapplies the system
        // language and reloads message texts and alarm language.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            //恢复状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                getWindow().getDecorView().getWindowInsetsController().show(WindowInsets.Type.statusBars());
            } else {
                //noinspection deprecation
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            onDrawerSlideOpenAble(true);
        } else {
            //隐藏状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
            } else {
                //noinspection deprecation
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            onDrawerSlideOpenAble(false);
        }

        // mLanguage is set in onResume, so the comparison is against the language seen on the last
        // resume.
        if(!mLanguage.equals(AppUtil.getAppSupportLanguageSend2Web())){
            LanguageUtils.applySystemLanguage(false);
            MessageReceiverHelper.initData();
            AlarmInfoRepostiory.INSTANCE.updateLanguage();
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Null when casting is disabled in the product config or setup failed in onCreate.
     */
    public CastContext getCastContext() {
        return mCastContext;
    }

    /**
     * Overlay container shared with fragments through ISnapShotLayoutInterface. It is created in
     * onResume, so it is null before the first resume.
     */
    private FrameLayout mSnapShotLayout;
    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // Detaches the overlay from the content frame and clears its children, ready for
        // addSnapShotLayout to put it back empty.
        mContentLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    @Override
    public void addSnapShotLayout() {
        // The parent check makes repeated calls add the overlay only once; it is added full size
        // on top of the frame's existing children.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(mSnapShotLayout,layoutParams);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Peeks at touches before normal dispatch. With Live or remote playback as the current
        // fragment, the down x position and the up x and y positions are passed to it. The event
        // is then dispatched as usual, so views still receive it.
        if (mCurrentFragment != null && (mCurrentFragment instanceof LiveFragment || mCurrentFragment instanceof RemotePlayBackFragment)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mCurrentFragment instanceof LiveFragment) {
                        ((LiveFragment)mCurrentFragment).setTouchDown(event.getX());
                    } else {
                        ((RemotePlayBackFragment)mCurrentFragment).setTouchDown(event.getX());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mCurrentFragment instanceof LiveFragment) {
                        ((LiveFragment)mCurrentFragment).setTouchUp(event.getX(),event.getY());
                    } else {
                        ((RemotePlayBackFragment)mCurrentFragment).setTouchUp(event.getX(),event.getY());
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys change the volume through AudioUtil on key down only, so one press changes
        // it once. The event is still passed to super afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            //dec music volume
            AudioUtil.getManager().lowerVolume();
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            //inc music volume
            AudioUtil.getManager().raiseVolume();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Expects decrypted JSON of the form {"data": string}, where that string is itself JSON
     * holding a Devices array. Each entry needs Protocol, UserName, Password, Port and Address as
     * strings. A missing key or a non-numeric Port throws out of the loop and stops the import at
     * that entry, while entries already inserted stay.
     */
    private void processDeviceInfo(String deviceInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject(deviceInfo);
        String deviceJObStrings = jsonObject.getString("data");
        String devicesJArr = new JSONObject(deviceJObStrings).getString("Devices");
        if (deviceJObStrings != null) {
            JSONArray jsonArray = new JSONArray(devicesJArr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                DeviceModel deviceModel = new DeviceModel();
                String protocol = object.getString("Protocol");
                deviceModel.setUserName(object.getString("UserName"));
                deviceModel.setPassword(object.getString("Password"));
                deviceModel.setPort(Integer.parseInt(object.getString("Port")));
                deviceModel.setAddress(object.getString("Address"));
                // Each device is given the repository's next device index before it is wrapped and
                // inserted.
                deviceModel.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());

                RSDevice rsDevice = new RSDevice(deviceModel);
                rsDevice.setAddCardDev(false);
                try {
                    // Only entries whose protocol is private are inserted; others are parsed and
                    // dropped. An insert failure shows the toast and the loop goes on to the next
                    // entry.
                    if (protocol.equals("private")) {
                        deviceRepostiory.insertDevice(rsDevice);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 请求推送权限
     */
    private void requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API level 33 (TIRAMISU), so earlier
        // versions skip the request. The result is only logged and changes nothing else here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                    .permissions("android.permission.POST_NOTIFICATIONS")
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            RSLog.i(TAG, "requestPermission POST_NOTIFICATIONS " + allGranted);
                        }
                    });
        }
    }

}

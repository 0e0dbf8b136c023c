/*
 * Runs the device-list screen: it shows the saved devices in a list, lets the user add, rename and
 * delete devices, and lets them export a chosen set to a password-encrypted JSON file to share.
 * The list comes from a ServerListViewModel that is created with the view. Its observable fields
 * drive both the list adapter and the state of the export icon through property-changed callbacks.
 * Row actions reach the fragment as EventBus events, which are received only between onResume and
 * onPause. Renames go to the device on a background thread, and the results come back on the main
 * thread before the stored model, the sort order and the alarm records are updated.
 */
package com.dallatia.camviewplus.serverlist;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.ResHelper;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.databinding.ServerListFragBinding;
import com.dallatia.camviewplus.functions.RSDeviceNameChange;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.SystemGenInfoFunction;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle order matters here: onAttach captures the host activity, onCreateView builds the view
 * model, onViewCreated loads data and wires callbacks, onResume creates the loading dialog and
 * registers for events, and onPause, onStop and onDestroy undo those steps in reverse.
 */
public class ServerListFragment extends BaseFragment {

    private static final String TAG = "ServerListFragment";

    /**
     * Assigned in onCreateView; every later method reads views through it, so none of them may run
     * before the view exists.
     */
    private ServerListFragBinding mBinding;
    /**
     * Set only when the host is a MainActivity and cleared in onDetach; dialogs, drawables and
     * intents all use it as their context.
     */
    private MainActivity mMainActivity;

    /**
     * Cast from the same host context as mMainActivity; the back icon uses it to ask the host to
     * switch to the "Live" screen.
     */
    private IfragmentCallBack ifragmentCallBack;
    private DeviceRepostiory deviceRepostiory;
    /**
     * The list currently handed to the list adapter, re-read from the view model's observable on
     * every list change; the export dialog also builds its adapter over this same list.
     */
    private List<RSDevice> mRSDeviceList;
    private DevListRecyclerAdapter mAdapter;

    /**
     * Rebuilt on each call to showPopupWindow; intent2DeviceAdd dismisses it before the capture
     * screen opens.
     */
    private PopupWindow popup = null;
    TextView cardDevice;
    TextView pDevice;
    TextView stationDevice;
    /**
     * Written by the click handlers just before the camera permission request and read inside the
     * permission callback, so it must be set before doCameraWithPermissionCheck is called.
     */
    private int deviceType = 0; // 0:device 1:Card device 2:Station device

    private RecyclerView mRecyclerView;

    private ProgressDialog mProgressDialog;

    /**
     * A new instance is made in each onCreateView, so the data and property callbacks are tied to
     * one view's lifetime.
     */
    private ServerListViewModel mServerListViewModel;
    /**
     * Holds the export dialog that showSharpDeviceListDialog returns; its cancel and confirm
     * handlers dismiss it through this field.
     */
    private CustomDialog dialog;
    /**
     * Stays null until the export dialog is first built; the select-all callback calls into it, so
     * select-all changes are only expected while that dialog exists.
     */
    private ExportDeviceAdapter mExportDeviceAdapter;

    /**
     * Every instance works against the same device repository singleton, so list edits made
     * elsewhere are visible here.
     */
    public ServerListFragment() {
        this.deviceRepostiory = DeviceRepostiory.INSTANCE;
    }

    /**
     * Uses an empty argument bundle; the fragment takes no parameters and loads everything from
     * the repository and the view model.
     */
    public static ServerListFragment newInstance() {
        Bundle args = new Bundle();
        ServerListFragment fragment = new ServerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mMainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference here means callbacks that check mMainActivity for null
        // do nothing after detach.
        mMainActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: >>>>>>>>>>>>>");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false);
        mServerListViewModel = new ServerListViewModel();
        mBinding.setViewmodel(mServerListViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opening the side drawer by swipe is turned off while this screen shows.
        if (mMainActivity != null) {
            mMainActivity.onDrawerSlideOpenAble(false);
        }

        // Paints the status bar area of the host's drawer layout with the app's status-bar shape,
        // using the fragment root as the content view.
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mMainActivity, mMainActivity.mDrawerLayout,
                ContextCompat.getDrawable(mMainActivity,R.drawable.shape_statusbar_bg),true,mBinding.getRoot());
        setUpToolBar(mBinding.getRoot());

        mServerListViewModel.initData();
        addPropertyChangedCallback();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Only
        // a true value reloads the list and pushes it to the adapter; false is ignored.
        deviceRepostiory.sortIndexChanged.observe(getViewLifecycleOwner(), propertyChanged -> {
            if (propertyChanged) {
                RSLog.d(TAG, "sortIndexChanged: %b", propertyChanged);
                mServerListViewModel.initData();
                mRSDeviceList = mServerListViewModel.rsDeviceListObservable.get();
                mAdapter.setNewData(mRSDeviceList);
            }
        });

        initRecycler();
        KeyboardUtil.setupHideKeyBoard(mBinding.getRoot());
    }

    /**
     * The adapter gets the same list reference as the view model's observable, so later setNewData
     * calls replace it. Rows use a vertical layout with an 8-unit divider in the primary colour
     * and slide in from the right when added.
     */
    private void initRecycler() {
        mRecyclerView = mBinding.recycler;
        mRSDeviceList = mServerListViewModel.rsDeviceListObservable.get();
        mAdapter = new DevListRecyclerAdapter(R.layout.device_list_item,
                mRSDeviceList, mMainActivity, this);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mMainActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mMainActivity, LinearLayout.VERTICAL, 8,
                ContextCompat.getColor(mMainActivity, R.color.colorPrimary)));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Wires the three title-bar icons. Back asks the host to show "Live". Add either opens the
     * device-type popup, when card devices are enabled, or goes straight to capture as a plain
     * device (type 0). Export opens the selection dialog only while isHaveDevice is true, so a tap
     * on an empty list does nothing.
     */
    private void setUpToolBar(View rootView) {
        changeToolbar(getString(R.string.SERVERLIST_TITLE), R.drawable.ic_back, R.drawable.ic_add, R.drawable.ic_export_device);

        mBinding.include.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifragmentCallBack.changeFragmentCallback("Live", null);
            }
        });

        mBinding.include.ivTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RSLog.d(TAG, "On click add device====>>>");
                if (ProductUtil.appConfig.isUseCardDevice()) {
                    showPopupWindow();
                } else {
                    deviceType = 0;
                    doCameraWithPermissionCheck();
                }
            }
        });

        mBinding.include.ivExportDevice.setOnClickListener(v -> {
            RSLog.d(TAG, "On click export device====>>>");
            if (mServerListViewModel.isHaveDevice.get()) {
                showSharpDeviceListDialog();
            }
        });
    }

    /**
     * A drawable id greater than zero shows the matching icon. The export icon appears only when
     * an export id is given and the app config allows export and import. Its look and clickability
     * then depend on the repository size: with 0 devices it shows the invalid drawable and ignores
     * taps, but it stays visible.
     */
    private void changeToolbar(String text, int back, int add, int export) {
        mBinding.include.tvTitle.setText(text);

        if (back > 0) {
            mBinding.include.ivTitleMenu.setImageDrawable(ContextCompat.getDrawable(mMainActivity, back));
            mBinding.include.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.include.ivTitleNext.setVisibility(View.GONE);
        }
        if (add > 0) {
            mBinding.include.ivTitleNext.setImageDrawable(ContextCompat.getDrawable(mMainActivity, add));
            mBinding.include.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.include.ivTitleNext.setVisibility(View.GONE);
        }
        if (export > 0 && ProductUtil.appConfig.isSupportExportImportDevice()) {
            if (deviceRepostiory.getList().size() > 0) {
                mBinding.include.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, export));
                mBinding.include.ivExportDevice.setClickable(true);
            } else {
                mBinding.include.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                mBinding.include.ivExportDevice.setClickable(false);
            }
            mBinding.include.ivExportDevice.setVisibility(View.VISIBLE);
        } else {
            mBinding.include.ivExportDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the camera permission through PermissionX. The callback then opens the capture
     * screen with whatever deviceType holds at that moment.
     */
    private void doCameraWithPermissionCheck() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        intent2DeviceAdd(deviceType);
                    }
                });
    }

    /**
     * Registers three callbacks on the view model: list contents, select-all and has-device.
     * removePropertyChangedCallback removes the same three instances in onDestroy.
     */
    private void addPropertyChangedCallback() {
        mServerListViewModel.rsDeviceListObservable.addOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.isSelectAll.addOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.isHaveDevice.addOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    private void removePropertyChangedCallback() {
        mServerListViewModel.rsDeviceListObservable.removeOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.isSelectAll.removeOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.isHaveDevice.removeOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    /**
     * Fires when the view model replaces its device list, for example after a search, and
     * refreshes the adapter and the export icon.
     */
    Observable.OnPropertyChangedCallback mDeviceListChangedCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            RSLog.e(TAG, "onPropertyChanged");
            onSearchDeviceChange();
        }
    };

    /**
     * Pushes the view model's select-all value into the export adapter; it dereferences
     * mExportDeviceAdapter, which exists only once the export dialog has been built.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsSelectAllCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            mExportDeviceAdapter.selectAdd(mServerListViewModel.isSelectAll.get());
        }
    };

    /**
     * Keeps the export icon in step with isHaveDevice: true shows the normal drawable and accepts
     * taps, false shows the invalid drawable and ignores them.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsHaveDeviceCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mServerListViewModel.isHaveDevice.get()) {
                mBinding.include.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
                mBinding.include.ivExportDevice.setClickable(true);
            } else {
                mBinding.include.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                mBinding.include.ivExportDevice.setClickable(false);
            }
        }
    };

    /**
     * Re-reads the list from the view model, sets the export icon from its size and gives the list
     * to the adapter. For example, a search that matches nothing yields size 0, so the icon turns
     * to the invalid drawable and stops taking taps.
     */
    private void onSearchDeviceChange() {
        mRSDeviceList = mServerListViewModel.rsDeviceListObservable.get();
        if (mRSDeviceList.size() > 0) {
            mBinding.include.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
            mBinding.include.ivExportDevice.setClickable(true);
        } else {
            mBinding.include.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
            mBinding.include.ivExportDevice.setClickable(false);
        }
        mAdapter.setNewData(mRSDeviceList);
    }

    /**
     * The device type goes to the capture screen as the "deviceType" extra. The request code is 0,
     * but onActivityResult does not check it.
     */
    private void intent2DeviceAdd(int deviceType) {
        Intent i = new Intent(mMainActivity, CaptureActivity.class);
        i.putExtra("deviceType", deviceType);
        if (popup != null) popup.dismiss();
        startActivityForResult(i, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<RSDevice> deviceList = deviceRepostiory.getList();
        mAdapter.setNewData(deviceList);
        checkDeviceSearchBoxStatus();
    }

    /**
     * Creates the loading dialog only once per resume cycle; it cannot be cancelled by the user,
     * so only dismissLoading closes it.
     */
    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mMainActivity);
            mProgressDialog.setCancelable(false);
        }
    }

    /**
     * Shows the dialog only when it exists and is not already showing, so repeated show events are
     * harmless.
     */
    private void showLoading() {
        if (null != mProgressDialog && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Closing is equally guarded, so a stray dismiss event before onResume or after onPause does
     * nothing.
     */
    private void dismissLoading() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Releasing the reference in onPause makes the next onResume build a new dialog bound to the
     * current activity.
     */
    private void cancelLoadingView() {
        dismissLoading();
        mProgressDialog = null;
    }

    /**
     * onResume runs many times, and EventBus refuses a second registration of the same subscriber,
     * so the check keeps registration to once.
     */
    private void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ServerListViewEvent event) {
        switch (event.getEventType()) {
            case 1:
                if (event.getObject() instanceof RSDevice) {
                    showDeleteDialog((RSDevice) event.getObject());
                }
                break;
            case 2:
                showLoading();
                break;
            case 3:
                dismissLoading();
                break;
            case 4:
                if (event.getObject() instanceof RSDevice) {
                    showEditDialog((RSDevice) event.getObject());
                }
                break;
            case 5:
                if (event.getObject() instanceof RSDevice) {
                    // Reloads the view model data and redraws every row. If the changed device is
                    // now marked top, the list scrolls to position 0, where that device appears.
                    mServerListViewModel.initData();
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    if (((RSDevice) event.getObject()).getModel().isTop()) {
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                }
                break;
            case 6:
                showInternalIpDialog();
                break;
        }
    }

    /**
     * On confirm, a device with push turned on is not removed here. Instead its push registration
     * is sent to PushRegisterIntentService with open set to 0, and that needs a network
     * connection. Otherwise the device is removed from the adapter at once. The dialog is
     * dismissed in both paths.
     */
    private void showDeleteDialog(final RSDevice rsDevice) {
        if (rsDevice == null) return;
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mMainActivity);
        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_DELETE_CONTENT)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        DeviceModel model = rsDevice.getModel();
                        if (model.getPushOn() == 1) {
                            // Without a network connection the delete is abandoned with a toast,
                            // and the device stays in the list.
                            if (!NetworkUtils.isConnected()) {
                                dialog.dismiss();
                                ToastUtils.showShort(R.string.IDS_EMAILTEST_DNS);
                                return;
                            }
                            // The push type is copied only when it matches one of the four known
                            // RSPushType values; any other value leaves the "PushType" key out of
                            // the bundle.
                            Bundle bundle = new Bundle();
                            if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                                bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                                bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                bundle.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                                bundle.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
                            }
                            bundle.putString("pushID", model.getPushID());
                            bundle.putLong("PrimaryKey", model.getPrimaryKey());
                            bundle.putInt("open", 0);

                            Intent pushIntent = new Intent(mMainActivity, PushRegisterIntentService.class) ;
                            pushIntent.putExtras(bundle);
                            pushIntent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                            mMainActivity.startService(pushIntent);
                        } else {
                            // 确定删除设备
                            if (rsDevice.isWirelessDevice()) {
                                // Wireless devices also have a stored file, keyed by the string
                                // form of their primary key, which is removed before the device.
                                DeviceItemViewModel.removeWirelessFile(model.getPrimaryKey().toString());
                            }

                            // The device is removed through the adapter, and then
                            // checkDeviceSearchBoxStatus recomputes isHaveDevice. That can disable
                            // the export icon when the last device is gone.
                            mAdapter.remove(rsDevice);
                            mAdapter.notifyDataSetChanged();
                            RSBuglyLog.e(TAG, "===> delete device success！");
                            checkDeviceSearchBoxStatus();
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Prefills the field with the current name. The trimmed input must pass
     * AppUtil.isValidDeviceName before the loading dialog opens and the rename starts; otherwise a
     * toast explains that the input is invalid.
     */
    private void showEditDialog(final RSDevice device) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mMainActivity);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME).setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        String devName = builder.getEditText().getText().toString().trim();
                        if (AppUtil.isValidDeviceName(devName)) {
                            dialog.dismiss();
                            showLoading();
                            changeDevName(device, devName);
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.getEditText().setText(device.deviceNameObservable.get());
        builder.show();
    }

    /**
     * Renames on the device itself and updates local state only when the device reports success.
     * The loading dialog, opened by showEditDialog, is closed on every outcome: success,
     * device-reported failure or error.
     */
    private void changeDevName(RSDevice rsDevice, String deviceName) {
        if (rsDevice.isNewApi()) {
            // For devices that use the newer API, the rename is a read-modify-write. The current
            // general system info is fetched, its device_name is replaced, and the whole object is
            // sent back in the same request bean.
            BaseRequestBean requestBean = new BaseRequestBean();
            requestBean.setData(null);
            SystemGenInfoFunction.getSystemGenInfo(Utils.getApp(), requestBean, rsDevice.getApiLoginInfo())
                    .subscribe(new Consumer<BaseResponseBean<SystemGenInfoBean>>() {
                        @Override
                        public void accept(BaseResponseBean<SystemGenInfoBean> responseBean) throws Exception {
                            // An empty response body counts as a connection error, and the write
                            // is never attempted.
                            if (responseBean.getData() != null) {
                                responseBean.getData().setDevice_name(deviceName);
                                requestBean.setData(responseBean.getData());
                                SystemGenInfoFunction.setSystemGenInfo(Utils.getApp(), requestBean, rsDevice.getApiLoginInfo())
                                        .subscribe(new Consumer<BaseResponseBean<SystemGenInfoBean>>() {
                                            @Override
                                            public void accept(BaseResponseBean<SystemGenInfoBean> responseBean) throws Exception {
                                                dismissLoading();
                                                // Only a result string of exactly "success" counts;
                                                // any other result keeps the old name and shows a
                                                // save-failed toast.
                                                if ("success".equals(responseBean.getResult())) {
                                                    updateNewDeviceName(rsDevice, deviceName);
                                                } else {
                                                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                                                }
                                            }
                                        }, throwable -> {
                                            dismissLoading();
                                            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                                        });
                            } else {
                                dismissLoading();
                                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                            }
                        }
                    }, throwable -> {
                        dismissLoading();
                        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                    });
        } else {
            // For older devices, the name is Base64-encoded and sent through RSDeviceNameChange on
            // an I/O thread, and the result code is handled on the main thread. A code of 0 means
            // success; any other code, or an exception, shows save-failed.
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    String canonicalDevName = AppUtil.base64Encode(deviceName);
                    int iRet = RSDeviceNameChange.changeDeviceName(rsDevice, canonicalDevName).getValue();
                    emitter.onNext(iRet);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            dismissLoading();
                            if (0 == integer) {
                                updateNewDeviceName(rsDevice, deviceName);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Applies a confirmed rename locally. It sets the model and the bound observable, re-sorts the
     * repository, renames stored alarm records found by the device's push ID, and re-links each
     * non-null channel to the device so the channels see the new name.
     */
    private void updateNewDeviceName(RSDevice rsDevice, String newName) {
        rsDevice.getModel().setDevName(newName);
        rsDevice.deviceNameObservable.set(newName);
        // sort devices
        deviceRepostiory.sortDevices();
        // update notifications with new name
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(newName, rsDevice.getModel().getPushID());
        if (rsDevice.getChannelList() != null) {
            int iChildSize = rsDevice.getChannelList().size();
            for (int i = 0; i < iChildSize; i++) {
                if (rsDevice.getChannelList().get(i) != null) {
                    rsDevice.getChannelList().get(i).setDevice(rsDevice);
                }
            }
        }
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A notice that cannot be cancelled and has a single confirm button, which only closes it.
     */
    private void showInternalIpDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(false)
                .setMessage(R.string.ALERT_INTERNAL_IP)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRecyclerView.post(() -> {
            if (mAdapter.getData().size() > 0) {
                View view = mRecyclerView.getChildAt(0);
                if (view != null && mMainActivity != null) {
                    DeviceTutorialView.showDeviceListTutorialView(mMainActivity, view);
                }
            } else {
                if (!ProductUtil.appConfig.isShowUserPlan() && mMainActivity != null) {
                    DeviceTutorialView.showServerListTutorialView(mMainActivity);
                }
            }
        });
        // The loading dialog and the event registration are created here and undone in onPause, so
        // loading events arrive only while the screen is in front.
        initLoadingView();
        initBadge(mMainActivity, mBinding.include.ivTitleMenu);
        registerEvent();
        // The adapter's view model, when present, re-subscribes to its RxBus here and unsubscribes
        // in onStop.
        if (mAdapter.getViewModel() != null) {
            mAdapter.getViewModel().initRxBus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelLoadingView();
        unregisterEvent();
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter.getViewModel() != null) {
            mAdapter.getViewModel().unRegisterRxBus();
        }
        if (mBinding.etSearch != null) {
            mBinding.etSearch.getText().clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removePropertyChangedCallback();
    }

    /**
     * Builds a fresh popup offering plain, card and station devices; the app config can hide the
     * card and station entries. The card and station entries check the device-count limit before
     * capture, while the plain entry goes straight to capture.
     */
    private void showPopupWindow() {
        View contentView = View.inflate(getActivity(), R.layout.device_type, null);
        cardDevice = contentView.findViewById(R.id.card_device);
        pDevice = contentView.findViewById(R.id.device);
        stationDevice = contentView.findViewById(R.id.station_device);

        if (ProductUtil.appConfig.isHideCardAndStation()) {
            cardDevice.setVisibility(View.GONE);
            stationDevice.setVisibility(View.GONE);
        }

        cardDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is checked against the whole repository. For example, with a limit of
                // 10 and 10 saved devices, the entry shows the limit toast, closes the popup and
                // does not open capture.
                if (DeviceRepostiory.INSTANCE.getList().size() >= ProductUtil.appConfig.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(String.format(getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductUtil.appConfig.getMaxDeviceCountLimit()));
                    if (popup != null) popup.dismiss();
                    return;
                }
                deviceType = 1; // Card device
                doCameraWithPermissionCheck();
            }
        });

        pDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = 0;
                doCameraWithPermissionCheck();
            }
        });
        stationDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceRepostiory.INSTANCE.getList().size() >= ProductUtil.appConfig.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(String.format(getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductUtil.appConfig.getMaxDeviceCountLimit()));
                    if (popup != null) popup.dismiss();
                    return;
                }
                deviceType = 2; // Station device
                doCameraWithPermissionCheck();
            }
        });
        // Focusable and touchable outside, so a tap outside the popup closes it; it drops down 10
        // pixels below the add icon.
        this.popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup.setFocusable(true);
        this.popup.setOutsideTouchable(true);
        this.popup.setTouchable(true);
        this.popup.setAnimationStyle(R.style.AnimTools);
        this.popup.showAsDropDown(mBinding.include.ivTitleNext, 0, 10);
    }

    /**
     * Sets isHaveDevice from the size of the view model's list; that field's callback then
     * refreshes the export icon.
     */
    public void checkDeviceSearchBoxStatus() {
        if (mServerListViewModel.rsDeviceListObservable.get().size() > 0) {
            mServerListViewModel.isHaveDevice.set(true);
        } else {
            mServerListViewModel.isHaveDevice.set(false);
        }
    }

    /**
     * Builds the export picker over mRSDeviceList, the same list shown on screen. The dialog
     * cannot be cancelled, so only its close icon or confirm button ends it. Confirming with at
     * least one device selected moves on to the password prompt.
     */
    public void showSharpDeviceListDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mMainActivity);
        View dialogView = LayoutInflater.from(mMainActivity).inflate(R.layout.layout_export_device_list, null, false);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.MENU_DEVICE);

        ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears all selections in the adapter before dismissing, so the next
                // opening starts with nothing chosen.
                if (null != dialog) {
                    mExportDeviceAdapter.selectAdd(false);
                    mExportDeviceAdapter.clear();
                    dialog.dismiss();
                }
            }
        });

        Button btnSharp = dialogView.findViewById(R.id.btn_sharp);
        btnSharp.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);
        btnSharp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while no device is selected. Otherwise the picker closes and the
                // password prompt opens.
                if (mExportDeviceAdapter.getExportDeviceList().size() > 0) {
                    if (null != dialog) {
                        mExportDeviceAdapter.clear();
                        dialog.dismiss();
                    }
                    processExportDevice();
                }
            }
        });

        CheckBox cbAllSelect = dialogView.findViewById(R.id.cb_all_select);
        cbAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = ((CheckBox) v);
                // Select-all goes through the view model field, so mDeviceListIsSelectAllCallback
                // is what actually changes the adapter's selection.
                mServerListViewModel.isSelectAll.set(checkBox.isChecked());
            }
        });

        RecyclerView RecyclerViewSharpDevice = dialogView.findViewById(R.id.recycler_sharp_device_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
        RecyclerViewSharpDevice.setLayoutManager(layoutManager);
        ViewGroup.LayoutParams lp = RecyclerViewSharpDevice.getLayoutParams();
        // The list inside the dialog is fixed at half the screen height, and longer lists scroll.
        lp.height = ScreenUtils.getScreenHeight()/2;
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(mMainActivity, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(mMainActivity.getDrawable(R.drawable.shape_line));
        RecyclerViewSharpDevice.addItemDecoration(itemDecoration);
        mExportDeviceAdapter = new ExportDeviceAdapter(R.layout.item_sharp_device, mRSDeviceList, requireContext(), RecyclerViewSharpDevice);
        RecyclerViewSharpDevice.setAdapter(mExportDeviceAdapter);

        builder.setDialogWrapper(dialogView)
                .setFixedLandHeight(true)
                .setCancelable(false);

        dialog = builder.show();

        // Follows the selected count. A count above 0 gives the confirm button its active
        // background and makes it clickable. The select-all box is ticked only when every listed
        // device is selected: for example, 3 of 3 ticks it, and 2 of 3 clears it.
        mExportDeviceAdapter.getExportDeviceCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mExportDeviceAdapter.getExportDeviceCount().get() > 0) {
                    btnSharp.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_bg));
                    btnSharp.setClickable(true);
                } else {
                    btnSharp.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_unable_click_bg));
                    btnSharp.setClickable(false);
                }

                if (mExportDeviceAdapter.getExportDeviceCount().get() == mRSDeviceList.size()) {
                    cbAllSelect.setChecked(true);
                } else {
                    cbAllSelect.setChecked(false);
                }
            }
        });
    }

    /**
     * Asks for the export password. Confirming passes the typed text to exportDevice, and
     * cancelling resets select-all to false.
     */
    private void processExportDevice() {
        new CustomDialog.EdiTextListenerDialogBuilder.Builder(mMainActivity)
                .setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String content) {
                        exportDevice(content);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        mServerListViewModel.isSelectAll.set(false);
                    }
                })
                .show();
    }

    /**
     * Builds the export as JSON by hand: {"data":{"Devices":[...]}}, with one object per selected
     * device carrying Address, Port, UserName, the plain Password, Protocol set to "private" and
     * Devicename. That text is encrypted with the user's password and wrapped as
     * {"auth":{"version":"v1.0"},"data":"<cipher text>"}. The result is then written to a file and
     * offered through the share sheet.
     */
    private void exportDevice(String password) {
        StringBuffer stringBuffer=new StringBuffer();
        StringBuffer stringBufferList=new StringBuffer();
        StringBuffer stringBufferListData=new StringBuffer();
        StringBuffer stringBufferData=new StringBuffer();

        stringBufferList.append("[");
        for (int i = 0; i < mExportDeviceAdapter.getExportDeviceList().size(); i++) {
            try {
                stringBufferList.append("{");
                stringBufferList.append("\"Address\":\"");
                stringBufferList.append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getAddress());
                stringBufferList.append("\",");
                stringBufferList.append("\"Port\":\"");
                stringBufferList.append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getPort());
                stringBufferList.append("\",");
                stringBufferList.append("\"UserName\":\"");
                stringBufferList.append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getUserName());
                stringBufferList.append("\",");
                stringBufferList.append("\"Password\":\"");
                // Stored passwords are encrypted with the app's own cipher and decrypted here for
                // the file. A decryption failure on any device aborts the whole export with a
                // toast, and no file is written.
                String decryptStrPwd = EncryptionUtils.getCipher(DallaTiaApplication.getInstance()).decrypt(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getEncryptedPassword());
                stringBufferList.append(decryptStrPwd);
                stringBufferList.append("\",");
                stringBufferList.append("\"Protocol\":\"");
                stringBufferList.append("private");
                stringBufferList.append("\",");
                stringBufferList.append("\"Devicename\":\"");
                stringBufferList.append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getDevName());
                stringBufferList.append("\"");
                stringBufferList.append("}");
            } catch (AesException e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                return;
            }
            // Entries are separated by commas while the next index is below the selected count.
            // For example, with 2 devices selected, a comma follows only the first entry, giving
            // [{...},{...}].
            if (i + 1 < mExportDeviceAdapter.getExportDeviceCount().get()) {
                stringBufferList.append(",");
            }
        }
        stringBufferList.append("]");
        stringBufferListData.append("\"Devices\":");
        stringBufferListData.append(stringBufferList);
        stringBufferListData.append("");

        stringBufferData.append("{");
        stringBufferData.append("\"data\":");
        stringBufferData.append("{");
        stringBufferData.append(stringBufferListData);
        stringBufferData.append("");
        stringBufferData.append("}");
        stringBufferData.append("}");

        try {
            // The whole data object is encrypted with the password the user typed, so the same
            // password is needed to read the file back. Encryption failure shows the export-failed
            // toast and stops.
            String deviceData = EncryptionUtils.getSimpleCipher().encrypt(password, stringBufferData.toString());
            stringBuffer.append("{");
            stringBuffer.append("\"auth\":");
            stringBuffer.append("{");
            stringBuffer.append("\"version\":\"v1.0\"");
            stringBuffer.append("}");
            stringBuffer.append(",");
            stringBuffer.append("\"data\":");
            stringBuffer.append("\"");
            stringBuffer.append(deviceData);
            stringBuffer.append("\"");
            stringBuffer.append("}");
            RSLog.i(TAG, "exportDeviceDataInfo: %s", stringBuffer.toString());
        } catch (AesException e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
            return;
        }

        // Writes DeviceList.json under the share temp path on an I/O thread and handles the result
        // on the main thread. Success opens the share chooser, and a false result shows
        // export-failed.
        FileUtil.writeTxtToFiles(stringBuffer.toString(),AppUtil.SHARE_TEMP_PATH, "DeviceList.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            shareFile(requireContext(), "DeviceList.json");
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shares the file as application/json through a chooser. The file URI comes from
     * FileUtil.getShareFileUri, and the receiving app is granted read and write access to it. If
     * the file is missing, only the export-failed toast is shown.
     */
    private void shareFile(Context context, String fileName) {
        File file = new File(AppUtil.SHARE_TEMP_PATH, fileName);
        if (file.exists()) {
            Intent intent = new Intent();
            Uri uri = FileUtil.getShareFileUri(context, file);
            intent.setType("application/json");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}

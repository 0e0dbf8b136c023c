/*
 * Loads a device's push-alarm subscription flags into a three-level expandable list, keeps the
 * subscription manager in step as checkboxes are tapped, and saves the result back to the device.
 * The constructor builds the adapter over levelDataList, then initData picks a manager from the
 * device's API kind and refills that same list off the main thread. Taps flow from
 * onItemClickListener through doOnLevel0/1/2Checkbox into per-alarm helpers. Each helper ends in
 * one manager call with a checked flag and a channel or type index. doSave either rebuilds a
 * PushSubscribeBean from the JSON manager's data or asks the manager to subscribe on its own.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.datagenerator.SubsciptionItemGenerator;
import com.dallatia.camviewplus.notification.datagenerator.SubsciptionWithJsonItemGenerator;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.BasePushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushutil.SubscriptionPushManager;
import com.dallatia.camviewplus.notification.pushutil.SubscriptionWithJsonPushManager;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;
import com.dallatia.network.dallatia.function.PushSubscribeFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the device and context for its whole life. The manager, the list contents and
 * notificationBean are the state shared by the load, click and save paths.
 */
public class PushSubscriptionViewModel extends BaseViewModel {

    /**
     * The adapter is built over this exact list object. initData only ever clears and refills it
     * in place and never assigns a new list, so the adapter always sees the current rows.
     */
    public List<Level0JsonPushItemViewModel> levelDataList = new ArrayList<>();
    /**
     * Created in the constructor before initData runs, so the load subscriber can always call
     * notifyDataSetChanged on it.
     */
    public AlarmTypeSettingExpandableAdapter mExpandAdapter = null;

    /**
     * Chosen in initData from the device's API kind. It stays null for DallaTiaPush devices and
     * until loading reaches that branch, so every update and save path checks it first.
     */
    private BasePushSubscriptionManager subscriptionManager;
    /**
     * Holds the most recent generator result and may be null. In that case levelDataList is left
     * empty after its clear.
     */
    List<Level0JsonPushItemViewModel> level0JsonPushItemViewModels;

    /**
     * Only the new-API load writes to this, copying the manager's own LiveData value once the load
     * callback reports success. Other device kinds never give it a value.
     */
    private final MutableLiveData<PushSubscribeBean> mPushSubscribeBean = new MutableLiveData<>();

    public final ObservableBoolean pushIntervalTimeSwitchOnObservable = new ObservableBoolean(false);
    /**
     * Created empty in initData. onSwitchChange writes its switch field, and doSave attaches it to
     * the outgoing data only when its interval or switch field is non-null.
     */
    private NotificationBean notificationBean;
    private final RSDevice mRSDevice;
    private final Context mContext;

    /**
     * The order here matters. The device must be looked up before initData reads it, and the
     * adapter must exist before initData's subscriber refreshes it. If the lookup returns null,
     * the first device read inside initData's create block throws. RxJava routes that throw to
     * onError, which only hides the dialog, so the list stays empty.
     */
    public PushSubscriptionViewModel(Context context, long deviceId, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceId);
        initExpandAdapter();
        initData();
    }

    private void initExpandAdapter() {
        // Takes three row layouts, one for each tree depth, and binds them to levelDataList itself
        // rather than to a copy.
        mExpandAdapter = new AlarmTypeSettingExpandableAdapter<>(R.layout.layout_jsonpush_level_0, R.layout.layout_jsonpush_level_1, R.layout.layout_jsonpush_level_2, levelDataList);
        mExpandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
    }

    /**
     * Handles taps on the two expandable row parents, which toggle expansion, and on the three
     * checkbox ids. Each checkbox case first flips the tapped item's obserSelected. It then
     * locates the ancestors through adapter positions and sends the new value to the manager.
     * Last, it recomputes the ancestors' own check states from their children.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // The item can be null or belong to another level. Each case checks the type before
            // casting, so a tap on a row of the wrong kind does nothing.
            final Object item = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_level0_parent:
                    if (item instanceof Level0JsonPushItemViewModel) {
                        // The expansion state is read before acting so that one tap toggles the
                        // row: an expanded row collapses and a collapsed row expands.
                        boolean isExpand = ((Level0JsonPushItemViewModel) item).isExpanded();
                        if (position != RecyclerView.NO_POSITION) {
                            if (isExpand) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }

                    break;

                case R.id.cl_level1_parent:
                    if (item instanceof Level1JsonPushItemViewModel) {
                        boolean isExpandSub = ((Level1JsonPushItemViewModel) item).isExpanded();
                        if (position != RecyclerView.NO_POSITION) {
                            if (isExpandSub) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;

                case R.id.cb_level0_check:
                    if (item instanceof Level0JsonPushItemViewModel) {
                        Level0JsonPushItemViewModel level0Item = (Level0JsonPushItemViewModel) item;
                        if (level0Item != null) {
                            // The flag is flipped before doOnLevel0Checkbox, which copies this new
                            // value down to every child. If subscriptionManager is null, that
                            // method returns at once, so only this row's flag changes and no
                            // children are touched.
                            level0Item.obserSelected.set(!level0Item.obserSelected.get());
                            doOnLevel0Checkbox(level0Item);
                        }
                    }

                    break;

                case R.id.cb_level1_check:
                    if (item instanceof Level1JsonPushItemViewModel) {
                        Level1JsonPushItemViewModel level1Item = (Level1JsonPushItemViewModel) item;

                        level1Item.obserSelected.set(!level1Item.obserSelected.get());
                        // getParentPosition finds the adapter position of the level-0 row that
                        // holds this item. The range check skips the manager update and the parent
                        // refresh when that position is out of range, so only this row's flag is
                        // flipped.
                        int parentPosition = mExpandAdapter.getParentPosition(level1Item);
                        if (parentPosition >= 0 && parentPosition < adapter.getItemCount()) {
                            Object entity = adapter.getItem(parentPosition);
                            if (entity instanceof Level0JsonPushItemViewModel) {
                                Level0JsonPushItemViewModel expandable = (Level0JsonPushItemViewModel) entity;
                                // This is the index among the parent's children, not an adapter
                                // position.
                                int level1ItemPoistion = expandable.getSubItemPosition(level1Item);
                                // 处理选择事件
                                doOnLevel1Checkbox(level1Item, level1ItemPoistion);
                                //更新level0
                                expandable.updateObserSelected();
                            }
                        }
                    }
                    break;

                case R.id.cb_level2_check:
                    if (item instanceof Level2JsonPushItemViewModel) {
                        Level2JsonPushItemViewModel level2Item = (Level2JsonPushItemViewModel) item;

                        level2Item.obserSelected.set(!level2Item.obserSelected.get());
                        // The lookup climbs two hops: from the level-2 row to its level-1 parent,
                        // then from that parent to the level-0 grandparent. Both indices passed on
                        // come from sub-item lists. For example, the third channel row under the
                        // second group gives group index 1 and item index 2.
                        int parentPosition = mExpandAdapter.getParentPosition(level2Item);
                        if (parentPosition >= 0 && parentPosition < adapter.getItemCount()) {
                            Object entity = adapter.getItem(parentPosition);
                            if (entity instanceof Level1JsonPushItemViewModel) {
                                Level1JsonPushItemViewModel level1Item = (Level1JsonPushItemViewModel) entity;
                                int level0Position = mExpandAdapter.getParentPosition(level1Item);
                                Object level0Entity = mExpandAdapter.getItem(level0Position);
                                if (level0Entity instanceof Level0JsonPushItemViewModel) {
                                    Level0JsonPushItemViewModel expandable = (Level0JsonPushItemViewModel) level0Entity;
                                    doOnLevel2Checkbox(level2Item, expandable.getSubItemPosition(level1Item),
                                            level1Item.getSubItemPosition(level2Item));
                                    // refresh the parent and grandparent check states
                                    level1Item.updateObserSelected();
                                    expandable.updateObserSelected();
                                }
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Runs the load on an io thread and refreshes the adapter on the main thread. The progress
     * dialog shown here is hidden on both the success path and the error path. On the new-API path
     * neither path runs until the manager's callback fires.
     */
    private void initData() {
        notificationBean = new NotificationBean();
        showProgressDialog();
        Observable.create((ObservableOnSubscribe<List<Level0JsonPushItemViewModel>>) emitter -> {
            // For DallaTiaPush devices nothing is built here, and the list is emitted as it is. The
            // list stays empty and subscriptionManager stays null.
            boolean isSupportDallaTiaPush = mRSDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue();
            // For this device kind, no manager is chosen and nothing is generated, so the later
            // save and update paths stop at their null-manager checks.
            if (isSupportDallaTiaPush) {
                emitter.onNext(levelDataList);
                return;
            }
            // New-API devices load asynchronously. The create block registers the callback and
            // returns without emitting anything, and onNext or onError is sent later from inside
            // the callback.
            if (mRSDevice.isNewApi()) {
                subscriptionManager = new SubscriptionWithJsonPushManager(mContext, mRSDevice);
                ((SubscriptionWithJsonPushManager) subscriptionManager).setApiCallBack(isSuccess -> {
                    if (isSuccess) {
                        // The rows are generated from the manager's loaded state, so this step has
                        // to run inside the success callback and not before it.
                        level0JsonPushItemViewModels = SubsciptionWithJsonItemGenerator.parseJsonPushDataResult(mContext, mRSDevice, subscriptionManager);

                        // Clearing and then adding keeps the same list object the adapter was
                        // built on. Assigning a fresh list would leave the adapter showing the old
                        // rows.
                        levelDataList.clear();
                        if (level0JsonPushItemViewModels != null) {
                            levelDataList.addAll(level0JsonPushItemViewModels);
                        }

                        // Publishes the manager's subscription bean to observers of
                        // getPushSubscribeBean. This path is the only writer of that LiveData.
                        mPushSubscribeBean.setValue(subscriptionManager.getPushSubscribeBean().getValue());
                        emitter.onNext(levelDataList);
                    } else {
                        // A failure goes to the error consumer, which only hides the dialog. The
                        // list is not touched, so it keeps whatever it held, which is nothing on a
                        // first load.
                        emitter.onError(new Throwable("fail"));
                    }
                });
            } else {
                // Older devices are read synchronously on the io thread. Devices that support JSON
                // parameters use the JSON manager and its generator, and the rest use the plain
                // manager and its own generator. Each cast matches the manager assigned on the
                // line just before it.
                boolean isSupportJsonPushParam = mRSDevice.checkIsSupportPushJsonParameter();
                if (isSupportJsonPushParam) {
                    subscriptionManager = new SubscriptionWithJsonPushManager(mContext, mRSDevice);
                    level0JsonPushItemViewModels = SubsciptionWithJsonItemGenerator.parseJsonPushDataResult(mContext, mRSDevice, (SubscriptionWithJsonPushManager) subscriptionManager);
                } else {
                    subscriptionManager = new SubscriptionPushManager(mRSDevice);
                    level0JsonPushItemViewModels = SubsciptionItemGenerator.parseResult(mContext, mRSDevice, (SubscriptionPushManager) subscriptionManager);
                }

                levelDataList.clear();
                if (level0JsonPushItemViewModels != null) {
                    levelDataList.addAll(level0JsonPushItemViewModels);
                }

                // Emits straight away, since both older-device branches have finished building
                // their rows by this point.
                emitter.onNext(levelDataList);
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(level0JsonPushItemViewModelList -> {
            // The emitted list is levelDataList itself, so a full refresh is all the subscriber
            // needs; the parameter is not read.
            mExpandAdapter.notifyDataSetChanged();
            dismissProgressDialog();
        }, throwable -> {
            dismissProgressDialog();
        });
    }

    /**
     * Sends a level-0 toggle to the helper for its alarm, chosen by requestType, which holds a
     * string resource id. Eleven alarm types share updateAlarmByLevel0 and pass their id through,
     * so that updateAlarmByLevel1 can pick the matching manager method. Any type without a case is
     * ignored.
     */
    private void doOnLevel0Checkbox(Level0JsonPushItemViewModel level0Item) {
        if (subscriptionManager == null) {
            return;
        }
        if (level0Item == null) {
            return;
        }
        switch (level0Item.getRequestType()) {
            case R.string.NOTIFICATIONS_PUSH_MOTION: //移动侦测报警
                updateMotionAlarmByLevel0(level0Item);
                break;

            case R.string.NOTIFICATIONS_PUSH_IO: //IO报警
                updateIOAlarmByLevel0(level0Item);
                break;

            case R.string.NOTIFICATIONS_PUSH_LOWPOWER: // 低电压报警
                updateLowPowerAlarmByLevel0(level0Item);

                break;

            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel0(level0Item);
                break;
            case R.string.NOTIFICATIONS_PUSH_HDD:
                // Hard-disk children are forwarded by their own numeric requestType, not by their
                // channel position like the other types.
                updateAlarmEnableByLevel0(level0Item);
                break;

            case R.string.NOTIFICATIONS_PUSH_PERSON:
                updatePersonAlarmByLevel0(level0Item);
                break;
            case R.string.NOTIFICATIONS_PUSH_SOD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_SOD);
                break;
            case R.string.NOTIFICATIONS_PUSH_AD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_AD);
                break;
            case R.string.NOTIFICATIONS_PUSH_CC:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_CC);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                // Face push is the only type with a third level, so this cascade reaches down to
                // individual channels.
                updateFacePushByLevel0(level0Item);
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel0(level0Item);
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel0(level0Item);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE_DETECTION:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
                break;
            case R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
                break;
            case R.string.NOTIFICATIONS_PUSH_CD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_CD);
                break;
            case R.string.NOTIFICATIONS_PUSH_QD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_QD);
                break;
            case R.string.NOTIFICATIONS_PUSH_LPD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_LPD);
                break;
            case R.string.NOTIFICATIONS_PUSH_RSD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_RSD);
                break;
            case R.string.NOTIFICATIONS_PUSH_LCD:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_LCD);
                break;
            case R.string.NOTIFICATIONS_PUSH_PID:
                updateAlarmByLevel0(level0Item, R.string.NOTIFICATIONS_PUSH_PID);
                break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel0(level0Item);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the parent's flag to each non-null child, then sends that child's flag with its
     * getPosition() value as the channel index. For example, a parent set to true with children at
     * positions 0, 1 and 2 makes three calls: (true,0), (true,1) and (true,2).
     */
    private void updatePersonAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updatePersonAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    /**
     * The null guard is kept even though doOnLevel0Checkbox already checked. doOnLevel1Checkbox
     * calls this method without any manager check of its own.
     */
    private void updatePersonAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updatePersonAlarmChnFlags(isChecked, index);
    }

    /**
     * Children here carry a hard-disk alarm type in requestType. Only types 0, 2, 3, 4 and 5 reach
     * the manager. A child of type 1, or of any other value, has its flag set on screen but causes
     * no manager call.
     */
    private void updateAlarmEnableByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                switch (level1JsonPushItemViewModel.getRequestType()) {
                    // HDD alarm types, passed on as they are
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        switch (level1JsonPushItemViewModel.getRequestType()) {
                            case 0:
                                updateAlarmEnableByLevel1(0, level1JsonPushItemViewModel.obserSelected.get());
                                break;
                            case 2:
                                updateAlarmEnableByLevel1(2, level1JsonPushItemViewModel.obserSelected.get());
                                break;
                            case 3:
                                updateAlarmEnableByLevel1(3, level1JsonPushItemViewModel.obserSelected.get());
                                break;
                            case 4:
                                updateAlarmEnableByLevel1(4, level1JsonPushItemViewModel.obserSelected.get());
                                break;
                            case 5:
                                updateAlarmEnableByLevel1(5, level1JsonPushItemViewModel.obserSelected.get());
                                break;

                        }

                        break;

                    // Any other type, including 1, only has its on-screen flag changed.
                    default:
                }
            }
        }
    }

    /**
     * alarmType is the hard-disk alarm type number, not a channel index, and it is passed straight
     * to updateAlarmEnable.
     */
    private void updateAlarmEnableByLevel1(int alarmType, boolean isChecked) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateAlarmEnable(alarmType, isChecked);
    }


    /**
     * Face push has three levels. Each level-1 child is a group, and each of its level-2 children
     * is a channel. The parent's flag is copied to every group here and, through
     * updateFacePushByLevel1, to every channel in each group.
     */
    private void updateFacePushByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                // The group index sent to the manager is the group row's getPosition(), not its
                // index in childList.
                updateFacePushByLevel1(level1JsonPushItemViewModel, level1JsonPushItemViewModel.getPosition(), level0Item.obserSelected.get());
            }
        }
    }

    /**
     * Sets every channel row to isChecked and sends (groupPosition, flag, channel position) for
     * each one. For example, an unchecked group at position 1 with channels at positions 0 and 3
     * makes the calls (1,false,0) and (1,false,3).
     */
    private void updateFacePushByLevel1(Level1JsonPushItemViewModel level1JsonPushItemViewModel, int groupPosition, boolean isChecked) {
        if (level1JsonPushItemViewModel == null) {
            return;
        }
        List<Level2JsonPushItemViewModel> childList = level1JsonPushItemViewModel.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level2JsonPushItemViewModel level2JsonPushItemViewModel = childList.get(i);
            if (level2JsonPushItemViewModel != null) {
                level2JsonPushItemViewModel.obserSelected.set(isChecked);
                updateFacePushByLevel2(groupPosition, level2JsonPushItemViewModel.obserSelected.get(), level2JsonPushItemViewModel.getPosition());
            }
        }
    }

    /**
     * This is the single route to the manager for face flags. It is reached from both cascades and
     * from a direct tap on a level-2 row.
     */
    private void updateFacePushByLevel2(int groupPosition, boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateFacePushGrpChnFlags(groupPosition, isChecked, index);
    }

    /**
     * Same cascade as the person case, ending in updateHumanVehicleAlarmChnFlags. It serves
     * MSG_PUSH_HUMANVEHICLE_VV_TITLE, which is kept apart from NOTIFICATIONS_PUSH_HUMANVEHICLE_AI;
     * that one goes through updateAlarmByLevel0.
     */
    private void updateHumanVehicleAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateHumanVehicleAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updateHumanVehicleAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateHumanVehicleAlarmChnFlags(isChecked, index);
    }

    /**
     * Same child-copy cascade as the person case, ending in the video-loss channel flags.
     */
    private void updateVideoLossAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateVideoLossAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updateVideoLossAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }
        subscriptionManager.updateVideoLossAlarmChnFlags(isChecked, index);
    }

    /**
     * Same child-copy cascade, ending in the smart-alarm channel flags for the
     * NOTIFICATIONS_PUSH_INTELLECT type.
     */
    private void updateSmartAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateSmartAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updateSmartAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateSmartAlarmChnFlags(isChecked, index);
    }

    /**
     * Same child-copy cascade, ending in the motion channel flags. Each child's getPosition() is
     * used as its channel index.
     */
    private void updateMotionAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateMotionAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updateMotionAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateMotionAlarmChnFlags(isChecked, index);
    }

    /**
     * Shared cascade for the eleven channel-flag alarms that have no helper of their own.
     * requestType is passed along unchanged so that updateAlarmByLevel1 can choose the manager
     * method.
     */
    private void updateAlarmByLevel0(Level0JsonPushItemViewModel level0Item, int requestType) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), requestType);
            }
        }
    }

    /**
     * Maps the resource id to its manager method. NOTIFICATIONS_PUSH_HUMANVEHICLE_AI goes to
     * updatePDAlarmChnFlags and NOTIFICATIONS_PUSH_FACE_DETECTION goes to updateFDAlarmChnFlags.
     * An id that is not listed makes no call.
     */
    private void updateAlarmByLevel1(boolean isChecked, int index, int requestType) {
        if (subscriptionManager == null) {
            return;
        }

        switch (requestType) {
            case R.string.NOTIFICATIONS_PUSH_AD:
                subscriptionManager.updateADAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_CC:
                subscriptionManager.updateCCAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_CD:
                subscriptionManager.updateCDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE_DETECTION:
                subscriptionManager.updateFDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI:
                subscriptionManager.updatePDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_LCD:
                subscriptionManager.updateLCDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_LPD:
                subscriptionManager.updateLPDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_PID:
                subscriptionManager.updatePIDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_QD:
                subscriptionManager.updateQDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_RSD:
                subscriptionManager.updateRSDAlarmChnFlags(isChecked, index);
                break;
            case R.string.NOTIFICATIONS_PUSH_SOD:
                subscriptionManager.updateSODAlarmChnFlags(isChecked, index);
                break;

            default:
                break;
        }

    }

    /**
     * Same child-copy cascade, ending in the PIR channel flags.
     */
    private void updatePirAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }

        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updatePirAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updatePirAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updatePirAlarmChnFlags(isChecked, index);
    }

    /**
     * Unlike the other cascades, this one checks the manager first. When the manager is null it
     * returns before copying the parent's flag to the children, so the child rows keep their old
     * state.
     */
    private void updateLowPowerAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (subscriptionManager == null) {
            return;
        }
        if (level0Item == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }
        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateLowPowerAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updateLowPowerAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateLowPowerAlarmChnFlags(isChecked, index);
    }

    /**
     * Same child-copy cascade, ending in the IO alarm channel flags.
     */
    private void updateIOAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) {
            return;
        }

        List<Level1JsonPushItemViewModel> childList = level0Item.getSubItems();
        if (childList == null) {
            return;
        }
        for (int i = 0; i < childList.size(); i++) {
            Level1JsonPushItemViewModel level1JsonPushItemViewModel = childList.get(i);
            if (level1JsonPushItemViewModel != null) {
                level1JsonPushItemViewModel.obserSelected.set(level0Item.obserSelected.get());
                updateIOAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
            }
        }
    }

    private void updateIOAlarmByLevel1(boolean isChecked, int index) {
        if (subscriptionManager == null) {
            return;
        }

        subscriptionManager.updateIOAlarmChnFlags(isChecked, index);
    }


    /**
     * Only face push has a third level, so every other type is ignored here. level1Position is the
     * group index and level2Position is the channel index within that group, both taken from
     * sub-item lists by the click handler.
     */
    private void doOnLevel2Checkbox(Level2JsonPushItemViewModel level2Item, int level1Position, int level2Position) {
        if (level2Item == null) {
            return;
        }
        switch (level2Item.getRequestType()) {
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel2(level1Position, level2Item.obserSelected.get(), level2Position);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a single level-1 toggle. Most types send the row's flag with its getPosition() as
     * the channel index. Hard-disk rows send their numeric type, and a face group row cascades to
     * its channels. This method has no manager check, so each helper it calls does its own.
     */
    private void doOnLevel1Checkbox(Level1JsonPushItemViewModel level1Item, int groupPosition) {
        if (level1Item == null) {
            return;
        }
        // The literals 0 to 5 share this switch with resource ids. Android's generated resource
        // ids are large values, so they never match these small numbers.
        switch (level1Item.getRequestType()) {
            // HDD alarm types, passed on as they are
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                switch (level1Item.getRequestType()) {
                    case 0:
                        updateAlarmEnableByLevel1(0, level1Item.obserSelected.get());
                        break;
                    case 2:
                        updateAlarmEnableByLevel1(2, level1Item.obserSelected.get());
                        break;
                    case 3:
                        updateAlarmEnableByLevel1(3, level1Item.obserSelected.get());
                        break;
                    case 4:
                        updateAlarmEnableByLevel1(4, level1Item.obserSelected.get());
                        break;
                    case 5:
                        updateAlarmEnableByLevel1(5, level1Item.obserSelected.get());
                        break;

                }
                break;
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                updateMotionAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_LCD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_LCD);
                break;

            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;

            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;

            case R.string.NOTIFICATIONS_PUSH_PERSON:
                updatePersonAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;

            case R.string.NOTIFICATIONS_PUSH_SOD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_SOD);
                break;
            case R.string.NOTIFICATIONS_PUSH_AD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_AD);
                break;
            case R.string.NOTIFICATIONS_PUSH_CC:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_CC);
                break;
            // A face group row carries its whole group's channels with it, which mirrors the
            // level-0 cascade one level lower.
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel1(level1Item, level1Item.getPosition(), level1Item.obserSelected.get());
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE_DETECTION:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
                break;
            case R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
                break;
            case R.string.NOTIFICATIONS_PUSH_CD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_CD);
                break;
            case R.string.NOTIFICATIONS_PUSH_QD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_QD);
                break;
            case R.string.NOTIFICATIONS_PUSH_LPD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_LPD);
                break;
            case R.string.NOTIFICATIONS_PUSH_RSD:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_RSD);
                break;
            case R.string.NOTIFICATIONS_PUSH_PID:
                updateAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition(), R.string.NOTIFICATIONS_PUSH_PID);
                break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live object rather than a copy, so any change a caller makes to it is seen by
     * doSave.
     */
    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    /**
     * Picks one of two save routes by isNewApi. The new API rebuilds a PushSubscribeBean from the
     * JSON manager's data and sends it through PushSubscribeFunction. Older devices run the
     * manager's own subscribe call on an io thread. Both routes report the outcome with a toast
     * and hide the progress dialog.
     */
    public void doSave() {
        // A missing or offline device stops the save with a toast before anything else. A null
        // manager stops it silently; this covers DallaTiaPush devices and any load that has not
        // yet assigned a manager.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }

        if (subscriptionManager == null) {
            return;
        }
        if (mRSDevice.isNewApi()) {
            // The cast holds because initData assigns a SubscriptionWithJsonPushManager whenever
            // isNewApi is true. A null data bean returns before the dialog is shown, so no dialog
            // is left open.
            AlarmTypeWithJsonPushBean.DataBean dataBean = ((SubscriptionWithJsonPushManager) subscriptionManager).getAlarmTypeWithJsonPushBean().getData();
            if (dataBean == null) {
                return;
            }

            showProgressDialog();
            // The screen's notification bean is attached only once one of its fields is non-null.
            // For example, turning the switch on sets notificationIntervalSwitch to true. If
            // notificationInterval is still null, the range bean below then carries the switch
            // alone.
            if (notificationBean.notificationInterval != null || notificationBean.notificationIntervalSwitch != null) {
                dataBean.setNotificationBean(notificationBean);
            }
            BaseRequestBean<PushSubscribeBean> requestBean = new BaseRequestBean<>();
            PushSubscribeBean newPushSubscribeBean = new PushSubscribeBean();
            // This reads from dataBean, not from notificationBean, so whichever bean dataBean
            // holds at this point is the one copied, and only its non-null fields are copied.
            if (dataBean.getNotificationBean() != null) {
                NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean = new NotificationIntervalTimeRangeBean();
                if (dataBean.getNotificationBean().notificationInterval != null) {
                    notificationIntervalTimeRangeBean.notificationInterval = dataBean.getNotificationBean().notificationInterval;
                }
                if (dataBean.getNotificationBean().notificationIntervalSwitch != null) {
                    notificationIntervalTimeRangeBean.notificationIntervalSwitch = dataBean.getNotificationBean().notificationIntervalSwitch;
                }
                newPushSubscribeBean.setNotificationIntervalTimeRangeBean(notificationIntervalTimeRangeBean);
            }

            // Each alarm section is copied into its request type only if it is present in the
            // loaded data. Sections the data lacks stay unset in the request. Face alarms copy
            // every group's id, name and channel flags, in order, into a new list.
            if (dataBean.getFaceAlarm() != null) {
                PushSubscribeBean.FaceAlarm newFaceAlarm = new PushSubscribeBean.FaceAlarm();
                List<PushSubscribeBean.FaceAlarm.Group> newGroupList = new LinkedList<>();
                for (AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean : dataBean.getFaceAlarm().getGroup()) {
                    PushSubscribeBean.FaceAlarm.Group newGroup = new PushSubscribeBean.FaceAlarm.Group();
                    newGroup.setId(groupBean.getId());
                    newGroup.setName(groupBean.getName());
                    newGroup.setChnFlags(groupBean.getChnFlags());
                    newGroupList.add(newGroup);
                }
                newFaceAlarm.setGroup(newGroupList);
                newPushSubscribeBean.setFaceAlarm(newFaceAlarm);
            }

            // The hard-disk section sends an enabled state and a type, not channel flags like the
            // other sections.
            if (dataBean.getHddAlarm() != null) {
                PushSubscribeBean.HddAlarm newHddAlarm = new PushSubscribeBean.HddAlarm();
                newHddAlarm.setEnabled(dataBean.getHddAlarm().getEnabled());
                newHddAlarm.setType(dataBean.getHddAlarm().getType());
                newPushSubscribeBean.setHddAlarm(newHddAlarm);
            }

            if (dataBean.getHumanVehicle() != null) {
                PushSubscribeBean.HumanVehicle newHumanVehicle = new PushSubscribeBean.HumanVehicle();
                newHumanVehicle.setChnFlags(dataBean.getHumanVehicle().getChnFlags());
                newPushSubscribeBean.setHumanVehicle(newHumanVehicle);
            }

            if (dataBean.getIoAlarm() != null) {
                PushSubscribeBean.IOAlarm newIOAlarm = new PushSubscribeBean.IOAlarm();
                newIOAlarm.setChnFlags(dataBean.getIoAlarm().getChnFlags());
                newPushSubscribeBean.setIoAlarm(newIOAlarm);
            }

            if (dataBean.getLowPower() != null) {
                PushSubscribeBean.LowPower newLowPower = new PushSubscribeBean.LowPower();
                newLowPower.setChnFlags(dataBean.getLowPower().getChnFlags());
                newPushSubscribeBean.setLowPower(newLowPower);
            }

            if (dataBean.getPerson() != null) {
                PushSubscribeBean.Person newPerson = new PushSubscribeBean.Person();
                newPerson.setChnFlags(dataBean.getPerson().getChnFlags());
                newPushSubscribeBean.setPerson(newPerson);
            }

            if (dataBean.getSmartAlarm() != null) {
                PushSubscribeBean.SmartAlarm newSmartAlarm = new PushSubscribeBean.SmartAlarm();
                newSmartAlarm.setChnFlags(dataBean.getSmartAlarm().getChnFlags());
                newPushSubscribeBean.setSmartAlarm(newSmartAlarm);
            }

            if (dataBean.getVideoLoss() != null) {
                PushSubscribeBean.VideoLoss newVideoLoss = new PushSubscribeBean.VideoLoss();
                newVideoLoss.setChnFlags(dataBean.getVideoLoss().getChnFlags());
                newPushSubscribeBean.setVideoLoss(newVideoLoss);
            }


            if (dataBean.getPirAlarm() != null) {
                PushSubscribeBean.PIRAlarm newPIRAlarm = new PushSubscribeBean.PIRAlarm();
                newPIRAlarm.setChnFlags(dataBean.getPirAlarm().getChnFlags());
                newPushSubscribeBean.setPirAlarm(newPIRAlarm);
            }

            if (dataBean.getLcdAlarm() != null) {
                PushSubscribeBean.LCDAlarm newLCDAlarm = new PushSubscribeBean.LCDAlarm();
                newLCDAlarm.setChnFlags(dataBean.getLcdAlarm().getChnFlags());
                newPushSubscribeBean.setLcdAlarm(newLCDAlarm);
            }

            if (dataBean.getPidAlarm() != null) {
                PushSubscribeBean.PIDAlarm newPIDAlarm = new PushSubscribeBean.PIDAlarm();
                newPIDAlarm.setChnFlags(dataBean.getPidAlarm().getChnFlags());
                newPushSubscribeBean.setPidAlarm(newPIDAlarm);
            }

            if (dataBean.getSodAlarm() != null) {
                PushSubscribeBean.SODAlarm newSODAlarm = new PushSubscribeBean.SODAlarm();
                newSODAlarm.setChnFlags(dataBean.getSodAlarm().getChnFlags());
                newPushSubscribeBean.setSodAlarm(newSODAlarm);
            }

            if (dataBean.getPdAlarm() != null) {
                PushSubscribeBean.PDAlarm newPDAlarm = new PushSubscribeBean.PDAlarm();
                newPDAlarm.setChnFlags(dataBean.getPdAlarm().getChnFlags());
                newPushSubscribeBean.setPdAlarm(newPDAlarm);
            }

            if (dataBean.getFdAlarm() != null) {
                PushSubscribeBean.FDAlarm newFDAlarm = new PushSubscribeBean.FDAlarm();
                newFDAlarm.setChnFlags(dataBean.getFdAlarm().getChnFlags());
                newPushSubscribeBean.setFdAlarm(newFDAlarm);
            }

            if (dataBean.getCcAlarm() != null) {
                PushSubscribeBean.CCAlarm newCCAlarm = new PushSubscribeBean.CCAlarm();
                newCCAlarm.setChnFlags(dataBean.getCcAlarm().getChnFlags());
                newPushSubscribeBean.setCcAlarm(newCCAlarm);
            }

            if (dataBean.getAdAlarm() != null) {
                PushSubscribeBean.ADAlarm newADAlarm = new PushSubscribeBean.ADAlarm();
                newADAlarm.setChnFlags(dataBean.getAdAlarm().getChnFlags());
                newPushSubscribeBean.setAdAlarm(newADAlarm);
            }

            if (dataBean.getCdAlarm() != null) {
                PushSubscribeBean.CDAlarm newCDAlarm = new PushSubscribeBean.CDAlarm();
                newCDAlarm.setChnFlags(dataBean.getCdAlarm().getChnFlags());
                newPushSubscribeBean.setCdAlarm(newCDAlarm);
            }

            if (dataBean.getQdAlarm() != null) {
                PushSubscribeBean.QDAlarm newQDAlarm = new PushSubscribeBean.QDAlarm();
                newQDAlarm.setChnFlags(dataBean.getQdAlarm().getChnFlags());
                newPushSubscribeBean.setQdAlarm(newQDAlarm);
            }

            if (dataBean.getLpdAlarm() != null) {
                PushSubscribeBean.LPDAlarm newLPDAlarm = new PushSubscribeBean.LPDAlarm();
                newLPDAlarm.setChnFlags(dataBean.getLpdAlarm().getChnFlags());
                newPushSubscribeBean.setLpdAlarm(newLPDAlarm);
            }

            if (dataBean.getRsdAlarm() != null) {
                PushSubscribeBean.RSDAlarm newRSDAlarm = new PushSubscribeBean.RSDAlarm();
                newRSDAlarm.setChnFlags(dataBean.getRsdAlarm().getChnFlags());
                newPushSubscribeBean.setRsdAlarm(newRSDAlarm);
            }

            if (dataBean.getMotionAlarm() != null) {
                PushSubscribeBean.MotionAlarm newMotionAlarm = new PushSubscribeBean.MotionAlarm();
                newMotionAlarm.setChnFlags(dataBean.getMotionAlarm().getChnFlags());
                newPushSubscribeBean.setMotionAlarm(newMotionAlarm);
            }

            requestBean.setData(newPushSubscribeBean);
            requestBean.setVersion(null);
            // Success is a result equal to the string "success". Calling equals on the literal
            // means a null result counts as a failure rather than throwing. The progress dialog is
            // hidden in both the success and the error consumer.
            PushSubscribeFunction.setPushSubscribe(mContext, requestBean, mRSDevice.getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<PushSubscribeBean>>() {
                @Override
                public void accept(BaseResponseBean<PushSubscribeBean> pushSubscribeBeanBaseResponseBean) throws Exception {
                    dismissProgressDialog();
                    if ("success".equals(pushSubscribeBeanBaseResponseBean.getResult())) {
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                    } else {
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                    }
                }
            }, throwable -> {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
            });
        } else {
            // For older devices, the manager's subscribe call runs on an io thread and returns an
            // RSErrorCode. Only rs_success shows the success toast, and any other code shows the
            // failure toast.
            Observable.create(new ObservableOnSubscribe<RSDefine.RSErrorCode>() {
                @Override
                public void subscribe(ObservableEmitter<RSDefine.RSErrorCode> emitter) throws Exception {
                    showProgressDialog();
                    emitter.onNext(subscriptionManager.subscribe());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RSDefine.RSErrorCode>() {
                @Override
                public void accept(RSDefine.RSErrorCode errorCode) throws Exception {
                    dismissProgressDialog();
                    if (RSDefine.RSErrorCode.rs_success == errorCode) {
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                    } else {
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                    }
                }
            });

        }
    }

    /**
     * Matches the shape of CompoundButton's checked-change callback, and only isChecked is read.
     * Setting the switch here is what makes doSave attach notificationBean.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        notificationBean.notificationIntervalSwitch = isChecked;
    }

    /**
     * Gets a value only after a successful new-API load and stays without a value for every other
     * device kind.
     */
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return mPushSubscribeBean;
    }

    /**
     * A one-method success callback. initData registers a lambda of this boolean shape with the
     * JSON manager: true leads to row generation and an emit, and false leads to the load error.
     */
    public interface ApiCallBack {
        void isSuccess(boolean isSuccess);
    }
}

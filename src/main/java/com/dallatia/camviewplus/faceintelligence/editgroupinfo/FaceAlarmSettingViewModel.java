/*
 * Backs the alarm-setting screen of one face group. It builds a list of row view models from the
 * group strategy held by FaceIntelligenceUtil and turns row taps into strategy edits or view
 * events. Switch rows flip their own checked flag and copy it into the matching strategy setter.
 * Selection rows (channel, buzzer, latch time) post a ViewEvent carrying their options, and the
 * chosen value comes back through setChannel, updateChnBuzzerOpt or updateLatchTimeOpt. Edits
 * build up in the shared strategy until doSave sends them; the old-API result reaches
 * dataCallback, which is registered from onResume until onStop.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceAlarmSettingViewModel extends BaseViewModel {
    private static final String TAG = FaceAlarmSettingViewModel.class.getSimpleName();

    /**
     * Type keys of the ViewEvents that doOnItemClick posts for the three selection rows.
     */
    static final String SELECTION_CHANNEL = "selection channel";
    static final String SELECTION_BUZZER = "selection buzzer";
    static final String SELECTION_LATCH = "selection latch";
    /**
     * Type codes passed to SeletionItemDataServer with each option list, one per selection row.
     */
    static final int TYPE_CHANNEL = 1;
    static final int TYPE_BUZZER = 2;
    static final int TYPE_LATCH = 3;

    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final Context mContext;

    /**
     * Holds the group being edited; every setter in this class writes into it, and doSave sends
     * whatever it has built up.
     */
    public final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    /**
     * Stays null until getData first runs; after that the same LiveData instance is kept.
     */
    public MutableLiveData<List<BaseMultiItemViewModel>> dataList;

    public final ObservableBoolean showSelectionView = new ObservableBoolean(false);

    /**
     * Group name for the title, set in onResume; it becomes an empty string when the strategy has
     * no group bean.
     */
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    public FaceAlarmSettingViewModel(Context context, ViewCallback callback) {
        super(callback);
        mContext = context;
        // Read once at construction, so this model keeps editing the strategy the util held at
        // that moment.
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
    }

    /**
     * Builds the rows from the strategy on the first call and returns the same LiveData
     * afterwards, so an observer attached once also receives later setValue calls such as the
     * rebuild in setChannel.
     */
    MutableLiveData<List<BaseMultiItemViewModel>> getData() {
        if (dataList == null) {
            dataList = new MutableLiveData<>();
            dataList.setValue(InfoEditItemDataServer.getAlarmSettingEditInfoItemData(mContext, groupInfoStrategy));
        }
        return dataList;
    }

    public void setChannel(int channel) {
        groupInfoStrategy.setChannel(channel);
        // Regenerates the whole row list so every row is read again from the strategy after the
        // channel change; the previous row objects are dropped.
        getData().setValue(InfoEditItemDataServer.getAlarmSettingEditInfoItemData(mContext, groupInfoStrategy));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Paired with the removal in onStop, so old-API save results reach dataCallback only
        // between onResume and onStop.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        // Refreshed on every resume, so a name changed elsewhere shows when the screen returns.
        titleData.setValue(groupInfoStrategy.getGroupBean() == null ? "" : groupInfoStrategy.getGroupBean().getName());
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Applies a buzzer choice by finding the buzzer row by its string key, showing the option's
     * text and then storing the value. If that row is missing or is not a text row, the value is
     * not stored either.
     */
    public void updateChnBuzzerOpt(int value) {
        BaseMultiItemViewModel itemModel = InfoEditItemDataServer.getItemModelByKey(getData().getValue(), R.string.FACE_GROUP_EDIT_ALARM_BUZZER);
        if (itemModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel textViewModel = (TextViewType1ItemViewModel) itemModel;
            textViewModel.viewStatus.tvCenterTextContent.set(groupInfoStrategy.getBuzzerContent(value));
            groupInfoStrategy.updateChnBuzzerOpt(value);
        }
    }

    /**
     * Same flow as updateChnBuzzerOpt for the latch-time row: the text is updated first, then the
     * strategy.
     */
    public void updateLatchTimeOpt(int value) {
        BaseMultiItemViewModel itemModel = InfoEditItemDataServer.getItemModelByKey(getData().getValue(), R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
        if (itemModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel textViewModel = (TextViewType1ItemViewModel) itemModel;
            textViewModel.viewStatus.tvCenterTextContent.set(groupInfoStrategy.getLatchTimeContent(value));
            groupInfoStrategy.updateLatchTimeOpt(value);
        }
    }

    /**
     * Handles a tap on a switch row. It bounds-checks the position, flips the row's checked flag,
     * then passes the new flag to the strategy setter chosen by the row's string-resource key. A
     * switch row whose key has no case below flips on screen but changes nothing in the strategy.
     */
    private void doOnSwitchCompat(int adapterPosition) {
        final List<BaseMultiItemViewModel> viewModels = getData().getValue();
        if (dataList == null || adapterPosition < 0 || adapterPosition >= viewModels.size()) {
            return;
        }
        final BaseMultiItemViewModel multiItemViewModel = viewModels.get(adapterPosition);
        if (multiItemViewModel == null || groupInfoStrategy == null) {
            return;
        }
        if (multiItemViewModel instanceof SwitchType1ItemViewModel) {
            final SwitchType1ItemViewModel itemViewModel = (SwitchType1ItemViewModel) multiItemViewModel;
            // The flip comes before the reads below, so each setter gets the new state; a row
            // showing true becomes false and false is stored.
            itemViewModel.viewStatus.switchRighCheck.set(!itemViewModel.viewStatus.switchRighCheck.get());
            switch (itemViewModel.getDataType()) {
                case R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE:
                    groupInfoStrategy.setSaveImageEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
                case R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND:
                    groupInfoStrategy.setSaveBackgroundEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
                case R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL:
                    groupInfoStrategy.setSendEmailEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
                case R.string.FACE_GROUP_EDIT_ALARM_PUSH:
                    groupInfoStrategy.setPushFaceEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
                case R.string.FACE_GROUP_EDIT_ALARM_FTP:
                    groupInfoStrategy.setUpLoadToFtpEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
                case R.string.FACE_GROUP_EDIT_ALARM_CLOUD:
                    groupInfoStrategy.setUploadToCloudEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
                case R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL:
                    groupInfoStrategy.setShowThumbnailEnable(itemViewModel.viewStatus.switchRighCheck.get());
                    break;
            }
        }
    }

    /**
     * Handles a tap on a non-switch row by its key. The three selection rows post a ViewEvent with
     * the option list and a localized title as sub-data. The alarm-out row opens
     * FaceAlarmOutSettingActivity, sometimes only after checking that the device has outputs.
     * Other keys do nothing.
     */
    private void doOnItemClick(int adapterPosition) {
        final List<BaseMultiItemViewModel> viewModels = getData().getValue();
        if (viewModels == null || adapterPosition < 0 || adapterPosition >= viewModels.size()) {
            return;
        }
        final BaseMultiItemViewModel multiItemViewModel = viewModels.get(adapterPosition);
        switch (multiItemViewModel.getDataType()) {
            case R.string.FACE_GROUP_EDIT_ALARM_CHANNEL: {
                // The channel list comes from getChannelSelectionItem over the strategy's
                // channels; the buzzer and latch lists are built from plain option arrays.
                ViewEvent viewEvent = new ViewEvent<>(SELECTION_CHANNEL,
                        SeletionItemDataServer.getChannelSelectionItem(TYPE_CHANNEL, groupInfoStrategy.getChannels()));
                viewEvent.setSubData(mContext.getResources().getString(R.string.IDS_CHANNEL));
                setViewEvent(viewEvent);
                break;
            }
            case R.string.FACE_GROUP_EDIT_ALARM_BUZZER: {
                ViewEvent viewEvent = new ViewEvent<>(SELECTION_BUZZER,
                        SeletionItemDataServer.getSelectionItem(TYPE_BUZZER, groupInfoStrategy.getBuzzerArr()));
                viewEvent.setSubData(mContext.getResources().getString(R.string.IDS_BUZZER));
                setViewEvent(viewEvent);
                break;
            }
            case R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME: {
                ViewEvent viewEvent = new ViewEvent<>(SELECTION_LATCH,
                        SeletionItemDataServer.getSelectionItem(TYPE_LATCH, groupInfoStrategy.getLatchTimeArr()));
                viewEvent.setSubData(mContext.getResources().getString(R.string.IDS_LATCH_TIME));
                setViewEvent(viewEvent);
                break;
            }
            case R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT: {
                if (groupInfoStrategy == null) {
                    return;
                }
                final RSDevice currentDevice = groupInfoStrategy.getDevice();
                if (currentDevice == null) {
                    return;
                }
                // When the util does not report AI alarm-out as normal, the screen opens only if
                // the device reports at least one alarm output.
                if (!intelligenceUtil.checkIsAIAlarmoutNormal()) {
                    int aiAlarmoutNum = 0;
                    final String alarmInfo = currentDevice.getMsgDevAllStatusReq();
                    if (!TextUtils.isEmpty(alarmInfo)) {
                        try {
                            JSONObject jsonObject = new JSONObject(alarmInfo);
                            JSONArray jsonArray = jsonObject.optJSONArray("OutputNum");
                            if (jsonArray != null) {
                                // Reads the count at the index of the group's current channel. For
                                // example, OutputNum [2,0] with channel 1 gives 0, so the login
                                // value is tried next. An index past the end throws a
                                // JSONException, which is caught below and leaves the count at 0.
                                aiAlarmoutNum = jsonArray.getInt(groupInfoStrategy.getChannel());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Fall back to the alarm output count reported at login
                    if (aiAlarmoutNum <= 0) {
                        // optInt yields 0 when AlarmOutNum is absent, so a missing login field
                        // keeps the count at zero.
                        aiAlarmoutNum = currentDevice.getmLoginRsp() != null ? currentDevice.getmLoginRsp().optInt("AlarmOutNum") : aiAlarmoutNum;
                    }
                    // No outputs from either source, so the tap is ignored without any message.
                    if (aiAlarmoutNum <= 0) {
                        return;
                    }
                }
                startActivity(new Intent(mContext, FaceAlarmOutSettingActivity.class));
                break;
            }
        }
    }


    @Override
    public void onItemClick(int adapterPosition) {
        doOnItemClick(adapterPosition);
    }

    @Override
    public void onSwitchCompatClick(int adapterPosition) {
        doOnSwitchCompat(adapterPosition);
    }

    /**
     * Sends the strategy's edits. New-API devices report through mFaceGroupModifyApiCallback.
     * Other devices go through save, whose answer arrives later in dataCallback, so the dialog is
     * closed here only when save returns a non-success code at once.
     */
    public void doSave() {
        showProgressDialog();
        if (intelligenceUtil.getDevice().isNewApi()) {
            groupInfoStrategy.newApiSave(mFaceGroupModifyApiCallback);
        } else {
            RSDefine.RSErrorCode rsErrorCode = groupInfoStrategy.save(dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * Receives old-API save results. The first element of the list is the result code; a null or
     * empty list counts as -1 and shows the modify-error toast.
     */
    private HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiModifyGroupCallback(Object caller, List<Integer> result) {
            dismissProgressDialog();
            int result_type = -1;
            if (result != null && result.size() > 0) {
                result_type = result.get(0);
            }
            if (result_type != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };

    /**
     * Result handler for newApiSave. It reads the result list from the response bean the same way
     * as dataCallback; onFailed shows the given resource or a generic modify error.
     */
    FaceGroupModifyApiCallback mFaceGroupModifyApiCallback = new FaceGroupModifyApiCallback() {
        @Override
        public void onFaceGroupModify(ModifyFacesGroupResponseBean data) {
            dismissProgressDialog();
            List<Integer> result = data.getResult();
            int result_type = -1;
            if (result != null && result.size() > 0) {
                result_type = result.get(0);
            }
            if (result_type != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }

        @Override
        public void onFailed(int errResource) {
            dismissProgressDialog();
            showToast(errResource);
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
            showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
        }
    };


    /**
     * Builds the model with the stored context and a null ViewCallback, and casts it without a
     * check to whatever class is requested.
     */
    static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceAlarmSettingViewModel(context, null);
        }
    }
}

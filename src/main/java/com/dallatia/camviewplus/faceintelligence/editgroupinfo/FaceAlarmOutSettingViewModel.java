/*
 * Backs the alarm-output settings screen of a face group: it builds a list of switch rows for
 * local alarm outputs followed by IPC alarm outputs, and flips them through a group info strategy
 * taken from the FaceIntelligenceUtil singleton. Each toggle writes only the switch state and
 * strategy values; nothing is sent until doSave runs. Devices on the new API report the save
 * result through mFaceGroupModifyApiCallback. Older devices report it through dataCallback, which
 * is registered in onResume and removed in onStop, so that result arrives only while the screen is
 * between those two calls.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import java.util.List;

import org.json.JSONException;

/**
 * 报警输出设置
 *
 */
public class FaceAlarmOutSettingViewModel extends BaseViewModel {

    final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * The reference is read once, when the view model is built, and every toggle and save goes
     * through this same strategy.
     */
    private AbstractFaceGroupInfoStrategy groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();

    /**
     * Bound list of rows, with the local alarm-out items first and the IPC items after them.
     * Positions passed to doOnSwitchCompat index into this list.
     */
    public final ObservableList<BaseMultiItemViewModel> dataList = new ObservableArrayList<>();

    @Override
    public void onResume(LifecycleOwner owner) {
        // Registers dataCallback so that the result of an old-API save can reach this view model.
        // It is paired with the removal in onStop.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Handles the old-API save result. Only the first element of result counts: a null or empty
     * list leaves -1 as the code, and any code other than AORT_SUCCESS shows the modify-error
     * toast.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> result) {
            dismissProgressDialog();
            int itemInfo = -1;
            if (result != null && result.size() > 0) {
                itemInfo = result.get(0);
            }
            if (itemInfo != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };
    /**
     * New-API save result, read the same way as dataCallback from response.getResult(). The
     * onFailed overload with a resource id shows that specific message; the one without shows the
     * generic modify error.
     */
    FaceGroupModifyApiCallback mFaceGroupModifyApiCallback = new FaceGroupModifyApiCallback() {
        @Override
        public void onFaceGroupModify(ModifyFacesGroupResponseBean response) {
            dismissProgressDialog();
            int itemInfo = -1;
            List<Integer> result = response.getResult();
            if (result != null && result.size() > 0) {
                itemInfo = result.get(0);
            }
            if (itemInfo != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }

        @Override
        public void onFailed(int resId) {
            dismissProgressDialog();
            showToast(resId);
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
            showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
        }
    };

    public FaceAlarmOutSettingViewModel() {
        super(null);
        // Fills dataList at construction, so the rows exist before the screen binds to them.
        setupData();
    }

    private void setupData() {
        // Clearing first stops a repeated setup from duplicating rows.
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getLocalAlarmOutEditItemData(DallaTiaApplication.getInstance().getApplicationContext(), groupInfoStrategy));
        // If parsing the IPC items throws JSONException, the local items added above stay and the
        // IPC rows are simply absent.
        try {
            dataList.addAll(InfoEditItemDataServer.getIpcAlarmOutEditItemData(DallaTiaApplication.getInstance().getApplicationContext(), groupInfoStrategy));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the toggled row's data type. It returns -1 when the position is out of range, the
     * row is not a SwitchType1ItemViewModel, or there is no strategy. Types 1–4 go to the local
     * setters and 5–6 to the IPC setters. Any other type changes nothing but is still returned.
     * Example: a type-5 row that is unchecked becomes checked, setChnIpcAlarmOut1(data, true) is
     * called, and 5 is returned.
     */
    public int doOnSwitchCompat(int position) {
        if (dataList != null && position >= 0 && position < dataList.size()) {
            BaseMultiItemViewModel baseMultiItemViewModel = dataList.get(position);
            if (baseMultiItemViewModel instanceof SwitchType1ItemViewModel && groupInfoStrategy != null) {
                SwitchType1ItemViewModel svm = (SwitchType1ItemViewModel) baseMultiItemViewModel;
                int dataType = svm.getDataType();
                switch (dataType) {
                    case 1: // chnAlarmOut1
                        // The check is flipped before the setter runs, so the setter receives the
                        // new state, read back from the observable.
                        svm.viewStatus.switchRighCheck.set(!svm.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut1((Integer) svm.getData(), svm.viewStatus.switchRighCheck.get());
                        break;
                    case 2:
                        svm.viewStatus.switchRighCheck.set(!svm.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut2((Integer) svm.getData(), svm.viewStatus.switchRighCheck.get());
                        break;
                    case 3:
                        svm.viewStatus.switchRighCheck.set(!svm.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut3((Integer) svm.getData(), svm.viewStatus.switchRighCheck.get());
                        break;
                    case 4:
                        svm.viewStatus.switchRighCheck.set(!svm.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut4((Integer) svm.getData(), svm.viewStatus.switchRighCheck.get());
                        break;
                    case 5:
                        svm.viewStatus.switchRighCheck.set(!svm.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnIpcAlarmOut1((Integer) svm.getData(), svm.viewStatus.switchRighCheck.get());
                        break;
                    case 6:
                        svm.viewStatus.switchRighCheck.set(!svm.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnIpcAlarmOut2((Integer) svm.getData(), svm.viewStatus.switchRighCheck.get());
                        break;
                    default:
                        break;
                }
                return dataType;
            }
        }
        return -1;
    }

    @Override
    public void onSwitchCompatClick(int position) {
        // The returned data type is not used for clicks from the view.
        doOnSwitchCompat(position);
    }

    /**
     * The progress dialog is shown first; each outcome path must dismiss it.
     */
    public void doSave() {
        showProgressDialog();
        if (intelligenceUtil.getDevice().isNewApi()) {
            groupInfoStrategy.newApiSave(mFaceGroupModifyApiCallback);
        } else {
            // An old-API save returns an error code at once. On success, the dialog stays until
            // dataCallback fires.
            RSDefine.RSErrorCode rsErrorCode = groupInfoStrategy.save(dataCallback);
            // Codes are compared by their numeric values; a failure closes the dialog right away
            // and shows a toast.
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * Ignores modelClass and always builds a FaceAlarmOutSettingViewModel through the no-argument
     * constructor.
     */
    static class Factory implements ViewModelProvider.Factory {

        Factory() {
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new FaceAlarmOutSettingViewModel();
        }
    }
}

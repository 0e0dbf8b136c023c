/*
 * Backs a screen that edits one face record and saves it to a device. It keeps the device's record
 * as the origin and edits a deep-copied working record; the rows of the form are item view models
 * built from the record. Clicking a row emits a view event for a sex, country or channel-alarm
 * picker, or opens an extra-info activity. doSave copies the edited text into the working record
 * and sends it, either as an RxJava request when the device reports the new API, or as a JSON
 * string whose reply arrives later in dataCallback. A success result makes the working copy the
 * origin and finishes the screen.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FaceInfoModifyViewModel extends BaseViewModel {

    private static final String TAG = "FaceInfoModifyViewModel";
    /**
     * Shared singleton that supplies the group strategy and the device, sends legacy JSON requests
     * and delivers their replies to registered callbacks.
     */
    private final FaceIntelligenceUtil intelligenceUtil;

    private final Context mContext;

    /**
     * Passed as the type argument to the SeletionItemDataServer builders, so each picker item
     * carries which field it edits.
     */
    static final int TYPE_SEX = 1;
    static final int TYPE_COUNTRY = 2;
    static final int TYPE_ENABLECHANNELALARM = 3;

    /**
     * Keys of the ViewEvents sent to the view. The leading space is part of each value, so the
     * view must compare against these constants rather than retyped text.
     */
    static final String SELECTION_SEX = " selected sex";
    static final String SELECTION_COUNTRY = " selected country";

    static final String SAVESWITCH_CHANNELALARM = "save switch channel alarm";

    /**
     * Loaded lazily by getSexArr. Its order must match setSex, where index 0 stores 0 and any
     * other index stores 1.
     */
    private String[] sexArr;

    public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
    /**
     * Working copy that the form edits and that doSave sends. Until a save succeeds it is a
     * separate object from originFaceInfoBean.
     */
    public FaceInfoBean faceInfoBean;
    MutableLiveData<List<BaseMultiItemViewModel>> datas;
    private FaceInfoBean originFaceInfoBean;

    MutableLiveData<String> titleData;

    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;

    /**
     * Passes null to the base class and registers dataCallback at once, so a legacy reply can be
     * handled even before the first onResume.
     */
    public FaceInfoModifyViewModel(Context context) {
        super(null);
        this.mContext = context;

        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();

        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    /**
     * Must be called before the form is used. faceInfoBean is assigned before getData() runs, so
     * if the list has not been created yet, its lazy builder already sees the copy rather than
     * null.
     */
    public void setOriginFaceInfoBean(int faceIndex, FaceInfoBean originFaceInfoBean) {
        if (originFaceInfoBean == null) {
            throw new IllegalArgumentException("FaceInfo must not be null.");
        }
        this.faceIndex = faceIndex;
        this.originFaceInfoBean = originFaceInfoBean;
        // Edits go to this deep copy, so originFaceInfoBean keeps the device's values until a save
        // succeeds.
        this.faceInfoBean = CloneUtils.deepClone(originFaceInfoBean, FaceInfoBean.class);

        // Rows are built from the origin, which at this point holds the same values as the fresh
        // copy. Setting the list replaces any list that getData() built just before.
        List<BaseMultiItemViewModel> list = InfoEditItemDataServer
                .getModifyFacesInfoEditItemData(mContext, originFaceInfoBean, groupInfoStrategy.isShowEnableChannelAlarm());
        getData().setValue(list);
    }

    private int faceIndex;

    public int getFaceIndex() {
        return faceIndex;
    }

    public FaceInfoBean getOriginFaceInfoBean() {
        return originFaceInfoBean;
    }

    /**
     * Builds the row list once, from whatever faceInfoBean holds at the first call. Later calls
     * return the same LiveData, and only setOriginFaceInfoBean replaces its value.
     */
    MutableLiveData<List<BaseMultiItemViewModel>> getData() {
        if (datas == null) {
            datas = new MutableLiveData<>();
            List<BaseMultiItemViewModel> list = InfoEditItemDataServer
                    .getModifyFacesInfoEditItemData(mContext, faceInfoBean ,groupInfoStrategy.isShowEnableChannelAlarm());
            datas.setValue(list);
        }
        return datas;
    }

    /**
     * The title is the current group's name from the strategy, read once and cached in titleData.
     */
    MutableLiveData<String> getTitle() {
        if (titleData == null) {
            titleData = new MutableLiveData<>();
            String title = groupInfoStrategy.getGroupBean().getName();
            titleData.setValue(title);
        }
        return titleData;
    }

    /**
     * Handles the reply to a legacy send. The progress dialog is dismissed first, then only the
     * first result value is checked. A null or empty result list shows no toast and leaves the
     * screen open.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override public void aiModifyFacesCallback(Object sender, int msgType, List<Integer> resultValues, List<String> failId) {
            dismissProgressDialog();
            if (resultValues != null && resultValues.size() > 0) {
                int value = resultValues.get(0);
                String msg = "";
                if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() == value) {
                    msg = mContext.getResources().getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                    // From here on, both fields refer to the same object, so the origin reflects
                    // every edit that was saved.
                    originFaceInfoBean = faceInfoBean;
                    Intent intent = new Intent();
                    finished(intent);
                } else {
                    msg = mContext.getResources().getString(R.string.FACE_FACES_ADD_ERROR);
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        }
    };

    /**
     * Registration follows the lifecycle: it is added on resume and removed on stop, so replies
     * that arrive while the screen is stopped do not reach this model.
     */
    @Override public void onResume(LifecycleOwner owner) {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override public void onStop(LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Linear scan that matches each row's data type against a string resource id used as the row
     * key. It returns the first match, or null when the list is missing or no row has that key.
     */
    public BaseMultiItemViewModel getItemModelByKey(int key) {
        List<BaseMultiItemViewModel> list = getData().getValue();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BaseMultiItemViewModel itemViewModel = list.get(i);
                if (itemViewModel != null && key == itemViewModel.getDataType()) {
                    return itemViewModel;
                }
            }
        }
        return null;
    }

    /**
     * index selects both the stored value and the label. For example, index 1 stores sex 1 and
     * shows getSexArr()[1]. The index must be within the array, or the label lookup throws.
     */
    void setSex(int index) {
        faceInfoBean.setSex(index == 0 ? 0 : 1);
        BaseMultiItemViewModel itemViewModel = getItemModelByKey(R.string.FACE_FACES_ADD_SEX);
        if (itemViewModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) itemViewModel).viewStatus.tvCenterTextContent.set(getSexArr()[index]);
        }
    }

    /**
     * Stores the string as given and mirrors it into the country row, if that row exists as a
     * TextViewType1ItemViewModel.
     */
    public void setCountry(String country) {
        faceInfoBean.setCountry(country);
        BaseMultiItemViewModel itemViewModel = getItemModelByKey(R.string.FACE_FACES_ADD_COUNTRY);
        if (itemViewModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) itemViewModel).viewStatus.tvCenterTextContent.set(country);
        }
    }

    String[] getSexArr() {
        if (sexArr == null) {
            sexArr = mContext.getResources().getStringArray(R.array.Face_Sex);
        }
        return sexArr;
    }

    /**
     * Positions outside the list are ignored. The switch uses the row's data type, not its
     * position, so reordering the rows does not change what a click does.
     */
    private void doOnItemClick(int position) {
        List<BaseMultiItemViewModel> list = getData().getValue();
        if (list != null && position >= 0 && position < list.size()) {
            BaseMultiItemViewModel itemViewModel = list.get(position);
            switch (itemViewModel.getDataType()) {
                case R.string.FACE_FACES_ADD_COUNTRY:
                    setViewEvent(new ViewEvent<>(FaceInfoModifyViewModel.SELECTION_COUNTRY,
                            SeletionItemDataServer.getCountrySelectionItem(FaceInfoModifyViewModel.TYPE_COUNTRY),
                            mContext.getResources().getString(R.string.FACE_FACES_ADD_COUNTRY)));
                    break;
                case R.string.FACE_FACES_ADD_SEX:
                    setViewEvent(new ViewEvent<>(FaceInfoModifyViewModel.SELECTION_SEX,
                            SeletionItemDataServer.getSelectionItem(FaceInfoModifyViewModel.TYPE_SEX, getSexArr()),
                            mContext.getResources().getString(R.string.FACE_FACES_ADD_SEX)));
                    break;
                case R.string.FACE_FACES_ADD_ADDITIONAL:
                    // Without a working record there is no id to pass to the extra-info screen, so
                    // the click does nothing.
                    if (faceInfoBean == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, AIAddExtFaceInfosActivity.class);
                    intent.putExtra("faceId", faceInfoBean.getId());
                    startActivity(intent);
                    break;
                // The default is written into the working copy before the picker item is built
                // from it, so the picker always receives a non-empty list.
                case R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM:
                    // Fill in a default channel alarm mask when none is set
                    if (CollectionUtils.isEmpty(faceInfoBean.getEnableChnAlarm())) {
                        List<Integer> integerList = new ArrayList<>();
                        integerList.add(255);
                        integerList.add(255);
                        integerList.add(255);
                        integerList.add(255);
                        faceInfoBean.setEnableChnAlarm(integerList);
                    }
                    setViewEvent(new ViewEvent<>(FaceInfoModifyViewModel.SAVESWITCH_CHANNELALARM,
                            SeletionItemDataServer.getFaceEnableChannelAlarmItem(FaceInfoModifyViewModel.TYPE_ENABLECHANNELALARM, groupInfoStrategy, faceInfoBean)));
                    break;
            }
        }
    }

    @Override public void onItemClick(int position) {
        doOnItemClick(position);
    }

    /**
     * Collects every field from its row into the working copy, then sends it. Rows that are
     * missing or of another type leave the matching field unchanged.
     */
    public void doSave() {
        String text = "";
        BaseMultiItemViewModel item = getItemModelByKey(R.string.FACE_FACES_ADD_NAME);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setName(text);
        }
        // If the name row is missing or not an EditTextType1ItemViewModel, text stays empty and
        // the save stops here. The name may already have been set to an empty value on the copy.
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        // A record whose group id is zero or negative is rejected before any other field is read.
        if (faceInfoBean.getGrpId() <= 0) {
            showToast(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY);
            return;
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_AGE);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            String age = model.viewStatus.etCenterTextContent.get();
            // An empty age is stored as 0. Otherwise the text must be a plain integer, because
            // other text makes Integer.valueOf throw.
            if (!TextUtils.isEmpty(age)) {
                faceInfoBean.setAge(Integer.valueOf(age));
            } else {
                faceInfoBean.setAge(0);
            }
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_NATION);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setNation(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_NATIVEPLACE);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setNativePlace(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_IDCODE);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setIdCode(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_JOB);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setJob(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_PHONE);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setPhone(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_EMAIL);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setEmail(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_DOMICILE);
        if (item instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel model = ((EditTextType1ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setDomicile(text);
        }
        item = getItemModelByKey(R.string.FACE_FACES_ADD_REMARK);
        // Unlike the other text fields, the remark row is an EditTextType2ItemViewModel, so an
        // EditTextType1 check would never match it.
        if (item instanceof EditTextType2ItemViewModel) {
            EditTextType2ItemViewModel model = ((EditTextType2ItemViewModel) item);
            text = model.viewStatus.etCenterTextContent.get();
            faceInfoBean.setRemark(text);
        }
        // The request always carries exactly one record, so its count is 1.
        List<FaceInfoBean> faceInfoBeans = new ArrayList<>();
        faceInfoBeans.add(faceInfoBean);
        // The dialog shown here is dismissed by whichever path finishes the request: the response
        // consumers, processApiModifyFacesCallBack, an immediate legacy send failure, or
        // dataCallback.
        showProgressDialog();

        // The device decides the transport. New-API devices get a structured request with their
        // login info, and the others get a JSON string through the shared utility.
        if (intelligenceUtil.getDevice().isNewApi()) {
            ModifyFacesRequestBean requestBean = new ModifyFacesRequestBean();
            requestBean.setMsgId("AI_modifyFaces");
            requestBean.setCount(faceInfoBeans.size());
            requestBean.setWithImage(0);
            requestBean.setWithFeature(0);
            requestBean.setFaceInfo(faceInfoBeans);
            BaseRequestBean<ModifyFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(requestBean);
            AiFunction.modifyFaces(Utils.getApp(), baseRequestBean, intelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<BaseResponseBean<ModifyFacesResponseBean>>() {
                        @Override public void accept(BaseResponseBean<ModifyFacesResponseBean> response)
                                throws Exception {
                            // A response without data shows the error and closes the progress
                            // dialog.
                            if (response.getData() != null) {
                                processApiModifyFacesCallBack(response.getData());
                            } else {
                                dismissProgressDialog();
                                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // A failed request is handled like a response without data: the dialog
                        // closes, the error toast shows, and the screen stays open.
                        @Override public void accept(Throwable throwable) throws Exception {
                            dismissProgressDialog();
                            ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                        }
                    });
        } else {
            // On this path, only a send that fails immediately is handled here. The actual result
            // arrives later through dataCallback.
            String jsonStr =
                    FaceJsonUtil.aiAddFaces("AI_modifyFaces", "AI_modifyFaces",
                            faceInfoBeans.size(), 0, 0, faceInfoBeans);
            RSDefine.RSErrorCode rsErrorCode = intelligenceUtil.sendHumanFaceParam(jsonStr);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }

    }

    /**
     * The strategy updates integerList for channel pos. This model does not store the list itself.
     */
    public void setFaceEnableChannelAlarm(List<Integer> integerList, int pos, boolean isSelected) {
        groupInfoStrategy.setEnable(integerList, pos, isSelected);
    }

    List<Integer> getFaceEnableChannelAlarm() {
        return faceInfoBean.getEnableChnAlarm();
    }

    /**
     * Always sends through the legacy JSON path, whatever the device's API. The new list is put on
     * the origin so that only the alarm setting differs from the device's record. If the send
     * fails immediately, the previous list is restored. If the send succeeds, the list is copied
     * into the working record, and the reply then goes to dataCallback.
     */
    public void saveFaceEnableChannelAlarm(List<Integer> enableList) {
        showProgressDialog();
        List<Integer> tmpEnableList = originFaceInfoBean.getEnableChnAlarm();
        originFaceInfoBean.setEnableChnAlarm(enableList);
        List<FaceInfoBean> faceInfoBeans = new ArrayList<>();
        faceInfoBeans.add(originFaceInfoBean);
        String jsonStr =
                FaceJsonUtil.aiAddFaces("AI_modifyFaces", "AI_modifyFaces",
                        faceInfoBeans.size(), 0, 0, faceInfoBeans);
        RSDefine.RSErrorCode rsErrorCode = intelligenceUtil.sendHumanFaceParam(jsonStr);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            originFaceInfoBean.setEnableChnAlarm(tmpEnableList);
        } else {
            faceInfoBean.setEnableChnAlarm(enableList);
        }
    }

    /**
     * Counterpart of dataCallback for new-API responses. Only the first result value decides
     * between success and error. A null or empty result closes the dialog without a toast.
     */
    public void processApiModifyFacesCallBack(ModifyFacesResponseBean response) {
        dismissProgressDialog();
        List<Integer> resultValues = response.getResult();
        if (resultValues != null && resultValues.size() > 0) {
            int value = resultValues.get(0);
            String msg = "";
            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() == value) {
                msg = mContext.getResources().getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                // Only a success result makes both fields share one object.
                originFaceInfoBean = faceInfoBean;
                Intent intent = new Intent();
                finished(intent);
            } else {
                msg = mContext.getResources().getString(R.string.FACE_FACES_ADD_ERROR);
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }

        }
    }

    /**
     * Always builds a FaceInfoModifyViewModel with the stored context and ignores modelClass, so
     * it is only meant to be used when requesting this class.
     */
    static class Factory implements ViewModelProvider.Factory {

        private Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        @Override public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new FaceInfoModifyViewModel(context);
        }
    }
}

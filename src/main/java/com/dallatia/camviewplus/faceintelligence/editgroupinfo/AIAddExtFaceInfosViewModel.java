/*
 * Backs a screen that lists the extra face images stored for one face id and lets the user add a
 * photo or delete the checked images. The constructor wires an AddExtFaceInfosManager to two
 * listeners, dataCallBack and mAddExtFaceInfosApiCallback, builds the adapter over dataList and
 * starts the first load. Every load, add or delete shows a progress dialog that the matching
 * callback dismisses. A successful add reloads the whole list, while a delete removes only the
 * rows whose ids came back successful, using selectItemList captured in onDelete to map ids back
 * to rows. List and edit-mode changes are posted to the main thread.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AIAddExtFaceInfosViewModel extends BaseViewModel {
    public static class ViewStatus {
        /**
         * Starts hidden; enterEditModel shows the bottom bar only while edit mode is on.
         */
        public final ObservableInt obserVisiblityBottomBar = new ObservableInt(View.GONE);
    }
    private final Activity mActivity;
    private final AIHelper mAIHelper;
    private final long faceId;
    private final FaceIntelligenceUtil intelligenceUtil;
    private AddExtFaceInfosManager mAddExtFaceInfosManager;
    /**
     * Holds the rows the adapter draws; the adapter is built over this same instance, so reloads
     * clear and refill it in place rather than replacing it.
     */
    private List<FaceListItemViewModel<ExtFaceInfoBean>> dataList = new ArrayList<>();
    public RecyclerQuickAdapter mAdapter;

    /**
     * Each handler unregisters this listener from intelligenceUtil before doing anything else, so
     * it reacts to a single reply per registration, and it dismisses the progress dialog opened by
     * the request.
     */
    FaceSimpleDataCallBack dataCallBack = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            //退出编辑状态
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
            processAIGetExtFacesCallback(callback);
        }

        @Override
        public void aiAddExtraFacesCallback(Object response, int taskId, List<Integer> resultList, List<String> idList) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processAIAddExtraFacesCallback(resultList, idList);
        }

        @Override
        public void aiDeteleExtraFacesCallback(Object response, int taskId, List<Integer> resultList, List<String> idList) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            //退出编辑状态
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
            processAIDeleteExtraFacesCallback(resultList, idList);
        }

    };
    private void processAIDeleteExtraFacesCallback(List<Integer> resultList, List<String> idList) {
        deleteItemByModifyFacesCallback(resultList, idList);
    }

    /**
     * Pairs resultList and idList by index: entry i counts only if resultList[i] is the success
     * value and idList has an entry i that parses as a long. For example, results [success,
     * failure] with ids ["12","34"] remove only the selected row whose data id is 12. Rows are
     * looked up in selectItemList, not dataList, so only rows chosen in onDelete can be removed.
     */
    private void deleteItemByModifyFacesCallback(List<Integer> resultList, List<String> idList) {
        if (resultList == null) {
            return;
        }
        if (idList == null) {
            return;
        }
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i) != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                continue;
            }
            if (i >= idList.size()) {
                continue;
            }
            final Long id;
            try {
                id = Long.valueOf(idList.get(i));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }

            for (int k = 0; k < selectItemList.size(); k++) {
                FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = selectItemList.get(k);
                if (itemViewModel == null) {
                    continue;
                }
                if (itemViewModel.getData() == null) {
                    continue;
                }
                if (id.equals(itemViewModel.getData().getId())) {
                    // The removal is posted to the main thread and the lambda captures the row
                    // itself, so clearing selectItemList below does not affect the queued
                    // removals.
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer ->
                            deleteItemByViewModel(itemViewModel));
                }
            }

        }
        selectItemList.clear();
    }

    /**
     * Same index pairing as deleteItemByModifyFacesCallback, except that the ids already arrive as
     * Long values from the API response.
     */
    private void deleteApiItemByModifyFacesCallback(List<Integer> resultList, List<Long> idList) {
        if (resultList == null) {
            return;
        }
        if (idList == null) {
            return;
        }
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i) != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                continue;
            }
            if (i >= idList.size()) {
                continue;
            }
            final Long id;
            try {
                id = idList.get(i);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }

            for (int k = 0; k < selectItemList.size(); k++) {
                FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = selectItemList.get(k);
                if (itemViewModel == null) {
                    continue;
                }
                if (itemViewModel.getData() == null) {
                    continue;
                }
                if (id.equals(itemViewModel.getData().getId())) {
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer ->
                            deleteItemByViewModel(itemViewModel));
                }
            }

        }
        selectItemList.clear();
    }

    private void deleteItemByViewModel(FaceListItemViewModel<ExtFaceInfoBean> itemViewModel) {
        // The index is read before removal because notifyItemRemoved needs the old position.
        final int position = dataList.indexOf(itemViewModel);
        if (dataList.remove(itemViewModel)) {
            // A row at index 0 falls back to a full refresh instead of a single-item notification;
            // an item that is not in the list is never removed, so neither notify call runs.
            if (position > 0) {
                mAdapter.notifyItemRemoved(position);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The per-item results are not inspected: any reply with both lists present reloads the full
     * list from the device.
     */
    private void processAIAddExtraFacesCallback(List<Integer> resultList, List<String> idList) {
        if (resultList == null) {
            return;
        }
        if (idList == null) {
            return;
        }
        getExtFaces();
    }

    private void processAIGetExtFacesCallback(AIGetExtFacesCallback callback) {
        if (callback == null || callback.getData() == null) {
            // Null data and a non-success result both show the delete-error string, even though
            // this reply answers a fetch.
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            return;
        }
        if (callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            return;
        }
        // A count of zero only shows a toast and leaves the current rows on screen.
        if (callback.getData().getCount() == 0) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
            return;
        }
        // Row view models and decoded bitmaps are built on the calling thread; only the swap into
        // dataList is posted to the main thread.
        List<FaceListItemViewModel<ExtFaceInfoBean>> infoList = new ArrayList<>();
        final List<ExtFaceInfoBean> extraFaces = new ArrayList<>(callback.getData().getExtFaceInfo());
        for (ExtFaceInfoBean extFaceInfo : extraFaces) {
            if (extFaceInfo == null) {
                continue;
            }
            FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = new FaceListItemViewModel<>(mActivity);
            itemViewModel.setData(extFaceInfo);
            // New rows start with the checkbox hidden, matching the non-edit state set by the
            // posted enterEditModel(false).
            itemViewModel.viewStatus.obserVisiblityCheckBox.set(View.GONE);
            itemViewModel.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(extFaceInfo.getImage()));
            infoList.add(itemViewModel);
        }

        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            dataList.clear();
            dataList.addAll(infoList);
            mAdapter.setNewData(dataList);
            mAdapter.notifyDataSetChanged();
        });
    }

    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * Read by onItemClick and onDelete; taps toggle checks and delete proceeds only while this is
     * true.
     */
    public boolean editModel = false;

    /**
     * Builds the adapter before loading, because the load callbacks call mAdapter and replace the
     * contents of dataList.
     */
    public AIAddExtFaceInfosViewModel(Activity activity, long faceId, ViewCallback viewCallback) {
        super(viewCallback);
        this.mActivity = activity;
        this.faceId = faceId;
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        mAIHelper = new AIHelper(intelligenceUtil);
        mAddExtFaceInfosManager = new AddExtFaceInfosManager(mActivity, intelligenceUtil.getRsChannel(), mAIHelper);
        mAddExtFaceInfosManager.setDataCallBack(dataCallBack);
        mAddExtFaceInfosManager.setApiCallback(mAddExtFaceInfosApiCallback);

        initAdapter();
        getExtFaces();
    }

    private void initAdapter() {
        // The adapter receives this view model, which is where onItemClick and onCheckBoxClick
        // come from.
        mAdapter = new RecyclerQuickAdapter<>(mActivity, R.layout.layout_facelistitem, -1, dataList, this);
        //设置动画
        mAdapter.openLoadAnimation(1);
    }

    /**
     * 获取列表数据
     */
    private void getExtFaces() {
        // The dialog stays up until one of the fetch callbacks dismisses it.
        showProgressDialog();
        mAddExtFaceInfosManager.getExtFaces(faceId);
    }



    /**
     * 退出编辑状态
     * 进入编辑状态
     */
    public void enterEditModel(boolean isEdit) {
        // The title action shows the cancel label while editing and the edit label otherwise, so
        // the same button toggles the mode.
        this.editModel = isEdit;
        String editString = isEdit ? DallaTiaApplication.getInstance().getString(R.string.FACE_GROUP_EDIT_FACELIST_MODECANCEL) : DallaTiaApplication.getInstance().getString(R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT);

        updateTitleNext(editString);

        for (FaceListItemViewModel<ExtFaceInfoBean> itemVM : dataList) {
            if (itemVM == null) {
                continue;
            }
            itemVM.viewStatus.obserVisiblityCheckBox.set(isEdit ? View.VISIBLE : View.GONE);
            // Every check is cleared on both entering and leaving edit mode, so a selection never
            // carries over between sessions.
            itemVM.obserCheck.set(false);
        }
        viewStatus.obserVisiblityBottomBar.set(isEdit ? View.VISIBLE : View.GONE);
    }
    /**
     * Builds a one-item add request for this faceId from an image file on disk; the caller
     * supplies the path, and the reply is handled by onAddExtFaces or aiAddExtraFacesCallback.
     */
    public void addExtFace(String path) {
        if (mAIHelper == null) {
            return;
        }
        List<ExtFaceInfoBean> requestData = new ArrayList<>();
        ExtFaceInfoBean bean = new ExtFaceInfoBean();
        bean.setFaceId(faceId);
        Bitmap filterBitmap = BitmapUtil.decodeSampledBitmapFromFile(path, 800);
        // The bitmap is turned upright using the rotation read from the file before it is
        // base64-encoded.
        filterBitmap = BitmapUtil.getRotationAngleZeroBitmap(filterBitmap, BitmapUtil.getRotateDegree(path));
        String base64Image = BitmapUtil.bitmapToBase64(filterBitmap);
        bean.setImage(base64Image);
        requestData.add(bean);
        showProgressDialog();
        mAddExtFaceInfosManager.addExtFace(requestData);
    }

    /**
     * Opens the personal-policy screen unless the "agreePersonal" preference is true (it defaults
     * to false), otherwise it opens the face camera; the same request code is used both as an
     * extra and for the result.
     */
    public void onAdd() {
        Intent intent = new Intent();
        intent.putExtra("requestCode", 272);
        if(!SharePreferenceUtil.getBoolean(mActivity, "agreePersonal", false)){
            intent.setClass(mActivity, PersonalPolicyActivity.class);
        }else{
            intent.setClass(mActivity, FaceCameraActivity.class);
        }
        ActivityUtils.startActivityForResult(mActivity, intent, 272);
    }

    /**
     * 获取选中的元素
     */
    private List<FaceListItemViewModel<ExtFaceInfoBean>> getCheckedItems() {
        List<FaceListItemViewModel<ExtFaceInfoBean>> items = new ArrayList<>();
        if (dataList == null) {
            return items;
        }
        for (FaceListItemViewModel<ExtFaceInfoBean> itemViewModel : dataList) {
            if (itemViewModel == null) {
                continue;
            }
            if (itemViewModel.obserCheck.get()) {
                items.add(itemViewModel);
            }
        }
        return items;
    }




    /**
     * Snapshot of the rows chosen for deletion, filled in onDelete and emptied by the delete
     * callbacks after they map the returned ids to rows.
     */
    final List<FaceListItemViewModel<ExtFaceInfoBean>> selectItemList = new ArrayList<>();

    /**
     * Does nothing outside edit mode. Otherwise it takes a snapshot of the checked rows, shows a
     * toast if there are none, and asks for confirmation before deleteFaces sends the request.
     */
    public void onDelete() {
        if (mAIHelper == null) {
            return;
        }
        if (!editModel) {
            return;
        }
        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(DallaTiaApplication.getInstance().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            showDialog(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONTENT,new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    deleteFaces();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Sends only the id of each selected row, and only for rows still checked when the user
     * confirms.
     */
    private List<ExtFaceInfoBean> getCheckedFaceInfos() {
        List<ExtFaceInfoBean> list = new ArrayList<>();
        if (selectItemList == null) {
            return list;
        }
        for (FaceListItemViewModel<ExtFaceInfoBean> itemViewModel : selectItemList) {
            if (itemViewModel == null) {
                continue;
            }
            ExtFaceInfoBean data = itemViewModel.getData();
            if (data == null) {
                continue;
            }
            if (itemViewModel.obserCheck.get()) {
                ExtFaceInfoBean faceInfoBean = new ExtFaceInfoBean();
                faceInfoBean.setId(data.getId());
                list.add(faceInfoBean);
            }
        }
        return list;
    }

    private void deleteFaces() {
        if (mAIHelper == null) {
            return;
        }
        List<ExtFaceInfoBean> requestData = new ArrayList<>();
        List<ExtFaceInfoBean> checkedFaces = getCheckedFaceInfos();
        requestData.addAll(checkedFaces);
        showProgressDialog();
        mAddExtFaceInfosManager.deleteExtFaces(requestData);
    }

    /**
     * The position is checked against dataList bounds so a stale adapter position is ignored.
     */
    private void doOnCheckBox(int position) {
        if (dataList == null) {
            return;
        }
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        FaceListItemViewModel itemViewModel = dataList.get(position);
        if (itemViewModel instanceof FaceListItemViewModel) {
            itemViewModel.obserCheck.set(!itemViewModel.obserCheck.get());
        }
    }

    @Override
    public void onItemClick(int position) {
        // A plain tap on a row toggles its check only in edit mode, while onCheckBoxClick toggles
        // it in any mode.
        if (editModel) {
            doOnCheckBox(position);
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        doOnCheckBox(position);
    }
    /**
     * The confirm action runs the given listener, and the left cancel action only dismisses the
     * dialog.
     */
    private void showDialog(int message, CustomDialogAction.ActionListener listener) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mActivity);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(message)
                .addAction(0, R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0,listener)
                .setLeftAction(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Api的回调，列表和编辑状态在主线程中更新
     */
    AddExtFaceInfosApiCallback mAddExtFaceInfosApiCallback = new AddExtFaceInfosApiCallback() {

        @Override
        public void onGetExtFaces(final GetExtraFacesResponseBean bean) {
            dismissProgressDialog();
            final Integer go = 1;
            Observable.just(go).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
            // A null or zero count shows a toast and keeps the current rows, after edit mode has
            // already been queued to turn off.
            if (bean.getCount() == null || bean.getCount() == 0) {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                return;
            }
            final List<ExtFaceInfoBean> extraFaces = new ArrayList<>(bean.getExtFaceInfoList());
            final List<FaceListItemViewModel<ExtFaceInfoBean>> viewModels = new ArrayList<>();
            for (ExtFaceInfoBean extFaceInfo : extraFaces) {
                if (extFaceInfo == null) {
                    continue;
                }
                FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = new FaceListItemViewModel<>(mActivity);
                itemViewModel.setData(extFaceInfo);
                itemViewModel.viewStatus.obserVisiblityCheckBox.set(View.GONE);
                itemViewModel.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(extFaceInfo.getImage()));
                viewModels.add(itemViewModel);
            }

            Observable.just(go).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                dataList.clear();
                dataList.addAll(viewModels);
                mAdapter.setNewData(dataList);
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onAddExtFaces(AddExtraFacesResponseBean bean) {
            dismissProgressDialog();
            // Stops early without a refresh when the result or id list is missing; the progress
            // dialog is already dismissed.
            if (bean.getResult() == null) {
                return;
            }
            if (bean.getIdList() == null) {
                return;
            }
            //刷新
            getExtFaces();
        }

        @Override
        public void onDeleteExtFaces(RemoveExtraFacesResponseBean bean) {
            dismissProgressDialog();
            //退出编辑状态
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
            // Edit mode is switched off first, and then the returned ids remove the matching
            // selected rows.
            deleteApiItemByModifyFacesCallback(bean.getResult(), bean.getIdList());
        }

        @Override
        public void onFailed() {
            // Only dismisses the dialog, leaving the list and edit mode as they were.
            dismissProgressDialog();
        }

        @Override
        public void onFailed(int msgId) {
            dismissProgressDialog();
            ToastUtils.showShort(msgId);
        }
    };
}

/*
 * Drives a screen that lists the faces of one face group and lets the user select rows to delete
 * or move to another group. Loading runs in three steps: a search gives the group's face total, a
 * fetch by that total returns the face index, and details are then requested by id in batches of
 * up to 30 taken from lastFaceInfoList. Replies come back either through dataCallback, which is
 * registered on the shared FaceIntelligenceUtil, or through mFaceListApiCallback on
 * FaceListManager, and both paths keep the same lists. Delete and move copy the checked rows into
 * selectItemList, and the reply then removes the rows whose ids succeeded, posting adapter work to
 * the main thread.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FaceListViewModel extends BaseViewModel {
    private static final String TAG = "FaceListViewModel";

    static final String SELECTION_GROUP = "selection group";
    /**
     * Key of the view event that doOnItemClick raises with the tapped face and its row position.
     */
    static final String FRAGMENT_FACEINFO_MODIFY = "modify faceinfo";

    public final ViewStatus viewStatus;
    public RecyclerQuickAdapter mAdapter;
    /**
     * The last full face index received; each new index is diffed against it so that only unseen
     * faces are queued for detail fetches.
     */
    public final List<FaceInfoBean> allFaceInfoList = new ArrayList<>();
    /**
     * Queue of faces whose details are not fetched yet; getAddedFacesById drains it from the front
     * in batches.
     */
    public final List<FaceInfoBean> lastFaceInfoList = new ArrayList<>();
    /**
     * Rows shown in the list; the same list object is handed to the adapter, and
     * deleteItemByViewModel removes from it directly before notifying the adapter.
     */
    private List<FaceListItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    /**
     * Text of the select-all button; onSelectAll compares it with the "select all" string to
     * decide whether to check or uncheck every row.
     */
    public ObservableField<String> obserTvSelectAll = new ObservableField<>("");
    /**
     * Cleared whenever a by-id fetch returns or an API call fails.
     */
    public ObservableBoolean obserRefreshing = new ObservableBoolean(false);
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper;
    public final ObservableInt showFragment = new ObservableInt(View.GONE);
    public final MutableLiveData<String> titleData = new MutableLiveData();
    public final MutableLiveData<String> titleNextData = new MutableLiveData<>();
    /**
     * Face total from the last search reply; it is sent as the request size of getAddedFaces and
     * reset to 0 by initData.
     */
    private int faceTotalCount;
    /**
     * Starts as the constructor's context and is replaced by the owner in onCreate; it is used for
     * strings, dialogs and starting screens, where it is cast to Activity.
     */
    private Context mContext;

    public GroupBean groupBean;
    private FaceListManager mFaceListManager;
    private final AbstractFaceGroupInfoStrategy infoStrategy;


    /**
     * The data and API callbacks are set on the manager before initData, because initData already
     * sends the first search whose reply is routed through them.
     */
    public FaceListViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = mFaceIntelligenceUtil.getGroupInfoStrategy();
        groupBean = infoStrategy.getGroupBean();
        // The manager gets the application context, so it does not hold on to the Activity passed
        // in.
        mFaceListManager = new FaceListManager(context.getApplicationContext(), mFaceIntelligenceUtil.getRsChannel(), mAIHelper);
        mFaceListManager.setDataCallBack(dataCallback);
        mFaceListManager.setApiCallback(mFaceListApiCallback);
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mAdapter = new RecyclerQuickAdapter(mContext, R.layout.layout_facelistitem, -1, dataList, this);
        mAdapter.openLoadAnimation(1);
    }

    /**
     * The view model outlives a rotation, so each new Activity hands itself over here; dialogs and
     * screens opened later use the one that is shown.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        mContext = (Context) owner;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // dataCallback deregisters itself after each reply it handles, so registering again on
        // every resume lets the next reply through.
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        setUpTitle();
    }

    private void setUpTitle() {
        // With no group the title is empty rather than null.
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Unregistered on stop, so replies that arrive while the screen is stopped are not handled
        // by this view model.
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    private void initData() {
        faceTotalCount = 0;
        getAISearchAddedFaces();
    }

    public void updateFaceInfo(FaceInfoBean data, int position) {
        // Null data and positions outside dataList are ignored; otherwise the row keeps its place
        // and only its bean and name text change.
        if (data == null)
            return;
        if (position >= 0 && position < dataList.size()) {
            FaceListItemViewModel viewModel = dataList.get(position);
            viewModel.setData(data);
            viewModel.setTextView(data.getName(), 0);
        }
    }

    public void getAISearchAddedFaces() {
        // Without a group no request is made and no progress dialog is shown.
        if (groupBean == null) {
            return;
        }
        showProgressDialog();
        mFaceListManager.getAiSearchAddedFaces(groupBean.getId());
    }

    public void getAddedFaces() {
        showProgressDialog();
        // Asks for as many faces as the search reported.
        mFaceListManager.getAddedFaces(faceTotalCount);
    }

    /**
     * Largest number of ids sent in one by-id request.
     */
    int getAddedFacesCount = 30;

    /**
     * Takes up to getAddedFacesCount entries from the front of lastFaceInfoList, sends their ids
     * in one request and returns how many ids were sent. With 75 queued, the first call sends 30
     * and leaves 45. A null entry uses up one slot of the batch but adds no id. On an empty queue
     * nothing is sent and 0 is returned.
     */
    public int getAddedFacesById() {
        List<Long> getAddedFacesIdList = new ArrayList<Long>();
        if (!lastFaceInfoList.isEmpty()) {
            int count = getAddedFacesCount;
            // The post-decrement makes the loop run at most getAddedFacesCount times.
            while (count-- > 0 && lastFaceInfoList.size() != 0) {
                FaceInfoBean data = lastFaceInfoList.remove(0);
                if (data != null) {
                    getAddedFacesIdList.add(data.getId());
                }
            }
            mFaceListManager.getAddedFacesById(getAddedFacesIdList);
        }
        return getAddedFacesIdList.size();
    }

    /**
     * Handler for replies delivered through FaceIntelligenceUtil; each handler first removes this
     * callback, so it handles one reply per registration.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiSearchAddedFacesCallback(Object object, int result, int total) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processSearchAddedFacesCallback(object, result, total);
        }

        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (callback == null || callback.getData() == null) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            // Any result other than success shows the same error toast as a missing reply.
            if (callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            processGetAddedFacesCallback(callback);
        }

        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            obserRefreshing.set(false);
            dismissProgressDialog();
            if (callback == null || callback.getData() == null) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            if (callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            processGetAddedFacesByIdCallback(callback);
        }

        @Override
        public void aiDeleteFacesCallback(Object object, int result, List<Integer> resultlist, List<String> faceIdList) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            // Edit mode is left on the main thread before the deleted rows are removed.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> enterEditModel(false));
            processDeleteFacesCallback(object, result, resultlist, faceIdList);
        }

        @Override
        public void aiChangeFacesGroupCallback(Object object, int result, List<Integer> resultlist, List<String> faceIdList) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> enterEditModel(false));
            // A move takes the moved faces out of this group's list, so it reuses the delete
            // bookkeeping.
            deleteItemByChangeFaceGroupCallback(resultlist, faceIdList);
        }
    };

    private void processDeleteFacesCallback(Object object, int result, List<Integer> resultlist, List<String> faceIdList) {
        deleteItemByModifyFacesCallback(resultlist, faceIdList);
    }

    /**
     * Builds one row view model per non-null bean and appends them all to the adapter in a single
     * call.
     */
    private void processGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
        if (callback == null || callback.getData() == null)
            return;

        List<FaceInfoBean> list = callback.getData().getFaceInfo();
        if (list == null)
            return;
        List<FaceListItemViewModel> faceListItemViewModelList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FaceInfoBean bean = list.get(i);
            if (bean != null) {
                FaceListItemViewModel model = new FaceListItemViewModel<>(mContext.getApplicationContext());
                model.setData(bean);
                // The thumbnail is decoded from the bean's Base64 image1 field.
                model.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(bean.getImage1()));
                model.setTextView(bean.getName(), 0);
                // New rows follow the current edit mode, so rows loaded while editing show their
                // checkboxes unchecked.
                model.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
                model.obserCheck.set(false);
                faceListItemViewModelList.add(model);
            }
        }
        // The adapter is changed on the main thread; if a load-more is in progress it is
        // completed, otherwise the whole list is refreshed.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    mAdapter.addData(faceListItemViewModelList);
                    if (mAdapter.isLoading()) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void processGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
        // A missing face list clears both lists; getAddedFacesById is still called but sends
        // nothing because the queue is empty.
        if (callback == null || callback.getData().getFaceInfo() == null) {
            allFaceInfoList.clear();
            lastFaceInfoList.clear();
        } else {
            // Queues only faces not seen in the previous index, compared with the bean's equals.
            // If the previous index was {A,B} and the reply is {A,B,C,D}, then C and D are queued
            // and the index becomes {A,B,C,D}.
            List<FaceInfoBean> faceInfoBeanList = new ArrayList<>(callback.getData().getFaceInfo());
            faceInfoBeanList.removeAll(allFaceInfoList);
            lastFaceInfoList.addAll(faceInfoBeanList);
            allFaceInfoList.clear();
            allFaceInfoList.addAll(callback.getData().getFaceInfo());
        }
        showProgressDialog();
        getAddedFacesById();
    }

    private void processSearchAddedFacesCallback(Object object, int result, int total) {
        // A failed search shows an error and leaves the count unchanged.
        if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != result) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        this.faceTotalCount = total;
        // Zero faces shows a "no more" toast; a negative total does nothing.
        if (total == 0) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
            return;
        }

        if (total > 0) {
            getAddedFaces();
        }
    }

    /**
     * resultList and modifies are parallel: result i applies to the id string at index i. With
     * results [success, fail] and ids ["5","7"], only the selected row whose face id is 5 is
     * removed. Results past the end of modifies are skipped.
     */
    private void deleteItemByModifyFacesCallback(List<Integer> resultList, List<String> modifies) {
        if (resultList == null) {
            return;
        }

        if (modifies == null) {
            return;
        }

        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i) == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                if (i < modifies.size()) {
                    try {
                        // A non-numeric id string throws NumberFormatException, which is logged,
                        // and that id is skipped.
                        Long id = Long.valueOf(modifies.get(i));
                        for (int modifyCount = 0; modifyCount < selectItemList.size(); modifyCount++) {
                            FaceListItemViewModel model = selectItemList.get(modifyCount);
                            if (model == null || model.getData() == null || ((FaceInfoBean) model.getData()).getId() == null)
                                continue;

                            if (((FaceInfoBean) model.getData()).getId().equals(id)) {
                                // Each removal is posted separately with the model captured, so
                                // clearing selectItemList right after the loop does not affect the
                                // queued removals.
                                Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(integer -> deleteItemByViewModel(model));
                            }
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        RSLog.e(TAG, e.toString());
                    }
                }
            }
        }
        // The selection snapshot is used for one reply only.
        selectItemList.clear();
    }

    /**
     * Variant for the API path, where ids already arrive as Long; unlike the dataCallback path it
     * dismisses the progress dialog and leaves edit mode itself.
     */
    private void deleteItemByModifyFacesApiCallback(List<Integer> resultList, List<Long> modifies) {
        dismissProgressDialog();
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> enterEditModel(false));
        if (resultList == null) {
            return;
        }

        if (modifies == null) {
            return;
        }

        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i) == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                if (i < modifies.size()) {
                    try {
                        Long modify = modifies.get(i);
                        for (int modifyCount = 0; modifyCount < selectItemList.size(); modifyCount++) {
                            FaceListItemViewModel model = selectItemList.get(modifyCount);
                            if (model == null || model.getData() == null || ((FaceInfoBean) model.getData()).getId() == null)
                                continue;

                            if (((FaceInfoBean) model.getData()).getId().equals(modify)) {
                                Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(integer -> deleteItemByViewModel(model));
                            }
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        RSLog.e(TAG, e.toString());
                    }
                }
            }
        }
        selectItemList.clear();
    }

    private void deleteItemByChangeFaceGroupCallback(List<Integer> resultList, List<String> modifies) {
        deleteItemByModifyFacesCallback(resultList, modifies);
    }

    /**
     * The index is read before removal, because it is needed to notify the adapter. A removed row
     * after the first gets an item-removed notification, with load-more turned off while it is
     * sent. Removing the first row refreshes the whole list. A model no longer in dataList causes
     * no notification. The rows after a removed one are bound again, so their numbers and click
     * positions follow.
     */
    private void deleteItemByViewModel(FaceListItemViewModel<FaceInfoBean> model) {
        int index = dataList.indexOf(model);
        if (dataList.remove(model)) {
            if (index > 0) {
                mAdapter.setEnableLoadMore(false);
                mAdapter.notifyItemRemoved(index);
                mAdapter.notifyItemRangeChanged(index, dataList.size() - index);
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void doOnItemClick(int pos) {
        if (dataList == null) {
            return;
        }

        // In edit mode a tap never opens the face editor.
        if (editModel) {
            return;
        }

        if (pos >= 0 && pos < dataList.size()) {
            Object o = dataList.get(pos);
            if (o instanceof FaceListItemViewModel) {
                FaceListItemViewModel model = (FaceListItemViewModel) o;
                if (model == null) {
                    return;
                }
                // The event carries the face bean and its position in dataList.
                setViewEvent(new ViewEvent<>(FRAGMENT_FACEINFO_MODIFY, (FaceInfoBean) model.getData(), pos));
            }
        }
    }

    /**
     * Toggles one row's check; the select-all label is not updated here.
     */
    private void doOnCheckBox(int pos) {
        if (dataList == null) {
            return;
        }
        if (pos >= 0 && pos < dataList.size()) {
            Object o = dataList.get(pos);
            if (o instanceof FaceListItemViewModel) {
                FaceListItemViewModel model = (FaceListItemViewModel) o;
                model.obserCheck.set(!model.obserCheck.get());
            }
        }
    }

    /**
     * Read when new rows are built and when a tap is routed to open the editor or toggle the
     * check.
     */
    boolean editModel = false;

    /**
     * Switching in either direction unchecks every row and resets the select-all label to "select
     * all". The title action reads "cancel" while editing and "edit" otherwise.
     */
    public void enterEditModel(boolean edit) {
        editModel = edit;
        titleNextData.setValue(edit ? mContext.getString(R.string.FACE_FACES_SEARCH_TIME_CANCEL) : mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT));
        for (FaceListItemViewModel model : dataList) {
            if (model == null) continue;
            model.viewStatus.obserVisiblityCheckBox.set(edit ? View.VISIBLE : View.GONE);
            model.obserCheck.set(false);
        }

        viewStatus.obserVisiblityDelete.set(edit ? View.VISIBLE : View.GONE);
        obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
    }

    /**
     * Deletes the faces from selectItemList that are still checked; onDelete fills that list just
     * before the confirm dialog.
     */
    public void deleteFaces() {
        List<FaceInfoBean> deleteFaceInfos = new ArrayList<>();
        deleteFaceInfos.addAll(getCheckedFaceInfos());
        showProgressDialog();
        mFaceListManager.deleteFaces(deleteFaceInfos);
    }

    /**
     * Reads selectItemList rather than dataList, keeps only items that are still checked and have
     * a bean, and returns those items' own beans.
     */
    private List<FaceInfoBean> getCheckedFaceInfos() {
        List<FaceInfoBean> list = new ArrayList<>();
        if (selectItemList == null) {
            return list;
        }

        for (FaceListItemViewModel<FaceInfoBean> item : selectItemList) {
            if (item == null) continue;
            FaceInfoBean faceInfoBean = item.getData();
            if (faceInfoBean != null) {
                if (item.obserCheck.get()) {
                    FaceInfoBean info = new FaceInfoBean();
                    info.setGrpId(faceInfoBean.getGrpId());
                    info.setId(faceInfoBean.getId());
                    list.add(faceInfoBean);
                }
            }
        }
        return list;
    }

    /**
     * Snapshot of the checked rows taken by onDelete or onMoveTo; reply handlers match the
     * returned ids against it and then clear it.
     */
    final List<FaceListItemViewModel<FaceInfoBean>> selectItemList = new ArrayList<>();

    /**
     * Ignored outside edit mode; with nothing checked, a toast is shown instead of the confirm
     * dialog.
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
            ToastUtils.showShort(mContext.getResources().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            showDialog(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONTENT, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    deleteFaces();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Collects the checked rows from dataList in list order, skipping null rows.
     */
    private List<FaceListItemViewModel<FaceInfoBean>> getCheckedItems() {
        List<FaceListItemViewModel<FaceInfoBean>> items = new ArrayList<>();
        if (dataList == null) {
            return items;
        }

        for (FaceListItemViewModel<FaceInfoBean> item : dataList) {
            if (item == null) continue;
            if (!item.obserCheck.get()) {
                continue;
            }
            items.add(item);
        }
        return items;
    }

    /**
     * The title is always the delete-alert title and only the message changes. The confirm action
     * runs the given listener, and the left action only dismisses the dialog.
     */
    private void showDialog(int showResId, CustomDialogAction.ActionListener listener) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(showResId)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, listener)
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }


    /**
     * While the label reads "select all", every row is checked and the label becomes "unselect
     * all"; otherwise every row is unchecked and the label goes back to "select all".
     */
    public void onSelectAll() {
        boolean someChecked = mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL).equals(obserTvSelectAll.get());
        for (FaceListItemViewModel<FaceInfoBean> item : dataList) {
            if (item == null) continue;
            if (item.obserCheck.get() != someChecked) {
                item.obserCheck.set(someChecked);
            }
        }
        updateTvSelectAll(someChecked);
    }

    public void onAddFace() {
        // Request code 263 opens the add-member flow, and -1 is sent as the group id when there is
        // no group.
        intentToAddNewMember(groupBean == null ? -1 : groupBean.getId(), 263);
    }

    /**
     * Snapshots the checked rows and opens group selection; the move itself runs later through
     * showMoveFaceDialog.
     */
    public void onMoveTo() {
        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            intentToFaceGroupSelection(groupBean == null ? -1 : groupBean.getId(), 1026);
        }
    }

    public void onTitleNext() {
        enterEditModel(!editModel);
    }

    private void updateTvSelectAll(boolean someChecked) {
        if (!someChecked) {
            obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        } else {
            obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_UNSELECTALL));
        }
    }

    /**
     * selectedFaceInfo is the text of the chosen group, which moveFace turns into a GroupBean
     * through the info strategy.
     */
    public void showMoveFaceDialog(String selectedFaceInfo) {
        showDialog(R.string.FACE_GROUP_EDIT_FACELIST_MOVE_ALERT_CONTENT, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                moveFace(selectedFaceInfo);
                dialog.dismiss();
            }
        });
    }

    private void moveFace(String faceInfo) {
        // This local shadows the field, so the screen's own group is not changed.
        GroupBean groupBean = infoStrategy.fromJson(faceInfo);
        if (groupBean == null)
            return;
        // The parsed group's id is passed to moveFaces together with the checked faces.
        long fromId = groupBean.getId();

        List<FaceInfoBean> moveFaceInfos = new ArrayList<>();
        moveFaceInfos.addAll(getCheckedFaceInfos());
        showProgressDialog();
        mFaceListManager.moveFaces(moveFaceInfos, fromId);
    }

    // 切换到选择组
    private void intentToFaceGroupSelection(long groupId, int requestCode) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        intent.putExtra("Group id", groupId);
        intent.putExtra("requestCode", requestCode);
        // The request code passed here is the literal 1026, the same value
        // intentToFaceGroupSelection puts in the extra when called from onMoveTo.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 1026);
    }

    // 切换到添加新成员页面
    private void intentToAddNewMember(long groupId, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("Group id", groupId);
        intent.putExtra("requestCode", requestCode);
        // The personal-policy screen opens unless the "agreePersonal" preference is true; it
        // defaults to false.
        if (!SharePreferenceUtil.getBoolean(mContext, "agreePersonal", false)) {
            intent.setClass(mContext, PersonalPolicyActivity.class);
        } else {
            intent.setClass(mContext, FaceCameraActivity.class);
        }
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 263);
    }


    /**
     * Handler for replies that come through FaceListManager; it keeps the same lists and makes the
     * same follow-up calls as dataCallback.
     */
    FaceListApiCallback mFaceListApiCallback = new FaceListApiCallback() {

        @Override
        public void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean) {
            dismissProgressDialog();
            // A null count keeps the previous total, so the check below may act on an earlier
            // search's value.
            if (responseBean.getCount() != null) {
                faceTotalCount = responseBean.getCount();
            }

            if (faceTotalCount == 0) {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                return;
            }
            if (faceTotalCount > 0) {
                getAddedFaces();
            }
        }

        @Override
        public void onGetAddedFaces(GetByIndexAddedFacesResponseBean responseBean) {
            dismissProgressDialog();
            // Same diff as processGetAddedFacesCallback: only faces missing from the previous
            // index are queued, and then the index is replaced.
            if (responseBean.getFaceInfoList() != null) {
                List<FaceInfoBean> faceInfoBeanList = new ArrayList<>(responseBean.getFaceInfoList());
                faceInfoBeanList.removeAll(allFaceInfoList);
                lastFaceInfoList.addAll(faceInfoBeanList);
                allFaceInfoList.clear();
                allFaceInfoList.addAll(responseBean.getFaceInfoList());
            } else {
                allFaceInfoList.clear();
                lastFaceInfoList.clear();
            }
            showProgressDialog();
            getAddedFacesById();
        }

        @Override
        public void onGetAddedFacesById(GetByIdAddedFacesResponseBean responseBean) {
            obserRefreshing.set(false);
            dismissProgressDialog();
            // Refreshing and the progress dialog are cleared even when the reply is empty.
            if (responseBean == null) {
                return;
            }
            List<FaceInfoBean> list = responseBean.getFaceInfoList();
            if (list == null)
                return;
            List<FaceListItemViewModel> faceListItemViewModelList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                FaceInfoBean bean = list.get(i);
                if (bean != null) {
                    FaceListItemViewModel model = new FaceListItemViewModel<>(mContext.getApplicationContext());
                    model.setData(bean);
                    model.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(bean.getImage1()));
                    model.setTextView(bean.getName(), 0);
                    model.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
                    model.obserCheck.set(false);
                    faceListItemViewModelList.add(model);
                }
            }

            // The adapter is changed on the main thread: load-more is completed if one is running,
            // otherwise the list is refreshed.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        mAdapter.addData(faceListItemViewModelList);
                        if (mAdapter.isLoading()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }

        @Override
        public void onRemoveFaces(RemoveFacesResponseBean responseBean) {
            // The reply's result list and id list are matched by index against the selected rows.
            deleteItemByModifyFacesApiCallback(responseBean.getResult(), responseBean.getId());
        }

        @Override
        public void onChangeFacesGroup(ChangeFacesGroupResponseBean responseBean) {
            deleteItemByModifyFacesApiCallback(responseBean.getResult(), responseBean.getId());
        }

        @Override
        public void onFailed(int msgId) {
            // Both failure handlers stop refreshing and the progress dialog; only this one shows
            // the given message.
            obserRefreshing.set(false);
            dismissProgressDialog();
            ToastUtils.showShort(msgId);
        }

        @Override
        public void onFailed() {
            obserRefreshing.set(false);
            dismissProgressDialog();
        }
    };

    /**
     * Holds screen-level visibility: the delete bar is shown only in edit mode.
     */
    public static class ViewStatus {
        public final ObservableInt obserVisiblityDelete = new ObservableInt(View.GONE);
    }

    static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds the view model with a null ViewCallback, whatever class is asked for.
            return (T) new FaceListViewModel(context, null);
        }
    }

    /**
     * Outside edit mode a tap opens the face editor; in edit mode it toggles the row's check.
     */
    @Override
    public void onItemClick(int pos) {
        if (!editModel) {
            doOnItemClick(pos);
        } else {
            doOnCheckBox(pos);
        }
    }

    @Override
    public void onCheckBoxClick(int pos) {
        doOnCheckBox(pos);
    }
}

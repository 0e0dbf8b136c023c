/*
 * Keeps the list of face groups shown in a swipe-enabled list and carries out loading, adding and
 * deleting groups through FaceGroupsManager. Replies come by two routes: the parameter callback
 * dataCallback and the API callback mFaceGroupsApiCallback. Both edit the shared dataList and then
 * notify mAdapter on the main thread. onResume registers dataCallback with the shared
 * FaceIntelligenceUtil and requests the group config, and onStop removes it again. Tapping a row
 * passes its GroupBean to the group info strategy and opens the modify screen. Swiping a row sends
 * its id and position, so the later reply can remove the matching row.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupsViewModel extends BaseViewModel {

    /**
     * Cap checked in the add dialog before any request is sent: with 16 or more rows already
     * listed, the over-count dialog appears instead.
     */
    private static final int GROUP_MAX_COUNT = 16;
    private static final String TAG = "FaceGroupsViewModel";
    private final Context mContext;
    /**
     * The list given to mAdapter in initAdapter. Callbacks change it and then call a notify method
     * on the adapter so the rows follow.
     */
    public final List<SelectionItemViewModel<GroupBean>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter mAdapter;
    private FaceGroupsManager mFaceGroupsManager;
    /**
     * Text read from the add-group dialog when it is confirmed.
     */
    private String newGroupName;
    private final AIHelper mAIHelper;
    /**
     * Shared INSTANCE used for three things: registering dataCallback, giving the manager its
     * channel, and handing the tapped group to the modify screen.
     */
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    /**
     * Each handler dismisses the progress dialog first, then passes the payload to the matching
     * process method.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callBack) {
            dismissProgressDialog();
            processGetGroupConfigCallback(callBack);
        }

        @Override
        public void aiDeleteGroupCallback(String response) {
            dismissProgressDialog();
            processDeleteGroupCallback(response);
        }

        @Override
        public void aiAddGroupCallback(AIAddGroupCallback callback) {
            dismissProgressDialog();
            processAddGroupCallback(callback);
        }
    };

    /**
     * Routes child clicks by view id. The row content opens the group, the swipe delete button
     * starts a delete for that position, and any other id is ignored.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            switch (view.getId()) {
                case R.id.contentview:
                    doOnItemClick(position);
                    break;
                case R.id.swip_delete:
                    onSwipDeleted(position);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Every handler dismisses the progress dialog before checking the response, so the dialog
     * closes even on null or failed results.
     */
    FaceGroupsApiCallback mFaceGroupsApiCallback = new FaceGroupsApiCallback() {
        @Override
        public void onGroupConfig(GetFacesGroupResponseBean responseBean) {
            dismissProgressDialog();

            if (responseBean == null) {
                return;
            }
            // A null group list keeps the current rows untouched.
            List<GroupBean> group = responseBean.getGroup();
            if (group == null) {
                return;
            }
            // The clear, refill and notify all run inside the main-thread subscription, so the
            // adapter never sees a half-replaced list.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                dataList.clear();
                dataList.addAll(getDatas(group));
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onAddGroup(AddFacesGroupResponseBean responseBean) {
            dismissProgressDialog();

            if (responseBean == null) {
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }

            List<Integer> resultList = responseBean.getResult();
            // Only the first result entry is read. When it equals the over-max code, the dialog is
            // shown on the main thread and no rows are added.
            if (resultList != null && resultList.size() > 0 && FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_OVER_MAX_COUNT.getValue() == resultList.get(0)) {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    showOverMaxCountMessageDialog();
                });
                return;
            }
            List<GroupBean> beanList = responseBean.getGroupBeanList();
            if (beanList == null) {
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }

            // Null entries are skipped. Each new group becomes a row showing its name, appended
            // after the existing rows.
            for (GroupBean bean : beanList) {
                if (bean == null) {
                    continue;
                }
                SelectionItemViewModel<GroupBean> itemViewModel = new SelectionItemViewModel<>();
                itemViewModel.setData(bean);
                itemViewModel.setTvCenterContent(bean.getName(), View.VISIBLE);
                dataList.add(itemViewModel);
            }
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onRemoveGroup(RemoveFacesGroupResponseBean responseBean, int position) {
            dismissProgressDialog();

            if (responseBean == null) {
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }
            List<Integer> resultList = responseBean.getResult();
            // Any first result other than the success code leaves the list as it is, with no
            // message.
            if (resultList == null || resultList.size() <= 0 || FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != resultList.get(0)) {
                return;
            }
            // The position travels with the request, so it is checked again in case the list was
            // reloaded since the swipe.
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            dataList.remove(position);

            // Reuses the removed index, so the adapter shifts later rows up by one.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mAdapter.notifyItemRemoved(position);
            });
        }

        // The overload with an id shows that string as a toast; the one without only closes the
        // progress dialog.
        @Override
        public void onFailed(int errorMsgId) {
            dismissProgressDialog();
            ToastUtils.showShort(errorMsgId);
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
        }
    };


    /**
     * Builds a FaceGroupsManager on the util's channel and a new AIHelper, and attaches both
     * callbacks to it. No request goes out until onResume or onRefresh.
     */
    public FaceGroupsViewModel(Context mContext, ViewCallback callback) {
        super(callback);
        this.mContext = mContext;
        mAIHelper = new AIHelper(intelligenceUtil);
        mFaceGroupsManager = new FaceGroupsManager(mContext,intelligenceUtil.getRsChannel(),mAIHelper);
        mFaceGroupsManager.setDataCallBack(dataCallback);
        mFaceGroupsManager.setApiCallback(mFaceGroupsApiCallback);
        initAdapter();
    }


    private void initAdapter() {
        // Rows use layout_selectionitem and are drawn from dataList.
        mAdapter = new BaseRecyclerQuickAdapter<SelectionItemViewModel<GroupBean>>(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    /**
     * Registers dataCallback with the util, then reloads the groups, so each return to the screen
     * fetches the list again.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        getGroupConfig();
    }

    /**
     * Only the util registration is removed; the manager keeps its callback.
     */
    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }


    /**
     * The dialog shown here is dismissed by whichever callback handles the reply.
     */
    private void getGroupConfig() {
        showProgressDialog();
        mFaceGroupsManager.getGroupConfig();
    }

    /**
     * Same checks as the API onAddGroup handler. A null callback, null data or null group list
     * shows the error toast, an over-max Result[0] opens the dialog, and otherwise non-null groups
     * are appended as rows.
     */
    private void processAddGroupCallback(AIAddGroupCallback callback) {

        if (callback == null) {
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }

        AIAddGroupCallback.DataBean callbackData = callback.getData();
        if (callbackData == null) {
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }

        List<Integer> resultList = callbackData.getResult();
        // For example, if Result holds the over-max code first, the user sees the dialog, whose
        // confirm reloads the list instead of adding rows.
        if (resultList != null && resultList.size() > 0 && FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_OVER_MAX_COUNT.getValue() == resultList.get(0)) {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                showOverMaxCountMessageDialog();
            });
            return;
        }
        List<GroupBean> beanList = callbackData.getGroup();
        if (beanList == null) {
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }

        for (GroupBean bean : beanList) {
            if (bean == null) {
                continue;
            }
            SelectionItemViewModel<GroupBean> itemViewModel = new SelectionItemViewModel<>();
            itemViewModel.setData(bean);
            itemViewModel.setTvCenterContent(bean.getName(), View.VISIBLE);
            dataList.add(itemViewModel);
        }
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            mAdapter.notifyDataSetChanged();
        });
    }

    private void processDeleteGroupCallback(String response) {
        /*
         * data.Result[0] 为操作结果，data.MsgId 为包含 position 的 JSON 字符串
         */
        try {
            // Any missing or null field ends the method with no message; malformed JSON is only
            // printed.
            JSONObject responseJSON = new JSONObject(response);
            if(responseJSON.isNull("data")){
                return;
            }
            JSONObject dataJSON = responseJSON.getJSONObject("data");
            if(dataJSON.isNull("Result")){
                return;
            }

            JSONArray resultArrJSON = dataJSON.getJSONArray("Result");

            if(resultArrJSON.isNull(0)){
                return;
            }

            // Only Result[0] decides the outcome; other entries are ignored.
            int resultType = resultArrJSON.getInt(0);

            if(FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() == resultType){
                if(dataJSON.isNull("MsgId")){
                    return;
                }
                // MsgId is itself a JSON string, so it is parsed a second time to reach position.
                // For example, {"position":2} removes the third row.
                String msgString = dataJSON.getString("MsgId");
                JSONObject msgJSON = new JSONObject(msgString);

                if(msgJSON.isNull("position")){
                    return;
                }

                int position = msgJSON.getInt("position");

                // Guards against a position that no longer fits the current list.
                if(position < 0 || position >= dataList.size()){
                    return;
                }

                dataList.remove(position);
                Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    mAdapter.notifyItemRemoved(position);
                });
            }







        } catch (JSONException e) {
            // A parse failure leaves the list unchanged and shows nothing to the user.
            e.printStackTrace();
        }
    }




    /**
     * Reloads without registering dataCallback again.
     */
    public void onRefresh() {
        getGroupConfig();
    }

    public void onAddGroup() {
        showAddGroupEditDialog();
    }

    /**
     * Confirm validates the name and then requests the group, while cancel only closes. The
     * returned builder is not used by onAddGroup.
     */
    private CustomDialog.EditTextDialogBuilder showAddGroupEditDialog() {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.FACE_GROUP_ADD_ALERT_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        newGroupName = builder.getEditText().getText().toString();

                        // An empty name shows the title text as a toast, and a full list shows the
                        // over-count dialog; otherwise the request is sent. The dialog closes in
                        // all three cases.
                        if (TextUtils.isEmpty(newGroupName)) {
                            showToast(R.string.FACE_GROUP_ADD_ALERT_TITLE);
                        } else if (dataList.size() >= GROUP_MAX_COUNT) {
                            showOverMaxCountMessageDialog();
                        } else {
                            addGroup(newGroupName);
                        }

                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();

        return builder;
    }

    /**
     * Confirm reloads the group list before closing; cancel only closes.
     */
    private void showOverMaxCountMessageDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.FACE_GROUP_ADD_OVERMAX_TITLE)
                .setMessage(R.string.FACE_GROUP_ADD_MAXCOUNT)
                .addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        getGroupConfig();
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Empty names are dropped without a message. GROUP_MAX_COUNT is not checked here, so a full
     * list is handled by the over-max result code.
     */
    public void addGroup(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return;
        }

        showProgressDialog();

        mFaceGroupsManager.addGroup(groupName);
    }

    /**
     * The intent carries no extras; the group reaches FaceGroupModifyActivity only through the
     * util's group info strategy.
     */
    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        SelectionItemViewModel<GroupBean> itemModel = dataList.get(position);

        if (itemModel == null) {
            return;
        }

        GroupBean groupData = itemModel.getData();
        intelligenceUtil.getGroupInfoStrategy().setGroupBean(groupData);
        Intent intent = new Intent(mContext, FaceGroupModifyActivity.class);
        mContext.startActivity(intent);

    }


    /**
     * The row stays in place until a success reply names its position; this method only sends the
     * request.
     */
    private void onSwipDeleted(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        SelectionItemViewModel<GroupBean> itemModel = dataList.get(position);
        if (itemModel == null) {
            return;
        }
        showProgressDialog();
        GroupBean data = itemModel.getData();
        // The request carries a fresh GroupBean holding just the id, not the row's own object.
        GroupBean groupBean = new GroupBean();
        groupBean.setId(data.getId());

        // Local list, separate from the field of the same name, sent with the row position.
        List<GroupBean> dataList = new ArrayList<>();
        dataList.add(groupBean);
        mFaceGroupsManager.deleteGroup(dataList,position);
    }


    /**
     * A null at any level keeps the current rows. Unlike the API handler, the list is replaced
     * before the hop to the main thread, and only the notify runs there.
     */
    private void processGetGroupConfigCallback(AIGetGroupConfigCallback callBack) {
        if (callBack == null) {
            return;
        }
        AIGetGroupConfigCallback.AIGetGroupConfigCallbackBean data = callBack.getData();
        if (data == null) {
            return;
        }
        List<GroupBean> group = data.getGroup();
        if (group == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(getDatas(group));
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Keeps input order and skips null groups; null input gives an empty list.
     */
    private List<SelectionItemViewModel<GroupBean>> getDatas(List<GroupBean> responseBeans) {
        List<SelectionItemViewModel<GroupBean>> viewModels = new ArrayList<>();
        if (responseBeans == null) {
            return viewModels;
        }

        for (int i = 0; i < responseBeans.size(); i++) {
            GroupBean groupBean = responseBeans.get(i);

            if (groupBean == null) {
                continue;
            }
            String groupName;
            groupName = groupBean.getName();

            SelectionItemViewModel<GroupBean> viewModel = new SelectionItemViewModel<>();
            viewModel.setData(groupBean);
            viewModel.setTvCenterContent(groupName, View.VISIBLE);
            // 只有可删除的分组才允许左滑删除
            boolean canLeftSwip = groupBean.getCanDel() == null ? false :
                    groupBean.getCanDel().equals(0) ?
                            false :
                            true;
            // CanDel null or 0 gives false; any other value, such as 1, enables the swipe.
            viewModel.viewStatus.obserCanLeftSwip.set(canLeftSwip);
            viewModels.add(viewModel);
        }
        return viewModels;
    }


    /**
     * 控制参数无法在构造器中传递，需要定制工厂去构造
     *
     */
    static class Factory implements ViewModelProvider.Factory {
        /**
         * Context later handed to every view model this factory builds.
         */
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a FaceGroupsViewModel with the stored context
            // and a null ViewCallback.
            return (T) new FaceGroupsViewModel(context, null);
        }
    }

}

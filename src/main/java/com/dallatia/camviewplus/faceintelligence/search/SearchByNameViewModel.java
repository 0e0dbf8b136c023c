/*
 * Drives a screen that searches saved faces by name. The constructor asks a SearchByNameManager
 * for the face groups, and the group reply selects every group and asks for the face count. The
 * count reply then asks for the faces, and that reply fills fuzzySearchFaceInfoList, keeping only
 * faces in the selected groups. Replies come through one of two callback objects handled the same
 * way, dataCallback or mSearchByNameApiCallback. Each change in the search text filters that list
 * in the background by name, one item per distinct name, into dataList, which backs the adapter.
 * Choosing groups in a picker activity narrows the list again through setupGroup.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchByNameViewModel extends BaseViewModel {

    private static final String TAG = "SearchByNameViewModel";
    /**
     * Used both as the fallback when a search reply has no count and as the lowest accepted count,
     * so a count of 0 still leads to a face request.
     */
    private static final int SUCCESS = 0;
    private final Context mContext;

    /*
     * data list
     */
    public List<SelectionItemViewModel<List<FaceInfoBean>>> dataList = new ArrayList<>();
    /*
     * Define RecyclerView: Adapter
     */
    public BaseRecyclerQuickAdapter mAdapter;

    /*
     * UI state observation collection
     */
    public final ViewStatus viewStatus;

    /**
     * Label for the group selector: the default string when every group is selected, otherwise the
     * selected group names joined by commas.
     */
    public ObservableField<String> obserGroup = new ObservableField<>("");
    /*
     * AI Util
     */
    private final AIHelper mAIHelper;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Faces the keyword search runs over, rebuilt from the latest face reply and kept only when
     * their group is selected; searchByKeyword works on a copy of it.
     */
    List<FaceInfoBean> fuzzySearchFaceInfoList = new ArrayList<>();
    private SearchByNameManager mSearchByNameManager;
    private AIGetAddedFacesCallback aiGetAddedFacesCallback;
    private GetByIndexAddedFacesResponseBean getByIndexAddedFacesResponseBean;
    /**
     * Every non-null group from the latest group reply; setupGroup turns selected ids into names
     * with it.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Selected group ids, set to every group id on each group reply; when it is empty the update
     * methods keep faces from any group.
     */
    private ArrayList<Long> fuzzySearchGroupIdList = new ArrayList<>();
    /**
     * The subscription of the running keyword search, disposed when a new keyword arrives.
     */
    private Disposable disposable;

    public SearchByNameViewModel(Context context, ViewCallback callback) {
        super(callback);
        this.mContext = context;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(intelligenceUtil);
        // Default group label
        obserGroup.set(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST));

        // The manager gets both callback objects below, and each step of the group, count and face
        // chain arrives through one of them.
        mSearchByNameManager = new SearchByNameManager(context, intelligenceUtil.getRsChannel(), mAIHelper);
        mSearchByNameManager.setDataCallBack(dataCallback);
        mSearchByNameManager.setApiCallback(mSearchByNameApiCallback);

        // initData starts the group request right away, and the progress dialog it shows stays
        // until the face reply or a failure handler closes it.
        initData();
        initAdapter();
    }

    /*
     * init Adapter
     */
    private void initAdapter(){
        // The adapter is built over dataList itself, so the search clears or fills that list and
        // then calls notifyDataSetChanged to update the view.
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    /*
     * initialize data
     */
    private void initData() {
        dataList.clear();
        getGroupConfig();
    }

    public void onResume() {
        // Registers dataCallback with the shared utility while the screen is active, and onStop
        // removes it again.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }


    private void searchAddedFaces() {
        // Passes every known group, not only the selected ones; the reply carries a count that is
        // then used to fetch the faces.
        mSearchByNameManager.searchAddedFaces(groupBeanList);
    }

    /*
     * getGroupConfig
     */
    public void getGroupConfig() {
        showProgressDialog();
        mSearchByNameManager.getGroupConfig();
    }

    /*
     * Get face list
     */
    private void getAddedFaces(int count) {
        showProgressDialog();
        mSearchByNameManager.getAddedFaces(count);
    }

    /*
     * Fuzzy Search
     */
    private void searchByKeyword(String keyword) {
        // Disposing makes a running filter pass stop at its next isDisposed check, and its result
        // is never delivered.
        if (disposable != null) { // Cancel the previous search
            disposable.dispose();
        }
        // The list is emptied at once, so an empty keyword leaves nothing on screen.
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(keyword)) {
            // Filtering runs on an io thread over a copy of the faces, and dataList is only
            // changed on the main thread.
            final List<FaceInfoBean> faces = new ArrayList<>(fuzzySearchFaceInfoList);
            disposable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // Locking on the class lets only one filtering pass run at a time.
                    synchronized (SearchByNameViewModel.class) {
                        List<SelectionItemViewModel<List<FaceInfoBean>>> result = new ArrayList<>();
                        // LinkedHashMap keeps names in the order they are first met, which is also
                        // the order their items go into the result. A repeated name only adds the
                        // face to that name's existing list.
                        LinkedHashMap<String, List<FaceInfoBean>> map = new LinkedHashMap<>();
                        for (FaceInfoBean bean : faces) {
                            // A newer keyword disposed this pass, so the rest of the loop is
                            // skipped.
                            if (emitter.isDisposed()) {
                                result.clear();
                                break;
                            }
                            if (bean == null) continue;
                            String name = bean.getName();
                            if (TextUtils.isEmpty(name)) continue;
                            // Case-insensitive substring match in the default locale: keyword "an"
                            // matches both "Anna" and "Dan", which then become two items.
                            if (name.toLowerCase().contains(keyword.toLowerCase())) {
                                // Names are map keys, so "Anna" and "anna" stay separate items
                                // even though both match.
                                if (map.containsKey(name)) {
                                    map.get(name).add(bean);
                                } else {
                                    List<FaceInfoBean> list = new ArrayList<>();
                                    list.add(bean);
                                    map.put(name, list);
                                    // One item per name, titled from the name and the keyword
                                    SelectionItemViewModel<List<FaceInfoBean>> model
                                            = new SelectionItemViewModel<>(mContext);
                                    model.setData(list);
                                    model.setTvCenterContent(name, keyword);
                                    result.add(model);
                                }
                            }
                        }
                        // The subscriber puts the emitted items into dataList and refreshes the
                        // adapter on the main thread.
                        emitter.onNext(result);
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Clearing again makes the delivered result replace whatever dataList
                            // holds at that moment.
                            dataList.clear();
                            dataList.addAll((List<SelectionItemViewModel<List<FaceInfoBean>>>) o);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }

    }


    /**
     * Rebuilds the search list from the stored aiGetAddedFacesCallback reply. With selected ids
     * [3], faces in groups 3 and 5 keep only the group-3 face. It returns early and keeps the old
     * list when there is no reply or no data.
     */
    private void updateFuzzySearchFaceInfoList() {
        if (aiGetAddedFacesCallback == null || aiGetAddedFacesCallback.getData() == null) {
            return;
        }
        fuzzySearchFaceInfoList.clear();
        List<FaceInfoBean> list = aiGetAddedFacesCallback.getData().getFaceInfo();
        for (FaceInfoBean bean : list) {
            if (bean == null) continue;
            if (fuzzySearchGroupIdList.size() == 0 || containsGroup(bean.getGrpId())) {
                fuzzySearchFaceInfoList.add(bean);
            }
        }
    }

    /**
     * Same filtering as above, applied to the stored getByIndex reply; it returns early and
     * changes nothing when that reply is absent.
     */
    private void updateNewApiFuzzySearchFaceInfoList() {
        if (getByIndexAddedFacesResponseBean == null) {
            return;
        }
        fuzzySearchFaceInfoList.clear();
        List<FaceInfoBean> list = getByIndexAddedFacesResponseBean.getFaceInfoList();
        for (FaceInfoBean bean : list) {
            if (bean == null) continue;
            if (fuzzySearchGroupIdList.size() == 0 || containsGroup(bean.getGrpId())) {
                fuzzySearchFaceInfoList.add(bean);
            }
        }
    }


    /*
     * Does this group exist in a list
     */
    private boolean containsGroup(long id) {
        // Linear scan; comparing long with Long unboxes, so group ids are compared by value.
        boolean result = false;
        for (int i = 0; i < fuzzySearchGroupIdList.size(); i++) {
            if (id == fuzzySearchGroupIdList.get(i)) {
                result = true;
                break;
            }
        }
        return result;
    }


    public void setupGroup(int requestCode, List<Long> groupIdList) {
        // Only 769, the code onSelectGroup sends, is handled; a null id list leaves the selection,
        // list and label as they are.
        if (requestCode != 769) return;
        if (groupIdList != null) { // Set group data for fuzzy lookup in face information
            fuzzySearchGroupIdList.clear();
            fuzzySearchGroupIdList.addAll(groupIdList);

            // Collect the names of the selected groups, separated by commas
            StringBuilder stringBuilder = new StringBuilder();
            // Names follow the order of the selected ids, and each one gets a trailing comma, e.g.
            // ids [2,5] give "Family,Friends,".
            for (int j = 0; j < fuzzySearchGroupIdList.size(); j++) {
                long id = fuzzySearchGroupIdList.get(j);
                for (int k = 0; k < groupBeanList.size(); k++) {
                    GroupBean bean = groupBeanList.get(k);
                    if (bean == null) {
                        continue; // Prevent crash
                    }
                    if (id == bean.getId()) {
                        stringBuilder.append(bean.getName()).append(",");
                    }
                }
            }

            // Both rebuilds run; each returns early without its stored reply, and when both
            // replies exist the second rebuild overwrites the first.
            updateFuzzySearchFaceInfoList();
            updateNewApiFuzzySearchFaceInfoList();

            // Only the counts are compared: choosing as many ids as there are groups shows the
            // default label.
            obserGroup.set(groupBeanList.size() == fuzzySearchGroupIdList.size() ? mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST) : stringBuilder.toString());
        }
    }

    public void onSelectGroup(View view) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        // The current selection goes to the picker as JSON, and its result is expected back
        // through setupGroup.
        String jsonArrayStr = GsonUtil.toJson(fuzzySearchGroupIdList);
        int isMultiple_key = 769;
        intent.putExtra("requestCode", isMultiple_key);
        intent.putExtra("Group id list", jsonArrayStr);
        // The cast requires the context given to the constructor to be an Activity.
        ActivityUtils.startActivityForResult(((Activity) mContext), intent, isMultiple_key);
    }


    /*
     * item Child Click Listener
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only taps on the item's contentview open the thumbnails screen.
            if (view.getId() == R.id.contentview) {
                if (dataList != null && position >= 0 && position < dataList.size()) {
                    SelectionItemViewModel<List<FaceInfoBean>> viewModel = dataList.get(position);
                    if (viewModel == null) return;
                    List<FaceInfoBean> list = viewModel.getData();
                    String faceInfosStr = GsonUtil.toJson(list);
                    // The face list is stored in the shared utility under "faceInfos", and the
                    // next screen receives only that key through "jsonKey".
                    intelligenceUtil.putJson("faceInfos", faceInfosStr);

                    Intent intent = new Intent(mContext, FaceShowThumbnailsByNameActivity.class);
                    // The title shown on the next screen is the item's current centre text.
                    SpannableStringBuilder content = viewModel.obserTvCenterContent.get();
                    String title = content.toString();
                    intent.putExtra("mTitle", title);
                    intent.putExtra("jsonKey", "faceInfos");
                    ActivityUtils.startActivity(intent);
                }
            }
        }
    };

    public static class ViewStatus {
        /**
         * Starts true, and nothing in this class changes it.
         */
        public final ObservableBoolean obserShowGroupView = new ObservableBoolean(true);
    }

    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submission to the SearchView, since filtering already runs on
            // every text change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            searchByKeyword(newText);
            return false;
        }
    };

    /*
     * -------------------------------------------- Interface callback ---------------------------
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiSearchAddedFacesCallback(Object o, int type, int count) {
            // Zero faces is still a valid count and is fetched; a negative count ends the chain
            // with an error toast.
            if (count >= 0) {
                getAddedFaces(count);
            } else {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
            dismissProgressDialog();
            // Only the search list is rebuilt; results already on screen stay until the search
            // text changes again.
            aiGetAddedFacesCallback = callback;
            updateFuzzySearchFaceInfoList();
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // A null reply, missing data or groups, or any result other than success ends the
            // chain and closes the dialog.
            if (callback == null || callback.getData() == null
                    || callback.getData().getGroup() == null
                    || callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            // A new group reply resets the selection to all groups, dropping any choice made in
            // the picker.
            groupBeanList.clear(); // Initialize the GroupBeanList array
            fuzzySearchGroupIdList.clear(); // Initialize arrays
            List<GroupBean> list = callback.getData().getGroup(); // Put the new configuration data into the GroupBeanList
            for (int k = 0; k < list.size(); k++) {
                GroupBean bean = list.get(k);
                if (bean == null) continue;
                groupBeanList.add(bean); //  Update Human Face Groups List
                fuzzySearchGroupIdList.add(bean.getId()); //  Update the group ID used for fuzzy lookups
            }

            // The rebuild uses whatever faces are stored already, and then the count request
            // starts the fetch of fresh ones.
            updateFuzzySearchFaceInfoList();
            searchAddedFaces();
        }
    };

    SearchByNameApiCallback mSearchByNameApiCallback = new SearchByNameApiCallback() {
        @Override
        public void onFailed(int resId) {
            dismissProgressDialog();
            ToastUtils.showShort(resId);
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
        }

        @Override
        public void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean) {
            // A missing count counts as 0, so the faces are still requested.
            int nCount = responseBean.getCount() != null ? responseBean.getCount() : SUCCESS;
            if (nCount >= SUCCESS) {
                getAddedFaces(nCount);
            } else {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void onGroupConfig(GetFacesGroupResponseBean getFacesGroupResponseBean) {
            // Unlike the other group path, no result code is checked here; only a missing group
            // list counts as failure.
            List<GroupBean> list = getFacesGroupResponseBean.getGroup();
            if (list == null) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            groupBeanList.clear(); // Initialize the GroupBeanList array
            fuzzySearchGroupIdList.clear(); // Initialize arrays
            for (int k = 0; k < list.size(); k++) {
                GroupBean groupBean = list.get(k);
                if (groupBean == null) continue;
                groupBeanList.add(groupBean); //  Update Human Face Groups List
                fuzzySearchGroupIdList.add(groupBean.getId()); //  Update the group ID used for fuzzy lookups
            }

            // The rebuild uses faces from any earlier getByIndex reply before searchAddedFaces
            // fetches new ones.
            updateNewApiFuzzySearchFaceInfoList();
            searchAddedFaces();
        }

        @Override
        public void onGetAddedFaces(GetByIndexAddedFacesResponseBean responseBean) {
            dismissProgressDialog();
            // The reply is kept so that setupGroup can filter it again when the group selection
            // changes.
            getByIndexAddedFacesResponseBean = responseBean;
            updateNewApiFuzzySearchFaceInfoList();
        }

    };
}

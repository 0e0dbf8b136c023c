/*
 * Drives the AI settings panel shown over a live video view. When a video view is selected or
 * attached, initData picks a manager implementation for the channel's device, builds the toolbar
 * tabs from the channel's capability flags, selects a starting tab, asks the manager for that
 * feature's settings and fills the item list that the multi-type adapter shows. Selecting a tab
 * swaps the item list and queries again, and flipping the first row's switch passes checkRules and
 * then saveData. The manager reports back through OnRequestCallback with a type string, and
 * updateData re-syncs the switch and expands or folds rows. Clicking a navigation row creates an
 * IntentTask, which waits until FaceIntelligenceUtil's status is "success" before opening the
 * matching screen.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator.FaceIntelligenceToolbarDataGenerator;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivity;
import com.dallatia.camviewplus.live.LiveVideoInterface;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceIntelligenceViewModel implements LiveVideoInterface {

    /**
     * The only status value that counts as a ready session; it is compared with
     * FaceIntelligenceUtil.INSTANCE.obserStatus by isSessionClose and by IntentTask before it
     * navigates.
     */
    public static final String STATE_SUCCESS = "success";
    /**
     * 显示/隐藏Toolbar
     */
    public final ObservableInt observeToolsVisibility = new ObservableInt(View.GONE);
    /**
     * 数据列表
     */
    public List<BaseMultiItemViewModel> faceIntelligenceItemViewModelList = new ArrayList<>();
    /**
     * 导航控制列表集合
     */
    public List<FaceIntelligenceToolbarItemViewModel> toolbarItemViewModelList = new ArrayList<>();
    /**
     * 数据列表适配器
     */
    public MultipleItemAdapter mItemAdapter;
    /**
     * The tab now selected. initData and selectToolbarItem set it, onClose sets it to null, and
     * the request callbacks only refresh the list while it is non-null, so a reply that arrives
     * after closing changes nothing.
     */
    FaceIntelligenceToolbarItemViewModel oldToolbarItemViewModel = null;
    /**
     * Created in initData and stays null until a video view with a channel has been attached;
     * onClose, checkRules, updateData, queryData and saveData all call it without a null check.
     */
    private FaceIntelligenceInterface manager;
    private LiveVideoViewViewModel videoViewModel;
    /**
     * The outside listener set through attachLoadInterface; it may be null, and it may be swapped
     * at any time.
     */
    private LoadInterface mLoadListener;
    /**
     * A fixed forwarder handed to the manager. It reads mLoadListener on every call, so the
     * listener can change later without rebuilding the manager.
     */
    private LoadInterface mLoadInterface;
    /**
     * The most recent pending navigation. Its status callback is removed before a new task
     * replaces it, so at most one task waits for the session.
     */
    private IntentTask mIntentTask;
    private OnRequestCallback mOnRequestCallback;
    private final FaceIntelligenceUtil intelligenceUtil;
    private final Context mContext;
    private static final String TAG = "FaceIntelligenceViewModel";


    /**
     * Only prepares the callbacks and the adapter. No manager or data exists until
     * videoViewSelected or attachToLiveVideoView runs initData.
     */
    public FaceIntelligenceViewModel(Context context) {
        this.mContext = context;
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        // Runs before any manager exists because initData hands mLoadInterface and
        // mOnRequestCallback to whichever manager it creates.
        initInterface();
        initAdapter();
    }

    private void initInterface() {
        // Each method forwards only when a listener is attached, so loading calls made before
        // attachLoadInterface are dropped.
        mLoadInterface = new LoadInterface() {
            @Override
            public void showLoading() {
                if (mLoadListener != null) {
                    mLoadListener.showLoading();
                }
            }

            @Override
            public void dismissLoading() {
                if (mLoadListener != null) {
                    mLoadListener.dismissLoading();
                }
            }
        };
        // Request results are told apart by the type string the manager passes.
        mOnRequestCallback = new OnRequestCallback() {
            @Override
            public void onSuccess(String type) {
                // For the listed get and set types, the switch row is refreshed from the manager's
                // current values. Any other type, for example "getPedestrianInfo", leaves the list
                // as it is.
                if ("setFaceInfo".equals(type) || "setPedestrianInfo".equals(type) ||
                        "setPerimeterLineInfo".equals(type) || "setGoodsLostLegacyInfo".equals(type) ||
                        "setCrossCountInfo".equals(type) || "setHeatMapInfo".equals(type)
                        || "getHeatMapInfo".equals(type) || "getParamIntInfo".equals(type)
                        || "getPVD".equals(type) || "setPVD".equals(type)
                        || "getPID".equals(type) || "setPID".equals(type)
                        || "getLCD".equals(type) || "setLCD".equals(type)
                        || "getSOD".equals(type) || "setSOD".equals(type)
                        || "getCrossCount".equals(type) || "setCrossCount".equals(type)
                        || "getHeatMap".equals(type) || "setHeatMap".equals(type)
                        || "getFaceInfo".equals(type)) {
                    if (oldToolbarItemViewModel != null)
                        updateData(oldToolbarItemViewModel);
                }
            }

            @Override
            public void onFailed(String type) {
                // Failed reads show the query-failed toast. Every other type falls to the
                // save-failed toast; for example "setPVD" shows IDS_SAVE_FAILED.
                if ("getFaceInfo".equals(type) || "getPedestrianInfo".equals(type) ||
                        "getPerimeterZoneInfo".equals(type) || "getPerimeterLineInfo".equals(type)
                        || "getGoodsLostLegacyInfo".equals(type) ||
                        "getCrossCountInfo".equals(type)
                        || "getParamIntInfo".equals(type)
                        || "getHeatMapInfo".equals(type)
                        || "getCrossCount".equals(type)
                        || "getHeatMap".equals(type)
                        || "getPVD".equals(type)
                        || "getPID".equals(type)
                        || "getLCD".equals(type)
                        || "getSOD".equals(type)) {
                    ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }

            @Override
            public void onFailed(String type, BaseResponseBean<NoAttributeBean> responseBeanChError) {
                // Only the listed save types are handled here; for any other type this overload
                // shows nothing and leaves the switch as it is.
                if ("setCrossCount".equals(type) || "setPVD".equals(type)
                        || "setPID".equals(type) || "setLCD".equals(type)
                        || "setSOD".equals(type) || "setHeatMap".equals(type)
                        || "setFaceInfo".equals(type)) {

                    if (responseBeanChError.getChErrorCode() != null &&
                            responseBeanChError.getChErrorCode().get(0) != null) {

                        // The first error entry's mutual list names the features that block this
                        // save. They are checked in a fixed order: FD, then PD&VD, CC, SOD, PID,
                        // LCD. For ["LCD","FD"] the face text is shown, because FD is tested
                        // first.
                        List<String> mutualArray = responseBeanChError.getChErrorCode().get(0).getMutualArray();
                        String prefix = Utils.getApp().getString(R.string.ALERT_PLEASE_TURN_OFF);
                        if (mutualArray != null) {
                            String notice = "";
                            if (mutualArray.contains("FD")) {
                                notice = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE);
                            } else if (mutualArray.contains("PD&VD")) {
                                notice = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                            } else if (mutualArray.contains("CC")) {
                                notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC);
                            } else if (mutualArray.contains("SOD")) {
                                notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD);
                            } else if (mutualArray.contains("PID")) {
                                notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID);
                            } else if (mutualArray.contains("LCD")) {
                                notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD);
                            } else {
                                // A code that matches none of the known names is shown as the raw
                                // string; an empty list leaves only the prefix text.
                                if (mutualArray.size() > 0)
                                    notice = mutualArray.get(0);
                            }
                            ToastUtils.showShort(prefix + " " + notice);
                        } else {
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                    // After a failed save the switch is reset from the manager's values, which
                    // undoes the flip that onSwitchCompatClick made before saving.
                    if (oldToolbarItemViewModel != null)
                        updateData(oldToolbarItemViewModel);
                }
            }
        };
    }

    private void initAdapter() {
        // One adapter over the shared item list. The code fills and clears that list in place and
        // then notifies the adapter, and it never assigns a new list to the field.
        mItemAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1,
                R.layout.layout_edittexttype2,
                R.layout.layout_faceintelligence,
                R.layout.layout_switchtype1,
                faceIntelligenceItemViewModelList, onItemClickCallback);
    }


    private void initData() {
        // Without a channel it returns early and keeps the previous manager, tabs and items.
        if (videoViewModel == null || videoViewModel.getRsChannel() == null)
            return;
        // Devices on the newer API get ApiFaceIntelligenceManager, which also needs the Context.
        // The others use FaceIntelligenceManager. Both share the same forwarder and callback.
        if (videoViewModel.getRsChannel().getmDevice().isNewApi()) {
            manager = new ApiFaceIntelligenceManager(mContext, mLoadInterface, mOnRequestCallback);
        } else {
            manager = new FaceIntelligenceManager(mLoadInterface, mOnRequestCallback);
        }
        // Capability flags read from the channel decide which tabs the generator builds.
        boolean isSupportFaceParam = videoViewModel.getRsChannel() != null
                && videoViewModel.getRsChannel().isSupportFaceParameter();
        boolean isFaceSearch = videoViewModel.getRsChannel() != null
                && videoViewModel.getRsChannel().isSupportFaceObjectsSearch();
        boolean isSupportPIDLCD = videoViewModel.getRsChannel() != null
                && videoViewModel.getRsChannel().isSupportAILCD();
        boolean isPID = videoViewModel.getRsChannel() != null
                && videoViewModel.getRsChannel().isSupportAIPID();
        boolean isCC = videoViewModel.getRsChannel() != null
                && videoViewModel.getRsChannel().isSupportAICC();
        boolean isHM = videoViewModel.getRsChannel() != null && videoViewModel.getRsChannel().isSupportAIHM();
        boolean isSOD = videoViewModel.getRsChannel() != null && videoViewModel.getRsChannel().isSupportAISOD();

        manager.setRsChannel(videoViewModel.getRsChannel());
        // Both lists are cleared first, so attaching again rebuilds them instead of adding to the
        // old entries.
        toolbarItemViewModelList.clear();
        faceIntelligenceItemViewModelList.clear();
        toolbarItemViewModelList.addAll(FaceIntelligenceToolbarDataGenerator.getToolbarItemData(isSupportFaceParam,
                isFaceSearch, isPID,
                isSOD, isCC, isHM
        ));
        // The generator picks the tab shown first. Its query goes out before its rows are added,
        // and the answer arrives later through onSuccess, which reads row 0 of the list filled
        // just below.
        oldToolbarItemViewModel = FaceIntelligenceToolbarDataGenerator.getAIToolbarItemViewModel(toolbarItemViewModelList);
        if (oldToolbarItemViewModel != null) {
            queryData(oldToolbarItemViewModel);
            oldToolbarItemViewModel.viewStatus.obserSelected.set(true);
            faceIntelligenceItemViewModelList.addAll(oldToolbarItemViewModel.getDataList());
        }
        // New rows start folded; updateData expands them later if the feature turns out to be on.
        resetList();
        mItemAdapter.notifyDataSetChanged();
        // With a single tab there is nothing to switch between, so the toolbar is hidden. For
        // example, one supported feature gives one tab, so the value is GONE.
        observeToolsVisibility.set(toolbarItemViewModelList.size() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Selecting the tab that is already current returns at once, so tapping it again sends no
     * second query.
     */
    public void selectToolbarItem(int position) {
        if (position < 0 || position >= toolbarItemViewModelList.size())
            return;
        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel = toolbarItemViewModelList.get(position);
        if (oldToolbarItemViewModel == toolbarItemViewModel) {
            return;
        }
        if (oldToolbarItemViewModel != null) {
            oldToolbarItemViewModel.viewStatus.obserSelected.set(false);
        }
        toolbarItemViewModel.viewStatus.obserSelected.set(true);
        //加载数据
        queryData(toolbarItemViewModel);
        oldToolbarItemViewModel = toolbarItemViewModel;
        faceIntelligenceItemViewModelList.clear();
        faceIntelligenceItemViewModelList.addAll(toolbarItemViewModel.getDataList());
        resetList();
        mItemAdapter.notifyDataSetChanged();
    }

    private void resetList() {
        //折叠所有展开Item
        for (BaseMultiItemViewModel item : faceIntelligenceItemViewModelList) {
            item.setExpanded(false);
        }
    }

    /**
     * Re-syncs the first row's switch with the manager's stored state. The tab's image resource id
     * tells which feature the tab controls. Row 0 must be a SwitchType1ItemViewModel; otherwise
     * nothing changes.
     */
    private void updateData(FaceIntelligenceToolbarItemViewModel toolbarItemViewModel) {
        boolean isOpen = false;
        int switchImage = toolbarItemViewModel.viewStatus.obserImage.get();
        BaseMultiItemViewModel baseMultiItemViewModel = faceIntelligenceItemViewModelList.get(0);
        if (baseMultiItemViewModel instanceof SwitchType1ItemViewModel) {
            SwitchType1ItemViewModel switchItemViewModel = (SwitchType1ItemViewModel) baseMultiItemViewModel;

            // An image that matches none of these leaves isOpen false, so the row is folded.
            if (switchImage == R.drawable.selector_face) {
                isOpen = manager.getFaceEnable();
                switchItemViewModel.viewStatus.switchRighCheck.set(isOpen);
            } else if (switchImage == R.drawable.selector_figure_vehicle) {
                isOpen = manager.getHumanVehicleEnable();
                switchItemViewModel.viewStatus.switchRighCheck.set(isOpen);
            } else if (switchImage == R.drawable.selector_pid_lcd) {
                isOpen = manager.getPIDEnable();
                switchItemViewModel.viewStatus.switchRighCheck.set(isOpen);
            } else if (switchImage == R.drawable.selector_sod) {
                isOpen = manager.getSODEnable();
                switchItemViewModel.viewStatus.switchRighCheck.set(isOpen);
            } else if (switchImage == R.drawable.selector_cc) {
                isOpen = manager.getCCEnable();
                switchItemViewModel.viewStatus.switchRighCheck.set(isOpen);
            } else if (switchImage == R.drawable.selector_heat_map) {
                isOpen = manager.getHeatMapEnable();
                switchItemViewModel.viewStatus.switchRighCheck.set(isOpen);
            }
            // When the feature is on, every checked switch row gets its sub-items shown.
            if (isOpen) {
                //逐个展开
                expandList();
            } else {
                // When it is off, row 0 is flagged as expanded and then folded through the
                // adapter, so any sub-items it showed are hidden.
                switchItemViewModel.setExpanded(true);
                mItemAdapter.collapse(0);
            }
        }
    }

    private void queryData(FaceIntelligenceToolbarItemViewModel toolbarItemViewModel) {
        // Sends the one read that matches the tab's feature. A tab with any other image sends no
        // request.
        int switchImage = toolbarItemViewModel.viewStatus.obserImage.get();
        if (switchImage == R.drawable.selector_face) {
            manager.queryFaceInfo();
        } else if (switchImage == R.drawable.selector_figure_vehicle) {
            manager.queryHumanVehicle();
        } else if (switchImage == R.drawable.selector_pid_lcd) {
            manager.queryPID();
        } else if (switchImage == R.drawable.selector_sod) {
            manager.querySOD();
        } else if (switchImage == R.drawable.selector_cc) {
            manager.queryCC();
        } else if (switchImage == R.drawable.selector_heat_map) {
            manager.queryHeatMap();
        }
    }

    /**
     * 保存数据
     *
     * @param toolbarItemViewModel 保存数据的标识
     * @param isOpen               开关状态
     */
    private void saveData(FaceIntelligenceToolbarItemViewModel toolbarItemViewModel, boolean isOpen) {
        // Stores the new on/off value in the manager and then saves that feature. The result comes
        // back through mOnRequestCallback, and a failure resets the switch.
        int switchImage = toolbarItemViewModel.viewStatus.obserImage.get();
        if (switchImage == R.drawable.selector_face) {
            manager.setFaceEnable(isOpen);
            manager.saveFaceInfo();
        } else if (switchImage == R.drawable.selector_figure_vehicle) {
            manager.setHumanVehicleEnable(isOpen);
            manager.saveHumanVehicle();
        } else if (switchImage == R.drawable.selector_pid_lcd) {
            manager.setPIDEnable(isOpen);
            manager.savePID();
        } else if (switchImage == R.drawable.selector_sod) {
            manager.setSODEnable(isOpen);
            manager.saveSOD();
        } else if (switchImage == R.drawable.selector_cc) {
            manager.setCCEnable(isOpen);
            manager.saveCC();
        } else if (switchImage == R.drawable.selector_heat_map) {
            manager.setHeatMapEnable(isOpen);
            manager.saveHeatMap();
        }
    }


    /**
     * 展开
     */
    private void expandList() {
        // expand adds rows to the live list, so the loop walks a copy and keeps its positions
        // steady.
        List<BaseMultiItemViewModel> tempList = new ArrayList<>();
        tempList.addAll(faceIntelligenceItemViewModelList);
        int index = 0;
        for (BaseMultiItemViewModel itemViewModel : tempList) {
            if (itemViewModel instanceof SwitchType1ItemViewModel) {
                SwitchType1ItemViewModel switchItemViewModel = (SwitchType1ItemViewModel) itemViewModel;
                if (switchItemViewModel.viewStatus.switchRighCheck.get()) {
                    if (!switchItemViewModel.isExpanded()) {
                        switchItemViewModel.setExpanded(false);
                        // index counts the rows that earlier expands have already added, so later
                        // positions are shifted by it. For example, switches at copy positions 0
                        // and 2, where the first expand adds 3 rows, lead to the second expand at
                        // 2 + 3 = 5.
                        index += mItemAdapter.expand(tempList.indexOf(itemViewModel) + index);
                    }
                }
            }
        }
    }

    private OnItemClickCallback onItemClickCallback = new OnItemClickCallback() {
        @Override
        public void onItemClick(int position) {
            // Out-of-range positions are ignored.
            if (position < 0 || position >= faceIntelligenceItemViewModelList.size())
                return;
            BaseMultiItemViewModel baseMultiItemViewModel = faceIntelligenceItemViewModelList.get(position);
            FaceIntelligenceItemViewModel faceIntelligenceItemViewModel = null;
            if (baseMultiItemViewModel instanceof FaceIntelligenceItemViewModel) {
                faceIntelligenceItemViewModel = (FaceIntelligenceItemViewModel) baseMultiItemViewModel;
            }
            // The previous task's wait is cancelled on every click, even when the clicked row
            // turns out not to be a navigation row, so an older pending navigation never fires
            // later.
            if (mIntentTask != null) {
                intelligenceUtil.obserStatus.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            }
            if (faceIntelligenceItemViewModel == null) return;
            mIntentTask = new IntentTask(mContext, faceIntelligenceItemViewModel);
            mIntentTask.intent2FacePart();
        }

        @Override
        public void onCheckBoxClick(int position) {

        }

        @Override
        public void onSwitchCompatClick(int position) {
            boolean open;
            // The stored switch value is still the old state; the target state is its opposite.
            BaseMultiItemViewModel baseMultiItemViewModel = faceIntelligenceItemViewModelList.get(position);
            if (baseMultiItemViewModel instanceof SwitchType1ItemViewModel) {
                SwitchType1ItemViewModel switchType1ItemViewModel = (SwitchType1ItemViewModel) baseMultiItemViewModel;
                boolean isOpen = switchType1ItemViewModel.viewStatus.switchRighCheck.get();
                open = isOpen;
                // checkRules is asked about the target state. If it refuses, updateData restores
                // the switch from the manager, since the widget itself may already show the
                // flipped state.
                if (!checkRules(!isOpen)) {
                    //还原之前选项
                    updateData(oldToolbarItemViewModel);
                    return;
                } else {
                    // The row is updated before the save finishes; a failed save resets it through
                    // the callback.
                    switchType1ItemViewModel.viewStatus.switchRighCheck.set(!open);
                    saveData(oldToolbarItemViewModel, !open);
                }
            }
        }
    };


    /**
     * Holds one navigation request. It starts at once when the face session is ready; otherwise it
     * waits for the shared status to change.
     */
    public static class IntentTask {
        private final Context context;
        private final FaceIntelligenceItemViewModel faceIntelligenceItemViewModel;

        /**
         * The callback fires on any status change but acts only on success. It then removes itself
         * first, so the screen is opened once.
         */
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (STATE_SUCCESS.equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get())) {
                    FaceIntelligenceUtil.INSTANCE.obserStatus.removeOnPropertyChangedCallback(this);
                    startIntent();
                }
            }
        };


        public IntentTask(Context context, FaceIntelligenceItemViewModel faceIntelligenceItemViewModel) {
            this.context = context;
            this.faceIntelligenceItemViewModel = faceIntelligenceItemViewModel;
        }

        public Observable.OnPropertyChangedCallback getOnPropertyChangedCallback() {
            return onPropertyChangedCallback;
        }

        private void intent2FacePart() {
            // When the session is not ready yet, the user is told it is connecting, and the task
            // waits on the status.
            if (!STATE_SUCCESS.equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get())) {
                ToastUtils.showShort(R.string.FACE_DATA_SESSION_CONNECTING);
                FaceIntelligenceUtil.INSTANCE.obserStatus.addOnPropertyChangedCallback(this.getOnPropertyChangedCallback());
            } else {
                startIntent();
            }
        }

        private void startIntent() {
            // Nothing opens without a channel on the shared util or without an item.
            if (FaceIntelligenceUtil.INSTANCE.getRsChannel() == null)
                return;
            if (faceIntelligenceItemViewModel == null)
                return;
            Intent intent = new Intent();
            // Four entries are matched against string resource ids and the others against fixed
            // numeric codes. Those codes are passed on unchanged as the "requestCode" extra, so
            // the target screen can tell the entries apart.
            if (R.string.FACE_TITLE_ADDNEWFACE == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 264);
                //是否同意个人栏目
                boolean isAgreePersonalPolicy = SharePreferenceUtil.getBoolean(context, "agreePersonal", false);
                //添加新人员
                if (!isAgreePersonalPolicy) {
                    intent.setClass(context, PersonalPolicyActivity.class);
                } else {
                    intent.setClass(context, FaceCameraActivity.class);
                }
            } else if (R.string.FACE_TITLE_SEARCHBYIMAGE == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 265);
                //是否同意个人栏目
                boolean isAgreePersonalPolicy = SharePreferenceUtil.getBoolean(context, "agreePersonal", false);
                if (!isAgreePersonalPolicy) {
                    intent.setClass(context, PersonalPolicyActivity.class);
                } else {
                    intent.setClass(context, FaceCameraActivity.class);
                }
            } else if (R.string.FACE_TITLE_SEARCHBYNAME == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, SearchByNameActivity.class);
            } else if (R.string.FACE_TITLE_EDITGROUP == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceGroupsActivity.class);
            } else if (1283 == faceIntelligenceItemViewModel.getDataType()) {
                //行人检索
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1283);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHFIGURE));
            } else if (1284 == faceIntelligenceItemViewModel.getDataType()) {
                //车辆检索
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1284);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
            } else if (1285 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1285);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1286 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1286);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1288 == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 1288);
                intent.setClass(context, StatisticsActivity.class);
            } else if (1289 == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 1289);
                intent.setClass(context, StatisticsActivity.class);
            } else if (1539 == faceIntelligenceItemViewModel.getDataType()) {
                //行人检索
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1539);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHFIGURE));
            } else if (1540 == faceIntelligenceItemViewModel.getDataType()) {
                //车辆检索
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1540);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
            } else if (1541 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1541);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1538 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1538);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1537 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1537);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            }

            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Decides whether the target state may be applied on the current tab. Turning a feature off,
     * or a manager that needs no rule check, is always allowed. Otherwise the first active group
     * found, in the order PID/SOD/LCD, then PD&VD, then FD, then CC, blocks a set of other tabs
     * with a toast naming the feature to turn off.
     */
    private boolean checkRules(boolean open) {
        if (!manager.isNeedCheckRule())
            return true;
        if (!open)
            return true;
        int switchImage = oldToolbarItemViewModel.viewStatus.obserImage.get();
        boolean isPIDOn = manager.getPIDEnable();
        boolean isLCDOn = manager.getLCDEnable();
        boolean isSODOn = manager.getSODEnable();
        boolean isCCOn = manager.getCCEnable();
        boolean isFDOn = manager.getFaceEnable();
        boolean isPDVDOn = manager.getHumanVehicleEnable();
        String prefix = Utils.getApp().getString(R.string.ALERT_PLEASE_TURN_OFF);
        // In this group later checks overwrite the text, so PID wins over LCD and LCD over SOD.
        // For example, with SOD and PID both on, enabling face names PID. Enabling the SOD or
        // PID/LCD tabs is not blocked here.
        if (isPIDOn || isSODOn || isLCDOn) {
            if (switchImage == R.drawable.selector_face || switchImage == R.drawable.selector_figure_vehicle
                    || switchImage == R.drawable.selector_cc) {
                String notice = "";
                if (isSODOn) {
                    notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD);
                }
                if (isLCDOn) {
                    notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD);
                }
                if (isPIDOn) {
                    notice = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID);
                }
                ToastUtils.showShort(prefix + " " + notice);
                return false;
            }
        } else if (isPDVDOn) {
            if (switchImage == R.drawable.selector_face || switchImage == R.drawable.selector_pid_lcd
                    || switchImage == R.drawable.selector_sod || switchImage == R.drawable.selector_cc) {
                ToastUtils.showShort(prefix + " " + Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE));
                return false;
            }
        } else if (isFDOn) {
            if (switchImage == R.drawable.selector_figure_vehicle || switchImage == R.drawable.selector_pid_lcd
                    || switchImage == R.drawable.selector_sod || switchImage == R.drawable.selector_cc) {
                ToastUtils.showShort(prefix + " " + Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
                return false;
            }
        } else if (isCCOn) {
            if (switchImage == R.drawable.selector_figure_vehicle || switchImage == R.drawable.selector_pid_lcd
                    || switchImage == R.drawable.selector_sod || switchImage == R.drawable.selector_face) {
                ToastUtils.showShort(prefix + " " + Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC));
                return false;
            }
        }
        return true;
    }

    /**
     * 人脸学习
     */
    public void startHumanFaceParam() {
        // Needs an attached video view with a channel; otherwise it does nothing.
        if (videoViewModel != null) {
            RSChannel rsChannel = videoViewModel.getRsChannel();
            if (rsChannel != null)
                intelligenceUtil.startHumanFaceParam(rsChannel, null);
        }
    }

    /**
     * 结束人脸学习
     */
    public void stopHumanFaceParam() {
        // The pending navigation is dropped first, so a session change after the stop cannot open
        // a screen.
        if (mIntentTask != null) {
            intelligenceUtil.obserStatus.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            mIntentTask = null;
        }
        intelligenceUtil.stopHumanFaceParam();
    }

    public boolean isSessionClose() {
        // Any value other than success, null included, counts as closed.
        return !STATE_SUCCESS.equals(intelligenceUtil.obserStatus.get());
    }

    public void onClose(View view) {
        //关闭Tools-人脸学习
        oldToolbarItemViewModel = null;
        manager.clear();
        stopHumanFaceParam();
        // Closing is announced on the default EventBus.
        EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(1));
    }

    //LiveVideoInterface
    @Override
    public void videoViewSelected(LiveVideoViewViewModel rsViewModel) {
        // Both entry points store the view model and rebuild everything through initData.
        this.videoViewModel = rsViewModel;
        initData();
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel liveVideoViewViewModel) {
        this.videoViewModel = liveVideoViewViewModel;
        initData();
    }

    public void attachLoadInterface(LoadInterface loadInterface) {
        // May be called before or after a manager exists, because the forwarder reads this field
        // on every call.
        mLoadListener = loadInterface;
    }
}

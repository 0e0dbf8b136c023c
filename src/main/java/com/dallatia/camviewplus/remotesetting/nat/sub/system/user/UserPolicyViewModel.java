/*
 * Holds the editable permission policy of one user for the policy screen. loadData fetches the
 * policy through the repository, then generateItemList turns it into adapter rows posted through
 * getItemList, keeping the plain check rows and the per-channel rows in two lists it owns. Toggles
 * from the view call updateEnable or updateChannelEnable, which write straight into the
 * repository's permission object; select-all and clear-all do the same for every row and then emit
 * UPDATE_LIST. onSave asks the repository to save the policy. setRepository must come first, since
 * the loading, updating and saving methods dereference mRepository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecyclerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserPolicyViewModel extends BaseUserViewModel {
    /**
     * Event key sent after select-all or clear-all changed rows in place, telling the view to
     * redraw the list.
     */
    static final String UPDATE_LIST = "updateList";
    /**
     * Set once per successful load with the full row list; updateAll changes rows inside it
     * without setting it again.
     */
    private final MutableLiveData<List<MultiItemEntity>> mItemList = new MutableLiveData<>();
    /**
     * Kept so select-all and clear-all can reach every check row; the CHECK_LIST row's value is
     * this same list object.
     */
    private final List<RemoteSettingCheckItem> mSettingCheckItems = new ArrayList<>();
    private final List<RemoteSettingPolicyChannelItem> mSettingPolicyItems = new ArrayList<>();
    private UserRepository mRepository;

    public void setRepository(UserRepository repository) {
        mRepository = repository;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Reloads each time the owner resumes, so returning to the screen rebuilds the rows from
        // the repository.
        loadData();
    }

    public void loadData() {
        showLoading();
        // Each showLoading is balanced by one dismissLoading in onNext or onError.
        mRepository.loadPolicy().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean success) {
                dismissLoading();
                // A false result means the query completed but failed and is shown as
                // QUERY_FAILED; a thrown error becomes QUERY_EXCEPTION.
                if (success) {
                    generateItemList();
                } else {
                    setViewEvent(new ViewEvent<>(UserViewModel.QUERY_FAILED));
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                setViewEvent(new ViewEvent<>(UserViewModel.QUERY_EXCEPTION));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void generateItemList() {
        // Cleared before the null check, so a missing permission object leaves no channel rows
        // here while mItemList keeps its previous rows.
        mSettingPolicyItems.clear();
        List<MultiItemEntity> items = new ArrayList<>();
        UserPermissionInfo permissionInfo = mRepository.getPermissionInfo();
        if (permissionInfo == null) return;

        List<RemoteSettingCheckItem> settingCheckItems = getNoChannelItemList();
        // All plain check items go into a single CHECK_LIST row; with none, no such row is added.
        if (CollectionUtils.isNotEmpty(settingCheckItems)) {
            RemoteSettingRecyclerItem recyclerItem = new RemoteSettingRecyclerItem(UserPolicyFactory.Items.CHECK_LIST);
            recyclerItem.getLabelValue().setValue(settingCheckItems);
            items.add(recyclerItem);
        }

        // Without a permission range there are no channel rows, only the check row.
        if (mRepository.getUserPermissionRange() != null) {
            // Each channel row is both shown and kept in mSettingPolicyItems for updateAll.
            List<RemoteSettingPolicyChannelItem> policyChannelItems = UserPolicyFactory.generatePolicyChannelItems(permissionInfo, mRepository.getUserPermissionRange());
            for (int i = 0; i < policyChannelItems.size(); i++) {
                items.add(policyChannelItems.get(i));
                mSettingPolicyItems.add(policyChannelItems.get(i));
            }
        }
        mItemList.setValue(items);
    }

    private List<RemoteSettingCheckItem> getNoChannelItemList() {
        // Returns null when there is no permission object; isNotEmpty treats null as empty, so the
        // caller then adds no check row.
        mSettingCheckItems.clear();
        UserPermissionInfo permissionInfo = mRepository.getPermissionInfo();
        if (permissionInfo == null) return null;
        // The range is passed as read and may be null here, unlike the channel rows, which are
        // only built when it is not.
        List<RemoteSettingCheckItem> items = UserPolicyFactory.generatePolicyItems(permissionInfo, mRepository.getUserPermissionRange());
        mSettingCheckItems.addAll(items);
        return mSettingCheckItems;
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return mItemList;
    }

    public List<RemoteSettingCheckItem> getSettingCheckItems() {
        return mSettingCheckItems;
    }

    public List<RemoteSettingPolicyChannelItem> getSettingPolicyItems() {
        return mSettingPolicyItems;
    }

    /**
     * Writes directly into the repository's permission object; nothing reaches the device until
     * onSave. Ids with no case are ignored.
     */
    public void updateEnable(int id, boolean enable) {
        UserPermissionInfo permissionInfo = mRepository.getPermissionInfo();
        if (permissionInfo == null) return;
        switch (id) {
            case UserPolicyFactory.Items.LOG_SEARCH:
                permissionInfo.setLogSearch(enable);
                break;
            case UserPolicyFactory.Items.PARAMETER:
                permissionInfo.setParameter(enable);
                break;
            case UserPolicyFactory.Items.AUTO_REBOOT:
                permissionInfo.setAutoReboot(enable);
                break;
            case UserPolicyFactory.Items.MANUAL_RECORD:
                permissionInfo.setManualRecord(enable);
                break;
            case UserPolicyFactory.Items.DISK_MANAGEMENT:
                permissionInfo.setDisk(enable);
                break;
            case UserPolicyFactory.Items.REMOTE_LOGIN:
                permissionInfo.setRemoteLogin(enable);
                break;
            case UserPolicyFactory.Items.SEQ_CONTROL:
                permissionInfo.setSeqControl(enable);
                break;
            case UserPolicyFactory.Items.MANUAL_CAPTURE:
                permissionInfo.setManualCapture(enable);
                break;
            case UserPolicyFactory.Items.AUDIO:
                permissionInfo.setAudio(enable);
                break;
            // A channel row id and its plain counterpart flip the same enable flag, e.g. both
            // LIVE_CHANNEL and LIVE call setLiveEnable.
            case UserPolicyFactory.Items.BACK_UP_CHANNEL:
            case UserPolicyFactory.Items.BACK_UP:
                permissionInfo.setBackupEnable(enable);
                break;
            case UserPolicyFactory.Items.LIVE_CHANNEL:
            case UserPolicyFactory.Items.LIVE:
                permissionInfo.setLiveEnable(enable);
                break;
            case UserPolicyFactory.Items.PLAY_BACK_CHANNEL:
            case UserPolicyFactory.Items.PLAY_BACK:
                permissionInfo.setPlaybackEnable(enable);
                break;
            case UserPolicyFactory.Items.PTZ_CONTROL_CHANNEL:
            case UserPolicyFactory.Items.PTZ:
                permissionInfo.setPtzEnable(enable);
                break;
            case UserPolicyFactory.Items.RTSP:
                permissionInfo.setRtspRight(enable);
                break;
            case UserPolicyFactory.Items.FACE_SEARCH:
                permissionInfo.setFaceSearch(enable);
                break;
            case UserPolicyFactory.Items.LICENSE_PLATE:
                permissionInfo.setLicensePlate(enable);
                break;
            case UserPolicyFactory.Items.CHANGE_PASSWORD:
                permissionInfo.setChangePassword(enable);
                break;
            default:
                break;
        }
    }

    public void updateChannelEnable(int id, List<RecordChannelBean> items) {
        UserPermissionInfo permissionInfo = mRepository.getPermissionInfo();
        if (permissionInfo == null) return;
        // Without a range nothing is written, since channel names are looked up in the range
        // lists.
        if (mRepository.getUserPermissionRange() != null) {
            UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems permissionItems = mRepository.getUserPermissionRange();
            switch (id) {
                case UserPolicyFactory.Items.BACK_UP_CHANNEL:
                    // Each case replaces the permission's channel list with the names of the
                    // selected channels, taken from the matching range list.
                    permissionInfo.setBackupChannel(generateChannelList(items, permissionItems.getBackupChannel().getItems().getItems()));
                    break;
                case UserPolicyFactory.Items.LIVE_CHANNEL:
                    permissionInfo.setLiveChannel(generateChannelList(items, permissionItems.getLiveChannel().getItems().getItems()));
                    break;
                case UserPolicyFactory.Items.PLAY_BACK_CHANNEL:
                    permissionInfo.setPlaybackChannel(generateChannelList(items, permissionItems.getPlaybackChannel().getItems().getItems()));
                    break;
                case UserPolicyFactory.Items.PTZ_CONTROL_CHANNEL:
                    permissionInfo.setPtzChannel(generateChannelList(items, permissionItems.getPtzChannel().getItems().getItems()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Index 0 of bean is skipped; each later selected entry's name is parsed as a 1-based channel
     * number into all. Example: selected names "1" and "3" with all = [a, b, c] give [a, c]. A
     * name that is not a number throws NumberFormatException, and a number above all's size throws
     * IndexOutOfBoundsException.
     */
    private List<String> generateChannelList(List<RecordChannelBean> bean, List<String> all) {
        List<String> channels = new ArrayList<>();
        for (int i = 1; i < bean.size(); i++) {
            if (bean.get(i).isSelected()) {
                channels.add(all.get(Integer.parseInt(bean.get(i).getName()) - 1));
            }
        }
        return channels;
    }

    public void onSave() {
        // Balanced by dismissLoading in both the result and the error callback.
        showLoading();
        // The success value is reported as SAVE_SUCCESS or SAVE_FAILED; an error is reported as SAVE_FAILED.
        mRepository.savePolicy().subscribe(success -> {
            dismissLoading();
            if (success) {
                setViewEvent(new ViewEvent<>(UserViewModel.SAVE_SUCCESS));
            } else {
                setViewEvent(new ViewEvent<>(UserViewModel.SAVE_FAILED));
            }
        }, throwable -> {
            dismissLoading();
            setViewEvent(new ViewEvent<>(UserViewModel.SAVE_FAILED));
        });
    }

    public void onCleanAll() {
        updateAll(false);
    }

    public void onSelectAll() {
        updateAll(true);
    }

    /**
     * Updates the shown row state and the permission object together, so the list and the saved
     * policy agree.
     */
    private void updateAll(boolean checked) {
        if (CollectionUtils.isNotEmpty(mSettingCheckItems)) {
            for (RemoteSettingCheckItem item : mSettingCheckItems) {
                // Sets the row's displayed check state, then the permission flag for the same id.
                item.getLabelValue().setValue(checked);
                updateEnable(item.getId(), checked);
            }
        }

        if (CollectionUtils.isNotEmpty(mSettingPolicyItems)) {
            for (RemoteSettingPolicyChannelItem channelItem : mSettingPolicyItems) {
                // Marks the row and each of its channels, then rewrites the permission channel
                // list from that selection; as generateChannelList skips index 0, the first entry
                // never contributes a channel name.
                channelItem.getSelected().setValue(checked);
                List<RecordChannelBean> channelList = channelItem.getLabelValue().getValue();
                if (CollectionUtils.isNotEmpty(channelList)) {
                    for (RecordChannelBean recordChannelBean : channelList) {
                        recordChannelBean.setSelected(checked);
                    }
                }
                updateChannelEnable(channelItem.getId(), channelList);
            }
        }
        // One event after all rows have changed, since mItemList is not set again.
        setViewEvent(new ViewEvent<>(UPDATE_LIST));
    }

    /**
     * The comparison itself is done by the repository's policy helper.
     */
    public boolean isDataChanged() {
        return mRepository.isPolicyDataChanged();
    }
}

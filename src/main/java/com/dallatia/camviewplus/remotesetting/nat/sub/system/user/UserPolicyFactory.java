/*
 * Turns a user's permission values and the device's permission layout into rows for the user
 * policy settings list. generatePolicyItems makes an on/off check row for each permission it
 * finds. generatePolicyChannelItems makes per-channel rows for backup, live, playback and PTZ.
 * Which of the two a permission becomes depends on whether config gives it a channel list. Both
 * methods read the same two beans and share the ids in Items, so a caller can tell rows apart by
 * id when their values change. getPolicyChannelItem expands a channel list into an "All" entry
 * followed by one numbered entry per channel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import java.util.ArrayList;
import java.util.List;

public class UserPolicyFactory {
    /**
     * Row ids given to RemoteSettingCheckItem and RemoteSettingPolicyChannelItem; listeners report
     * changes back by these ids, so each value must stay unique. Backup, live, playback and PTZ
     * each have two ids, one for the plain check form and one for the channel form.
     */
    public static class Items {
        public static final int CHECK_LIST = -1;
        public static final int LOG_SEARCH = 0;
        public static final int PARAMETER = 1;
        public static final int AUTO_REBOOT = 2;
        public static final int MANUAL_RECORD = 3;
        public static final int DISK_MANAGEMENT = 4;
        public static final int REMOTE_LOGIN = 5;
        public static final int SEQ_CONTROL = 6;
        public static final int MANUAL_CAPTURE = 7;
        public static final int AUDIO = 8;
        public static final int BACK_UP_CHANNEL = 9;
        public static final int LIVE_CHANNEL = 10;
        public static final int PLAY_BACK_CHANNEL = 11;
        public static final int PTZ_CONTROL_CHANNEL = 12;
        public static final int RTSP = 13;
        public static final int BACK_UP = 14;
        public static final int LIVE = 15;
        public static final int PLAY_BACK = 16;
        public static final int PTZ = 17;
        public static final int FACE_SEARCH = 18;
        public static final int LICENSE_PLATE = 19;
        public static final int CHANGE_PASSWORD = 20;
    }

    /**
     * Thin wrapper so each check row made here is built the same way, from an id and an already
     * resolved label string.
     */
    public static RemoteSettingCheckItem createCheckItem(int id, String label) {
        return new RemoteSettingCheckItem(id, label);
    }

    /**
     * Builds the check rows in a fixed order, and the order of the if blocks is the order of the
     * returned list. Most rows need a value in permissionInfo and a matching entry in config.
     * Manual record, RTSP, face search, license plate and change password need only the
     * permissionInfo value. Returns null, not an empty list, when permissionInfo is null.
     */
    public static List<RemoteSettingCheckItem> generatePolicyItems(UserPermissionInfo permissionInfo, UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems config) {
        List<RemoteSettingCheckItem> items = new ArrayList<>();

        if (permissionInfo == null) {
            return null;
        }

        // Each block below follows the same pattern: resolve the label from string resources,
        // create the row, then seed its label value with the user's current permission value
        // before adding it.
        if (permissionInfo.getLogSearch() != null && config.getLogSearch() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.LOG_SEARCH, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LOG_SEARCH));
            item.getLabelValue().setValue(permissionInfo.getLogSearch());
            items.add(item);
        }

        if (permissionInfo.getParameter() != null && config.getParameter() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.PARAMETER, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PARAMETER));
            item.getLabelValue().setValue(permissionInfo.getParameter());
            items.add(item);
        }

        if (permissionInfo.getAutoReboot() != null && config.getAutoReboot() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.AUTO_REBOOT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_AUTO_REBOOT));
            item.getLabelValue().setValue(permissionInfo.getAutoReboot());
            items.add(item);
        }

        if (permissionInfo.getManualRecord() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.MANUAL_RECORD, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_MANUAL_RECORD));
            item.getLabelValue().setValue(permissionInfo.getManualRecord());
            items.add(item);
        }

        if (permissionInfo.getDisk() != null && config.getDisk() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.DISK_MANAGEMENT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_DISK_MANAGEMENT));
            item.getLabelValue().setValue(permissionInfo.getDisk());
            items.add(item);
        }

        if (permissionInfo.getRemoteLogin() != null && config.getRemoteLogin() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.REMOTE_LOGIN, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_REMOTE_LOGIN));
            item.getLabelValue().setValue(permissionInfo.getRemoteLogin());
            items.add(item);
        }

        if (permissionInfo.getSeqControl() != null && config.getSeqControl() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.SEQ_CONTROL, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_SEQ_CONTROL));
            item.getLabelValue().setValue(permissionInfo.getSeqControl());
            items.add(item);
        }

        if (permissionInfo.getManualCapture() != null && config.getAnualCapture() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.MANUAL_CAPTURE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_MANUAL_CAPTURE));
            item.getLabelValue().setValue(permissionInfo.getManualCapture());
            items.add(item);
        }

        if (permissionInfo.getAudio() != null && config.getAudio() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.AUDIO, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_AUDIO));
            item.getLabelValue().setValue(permissionInfo.getAudio());
            items.add(item);
        }
        if (permissionInfo.getRtspRight() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.RTSP, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_RTSP));
            item.getLabelValue().setValue(permissionInfo.getRtspRight());
            items.add(item);
        }

        if (permissionInfo.getFaceSearch() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.FACE_SEARCH, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_FACE_SEARCH));
            item.getLabelValue().setValue(permissionInfo.getFaceSearch());
            items.add(item);
        }

        if (permissionInfo.getLicensePlate() != null) {
            RemoteSettingCheckItem item = createCheckItem(Items.LICENSE_PLATE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
            item.getLabelValue().setValue(permissionInfo.getLicensePlate());
            items.add(item);
        }

        if (permissionInfo.getChangePassword()!=null){
            RemoteSettingCheckItem item = createCheckItem(Items.CHANGE_PASSWORD, StringUtils.getString(R.string.REMOTESETTING_SYSTEM_PERMISSION_CHANGE_PASSWORD));
            item.getLabelValue().setValue(permissionInfo.getChangePassword());
            items.add(item);
        }

        // These four permissions become plain rows here only when config has no channel list for
        // them. When it has one, generatePolicyChannelItems makes the row instead, so a permission
        // never shows in both lists.
        if (config != null) {
            if (permissionInfo.getBackupEnable() != null && config.getBackupEnable() != null && config.getBackupChannel() == null) {
                RemoteSettingCheckItem item = createCheckItem(Items.BACK_UP, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_BACKUP));
                if (permissionInfo.getBackupEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getBackupEnable());
                    items.add(item);
                }
            }

            if (permissionInfo.getLiveEnable() != null && config.getLiveEnable() != null && config.getLiveChannel() == null) {
                RemoteSettingCheckItem item = createCheckItem(Items.LIVE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LIVE));
                if (permissionInfo.getLiveEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getLiveEnable());
                    items.add(item);
                }
            }

            if (permissionInfo.getPlaybackEnable() != null && config.getPlaybackEnable() != null && config.getPlaybackChannel() == null) {
                RemoteSettingCheckItem item = createCheckItem(Items.PLAY_BACK, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PLAYBACK));
                if (permissionInfo.getPlaybackEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getPlaybackEnable());
                    items.add(item);
                }
            }

            if (permissionInfo.getPtzEnable() != null && config.getPtzEnable() != null && config.getPtzChannel() == null) {
                RemoteSettingCheckItem item = createCheckItem(Items.PTZ, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PTZ_CONTROL));
                if (permissionInfo.getPtzEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getPtzEnable());
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Builds channel rows for backup, live, playback and PTZ, in that order. A row is made only
     * when the permission has an enable value and config has a channel list whose inner items
     * object exists. If config has a channel entry but no items, the permission appears in neither
     * this list nor the check list. Each row's selected flag carries the enable value, while its
     * label value carries the per-channel choices. Both arguments must be non-null; neither is
     * checked here.
     */
    public static List<RemoteSettingPolicyChannelItem> generatePolicyChannelItems(UserPermissionInfo permissionInfo, UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems config) {
        List<RemoteSettingPolicyChannelItem> items = new ArrayList<>();

        if (permissionInfo.getBackupEnable() != null && config.getBackupChannel() != null && config.getBackupChannel().getItems() != null) {
            RemoteSettingPolicyChannelItem item = getPolicyChannelItem(config.getBackupChannel().getItems().getItems(), Items.BACK_UP_CHANNEL, permissionInfo.getBackupChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_BACKUP));
            item.getSelected().setValue(permissionInfo.getBackupEnable());
            items.add(item);
        }

        if (permissionInfo.getLiveEnable() != null && config.getLiveChannel() != null && config.getLiveChannel().getItems() != null) {
            RemoteSettingPolicyChannelItem item = getPolicyChannelItem(config.getLiveChannel().getItems().getItems(), Items.LIVE_CHANNEL, permissionInfo.getLiveChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LIVE));
            item.getSelected().setValue(permissionInfo.getLiveEnable());
            items.add(item);
        }

        if (permissionInfo.getPlaybackEnable() != null && config.getPlaybackChannel() != null && config.getPlaybackChannel().getItems() != null) {
            RemoteSettingPolicyChannelItem item = getPolicyChannelItem(config.getPlaybackChannel().getItems().getItems(), Items.PLAY_BACK_CHANNEL, permissionInfo.getPlaybackChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PLAYBACK));
            item.getSelected().setValue(permissionInfo.getPlaybackEnable());
            items.add(item);
        }

        if (permissionInfo.getPtzEnable() != null && config.getPtzChannel() != null && config.getPtzChannel().getItems() != null) {
            RemoteSettingPolicyChannelItem item = getPolicyChannelItem(config.getPtzChannel().getItems().getItems(), Items.PTZ_CONTROL_CHANNEL, permissionInfo.getPtzChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PTZ_CONTROL));
            item.getSelected().setValue(permissionInfo.getPtzEnable());
            items.add(item);
        }
        return items;
    }

    /**
     * Returns a channel row whose label value is a list that starts with an "All" entry and then
     * has one entry per channel in allChannels. Entries are labelled by 1-based position, not by
     * the channel string. A channel counts as selected when selectedChannels contains its string,
     * so both lists must be non-null. For example, with three channels where only the first and
     * third are in selectedChannels, the list is All unselected, 1 selected, 2 unselected, 3
     * selected.
     */
    @NonNull
    private static RemoteSettingPolicyChannelItem getPolicyChannelItem(List<String> allChannels, int remoteSettingItemId, List<String> selectedChannels, String name) {
        RemoteSettingPolicyChannelItem item = new RemoteSettingPolicyChannelItem(remoteSettingItemId, name);
        List<RecordChannelBean> list = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        list.add(allChannel);
        boolean selectedAll = true;
        // With an empty allChannels the loop never runs, so selectedAll stays true and the All
        // entry ends up selected.
        for (int i = 0; i < allChannels.size(); i++) {
            boolean selected = selectedChannels.contains(allChannels.get(i));
            if (!selected) {
                selectedAll = false;
            }
            // Each entry gets its selected state at construction; only the All entry, made before
            // the loop, is updated afterwards.
            list.add(new RecordChannelBean(String.valueOf((i + 1)), selected));
        }
        // All is marked selected only after the loop has seen every channel, since a single
        // unselected channel clears selectedAll.
        allChannel.setSelected(selectedAll);
        item.getLabelValue().setValue(list);
        return item;
    }
}

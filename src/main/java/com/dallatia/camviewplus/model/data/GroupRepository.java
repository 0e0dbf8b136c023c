/*
 * Keeps the in-memory list of favourite groups, each holding channel entries that point at live
 * RSChannel objects from DeviceRepostiory. loadAllGroups builds the groups from greenDAO rows at
 * construction and deletes group-channel rows whose channel can no longer be found. Touching
 * DeviceRepostiory.INSTANCE there first triggers the device load. Mutators write the database,
 * then the list, re-sorting by primary key, and updateDefaultGroup treats the first group in the
 * list as the default one.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum  GroupRepository implements DataSource<RSGroup> {

    INSTANCE;

    private List<RSGroup> models = new ArrayList<>();

    /**
     * Groups are ordered by ascending primary key, with nulls first.
     */
    Comparator<RSGroup> groupComparator = new Comparator<RSGroup>() {
        @Override
        public int compare(RSGroup o1, RSGroup o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            } else {
                // Comparing with > and < rather than subtracting avoids squeezing a long
                // difference into an int.
                if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                    return 1;
                } else if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    };

    /**
     * Orders group channels the same way, by ascending primary key.
     */
    Comparator<RSGroupChannel> channelComparator = new Comparator<RSGroupChannel>() {
        @Override
        public int compare(RSGroupChannel o1, RSGroupChannel o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            } else {
                if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                    return 1;
                } else if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    };

    GroupRepository() {
        loadAllGroups();
    }

    @Override
    public List<RSGroup> getList() {
        return models;
    }

    @Override
    public void setList(List<RSGroup> list) {
        // clear() empties the old list object before replacing it, so anyone still holding it from
        // getList sees it empty.
        models.clear();
        models = list;
    }

    /**
     * Groups are added in the order the DAO loads them; unlike insertGroup, this method does not
     * sort.
     */
    public void loadAllGroups() {
        List<GroupModel> models = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        List<RSGroup> rsGroups = new ArrayList<>();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (GroupModel model : models) {
            RSGroup group = new RSGroup(model);
            rsGroups.add(group);

            List<GroupChannelModel> channelModels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", model.getPrimaryKey() + "");
            List<RSGroupChannel> channels = new ArrayList<>();
            for (GroupChannelModel channelModel : channelModels) {
                RSGroupChannel rsGroupChannel = new RSGroupChannel(channelModel);
                rsGroupChannel.setRsGroup(group);

                // Channel keys are resolved against the device repository's current channels.
                // Entries whose channel is missing are dropped from memory below and their row is
                // deleted.
                if (deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey())!=null) {
                    rsGroupChannel.setRsChannel(deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()));
                    channels.add(rsGroupChannel);
                } else {//该通道对应的设备已不存在,则删除此数据
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().deleteByKey(rsGroupChannel.getModel().getPrimaryKey());
                }
            }
            group.setChannelList(channels);
        }
        setList(rsGroups);
    }

    public void insertGroup(RSGroup group) {
        if (group == null) {
            return;
        }
        //插入数据库
        GreenDaoHelper.getDaoSession().insert(group.getModel());
        //插入内存集合
        models.add(group);

        // Resorting keeps the list in primary-key order after the new group is added.
        Collections.sort(models, groupComparator);
    }

    public void deleteGroup(RSGroup group) {
        if (group == null) {
            return;
        }

        //从数据库删除
        GreenDaoHelper.getDaoSession().delete(group.getModel());
        List<RSGroupChannel> channelList = group.getChannelList();
        for (RSGroupChannel groupChannel : channelList) {
            GreenDaoHelper.getDaoSession().delete(groupChannel.getModel());
        }
        //从内存中删除
        models.remove(group);

        Collections.sort(models, groupComparator);

    }

    public void insertChannel(RSGroup group, RSGroupChannel channel) {
        if (group == null || channel == null) {
            return;
        }

        // The row is stored before the entry joins the group, and the group's channel list is then
        // resorted by primary key.
        GreenDaoHelper.getDaoSession().insert(channel.getModel());
        group.insertChannel(channel);

        Collections.sort(group.getChannelList(), channelComparator);
    }

    public void updateGroup(RSGroup group) {
        GreenDaoHelper.getDaoSession().update(group.getModel());

        // Puts the same object back at its own position. The group must already be in the list,
        // because indexOf returns -1 otherwise and set(-1, ...) throws.
        models.set(models.indexOf(group), group);
    }

    public void deleteChannel(RSGroup group, RSGroupChannel channel) {
        if (group == null || channel == null) {
            return;
        }

        // Removes from memory first, then deletes the row. The remaining channels stay in order,
        // so no resort is done.
        group.deleteChannel(channel);
        GreenDaoHelper.getDaoSession().delete(channel.getModel());
    }

    /**
     * Creates a group named from the LIVE_FAVORITE_DEFAULT_GROUP string resource and stores it
     * through insertGroup.
     */
    public void setDefaultGroup(Context context) {
        GroupModel model = new GroupModel();
        String groupName = context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP);
        model.setGroupName(groupName);
        insertGroup(new RSGroup(model));
    }

    /**
     * Renames the first group to the current resource string. After insertGroup or deleteGroup,
     * the first group is the one with the lowest primary key.
     */
    public void updateDefaultGroup(Context context) {
        if (models != null && models.size() > 0) {
            RSGroup defaultGroup = models.get(0);
            String groupName = context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP);
            defaultGroup.getModel().setGroupName(groupName);
            updateGroup(defaultGroup);
        }
    }

    /**
     * Linear scan by primary key; returns null when no group has that id.
     */
    public RSGroup getGroupById(long id) {
        for (RSGroup group : models) {
            if (group.getModel().getPrimaryKey()==id) {
                return group;
            }
        }
        return null;
    }

}

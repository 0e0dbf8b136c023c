/*
 * Wraps a group model and its member channels as data-binding state. Its setters, insertChannel
 * and deleteChannel keep two observables in step with each change: the group name, and a count
 * text that AppUtil builds from the name and the list size. Membership checks compare RSChannel
 * references, so a channel matches only when it is the same object.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RSGroup extends BaseObservable {

    private GroupModel model;
    private List<RSGroupChannel> channelList = new ArrayList<>();

    public final ObservableField<String> groupNameObservable = new ObservableField<>("");
    public final ObservableField<String> groupChannelCountObservable = new ObservableField<>("");

    /**
     * The channel list field is already an empty list here, so the first count text is built from
     * the group name and a size of 0.
     */
    public RSGroup(GroupModel model) {
        setModel(model);
    }

    public GroupModel getModel() {
        return model;
    }

    public void setModel(GroupModel model) {
        this.model = model;
        changeGroupName();
    }

    public List<RSGroupChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSGroupChannel> channelList) {
        this.channelList = channelList;
        changeGroupName();
    }

    /**
     * Needs a non-null model and channel list; a null passed to either setter makes this throw.
     */
    public void changeGroupName() {
        groupNameObservable.set(model.getGroupName());
        groupChannelCountObservable.set(AppUtil.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public boolean isChannelInGroup(RSChannel rsChannel) {
        for (RSGroupChannel groupChannel : channelList) {
            if (groupChannel.getRsChannel() == rsChannel) {
                return true;
            }
        }

        return false;
    }

    public RSGroupChannel findGroupChannel(RSChannel rsChannel) {
        for (RSGroupChannel groupChannel : channelList) {
            if (groupChannel.getRsChannel() == rsChannel) {
                return groupChannel;
            }
        }

        return null;
    }

    /**
     * Adds without a duplicate check and sets no link back to this group, so adding the same
     * channel twice counts it twice.
     */
    public void insertChannel(RSGroupChannel rsGroupChannel) {
        channelList.add(rsGroupChannel);
        groupChannelCountObservable.set(AppUtil.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public void deleteChannel(RSGroupChannel rsGroupChannel) {
        if (rsGroupChannel == null) {
            return;
        }

        channelList.remove(rsGroupChannel);
        groupChannelCountObservable.set(AppUtil.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }
}

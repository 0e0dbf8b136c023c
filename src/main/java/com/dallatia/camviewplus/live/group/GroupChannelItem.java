/*
 * Represents one channel row under a device in the group editor, with an observable favorite flag
 * showing whether the channel belongs to the group. The flag is worked out again whenever the
 * channel or group reference changes. onFavoriteClick flips the flag and adds or removes the
 * matching group-channel link through GroupRepository.
 */
package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

public class GroupChannelItem implements MultiItemEntity {
    public final ObservableBoolean isFavorite = new ObservableBoolean(false);
    private RSChannel channel;
    private RSGroup group;

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Assigning the same reference again does nothing, so favorite status is not worked out
        // again.
        if (this.channel == channel){
            return;
        }else {
            this.channel = channel;
            updateFavoriteStatus();
        }
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        if (this.group == group){
            return;
        }else {
            this.group = group;
            updateFavoriteStatus();
        }
    }

    private void updateFavoriteStatus() {
        // Both the group and the channel are needed. Until both are set, the flag stays false.
        if (group != null && channel != null) {
            group.isChannelInGroup(channel);
            isFavorite.set(group.isChannelInGroup(channel));
        }else {
            isFavorite.set(false);
        }
    }

    /**
     * Requires a non-null group and channel. The flag is flipped before the repository call.
     * Removal looks up the existing link with findGroupChannel, while adding builds a
     * GroupChannelModel from the group and channel primary keys and links both objects into a new
     * RSGroupChannel.
     */
    public void onFavoriteClick(){
        if (isFavorite.get()){
            isFavorite.set(false);
            GroupRepository.INSTANCE.deleteChannel(group,group.findGroupChannel(channel));
        }else {
            isFavorite.set(true);
            GroupChannelModel model = new GroupChannelModel();
            model.setGroupKey(group.getModel().getPrimaryKey());
            model.setChannelKey(channel.getModel().getPrimaryKey());
            RSGroupChannel groupChannel = new RSGroupChannel(model);
            groupChannel.setRsChannel(channel);
            groupChannel.setRsGroup(group);
            GroupRepository.INSTANCE.insertChannel(group,groupChannel);
        }
    }

    // item type of a channel row in the expandable list
    @Override
    public int getItemType() {
        // It differs from the 16 returned by GroupDeviceItem, so the two kinds of row get distinct
        // types.
        return 17;
    }
}

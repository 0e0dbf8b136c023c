/*
 * Binds one channel of a group for display, holding its group link, its channel link and a
 * selection flag. The shown name comes from whichever of setModel or setRsChannel ran last:
 * setModel reads it from the channel table, and setRsChannel reads it from the channel's own
 * model.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.GroupChannelModel;

import java.util.List;

public class RSGroupChannel extends BaseObservable {
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    public final ObservableBoolean channelSelect = new ObservableBoolean(false);

    private GroupChannelModel model;
    private RSGroup rsGroup;
    private RSChannel rsChannel;

    public RSGroupChannel() {

    }

    public RSGroupChannel(GroupChannelModel model) {
        setModel(model);
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public void setModel(GroupChannelModel model) {
        this.model = model;

        if (model == null) {
            return;
        }

        // Looks up the channel row whose _id equals the channel key, passed as a string. With
        // several rows the last name wins; with none the name stays unchanged.
        List<ChannelModel> models = GreenDaoHelper.getChannelModelDao().queryRaw("where _id = ?", "" + model.getChannelKey());
        if (models.size() > 0) {
            for (ChannelModel channelModel : models) {
                channelNameObservable.set(channelModel.getChannelName());
            }
        }
    }

    public RSGroup getRsGroup() {
        return rsGroup;
    }

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;

        // A null channel or channel model keeps the link but leaves the previous name shown.
        if ((rsChannel == null) || (rsChannel.getModel() == null)) {
            return;
        }

        channelNameObservable.set(rsChannel.getModel().getChannelName());
    }
}

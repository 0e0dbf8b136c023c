package com.dallatia.camviewplus.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Child row of an UpgradesHeadItem: one channel whose camera can be upgraded. The row shows the
 * channel's own observables (name, upgrade status).
 */
public class UpgradesChannelItem implements MultiItemEntity {

    private final RSChannel channel;

    public UpgradesChannelItem(RSChannel channel) {
        this.channel = channel;
    }

    public RSChannel getChannel() {
        return channel;
    }

    @Override
    public int getItemType() {
        // Matches the channel row type of the upgrade adapters.
        return 1;
    }
}

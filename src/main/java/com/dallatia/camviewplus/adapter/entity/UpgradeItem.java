package com.dallatia.camviewplus.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child row of an UpgradesNewApiHeadItem: one channel, named as the device reports it, that has
 * a new version to install.
 */
public class UpgradeItem implements MultiItemEntity {

    private final String channelName;

    public UpgradeItem(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public int getItemType() {
        // Matches the new-API channel row type of the FTP upgrade adapter.
        return 3;
    }
}

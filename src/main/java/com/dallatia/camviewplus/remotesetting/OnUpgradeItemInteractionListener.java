package com.dallatia.camviewplus.remotesetting;

/**
 * Callback fired when the user asks to upgrade a single channel.
 */
public interface OnUpgradeItemInteractionListener {
    /**
     * @param channelNo Channel No.
     */
    void onChannelUpgrade(int channelNo);
}

/*
 * Builds the channel settings submenu. The constructor calls generateSubSettingItems, which reads
 * sub pages from the "Display" main page and falls back to "Channel" when Display has none. It
 * maps each known sub page title to a localized header and expands it into rows with the base
 * class's generateSubSettingPages. All rows are then published together on the sub-setting
 * LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "ChannelSettingViewModel";

    public ChannelSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        // Must follow super, which sets mContext and rsDevice; the setValue inside also requires
        // the main thread.
        generateSubSettingItems();
    }

    @Override
    public String getFragmentTitle() {
        // The same channel section title is used whether the rows came from the Display layout or
        // the Channel layout.
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItemList = new ArrayList<>();
        // Display is tried first and the Channel page is read only when Display is missing or
        // empty, so a device reporting both shows only Display's sub pages.
        List<DevicePageResponseBean.Sub> channelSubPages = getSubPages("Display");
        if (CollectionUtils.isEmpty(channelSubPages)) {
            channelSubPages = getSubPages("Channel");
            if (CollectionUtils.isEmpty(channelSubPages)) {
                // With neither page present, setValue is never called and observers receive
                // nothing.
                return;
            }
        }

        for (DevicePageResponseBean.Sub channelSubPage : channelSubPages) {
            // The resulting list follows the device's sub page order, not the order of these
            // cases.
            switch (channelSubPage.getTitle()) {
                case "Channel":
                    // subPage.title: Channel
                    List<SubSettingItem> channelItems = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL), channelSubPage);
                    if (!channelItems.isEmpty()) {
                        subSettingItemList.addAll(channelItems);
                    }
                    break;
                case "Image Control":
                    // subPage.title: Image Control
                    List<SubSettingItem> imageControlItems = generateSubSettingPages(mContext.getString(R.string.IDS_CHANNNEL_IMAGE_CONTROL), channelSubPage);
                    if (!imageControlItems.isEmpty()) {
                        subSettingItemList.addAll(imageControlItems);
                    }
                    break;
                case "Live":
                    // subPage.title: Live
                    List<SubSettingItem> liveItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_LIVE), channelSubPage);
                    if (!liveItems.isEmpty()) {
                        subSettingItemList.addAll(liveItems);
                    }
                    break;
                case "Video Cover":
                    // subPage.title: Video Cover
                    List<SubSettingItem> videoCoverItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_VIDEO_COVER), channelSubPage);
                    if (!videoCoverItems.isEmpty()) {
                        subSettingItemList.addAll(videoCoverItems);
                    }
                    break;
                // Motion, PIR and FloodLight reuse the same header strings as the matching sub
                // pages in AlarmSettingViewModel.
                case "Motion":
                    // subPage.title: Motion
                    List<SubSettingItem> motionItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_MOTION), channelSubPage);
                    if (!motionItems.isEmpty()) {
                        subSettingItemList.addAll(motionItems);
                    }
                    break;
                case "PIR":
                    // subPage.title: PIR
                    List<SubSettingItem> channelPirItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_PIR), channelSubPage);
                    if (!channelPirItems.isEmpty()) {
                        subSettingItemList.addAll(channelPirItems);
                    }
                    break;
                case "FloodLight":
                    // subPage.title: FloodLight
                    List<SubSettingItem> floodLightItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH), channelSubPage);
                    if (!floodLightItems.isEmpty()) {
                        subSettingItemList.addAll(floodLightItems);
                    }
                    break;
                default:
                    // Unknown titles are logged and skipped while the loop continues.
                    RSLog.w(TAG, "Channel -- unknown subPage: %s", channelSubPage.getTitle());
            }
        }

        // An empty list is still published when sub pages existed but none produced rows.
        getSubSettingItemList().setValue(subSettingItemList);
    }

}

/*
 * Loads one channel's privacy-mask setup from a Bundle, starts that channel's live video through
 * the shared video view model, and moves mask rectangles between the data bean and the drawing
 * view. setVideoCoverSetView and setVideoViewModel must be called before initData, because
 * initData uses both the view and the video model. getRectPosition copies the stored zones into
 * the view's rectangles when loading. setRectPosition later writes the edited rectangles back into
 * the same bean, dividing view coordinates by the view's relative scale.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoItemRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;

import java.util.Map;

public class VideoCoverSetViewViewModel {
    private static final String TAG = VideoCoverSetViewViewModel.class.getSimpleName();
    private Context mContext;
    /* 控件 */
    private VideoCoverSetView videoCoverSetView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;
    /* 数据 */
    private long devicePrimaryKey;
    private String channel;
    private RSDevice mRsDevice;
    private RSChannel rsChannel;
    private VideoCoverChannelsRangeBean mVideoCoverChannelsRangeBean;
    public VideoCoverChannelsBean mVideoCoverChannelsBean;

    public VideoCoverSetViewViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void setVideoCoverSetView(VideoCoverSetView videoCoverSetView) {
        this.videoCoverSetView = videoCoverSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.mVideoViewModel = videoViewModel;
    }

    public void initData(Bundle bundle) {
        // The Bundle is expected to carry the device key, the channel name and both serialized
        // beans under these exact keys.
        this.devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        this.channel = bundle.getString("Channel");
        this.mVideoCoverChannelsRangeBean = (VideoCoverChannelsRangeBean) bundle.getSerializable("VideoCoverChannelsRangeBean");
        this.mVideoCoverChannelsBean = (VideoCoverChannelsBean) bundle.getSerializable("VideoCoverChannelsBean");
        mRsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // Scans every channel of the device; if several match, the last one wins, and if none
        // matches rsChannel stays null and is still handed to the video model.
        for (int i = 0; i < mRsDevice.getChannelList().size(); i++) {
            if (channel.equals(mRsDevice.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                rsChannel = mRsDevice.getChannelList().get(i);
            }
        }
        mVideoViewModel.setRsChannel(rsChannel);
        mVideoViewModel.startPlay();
        getRectPosition();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void startPlay() {
        mVideoViewModel.startPlay();
    }

    public void stopPlay() {
        mVideoViewModel.stopPlay();
    }

    /**
     * Removes the selected rectangle from the view only; the bean changes only when
     * setRectPosition runs.
     */
    public void delete() {
        videoCoverSetView.deleteSelectRect();
    }

    private void getRectPosition() {
        Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap = mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap();
        Map<String, VideoCoverChannelInfoItemRangeBean> videoCoverChannelInfoItemRangeBeanMap = mVideoCoverChannelsRangeBean.getChannelInfo().getVideoCoverChannelInfoItemRangeBeanMap();
        /* 设置坐标范围 达到最大值即为占满屏幕 */
        if (videoCoverChannelInfoItemRangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().size() > 0) {
            // The maxima of the first zone item's left and top ranges serve as the full coordinate
            // extent for every zone. For example, maxima of 640 and 480 make a 640 by 480
            // rectangle fill the view.
            float relAbsX = videoCoverChannelInfoItemRangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().get(0).getRect().getRectItems().getLeft().getMax();
            float relAbsY = videoCoverChannelInfoItemRangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().get(0).getRect().getRectItems().getTop().getMax();
            videoCoverSetView.init(relAbsX, relAbsY);
        }
        // With no zone list, no rectangles are initialized and the view keeps whatever state init
        // left it in.
        if (videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList() != null) {
        /* 若有有矩形 需要在初始化矩形之前 告知矩形个数 */
            videoCoverSetView.initRectMsg(videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().size());
            /* 设置当前所有矩形 */
            for (int j = 0; j < videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().size(); j++) {
                if (videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().get(j).isZoneEnable()) {
                    // View rectangle j is paired with zone j, so this relies on initRectMsg having
                    // created one rectangle per zone. Disabled zones leave their rectangle
                    // untouched.
                    VideoCoverRect relativeRect = videoCoverSetView.getRectFList().get(j);
                    relativeRect.relativeX = videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().get(j).getRect().getLeft();
                    relativeRect.relativeY = videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().get(j).getRect().getTop();
                    relativeRect.relativeWidth = videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().get(j).getRect().getWidth();
                    relativeRect.relativeHeight = videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().get(j).getRect().getHeight();
                }
            }
        }
    }


    /**
     * Writes back by index, so the zone list must be at least as long as the view's rectangle
     * list.
     */
    public void setRectPosition() {
        for (int i = 0; i < videoCoverSetView.getRectFList().size(); i++) {
            VideoCoverRect relativeRect = videoCoverSetView.getRectFList().get(i);
            // An empty rectangle only disables its zone; the zone's old coordinates are left in
            // the bean.
            if (!relativeRect.isEmpty()) {
                mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).setZoneEnable(true);
                mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).getRect().setLeft((int) (relativeRect.left / videoCoverSetView.getRelativeScaleX()));
                mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).getRect().setTop((int) (relativeRect.top / videoCoverSetView.getRelativeScaleY()));
                // Width uses the already truncated stored left. With scale 0.5, left 150 and right
                // 350 give left 300 and width 700 minus 300, which is 400; the int casts drop
                // fractions.
                mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).getRect().setWidth((int) ((relativeRect.right / videoCoverSetView.getRelativeScaleX()) - mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).getRect().getLeft()));
                mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).getRect().setHeight((int) ((relativeRect.bottom / videoCoverSetView.getRelativeScaleY()) - mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).getRect().getTop()));
            } else {
                mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).setZoneEnable(false);
            }
        }
    }
}

/*
 * Binds video channels to the cells of a paged grid and drives live playback for the cells on the
 * current page. Two maps share one key, the absolute grid position (page index times split count
 * plus the cell index): mChannelMap says which channel belongs at a position, and mViewModelMap
 * says which cell's view model is showing that position. getView keeps mViewModelMap in step as
 * cells are reused, and drops, drags, swaps and page changes edit mChannelMap and then start or
 * stop the matching view models. On a page change, cells outside the page are stopped before cells
 * inside it are started. Split, page, selection and tap changes are passed to the
 * LiveGridAdapterInterface host when one is set.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DeviceUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SortUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class LiveGridAdapter extends RSBaseGridAdapter {
    private static final String TAG = "LiveGridAdapter";
    LayoutInflater  mLayoutInflater;
    /**
     * Position to channel; keys may have gaps after channels are closed or moved, so a missing key
     * means an empty cell.
     */
    private Map<Integer , RSChannel> mChannelMap = new HashMap<>();
    /**
     * Position to the view model of the cell currently bound to it; getView keeps at most one key
     * per view model.
     */
    private Map<Integer , LiveVideoViewViewModel> mViewModelMap = new HashMap<>();
    private LiveGridAdapterInterface liveGridAdapterInterface;
    private Context mContext;
    private boolean isUseHWDecode;


    /**
     * Last selected position that had a view model; positions without one leave it unchanged.
     */
    private int currentPosition = 0;


    private static final int HANDLE_MSG_PAGE_INDEX_CHANGED = 0;

    public LiveGridAdapter(Context context,List<RSChannel> rsChannels,LiveGridAdapterInterface liveGridAdapterInterface){
        mLayoutInflater = LayoutInflater.from(context);
        // The application context is what LiveVideoView instances are later built with in getView,
        // so cells do not keep a reference to the caller's context.
        mContext = context.getApplicationContext();
        // Channels are keyed by list index, so a list of 5 fills positions 0 to 4.
        if(rsChannels.size() > 0){
            for (int i = 0; i < rsChannels.size(); i ++){
                mChannelMap.put(i,rsChannels.get(i));
            }
        }
        this.liveGridAdapterInterface = liveGridAdapterInterface;
    }


    /**
     * Sorting by key makes the list follow grid order; gaps collapse, so channels at positions 0,
     * 3 and 7 come back as a list of three.
     */
    public List<RSChannel> getPlayChannels(){
        if(mChannelMap != null && mChannelMap.size() > 0) {
            Map<Integer, RSChannel> map = SortUtil.sortMapByKey(mChannelMap);
            return new ArrayList<>(map.values());
        }
        RSLog.e(TAG,"channel map is null");
        return Collections.emptyList();
    }


    /**
     * POSTING delivers on whatever thread posted the event, so the map changes below run on that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RSDeviceEvent deviceEvent){
        int eventType = deviceEvent.getEventType();
        RSDevice device = deviceEvent.getObject();
        Object data = deviceEvent.getData();
        // event type 2: channel deleted
        if (eventType == 2) {
            // The event's data is cast to RSChannel, so a type 2 event must carry the deleted
            // channel as its data.
            removeChannel((RSChannel) data);
        }
    }


    /**
     * Matches by reference, not equals(), and returns the first key found, or -1 when the channel
     * is not on the grid.
     */
    private int getPositionByChannel(RSChannel channel){
        for (Map.Entry<Integer,RSChannel> entry : mChannelMap.entrySet()){
            if(entry.getValue() == channel){
                return entry.getKey();
            }
        }
        return -1;
    }

    public void removeChannel(RSChannel channel){
        // A channel not placed on the grid is ignored.
        final int position = getPositionByChannel(channel);
        if(position == -1){
            return;
        }
        if(channel.isPreviewPlaying.get()){
            LiveVideoViewViewModel viewViewModel = mViewModelMap.get(position);
            if(viewViewModel == null){
                return;
            }
            stopPlay(viewViewModel);
        }
        // Only the channel entry is removed; the view model keeps its key so the cell can be
        // reused.
        mChannelMap.remove(position);

    }


    /**
     * Replaces the map reference itself; playback is not stopped and the page count is not
     * recomputed here.
     */
    public void replaceMapData(Map<Integer,RSChannel> channelMap){
        mChannelMap = channelMap;
    }

    public void replaceListData(List<RSChannel> rsChannels){
        // An empty list is ignored and the current layout keeps playing.
        if(rsChannels.size() <= 0){
            return;
        }
        // Every cell is stopped before the map is rebuilt, so no view model keeps playing a
        // channel that no longer has a position.
        stopAllPlay();
        mChannelMap.clear();
        for (int i = 0 ; i < rsChannels.size() ; i ++){
            mChannelMap.put(i,rsChannels.get(i));
        }

        // The split is chosen from the channel count, and page and selection are reset to 0 by
        // hand, which is why setShowView is asked not to reset the page index.
        int showView = AppUtil.getShowView(rsChannels.size());
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;
        setShowView(showView,false,false);
    }

    public void insertData(int position, RSChannel channel){
        // Dropping onto a position with no view model does nothing.
        LiveVideoViewViewModel newLiveVideoViewViewModel = mViewModelMap.get(position);
        if(newLiveVideoViewViewModel == null){
            return;
        }
        // 1. remove the channel on other position
        int oldPosition = getPositionByChannel(channel);
        // Taking the channel out of its old cell first keeps one channel from being shown in two
        // cells at once.
        if(oldPosition != -1){
            LiveVideoViewViewModel oldLiveVideoViewViewModel = mViewModelMap.get(oldPosition);
            mChannelMap.remove(oldPosition);
            if (oldLiveVideoViewViewModel != null) {
                oldLiveVideoViewViewModel.setRsChannel(null);
            }
        }

        // 2. if this position has already played, stop it before change to another.
        RSChannel oldChannel = newLiveVideoViewViewModel.getRsChannel();
        if (oldChannel != null && oldChannel.isPreviewPlaying.get()) {
            stopPlay(newLiveVideoViewViewModel);
            mChannelMap.remove(position);
        }
        // The channel is keyed by the view model's own position, which getView set to the key it
        // is stored under in mViewModelMap.
        startPlay(newLiveVideoViewViewModel, channel);
        mChannelMap.put(newLiveVideoViewViewModel.getPosition(), channel);
    }

    public RSChannel getChannel(int position){
        return mChannelMap.get(position);
    }


    /**
     * Either argument being null makes this a no-op, which playCurrentPageVideo relies on when a
     * cell loses its channel.
     */
    private void startPlay(LiveVideoViewViewModel videoViewModel, RSChannel rsChannel){
        if(videoViewModel == null || rsChannel == null){
            return;
        }
        videoViewModel.setRsChannel(rsChannel);
        boolean multiDecode = isUseHWDecode;
        //S21设备解码路数有限制，在16分屏下，大于7路默认软解
        if (multiDecode&&getShowView() == 16&& DeviceUtil.isS21Mode()){
            // For example with a 16 split on page 1 the limit is 16 times 1 plus 6, which is 22,
            // so positions 16 to 22 may use hardware decoding and 23 to 31 are switched to
            // software.
            int position = getShowView() * mCurrentPageIndex + 6 ;
            if(videoViewModel.getPosition() > position){
                multiDecode = false;
            }
        }
        videoViewModel.setUseHWDecode(multiDecode);
        videoViewModel.startPlay();
    }

    private void stopPlay(LiveVideoViewViewModel videoViewModel){
        if(videoViewModel == null){
            return;
        }
        videoViewModel.clear();
    }


    /**
     * Pass false to stop playback but keep every channel assignment, so playback can resume on the
     * same layout later.
     */
    public void cleanAllPlayers(boolean clearChannels) {
        stopAllPlay();
        if (clearChannels) {
            mChannelMap.clear();
        }
    }

    public void stopAllPlay(){
        for (Map.Entry<Integer,LiveVideoViewViewModel> entry: mViewModelMap.entrySet()){
            entry.getValue().clear();
        }
    }

    /**
     * Builds a string of primaryKey:position; pairs, for example 12:0;15:3; for two channels, in
     * the map's iteration order rather than sorted by position; an empty map gives an empty
     * string.
     */
    public String getStopChannels() {

        StringBuffer stoppedChannels = new StringBuffer();

        for (Map.Entry<Integer, RSChannel> entry: mChannelMap.entrySet()){
            int position = entry.getKey();
            RSChannel channel = entry.getValue();
            if (channel != null) {
                stoppedChannels.append(channel.getModel().getPrimaryKey());
                stoppedChannels.append(":");
                stoppedChannels.append(position);
                stoppedChannels.append(";");
            }
        }

        return stoppedChannels.toString();
    }

    /**
     * Stores the new split, recomputes the page count, optionally goes back to the first page,
     * redraws, and tells the host whether the grid is now a single view.
     */
    public void setShowView(int showView, boolean needResetPageIndex,boolean fromUser) {
        RSBuglyLog.e(TAG, "setShowView:"+showView);
        super.setmShowView(showView);
        // Recomputed after the split is stored because calculationTotalPageCount divides by
        // getShowView().
        mTotalPageCount = calculationTotalPageCount();
        if(needResetPageIndex){
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if(liveGridAdapterInterface != null){
            liveGridAdapterInterface.onSplitChanged(showView == 1,fromUser);
        }
    }

    /**
     * A page covers positions from showView times page up to, but not including, showView times
     * (page + 1); for a 4 split on page 2 that is 8 to 11, and every other cell is stopped.
     */
    private void closeNoCurrentPageVideo(){
        for (Map.Entry<Integer,LiveVideoViewViewModel> entry : mViewModelMap.entrySet()){
            int position = entry.getKey();
            LiveVideoViewViewModel videoViewModel = entry.getValue();

            int startIndex = getShowView() * mCurrentPageIndex;
            int endIndex = getShowView() * (mCurrentPageIndex + 1);
            if (position < startIndex || position >= endIndex) {
                stopPlay(videoViewModel);
            }
        }
    }

    /**
     * Each cell on the page falls into one case: no channel before or now is skipped, a new
     * channel on an idle cell is started, an unchanged channel keeps running, and any change is
     * stopped first and then started, which leaves the cell cleared when the new channel is null.
     */
    private void playCurrentPageVideo(){
        for (Map.Entry<Integer,LiveVideoViewViewModel> entry : mViewModelMap.entrySet()){
            int position = entry.getKey();
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            int startIndex = getShowView() * mCurrentPageIndex;
            int endIndex = getShowView() * (mCurrentPageIndex + 1 );
            if (position >= startIndex  && position < endIndex ) {
                RSChannel oldRsChannel = videoViewModel.getRsChannel();
                RSChannel newRsChannel = mChannelMap.get(position);
                if (oldRsChannel == null){
                    if(newRsChannel == null){
                        continue;
                    }
                    startPlay(videoViewModel, newRsChannel);
                    continue;
                }

                if(oldRsChannel == newRsChannel){
                    continue;
                }
                stopPlay(videoViewModel);
                startPlay(videoViewModel, newRsChannel);
                continue;
            }
        }
    }

    /**
     * Pages are counted up to the highest occupied position; with positions up to 9 and a 4 split
     * that is 9 / 4 + 1, which is 3 pages, and an empty map still gives 1.
     */
    private int calculationTotalPageCount() {
        int max = 0;
        Set<Integer> keys = mChannelMap.keySet();
        Iterator<Integer> it = keys.iterator();
        while (it.hasNext()) {
            int current = it.next();
            if (max < current) {
                max = current;
            }
        }
        return max / getShowView() + 1;
    }

    @Override
    public void willShowView(int position) {
    }

    @Override
    public void willReleaseView(int position) {
    }

    private int getPositionByModel(LiveVideoViewViewModel model) {
        for (Map.Entry<Integer,LiveVideoViewViewModel> entry : mViewModelMap.entrySet()){
            int position = entry.getKey();
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            if(model == videoViewModel){
                return position;
            }
        }
        return -1;
    }

    /**
     * Cells are reused, so the view model of a recycled view may still be keyed under its old
     * position.
     */
    @Override
    public View getView(int position, View contentView, ViewParent parent) {
        LiveVideoViewViewModel viewModel;
        if(contentView == null){
            LiveVideoView liveVideoView = new LiveVideoView(mContext);
            contentView = liveVideoView;
            viewModel = liveVideoView.getVideoViewModel();
        }else{
            viewModel = ((LiveVideoView) contentView).getVideoViewModel();
        }
        viewModel.setPosition(position);
        // If the view model was stored under another key, that key is removed before the new one
        // is added, so one view model never answers for two positions.
        int currentPosition = getPositionByModel(viewModel);
        if (currentPosition != position) {
            if (currentPosition != -1) {
                mViewModelMap.remove(currentPosition);
            }
            mViewModelMap.put(position, viewModel);
        }
        return contentView;
    }

    @Override
    public boolean onDoubleTap(int position) {
        LiveVideoViewViewModel videoViewModel = mViewModelMap.get(position);
        if(videoViewModel == null || videoViewModel.getRsChannel() == null ){
            return true;
        }

        int currentShowView = getShowView();
        int showView = currentShowView == 1 ? getPreShowView() : 1;
        setShowView(showView,true,true);
        return true;
    }

    @Override
    public void onSingleTap() {
        if (liveGridAdapterInterface!=null){
            liveGridAdapterInterface.onSingleTap();
        }
    }

    @Override
    public boolean closePlayView(int position) {
        LiveVideoViewViewModel videoViewModel = mViewModelMap.get(position);
        RSChannel currentChannel = videoViewModel.getRsChannel();
        if(currentChannel == null){
            return true;
        }
        mChannelMap.remove(position);
        videoViewModel.clear();
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        LiveVideoViewViewModel videoViewModel = mViewModelMap.get(position);
        if(videoViewModel == null || videoViewModel.getRsChannel() == null || !videoViewModel.showStartView.get()){
            return true;
        }
        return false;
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        if(liveGridAdapterInterface == null){
            return true;
        }
        return liveGridAdapterInterface.canDispatchTouchEvent();
    }

    @Override
    public boolean dragEventProcess(int position, DragEvent dragEvent) {
        LiveVideoViewViewModel videoViewModel = mViewModelMap.get(position);
        switch (dragEvent.getAction()){
            case DragEvent.ACTION_DROP:
                ClipData clipData = dragEvent.getClipData();
                if(clipData == null){
                    return false;
                }
                ClipDescription description = clipData.getDescription();
                if(description == null){
                    return false;
                }
                ClipData.Item item = clipData.getItemAt(0);
                if(item == null){
                    return false;
                }
                // only plain String labels are recognised
                String label = description.getLabel() instanceof String ? (String) description.getLabel() : "";
                switch (label){
                    case "channel":
                        if(videoViewModel == null){
                            return false;
                        }
                        // The text must be exactly deviceKey,channelKey; any other number of comma
                        // parts rejects the drop.
                        String pkString = item.getText().toString();
                        String[] channelInfos = pkString.split(",");
                        if(channelInfos.length != 2){
                            return false;
                        }
                        Long deviceId = Long.parseLong(channelInfos[0]);
                        Long chlId = Long.parseLong(channelInfos[1]);
                        RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(deviceId, chlId);
                        if(channel == null){
                            return false;
                        }
                        insertData(position,channel);
                        break;
                    case "device":
                        // The text is the device primary key, and dropping a device replaces the
                        // whole grid with its online channels.
                        String deviceKeyStr = item.getText().toString();
                        RSDevice device =  DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(Long.parseLong(deviceKeyStr));
                        if(device == null){
                            return false;
                        }
                        List<RSChannel> channelList = getChannelList(device);
                        if(channelList.size() <= 0){
                            return false;
                        }
                        replaceListData(channelList);
                        break;
                        default:
                            return false;
                }
                break;
        }
        return true;
    }

    /**
     * Only channels whose isOnline flag is set are kept, so a device with none gives an empty list
     * and the drop is rejected.
     */
    private List<RSChannel> getChannelList(RSDevice device){
        List<RSChannel> channels = new ArrayList<>();
        for(RSChannel channel : device.getChannelList()){
            if(channel.isOnline.get()){
                channels.add(channel);
            }
        }
        return  channels;
    }

    @Override
    public void pageIndexChanged(int newIndex, int preIndex) {
        super.pageIndexChanged(newIndex,preIndex);
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if(liveGridAdapterInterface != null){
            liveGridAdapterInterface.pageIndexChanged(newIndex,preIndex);
        }
    }

    @Override
    public void exchangeView(int fromPosition, int toPosition) {
        RSChannel fromChannel = mChannelMap.get(fromPosition);
        RSChannel toChannel = mChannelMap.get(toPosition);

        LiveVideoViewViewModel fromViewModel = mViewModelMap.get(fromPosition);
        LiveVideoViewViewModel toViewModel = mViewModelMap.get(toPosition);

        // exchange Channels
        if (fromChannel != null) {
            mChannelMap.put(toPosition, fromChannel);
        } else {
            mChannelMap.remove(toPosition);
        }

        if (toChannel != null) {
            mChannelMap.put(fromPosition, toChannel);
        } else {
            mChannelMap.remove(fromPosition);
        }

        // exchange ViewModels
        if (fromViewModel != null) {
            mViewModelMap.put(toPosition, fromViewModel);
        } else {
            mViewModelMap.remove(toPosition);
        }

        if (toViewModel != null) {
            mViewModelMap.put(fromPosition, toViewModel);
        } else {
            mViewModelMap.remove(fromPosition);
        }

        if (fromViewModel != null) {
            fromViewModel.setPosition(toPosition);
        }

        if (toViewModel != null) {
            toViewModel.setPosition(fromPosition);
        }
    }


    @Override
    public void selectedViewChanged(int position) {
        super.selectedViewChanged(position);
        LiveVideoViewViewModel selectedVideoViewModel = mViewModelMap.get(position);
        if(selectedVideoViewModel == null){
            return;
        }
        this.currentPosition = position;
        if(liveGridAdapterInterface != null){
            liveGridAdapterInterface.selectedView(selectedVideoViewModel);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }


    /**
     * Read by startPlay each time a cell starts, so changing it affects only streams started
     * afterwards.
     */
    public void setUseHWDecode(boolean isUseHWDecode) {
        this.isUseHWDecode = isUseHWDecode;
    }

    public boolean isUseHWDecode(){
        return isUseHWDecode;
    }

    public void setVideoProportion() {
        for (Map.Entry<Integer,LiveVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            LiveVideoViewViewModel viewModel = entry.getValue();
            viewModel.setVideoProportion();
        }

    }

    public void setVideoProportion(String data) {

        for (Map.Entry<Integer,LiveVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            LiveVideoViewViewModel viewModel = entry.getValue();
            viewModel.setVideoProportion(data);
        }
    }

    /**
     * A JSONException from one cell is caught and logged so the remaining cells still get the new
     * stream type.
     */
    public void setAllStreamType(RSDefine.StreamType streamType){
        for (Map.Entry<Integer,LiveVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            LiveVideoViewViewModel viewModel = entry.getValue();
            try {
                viewModel.changeStreamType(streamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

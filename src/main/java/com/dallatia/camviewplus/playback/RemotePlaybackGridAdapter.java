/*
 * Drives a paged grid of remote playback cells using two maps keyed by grid position: mChannelMap
 * holds the playback info assigned to each position, and mViewModelMap holds the view model of the
 * cell built for it in getView. On a page change, cells off the current page are stopped and cells
 * on it are started or switched by comparing each cell's channel with the one mapped to its
 * position. When sync play is on, newly placed or restarted infos take the shared time from
 * RSSyncPlayback, or the start of today when none is set. cleanAllPlayers moves the displayed map
 * into a backup that replacePlaybackInfoMap writes back, and events go out through
 * RemotePlaybackGridAdapterInterface.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlaybackGridAdapter extends RSBaseGridAdapter {

    LayoutInflater                                       mLayoutInflater;
    private Context                                       mContext;

    private boolean                                       isSyncPlay          = false;
    /**
     * Position to playback info. Keys can be sparse after removals and exchanges, and the page
     * count is derived from the highest key, not from the entry count.
     */
    private Map<Integer, RemotePlaybackInfo>              mChannelMap         = new HashMap<>();
    /**
     * Filled only by getView, so a position has a view model only once its cell has been built.
     */
    private Map<Integer, RemotePlaybackVideoViewViewModel> mViewModelMap      = new HashMap<>();
    private RemotePlaybackGridAdapterInterface             remotePlaybackGridAdapterInterface;
    /**
     * Written only by cleanAllPlayers and read by replacePlaybackInfoMap; it holds the same info
     * objects as the displayed map, not copies.
     */
    private Map<Integer, RemotePlaybackInfo>              mPlaybackInfoMap    = new HashMap<>();//备份远程回放数据
    /**
     * When true, playCurrentPageVideo keeps each info's own current time instead of overwriting it
     * with the sync time.
     */
    private boolean                                       isAlarm             = false;


    /**
     * List indexes become grid positions, so the first item goes to cell 0, the second to cell 1,
     * and so on.
     */
    public RemotePlaybackGridAdapter(Context context, List<RemotePlaybackInfo> mPlaybackInfoList, RemotePlaybackGridAdapterInterface remotePlaybackGridAdapterInterface) {
        super();
        mLayoutInflater = LayoutInflater.from(context);
        // Cells are created with the application context, while the inflater keeps the context
        // that was passed in.
        mContext = context.getApplicationContext();
        if (mPlaybackInfoList.size() > 0) {
            for (int i = 0; i < mPlaybackInfoList.size(); i++) {
                mChannelMap.put(i, mPlaybackInfoList.get(i));
            }
        }
        this.remotePlaybackGridAdapterInterface = remotePlaybackGridAdapterInterface;
    }

    /**
     * Linear scan that compares channels by reference and returns the first matching key, or -1.
     * If a channel appears twice, which key is found depends on HashMap iteration order.
     */
    private int getPositionByChannel(RSChannel channel) {
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : mChannelMap.entrySet()) {
            if (entry.getValue().getmChannel() == channel) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * No-op for a channel that is not in the grid. A playing channel is stopped first, so its
     * current time is saved into its info before the entry is dropped.
     */
    public void removeChannel(RSChannel channel) {
        int position = getPositionByChannel(channel);
        if (position == -1) {
            return;
        }

        if (channel.isPlaybackPlaying.get()) {
            RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(position);
            // If the channel is flagged as playing but no cell exists at its position, the method
            // returns and the map entry stays in place.
            if (viewModel == null) {
                return;
            }
            stopPlay(viewModel);
        }
        mChannelMap.remove(position);
    }

    /**
     * 替换备份的远程回放数据到显示数据中
     */
    public void replacePlaybackInfoMap() {
        // Backed-up entries overwrite the same positions. Positions that are in the displayed map
        // but not in the backup are kept.
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : mPlaybackInfoMap.entrySet()) {
            RemotePlaybackInfo playbackInfo = entry.getValue();
            if (isSyncPlay) {
                playbackInfo.setmCurrentTime(getSyncCurrentTime());
            }
            mChannelMap.put(entry.getKey(), playbackInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * The caller's map is held by reference, so the caller's later changes show up here. Nothing
     * is stopped and the page count is not recomputed.
     */
    public void replaceMapData(Map<Integer, RemotePlaybackInfo> channelMap) {
        mChannelMap = channelMap;
        notifyDataSetChanged();
    }

    public void replaceListData(List<RemotePlaybackInfo> list) {
        // An empty list leaves the current cells and data untouched.
        if (list.size() <= 0) {
            return;
        }
        // Every cell is stopped before the map is cleared, so no cell keeps playing info that has
        // been discarded.
        stopAllPlay();
        mChannelMap.clear();
        int index = 0;
        for (RemotePlaybackInfo playbackInfo : list) {
            mChannelMap.put(index, playbackInfo);
            index++;
        }
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;

        int showView;
        // More than one item opens a four-way split, and a single item opens a single view.
        if (list.size() > 1) {
            showView = 4;
        } else {
            showView = 1;
        }
        // The page index was already reset just above, so false is passed. setShowView still
        // recomputes the page count and refreshes.
        setShowView(showView, false);
    }

    /**
     * Example: channel A shows at position 2 and the user opens it at position 0. Entry 2 is
     * removed and that cell's channel is set to null; the cell at 0 is stopped if it is playing,
     * then A starts there. Returns early if no cell is built at openPosition.
     */
    public void insertData(int openPosition, RemotePlaybackInfo remotePlaybackInfo) {
        RemotePlaybackVideoViewViewModel viewViewModel = mViewModelMap.get(openPosition);
        if (viewViewModel == null) {
            return;
        }
        int pos = getPositionByChannel(remotePlaybackInfo.getmChannel());
        if (pos != -1) {
            RemotePlaybackVideoViewViewModel model = mViewModelMap.get(pos);
            mChannelMap.remove(pos);
            if (model != null) {
                model.setRsChannel(null);
            }
        }
        RSChannel channel = viewViewModel.getRsChannel();
        if (isSyncPlay) {
            remotePlaybackInfo.setmCurrentTime(getSyncCurrentTime());
        }
        // stopPlay writes the cell's current time into the old info before its entry is removed.
        if (channel != null && channel.isPlaybackPlaying.get()) {
            stopPlay(viewViewModel);
            mChannelMap.remove(openPosition);
        }
        startPlay(viewViewModel, remotePlaybackInfo);
        // Stored under the view model's own position, which exchangeView keeps equal to its map
        // key.
        mChannelMap.put(viewViewModel.getPosition(), remotePlaybackInfo);
    }

    public RemotePlaybackInfo getInfo(int position) {
        return mChannelMap.get(position);
    }

    /**
     * No-op when the view model, the info or its channel is null. The sync flag is copied to the
     * cell on every start, so a change to isSyncPlay reaches a cell only when it restarts.
     */
    private void startPlay(RemotePlaybackVideoViewViewModel viewViewModel, RemotePlaybackInfo remotePlaybackInfo) {
        if (viewViewModel == null || remotePlaybackInfo == null) {
            return;
        }

        RSChannel channel = remotePlaybackInfo.getmChannel();
        if (channel == null) {
            return;
        }

        viewViewModel.setRsChannel(channel);
        viewViewModel.setSyncPlay(isSyncPlay);
        viewViewModel.startPlayBack(remotePlaybackInfo, true);
    }

    /**
     * Cells without a channel are skipped. Otherwise the cell's current time is saved into the
     * info at its position, so a later start of that info resumes there, and then playback is
     * cleared.
     */
    private void stopPlay(RemotePlaybackVideoViewViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        if (viewModel.getRsChannel() == null) {
            return;
        }
        RemotePlaybackInfo remotePlaybackInfo = mChannelMap.get(viewModel.getPosition());
        if (remotePlaybackInfo != null) {
            String currentTime = viewModel.getCurrentTime();
            if (currentTime != null) {
                remotePlaybackInfo.setmCurrentTime(currentTime);
            }
        }
        viewModel.clearPlayback();
    }

    /**
     * Order matters: cells are cleared, sync playback stops, and then the displayed entries
     * replace the whole backup before the displayed map is emptied. Current times are not saved
     * first, because stopAllPlay clears cells directly.
     */
    public void cleanAllPlayers() {
        stopAllPlay();
        mPlaybackInfoMap.clear();
        RSSyncPlayback.getInstance().stopSyncPlay();
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : mChannelMap.entrySet()) {
            RemotePlaybackInfo playbackInfo = entry.getValue();
            mPlaybackInfoMap.put(entry.getKey(),playbackInfo);
        }
        mChannelMap.clear();
    }

    /**
     * Calls clearPlayback directly, so unlike stopPlay it writes no current time back, and it
     * visits every built cell whether or not it has a channel.
     */
    public void stopAllPlay() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            RemotePlaybackVideoViewViewModel value = entry.getValue();
            value.clearPlayback();
        }
    }

    public void setShowView(int showView, boolean isResetCurPageIndex) {
        setmShowView(showView);
        mTotalPageCount = calculationTotalPageCount();
        if (isResetCurPageIndex) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if (remotePlaybackGridAdapterInterface != null) {
            // The listener receives true only for the single-view split.
            remotePlaybackGridAdapterInterface.onSplitChanged(showView == 1);
        }
    }

    /**
     * Example: keys {0, 5} with showView 4 give a maximum of 5, so 6 slots, 6/4 = 1 plus 1 for the
     * remainder, which is 2 pages. An empty map counts as one slot, and the result is never below
     * 1.
     */
    private int calculationTotalPageCount() {
        int maxPosition = 0;
        for (int i : mChannelMap.keySet()) {
            if (maxPosition < i) {
                maxPosition = i;
            }
        }
        maxPosition++;
        int totalPageCount = maxPosition / getShowView() + ((maxPosition % getShowView() > 0) ? 1 : 0);
        return totalPageCount > 0 ? totalPageCount : 1;
    }


    // 停止回放时导出各窗口的回放信息
    public String getStopChannelsInfo() {
        JSONArray jsonArray = new JSONArray();
        // Entries that lack info, a channel or a channel model produce no object.
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : mChannelMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackInfo remotePlaybackInfo = entry.getValue();
            if (remotePlaybackInfo == null) {
                continue;
            }
            RSChannel rsChannel = remotePlaybackInfo.getmChannel();
            if (rsChannel == null) {
                continue;
            }
            ChannelModel model = rsChannel.getModel();
            if (model == null) {
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("channelKeyPlayBackInfo", model.getPrimaryKey()); //回放选择的通道
                jsonObject.put("indexPlaybackInfo", position);//第几页显示第几通道也就是几分屏第几个窗口开始添加 就是第几页显示第几窗口的特殊点
                RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(position);
                // The live cell's time is preferred, and the info's begin time is used when no
                // cell reports one.
                if (viewModel != null && viewModel.getCurrentTime() != null) {
                    jsonObject.put("ctimePlaybackInfo", viewModel.getCurrentTime());
                } else {
                    jsonObject.put("ctimePlaybackInfo", remotePlaybackInfo.getmBeginTime());
                }
                jsonObject.put("recordTypePlaybackInfo", remotePlaybackInfo.getRecordType());
                jsonObject.put("streamTypePlaybackInfo", remotePlaybackInfo.getmStreamType());
                jsonArray.put(jsonObject);//添加json对象
            } catch (JSONException e) {
                // An entry whose JSON fails is dropped, and the rest of the array is still
                // returned.
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    @Override
    public void willShowView(int position) {
    }

    @Override
    public void willReleaseView(int position) {

    }

    /**
     * A recycled view gets its position reassigned and is recorded under the new key. Its former
     * key is not removed, so two keys can point to the same view model.
     */
    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        if (convertView == null) {
            RemotePlaybackVideoView remotePlaybackVideoView = new RemotePlaybackVideoView(mContext);
            convertView = remotePlaybackVideoView;
            RemotePlaybackVideoViewViewModel viewModel = remotePlaybackVideoView.getVideoViewModel();
            viewModel.setPosition(position);
            mViewModelMap.put(position, viewModel);
        } else {
            RemotePlaybackVideoViewViewModel viewModel = ((RemotePlaybackVideoView) convertView).getVideoViewModel();
            viewModel.setPosition(position);
            mViewModelMap.put(position, viewModel);
        }
        return convertView;
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        return true;
    }

    @Override
    public boolean dragEventProcess(int position, DragEvent event) {
        return false;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        return true;
    }

    /**
     * Toggles between the single view and the split that was shown before it, resetting the page
     * index. Returns true to consume the tap.
     */
    @Override
    public boolean onDoubleTap(int position) {
        int showView;
        if (getShowView() == 1) {
            showView = getPreShowView();
        } else {
            showView = 1;
        }
        setShowView(showView, true);
        return true;
    }

    @Override
    public void onSingleTap() {
        if (remotePlaybackGridAdapterInterface != null) {
            remotePlaybackGridAdapterInterface.onSingleTap();
        }
    }

    /**
     * Returns false when no cell is built at the position or the cell has no channel. The entry is
     * removed before clearing, so the cell's time is not saved.
     */
    @Override
    public boolean closePlayView(int position) {
        RemotePlaybackVideoViewViewModel model = mViewModelMap.get(position);
        if (model == null) {
            return false;
        }
        if (model.getRsChannel() == null) {
            return false;
        }
        mChannelMap.remove(position);
        model.clearPlayback();
        return true;
    }

    @Override
    public void pageIndexChanged(int newPageIndex, int oldPageIndex) {
        // Off-page cells are stopped before on-page cells are started, and the listener is told
        // last.
        super.pageIndexChanged(newPageIndex, oldPageIndex);
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (remotePlaybackGridAdapterInterface != null) {
            remotePlaybackGridAdapterInterface.pageIndexChanged(newPageIndex, oldPageIndex);
        }
    }

    /**
     * Swaps the entries of both maps between the two keys. A missing side becomes a removal at the
     * other key; for example, info at 0 and nothing at 3 gives info at 3 and no key 0. Nothing is
     * started or stopped here.
     */
    @Override
    public void exchangeView(int oldPosition, int newPosition) {
        RemotePlaybackInfo oldInfo = mChannelMap.get(oldPosition);
        RemotePlaybackInfo newInfo = mChannelMap.get(newPosition);
        RemotePlaybackVideoViewViewModel oldViewModel = mViewModelMap.get(oldPosition);
        RemotePlaybackVideoViewViewModel newViewModel = mViewModelMap.get(newPosition);
        if (oldInfo != null) {
            mChannelMap.put(newPosition, oldInfo);
        } else {
            mChannelMap.remove(newPosition);
        }

        if (newInfo != null) {
            mChannelMap.put(oldPosition, newInfo);
        } else {
            mChannelMap.remove(oldPosition);
        }

        if (oldViewModel != null) {
            mViewModelMap.put(newPosition, oldViewModel);
        } else {
            mViewModelMap.remove(newPosition);
        }

        if (newViewModel != null) {
            mViewModelMap.put(oldPosition, newViewModel);
        } else {
            mViewModelMap.remove(oldPosition);
        }

        // Keeps each view model's position equal to its new map key, which stopPlay and insertData
        // rely on.
        if (oldViewModel != null) {
            oldViewModel.setPosition(newPosition);
        }
        if (newViewModel != null) {
            newViewModel.setPosition(oldPosition);
        }
    }

    @Override
    public void selectedViewChanged(int newPosition) {
        super.selectedViewChanged(newPosition);
        // Can be null when the cell at newPosition has not been built yet. It is passed on as is.
        RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(newPosition);
        if (remotePlaybackGridAdapterInterface != null) {
            remotePlaybackGridAdapterInterface.selectedView(viewModel);
        }
    }

    // 切换页面时，关闭非当前页面的视频
    private void closeNoCurrentPageVideo() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            // Current page range: with showView 4 on page 1, positions 4 to 7 are kept.
            int start = getShowView() * mCurrentPageIndex;
            int end = getShowView() * (mCurrentPageIndex + 1);
            if (position >= start && position < end) {
                continue;
            }
            stopPlay(viewModel);
        }
    }

    // 切换页面时，播放当前页面的视频
    private void playCurrentPageVideo() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int start = getShowView() * mCurrentPageIndex;
            int end = getShowView() * (mCurrentPageIndex + 1);
            if (position >= start && position < end) {
                RSChannel preChannel = viewModel.getRsChannel();
                RSChannel currentChannel = null;
                RemotePlaybackInfo remotePlaybackInfo = mChannelMap.get(position);
                if (remotePlaybackInfo != null) {
                    currentChannel = remotePlaybackInfo.getmChannel();
                    // In sync mode the shared time replaces the info's time, unless alarm mode is
                    // on.
                    if (isSyncPlay && !isAlarm) {
                        remotePlaybackInfo.setmCurrentTime(getSyncCurrentTime());
                    }
                }

                // Example: the cell shows channel B and its position now maps to nothing. B is
                // stopped, and startPlay returns on the null info, which leaves the cell empty.
                // The same channel reference is left playing untouched.
                if (preChannel == null) {
                    if (currentChannel == null) {
                        continue;
                    }
                    startPlay(viewModel,remotePlaybackInfo);
                } else {
                    if (preChannel == currentChannel) {
                        continue;
                    }
                    stopPlay(viewModel);//先停止之前的预览
                    startPlay(viewModel, remotePlaybackInfo);//启动新的预览
                }
            }
        }
    }

    /**
     * Every info is updated, which clears its day-search finished flag when the type changes. Only
     * cells on the current page are told directly; other cells pick up the type when they next
     * start.
     */
    public void setRecordType(int recordType) {
        for (RemotePlaybackInfo remotePlaybackInfo : mChannelMap.values()) {
            if (remotePlaybackInfo != null) {
                remotePlaybackInfo.setRecordType(recordType);
            }
        }

        changeCurrentPageRecordType(recordType);
    }

    private void changeCurrentPageRecordType(int recordType) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int start = getShowView() * mCurrentPageIndex;
            int end = getShowView() * (mCurrentPageIndex + 1);
            if (position >= start && position < end) {
                viewModel.playbackChangeRecordType(recordType);
            }
        }
    }

    /**
     * Searches always use the main stream, whatever stream type each info has, and only cells on
     * the current page search.
     */
    public void startMonthSearch(String dateString, int resultEncode) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel =  entry.getValue();
            int start = getShowView() * mCurrentPageIndex;
            int end = getShowView() * (mCurrentPageIndex + 1);
            if (position >= start && position < end) {
                viewModel.searchRecordByMonth(dateString, RSDefine.StreamType.MainStream,resultEncode);
            }
        }
    }

    /**
     * setmBeginTime also resets each info's current time to the new begin time and ignores strings
     * it cannot parse.
     */
    public void setPlayTime(String dateString) {
        for (RemotePlaybackInfo remotePlaybackInfo : mChannelMap.values()) {
            if (remotePlaybackInfo != null) {
                remotePlaybackInfo.setmBeginTime(dateString);
            }
        }
        changeCurrentPagePlayTime(dateString);
    }

    private void changeCurrentPagePlayTime(String dateString) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int start = getShowView() * mCurrentPageIndex;
            int end = getShowView() * (mCurrentPageIndex + 1);
            if (position >= start && position < end) {
                viewModel.playbackChangePlayTime(dateString);
            }
        }
    }

    /**
     * Clears the shared time only in sync mode, so the next sync start falls back to the start of
     * today.
     */
    public void onDestroy() {
        if (isSyncPlay) {
            RSSyncPlayback.getInstance().setSyncCurrentTime(null);
        }
    }

    public void setSyncPlay(boolean syncPlay) {
        isSyncPlay = syncPlay;
    }

    public boolean isSyncPlay() {
        return isSyncPlay;
    }

    /**
     * Falls back to the start of the current day when no shared time has been set.
     */
    private String getSyncCurrentTime() {
        if (RSSyncPlayback.getInstance().getSyncCurrentTime() == null) {
            return TimeUtil.getNowDayStart();
        }
        return RSSyncPlayback.getInstance().getSyncCurrentTime();
    }

    public void setSyncCurrentTime(String currentTime) {
        RSSyncPlayback.getInstance().setSyncCurrentTime(currentTime);
    }

    public boolean isAlarm() {
        return isAlarm;
    }

    public void setAlarm(boolean alarm) {
        isAlarm = alarm;
    }
}

/*
 * Copies the manager's event list into recordList and builds one pager page per event; each page's
 * play button calls back into play with its index. play and stop bracket a single RSPlayback
 * session. play always calls stop first, and stop ends any running recording before the playback,
 * resets pause, sound and speed, and gives the viewer session id 0. The tool-bar handlers change
 * observable state only when the playback call returns rs_success, so the buttons track what the
 * player accepted. onCleared runs stop as well.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.RSLog;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the recordings of the event list (HistoryEventManager's last search) on the session's
 * channel, starting with the tapped one. The pager lists the events; the tool bar pauses, changes
 * speed, steps frames, switches sound and takes snapshots and recordings of the playing event.
 */
public class FaceThumbnailsPlayViewModel extends LifecycleViewModel {

    private static final String TAG = "FaceThumbnailsPlayViewModel";

    public final ObservableField<String> calendarDate = new ObservableField<>("");
    public final ObservableField<String> obserPagerIndicator = new ObservableField<>("");
    public final ViewStatus viewStatus = new ViewStatus();
    public final List<FaceThumbnailsPagerViewModel> pagerList = new ArrayList<>();

    /**
     * Indexed in step with pagerList: page i describes entry i, which is why init rebuilds both
     * together.
     */
    private final List<RecordInfo> recordList = new ArrayList<>();
    private final RSPlayback rsPlayback = new RSPlayback();
    private FaceVideoViewerViewModel videoViewerViewModel;
    private RSChannel channel;
    private int position;
    /**
     * Play speed as a power of two: 0 normal, 1 twice as fast, -1 half speed.
     */
    private int speed;

    public static class ViewStatus {
        public final ObservableBoolean obserLandToolBarVisibility = new ObservableBoolean(true);
        public final ObservableBoolean obserLandViewPagerVisibility = new ObservableBoolean(false);
        public final ObservableBoolean obserPause = new ObservableBoolean(false);
        public final ObservableBoolean obserAudioSelected = new ObservableBoolean(false);
        public final ObservableBoolean obserRecordSelected = new ObservableBoolean(false);
    }

    /**
     * Reads the events and starts playing the one at position in the viewer.
     */
    public void init(int position, FaceVideoViewerViewModel videoViewerViewModel) {
        this.videoViewerViewModel = videoViewerViewModel;
        // May be null, in which case play returns right after stop and nothing is started.
        this.channel = FaceIntelligenceUtil.INSTANCE.getRsChannel();
        recordList.clear();
        // The elements are added to this class's own list, so later changes to the manager's list
        // do not shift the indices the pages refer to.
        recordList.addAll(HistoryEventManager.INSTANCE.getDatalist());
        pagerList.clear();
        for (int i = 0; i < recordList.size(); i++) {
            FaceThumbnailsPagerViewModel pager = new FaceThumbnailsPagerViewModel();
            pager.obserTime.set(recordList.get(i).getTime());
            pager.viewStatus.observeShowPlay.set(true);
            // onPlay passes the page's position field, so a tap on a page restarts playback at
            // that page's event.
            pager.setOnPlayListener(this::play);
            pagerList.add(pager);
        }
        play(position);
    }

    /**
     * Stops what is playing and plays the event at position; an index outside the list only
     * stops.
     */
    public void play(int position) {
        // Stopping first means an out-of-range or failed request still leaves no session running
        // and the flags reset.
        stop();
        if (channel == null || position < 0 || position >= recordList.size()) {
            return;
        }
        this.position = position;
        RecordInfo recordInfo = recordList.get(position);
        // A time such as "08:15:00 - 08:16:30" splits into begin "08:15:00" and end "08:16:30". A
        // time with no " - " yields one element, so end equals begin.
        String[] times = recordInfo.getTime().split(" - ");
        String begin = times[0].trim();
        String end = times.length > 1 ? times[1].trim() : begin;
        calendarDate.set(begin);
        // One-based: position 0 of 5 events shows "1/5".
        obserPagerIndicator.set((position + 1) + "/" + recordList.size());
        RSDefine.RSErrorCode errorCode = rsPlayback.startPlay(channel, begin, end, RSDefine.StreamType.SubStream,
                recordInfo.getType(), false, null, null);
        RSLog.d(TAG, "startPlay " + begin + " - " + end + ": " + errorCode);
        if (errorCode != RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
        if (videoViewerViewModel != null) {
            videoViewerViewModel.setSessionid(rsPlayback.getSessionId());
        }
    }

    public void stop() {
        // Session id 0 means nothing is playing. The recording is ended before the playback it
        // runs on, and its flag is cleared so the record button resets.
        if (rsPlayback.getSessionId() != 0) {
            if (viewStatus.obserRecordSelected.get()) {
                rsPlayback.stopRecord();
                viewStatus.obserRecordSelected.set(false);
            }
            rsPlayback.stopPlay();
        }
        viewStatus.obserPause.set(false);
        viewStatus.obserAudioSelected.set(false);
        speed = 0;
        if (videoViewerViewModel != null) {
            videoViewerViewModel.setSessionid(0);
        }
    }

    public long getSessionId() {
        return rsPlayback.getSessionId();
    }

    public void onPlayOrPause() {
        boolean pause = !viewStatus.obserPause.get();
        // pause toggles between "pause" and "normal". Both leave playback at normal rate, so speed
        // goes back to 0 and the next onFast starts from twice as fast.
        if (rsPlayback.setPlayMode(pause ? "pause" : "normal") == RSDefine.RSErrorCode.rs_success) {
            viewStatus.obserPause.set(pause);
            speed = 0;
        }
    }

    public void onFast() {
        // Clamped at 3, i.e. 8 times faster. At 3, min(4, 3) stays 3 and the same mode is sent
        // again.
        setSpeed(Math.min(speed + 1, 3));
    }

    public void onSlow() {
        setSpeed(Math.max(speed - 1, -3));
    }

    private void setSpeed(int newSpeed) {
        // newSpeed 2 gives 1 << 2 = 4, "4 times faster"; newSpeed -3 gives 1 << 3 = 8, "8 times
        // slower".
        String mode = newSpeed == 0 ? "normal"
                : newSpeed > 0 ? (1 << newSpeed) + " times faster" : (1 << -newSpeed) + " times slower";
        if (rsPlayback.setPlayMode(mode) == RSDefine.RSErrorCode.rs_success) {
            speed = newSpeed;
            // Any speed mode plays, so the pause flag is cleared.
            viewStatus.obserPause.set(false);
        }
    }

    public void onFrame() {
        if (rsPlayback.setPlayMode("single frame") == RSDefine.RSErrorCode.rs_success) {
            // After a frame step the pause flag is true, so the next onPlayOrPause sends "normal".
            viewStatus.obserPause.set(true);
        }
    }

    public void onSound() {
        boolean open = !viewStatus.obserAudioSelected.get();
        RSDefine.RSErrorCode errorCode = open ? rsPlayback.openSound() : rsPlayback.closeSound();
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            viewStatus.obserAudioSelected.set(open);
        }
    }

    public void onSnapshot() {
        if (channel == null || rsPlayback.getSessionId() == 0) {
            return;
        }
        try {
            // Only the first returned path is used for a picture, while onRecord passes the first
            // two to startRecord.
            String path = AppUtil.getMediaFilePath(channel, "IMAGE")[0];
            if (rsPlayback.capture(path) == RSDefine.RSErrorCode.rs_success) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onRecord() {
        if (channel == null || rsPlayback.getSessionId() == 0) {
            return;
        }
        // A second tap while recording only stops the recording and keeps playback going.
        if (viewStatus.obserRecordSelected.get()) {
            rsPlayback.stopRecord();
            viewStatus.obserRecordSelected.set(false);
            return;
        }
        try {
            String[] paths = AppUtil.getMediaFilePath(channel, "VIDEO");
            if (rsPlayback.startRecord(paths[0], paths[1]) == RSDefine.RSErrorCode.rs_success) {
                viewStatus.obserRecordSelected.set(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onShowPager() {
        viewStatus.obserLandViewPagerVisibility.set(!viewStatus.obserLandViewPagerVisibility.get());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the session when the view model is cleared, as well as on the activity's onDestroy.
        stop();
    }
}

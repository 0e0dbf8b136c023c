/*
 * Shows one entry of a stored search result at a time and steps through it. initManager reads the
 * JSON under jsonKey and parses it into a reader chosen by requestCode, then calls show. show
 * clamps position, sets the previous and next flags, decodes the picture, and writes time, channel
 * and similarity into the text rows of dataList. onPrevious and onNext move position by one.
 * onPlay searches the channel's recordings in a window around the snapshot time and opens the
 * player, and putJson stores the result back for the list screen.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One snapshot of a search result at a time: its background picture and its time, channel and
 * similarity; previous and next step through the result, play looks for the recording of the
 * moment.
 */
public class FaceSnapedFacesDetailsViewModel extends BaseViewModel {

    /**
     * How far before and after the snapshot the recording is looked for, in ms.
     */
    private static final long PLAY_MARGIN_MS = 60 * 1000L;

    private final Context mContext;
    private final int requestCode;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * createManager here always returns a reader, so manager is set once initManager has run; json
     * may still be null.
     */
    private AbstractGetSnapedFacesResultManager manager;
    private String jsonKey;
    private String json;
    /**
     * Index of the shown entry; show clamps it into [0, count - 1].
     */
    private int position;

    public final ObservableField<Drawable> obseBitmapDrawable = new ObservableField<>();
    public final ViewStatus viewStatus = new ViewStatus();
    public final List<BaseMultiItemViewModel> dataList = new ArrayList<>();
    public MultipleItemAdapter<BaseMultiItemViewModel> mAdapter;

    public static class ViewStatus {
        public final ObservableBoolean obserPerviousClickable = new ObservableBoolean(false);
        public final ObservableBoolean obserNextClickable = new ObservableBoolean(false);
    }

    public FaceSnapedFacesDetailsViewModel(Context context, String jsonKey, int requestCode, int position, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        this.requestCode = requestCode;
        this.position = position;
        // The rows use layout_textviewtype1, the row kind that setText writes to.
        mAdapter = new MultipleItemAdapter<>(-1, -1, R.layout.layout_textviewtype1, -1, dataList, this);
        // The rows must exist before initManager, because show looks each one up by its string key
        // and drops the text when none is found.
        dataList.addAll(InfoEditItemDataServer.getSnapedFacesDetailsInfoEditItemData(context, false));
        initManager(jsonKey);
    }

    public void setTitle(String title) {
        updateTitleNext(title);
    }

    /**
     * Reads the result kept under the key and shows the snapshot at the current position.
     */
    public void initManager(String jsonKey) {
        this.jsonKey = jsonKey;
        String value = intelligenceUtil.getJsonValue(jsonKey);
        // An empty stored value keeps the previous json.
        if (!TextUtils.isEmpty(value)) {
            json = value;
        }
        manager = createManager();
        // Without json the reader stays empty; show then turns both buttons off and leaves the
        // texts as they were.
        if (manager != null && json != null) {
            manager.setSnapedObjsInfoTempCallback(GsonUtil.fromJson(json, SnapedObjsInfoTempCallback.class));
        }
        show();
    }

    /**
     * Puts the result back under its key for the screen that opened this one, and returns the key.
     */
    public String putJson() {
        if (json != null) {
            intelligenceUtil.putJson(jsonKey, json);
        }
        return jsonKey;
    }

    public void onPrevious() {
        // At 0 nothing happens and show is not called.
        if (position > 0) {
            position--;
            show();
        }
    }

    public void onNext() {
        // Stops at the last entry, count - 1.
        if (manager != null && position < manager.getCount() - 1) {
            position++;
            show();
        }
    }

    /**
     * Searches the channel's recordings around the snapshot and plays the first one found.
     */
    public void onPlay() {
        // Needs a reader, a position inside it and a current channel; otherwise the tap does
        // nothing.
        if (manager == null || position < 0 || position >= manager.getCount() || intelligenceUtil.getRsChannel() == null) {
            return;
        }
        // Date takes milliseconds, so the start time is scaled by 1000. The L makes the product a
        // long, so 1,700,000,000 becomes 1,700,000,000,000 instead of overflowing an int.
        long time = manager.getStartTime(position) * 1000L;
        // With PLAY_MARGIN_MS at 60,000, the window runs from one minute before the snapshot to
        // one minute after, formatted with the util's date format.
        String begin = intelligenceUtil.getDateFormat().format(new Date(time - PLAY_MARGIN_MS));
        String end = intelligenceUtil.getDateFormat().format(new Date(time + PLAY_MARGIN_MS));
        showProgressDialog();
        HistoryEventManager.INSTANCE.loadEvent(intelligenceUtil.getRsChannel(), begin, end, -1, new HistoryEventManager.EventSearchCallback() {
            @Override
            public void eventSearchOver(List<RecordInfo> recordList) {
                // Both search outcomes dismiss the dialog shown above; the load-more callbacks do
                // nothing.
                dismissProgressDialog();
                Intent intent = new Intent(mContext, FaceThumbnailsPlayActivity.class);
                intent.putExtra("requestCode", requestCode);
                intent.putExtra("position", 0);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void eventSearchNoData(PlaybackInfo playbackInfo) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
            }

            @Override
            public void eventLoadMoreOver(List<RecordInfo> recordList) {
            }

            @Override
            public void eventLoadMoreNoData(PlaybackInfo playbackInfo) {
            }
        });
    }

    private void show() {
        // For example, count 3 and position 5 clamp to 2. With count 0, min gives -1 and max gives
        // 0; both buttons turn off and show returns before touching the manager.
        int count = manager == null ? 0 : manager.getCount();
        if (position < 0 || position >= count) {
            position = Math.max(0, Math.min(position, count - 1));
        }
        viewStatus.obserPerviousClickable.set(position > 0);
        viewStatus.obserNextClickable.set(position < count - 1);
        if (count == 0) {
            return;
        }
        // The entry's own background comes first, then the picture from
        // GetSnapedObjsItemDataGenerator; with neither, the drawable is cleared.
        String background = manager.getBackground(position);
        if (TextUtils.isEmpty(background)) {
            background = GetSnapedObjsItemDataGenerator.getPicture(manager, position);
        }
        obseBitmapDrawable.set(TextUtils.isEmpty(background) ? null
                : new BitmapDrawable(mContext.getResources(), BitmapUtil.getBitmapByBase64Decode(background)));
        // Each text goes to the row keyed by its label's string resource.
        setText(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME, GetSnapedObjsItemDataGenerator.getTimeText(manager.getStartTime(position)));
        setText(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL, intelligenceUtil.getChannelName(manager.getChn(position)));
        setText(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, manager.getSimilarity(position));
    }

    private void setText(int key, String text) {
        // Rows that are missing or not TextViewType1 are skipped, so a key without a text row is
        // ignored.
        BaseMultiItemViewModel item = InfoEditItemDataServer.getItemModelByKey(dataList, key);
        if (item instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) item).viewStatus.tvCenterTextContent.set(text);
        }
    }

    private AbstractGetSnapedFacesResultManager createManager() {
        // Every code except 1282, 1286 and 1287 falls to the all-objects reader, so this never
        // returns null, unlike the list screen's createManager.
        boolean newApi = intelligenceUtil.getDevice() != null && intelligenceUtil.getDevice().isNewApi();
        switch (requestCode) {
            case 1282:
                return new AIGetSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
            case 1286:
            case 1287:
                return new AIGetALLSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
            default:
                return newApi ? new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL)
                        : new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
        }
    }

    public void onResume() {
    }

    public void onStop() {
    }
}

/*
 * Turns a stored snapshot search result into list rows and fills in their pictures. initData reads
 * the JSON under a key from FaceIntelligenceUtil, parses it into a result reader chosen by
 * requestCode, and builds one row per entry, with the entry's index as the row's data.
 * loadPictures then asks the device by id for the pictures the result lacks. The answers arrive
 * through dataCallback, and showPictures applies them on the main thread, matching rows by uuid or
 * suuid. Progress is shown and hidden through rxHandler, and onResume and onStop add and remove
 * dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a snapshot search's results: per snapshot its channel, time and similarity, and its
 * picture, which is fetched from the device by id. A tap opens the snapshot's details.
 */
public class FaceShowGetSnapedFacesViewModel {

    private final Context mContext;
    private final int requestCode;
    private final RXHandler rxHandler;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper;
    /**
     * Reader of the parsed result, rebuilt on each initData; it is null for an unknown
     * requestCode, and then the list stays empty and no pictures are requested.
     */
    private AbstractGetSnapedFacesResultManager manager;
    private String jsonKey;
    /**
     * Last non-empty JSON read; it survives later initData calls and is what onItemClick hands on.
     */
    private String json;
    private String title;

    /**
     * Each row's data is the index of its result entry, which loadPictures and showPictures use to
     * look up that entry's ids.
     */
    public final List<FaceSearchResultItemViewModel<Integer>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter<FaceSearchResultItemViewModel<Integer>> mAdapter;
    /**
     * True for a search of all faces to add one to the library: the result header is hidden.
     */
    public final ObservableBoolean observeSearchAllAdd = new ObservableBoolean(false);

    /**
     * Both answers become the same [uuid, suuid, base64 picture] triples, so showPictures handles
     * faces and objects alike. A null callback or null data gives an empty list, which still
     * reaches showPictures and so still hides the progress bar.
     */
    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
            List<SnapedFaceInfoBean> list = callback == null || callback.getData() == null ? null : callback.getData().getSnapedFaceInfo();
            List<Object[]> pictures = new ArrayList<>();
            if (list != null) {
                for (SnapedFaceInfoBean bean : list) {
                    pictures.add(new Object[]{bean.getUuid(), bean.getsUuid(), bean.getFaceImage()});
                }
            }
            showPictures(pictures);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback) {
            List<SnapedObjInfoBean> list = callback == null || callback.getData() == null ? null : callback.getData().getSnapedObjInfo();
            List<Object[]> pictures = new ArrayList<>();
            if (list != null) {
                for (SnapedObjInfoBean bean : list) {
                    pictures.add(new Object[]{bean.getUuid(), bean.getsUuid(), bean.getObjectImage()});
                }
            }
            showPictures(pictures);
        }
    };

    public FaceShowGetSnapedFacesViewModel(Context context, String jsonKey, int requestCode, RXHandler rxHandler) {
        this.mContext = context;
        this.requestCode = requestCode;
        this.rxHandler = rxHandler;
        this.mAIHelper = new AIHelper(intelligenceUtil);
        // Only requestCode 1287 sets this flag; 1286 uses the same reader but keeps the header.
        observeSearchAllAdd.set(requestCode == 1287);
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_facesearchresultitem, -1, dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        // Must run after mAdapter is built, since initData ends with
        // mAdapter.notifyDataSetChanged.
        initData(jsonKey);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the result kept under the key (FaceIntelligenceUtil.putJson) and shows it.
     */
    public void initData(String jsonKey) {
        this.jsonKey = jsonKey;
        String value = intelligenceUtil.getJsonValue(jsonKey);
        // An empty stored value leaves the earlier json in place, so re-reading a key that now
        // holds nothing still shows the last result.
        if (!TextUtils.isEmpty(value)) {
            json = value;
        }
        // A fresh reader each time, so entries from a previous result are not carried over.
        manager = createManager(requestCode);
        dataList.clear();
        // With no reader or no json, the list is just cleared and shown empty.
        if (manager != null && json != null) {
            manager.setSnapedObjsInfoTempCallback(GsonUtil.fromJson(json, SnapedObjsInfoTempCallback.class));
            for (int i = 0; i < manager.getCount(); i++) {
                FaceSearchResultItemViewModel<Integer> item = new FaceSearchResultItemViewModel<>(mContext);
                // The row stores only the index i; its text and picture are read from the manager
                // at i.
                item.setData(i);
                // The row with the picture (layout_face_snaped_detial_item), not the text-only one.
                item.setShowSnapDetail(true);
                item.setObserveTvChannel(intelligenceUtil.getChannelName(manager.getChn(i)));
                item.setObserveTvTime(GetSnapedObjsItemDataGenerator.getTimeText(manager.getStartTime(i)));
                item.setObserveTvSimilarity(manager.getSimilarity(i));
                // Pictures carried in the result are decoded at once; rows still without a bitmap
                // are the ones loadPictures requests.
                String picture = GetSnapedObjsItemDataGenerator.getPicture(manager, i);
                if (!TextUtils.isEmpty(picture)) {
                    item.observeBitmap.set(BitmapUtil.getBitmapByBase64Decode(picture));
                }
                dataList.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Runs after the rows exist, because it collects ids only from rows that still have no
        // bitmap.
        loadPictures();
    }

    /**
     * The snapshot pictures the result does not carry are asked for by id.
     */
    private void loadPictures() {
        if (manager == null) {
            return;
        }
        UUIdsWrapper wrapper = new UUIdsWrapper();
        // For example, with three rows where only row 1 lacks a picture, the wrapper gets only row
        // 1's uuid and suuid.
        for (FaceSearchResultItemViewModel<Integer> item : dataList) {
            if (item.observeBitmap.get() == null) {
                wrapper.add(manager.getUUId(item.getData()), manager.getSUUId(item.getData()));
            }
        }
        // If no picture is missing, no request is made and no progress bar is shown.
        if (wrapper.getUUIds().isEmpty() && wrapper.getSUUIds().isEmpty()) {
            return;
        }
        rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
        RSDefine.RSErrorCode errorCode = manager.getSnapedFacesByUUid(mAIHelper, wrapper, dataCallback);
        // A request that fails to start gets no answer, so the bar is hidden here; on success,
        // showPictures hides it when the answer comes.
        if (errorCode != RSDefine.RSErrorCode.rs_success) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
        }
    }

    /**
     * Each picture ([uuid, suuid, base64]) goes to the row of the same id.
     */
    private void showPictures(List<Object[]> pictures) {
        // Moves the work to the main thread, where the bound bitmaps and the adapter are changed.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            // Hidden first, so the bar goes away even when manager is null or no picture matches.
            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            if (manager == null) {
                return;
            }
            for (Object[] picture : pictures) {
                // Entries without picture data leave their rows unchanged.
                if (TextUtils.isEmpty((String) picture[2])) {
                    continue;
                }
                // Decoded once and set on every row that matches.
                Bitmap bitmap = BitmapUtil.getBitmapByBase64Decode((String) picture[2]);
                for (FaceSearchResultItemViewModel<Integer> item : dataList) {
                    int i = item.getData();
                    // Either id is enough. A picture with uuid "a" and no suuid goes to each row
                    // whose manager.getUUId is "a"; a null id never matches.
                    boolean sameId = picture[0] != null && picture[0].equals(manager.getUUId(i))
                            || picture[1] != null && picture[1].equals(manager.getSUUId(i));
                    if (sameId) {
                        item.observeBitmap.set(bitmap);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Opens the details of the tapped snapshot, handing it the result under the same key.
     */
    private void onItemClick(int position) {
        // Ignores positions outside the list and taps made before any result was read.
        if (position < 0 || position >= dataList.size() || json == null) {
            return;
        }
        // Stored again under jsonKey because the details screen's initManager reads the result
        // from there with getJsonValue.
        intelligenceUtil.putJson(jsonKey, json);
        Intent intent = new Intent(mContext, FaceSnapedFacesDetailsActivity.class);
        intent.putExtra("jsonKey", jsonKey);
        intent.putExtra("position", position);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("mTitle", title);
        // The screen is started for a result, so mContext must be an Activity; the cast fails for
        // any other Context.
        ActivityUtils.startActivityForResult((android.app.Activity) mContext, intent, 772);
    }

    /**
     * Picks the reader of the result by the kind of search: faces compared, people or vehicles
     * (through the SDK or over HTTP), or all faces.
     */
    private AbstractGetSnapedFacesResultManager createManager(int requestCode) {
        // A missing device counts as not newApi.
        boolean newApi = intelligenceUtil.getDevice() != null && intelligenceUtil.getDevice().isNewApi();
        // The codes come in pairs (1283/1539, 1284/1540, 1285/1541, 1286/1287), and each pair maps
        // to the same reader; any other code gives null.
        switch (requestCode) {
            case 1282:
                return new AIGetSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
            case 1283:
            case 1539:
                return newApi ? new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody)
                        : new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody);
            case 1284:
            case 1540:
                return newApi ? new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle)
                        : new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle);
            case 1285:
            case 1541:
                return newApi ? new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL)
                        : new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
            case 1286:
            case 1287:
                return new AIGetALLSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
            default:
                return null;
        }
    }

    public void onResume() {
        // dataCallback gets device answers only while it is registered here; onStop removes it, so
        // the activity must forward both calls.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }
}

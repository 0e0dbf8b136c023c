package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the playback settings screen: one switch for synchronous playback. The switch shows the
 * saved "configSyncPlay" value (default from the app config); LocalItemModel saves a change.
 */
public class PlaybackSettingViewModel extends BaseObservable {

    private final List<LocalItemModel> mPlaybackItemModels = new ArrayList<>();

    public PlaybackSettingViewModel() {
        boolean isSyncPlay = SharePreferenceUtil.getBoolean(Utils.getApp(), "configSyncPlay", ProductUtil.appConfig.isDefaultSync());
        // item type 1 = switch
        LocalItemModel syncPlayItemModel = new LocalItemModel(Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY), 1);
        syncPlayItemModel.isOpenSwitch.set(isSyncPlay);
        mPlaybackItemModels.add(syncPlayItemModel);
    }

    public List<LocalItemModel> getPlaybackItemModels() {
        return mPlaybackItemModels;
    }
}

/*
 * Builds the rows of the local settings list from the local_config_values string array. Each entry
 * becomes a LocalItemModel of type 1 (a switch) or 0 (an action), and switch rows get their on or
 * off state from shared preferences.
 */
package com.dallatia.camviewplus.local;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * local viewmodel
 */
public class LocalViewModel extends BaseObservable {

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;


    /**
     * Public and changed in place, so an adapter holding this same list sees the items initData
     * adds.
     */
    public List<LocalItemModel>  mLocalItemModels = new ArrayList<>();

    public void initData(){
        // Clearing first means repeated calls rebuild the list instead of appending duplicate
        // rows.
        mLocalItemModels.clear();
        String[] local_items = Utils.getApp().getResources().getStringArray(R.array.local_config_values);
        // item type: 1 = switch, 0 = action
        for (String item :
                local_items) {
            // Entries are recognised by their localised display text, so the array items must
            // equal these string resources exactly.
            if (!StringUtils.getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(item)) {

                if (StringUtils.getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(item)) {
                    // Hardware decode counts as off when no value has been saved.
                    boolean hardwareDecode = SharePreferenceUtil.getBoolean(Utils.getApp(), "configHardwareDecode", false);
                    LocalItemModel hardwareItemModel = new LocalItemModel(item, 1);
                    hardwareItemModel.isOpenSwitch.set(hardwareDecode);
                    mLocalItemModels.add(hardwareItemModel);
                } else {
                    // When the product config disables the launch setting, its entry is dropped
                    // and every later row moves up by one position.
                    if ((!ProductUtil.appConfig.enableLaunchSetting()) && StringUtils.getString(R.string.LOCALSETTING_LAUNCH_SETTING).equals(item)) {
                        continue;
                    }
                    mLocalItemModels.add(new LocalItemModel(item, 0));
                }
            } else {
                // With nothing saved, the lock-screen switch takes its default from the product
                // config rather than from a fixed value.
                boolean isOpenLock = SharePreferenceUtil.getBoolean(Utils.getApp(), "configLockScreen", ProductUtil.appConfig.isLockScreen());
                LocalItemModel lockLocalItemModel = new LocalItemModel(item, 1);
                lockLocalItemModel.isOpenSwitch.set(isOpenLock);
                mLocalItemModels.add(lockLocalItemModel);
            }
        }
    }
}

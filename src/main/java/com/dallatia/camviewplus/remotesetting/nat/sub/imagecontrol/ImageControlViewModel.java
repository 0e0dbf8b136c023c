/*
 * Handles edits to image control items: the base class processes each new value, then the item id
 * decides the follow-up. Image setting ids save at once through the repository and reload the
 * list. Schedule button ids emit a navigation event for the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;

public class ImageControlViewModel extends BaseSettingViewModel<ImageControlRange, ImageControlBean> {

    /**
     * Event type that ImageControlSetActivity.showView matches to open the schedules page.
     */
    public static final String OPERATE_TO_SCHEDULE = "to_schedule_fragment";

    @Override
    public void setItemData(int type, Object obj) {
        // Base handling runs first, so the save or navigation chosen below follows it.
        super.setItemData(type, obj);
        switch (type) {
            case ImageControlRepository.Items.IR_CUT_MODE:
            case ImageControlRepository.Items.IMAGE_SETTING:
            case ImageControlRepository.Items.IR_LED:
            case ImageControlRepository.Items.FULL_COLOR_MODE_WHITE_LIGHT:
            case ImageControlRepository.Items.DAY_NIGHT_MODE_IR_CUT_MODE:
            case ImageControlRepository.Items.CAMERA_PARAM_MODE:
                ((ImageControlRepository) getRepository()).saveDataAndReload(mSaveLiveData, mSettingList);
                break;
            case ImageControlRepository.Items.DAYLIGHT_BACK_LIGHT:
            case ImageControlRepository.Items.NIGHT_BACK_LIGHT:
            case ImageControlRepository.Items.DAYLIGHT_DE_NOISING:
            case ImageControlRepository.Items.NIGHT_DE_NOISING:
            case ImageControlRepository.Items.DAYLIGHT_WHITE_BALANCE:
            case ImageControlRepository.Items.NIGHT_WHITE_BALANCE:
            case ImageControlRepository.Items.DAY_NIGHT_MODE_IR_LED:
                ((ImageControlRepository) getRepository()).saveDataAndReload(mSaveLiveData, mSettingList);
                break;
            // schedule buttons
            case ImageControlRepository.Items.DAY_NIGHT_MODE_IR_CUT_SCHEDULE:
            case ImageControlRepository.Items.IMAGE_SETTING_SCHEDULE:
            case ImageControlRepository.Items.FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE:
                // Schedule items carry no value; tapping one only asks the activity to show the
                // schedules page.
                setViewEvent(new ViewEvent<>(OPERATE_TO_SCHEDULE));
                break;
            // Other ids get only the base handling and no immediate save.
            default:
                break;
        }
    }
}

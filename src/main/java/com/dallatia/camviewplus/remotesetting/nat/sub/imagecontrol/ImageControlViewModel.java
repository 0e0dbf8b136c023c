package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;

/**
 * Every item edit is first stored by the base class. Some item ids then trigger an immediate save
 * or navigation.
 */
public class ImageControlViewModel extends BaseSettingViewModel<ImageControlRange, ImageControlBean> {

    public static final String OPERATE_TO_SCHEDULE = "to_schedule_fragment";

    @Override
    public void setItemData(int type, Object obj) {
        // The base class takes the new value before any save below starts.
        super.setItemData(type, obj);
        // Ids in the next two groups are saved at once, without the save button. The cast requires
        // the repository set by the activity to be an ImageControlRepository.
        switch (type) {
            case 1:
            case 3:
            case 8:
            case 40:
            case 63:
            case 75:
                ((ImageControlRepository) getRepository()).saveDataAndReload(mSaveLiveData, mSettingList);
                break;
            case 12:
            case 13:
            case 22:
            case 23:
            case 28:
            case 29:
            case 66:
                ((ImageControlRepository) getRepository()).saveDataAndReload(mSaveLiveData, mSettingList);
                break;
            // schedule buttons
            case 65:
            case 71:
            case 401:
                // ImageControlSetActivity.showView handles this event by opening the schedule
                // page.
                setViewEvent(new ViewEvent<>(OPERATE_TO_SCHEDULE));
                break;
            // Other ids are only stored and wait for an explicit save.
            default:
                break;
        }
    }
}

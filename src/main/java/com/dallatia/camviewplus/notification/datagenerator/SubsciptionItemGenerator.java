/*
 * Turns a device's push subscription state into the two-level rows of the subscription screen.
 * parseResult builds one group per alarm type. The HDD group has three fixed sub-alarms; every
 * other group has the device's channels as children, checked from the manager's per-channel flag
 * lists. Groups are stored in a map keyed by the type's string resource id and then picked and
 * ordered by device capabilities. Each row's request type ties it to the alarm it edits, and
 * channel rows also carry their channel index.
 */
package com.dallatia.camviewplus.notification.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.BasePushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushutil.SubscriptionPushManager;
import com.dallatia.camviewplus.utils.ChannelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsciptionItemGenerator {

    /**
     * Returns null only when the context or manager is null. Otherwise it always returns a group
     * with exactly three children.
     */
    private static Level0JsonPushItemViewModel generationHddLevel0Item(Context mContext,
                                                                       BasePushSubscriptionManager mPushSubscriptionManager) {
        if (mContext == null) {
            return null;
        }
        if (mPushSubscriptionManager == null) {
            return null;
        }
        Level0JsonPushItemViewModel level0PushItem = null;
        Level1JsonPushItemViewModel level1PushItem = null;

        level1PushItem = new Level1JsonPushItemViewModel();
        // Each code 2, 3 and 4 is both the child's request type and the argument to
        // isUsedHDDsubAlarm, so a row and its checked state refer to the same HDD alarm.
        level1PushItem.setRequestType(2);
        level1PushItem.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        level1PushItem.obserSelected.set(mPushSubscriptionManager.isUsedHDDsubAlarm(2));

        Level1JsonPushItemViewModel level1PushItem2 = new Level1JsonPushItemViewModel();
        level1PushItem2.setRequestType(3);
        level1PushItem2.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level1PushItem2.obserSelected.set(mPushSubscriptionManager.isUsedHDDsubAlarm(3));

        Level1JsonPushItemViewModel level1PushItem3 = new Level1JsonPushItemViewModel();
        level1PushItem3.setRequestType(4);
        level1PushItem3.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level1PushItem3.obserSelected.set(mPushSubscriptionManager.isUsedHDDsubAlarm(4));

        level0PushItem = new Level0JsonPushItemViewModel();
        // The group's request type is the title's string resource id, the same value parseResult
        // uses as the map key.
        level0PushItem.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        level0PushItem.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD));
        level0PushItem.addSubItem(level1PushItem);
        level0PushItem.addSubItem(level1PushItem2);
        level0PushItem.addSubItem(level1PushItem3);
        // Called after all children are added, so the group's state is derived from the complete
        // set.
        level0PushItem.updateObserSelected();

        return level0PushItem;
    }

    /**
     * Returns null when the device or flag list is null. Otherwise it returns a group even when no
     * channel qualifies, so the group can be empty.
     */
    private static Level0JsonPushItemViewModel generationLevel1Item(RSDevice mDev, int request_type,
                                                                    List<Integer> allChsEnables, String itemName) {
        if (mDev == null) {
            return null;
        }
        if (allChsEnables == null) {
            return null;
        }

        Level0JsonPushItemViewModel levelItem = new Level0JsonPushItemViewModel();
        levelItem.setRequestType(request_type);
        levelItem.obserLevelName.set(itemName);

        // Index i in this list is both the row position and the index passed to isChannelEnable.
        // The flag list must therefore follow the same channel order.
        List<RSChannel> mChannels = ChannelUtil.getChannelListNoZero(mDev);
        if (mChannels != null) {
            for (int i = 0; i < mChannels.size(); i++) {
                // Channels that are null or have no model are skipped but keep their index. If
                // channel 1 lacks a model, the rows carry positions 0 and 2.
                if ((i >= mChannels.size())
                        || (mChannels.get(i) == null)
                        || (mChannels.get(i).getModel() == null)) {
                    continue;
                }
                Level1JsonPushItemViewModel level1PushItem = new Level1JsonPushItemViewModel();
                level1PushItem.setRequestType(request_type);
                level1PushItem.setPosition(i);
                level1PushItem.obserLevelName.set(mChannels.get(i).getModel().getChannelName());
                level1PushItem.obserSelected.set(SubscriptionPushManager.isChannelEnable(allChsEnables, i));
                levelItem.addSubItem(level1PushItem);
            }
        }
        levelItem.updateObserSelected();

        return levelItem;
    }

    /**
     * Same as generationLevel1Item, but it also skips channels whose isPirSubscribe is false.
     */
    private static Level0JsonPushItemViewModel generationPirLevel1Item(
            RSDevice mDev, int request_type, List<Integer> allChsEnables, String itemName) {
        if (mDev == null) {
            return null;
        }
        if (allChsEnables == null) {
            return null;
        }

        Level0JsonPushItemViewModel levelItem = new Level0JsonPushItemViewModel();
        levelItem.setRequestType(request_type);
        levelItem.obserLevelName.set(itemName);

        List<RSChannel> mChannels = ChannelUtil.getChannelListNoZero(mDev);
        if (mChannels != null) {
            for (int i = 0; i < mChannels.size(); i++) {
                if ((i >= mChannels.size())
                        || (mChannels.get(i) == null)
                        || !mChannels.get(i).isPirSubscribe()
                        || (mChannels.get(i).getModel() == null)) {
                    continue;
                }
                Level1JsonPushItemViewModel level1PushItem = new Level1JsonPushItemViewModel();
                level1PushItem.setRequestType(request_type);
                level1PushItem.setPosition(i);
                level1PushItem.obserLevelName.set(mChannels.get(i).getModel().getChannelName());
                level1PushItem.obserSelected.set(SubscriptionPushManager.isChannelEnable(allChsEnables, i));
                levelItem.addSubItem(level1PushItem);
            }
        }
        levelItem.updateObserSelected();

        // An empty PIR group becomes null, so parseResult drops it instead of showing a header
        // with no channels.
        return levelItem.hasSubItem() ? levelItem : null;
    }

    /**
     * Returns null if any argument is null. Otherwise the list always starts with the HDD group,
     * because generationHddLevel0Item cannot return null once its arguments are non-null.
     */
    public static List<Level0JsonPushItemViewModel> parseResult(
            Context mContext, RSDevice mDev, BasePushSubscriptionManager mPushSubscriptionManager) {
        if (mContext == null) {
            return null;
        }
        if (mDev == null) {
            return null;
        }
        if (mPushSubscriptionManager == null) {
            return null;
        }
        List<Level0JsonPushItemViewModel> result_list = new ArrayList<>();
        // The map lets groups be built in one order and emitted in another, looked up by type. It
        // can hold null values, which is why each lookup below is checked before adding.
        Map<Integer, Level0JsonPushItemViewModel> level0PushItems = new HashMap<>();

        // HDD
        Level0JsonPushItemViewModel hddLevel0Item = generationHddLevel0Item(mContext,
                mPushSubscriptionManager);
        // Every group is built for every device, even those the selection below never shows.
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_HDD, hddLevel0Item);

        // Sensor
        Level0JsonPushItemViewModel ioLevel0Item = generationLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_IO, mPushSubscriptionManager.getIOAlarmChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_IO, ioLevel0Item);

        //Low Power
        Level0JsonPushItemViewModel lowPowerLevel0Item = generationLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_LOWPOWER, mPushSubscriptionManager.getLowPowerChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER, lowPowerLevel0Item);

        // motion
        Level0JsonPushItemViewModel motionLevel0Item = generationLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_MOTION,
                mPushSubscriptionManager.getMotionAlarmChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_MOTION, motionLevel0Item);

        // mPir
        Level0JsonPushItemViewModel pirLevel0Item = generationPirLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_PIR,
                mPushSubscriptionManager.getPIRAlarmChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_PIR, pirLevel0Item);

        // mIntelligent
        Level0JsonPushItemViewModel iLevel0Item = generationLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_INTELLECT,
                mPushSubscriptionManager.getSmartAlarmChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_INTELLECT, iLevel0Item);

        // mVideo loss
        Level0JsonPushItemViewModel videoLossLevel0Item = generationLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS,
                mPushSubscriptionManager.getVideoLossChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, videoLossLevel0Item);

        // PersonDetection
        Level0JsonPushItemViewModel videoPersonLevel0Item = generationLevel1Item(
                mDev, R.string.NOTIFICATIONS_PUSH_PERSON,
                mPushSubscriptionManager.getPersonAlarmChnFlags(),
                mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        level0PushItems.put(R.string.NOTIFICATIONS_PUSH_PERSON, videoPersonLevel0Item);

        // Wireless device
        if (mDev.isWirelessDevice()) {
            Level0JsonPushItemViewModel used_items = null;
            used_items = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (used_items != null) {
                result_list.add(used_items);
            }

            used_items = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (used_items != null) {
                result_list.add(used_items);
            }

            used_items = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (used_items != null) {
                result_list.add(used_items);
            }

            // PersonDetection
            if (mDev.isSupportPersonDetection()) {
                Level0JsonPushItemViewModel used_items1;
                used_items1 = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_PERSON);
                if (used_items1 != null) {
                    result_list.add(used_items1);
                }
            }
        } else {

            Level0JsonPushItemViewModel used_items = null;
            used_items = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (used_items != null) {
                result_list.add(used_items);
            }

            used_items = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (used_items != null) {
                result_list.add(used_items);
            }

            // PIR is offered only to non-wireless devices, and only when generationPirLevel1Item
            // found at least one subscribing channel.
            used_items = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if (used_items != null) {
                result_list.add(used_items);
            }

        }

        // Video loss follows the kind-specific groups for every device kind.
        Level0JsonPushItemViewModel used_items2 = null;
        used_items2 = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
        if (used_items2 != null) {
            result_list.add(used_items2);
        }

        // IO and intellect groups are appended last, each only when the device reports support for
        // it.
        if (mDev.isSupportIOAlarm()) {
            used_items2 = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (used_items2 != null) {
                result_list.add(used_items2);
            }
        }


        if (mDev.checkIsSupportIntellect()) {
            used_items2 = level0PushItems.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (used_items2 != null) {
                result_list.add(used_items2);
            }
        }


        return result_list;
    }

}

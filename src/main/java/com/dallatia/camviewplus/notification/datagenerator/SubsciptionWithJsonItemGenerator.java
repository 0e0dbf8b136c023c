/*
 * Builds the tree of view models behind a device's push-notification subscription screen from a
 * subscription manager's per-alarm flags. parseJsonPushDataResult calls one builder per alarm kind
 * and stores each top-level node in a map keyed by its string resource id. It then copies those
 * nodes into a list in a fixed order, chosen by whether the device is wireless and by its feature
 * checks. Each builder makes a Level0 node per alarm kind with Level1 children per channel, face
 * group or disk-alarm type; face groups get a further Level2 child per channel. The class keeps no
 * state, so every call rebuilds the whole tree.
 */
package com.dallatia.camviewplus.notification.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.BasePushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushutil.SubscriptionWithJsonPushManager;
import com.dallatia.camviewplus.utils.ChannelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static members; callers use parseJsonPushDataResult and the builders below stay
 * private.
 */
public class SubsciptionWithJsonItemGenerator {
    /**
     * Builds the three-level face alarm node: one Level1 per face group and, under each, one
     * Level2 per usable channel. Returns null when the device, the group list or the channel list
     * is null, so the caller's map holds null for this key and the face entry is left out of the
     * result.
     */
    private static Level0JsonPushItemViewModel generationJsonPushFaceAlarmLevel0Item(RSDevice rsDevice, int type, List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> beans, String group_name) {
        if (rsDevice == null) {
            return null;
        }

        if (beans == null) {
            return null;
        }

        // The same channel list is reused for every group, so each group gets the same set of
        // channel leaves. For example, 2 groups and 3 usable channels give 2 Level1 nodes with 3
        // Level2 leaves each.
        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(rsDevice);
        if (channelList == null) {
            return null;
        }

        if (beans == null) {
            return null;
        }

        Level0JsonPushItemViewModel Level0Top = new Level0JsonPushItemViewModel();
        Level0Top.setRequestType(type);
        Level0Top.obserLevelName.set(group_name);
        // A null group is skipped, but index still advances, so Level1 positions keep the original
        // list index: groups [A, null, B] get positions 0 and 2.
        for (int index = 0; index < beans.size(); index++) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean group_bean = beans.get(index);
            if (group_bean == null) {
                continue;
            }

            Level1JsonPushItemViewModel Level1 = new Level1JsonPushItemViewModel();
            Level1.setRequestType(type);
            Level1.setPosition(index);
            Level1.obserLevelName.set(group_bean.getName());

            // Positions are list indexes into channelList, not channel numbers, and a channel with
            // no model is skipped without renumbering. Channels [c0, c1 with null model, c2] give
            // leaves at positions 0 and 2.
            for (int j = 0; j < channelList.size(); j++) {
                if (j >= channelList.size()) {
                    continue;
                }

                if (channelList.get(j) == null) {
                    continue;
                }

                if (channelList.get(j).getModel() == null) {
                    continue;
                }

                Level2JsonPushItemViewModel Level2 = new Level2JsonPushItemViewModel();
                Level2.setPosition(j);
                Level2.setRequestType(type);
                Level2.obserLevelName.set(channelList.get(j).getModel().getChannelName());
                // Each leaf's selection is read from its own group's chnFlags at list position j,
                // so the same channel can be selected in one group and not in another.
                Level2.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(group_bean.getChnFlags(), j));

                Level1.addSubItem(Level2);
            }

            // Runs only after every channel leaf is attached, and the Level0 call only after every
            // group is attached. Calling either earlier would work from a partial child list.
            Level1.updateObserSelected();
            Level0Top.addSubItem(Level1);
        }
        Level0Top.updateObserSelected();
        return Level0Top;
    }

    /**
     * Builds the disk alarm node with exactly three fixed children: request types 2, 3 and 4. Each
     * child's selection comes from isUsedHDDsubAlarm with the same code. The node is null only
     * when context or subscription is null.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHddAlarmLevel0Item(Context context, BasePushSubscriptionManager current_subscription) {
        if (context == null) {
            return null;
        }

        if (current_subscription == null) {
            return null;
        }

        Level1JsonPushItemViewModel Level1_Unformat = new Level1JsonPushItemViewModel();
        Level1_Unformat.setRequestType(2);
        Level1_Unformat.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        Level1_Unformat.obserSelected.set(current_subscription.isUsedHDDsubAlarm(2));

        Level1JsonPushItemViewModel Level1_FERROR = new Level1JsonPushItemViewModel();
        Level1_FERROR.setRequestType(3);
        Level1_FERROR.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        Level1_FERROR.obserSelected.set(current_subscription.isUsedHDDsubAlarm(3));

        Level1JsonPushItemViewModel Level1_FULL = new Level1JsonPushItemViewModel();
        Level1_FULL.setRequestType(4);
        Level1_FULL.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        Level1_FULL.obserSelected.set(current_subscription.isUsedHDDsubAlarm(4));

        Level0JsonPushItemViewModel Level0_HDD = new Level0JsonPushItemViewModel();
        // The request type here is the resource id itself, the same value the caller uses as this
        // node's map key.
        Level0_HDD.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        Level0_HDD.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
        Level0_HDD.addSubItem(Level1_Unformat);
        Level0_HDD.addSubItem(Level1_FERROR);
        Level0_HDD.addSubItem(Level1_FULL);
        Level0_HDD.updateObserSelected();
        return Level0_HDD;
    }

    /**
     * Unlike the two-argument overload, this one takes its children from the manager's
     * getHddAlarmTypes list, adds one Level1 per entry in list order, and lets the caller set the
     * node's request type and title.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHddAlarmLevel0Item(Context context, BasePushSubscriptionManager current_subscription, int type, String group_name) {
        if (context == null) {
            return null;
        }

        if (current_subscription == null) {
            return null;
        }

        List<Integer> beans = current_subscription.getHddAlarmTypes();
        if (beans == null) {
            return null;
        }


        Level0JsonPushItemViewModel Level0_HDD = new Level0JsonPushItemViewModel();
        Level0_HDD.setRequestType(type);
        Level0_HDD.obserLevelName.set(group_name);
        for (int index = 0; index < beans.size(); index++) {
            Level1JsonPushItemViewModel Level1 = new Level1JsonPushItemViewModel();
            // Codes 0, 2, 3, 4 and 5 each set a matching request type, title and isUsedHDDsubAlarm
            // state; a list [2, 5] yields two children in that order.
            switch (beans.get(index)) {
                case 0:
                    Level1.setRequestType(0);
                    Level1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
                    Level1.obserSelected.set(current_subscription.isUsedHDDsubAlarm(0));
                    break;

                case 2:
                    Level1.setRequestType(2);
                    Level1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                    Level1.obserSelected.set(current_subscription.isUsedHDDsubAlarm(2));
                    break;

                case 3:
                    Level1.setRequestType(3);
                    Level1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                    Level1.obserSelected.set(current_subscription.isUsedHDDsubAlarm(3));
                    break;

                case 4:
                    Level1.setRequestType(4);
                    Level1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
                    Level1.obserSelected.set(current_subscription.isUsedHDDsubAlarm(4));
                    break;

                case 5:
                    Level1.setRequestType(5);
                    Level1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_BAD));
                    Level1.obserSelected.set(current_subscription.isUsedHDDsubAlarm(5));
                    break;

                default:
                    break;
            }

            Level0_HDD.addSubItem(Level1);
        }

        Level0_HDD.updateObserSelected();
        return Level0_HDD;
    }


    /**
     * Shared builder for flat per-channel alarms: one Level1 per usable channel under a Level0
     * titled group_name. A null beans list or channel list gives null. An empty channel list gives
     * a Level0 with no children, which the caller still adds to the result.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLevel0Item(RSDevice rsDevice, int type, List<Integer> beans, String group_name) {
        if (rsDevice == null) {
            return null;
        }

        if (beans == null) {
            return null;
        }

        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(rsDevice);
        if (channelList == null) {
            return null;
        }

        Level0JsonPushItemViewModel Level0 = new Level0JsonPushItemViewModel();
        Level0.setRequestType(type);
        Level0.obserLevelName.set(group_name);
        // Skipped channels leave gaps in positions, because j is the list index: only channels
        // with a non-null model appear.
        for (int j = 0; j < channelList.size(); j++) {
            if (j >= channelList.size()) {
                continue;
            }

            if (channelList.get(j) == null) {
                continue;
            }

            if (channelList.get(j).getModel() == null) {
                continue;
            }

            Level1JsonPushItemViewModel Level1 = new Level1JsonPushItemViewModel();
            Level1.setRequestType(type);
            Level1.setPosition(j);
            Level1.obserLevelName.set(channelList.get(j).getModel().getChannelName());
            // The whole beans list is the channel flag set for this alarm, checked at the
            // channel's list position.
            Level1.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(beans, j));

            Level0.addSubItem(Level1);
        }
        // Called once, after all channel children are attached.
        Level0.updateObserSelected();

        return Level0;
    }

    /**
     * Like the flat builder, but it keeps only channels marked for PIR subscription. Unlike the
     * others it returns null rather than an empty node, so the PIR entry disappears when no
     * channel qualifies.
     */
    private static Level0JsonPushItemViewModel generationJsonPushPirAlarmLevel0Item(RSDevice rsDevice, int type, List<Integer> beans, String group_name) {
        if (rsDevice == null) {
            return null;
        }

        if (beans == null) {
            return null;
        }
        // A device on the new API must report PIR support; devices not on the new API skip this
        // check and are filtered only per channel.
        if (rsDevice.isNewApi() && !rsDevice.isSupportPIR()) {
            return null;
        }

        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(rsDevice);
        Level0JsonPushItemViewModel Level0 = null;
        if (channelList != null) {
             Level0 = new Level0JsonPushItemViewModel();
            Level0.setRequestType(type);
            Level0.obserLevelName.set(group_name);
            for (int j = 0; j < channelList.size(); j++) {
                if (channelList.get(j) == null) {
                    continue;
                }

                // Channels not marked for PIR subscription are left out, and their list index is
                // not reused, so positions may have gaps.
                if (!channelList.get(j).isPirSubscribe()) {
                    continue;
                }

                if (channelList.get(j).getModel() == null) {
                    continue;
                }

                Level1JsonPushItemViewModel Level1 = new Level1JsonPushItemViewModel();
                Level1.setRequestType(type);
                Level1.setPosition(j);
                Level1.obserLevelName.set(channelList.get(j).getModel().getChannelName());
                Level1.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(beans, j));

                Level0.addSubItem(Level1);
            }
            Level0.updateObserSelected();

        }

        // Both a null channel list and a node with no children give null here.
        return Level0 != null && Level0.hasSubItem() ? Level0 : null;
    }

    /**
     * 解析请求的所有类型推送数据。
     **/
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context context, RSDevice rsDevice, BasePushSubscriptionManager current_subscription) {
        // Returns null only for a null argument; otherwise it returns a list whose first entry is
        // always the disk alarm node. That node cannot be null once context and subscription have
        // passed these checks.
        if (context == null) {
            return null;
        }

        if (rsDevice == null) {
            return null;
        }

        if (current_subscription == null) {
            return null;
        }

        List<Level0JsonPushItemViewModel> result = new ArrayList<>();

        // Every builder result is stored, null included, under its resource id; HashMap.get
        // returns null for a null value, so each later null check drops that alarm kind from the
        // result.
        HashMap<Integer,Level0JsonPushItemViewModel> dataMaps=new HashMap<>();
        Level0JsonPushItemViewModel Level0 = null;
        Level0 = generationJsonPushFaceAlarmLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_FACE, current_subscription.getFaceGroupBeans(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_FACE,Level0);

        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, current_subscription.getHumanVehicleChnFlags(), context.getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        dataMaps.put(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE,Level0);

        // Uses the fixed three-child overload, so the disk node's children do not depend on the
        // manager's reported disk alarm types.
        Level0 = generationJsonPushHddAlarmLevel0Item(context, current_subscription);
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_HDD,Level0);

        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_IO, current_subscription.getIOAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_IO,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_LOWPOWER, current_subscription.getLowPowerChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER,Level0);
        // The PIR node is built for every device, but only the non-wireless branch below reads it;
        // wireless devices never show it.
        Level0 = generationJsonPushPirAlarmLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PIR, current_subscription.getPIRAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_PIR,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_MOTION, current_subscription.getMotionAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_MOTION,Level0);


        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_LCD, current_subscription.getLCDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_LCD,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PID, current_subscription.getPIDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_PID,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_SOD, current_subscription.getSODAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_SOD,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, current_subscription.getPDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION, current_subscription.getFDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_CC, current_subscription.getCCAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_CC,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_AD, current_subscription.getADAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_AD,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_CD, current_subscription.getCDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_CD,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_QD, current_subscription.getQDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_QD,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_LPD, current_subscription.getLPDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_LPD,Level0);
        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_RSD, current_subscription.getRSDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_RSD,Level0);

        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_INTELLECT, current_subscription.getSmartAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_INTELLECT,Level0);

        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, current_subscription.getVideoLossChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS,Level0);

        Level0 = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PERSON, current_subscription.getPersonAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        dataMaps.put(R.string.NOTIFICATIONS_PUSH_PERSON,Level0);



        // Wireless devices get, in order: disk, motion, low power and, if person detection is
        // supported, person. Low power and person are built for all devices but read only here.
        if (rsDevice.isWirelessDevice()) {
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if(Level0!=null){
                result.add( Level0);
            }

            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if(Level0!=null){
                result.add( Level0);
            }

            // Person is the only group in this branch gated by a device feature check.
            if (rsDevice.isSupportPersonDetection()) {
                Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_PERSON);
                if(Level0!=null){
                    result.add( Level0);
                }
            }
        } else {
            // Non-wireless devices get disk, motion, PIR, then the analytic alarm kinds in the
            // order listed, each added only if its builder returned non-null.
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_LCD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_PID);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_SOD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_CC);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_AD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_CD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_QD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_LPD);
            if(Level0!=null){
                result.add( Level0);
            }
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_RSD);
            if(Level0!=null){
                result.add( Level0);
            }
        }

        // From here on the order is the same for both device kinds: video loss, then IO,
        // intellect, face groups and human-vehicle entries, each behind its own check.
        Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
        if(Level0!=null){
            result.add( Level0);
        }

        if (rsDevice.isSupportIOAlarm()) {
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_IO);
            if(Level0!=null){
                result.add( Level0);
            }
        }

        if (rsDevice.checkIsSupportIntellect()) {
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if(Level0!=null){
                result.add( Level0);
            }
        }

        // Face groups appear only when the device reports face parameter support and at least one
        // channel does too.
        if(checkHasChannelSupportFaceParameter(rsDevice)){
            Level0 =dataMaps.get(R.string.NOTIFICATIONS_PUSH_FACE);
            if(Level0!=null){
                result.add( Level0);
            }
        }

        // The human-vehicle node is built from getHumanVehicleChnFlags but shown only when device
        // and at least one channel support face object search.
        if(checkHasChannelSupportFaceObjectsSearch(rsDevice)){
            Level0 =dataMaps.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
            if(Level0!=null){
                result.add( Level0);
            }
        }
        // For example, a wireless device with non-null flags, no person detection, no IO, no
        // intellect and no face support gives [disk, motion, low power, video loss].
        return result;
    }

    /**
     * True only when the device-level check passes and at least one non-null channel in the list
     * supports face parameters; it stops at the first match. A null or empty channel list gives
     * false.
     */
    private static boolean checkHasChannelSupportFaceParameter(RSDevice rsDevice){
        if(rsDevice.checkIsSupportFaceParameter()){
            List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(rsDevice);
            if (channelList != null) {
                for (int i=0;i<channelList.size();i++){
                    RSChannel channel = channelList.get(i);
                    if(channel!=null&&channel.isSupportFaceParameter()){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same pattern as the face parameter check, using the device's and channels' face object
     * search flags; a null or empty list gives false.
     */
    private static boolean checkHasChannelSupportFaceObjectsSearch(RSDevice rsDevice){
        if(rsDevice.checkIsSupportFaceObjectsSearch()){
            List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(rsDevice);
            if (channelList != null) {
                for (int i=0;i<channelList.size();i++){
                    RSChannel channel = channelList.get(i);
                    if(channel!=null&&channel.isSupportFaceObjectsSearch()){
                        return true;
                    }
                }
            }
        }
        return false;
    }

}

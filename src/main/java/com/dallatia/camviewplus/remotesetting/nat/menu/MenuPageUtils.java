/*
 * Maps settings page keys such as "net_email" to menu item view ids and to title string resources,
 * both built once in the static block and only read afterwards. getSettingItemIdByPage looks a
 * page up in the id map. getSettingItemTitleByPage searches the title list first for an entry
 * matching both page and English title, then for the first entry with that page alone. A page has
 * one id entry but may have several title entries, so the order of the list decides the fallback
 * title.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.util.ArrayMap;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.PageTitleData;

import java.util.ArrayList;
import java.util.List;

public class MenuPageUtils {
    /**
     * page 与 item id 的对应关系
     */
    private static final ArrayMap<String, Integer> sSettingPageMap;
    /**
     * Holds page, English title and title string id triples, searched in insertion order; unlike
     * the map, a page key may appear more than once.
     */
    private static final List<PageTitleData> pageTitleDataList;


    static {
        // Insertion order matters only for the list, because both searches in
        // getSettingItemTitleByPage stop at the first match.
        sSettingPageMap = new ArrayMap<>();
        pageTitleDataList = new ArrayList<>();
        //live
        sSettingPageMap.put("chn_osd", R.id.setting_item_channel_live);
        pageTitleDataList.add(new PageTitleData("chn_osd", "Live", R.string.REMOTESETTING_DEVICE_LIVE));
        //videoCover 遮蔽
        sSettingPageMap.put("chn_videoCover", R.id.setting_item_channel_video_cover);
        pageTitleDataList.add(new PageTitleData("chn_videoCover", "Video Cover", R.string.REMOTESETTING_VIDEO_COVER));
        //motion 移动侦测
        sSettingPageMap.put("chn_motion", R.id.setting_item_channel_motion);
        pageTitleDataList.add(new PageTitleData("chn_motion", "AlarmMotion", R.string.REMOTESETTING_DEVICE_MOTION));
        //pir 人体传感器
        sSettingPageMap.put("chn_pir", R.id.setting_item_channel_pir);
        // Titles repeat across pages ("PIR" here and for alarm_pir), which does no harm because
        // every title search also compares the page.
        pageTitleDataList.add(new PageTitleData("chn_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));
        // 威慑
        sSettingPageMap.put("chn_floodlight", R.id.setting_item_channel_deterrence);
        pageTitleDataList.add(new PageTitleData("chn_floodlight", "FloodLight", R.string.REMOTESETTING_DEVICE_FLOODLIGTH));
        // 无线配对
        sSettingPageMap.put("chn_wireChn", R.id.setting_item_channel_pair);
        pageTitleDataList.add(new PageTitleData("chn_wireChn", "Wireless Camera", R.string.LIVE_WIRELESS_PAIR));
        // 图像参数设置
        sSettingPageMap.put("chn_imgCtrl", R.id.setting_item_channel_image_control);
        pageTitleDataList.add(new PageTitleData("chn_imgCtrl", "Image Control", R.string.IDS_CHANNNEL_IMAGE_CONTROL));
        // 录像策略
        sSettingPageMap.put("rec_param", R.id.setting_item_record_setting);
        pageTitleDataList.add(new PageTitleData("rec_param", "Record", R.string.IDS_SETTINGS_REC_RECORD));
        // 录像计划排期
        sSettingPageMap.put("schedules_rec", R.id.setting_item_record_schedule);
        pageTitleDataList.add(new PageTitleData("schedules_rec", "Record Schedule", R.string.IDS_SCHEDULE));
        // mainstream
        sSettingPageMap.put("stm_main", R.id.setting_item_encode_mainstream);
        pageTitleDataList.add(new PageTitleData("stm_main", "Mainstream", R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM));
        // substream
        sSettingPageMap.put("stm_sub", R.id.setting_item_encode_substream);
        pageTitleDataList.add(new PageTitleData("stm_sub", "Substream", R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM));
        // mobilestream
        sSettingPageMap.put("stm_mob", R.id.setting_item_encode_mobilestream);
        pageTitleDataList.add(new PageTitleData("stm_mob", "Mobilestream", R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM));

        // alarm motion
        sSettingPageMap.put("alarm_motion", R.id.setting_item_alarm_motion);
        // alarm_motion is the only page with two title entries. Title "Motion" matches the second
        // entry exactly and gives REMOTESETTING_DEVICE_MOTION, while any other title falls back to
        // this first entry and gives IDS_SETTING.
        pageTitleDataList.add(new PageTitleData("alarm_motion", "Settings", R.string.IDS_SETTING));
        pageTitleDataList.add(new PageTitleData("alarm_motion", "Motion", R.string.REMOTESETTING_DEVICE_MOTION));
        // alrm io
        sSettingPageMap.put("alarm_io", R.id.setting_item_alarm_io);
        pageTitleDataList.add(new PageTitleData("alarm_io", "IO", R.string.REMOTESETTING_DEVICE_IO_CONTROL));
        // alarm pir
        sSettingPageMap.put("alarm_pir", R.id.setting_item_alarm_pir);
        pageTitleDataList.add(new PageTitleData("alarm_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));
        //alarm schedule
        sSettingPageMap.put("schedules_alarm", R.id.setting_item_alarm_schedule);
        pageTitleDataList.add(new PageTitleData("schedules_alarm", "Alarm Schedule", R.string.FACE_GROUP_EDIT_ALARMSCHEDULE));

        //net general
        sSettingPageMap.put("net_general", R.id.setting_item_network_general);
        pageTitleDataList.add(new PageTitleData("net_general", "General", R.string.IDS_GENERAL));
        //net port
        sSettingPageMap.put("net_port_conf", R.id.setting_item_network_port_config);
        pageTitleDataList.add(new PageTitleData("net_port_conf", "Port Configuration", R.string.IDS_PORT));

        //net email
        sSettingPageMap.put("net_email", R.id.setting_item_network_email_config);
        pageTitleDataList.add(new PageTitleData("net_email", "Email Configuration", R.string.REMOTESETTING_DEVICE_EMAIL_SETTING));
        // net pppoe
        sSettingPageMap.put("net_pppoe", R.id.setting_item_network_pppoe);
        pageTitleDataList.add(new PageTitleData("net_pppoe", "Pppoe", R.string.IDS_PPPOE));
        //net sche
        sSettingPageMap.put("schedules_email", R.id.setting_item_network_email_schedule);
        pageTitleDataList.add(new PageTitleData("schedules_email", "Email Schedule", R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES));
        // disk
        sSettingPageMap.put("storage_disk", R.id.setting_item_device_disk);
        pageTitleDataList.add(new PageTitleData("storage_disk", "Disk", R.string.REMOTESETTING_DEVICE_HDD));
        // cloud storage
        sSettingPageMap.put("storage_cloud", R.id.setting_item_device_cloud);
        pageTitleDataList.add(new PageTitleData("storage_cloud", "Cloud", R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));
        // sys general
        sSettingPageMap.put("sys_general", R.id.setting_item_system_general);
        // net_general and sys_general share the title "General" and IDS_GENERAL but map to
        // different item ids.
        pageTitleDataList.add(new PageTitleData("sys_general", "General", R.string.IDS_GENERAL));
        // date and time
        sSettingPageMap.put("sys_date_time", R.id.setting_item_system_date_and_time);
        pageTitleDataList.add(new PageTitleData("sys_date_time", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));
        // date ntp
        sSettingPageMap.put("sys_date_ntp", R.id.setting_item_system_date_ntp);
        // sys_date_ntp reuses the title and string of sys_date_time, so both pages show the same
        // heading while keeping separate item ids.
        pageTitleDataList.add(new PageTitleData("sys_date_ntp", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));
        // daylight saving time
        sSettingPageMap.put("sys_dst", R.id.setting_item_system_daylight_saving_time);
        pageTitleDataList.add(new PageTitleData("sys_dst", "Daylight Saving Time", R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME));
        // Multi-User
        sSettingPageMap.put("sys_user", R.id.setting_item_system_account);
        pageTitleDataList.add(new PageTitleData("sys_user", "Multi-User", R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER));
        // information
        sSettingPageMap.put("sysInfo_base", R.id.setting_item_system_info);
        pageTitleDataList.add(new PageTitleData("sysInfo_base", "Information", R.string.REMOTESETTING_DEVICE_INFO));
        // sys load default
        sSettingPageMap.put("sys_load_default", R.id.setting_item_maintain_default);
        pageTitleDataList.add(new PageTitleData("sys_load_default", "Sys Load Default", R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT));
        // auto reboot
        sSettingPageMap.put("sys_auto_reboot", R.id.setting_item_maintain_reboot);
        pageTitleDataList.add(new PageTitleData("sys_auto_reboot", "Sys Auto Reboot", R.string.IDS_SETTINGS_SYS_AUTO_REBOOT));
        // update
        sSettingPageMap.put("ipc_upgrade", R.id.setting_item_system_upgrade);
        pageTitleDataList.add(new PageTitleData("ipc_upgrade", "Upgrade", R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));
    }

    //page 与item id相匹配
    public static int getSettingItemIdByPage(String page) {
        // containsKey comes first because the map holds boxed Integers, and unboxing the null that
        // get returns for a missing key would throw. For example, "foo" gives -1, while
        // "net_pppoe" gives R.id.setting_item_network_pppoe.
        if (sSettingPageMap.containsKey(page)) {
            return sSettingPageMap.get(page);
        } else {
            return -1;
        }
    }

    //page 与item title 相匹配
    public static int getSettingItemTitleByPage(String page, String title) {
        // The first pass needs both page and title to match, compared case-sensitively with
        // equals; for example, ("alarm_motion", "Motion") stops at the second alarm_motion entry.
        PageTitleData pageTitleData = CollectionUtils.find(pageTitleDataList, new CollectionUtils.Predicate<PageTitleData>() {
            @Override
            public boolean evaluate(PageTitleData o) {
                return o.getPage().equals(page) && o.getTitle().equals(title);
            }
        });
        if (pageTitleData != null) {
            return pageTitleData.getTitleStrId();
        } else {
            // The second pass ignores the title, so ("stm_main", "Main") still resolves to
            // IDS_SETTINGS_REC_ENCODE_MAIN_STREAM; for pages with several entries, the earliest
            // one wins.
            PageTitleData pageTitleData1 = CollectionUtils.find(pageTitleDataList, new CollectionUtils.Predicate<PageTitleData>() {
                @Override
                public boolean evaluate(PageTitleData o) {
                    return o.getPage().equals(page);
                }
            });
            if (pageTitleData1 != null) {
                return pageTitleData1.getTitleStrId();
            }
        }
        // Reached only when no entry has this page, giving the same -1 sentinel as
        // getSettingItemIdByPage.
        return -1;
    }
}

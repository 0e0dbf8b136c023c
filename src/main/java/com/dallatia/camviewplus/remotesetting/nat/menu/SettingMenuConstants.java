/*
 * Holds only string constants, in three groups: title-case labels for main and sub setting menu
 * entries, lower-case underscore keys for single setting pages, and display titles. There is no
 * state and no method. Every member is a compile-time constant, so Java copies its value into each
 * class that reads it, and a changed value only takes effect once those classes are recompiled.
 * Several constants in different groups share the same value.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

/**
 * Only static final fields are declared and no constructor, so Java supplies a public no-argument
 * one, and an instance holds nothing of its own.
 */
public class SettingMenuConstants {

        /**
         * Labels for the top-level menu entries. Java string equality is case-sensitive, so any
         * code matching these must use the exact spelling.
         */
        public static final String SETTING_MENU_MAIN_DEVICE = "Device";
        public static final String SETTING_MENU_MAIN_SYSTEM = "System";
        public static final String SETTING_MENU_MAIN_DISPLAY = "Display";
        public static final String SETTING_MENU_MAIN_STORAGE = "Storage";
        public static final String SETTING_MENU_MAIN_NETWORK = "Network";
        public static final String SETTING_MENU_MAIN_RECORD = "Record";
        public static final String SETTING_MENU_MAIN_CHANNEL = "Channel";
        public static final String SETTING_MENU_MAIN_EVENT = "Event";
        public static final String SETTING_MENU_MAIN_ALARM = "Alarm";


        /**
         * Device sub-entry labels. Their values equal SETTING_TITLE_DISK and SETTING_TITLE_CLOUD,
         * so a lookup by value cannot tell a label from its title.
         */
        public static final String SETTING_MENU_SUB_DEVICE_DISK = "Disk";
        public static final String SETTING_MENU_SUB_DEVICE_CLOUD = "Cloud";


        /**
         * The Sys and Net prefixes keep the two general entries distinct from each other and from
         * SETTING_TITLE_GENERAL.
         */
        public static final String SETTING_MENU_SUB_SYSTEM_GENERAL = "Sys General";
        /**
         * Same value as SETTING_TITLE_DAYLIGHT_INFORMATION.
         */
        public static final String SETTING_MENU_SUB_SYSTEM_INFO = "Information";
        public static final String SETTING_MENU_SUB_SYSTEM_IPC_MAINTAIN = "IP Camera Maintain";
        /**
         * Same value as SETTING_TITLE_DAYLIGHT_MULTI_USER.
         */
        public static final String SETTING_MENU_SUB_SYSTEM_ACCOUNT = "Multi-User";
        public static final String SETTING_MENU_SUB_SYSTEM_MAINTENANCE = "Maintenance";

        public static final String SETTING_MENU_SUB_NETWORK_GENERAL = "Net General";
        public static final String SETTING_MENU_SUB_NETWORK_EMAIL = "Email";

        /**
         * Same value as SETTING_MENU_MAIN_RECORD and SETTING_TITLE_RECORD, so a switch or map
         * keyed by value treats all three as one key.
         */
        public static final String SETTING_MENU_SUB_RECORD = "Record";
        public static final String SETTING_MENU_SUB_RECORD_ENCODE = "Encode";

        /**
         * Same value as SETTING_MENU_MAIN_CHANNEL.
         */
        public static final String SETTING_MENU_SUB_CHANNEL = "Channel";
        public static final String SETTING_MENU_SUB_CHANNEL_LIVE = "Live";
        public static final String SETTING_MENU_SUB_CHANNEL_IMAGE_CONTROL = "Image Control";
        /**
         * FloodLight is spelled the same here, in SETTING_MENU_SUB_ALARM_FLOODLIGHT and in
         * SETTING_TITLE_FLOODLIGHT. Changing one of them without the others makes them stop
         * matching.
         */
        public static final String SETTING_MENU_SUB_CHANNEL_FLOODLIGHT = "FloodLight";
        public static final String SETTING_MENU_SUB_CHANNEL_MOTION = "Motion";
        public static final String SETTING_MENU_SUB_CHANNEL_PIR = "PIR";
        public static final String SETTING_MENU_SUB_CHANNEL_VIDEO_COVER = "Video Cover";

        public static final String SETTING_MENU_SUB_EVENT_SETUP = "Setup";
        /**
         * Same value as SETTING_MENU_MAIN_ALARM.
         */
        public static final String SETTING_MENU_SUB_EVENT_ALARM = "Alarm";

        /**
         * Same value as SETTING_TITLE_ALARM_SCHEDULE.
         */
        public static final String SETTING_MENU_SUB_ALARM_SCHEDULE = "Alarm Schedule";
        public static final String SETTING_MENU_SUB_ALARM_IO = "IO";
        /**
         * The alarm PIR and Motion entries hold the prefixed values AlarmPIR and AlarmMotion, so
         * they differ from the channel values PIR and Motion. SETTING_TITLE_ALARM_MOTION shares
         * the AlarmMotion value.
         */
        public static final String SETTING_MENU_SUB_ALARM_PIR = "AlarmPIR";
        public static final String SETTING_MENU_SUB_ALARM_MOTION = "AlarmMotion";
        public static final String SETTING_MENU_SUB_ALARM_FLOODLIGHT = "FloodLight";


        /**
         * Lower-case keys with underscores, kept apart from the labels above. The four stm keys
         * share a prefix and differ only in their suffix.
         */
        public static final String SETTING_PAGE_STM_MAIN = "stm_main";
        public static final String SETTING_PAGE_STM_SUB = "stm_sub";
        public static final String SETTING_PAGE_STM_CAPTURE = "stm_capture";
        public static final String SETTING_PAGE_STM_MOB = "stm_mob";

        /**
         * Title-case labels whose names end like the stm_sub, stm_main and stm_mob keys.
         */
        public static final String SETTING_TITLE_SUBSTREAM = "Substream";
        public static final String SETTING_TITLE_MAINSTREAM = "Mainstream";
        public static final String SETTING_TITLE_MOBILESTREAM = "Mobilestream";

        public static final String SETTING_PAGE_IPC_UPGRADE = "ipc_upgrade";


        /**
         * Keys keep the exact mixed case of their values, as in sysInfo_base, chn_videoCover,
         * chn_imgCtrl and net_ipFilter. Because comparison is case-sensitive, a lower-cased lookup
         * will not match them.
         */
        public static final String SETTING_PAGE_SYS_GENERAL = "sys_general";
        public static final String SETTING_PAGE_SYSINFO_BASE = "sysInfo_base";

        public static final String SETTING_PAGE_SYS_DATE_TIME = "sys_date_time";

        public static final String SETTING_PAGE_SYS_MAINT_LOG = "sys_maint_log";
        public static final String SETTING_PAGE_SYS_DATE_NTP = "sys_date_ntp";
        public static final String SETTING_PAGE_SYS_DST = "sys_dst";
        public static final String SETTING_PAGE_SYS_LOAD_DEFAULT = "sys_load_default";
        public static final String SETTING_PAGE_SYS_AUTO_REBOOT = "sys_auto_reboot";
        public static final String SETTING_PAGE_SYS_PARAM_MGT = "sys_param_mgt";

        public static final String SETTING_PAGE_STORAGE_DISK = "storage_disk";
        public static final String SETTING_PAGE_STORAGE_CLOUD = "storage_cloud";
        public static final String SETTING_PAGE_SYS_USER = "sys_user";
        public static final String SETTING_PAGE_DEVICE_AUDIO = "device_audio";
        public static final String SETTING_PAGE_REC_PARAM = "rec_param";
        public static final String SETTING_PAGE_CHN_VIDEOCOVER = "chn_videoCover";
        public static final String SETTING_PAGE_CHN_IMGCTRL ="chn_imgCtrl";
        public static final String SETTING_PAGE_CHN_OSD = "chn_osd";
        public static final String SETTING_PAGE_CHN_MOTION = "chn_motion";
        public static final String SETTING_PAGE_CHN_WIRECHN = "chn_wireChn";
        public static final String SETTING_PAGE_CHN_PIR = "chn_pir";
        public static final String SETTING_PAGE_CHN_ROI = "chn_roi";
        public static final String SETTING_PAGE_CHN_FLOODLIGHT = "chn_floodlight";

        /**
         * Schedule keys use the plural schedules_ prefix, which must be kept exactly when
         * matching.
         */
        public static final  String SETTING_PAGE_SCHEDULES_REC = "schedules_rec";
        public static final  String SETTING_PAGE_SCHEDULES_ALARM = "schedules_alarm";
        public static final  String SETTING_PAGE_SCHEDULES_EMAIL = "schedules_email";
        public static final  String SETTING_PAGE_SCHEDULES_CAPTURE = "schedules_capture";

        public static final String SETTING_PAGE_ALARM_IO = "alarm_io";

        public static final String SETTING_PAGE_ALARM_PIR ="alarm_pir";
        public static final String SETTING_PAGE_ALARM_MOTION ="alarm_motion";
        /**
         * The two sound-detection keys differ only in their alarm_ and chn_ prefixes.
         */
        public static final String SETTING_PAGE_ALARM_SOUND_DETECTION = "alarm_sound_detection";
        public static final String SETTING_PAGE_CHN_SOUND_DETECTION = "chn_sound_detection";
    /**
     * Network keys all share the net_ prefix.
     */
    public static final String SETTING_PAGE_NET_GENERAL = "net_general";
        public static final String SETTING_PAGE_NET_DDNS = "net_ddns";
        public static final String SETTING_PAGE_NET_EMAIL = "net_email";
        public static final String SETTING_PAGE_NET_FTP = "net_ftp";
        public static final String SETTING_PAGE_NET_PPPOE = "net_pppoe";
        public static final String SETTING_PAGE_NET_SNMP = "net_snmp";
        public static final String SETTING_PAGE_NET_RTSP = "net_rtsp";
        public static final String SETTING_PAGE_NET_HTTPS = "net_https";
        public static final String SETTING_PAGE_NET_IPFILTER = "net_ipFilter";
        public static final String SETTING_PAGE_NET_PORT_CONF = "net_port_conf";



        /**
         * The titles whose names contain DAYLIGHT hold the values Daylight Saving Time,
         * Information, Upgrade, Multi-User, Sys Load Default and Sys Auto Reboot, so pick one by
         * its value.
         */
        public static final String SETTING_TITLE_DATE_AND_TIME ="Date and Time";
        public static final String SETTING_TITLE_DAYLIGHT_SAVING_TIME ="Daylight Saving Time";
        public static final String SETTING_TITLE_DAYLIGHT_INFORMATION ="Information";
        public static final String SETTING_TITLE_DAYLIGHT_UPGRADE ="Upgrade";

        public static final String SETTING_TITLE_DAYLIGHT_MULTI_USER ="Multi-User";
        public static final String SETTING_TITLE_DAYLIGHT_SYS_LOAD_DEFAULT ="Sys Load Default";
        public static final String SETTING_TITLE_DAYLIGHT_SYS_AUTO_REBOOT ="Sys Auto Reboot";


        /**
         * Same values as the Device sub-entry labels Disk and Cloud.
         */
        public static final String SETTING_TITLE_DISK ="Disk";
        public static final String SETTING_TITLE_CLOUD ="Cloud";
        public static final String SETTING_TITLE_SETTINGS ="Settings";

        public static final String SETTING_TITLE_RECORD ="Record";
        public static final String SETTING_TITLE_IO ="IO";
        public static final String SETTING_TITLE_PIR ="PIR";
        public static final String SETTING_TITLE_MOTION ="Motion";
        public static final String SETTING_TITLE_FLOODLIGHT ="FloodLight";

        public static final String SETTING_TITLE_LIVE ="Live";
        public static final String SETTING_TITLE_VIDEO_COVER ="Video Cover";
        public static final String SETTING_TITLE_WIRELESS_CAMERA ="Wireless Camera";
        public static final String SETTING_TITLE_IMAGE_CONTROL ="Image Control";
        public static final String SETTING_TITLE_GENERAL ="General";
        /**
         * The alarm schedule title equals SETTING_MENU_SUB_ALARM_SCHEDULE.
         */
        public static final   String SETTING_TITLE_RECORD_SCHEDULE = "Record Schedule";
        public static final String SETTING_TITLE_ALARM_SCHEDULE = "Alarm Schedule";
        public static final  String SETTING_TITLE_EMAIL_SCHEDULE = "Email Schedule";
        public static final  String SETTING_TITLE_EMAIL_CONFIGURATION = "Email Configuration";
        public static final String SETTING_TITLE_ALARM_MOTION ="AlarmMotion";
        /**
         * The title is Pppoe with only the first letter upper case, while the matching key is
         * net_pppoe.
         */
        public static final String SETTING_TITLE_PPPOE_CONFIGURATION = "Pppoe";
        public static final String SETTING_TITLE_PORT_CONFIGURATION = "Port Configuration";


}

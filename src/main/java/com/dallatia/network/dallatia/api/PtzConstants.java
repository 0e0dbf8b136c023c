/*
 * Holds PTZ constants in two nested interfaces: numeric setting defaults and string keys. The
 * string keys name commands and states such as direction moves, zoom, focus and iris steps,
 * presets, tours, pattern and line-scan cruises, light, wiper, privacy and trace modes, and OSD.
 * Interface fields are implicitly public static final, so every value is a compile-time constant
 * readable as PtzConstants.PtzInfo.NAME.
 */
package com.dallatia.network.dallatia.api;

public class PtzConstants {

    /**
     * Integer defaults for step sizes, preset-point time and the two slider values; their units
     * are not defined here.
     */
    public interface PtzSetParameter {
        int ZOOM_STEP = 1;
        int FOCUS_STEP = 1;
        int PRESET_POINT_TIME = 15;
        int ZOOM_SLIDER = 50;
        int FOCUS_SLIDER = 50;
    }

    /**
     * Most keys carry a "Ptz_" prefix. START and STOP are bare words, which allows them to pair
     * with other keys.
     */
    public interface PtzInfo {
        String ZOOM_POSITION = "Ptz_Zoom_Position";
        String FOCUS_POSITION = "Ptz_Focus_Position";
        String AUXILIART_CLOSE = "Ptz_Cmd_AuxiliartClose";
        String AUXILIART_OPEN = "Ptz_Cmd_AuxiliartOpen";
        String FOCUS_ADD = "Ptz_Cmd_FocusAdd";
        String FOCUS_MINUS = "Ptz_Cmd_FocusMinus";
        String IRIS_ADD = "Ptz_Cmd_IrisAdd";
        String IRIS_MINUS = "Ptz_Cmd_IrisMinus";
        String LOCK_FOCUS = "Ptz_Cmd_LockFocus";
        String ZOOM_ADD = "Ptz_Cmd_ZoomAdd";
        String ZOOM_MINUS = "Ptz_Cmd_ZoomMinus";
        //点击看的点位
        String WATCH_POINT_ADD = "Ptz_WatchPoint_Add";
        //放大移动到点击的位置
        String ZOOM_MOVE = "Ptz_Zoom_Move";
        //区域聚焦
        String AREA_FOCUS = "Ptz_AreaFocus";

        /**
         * Only START and STOP lack the prefix shared by the other keys.
         */
        String START = "Start";
        String STOP = "Stop";
        String CALCPAD_NUM_SETTING = "Ptz_CalcpadNumSetting";
        String CALIB_RATION_SETTING = "Ptz_CalibRationSetting";
        String CIRCLE_CENTER = "Ptz_Cmd_CircleCenter";
        String LINE_SCAN_SET_SPEED = "Ptz_Cmd_LineScanSetSpeed";

        /**
         * Eight direction commands: four straight moves and four diagonal moves.
         */
        String UP_LEFT = "Ptz_Cmd_UpLeft";
        String UP = "Ptz_Cmd_Up";
        String UP_RIGHT = "Ptz_Cmd_UpRight";
        String LEFT = "Ptz_Cmd_Left";
        String DOWN_LEFT = "Ptz_Cmd_DownLeft";
        String DOWN = "Ptz_Cmd_Down";
        String DOWN_RIGHT = "Ptz_Cmd_DownRight";
        String RIGHT = "Ptz_Cmd_Right";

        String NEW_SCENE_CALIB = "Ptz_Cmd_NewSceneCalib";

        String POSITION3D = "Ptz_3Dposition";
        //灯光
        String LIGHT = "Ptz_Light";
        //雨刷
        String RAIN = "Ptz_Rain";
        //一键聚焦
        String BTN_AUTO_FOCUS = "Ptz_Btn_AutoFocus";
        //默认键
        String BTN_DEFAULT = "Ptz_Btn_Default";

        String BTN_REFRESH = "Ptz_Btn_Refresh";

        String CRUISE = "Ptz_Cmd_Cruise";

        String PRIVACY_MODE = "Ptz_Privacy_Mode";
        String TRACE_MODE = "Ptz_Trace_Mode";

        String NET_OSD = "Ptz_Net_Osd";
        //点击预设点之后重新命名
        String PTZ_PRESET_POINT_CHANGE_NAME = "Ptz_PresetPoint_ChangeName";


        // 聚焦
        String FOCUS_MOVE = "Ptz_Focus_Move";

        /**
         * Add, call and clear commands for preset points.
         */
        String ADD_PRESET = "Ptz_Cmd_AddPreset";
        String CALL_PRESET = "Ptz_Cmd_CallPreset";
        String CLEAR_PRESET = "Ptz_Cmd_ClearPreset";

        String TOUR_START = "Ptz_Tour_Start";
        String TOUR_STOP = "Ptz_Tour_Stop";

        /**
         * Record and cruise each have their own separate start and stop keys.
         */
        String PATTERN_RECORD_START = "Ptz_Pattern_RecordStart";

        String PATTERN_RECORD_STOP = "Ptz_Pattern_RecordStop";

        String PATTERN_CRUISE_START = "Ptz_Pattern_CruiseStart";

        String PATTERN_CRUISE_STOP = "Ptz_Pattern_CruiseStop";

        //		线扫巡航
        String LINE_SCAN_CRUISE_START = "Ptz_LineScan_CruiseStart";

        String LINE_SCAN_CRUISE_STOP = "Ptz_LineScan_CruiseStop";
        //		预置点巡航时间
        String CHANGE_CRUISE_TIME = "Ptz_Change_CruiseTime";

        /**
         * Start and end points that bound a line scan.
         */
        String LINE_SCAN_START_POINT = "Ptz_LineScan_StartPoint";

        String LINE_SCAN_END_POINT = "Ptz_LineScan_EndPoint";

        /**
         * Start and stop keys for a separate cruise command variant.
         */
        String DEF_CRUISE_START = "Ptz_Cmd_DefCruise_Start";

        String DEF_CRUISE_STOP = "Ptz_Cmd_DefCruise_Stop";

    }
}

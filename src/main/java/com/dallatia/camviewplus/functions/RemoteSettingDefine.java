/*
 * Groups constants for remote settings into nested classes. Type, InitKey and MsgType hold string
 * constants, and SubType.Page maps setting pages to fixed integers.
 */
package com.dallatia.camviewplus.functions;

public class RemoteSettingDefine {

	/**
	 * Constant names differ in form from their values; for example, SHOW_WAITVIEW holds
	 * "ShowWaitView". Any code matching text against these must use the value, not the name.
	 */
	public static class Type{
		public final static String INIT = "Init";
		public final static String SET = "Set";
		public final static String SHOW_WAITVIEW = "ShowWaitView";
		public final static String HIDE_WAITVIEW = "HideWaitView";
		public final static String JSON_ASYNC = "JsonAsync";
		public final static String REMOTE_TEST = "RemoteTest";
		public final static String GO_BACK = "GoBack";
		public final static String AREA_SET = "AreaSet";
		public final static String DISTANCE_SET = "DistanceSet";
		public final static String GET = "Get";
		public final static String HIDE_KEY_BOARD = "HideKeyBoard";
		public final static String ACTIVATE_DROPBOX = "ActivateDropBox";
		public final static String ACTIVATE_GOOGLEDRIVE = "ActivateGoogleDrive";
	}
	
	public static class InitKey{
		public final static String LOGIN_RSP = "LoginRsp";
		public final static String DEVICE = "Device";
		public final static String CUSTOMER = "Customer";
		public final static String MSG_DEV_ALL_STATUS_REQ = "MsgDevAllStatusReq";
		public final static String MSG_REMOTE_CH_STATUS_REQ = "MsgRemoteCHStatusReq";
		public final static String PASSWORD = "Password";
		/**
		 * Unlike the other keys here, this value starts in lowercase: "pageIndex".
		 */
		public final static String PAGE_INDEX = "pageIndex";
	}
	
	public static class SubType {
		/**
		 * Each page stores a fixed integer from 0 to 20. Today these equal the declaration order,
		 * but getValue reads the stored number, so reordering the constants keeps each page's
		 * number unchanged.
		 */
		public enum Page {
			LIVE(0),// 实时预览页面

			IO(1), NETWORK(2), // 网络页面
			HDD(3),
			MOTION(4), // 动作检测页面	
			FLOODLIGHT(5),	//灯光控制页面
			FLOODLIGHT_SCHEDULE(6),	//灯光控制时间表页面
			SCHEDULE(7), // 录像时间表页面
			INFO(8), // 信息页面
			DATE_AND_TIME(9),
			WIRELESS_CAMERA(10),
			EMAIL_SETTING(11),
			CLOUD_STORAGE(12),
			ALARM_SCHEDULE(13),
			EMAIL_SCHEDULE(14),
			PIR(15),
			VOICE_CONTROL(16),
			DEVICE_UPGRADES(17),
			WIRELESS_CHANNEL_SWITCH(18),
			WIRELESS_CHANNEL_SETTING(19),
			VIDEO_COVER(20);

			/**
			 * Assigned only by the constructor.
			 */
			private int value;

			private Page(int value) {
				this.value = value;
			}

			public int getValue() {
				return value;
			}
		}
	}

	/**
	 * Get and set strings come in pairs, except GET_PARAM_INT_INFO, which has no set counterpart.
	 * Constant names do not match their strings: SOD maps to "GoodsLostLegacy", PID to
	 * "PerimeterZone", LCD to "PerimeterLine", HUMAN_VEHICLE to "Pedestrian" and CC to
	 * "CrossCount".
	 */
	public static class MsgType{

		public static final String GET_SOD_INFO = "getGoodsLostLegacyInfo";

		public static final String SET_SOD_INFO = "setGoodsLostLegacyInfo";

		public static final String GET_PID_INFO = "getPerimeterZoneInfo";

		public static final String SET_PID_INFO = "setPerimeterZoneInfo";

		public static final String GET_LCD_INFO = "getPerimeterLineInfo";

		public static final String SET_LCD_INFO = "setPerimeterLineInfo";

		public static final String GET_PARAM_INT_INFO = "getParamIntInfo";

		public static final String GET_HUMAN_VEHICLE_INFO = "getPedestrianInfo";

		public static final String SET_HUMAN_VEHICLE_INFO = "setPedestrianInfo";

		public static final String GET_CC_INFO = "getCrossCountInfo";

		public static final String SET_CC_INFO = "setCrossCountInfo";

		public static final String GET_FACE_INFO = "getFaceInfo";

		public static final String SET_FACE_INFO = "setFaceInfo";

        public static final String GET_HEAT_MAP_INFO = "getHeatMapInfo";

        public static final String SET_HEAT_MAP_INFO = "setHeatMapInfo";
	}

}

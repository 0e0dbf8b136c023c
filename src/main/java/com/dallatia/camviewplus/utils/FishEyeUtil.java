/*
 * Turns a menu index into a fisheye display mode and starts or stops automatic scanning. Both
 * commands are forwarded to an IFishEyeInterface set beforehand through setFishEyeInterface;
 * without one, both calls do nothing.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeInfo;
import com.dallatia.camviewplus.functions.IFishEyeInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class FishEyeUtil {

    /**
     * Null until setFishEyeInterface is called; both commands check it and return silently when it
     * is missing.
     */
    IFishEyeInterface iFishEyeInterface;

    public void setFishEyeInterface(IFishEyeInterface iFishEyeInterface) {
        this.iFishEyeInterface = iFishEyeInterface;
    }

    public void setFishEyeMode(int mode) {
        // Indexes 0 to 3 pick the VR view of the ceiling, desktop, wall and tilt mounts, and 4 to
        // 18 each pick one specific combination, so 9 becomes FISH_DESKTOP_CYLIND3D.ordinal(), and
        // 0 and 4 map to the same mode. A value with no case is passed on unchanged.
        switch (mode) {
            case 0://顶视
                mode = FishEyeInfo.FISH_CEILING_VR.ordinal();
                break;
            case 1://底视
                mode = FishEyeInfo.FISH_DESKTOP_VR.ordinal();
                break;
            case 2://壁视
                mode = FishEyeInfo.FISH_WALL_VR.ordinal();
                break;
            case 3://平视
                mode = FishEyeInfo.FISH_TILT_VR.ordinal();
                break;
            case 4:
                mode = FishEyeInfo.FISH_CEILING_VR.ordinal();
                break;
            case 5:
                mode = FishEyeInfo.FISH_CEILING_CYLIND3D.ordinal();
                break;
            case 6:
                mode = FishEyeInfo.FISH_CEILING_CYLIND180.ordinal();
                break;
            case 7:
                mode = FishEyeInfo.FISH_CEILING_4PTZ.ordinal();
                break;
            case 8:
                mode = FishEyeInfo.FISH_DESKTOP_VR.ordinal();
                break;
            case 9:
                mode = FishEyeInfo.FISH_DESKTOP_CYLIND3D.ordinal();
                break;
            case 10:
                mode = FishEyeInfo.FISH_DESKTOP_CYLIND180.ordinal();
                break;
            case 11:
                mode = FishEyeInfo.FISH_DESKTOP_4PTZ.ordinal();
                break;
            case 12:
                mode = FishEyeInfo.FISH_WALL_VR.ordinal();
                break;
            case 13:
                mode = FishEyeInfo.FISH_WALL_NORMAL.ordinal();
                break;
            case 14:
                mode = FishEyeInfo.FISH_WALL_4PTZ.ordinal();
                break;
            case 15:
                mode = FishEyeInfo.FISH_TILT_VR.ordinal();
                break;
            case 16:
                mode = FishEyeInfo.FISH_TILT_NORMAL.ordinal();
                break;
            case 17:
                mode = FishEyeInfo.FISH_TILT_4PTZ.ordinal();
                break;
            case 18:
                mode = FishEyeInfo.FISH_COMB_TYPE_BUTT.ordinal();
                break;
        }
        if(iFishEyeInterface != null){
            // The interface receives the enum ordinal, not the menu index; the value returned by
            // getValue() is not used.
            iFishEyeInterface.setFishEyeMode(mode).getValue();
        }
    }

    public void fishEyePtzControl(boolean start) throws JSONException {
        if(iFishEyeInterface == null){
            return;
        }
        // Builds the auto scan command as JSON with a fixed speed of 20 and a start or stop flag,
        // for example operation "auto scan", speed 20, flag "start".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("operation", "auto scan");  //鱼眼云台控制
        jsonObject.put("speed", 20);
        if(start) {
            jsonObject.put("flag", "start");
        }else {
            jsonObject.put("flag", "stop");
        }
        iFishEyeInterface.fisheyePtzControl(jsonObject.toString()).getValue();

    }
}

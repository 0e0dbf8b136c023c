/*
 * Holds per-channel image-control settings that Gson binds from JSON: a root object maps string
 * keys to ChannelInfo entries, and each entry nests full-colour lighting, day/night switching and
 * two sets of camera parameters. Each @SerializedName gives the exact JSON key a field binds to,
 * so Java names and wire names can differ. Every class is a mutable bean with plain getters and
 * setters and no validation or defaults, so any key absent from the JSON leaves its field null.
 * Equality runs top-down: the root compares its map, the map compares ChannelInfo values, and
 * ChannelInfo compares its nested objects field by field, with each hashCode built from the same
 * fields as its equals. All classes are Serializable with fixed serialVersionUID values, so
 * recompiling does not change their stream version.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Root object with one map field; its equality and hash depend only on that map, so two instances
 * holding the same entries compare equal however they were built.
 */
public class ImageControlBean implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 210851648665401429L;

    /**
     * Bound from the "channel_info" object; because the declared type is LinkedHashMap, Gson
     * builds one and iteration follows the key order of the JSON text. Stays null when the key is
     * absent.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    /**
     * Returns the stored map itself, not a copy, so entries a caller adds or removes change this
     * bean and its equals and hashCode results.
     */
    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Keeps the caller's map by reference; later changes the caller makes to it show through this
     * bean.
     */
    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut; returns true without walking the map.
        if (this == o) return true;
        // Comparing exact runtime classes rather than using instanceof keeps equals symmetric: a
        // subclass instance never equals a plain ImageControlBean.
        if (o == null || getClass() != o.getClass()) return false;
        ImageControlBean that = (ImageControlBean) o;
        // Map.equals compares entry sets, so insertion order is ignored: a map holding "1" then
        // "2" equals one holding "2" then "1" when the values match. Two null maps are equal; null
        // against an empty map is not.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the field in a one-element array, giving 31 + channelInfo.hashCode();
        // with a null map the result is 31. Map.hashCode sums entry hashes, so it ignores order
        // just as equals does.
        return Objects.hash(channelInfo);
    }

    /**
     * Settings for one map entry. Several keys appear twice, flat here and again inside
     * FullColorMode or DayNightMode; each copy binds only from its own level of the JSON, so the
     * two can disagree.
     */
    public static class ChannelInfo implements Serializable {
        /**
         * Each nested class has its own stream version; serializing a ChannelInfo also serializes
         * the nested objects it holds, so all of them must stay stream-compatible.
         */
        private static final long serialVersionUID = -5834131617586269310L;

        /**
         * Kept as raw strings; nothing here parses or checks them, so any text the JSON carries is
         * accepted.
         */
        @SerializedName("reason")
        private String reason;
        @SerializedName("status")
        private String status;
        /**
         * Boxed so a missing key stays null; unboxing it directly, as in if (getSupportDefault()),
         * throws NullPointerException when the key was absent.
         */
        @SerializedName("support_default")
        private Boolean supportDefault;

        @SerializedName("camera_param_mode")
        private String cameraParamMode;

        @SerializedName("image_setting")
        private String imageSetting;
        /**
         * These keys are PascalCase, unlike the snake_case keys around them; Gson matches the
         * annotation string exactly and case-sensitively, so a key spelled "fullColorMode" would
         * leave this field null.
         */
        @SerializedName("FullColorMode")
        private FullColorMode fullColorMode;
        @SerializedName("DayNightMode")
        private DayNightMode dayNightMode;
        /**
         * Gson reads the element type from the generic declaration and builds a ScheduleBean for
         * each array element.
         */
        @SerializedName("image_setting_schedule")
        private List<ScheduleBean> imageSettingSchedule;

        /**
         * Daylight and Night share one parameter class but are independent objects; equality
         * compares each only with its own counterpart.
         */
        @SerializedName("Daylight")
        private CameraParam daylight;
        @SerializedName("Night")
        private CameraParam night;

        /**
         * Same JSON key as DayNightMode.irCutMode, but read from this object's level, not from
         * inside the "DayNightMode" object.
         */
        @SerializedName("ir_cut_mode")
        private String irCutMode;
        /**
         * Times stay as the strings received; no format is parsed or enforced.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;

        /**
         * Integers are boxed so an absent key (null) stays distinct from zero; Objects.equals
         * treats null and 0 as different values.
         */
        @SerializedName("image_sensitivity")
        private Integer imageSensitivity;
        @SerializedName("ir_cut_delay")
        private Integer irCutDelay;
        @SerializedName("ir_led")
        private String irLed;
        @SerializedName("low_beam_light")
        private Integer lowBeamLight;
        @SerializedName("high_beam_light")
        private Integer highBeamLight;

        /**
         * angle_rotation also exists in CameraParam; this copy binds only from the channel-level
         * object.
         */
        @SerializedName("mirror_mode")
        private String mirrorMode;
        @SerializedName("corridor_mode")
        private String corridorMode;
        @SerializedName("angle_rotation")
        private String angleRotation;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Boolean getSupportDefault() {
            return supportDefault;
        }

        public void setSupportDefault(Boolean supportDefault) {
            this.supportDefault = supportDefault;
        }

        public String getCameraParamMode() {
            return cameraParamMode;
        }

        public void setCameraParamMode(String cameraParamMode) {
            this.cameraParamMode = cameraParamMode;
        }

        public String getImageSetting() {
            return imageSetting;
        }

        public void setImageSetting(String imageSetting) {
            this.imageSetting = imageSetting;
        }

        public FullColorMode getFullColorMode() {
            return fullColorMode;
        }

        public void setFullColorMode(FullColorMode fullColorMode) {
            this.fullColorMode = fullColorMode;
        }

        public DayNightMode getDayNightMode() {
            return dayNightMode;
        }

        public void setDayNightMode(DayNightMode dayNightMode) {
            this.dayNightMode = dayNightMode;
        }

        /**
         * Returns the live list; channel equality compares these lists element by element in
         * order, so reordering the same schedules makes two channels unequal.
         */
        public List<ScheduleBean> getImageSettingSchedule() {
            return imageSettingSchedule;
        }

        public void setImageSettingSchedule(List<ScheduleBean> imageSettingSchedule) {
            this.imageSettingSchedule = imageSettingSchedule;
        }

        public CameraParam getDaylight() {
            return daylight;
        }

        public void setDaylight(CameraParam daylight) {
            this.daylight = daylight;
        }

        public CameraParam getNight() {
            return night;
        }

        public void setNight(CameraParam night) {
            this.night = night;
        }

        public String getIrCutMode() {
            return irCutMode;
        }

        public void setIrCutMode(String irCutMode) {
            this.irCutMode = irCutMode;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Unboxing a null result into int throws NullPointerException; check for null when the key
         * may have been missing.
         */
        public Integer getImageSensitivity() {
            return imageSensitivity;
        }

        public void setImageSensitivity(Integer imageSensitivity) {
            this.imageSensitivity = imageSensitivity;
        }

        public Integer getIrCutDelay() {
            return irCutDelay;
        }

        public void setIrCutDelay(Integer irCutDelay) {
            this.irCutDelay = irCutDelay;
        }

        public String getIrLed() {
            return irLed;
        }

        public void setIrLed(String irLed) {
            this.irLed = irLed;
        }

        public Integer getLowBeamLight() {
            return lowBeamLight;
        }

        public void setLowBeamLight(Integer lowBeamLight) {
            this.lowBeamLight = lowBeamLight;
        }

        public Integer getHighBeamLight() {
            return highBeamLight;
        }

        public void setHighBeamLight(Integer highBeamLight) {
            this.highBeamLight = highBeamLight;
        }

        public String getMirrorMode() {
            return mirrorMode;
        }

        public void setMirrorMode(String mirrorMode) {
            this.mirrorMode = mirrorMode;
        }

        public String getCorridorMode() {
            return corridorMode;
        }

        public void setCorridorMode(String corridorMode) {
            this.corridorMode = corridorMode;
        }

        public String getAngleRotation() {
            return angleRotation;
        }

        public void setAngleRotation(String angleRotation) {
            this.angleRotation = angleRotation;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // The form !(!a || !b || ...) is, by De Morgan, the same as all 21 fields matching;
            // evaluation stops at the first mismatch. Nested beans defer to their own equals and
            // lists compare in order.
            return !(!Objects.equals(reason, that.reason) || !Objects.equals(status, that.status) || !Objects.equals(supportDefault, that.supportDefault) || !Objects.equals(cameraParamMode, that.cameraParamMode) || !Objects.equals(imageSetting, that.imageSetting) || !Objects.equals(fullColorMode, that.fullColorMode) || !Objects.equals(dayNightMode, that.dayNightMode) || !Objects.equals(imageSettingSchedule, that.imageSettingSchedule) || !Objects.equals(daylight, that.daylight) || !Objects.equals(night, that.night) || !Objects.equals(irCutMode, that.irCutMode) || !Objects.equals(startTime, that.startTime) || !Objects.equals(endTime, that.endTime) || !Objects.equals(imageSensitivity, that.imageSensitivity) || !Objects.equals(irCutDelay, that.irCutDelay) || !Objects.equals(irLed, that.irLed) || !Objects.equals(lowBeamLight, that.lowBeamLight) || !Objects.equals(highBeamLight, that.highBeamLight) || !Objects.equals(mirrorMode, that.mirrorMode) || !Objects.equals(corridorMode, that.corridorMode) || !Objects.equals(angleRotation, that.angleRotation));
        }

        @Override
        public int hashCode() {
            // Hashes the same 21 fields as equals, so equal channels hash alike; a field added
            // here must also be added to equals, or two equal objects could hash differently.
            return Objects.hash(reason, status, supportDefault, cameraParamMode, imageSetting, fullColorMode, dayNightMode, imageSettingSchedule, daylight, night, irCutMode, startTime, endTime, imageSensitivity, irCutDelay, irLed, lowBeamLight, highBeamLight, mirrorMode, corridorMode, angleRotation);
        }

        /**
         * Lighting settings from the nested "FullColorMode" object; its sensitivity and beam
         * fields are separate from the same-named ChannelInfo fields.
         */
        public static class FullColorMode implements Serializable {
            private static final long serialVersionUID = -4691978663539690060L;
            @SerializedName("white_light")
            private String whiteLight;
            @SerializedName("light_distance")
            private Integer lightDistance;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            /**
             * Only the annotation string decides the key, so the field can be renamed freely, but
             * "whitelight_schedule" must stay as written to keep binding.
             */
            @SerializedName("whitelight_schedule")
            private List<ScheduleBean> whiteLightSchedule;

            public String getWhiteLight() {
                return whiteLight;
            }

            public void setWhiteLight(String whiteLight) {
                this.whiteLight = whiteLight;
            }

            public Integer getLightDistance() {
                return lightDistance;
            }

            public void setLightDistance(Integer lightDistance) {
                this.lightDistance = lightDistance;
            }

            public Integer getImageSensitivity() {
                return imageSensitivity;
            }

            public void setImageSensitivity(Integer imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            public List<ScheduleBean> getWhiteLightSchedule() {
                return whiteLightSchedule;
            }

            public void setWhiteLightSchedule(List<ScheduleBean> whiteLightSchedule) {
                this.whiteLightSchedule = whiteLightSchedule;
            }



            public Integer getHighBeamLight() {
                return highBeamLight;
            }

            public Integer getLowBeamLight() {
                return lowBeamLight;
            }

            public void setHighBeamLight(Integer highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public void setLowBeamLight(Integer lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                FullColorMode that = (FullColorMode) o;
                // True only when all six fields match under Objects.equals; whiteLightSchedule
                // compares as an ordered list.
                return !(!Objects.equals(whiteLight, that.whiteLight) || !Objects.equals(lightDistance, that.lightDistance) || !Objects.equals(imageSensitivity, that.imageSensitivity) || !Objects.equals(lowBeamLight, that.lowBeamLight) || !Objects.equals(highBeamLight, that.highBeamLight) || !Objects.equals(whiteLightSchedule, that.whiteLightSchedule));
            }

            @Override
            public int hashCode() {
                // Same six fields as equals; their order in this call changes the hash value but
                // not whether equal objects agree.
                return Objects.hash(whiteLight, lightDistance, imageSensitivity, lowBeamLight, highBeamLight, whiteLightSchedule);
            }
        }

        /**
         * Day/night switching settings from the nested "DayNightMode" object; apart from
         * irCutSchedule, every field here repeats a ChannelInfo key but binds independently.
         */
        public static class DayNightMode implements Serializable {

            private static final long serialVersionUID = 4669596320928039915L;

            @SerializedName("ir_cut_mode")
            private String irCutMode;
            /**
             * The key is "ircut_schedule", unlike "ir_cut_mode" and "ir_cut_delay" beside it; the
             * annotation string alone decides which key is read.
             */
            @SerializedName("ircut_schedule")
            private List<ScheduleBean> irCutSchedule;
            @SerializedName("ir_cut_delay")
            private Integer irCutDelay;
            @SerializedName("ir_led")
            private String irLed;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;

            public String getIrCutMode() {
                return irCutMode;
            }

            public void setIrCutMode(String irCutMode) {
                this.irCutMode = irCutMode;
            }

            public Integer getIrCutDelay() {
                return irCutDelay;
            }

            public void setIrCutDelay(Integer irCutDelay) {
                this.irCutDelay = irCutDelay;
            }

            public String getIrLed() {
                return irLed;
            }

            public void setIrLed(String irLed) {
                this.irLed = irLed;
            }

            public Integer getLowBeamLight() {
                return lowBeamLight;
            }

            public void setLowBeamLight(Integer lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            public Integer getHighBeamLight() {
                return highBeamLight;
            }

            public void setHighBeamLight(Integer highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public List<ScheduleBean> getIrCutSchedule() {
                return irCutSchedule;
            }

            public void setIrCutSchedule(List<ScheduleBean> irCutSchedule) {
                this.irCutSchedule = irCutSchedule;
            }

            public Integer getImageSensitivity() {
                return imageSensitivity;
            }

            public void setImageSensitivity(Integer imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                DayNightMode that = (DayNightMode) o;
                // All seven fields must match; irCutSchedule compares in list order, so the same
                // entries in a different order are unequal.
                return !(!Objects.equals(irCutMode, that.irCutMode) || !Objects.equals(irCutSchedule, that.irCutSchedule) || !Objects.equals(irCutDelay, that.irCutDelay) || !Objects.equals(irLed, that.irLed) || !Objects.equals(lowBeamLight, that.lowBeamLight) || !Objects.equals(highBeamLight, that.highBeamLight) || !Objects.equals(imageSensitivity, that.imageSensitivity));
            }

            @Override
            public int hashCode() {
                // Uses the same seven fields as equals, keeping hash and equality in step.
                return Objects.hash(irCutMode, irCutSchedule, irCutDelay, irLed, lowBeamLight, highBeamLight, imageSensitivity);
            }
        }

        /**
         * Exposure, iris, shutter, gain, backlight, colour, defog, noise and distortion values for
         * one lighting period; the same class backs both ChannelInfo.daylight and
         * ChannelInfo.night.
         */
        public static class CameraParam implements Serializable {

            private static final long serialVersionUID = -5337790806702993220L;

            @SerializedName("exposure_mode")
            private String exposureMode;
            /**
             * iris is a string while its bounds irisMax and irisMin are integers; nothing here
             * checks that irisMin does not exceed irisMax.
             */
            @SerializedName("iris")
            private String iris;
            @SerializedName("iris_max")
            private Integer irisMax;
            @SerializedName("iris_min")
            private Integer irisMin;
            /**
             * Shutter bounds are strings, so equals compares them as text: "10" and "010" count as
             * different. No ordering check between min and max happens here.
             */
            @SerializedName("shutter_min")
            private String shutterMin;
            @SerializedName("shutter_max")
            private String shutterMax;
            /**
             * gainType can either be an integer or a string.
             */
            private Integer gainIntType;
            private String gainStringType;
            /**
             * Independent of ChannelInfo.angleRotation; each binds from its own object in the
             * JSON.
             */
            @SerializedName("angle_rotation")
            private String angleRotation;

            @SerializedName("shutter_limit")
            private String shutterLimit;
            @SerializedName("back_light")
            private String backLight;

            @SerializedName("wdr_hide_ai_area")
            private Boolean wdrHideAiArea;
            /**
             * Key strings are used verbatim; the JSON must carry "wdr_coefficeient" and
             * "dwdr_coefficeient" exactly as written for these fields to bind.
             */
            @SerializedName("wdr_coefficeient")
            private Integer wdrCoefficeient;
            @SerializedName("dwdr_coefficeient")
            private Integer dwdrCoefficeient;
            @SerializedName("hlc_strength")
            private Integer hlcStrength;
            @SerializedName("blc_level")
            private Integer blcLevel;
            @SerializedName("back_light_area")
            private String backLightArea;
            @SerializedName("white_balance")
            private String whiteBalance;

            /**
             * Three independent colour tuning integers; nothing here bounds them or ties them to
             * whiteBalance.
             */
            @SerializedName("red_tuning")
            private Integer redTuning;
            @SerializedName("blue_tuning")
            private Integer blueTuning;
            @SerializedName("green_tuning")
            private Integer greenTuning;
            /**
             * Each enhancement pairs a string mode with an Integer level; the class stores both
             * independently with no link between them.
             */
            @SerializedName("defog_mode")
            private String defogMode;
            @SerializedName("defogging_level")
            private Integer defoggingLevel;
            @SerializedName("denoising")
            private String deNoising;
            @SerializedName("denoising_level")
            private Integer deNoisingLevel;
            @SerializedName("distort_correct")
            private String distortCorrect;
            @SerializedName("distort_correct_mode")
            private String distortCorrectMode;
            @SerializedName("distort_correct_level")
            private Integer distortCorrectLevel;

            public String getExposureMode() {
                return exposureMode;
            }

            public void setExposureMode(String exposureMode) {
                this.exposureMode = exposureMode;
            }

            public String getIris() {
                return iris;
            }

            public void setIris(String iris) {
                this.iris = iris;
            }

            public Integer getIrisMax() {
                return irisMax;
            }

            public void setIrisMax(Integer irisMax) {
                this.irisMax = irisMax;
            }

            public Integer getIrisMin() {
                return irisMin;
            }

            public void setIrisMin(Integer irisMin) {
                this.irisMin = irisMin;
            }

            public String getShutterMin() {
                return shutterMin;
            }

            public void setShutterMin(String shutterMin) {
                this.shutterMin = shutterMin;
            }

            public String getShutterMax() {
                return shutterMax;
            }

            public void setShutterMax(String shutterMax) {
                this.shutterMax = shutterMax;
            }

            /**
             * Each getter returns only what its own setter or Gson stored; neither falls back to
             * the other, so callers that don't know which form was used must check both.
             */
            public Integer getGainIntType() {
                return gainIntType;
            }

            public String getGainStringType() {
                return gainStringType;
            }

            /**
             * Setting one gain form leaves the other untouched, so both can be non-null at once,
             * and both then count in equals.
             */
            public void setGainIntType(Integer gainIntType) {
                this.gainIntType = gainIntType;
            }

            public void setGainStringType(String gainStringType) {
                this.gainStringType = gainStringType;
            }

            public String getAngleRotation() {
                return angleRotation;
            }

            public void setAngleRotation(String angleRotation) {
                this.angleRotation = angleRotation;
            }

            public String getShutterLimit() {
                return shutterLimit;
            }

            public void setShutterLimit(String shutterLimit) {
                this.shutterLimit = shutterLimit;
            }

            public String getBackLight() {
                return backLight;
            }

            public void setBackLight(String backLight) {
                this.backLight = backLight;
            }

            public Boolean getWdrHideAiArea() {
                return wdrHideAiArea;
            }

            public void setWdrHideAiArea(Boolean wdrHideAiArea) {
                this.wdrHideAiArea = wdrHideAiArea;
            }

            public Integer getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public void setWdrCoefficeient(Integer wdrCoefficeient) {
                this.wdrCoefficeient = wdrCoefficeient;
            }

            public Integer getDwdrCoefficeient() {
                return dwdrCoefficeient;
            }

            public void setDwdrCoefficeient(Integer dwdrCoefficeient) {
                this.dwdrCoefficeient = dwdrCoefficeient;
            }

            public Integer getHlcStrength() {
                return hlcStrength;
            }

            public void setHlcStrength(Integer hlcStrength) {
                this.hlcStrength = hlcStrength;
            }

            public Integer getBlcLevel() {
                return blcLevel;
            }

            public void setBlcLevel(Integer blcLevel) {
                this.blcLevel = blcLevel;
            }

            public String getBackLightArea() {
                return backLightArea;
            }

            public void setBackLightArea(String backLightArea) {
                this.backLightArea = backLightArea;
            }

            public String getWhiteBalance() {
                return whiteBalance;
            }

            public void setWhiteBalance(String whiteBalance) {
                this.whiteBalance = whiteBalance;
            }

            public Integer getRedTuning() {
                return redTuning;
            }

            public void setRedTuning(Integer redTuning) {
                this.redTuning = redTuning;
            }

            public Integer getBlueTuning() {
                return blueTuning;
            }

            public void setBlueTuning(Integer blueTuning) {
                this.blueTuning = blueTuning;
            }

            public Integer getGreenTuning() {
                return greenTuning;
            }

            public void setGreenTuning(Integer greenTuning) {
                this.greenTuning = greenTuning;
            }

            public String getDefogMode() {
                return defogMode;
            }

            public void setDefogMode(String defogMode) {
                this.defogMode = defogMode;
            }

            public Integer getDefoggingLevel() {
                return defoggingLevel;
            }

            public void setDefoggingLevel(Integer defoggingLevel) {
                this.defoggingLevel = defoggingLevel;
            }

            public String getDeNoising() {
                return deNoising;
            }

            public void setDeNoising(String deNoising) {
                this.deNoising = deNoising;
            }

            public Integer getDeNoisingLevel() {
                return deNoisingLevel;
            }

            public void setDeNoisingLevel(Integer deNoisingLevel) {
                this.deNoisingLevel = deNoisingLevel;
            }

            public String getDistortCorrect() {
                return distortCorrect;
            }

            public void setDistortCorrect(String distortCorrect) {
                this.distortCorrect = distortCorrect;
            }

            public String getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public void setDistortCorrectMode(String distortCorrectMode) {
                this.distortCorrectMode = distortCorrectMode;
            }

            public Integer getDistortCorrectLevel() {
                return distortCorrectLevel;
            }

            public void setDistortCorrectLevel(Integer distortCorrectLevel) {
                this.distortCorrectLevel = distortCorrectLevel;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CameraParam that = (CameraParam) o;
                // Requires all 28 fields to match, both gain fields included; evaluation stops at
                // the first mismatch, and nested values compare with Objects.equals.
                return !(!Objects.equals(exposureMode, that.exposureMode) || !Objects.equals(iris, that.iris) || !Objects.equals(irisMax, that.irisMax) || !Objects.equals(irisMin, that.irisMin) || !Objects.equals(shutterMin, that.shutterMin) || !Objects.equals(shutterMax, that.shutterMax) || !Objects.equals(gainIntType, that.gainIntType) || !Objects.equals(gainStringType, that.gainStringType) || !Objects.equals(angleRotation, that.angleRotation) || !Objects.equals(shutterLimit, that.shutterLimit) || !Objects.equals(backLight, that.backLight) || !Objects.equals(wdrHideAiArea, that.wdrHideAiArea) || !Objects.equals(wdrCoefficeient, that.wdrCoefficeient) || !Objects.equals(dwdrCoefficeient, that.dwdrCoefficeient) || !Objects.equals(hlcStrength, that.hlcStrength) || !Objects.equals(blcLevel, that.blcLevel) || !Objects.equals(backLightArea, that.backLightArea) || !Objects.equals(whiteBalance, that.whiteBalance) || !Objects.equals(redTuning, that.redTuning) || !Objects.equals(blueTuning, that.blueTuning) || !Objects.equals(greenTuning, that.greenTuning) || !Objects.equals(defogMode, that.defogMode) || !Objects.equals(defoggingLevel, that.defoggingLevel) || !Objects.equals(deNoising, that.deNoising) || !Objects.equals(deNoisingLevel, that.deNoisingLevel) || !Objects.equals(distortCorrect, that.distortCorrect) || !Objects.equals(distortCorrectMode, that.distortCorrectMode) || !Objects.equals(distortCorrectLevel, that.distortCorrectLevel));
            }

            @Override
            public int hashCode() {
                // Hashes the same 28 fields as equals; a field added here must also be added to
                // equals, or two equal objects could hash differently.
                return Objects.hash(exposureMode, iris, irisMax, irisMin, shutterMin, shutterMax, gainIntType, gainStringType, angleRotation, shutterLimit, backLight, wdrHideAiArea, wdrCoefficeient, dwdrCoefficeient, hlcStrength, blcLevel, backLightArea, whiteBalance, redTuning, blueTuning, greenTuning, defogMode, defoggingLevel, deNoising, deNoisingLevel, distortCorrect, distortCorrectMode, distortCorrectLevel);
            }
        }
    }
}

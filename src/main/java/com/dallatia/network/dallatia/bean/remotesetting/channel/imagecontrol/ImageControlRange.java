/*
 * Gson target for per-channel image-control limits: channel_info.items maps channel keys to
 * ChannelInfoObj, whose items object groups one range per image setting. Most ranges take one of
 * three shapes: a min/max pair of boxed Integers, a list of permitted strings, or, for
 * image_sensitivity only, a list of Integers. The start and end time fields are left as raw
 * Object. The two gain fields carry no annotation and have setters, so code can assign either the
 * list form or the min/max form. No level validates anything, so nulls are possible everywhere.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ImageControlRange {

    /**
     * Null when "channel_info" is absent. Every later getter in the chain needs its own null
     * check, for example getChannelInfo().getItems().get(key).getItems().
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        /**
         * Maps each channel key to its settings. Example:
         * {"items":{"x":{"items":{"ir_cut_delay":{"min":0,"max":30}}}}} produces one entry "x"
         * whose getItems().getIrCutDelay().getMax() is 30. Looking up a key that is not present
         * returns null from get() rather than throwing, and a key repeated in the reply makes Gson
         * reject the whole document.
         */
        @SerializedName("items")
        private Map<String,ChannelInfoObj> items;

        public Map<String,ChannelInfoObj> getItems() {
            return items;
        }
    }

    /**
     * Declared directly inside ImageControlRange, not inside ChannelInfo, so other code refers to
     * it as ImageControlRange.ChannelInfoObj.
     */
    public static class ChannelInfoObj {

        /**
         * The same "items" JSON key holds a map one level up but a single settings object here;
         * swapping the two types would make parsing fail.
         */
        @SerializedName("items")
        private RangeItems items;

        public RangeItems getItems() {
            return items;
        }

        /**
         * Every field is optional, and a null field means the reply had no entry for that setting.
         * The fields are independent: nothing ties iris_max to iris or checks any min against its
         * max.
         */
        public static class RangeItems {

            /**
             * Gson can fill these only from a key equal to the field name as rewritten by its
             * naming policy. The setters let other code store whichever gain shape applies.
             */
            private GainString gainStringType;
            private GainInteger gainIntType;
            /**
             * Like the other item lists, this gets an ArrayList from Gson, and getItems() returns
             * that list itself, so a caller's edits are visible to every later caller.
             */
            @SerializedName("image_setting")
            private ImageSetting imageSetting;
            @SerializedName("white_light")
            private WhiteLight whiteLight;
            @SerializedName("image_sensitivity")
            private ImageSensitivity imageSensitivity;
            @SerializedName("low_beam_light")
            private LowBeamLight lowBeamLight;
            @SerializedName("high_beam_light")
            private HighBeamLight highBeamLight;
            @SerializedName("light_distance")
            private LightDistance lightDistance;
            @SerializedName("ir_cut_mode")
            private IrCutMode irCutMode;
            @SerializedName("ir_cut_delay")
            private IrCutDelay irCutDelay;
            @SerializedName("ir_led")
            private IrLed irLed;
            /**
             * Raw Object, so Gson maps a number to Double (8 becomes 8.0), a string to String, an
             * array to ArrayList and an object to LinkedTreeMap. Test the runtime type before
             * casting.
             */
            @SerializedName("start_time")
            private Object startTime;
            @SerializedName("end_time")
            private Object endTime;
            @SerializedName("corridor_mode")
            private CorridorMode corridorMode;
            @SerializedName("angle_rotation")
            private AngleRotation angleRotation;
            @SerializedName("mirror_mode")
            private MirrorMode mirrorMode;
            @SerializedName("camera_param_mode")
            private CameraParamMode cameraParamMode;
            @SerializedName("back_light")
            private BackLight backLight;
            @SerializedName("blc_level")
            private BlcLevel blcLevel;
            @SerializedName("back_light_area")
            private BackLightArea backLightArea;
            /**
             * Gson matches keys exactly, so this serialized name has to stay as written; changing
             * it leaves the field null without any error.
             */
            @SerializedName("wdr_coefficeient")
            private WdrCoefficeient wdrCoefficeient;
            @SerializedName("hlc_strength")
            private HlcStrength hlcStrength;
            @SerializedName("white_balance")
            private WhiteBalance whiteBalance;
            @SerializedName("red_tuning")
            private RedTuning redTuning;
            @SerializedName("green_tuning")
            private GreenTuning greenTuning;
            @SerializedName("blue_tuning")
            private BlueTuning blueTuning;
            @SerializedName("exposure_mode")
            private ExposureMode exposureMode;
            /**
             * Holds strings, not numbers. A reply of [1,2] still parses, because Gson reads a JSON
             * number into a String slot as its text, giving "1" and "2".
             */
            @SerializedName("shutter_limit")
            private ShutterLimit shutterLimit;
            @SerializedName("iris")
            private Iris iris;
            /**
             * iris_max and iris_min are min/max pairs, while shutter_max and shutter_min are
             * string lists. Each declared type must follow its shape, or Gson throws on the
             * mismatched token.
             */
            @SerializedName("iris_max")
            private IrisMax irisMax;
            @SerializedName("iris_min")
            private IrisMin irisMin;
            @SerializedName("shutter_max")
            private ShutterMax shutterMax;
            @SerializedName("shutter_min")
            private ShutterMin shutterMin;
            @SerializedName("defog_mode")
            private DefogMode defogMode;
            @SerializedName("defogging_level")
            private DefoggingLevel defoggingLevel;
            @SerializedName("distort_correct")
            private DistortCorrect distortCorrect;
            @SerializedName("distort_correct_mode")
            private DistortCorrectMode distortCorrectMode;
            @SerializedName("de_noising")
            private DeNoising deNoising;
            @SerializedName("de_noising_level")
            private DeNoisingLevel deNoisingLevel;

            /**
             * Only the two gain fields have setters; every other field is filled by Gson through
             * reflection and exposed read-only.
             */
            public GainString getGainStringType() {
                return gainStringType;
            }

            public void setGainStringType(GainString gainStringType) {
                this.gainStringType = gainStringType;
            }

            public GainInteger getGainIntType() {
                return gainIntType;
            }

            public void setGainIntType(GainInteger gainIntType) {
                this.gainIntType = gainIntType;
            }

            public ImageSetting getImageSetting() {
                return imageSetting;
            }

            public WhiteLight getWhiteLight() {
                return whiteLight;
            }

            public ImageSensitivity getImageSensitivity() {
                return imageSensitivity;
            }

            public LowBeamLight getLowBeamLight() {
                return lowBeamLight;
            }

            public HighBeamLight getHighBeamLight() {
                return highBeamLight;
            }

            public LightDistance getLightDistance() {
                return lightDistance;
            }

            public IrCutMode getIrCutMode() {
                return irCutMode;
            }

            public IrCutDelay getIrCutDelay() {
                return irCutDelay;
            }

            public IrLed getIrLed() {
                return irLed;
            }

            public Object getStartTime() {
                return startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public CorridorMode getCorridorMode() {
                return corridorMode;
            }

            public AngleRotation getAngleRotation() {
                return angleRotation;
            }

            public MirrorMode getMirrorMode() {
                return mirrorMode;
            }

            public CameraParamMode getCameraParamMode() {
                return cameraParamMode;
            }

            public BackLight getBackLight() {
                return backLight;
            }

            public BlcLevel getBlcLevel() {
                return blcLevel;
            }

            public BackLightArea getBackLightArea() {
                return backLightArea;
            }

            public WdrCoefficeient getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public HlcStrength getHlcStrength() {
                return hlcStrength;
            }

            public WhiteBalance getWhiteBalance() {
                return whiteBalance;
            }

            public RedTuning getRedTuning() {
                return redTuning;
            }

            public GreenTuning getGreenTuning() {
                return greenTuning;
            }

            public BlueTuning getBlueTuning() {
                return blueTuning;
            }

            public ExposureMode getExposureMode() {
                return exposureMode;
            }

            public ShutterLimit getShutterLimit() {
                return shutterLimit;
            }

            public Iris getIris() {
                return iris;
            }

            public IrisMax getIrisMax() {
                return irisMax;
            }

            public IrisMin getIrisMin() {
                return irisMin;
            }

            public ShutterMax getShutterMax() {
                return shutterMax;
            }

            public ShutterMin getShutterMin() {
                return shutterMin;
            }

            public DefogMode getDefogMode() {
                return defogMode;
            }

            public DefoggingLevel getDefoggingLevel() {
                return defoggingLevel;
            }

            public DistortCorrect getDistortCorrect() {
                return distortCorrect;
            }

            public DistortCorrectMode getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public DeNoising getDeNoising() {
                return deNoising;
            }

            public DeNoisingLevel getDeNoisingLevel() {
                return deNoisingLevel;
            }

            /**
             * List form of gain, holding the allowed values as strings and stored through
             * setGainStringType.
             */
            public static class GainString {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Numeric form of gain, a min/max pair in which either bound is null when its key was
             * missing.
             */
            public static class GainInteger {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class ImageSetting {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class WhiteLight {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * The only list of Integers among these ranges. A fractional item such as 1.5, or one
             * beyond int range, aborts the parse with a JsonSyntaxException.
             */
            public static class ImageSensitivity {

                @SerializedName("items")
                private List<Integer> items;

                public List<Integer> getItems() {
                    return items;
                }
            }

            /**
             * Both bounds are boxed: with {"min":0} alone, getMax() returns null, and assigning it
             * to an int throws NullPointerException.
             */
            public static class LowBeamLight {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * Each pair is read independently; no code links the high-beam bounds to the low-beam
             * bounds or to light_distance.
             */
            public static class HighBeamLight {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class LightDistance {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * Lists the permitted mode strings; an item that is JSON null stays a null entry in
             * the list.
             */
            public static class IrCutMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Same pair shape as the light ranges but a separate class with no common supertype
             * besides Object, so shared handling has to call getMin() and getMax() on each type.
             */
            public static class IrCutDelay {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * An empty JSON array gives an empty list, while a missing "ir_led" key leaves the
             * IrLed field itself null, so both cases need handling.
             */
            public static class IrLed {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class CorridorMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class AngleRotation {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class MirrorMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class CameraParamMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * back_light and back_light_area are separate lists; nothing here says which item of
             * one goes with an item of the other.
             */
            public static class BackLight {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Bounds are reported as given, with no check that min ≤ max, so a reply of min 10 and
             * max 5 yields exactly those values.
             */
            public static class BlcLevel {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class BackLightArea {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class WdrCoefficeient {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * A quoted bound such as "5" is still accepted, because Gson reads quoted numbers into
             * Integer fields; a non-numeric string fails the parse.
             */
            public static class HlcStrength {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * The list keeps the reply's order and duplicates, since Gson neither sorts nor
             * deduplicates, so ["a","a"] gives a list of size 2.
             */
            public static class WhiteBalance {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Red, green and blue tuning are three identical min/max types under separate keys. A
             * reply may include any subset of them, and each absent one is null.
             */
            public static class RedTuning {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class GreenTuning {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class BlueTuning {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class ExposureMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class ShutterLimit {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class Iris {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Nested pair inside iris_max: for example, {"iris_max":{"min":1,"max":5}} gives
             * getIrisMax().getMin() == 1 and getMax() == 5.
             */
            public static class IrisMax {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * Carries its own min/max pair, read from iris_min, separate from the pair under
             * iris_max.
             */
            public static class IrisMin {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            /**
             * Unlike IrisMax, this is a list of strings, and getItems() holds each permitted value
             * in reply order.
             */
            public static class ShutterMax {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class ShutterMin {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class DefogMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * A JSON null for min or max leaves that bound null, the same as an absent key.
             */
            public static class DefoggingLevel {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }

            public static class DistortCorrect {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Read from its own key, separate from DistortCorrect, so the reply may carry one
             * without the other.
             */
            public static class DistortCorrectMode {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Read alongside de_noising_level, and the reply may carry the list, the range, both
             * or neither, because each field is independent.
             */
            public static class DeNoising {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * Adding another setting needs a new field in RangeItems with its exact JSON key, plus
             * a getter, since Gson binds only declared fields.
             */
            public static class DeNoisingLevel {

                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }
            }
        }
    }
}

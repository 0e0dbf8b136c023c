/*
 * Deserializes an image-control response whose per-channel gain can arrive as either a number or a
 * string. The shared Gson first maps the whole tree, then the code walks the raw
 * "data.channel_info" object alongside the mapped channel map and stores each Daylight and Night
 * gain through whichever setter fits. Keys of the mapped map are reused as keys into the raw JSON,
 * so both must describe the same channels.
 */
package com.dallatia.network.dallatia.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class ImageControlDeserializer  implements JsonDeserializer<BaseResponseBean<ImageControlBean>> {
    @Override
    public BaseResponseBean<ImageControlBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The shared Gson fills every field it can; the loop below only patches the gain values.
        BaseResponseBean<ImageControlBean> baseResponseBean = GsonUtil.getGson().fromJson(json, typeOfT);
        JsonObject channelInfoJsonObject = json.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        // With no channel_info object there is nothing to patch, so the plain mapping is returned.
        if (channelInfoJsonObject == null) {
            return baseResponseBean;
        }
        for (Map.Entry<String, ImageControlBean.ChannelInfo> channelInfo : baseResponseBean.getData().getChannelInfo().entrySet()) {
            String index = channelInfo.getKey();
            // Only channels whose mapped Daylight block is present get their gain patched.
            ImageControlBean.ChannelInfo.CameraParam daylight = baseResponseBean.getData().getChannelInfo().get(index).getDaylight();
            if (daylight != null) {
                JsonElement gain = channelInfoJsonObject.getAsJsonObject(index).getAsJsonObject("Daylight").get("gain");
                if (gain != null) {
                    // gain 可能是整数，也可能是字符串
                    try {
                        // getAsInt succeeds for numbers and for numeric strings such as "5"; a
                        // non-numeric string throws and falls through to the string setter.
                        daylight.setGainIntType(gain.getAsInt());
                    } catch (Exception e) {
                        try {
                            // If reading a string also fails, for example when gain is an object
                            // or array, the gain is left unset.
                            daylight.setGainStringType(gain.getAsString());
                        } catch (Exception ignored) {

                        }
                    }
                }
            }

            // Night is handled exactly like Daylight, but reads the raw "Night" object.
            ImageControlBean.ChannelInfo.CameraParam night = baseResponseBean.getData().getChannelInfo().get(index).getNight();
            if (night != null) {
                JsonElement gain = channelInfoJsonObject.getAsJsonObject(index).getAsJsonObject("Night").get("gain");
                if (gain != null) {
                    try {
                        night.setGainIntType(gain.getAsInt());
                    } catch (Exception e) {
                        try {
                            night.setGainStringType(gain.getAsString());
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        }
        // Returns the same object Gson produced, with gain filled on each matched camera
        // parameter.
        return baseResponseBean;
    }
}

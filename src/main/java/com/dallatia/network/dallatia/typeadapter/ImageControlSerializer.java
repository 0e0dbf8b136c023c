/*
 * Serializes an image-control request, writing each channel's gain as a JSON number or string
 * depending on which one the bean holds. It lets the shared Gson build the tree first, then, for
 * each channel in the bean's map, finds the raw Daylight and Night objects under
 * "data.channel_info.<key>" and adds a "gain" property. The tree must contain an object for every
 * channel key and camera block the bean holds, since they are looked up by the same names.
 */
package com.dallatia.network.dallatia.typeadapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageControlSerializer implements JsonSerializer<BaseRequestBean<ImageControlBean>> {

    @Override
    public JsonElement serialize(BaseRequestBean<ImageControlBean> src, Type typeOfSrc, JsonSerializationContext context) {
        // The tree is built from src itself, so the loop only needs to add or overwrite gain.
        JsonElement baseRequestBeanJsonElement = GsonUtil.getGson().toJsonTree(src, typeOfSrc);
        JsonObject channelInfoJsonObject = baseRequestBeanJsonElement.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        LinkedHashMap<String, ImageControlBean.ChannelInfo> channelInfoLinkedHashMap = src.getData().getChannelInfo();

        for (Map.Entry<String, ImageControlBean.ChannelInfo> entry : channelInfoLinkedHashMap.entrySet()) {
            ImageControlBean.ChannelInfo.CameraParam daylight = channelInfoLinkedHashMap.get(entry.getKey()).getDaylight();
            if (daylight != null) {
                JsonObject daylightElement = channelInfoJsonObject.getAsJsonObject(entry.getKey()).getAsJsonObject("Daylight");
                // The integer gain wins when both are set; for example, int 3 with string "auto"
                // writes "gain": 3.
                if (daylight.getGainIntType() != null) {
                    daylightElement.addProperty("gain", daylight.getGainIntType());
                } else if (daylight.getGainStringType() != null) {
                    // If neither gain is set, no gain property is added to this block.
                    daylightElement.addProperty("gain", daylight.getGainStringType());
                }
            }

            ImageControlBean.ChannelInfo.CameraParam night = channelInfoLinkedHashMap.get(entry.getKey()).getNight();
            if (night != null) {
                // Night is treated the same way as Daylight, under the raw "Night" object.
                JsonObject nightElement = channelInfoJsonObject.getAsJsonObject(entry.getKey()).getAsJsonObject("Night");
                if (night.getGainIntType() != null) {
                    nightElement.addProperty("gain", night.getGainIntType());
                } else if (night.getGainStringType() != null) {
                    nightElement.addProperty("gain", night.getGainStringType());
                }
            }
        }
        // Returns the tree Gson built, now carrying the patched gain values.
        return baseRequestBeanJsonElement;
    }
}

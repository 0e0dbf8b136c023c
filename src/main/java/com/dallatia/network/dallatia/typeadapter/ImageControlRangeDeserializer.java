/*
 * Deserializes an image-control range response where each channel's gain range is described either
 * as a string range or as an integer range. The shared Gson maps the whole tree first; then, for
 * each channel key in the mapped map, the raw "gain" object under
 * "data.channel_info.items.<key>.items" is read and its "type" value chooses which bean to parse
 * it into. The parsed bean is set on the matching mapped channel, so mapped keys and raw keys must
 * agree.
 */
package com.dallatia.network.dallatia.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class ImageControlRangeDeserializer implements JsonDeserializer<BaseResponseBean<ImageControlRange>> {
    @Override
    public BaseResponseBean<ImageControlRange> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        BaseResponseBean<ImageControlRange> baseResponseBean = GsonUtil.getGson().fromJson(json, typeOfT);
       // The raw path is read again because the mapped bean cannot tell which gain shape was sent.
       JsonObject channelInfoWrapper = json.getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("channel_info");
       // A missing channel_info yields null here instead of a dereference, which leads to the
       // early return below.
       JsonObject channelInfoObject = channelInfoWrapper == null ? null
                : channelInfoWrapper.getAsJsonObject("items");

        if (channelInfoObject == null) {
            return baseResponseBean;
        }

        for (Map.Entry<String, ImageControlRange.ChannelInfoObj> channelInfo : baseResponseBean.getData().getChannelInfo().getItems().entrySet()) {
            String index = channelInfo.getKey();
            JsonObject itemsObject = channelInfoObject.getAsJsonObject(index).getAsJsonObject("items");
            JsonObject gain = itemsObject.getAsJsonObject("gain");

            // Channels without a gain range are left as Gson mapped them.
            if (gain == null) {
                continue;
            }

            JsonElement type = gain.get("type");
            String gainType = type.getAsString();
            // Only the exact type "string" selects GainString; any other value, such as "int", is
            // parsed as GainInteger.
            if ("string".equals(gainType)) {
                ImageControlRange.ChannelInfoObj.RangeItems.GainString gainString = GsonUtil.getGson().fromJson(gain, ImageControlRange.ChannelInfoObj.RangeItems.GainString.class);
                // The result is written back through the mapped chain for the same channel key.
                baseResponseBean.getData().getChannelInfo().getItems().get(index).getItems().setGainStringType(gainString);
            } else {
                ImageControlRange.ChannelInfoObj.RangeItems.GainInteger gainInteger = GsonUtil.getGson().fromJson(gain, ImageControlRange.ChannelInfoObj.RangeItems.GainInteger.class);
                baseResponseBean.getData().getChannelInfo().getItems().get(index).getItems().setGainIntType(gainInteger);
            }
        }
        return baseResponseBean;
    }
}

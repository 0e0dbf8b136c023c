/*
 * Deserializes a stream-config range response whose default bitrate table comes in one of two
 * shapes, with or without a per-mode level. The shared Gson maps the whole tree first; then for
 * each channel key it reads the raw "streaminfo" object, takes the first stream element's
 * "bitrate_default", and inspects the first nested value's "type" to decide the shape. The whole
 * bitrate_default object is then parsed into BitrateDefaultWithMode or BitrateDefault and set on
 * the first streaminfo item of that channel, so channels with more streams only get this field on
 * item 0.
 */
package com.dallatia.network.dallatia.typeadapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public class StreamConfigRangeDeserializer implements JsonDeserializer<BaseResponseBean<StreamRangeBean>> {

    @Override
    public BaseResponseBean<StreamRangeBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseResponseBean<StreamRangeBean> baseResponseBean = GsonUtil.getGson().fromJson(json, typeOfT);
        JsonObject channelInfoObject = json.getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("channel_info");
        // A null wrapper yields null here, so a response without channel_info returns the plain
        // mapping below.
        JsonObject channelInfo = channelInfoObject == null ? null : channelInfoObject.getAsJsonObject("items");

        if (channelInfo == null) {
            return baseResponseBean;
        }

        for (Map.Entry<String, StreamRangeBean.ChannelInfoBean.ChannelItemsBean> entry : baseResponseBean.getData().getChannelInfo().getItems().entrySet()) {
            String channelIndex = entry.getKey();
            // The same channel key indexes both the mapped map and the raw JSON.
            JsonObject stream = channelInfo.getAsJsonObject(channelIndex).getAsJsonObject("items").getAsJsonObject("streaminfo");
            // Channels without streaminfo are skipped and keep Gson's mapping.
            if (stream == null) {
                continue;
            }

            JsonArray streamElements = stream.getAsJsonArray("items");
            // Only the first stream element is examined; the result is stored on item 0 of the
            // mapped list to match.
            JsonObject streamElement = streamElements.get(0).getAsJsonObject();

            JsonObject bitrateDefault = streamElement.getAsJsonObject("bitrate_default");
            // Without a bitrate_default object there is nothing to choose, so the channel is
            // skipped.
            if (bitrateDefault == null) {
                continue;
            }

            JsonObject bitrateDefaultItems = bitrateDefault.getAsJsonObject("items");
            Iterator<Map.Entry<String, JsonElement>> iterator = bitrateDefaultItems.entrySet().iterator();
            // 只看第一项的 type 来判断是否带模式
            if (iterator.hasNext()) {
                Map.Entry<String, JsonElement> next = iterator.next();
                // This is the items object nested under the first bitrate_default entry; its
                // values are what carry the deciding type.
                JsonObject items = next.getValue().getAsJsonObject().getAsJsonObject("items");
                Iterator<Map.Entry<String, JsonElement>> entryIterator = items.entrySet().iterator();
                // The loop always stops after its first pass because of the break below, so only
                // the first nested value is checked; an empty items object leaves both bitrate
                // fields unset.
                while (entryIterator.hasNext()) {
                    Map.Entry<String, JsonElement> streams = entryIterator.next();
                    JsonObject jsonObject = streams.getValue().getAsJsonObject();
                    String type = jsonObject.get("type").getAsString();
                    // Type "object" means the values nest another level, so the with-mode bean is
                    // used; any other type selects the flat BitrateDefault.
                    if ("object".equals(type)) {
                        // The full bitrate_default object is parsed here, not just the inspected
                        // entry.
                        BitrateDefaultWithMode bitrateDefaultWithMode = GsonUtil.getGson().fromJson(bitrateDefault, BitrateDefaultWithMode.class);
                        baseResponseBean.getData().getChannelInfo().getItems().get(channelIndex).getItems().getStreaminfo().getItems().get(0).setBitrateDefaultWithMode(bitrateDefaultWithMode);
                    } else {
                        BitrateDefault bitrateDefaultBean = GsonUtil.getGson().fromJson(bitrateDefault, BitrateDefault.class);
                        baseResponseBean.getData().getChannelInfo().getItems().get(channelIndex).getItems().getStreaminfo().getItems().get(0).setBitrateDefault(bitrateDefaultBean);
                    }
                    break;
                }
            }
        }
        // Returns the Gson-mapped response with the chosen bitrate default set on each channel's
        // first stream.
        return baseResponseBean;
    }
}

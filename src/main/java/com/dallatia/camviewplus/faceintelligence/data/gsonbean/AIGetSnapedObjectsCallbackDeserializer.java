package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Reads an AIGetSnapedObjectsCallback. Devices send each item's UUId either as a number or as a
 * string; a string id is kept as SUUId (and as UUId too when it is a number in text form), so both
 * kinds of id reach the bean.
 */
public class AIGetSnapedObjectsCallbackDeserializer implements JsonDeserializer<AIGetSnapedObjectsCallback> {

    @Override
    public AIGetSnapedObjectsCallback deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject root = json.getAsJsonObject().deepCopy();
        JsonElement data = root.get("data");
        if (data != null && data.isJsonObject()) {
            JsonElement list = data.getAsJsonObject().get("SnapedObjInfo");
            if (list != null && list.isJsonArray()) {
                normalizeIds(list.getAsJsonArray());
            }
        }
        // A plain Gson, so this deserializer is not called again for the same type.
        return new Gson().fromJson(root, AIGetSnapedObjectsCallback.class);
    }

    private static void normalizeIds(JsonArray items) {
        for (JsonElement element : items) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            JsonElement uuid = item.get("UUId");
            if (uuid == null || !uuid.isJsonPrimitive() || !uuid.getAsJsonPrimitive().isString()) {
                continue;
            }
            String text = uuid.getAsString();
            if (!item.has("SUUId")) {
                item.addProperty("SUUId", text);
            }
            item.remove("UUId");
            try {
                item.add("UUId", new JsonPrimitive(Long.parseLong(text)));
            } catch (NumberFormatException e) {
                // Only the text id is kept.
            }
        }
    }
}

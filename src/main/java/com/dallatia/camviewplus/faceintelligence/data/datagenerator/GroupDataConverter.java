package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads group replies into beans whose GroupBean type parameters fit the device: the policy
 * configs are always NormalAlarmoutPolicyConfigsBean; the alarm outputs are a list of output
 * names on an IPC, an AlarmOut on a recorder with normal AI alarm out, and left as plain JSON
 * values otherwise. The group-info strategies (GroupInfoStrategyFactory) read the same shapes.
 */
public class GroupDataConverter {

    private GroupDataConverter() {
    }

    /**
     * The GroupBean type for a device, as the strategies expect it.
     */
    public static Type getGroupBeanType(boolean isIpc, boolean isAIAlarmOutNormal) {
        if (isIpc) {
            return new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {}.getType();
        }
        if (isAIAlarmOutNormal) {
            return new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {}.getType();
        }
        return new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, Object>>() {}.getType();
    }

    /**
     * One group from its JSON; null for empty or malformed text.
     */
    public static GroupBean getGroupBeanByJson(boolean isIpc, boolean isAIAlarmOutNormal, String json) {
        try {
            return new Gson().fromJson(json, getGroupBeanType(isIpc, isAIAlarmOutNormal));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AIAddGroupCallback getAIAddGroupCallbackByJson(boolean isIpc, boolean isAIAlarmOutNormal, String json) {
        AIAddGroupCallback callback = parse(json, AIAddGroupCallback.class);
        if (callback != null && callback.getData() != null) {
            callback.getData().setGroup(readGroups(isIpc, isAIAlarmOutNormal, dataOf(json)));
        }
        return callback;
    }

    public static AIGetGroupConfigCallback getAIGetGroupConfigCallbackByJson(boolean isIpc, boolean isAIAlarmOutNormal, String json) {
        AIGetGroupConfigCallback callback = parse(json, AIGetGroupConfigCallback.class);
        if (callback != null && callback.getData() != null) {
            callback.getData().setGroup(readGroups(isIpc, isAIAlarmOutNormal, dataOf(json)));
        }
        return callback;
    }

    /**
     * json is the data object of an HTTP reply ({"Result":0,"Group":[...]}).
     */
    public static GetFacesGroupResponseBean getGetFacesGroupResponseBeanByJson(boolean isIpc, boolean isAIAlarmOutNormal, String json) {
        GetFacesGroupResponseBean responseBean = parse(json, GetFacesGroupResponseBean.class);
        if (responseBean != null) {
            responseBean.setGroup(readGroups(isIpc, isAIAlarmOutNormal, objectOf(json)));
        }
        return responseBean;
    }

    private static <T> T parse(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JsonObject objectOf(String json) {
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static JsonObject dataOf(String json) {
        JsonObject root = objectOf(json);
        if (root == null || !root.has("data") || !root.get("data").isJsonObject()) {
            return null;
        }
        return root.getAsJsonObject("data");
    }

    private static List readGroups(boolean isIpc, boolean isAIAlarmOutNormal, JsonObject data) {
        if (data == null || !data.has("Group") || !data.get("Group").isJsonArray()) {
            return null;
        }
        JsonArray groups = data.getAsJsonArray("Group");
        Type listType = TypeToken.getParameterized(List.class, getGroupBeanType(isIpc, isAIAlarmOutNormal)).getType();
        return new Gson().fromJson(groups, listType);
    }
}

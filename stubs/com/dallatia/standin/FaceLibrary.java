/*
 * Keeps groups, faces, extra pictures and snapshot entries in a deep copy of the data's "face"
 * section, and sdk and api route messages and pages to the same handlers, null when unknown. Add,
 * modify and delete handlers change those arrays in place; deleting a group also drops its faces,
 * and deleting a face drops its extra pictures. Each search fills a found list that the following
 * GetByIndex calls page through, while by-id reads rebuild a snapshot from its UUId (start time in
 * seconds times 100, plus entry index, objects from 50). Features are CRC32 hex of the picture
 * text; similarity compares mean colours over a 4 x 4 grid.
 */
package com.dallatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in device (StandinDevice): its face library and the AI snapshots and
 * statistics it keeps, answering the AI messages of the SDK ("AI_addGroup" ...) and the
 * /API/AI/... pages with the same data. Groups, registered faces and their extra pictures start
 * from the data file's "face" section and change with what is added, edited or deleted. Snapshots
 * are the section's "snapped_faces" and "snapped_objects", each taken every day at its time;
 * searches find those in the asked time range and keep them for the reads that follow.
 *
 * Data objects use the device's keys (MsgId, Result, Count, Group, FaceInfo ...); result codes are
 * 0 success, -1 no database, -3 feature not computed, -8 group invalid, -9 not existing, -12 over
 * the maximum count.
 */
final class FaceLibrary {

    private static final int SUCCESS = 0;
    private static final int FAILED = -1;
    private static final int CALC_FEATURE_FAILED = -3;
    private static final int GROUP_INVALID = -8;
    private static final int NOT_EXIST = -9;
    private static final int OVER_MAX_COUNT = -12;
    /** Offset of the snapshot ids of objects, so faces and objects never share an id. */
    private static final int OBJECT_ID_OFFSET = 50;

    private final JsonObject face;
    private final int channelCount;
    private final JsonArray groups;
    private final JsonArray faces;
    private final JsonArray extraFaces;
    /** Ids of the faces found by the last search of registered faces. */
    private final List<Long> foundFaces = new ArrayList<>();
    /** The snapshots found by the last searches, each as it is answered. */
    private final List<JsonObject> foundSnapedFaces = new ArrayList<>();
    private final List<JsonObject> foundSnapedObjects = new ArrayList<>();
    /** The pictures compared faces were made of (addCompareFaces), by their feature. */
    private final Map<String, String> comparedPictures = new HashMap<>();

    FaceLibrary(JsonObject data, int channelCount) {
        this.face = data != null && data.has("face") ? data.getAsJsonObject("face").deepCopy() : new JsonObject();
        this.channelCount = channelCount;
        this.groups = array(face, "groups");
        this.faces = array(face, "faces");
        this.extraFaces = array(face, "extra_faces");
    }

    private static JsonArray array(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    // ---------------------------------------------------------------- requests

    /**
     * The SDK message's answer data, or null for a message this library does not know.
     */
    synchronized JsonObject sdk(String msgType, JsonObject data) {
        switch (msgType) {
            case "AI_getGroupConfig": return groupConfig(data);
            case "AI_addGroup": return addGroups(data);
            case "AI_modifyGroup": return modifyGroups(data);
            case "AI_deleteGroup": return deleteGroups(data);
            case "AI_searchAddedFaces": return searchAddedFaces(data);
            case "AI_getAddedFaces": return getAddedFaces(data);
            case "AI_getAddedFacesById": return getAddedFacesById(data, "FacesId");
            case "AI_addFaces": return addFaces(data);
            case "AI_modifyFaces": return modifyFaces(data);
            case "AI_deleteFaces": return deleteFaces(data);
            case "AI_changeFacesGroup": return changeFacesGroup(data);
            case "AI_getExtraFaces": return getExtraFaces(data);
            case "AI_addExtraFaces": return addExtraFaces(data);
            case "AI_deleteExtraFaces": return deleteExtraFaces(data);
            case "AI_addCompareFaces": return addCompareFaces(data);
            case "AI_searchSnapedFaces": return searchSnapedFaces(data);
            case "AI_getSnapedFaces": return getSnapedFaces(data);
            case "AI_getSnapedFacesById": return getSnapedFacesById(data);
            case "AI_searchSnapedObjects": return searchSnapedObjects(data);
            case "AI_getSnapedObjects": return getSnapedObjects(data);
            case "AI_getSnapedObjectsById": return getSnapedObjectsById(data);
            case "AI_getCCStatistics": return ccStatistics(data);
            case "AI_getHeatMapStatistics": return heatMapStatistics(data);
            default: return null;
        }
    }

    /**
     * The answer data of an /API/AI/... page ("/API/AI/FacesGroup" and "Get" ...), or null when the
     * page is not one of the library's.
     */
    synchronized JsonObject api(String page, String op, JsonObject data) {
        switch (page + "/" + op) {
            case "/API/AI/FacesGroup/Get": return groupConfig(data);
            case "/API/AI/FacesGroup/Add": return addGroups(data);
            case "/API/AI/FacesGroup/Modify": return modifyGroups(data);
            case "/API/AI/FacesGroup/Remove": return deleteGroups(data);
            case "/API/AI/AddedFaces/Search": return searchAddedFaces(data);
            case "/API/AI/AddedFaces/GetByIndex": return getAddedFaces(data);
            case "/API/AI/AddedFaces/GetById": return getAddedFacesById(data, "FaceId");
            case "/API/AI/AddedFaces/Add": return addFaces(data);
            case "/API/AI/AddedFaces/Modify": return modifyFaces(data);
            case "/API/AI/AddedFaces/Remove": return deleteFaces(data);
            case "/API/AI/AddedFaces/ChangeGroup": return changeFacesGroup(data);
            case "/API/AI/ExtraFaces/Get": return getExtraFaces(data);
            case "/API/AI/ExtraFaces/Add": return addExtraFaces(data);
            case "/API/AI/ExtraFaces/Remove": return deleteExtraFaces(data);
            case "/API/AI/CompareFaces/Add": return addCompareFaces(data);
            case "/API/AI/SnapedFaces/Search": return searchSnapedFaces(data);
            case "/API/AI/SnapedFaces/GetByIndex": return getSnapedFaces(data);
            case "/API/AI/SnapedFaces/GetById": return getSnapedFacesById(data);
            case "/API/AI/SnapedObjects/Search": return searchSnapedObjects(data);
            case "/API/AI/SnapedObjects/GetByIndex": return getSnapedObjects(data);
            case "/API/AI/SnapedObjects/GetById": return getSnapedObjectsById(data);
            case "/API/AI/CCStatistics/Set": return apiCcStatistics(data);
            case "/API/AI/HMStatistics/Set": return apiHeatMapStatistics(data);
            default: return null;
        }
    }

    private static JsonObject answer(JsonObject request) {
        JsonObject answer = new JsonObject();
        if (request.has("MsgId")) {
            answer.add("MsgId", request.get("MsgId"));
        }
        return answer;
    }

    private static JsonArray list(JsonObject data, String key) {
        return data.has(key) && data.get(key).isJsonArray() ? data.getAsJsonArray(key) : new JsonArray();
    }

    private static long num(JsonObject object, String key, long defaultValue) {
        JsonElement element = object.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return defaultValue;
        }
        try {
            return element.getAsLong();
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
    }

    private static JsonArray ints(List<Integer> values) {
        JsonArray array = new JsonArray();
        for (Integer value : values) {
            array.add(value);
        }
        return array;
    }

    private static JsonArray longs(List<Long> values) {
        JsonArray array = new JsonArray();
        for (Long value : values) {
            array.add(value);
        }
        return array;
    }

    // ---------------------------------------------------------------- groups

    private JsonObject findGroup(long id) {
        for (JsonElement element : groups) {
            if (num(element.getAsJsonObject(), "Id", -1) == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject groupConfig(JsonObject data) {
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.add("Group", groups.deepCopy());
        return answer;
    }

    /**
     * A new group takes the first free id and the settings of a new group: allowed, enabled,
     * deletable, similarity 75 and no alarm linkage.
     */
    private JsonObject addGroups(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        JsonArray added = new JsonArray();
        int max = face.has("max_groups") ? face.get("max_groups").getAsInt() : 16;
        for (JsonElement element : list(data, "Group")) {
            JsonObject request = element.getAsJsonObject();
            if (groups.size() >= max) {
                results.add(OVER_MAX_COUNT);
                continue;
            }
            JsonObject group = newGroup();
            group.addProperty("Id", nextId(groups));
            group.addProperty("Name", str(request, "Name"));
            group.addProperty("DetectType", num(request, "DetectType", 0));
            groups.add(group);
            added.add(group.deepCopy());
            results.add(SUCCESS);
        }
        JsonObject answer = answer(data);
        answer.add("Result", ints(results));
        answer.add("Group", added);
        return answer;
    }

    private JsonObject newGroup() {
        JsonObject group = face.has("new_group") ? face.getAsJsonObject("new_group").deepCopy() : new JsonObject();
        group.addProperty("Policy", 0);
        group.addProperty("Enabled", 1);
        group.addProperty("CanDel", 1);
        if (!group.has("Similarity")) {
            group.addProperty("Similarity", 75);
        }
        if (!group.has("ChnPolicy")) {
            JsonArray chnPolicy = new JsonArray();
            for (int i = 0; i < channelCount; i++) {
                chnPolicy.add(0);
            }
            group.add("ChnPolicy", chnPolicy);
        }
        return group;
    }

    private static long nextId(JsonArray items) {
        long max = 0;
        for (JsonElement element : items) {
            max = Math.max(max, num(element.getAsJsonObject(), "Id", 0));
        }
        return max + 1;
    }

    /**
     * Each sent group replaces the kept one of the same id; the keys it does not send stay.
     */
    private JsonObject modifyGroups(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        for (JsonElement element : list(data, "Group")) {
            JsonObject request = element.getAsJsonObject();
            JsonObject group = findGroup(num(request, "Id", -1));
            if (group == null) {
                results.add(NOT_EXIST);
                continue;
            }
            for (String key : request.keySet()) {
                group.add(key, request.get(key).deepCopy());
            }
            results.add(SUCCESS);
        }
        JsonObject answer = answer(data);
        answer.add("Result", ints(results));
        return answer;
    }

    /**
     * A group that may not be deleted (CanDel 0) is kept; a deleted group's faces go with it.
     */
    private JsonObject deleteGroups(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        for (JsonElement element : list(data, "Group")) {
            long id = num(element.getAsJsonObject(), "Id", -1);
            JsonObject group = findGroup(id);
            if (group == null) {
                results.add(NOT_EXIST);
            } else if (num(group, "CanDel", 1) == 0) {
                results.add(FAILED);
            } else {
                groups.remove(group);
                for (JsonElement faceElement : new ArrayList<>(asList(faces))) {
                    if (num(faceElement.getAsJsonObject(), "GrpId", -1) == id) {
                        removeFace(faceElement.getAsJsonObject());
                    }
                }
                results.add(SUCCESS);
            }
        }
        JsonObject answer = answer(data);
        answer.add("Result", ints(results));
        return answer;
    }

    private static List<JsonElement> asList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element);
        }
        return list;
    }

    // ---------------------------------------------------------------- registered faces

    private JsonObject findFace(long id) {
        for (JsonElement element : faces) {
            if (num(element.getAsJsonObject(), "Id", -1) == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private void removeFace(JsonObject faceInfo) {
        faces.remove(faceInfo);
        long id = num(faceInfo, "Id", -1);
        for (JsonElement element : new ArrayList<>(asList(extraFaces))) {
            if (num(element.getAsJsonObject(), "FaceId", -1) == id) {
                extraFaces.remove(element);
            }
        }
    }

    /**
     * The feature of a face picture: a checksum of its data, so the same picture always gives the
     * same feature.
     */
    private static String feature(String image) {
        CRC32 crc = new CRC32();
        crc.update(image.getBytes(StandardCharsets.UTF_8));
        return Long.toHexString(crc.getValue());
    }

    /**
     * Finds the faces of the groups asked for (FaceInfo[].GrpId; an entry without GrpId, or with
     * GrpId -1, matches every group) and keeps them for getAddedFaces.
     */
    private JsonObject searchAddedFaces(JsonObject data) {
        List<Long> groupIds = new ArrayList<>();
        boolean all = false;
        for (JsonElement element : list(data, "FaceInfo")) {
            JsonObject request = element.getAsJsonObject();
            if (request.has("GrpId") && num(request, "GrpId", -1) != -1) {
                groupIds.add(num(request, "GrpId", -1));
            } else {
                all = true;
            }
        }
        if (!data.has("FaceInfo")) {
            all = true;
        }
        foundFaces.clear();
        for (JsonElement element : faces) {
            JsonObject faceInfo = element.getAsJsonObject();
            if (all || groupIds.contains(num(faceInfo, "GrpId", -1))) {
                foundFaces.add(num(faceInfo, "Id", -1));
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", foundFaces.size());
        return answer;
    }

    /**
     * A face as asked: with SimpleInfo only its id, group and name; the picture and the feature
     * only when asked for.
     */
    private static JsonObject faceAnswer(JsonObject faceInfo, JsonObject request) {
        JsonObject copy = faceInfo.deepCopy();
        if (num(request, "SimpleInfo", 0) == 1) {
            copy = new JsonObject();
            copy.add("Id", faceInfo.get("Id"));
            copy.add("GrpId", faceInfo.get("GrpId"));
            copy.add("Name", faceInfo.get("Name"));
        }
        if (num(request, "WithImage", 0) != 1) {
            copy.remove("Image1");
        }
        if (num(request, "WithFeature", 0) != 1) {
            copy.remove("Feature");
        }
        return copy;
    }

    private JsonObject getAddedFaces(JsonObject data) {
        int start = (int) num(data, "StartIndex", 0);
        int count = (int) num(data, "Count", foundFaces.size());
        JsonArray list = new JsonArray();
        for (int i = Math.max(start, 0); i < foundFaces.size() && list.size() < count; i++) {
            JsonObject faceInfo = findFace(foundFaces.get(i));
            if (faceInfo != null) {
                list.add(faceAnswer(faceInfo, data));
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", list.size());
        answer.add("FaceInfo", list);
        return answer;
    }

    private JsonObject getAddedFacesById(JsonObject data, String idsKey) {
        JsonArray list = new JsonArray();
        for (JsonElement id : list(data, idsKey)) {
            JsonObject faceInfo = findFace(id.getAsLong());
            if (faceInfo != null) {
                list.add(faceAnswer(faceInfo, data));
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", list.size());
        answer.add("FaceInfo", list);
        return answer;
    }

    /**
     * A face needs an existing group and a picture (or a feature) to be registered.
     */
    private JsonObject addFaces(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : list(data, "FaceInfo")) {
            JsonObject request = element.getAsJsonObject();
            if (findGroup(num(request, "GrpId", -1)) == null) {
                results.add(GROUP_INVALID);
                ids.add(0L);
                continue;
            }
            String image = str(request, "Image1");
            if (image.isEmpty() && str(request, "Feature").isEmpty()) {
                results.add(CALC_FEATURE_FAILED);
                ids.add(0L);
                continue;
            }
            JsonObject faceInfo = request.deepCopy();
            long id = nextId(faces);
            faceInfo.addProperty("Id", id);
            if (!image.isEmpty()) {
                faceInfo.addProperty("Feature", feature(image));
                faceInfo.addProperty("FtVersion", "1");
            }
            faces.add(faceInfo);
            results.add(SUCCESS);
            ids.add(id);
        }
        JsonObject answer = answer(data);
        answer.addProperty("Count", results.size());
        answer.add("Result", ints(results));
        answer.add("Id", longs(ids));
        return answer;
    }

    private JsonObject modifyFaces(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : list(data, "FaceInfo")) {
            JsonObject request = element.getAsJsonObject();
            long id = num(request, "Id", -1);
            JsonObject faceInfo = findFace(id);
            ids.add(id);
            if (faceInfo == null) {
                results.add(NOT_EXIST);
                continue;
            }
            for (String key : request.keySet()) {
                faceInfo.add(key, request.get(key).deepCopy());
            }
            if (request.has("Image1") && !str(request, "Image1").isEmpty()) {
                faceInfo.addProperty("Feature", feature(str(request, "Image1")));
            }
            results.add(SUCCESS);
        }
        JsonObject answer = answer(data);
        answer.addProperty("Count", results.size());
        answer.add("Result", ints(results));
        answer.add("Id", longs(ids));
        return answer;
    }

    private JsonObject deleteFaces(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : list(data, "FaceInfo")) {
            long id = num(element.getAsJsonObject(), "Id", -1);
            JsonObject faceInfo = findFace(id);
            ids.add(id);
            if (faceInfo == null) {
                results.add(NOT_EXIST);
            } else {
                removeFace(faceInfo);
                foundFaces.remove(id);
                results.add(SUCCESS);
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Count", results.size());
        answer.add("Result", ints(results));
        answer.add("Id", longs(ids));
        return answer;
    }

    private JsonObject changeFacesGroup(JsonObject data) {
        long groupId = num(data, "Group", -1);
        boolean groupExists = findGroup(groupId) != null;
        List<Integer> results = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : list(data, "FaceInfo")) {
            long id = num(element.getAsJsonObject(), "Id", -1);
            JsonObject faceInfo = findFace(id);
            ids.add(id);
            if (!groupExists) {
                results.add(GROUP_INVALID);
            } else if (faceInfo == null) {
                results.add(NOT_EXIST);
            } else {
                faceInfo.addProperty("GrpId", groupId);
                results.add(SUCCESS);
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Count", results.size());
        answer.add("Result", ints(results));
        answer.add("Id", longs(ids));
        return answer;
    }

    // ---------------------------------------------------------------- extra pictures

    private JsonObject getExtraFaces(JsonObject data) {
        long faceId = num(data, "FaceId", -1);
        JsonArray list = new JsonArray();
        for (JsonElement element : extraFaces) {
            if (num(element.getAsJsonObject(), "FaceId", -1) == faceId) {
                list.add(element.deepCopy());
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", findFace(faceId) == null ? NOT_EXIST : SUCCESS);
        answer.addProperty("Count", list.size());
        answer.add("ExtFaceInfo", list);
        return answer;
    }

    private JsonObject addExtraFaces(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : list(data, "ExtFaceInfo")) {
            JsonObject request = element.getAsJsonObject();
            if (findFace(num(request, "FaceId", -1)) == null) {
                results.add(NOT_EXIST);
                ids.add(0L);
            } else if (str(request, "Image").isEmpty()) {
                results.add(CALC_FEATURE_FAILED);
                ids.add(0L);
            } else {
                JsonObject extra = request.deepCopy();
                long id = nextId(extraFaces);
                extra.addProperty("Id", id);
                extraFaces.add(extra);
                results.add(SUCCESS);
                ids.add(id);
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Count", results.size());
        answer.add("Result", ints(results));
        answer.add("Id", longs(ids));
        return answer;
    }

    private JsonObject deleteExtraFaces(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : list(data, "ExtFaceInfo")) {
            long id = num(element.getAsJsonObject(), "Id", -1);
            ids.add(id);
            JsonElement found = null;
            for (JsonElement extra : extraFaces) {
                if (num(extra.getAsJsonObject(), "Id", -2) == id) {
                    found = extra;
                }
            }
            if (found == null) {
                results.add(NOT_EXIST);
            } else {
                extraFaces.remove(found);
                results.add(SUCCESS);
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Count", results.size());
        answer.add("Result", ints(results));
        answer.add("Id", longs(ids));
        return answer;
    }

    /**
     * The face of a picture to search snapshots by, with its feature.
     */
    private JsonObject addCompareFaces(JsonObject data) {
        List<Integer> results = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonElement element : list(data, "FaceInfo")) {
            String image = str(element.getAsJsonObject(), "Image1");
            if (image.isEmpty()) {
                results.add(CALC_FEATURE_FAILED);
                continue;
            }
            comparedPictures.put(feature(image), image);
            JsonObject faceInfo = new JsonObject();
            faceInfo.addProperty("Id", 0);
            faceInfo.addProperty("Feature", feature(image));
            faceInfo.addProperty("FtVersion", "1");
            faceInfo.addProperty("Image1", image);
            list.add(faceInfo);
            results.add(SUCCESS);
        }
        JsonObject answer = answer(data);
        answer.add("Result", ints(results));
        answer.add("FaceInfo", list);
        return answer;
    }

    // ---------------------------------------------------------------- snapshots

    private String image(String name) {
        JsonObject images = face.has("images") ? face.getAsJsonObject("images") : new JsonObject();
        return str(images, name);
    }

    /**
     * Every snapshot of the list taken in [begin, end] ("yyyy-MM-dd HH:mm:ss"): one per day of
     * the range at each entry's time. The entry's index is part of the snapshot's id.
     */
    private List<JsonObject> snapshots(String listKey, int idOffset, String begin, String end) {
        List<JsonObject> result = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date from;
        Date to;
        try {
            from = format.parse(begin);
            to = format.parse(end);
        } catch (ParseException e) {
            return result;
        }
        JsonArray entries = array(face, listKey);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (!calendar.getTime().after(to)) {
            for (int i = 0; i < entries.size(); i++) {
                JsonObject entry = entries.get(i).getAsJsonObject();
                try {
                    Date time = format.parse(day.format(calendar.getTime()) + " " + str(entry, "time"));
                    if (time.before(from) || time.after(to)) {
                        continue;
                    }
                    result.add(snapshot(entry, time.getTime() / 1000L, i + idOffset));
                } catch (ParseException ignored) {
                    // An entry with a time the format can't read is skipped.
                }
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return result;
    }

    private static JsonObject snapshot(JsonObject entry, long startTime, int index) {
        JsonObject snapshot = entry.deepCopy();
        snapshot.remove("time");
        long uuid = startTime * 100 + index;
        snapshot.addProperty("UUId", uuid);
        snapshot.addProperty("SUUId", String.valueOf(uuid));
        snapshot.addProperty("StartTime", startTime);
        return snapshot;
    }

    /**
     * The snapshot an id names (see snapshot), or null.
     */
    private JsonObject snapshotById(JsonElement id) {
        long uuid;
        try {
            uuid = id.getAsLong();
        } catch (NumberFormatException e) {
            return null;
        }
        int index = (int) (uuid % 100);
        long startTime = uuid / 100;
        boolean object = index >= OBJECT_ID_OFFSET;
        JsonArray entries = array(face, object ? "snapped_objects" : "snapped_faces");
        int entry = object ? index - OBJECT_ID_OFFSET : index;
        if (entry < 0 || entry >= entries.size()) {
            return null;
        }
        return snapshot(entries.get(entry).getAsJsonObject(), startTime, index);
    }

    /**
     * A snapped face as asked: the face picture and the background only when asked for.
     */
    private JsonObject faceSnapshotAnswer(JsonObject snapshot, JsonObject request) {
        JsonObject copy = snapshot.deepCopy();
        long faceId = num(copy, "FaceId", 0);
        copy.remove("FaceId");
        if (num(request, "WithFaceImage", 0) == 1) {
            JsonObject registered = findFace(faceId);
            String picture = registered != null ? str(registered, "Image1") : "";
            copy.addProperty("FaceImage", picture.isEmpty() ? image("face") : picture);
        }
        if (num(request, "WithBackgroud", 0) == 1) {
            copy.addProperty("Background", image("background"));
        }
        return copy;
    }

    private JsonObject objectSnapshotAnswer(JsonObject snapshot, JsonObject request) {
        JsonObject copy = snapshot.deepCopy();
        if (num(request, "WithObjectImage", 0) == 1) {
            long type = num(copy, "Type", 0);
            copy.addProperty("ObjectImage", image(type % 2 == 0 ? "vehicle" : "body"));
        }
        if (num(request, "WithBackgroud", 0) == 1) {
            copy.addProperty("Background", image("background"));
        }
        return copy;
    }

    /**
     * Snapped faces in the time range. With faces to compare (FaceInfo with a picture, a Feature or
     * an Id), each snapshot is rated by how alike its picture is to theirs (see similarity), and
     * only those at or above the asked Similarity are found, the most alike first; AlarmGroup,
     * when given, keeps only snapshots of registered people of those groups and of strangers (who
     * are in no group). Count is the number of faces to compare, not a limit on what is found.
     */
    private JsonObject searchSnapedFaces(JsonObject data) {
        List<JsonObject> found = snapshots("snapped_faces", 0, str(data, "StartTime"), str(data, "EndTime"));
        JsonArray compare = list(data, "FaceInfo");
        JsonArray alarmGroups = list(data, "AlarmGroup");
        long minimum = num(data, "Similarity", 0);
        foundSnapedFaces.clear();
        for (JsonObject snapshot : found) {
            long faceId = num(snapshot, "FaceId", 0);
            JsonObject registered = findFace(faceId);
            if (compare.size() > 0) {
                // The snapshot shows its person's registered picture (see faceSnapshotAnswer).
                String shown = registered != null && !str(registered, "Image1").isEmpty() ? str(registered, "Image1") : image("face");
                int similarity = 0;
                for (JsonElement element : compare) {
                    similarity = Math.max(similarity, similarity(sentPicture(element.getAsJsonObject()), shown));
                }
                if (similarity < minimum) {
                    continue;
                }
                snapshot.addProperty("Similarity", similarity);
            }
            if (alarmGroups.size() > 0 && compare.size() > 0 && registered != null) {
                boolean inGroup = false;
                for (JsonElement groupId : alarmGroups) {
                    if (num(registered, "GrpId", -1) == groupId.getAsLong()) {
                        inGroup = true;
                    }
                }
                if (!inGroup) {
                    continue;
                }
            }
            foundSnapedFaces.add(snapshot);
        }
        if (compare.size() > 0) {
            // The most alike first.
            foundSnapedFaces.sort((a, b) -> Long.compare(num(b, "Similarity", 0), num(a, "Similarity", 0)));
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", foundSnapedFaces.size());
        return answer;
    }

    /**
     * The picture a face to compare stands for: the one it carries, else the picture its feature
     * was made of (a compared picture or a registered face), else the registered face of its id.
     */
    private String sentPicture(JsonObject wanted) {
        if (!str(wanted, "Image1").isEmpty()) {
            return str(wanted, "Image1");
        }
        String feature = str(wanted, "Feature");
        if (!feature.isEmpty() && comparedPictures.containsKey(feature)) {
            return comparedPictures.get(feature);
        }
        for (JsonElement element : faces) {
            JsonObject faceInfo = element.getAsJsonObject();
            if (!feature.isEmpty() && feature.equals(str(faceInfo, "Feature")) || num(wanted, "Id", 0) > 0 && num(wanted, "Id", 0) == num(faceInfo, "Id", -1)) {
                return str(faceInfo, "Image1");
            }
        }
        return "";
    }

    /**
     * How alike two face pictures (base64 PNG or JPEG) are, 0 to 100: 100 less half the distance
     * (0 to 441) of their colours, cell by cell of a 4 x 4 grid, on average. Pictures that do not
     * decode are alike only when they are the same data.
     */
    static int similarity(String picture, String other) {
        int[][] a = colours(picture);
        int[][] b = colours(other);
        if (a == null || b == null) {
            return !picture.isEmpty() && picture.equals(other) ? 100 : 0;
        }
        double distance = 0;
        for (int cell = 0; cell < a.length; cell++) {
            int dr = a[cell][0] - b[cell][0];
            int dg = a[cell][1] - b[cell][1];
            int db = a[cell][2] - b[cell][2];
            distance += Math.sqrt(dr * dr + dg * dg + db * db) / a.length;
        }
        return (int) Math.max(0, Math.round(100 - distance / 2));
    }

    /** The mean colour (r, g, b) of each cell of a 4 x 4 grid over the picture, or null. */
    private static int[][] colours(String picture) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(picture)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int[][] cells = new int[16][3];
        for (int cell = 0; cell < 16; cell++) {
            int x0 = cell % 4 * image.getWidth() / 4;
            int y0 = cell / 4 * image.getHeight() / 4;
            int x1 = Math.max(x0 + 1, (cell % 4 + 1) * image.getWidth() / 4);
            int y1 = Math.max(y0 + 1, (cell / 4 + 1) * image.getHeight() / 4);
            long[] sum = new long[3];
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) {
                    int rgb = image.getRGB(x, y);
                    sum[0] += rgb >> 16 & 0xFF;
                    sum[1] += rgb >> 8 & 0xFF;
                    sum[2] += rgb & 0xFF;
                }
            }
            for (int i = 0; i < 3; i++) {
                cells[cell][i] = (int) (sum[i] / ((y1 - y0) * (x1 - x0)));
            }
        }
        return cells;
    }

    private JsonObject getSnapedFaces(JsonObject data) {
        int start = (int) num(data, "StartIndex", 0);
        int count = (int) num(data, "Count", foundSnapedFaces.size());
        JsonArray list = new JsonArray();
        for (int i = Math.max(start, 0); i < foundSnapedFaces.size() && list.size() < count; i++) {
            list.add(faceSnapshotAnswer(foundSnapedFaces.get(i), data));
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", list.size());
        answer.addProperty("TotalCount", foundSnapedFaces.size());
        answer.add("SnapedFaceInfo", list);
        return answer;
    }

    private JsonObject getSnapedFacesById(JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonElement id : list(data, "UUIds")) {
            JsonObject snapshot = snapshotById(id);
            if (snapshot != null && !snapshot.has("Type")) {
                list.add(faceSnapshotAnswer(snapshot, data));
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", list.size());
        answer.add("SnapedFaceInfo", list);
        return answer;
    }

    /**
     * Snapped people or vehicles in the time range of the asked types (AICamPicType values; 1
     * stands for every kind of person, 2 for every kind of vehicle) and channels.
     */
    private JsonObject searchSnapedObjects(JsonObject data) {
        List<JsonObject> found = snapshots("snapped_objects", OBJECT_ID_OFFSET, str(data, "StartTime"), str(data, "EndTime"));
        JsonArray types = list(data, "Type");
        JsonArray channels = list(data, "Chn");
        foundSnapedObjects.clear();
        for (JsonObject snapshot : found) {
            long type = num(snapshot, "Type", 0);
            boolean typeWanted = types.size() == 0;
            for (JsonElement element : types) {
                long wanted = element.getAsLong();
                if (wanted == type || wanted == 1 && type % 2 == 1 || wanted == 2 && type % 2 == 0) {
                    typeWanted = true;
                }
            }
            boolean channelWanted = channels.size() == 0 || channels.contains(new JsonPrimitive(num(snapshot, "Chn", 0)));
            if (typeWanted && channelWanted) {
                foundSnapedObjects.add(snapshot);
            }
        }
        int count = (int) num(data, "Count", 0);
        while (count > 0 && foundSnapedObjects.size() > count) {
            foundSnapedObjects.remove(foundSnapedObjects.size() - 1);
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", foundSnapedObjects.size());
        return answer;
    }

    private JsonObject getSnapedObjects(JsonObject data) {
        int start = (int) num(data, "StartIndex", 0);
        int count = (int) num(data, "Count", foundSnapedObjects.size());
        if (count <= 0) {
            count = foundSnapedObjects.size();
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(start, 0); i < foundSnapedObjects.size() && list.size() < count; i++) {
            list.add(objectSnapshotAnswer(foundSnapedObjects.get(i), data));
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", list.size());
        answer.addProperty("TotalCount", foundSnapedObjects.size());
        answer.add("SnapedObjInfo", list);
        return answer;
    }

    private JsonObject getSnapedObjectsById(JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonElement id : list(data, "UUIds")) {
            JsonObject snapshot = snapshotById(id);
            if (snapshot != null && snapshot.has("Type")) {
                list.add(objectSnapshotAnswer(snapshot, data));
            }
        }
        JsonObject answer = answer(data);
        answer.addProperty("Result", SUCCESS);
        answer.addProperty("Count", list.size());
        answer.add("SnapedObjInfo", list);
        return answer;
    }

    // ---------------------------------------------------------------- statistics

    /**
     * People counted in and out per period of the report: the data file's counts per hour for a
     * day, their day totals for each day of a week or month, and 30 day totals for each month of
     * a year.
     */
    private JsonArray counts(String direction, String reportType, String date) {
        JsonObject statistics = face.has("cc_statistics") ? face.getAsJsonObject("cc_statistics") : new JsonObject();
        JsonArray hours = list(statistics, direction);
        int dayTotal = 0;
        for (JsonElement hour : hours) {
            dayTotal += hour.getAsInt();
        }
        JsonArray counts = new JsonArray();
        switch (reportType) {
            case "week":
                for (int i = 0; i < 7; i++) {
                    counts.add(dayTotal);
                }
                return counts;
            case "month":
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(date));
                } catch (ParseException | NullPointerException ignored) {
                    // The current month then.
                }
                for (int i = 0; i < calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                    counts.add(dayTotal);
                }
                return counts;
            case "year":
                for (int i = 0; i < 12; i++) {
                    counts.add(dayTotal * 30);
                }
                return counts;
            default:
                return hours.deepCopy();
        }
    }

    private JsonObject ccStatistics(JsonObject data) {
        JsonObject answer = answer(data);
        for (String key : new String[]{"chn", "date", "reportType", "detectType"}) {
            if (data.has(key)) {
                answer.add(key, data.get(key));
            }
        }
        answer.addProperty("result", "success");
        answer.add("inCount", counts("in", str(data, "reportType"), str(data, "date")));
        answer.add("outCount", counts("out", str(data, "reportType"), str(data, "date")));
        return answer;
    }

    /**
     * Heat per hour, and per cell of a grid over the picture: the heat falls off from the middle.
     */
    private JsonObject heatMap() {
        JsonObject heatMap = face.has("heat_map") ? face.getAsJsonObject("heat_map") : new JsonObject();
        int width = (int) num(heatMap, "width", 8);
        int height = (int) num(heatMap, "height", 6);
        JsonArray space = new JsonArray();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double dx = (x - (width - 1) / 2.0) / width;
                double dy = (y - (height - 1) / 2.0) / height;
                space.add((int) Math.max(0, 255 - Math.sqrt(dx * dx + dy * dy) * 400));
            }
        }
        JsonObject result = new JsonObject();
        result.add("time", list(heatMap, "time").deepCopy());
        result.addProperty("width", width);
        result.addProperty("height", height);
        result.add("space", space);
        return result;
    }

    private JsonObject heatMapStatistics(JsonObject data) {
        JsonObject heatMap = heatMap();
        JsonObject answer = answer(data);
        answer.addProperty("result", "success");
        answer.addProperty("isSpaceMap", num(data, "getSpaceMap", 0) == 1 ? "true" : "false");
        answer.add("timeHeatMap", heatMap.get("time"));
        answer.add("heatMapWidth", heatMap.get("width"));
        answer.add("heatMapHeight", heatMap.get("height"));
        answer.add("spaceHeatMap", heatMap.get("space"));
        answer.addProperty("background", image("background"));
        return answer;
    }

    /**
     * The people count report of each channel asked for (channel_info), in the API's form.
     */
    private JsonObject apiCcStatistics(JsonObject data) {
        JsonObject channels = new JsonObject();
        JsonObject asked = data.has("channel_info") ? data.getAsJsonObject("channel_info") : new JsonObject();
        for (String channel : asked.keySet()) {
            JsonObject detail = asked.getAsJsonObject(channel);
            String direction = str(detail, "cross_type").toLowerCase(Locale.ENGLISH).contains("out") ? "out" : "in";
            JsonObject report = new JsonObject();
            report.add("report", counts(direction, str(detail, "report_type").toLowerCase(Locale.ENGLISH), str(detail, "search_date")));
            channels.add(channel, report);
        }
        JsonObject answer = new JsonObject();
        answer.add("channel_info", channels);
        return answer;
    }

    private JsonObject apiHeatMapStatistics(JsonObject data) {
        JsonObject heatMap = heatMap();
        JsonObject channels = new JsonObject();
        JsonObject asked = data.has("channel_info") ? data.getAsJsonObject("channel_info") : new JsonObject();
        for (String channel : asked.keySet()) {
            JsonObject detail = new JsonObject();
            detail.addProperty("background", image("background"));
            detail.add("space_heat_map", heatMap.get("space"));
            detail.add("heat_map_width", heatMap.get("width"));
            detail.add("heat_map_height", heatMap.get("height"));
            detail.add("time_heat_map", heatMap.get("time"));
            channels.add(channel, detail);
        }
        JsonObject answer = new JsonObject();
        answer.add("channel_info", channels);
        return answer;
    }

    // ---------------------------------------------------------------- detection switches

    /**
     * The SDK's summary of the detections switched on (ParamIntInfo): per channel a bit for each
     * of PID, LCD, SOD, human/vehicle, face and cross count, read from their kept settings.
     */
    static JsonObject paramIntInfo(java.util.function.Function<String, JsonElement> current, int channelCount) {
        String[] features = {"PerimeterZoneInfo", "PerimeterLineInfo", "GoodsLostLegacyInfo", "PedestrianInfo", "FaceInfo", "CrossCountInfo"};
        int[] bits = new int[channelCount];
        for (int bit = 0; bit < features.length; bit++) {
            JsonElement value = current.apply(features[bit]);
            if (value == null || !value.isJsonObject()) {
                continue;
            }
            for (JsonElement element : list(value.getAsJsonObject(), "Channel")) {
                JsonObject channel = element.getAsJsonObject();
                int number = (int) num(channel, "Channel", -1);
                if (number >= 0 && number < channelCount && num(channel, "ChnSwitch", 0) == 1) {
                    bits[number] |= 1 << bit;
                }
            }
        }
        JsonArray channels = new JsonArray();
        for (int i = 0; i < channelCount; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("Channel", i);
            channel.addProperty("FunSwitchDisplay", bits[i]);
            channels.add(channel);
        }
        JsonObject data = new JsonObject();
        data.add("Channel", channels);
        return data;
    }
}

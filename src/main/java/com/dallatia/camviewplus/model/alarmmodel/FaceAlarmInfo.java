package com.dallatia.camviewplus.model.alarmmodel;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;

/**
 * Face or human/vehicle details carried by an AI alarm. Group and face ids are kept as strings
 * whatever form the push delivered them in.
 */
public class FaceAlarmInfo implements Serializable {

    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    private int objType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    /**
     * Stores a FaceAlarmInfo in one text column as JSON. A null value is stored as NULL and read
     * back as null.
     */
    public static class FaceAlarmInfoConverter implements PropertyConverter<FaceAlarmInfo, String> {

        private static final Gson GSON = new Gson();

        @Override
        public FaceAlarmInfo convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return GSON.fromJson(databaseValue, FaceAlarmInfo.class);
        }

        @Override
        public String convertToDatabaseValue(FaceAlarmInfo entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }
}

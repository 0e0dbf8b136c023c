/*
 * Holds one face record used by both the face requests and the face responses. It includes ids for
 * the face and its group, personal fields such as name, sex, age and contact details, an Image1
 * string, a feature string with its version, and an EnableChnAlarm list of Integers. Every field
 * has a getter and a setter, so one instance can be read from a response, edited and sent back.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceInfoBean {

    /**
     * Boxed Long, so an unset id stays null; under Gson's default settings a null field is omitted
     * from the JSON.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("GrpId")
    private Long grpId;
    @SerializedName("Name")
    private String name;
    /**
     * Sex and Age are Integers whose codes are not defined here; null means the key was absent.
     */
    @SerializedName("Sex")
    private Integer sex;
    @SerializedName("Age")
    private Integer age;
    @SerializedName("Country")
    private String country;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("NativePlace")
    private String nativePlace;
    @SerializedName("IdCode")
    private String idCode;
    @SerializedName("Job")
    private String job;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Email")
    private String email;
    @SerializedName("Domicile")
    private String domicile;
    @SerializedName("Remark")
    private String remark;
    /**
     * Image1 is a plain string; the code neither encodes nor decodes it.
     */
    @SerializedName("Image1")
    private String image1;
    /**
     * Kept as a plain string alongside FtVersion; nothing here checks that the two agree.
     */
    @SerializedName("Feature")
    private String feature;
    @SerializedName("FtVersion")
    private String ftVersion;
    /**
     * Gson writes this list as a JSON array of numbers and builds a new list when reading.
     */
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGrpId() {
        return grpId;
    }

    public void setGrpId(Long grpId) {
        this.grpId = grpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getFtVersion() {
        return ftVersion;
    }

    public void setFtVersion(String ftVersion) {
        this.ftVersion = ftVersion;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<Integer> getEnableChnAlarm() {
        return enableChnAlarm;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * the bean.
     */
    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }
}

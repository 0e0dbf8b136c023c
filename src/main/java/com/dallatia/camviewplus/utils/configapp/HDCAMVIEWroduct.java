/*
 * Turns off the alarm switch and shows the NF setting in live view, with the same feedback
 * address, language pack, OEM type and privacy link as HDPROMobileProduct and a null old database
 * path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HDCAMVIEWroduct extends BaseAppProduct {

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact06@mail.example"};
    }

    @Override
    public String getLgPack() {
        return "hdpromobile";
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://site19.example/privacy/?uid=1&mod=document&pageid=1";
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}

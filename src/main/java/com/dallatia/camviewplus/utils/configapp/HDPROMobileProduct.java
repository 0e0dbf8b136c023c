/*
 * Returns the same value as HDCAMVIEWroduct for each of its seven overrides: alarm switch off, NF
 * setting shown in live view, one feedback address, a language pack and OEM type, a privacy link
 * carrying query parameters, and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HDPROMobileProduct extends BaseAppProduct {

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "contact06@mail.example"
        };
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
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

}

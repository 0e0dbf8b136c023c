/*
 * Holds observable state for one schedule tab: its background color resource, whether it is
 * selected, and a display label. The label is derived from the raw type code through
 * RemoteSettingScheduleUtil.getScheduleSubTypeStr whenever a type is supplied. The raw code itself
 * sits in a plain field, and setSubType updates it and the label together.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallatia.camviewplus.R;

public class ScheduleTabViewModel extends ViewModel {
    //背景颜色
    public MutableLiveData<Integer> mTabBackGroundColor = new MutableLiveData<>();
    //是否选中Tab
    public MutableLiveData<Boolean> isTabSelected = new MutableLiveData<>(false);
    /**
     * Stays a single space, and mShowSubType stays empty, when the color-and-selection constructor
     * is used.
     */
    private String mSubType=" ";
    public MutableLiveData<String> mShowSubType = new MutableLiveData<>("");
    public ScheduleTabViewModel(int backGroundColor,boolean isSelected) {
        mTabBackGroundColor.setValue(backGroundColor);
        isTabSelected.setValue(isSelected);
    }
    public ScheduleTabViewModel(String type,int backGroundColor,boolean isSelected) {
        mTabBackGroundColor.setValue(backGroundColor);
        this.mSubType=type;
        mShowSubType.setValue(RemoteSettingScheduleUtil.getScheduleSubTypeStr(type));
        isTabSelected.setValue(isSelected);
    }

    public ScheduleTabViewModel(String type,boolean isMotionTrigger,int backGroundColor,boolean isSelected) {
        this.mSubType=type;
        mShowSubType.setValue(RemoteSettingScheduleUtil.getScheduleSubTypeStr(type));
        isTabSelected.setValue(isSelected);
        // For a motion-triggered tab that is not selected, the given color is replaced by the
        // white background resource. A selected tab, or any tab with isMotionTrigger false, keeps
        // the color passed in.
        if (isMotionTrigger){
            if (!isSelected){
                backGroundColor= R.color.color_white_bg;
            }
            mTabBackGroundColor.setValue(backGroundColor);
        }else {
            mTabBackGroundColor.setValue(backGroundColor);
        }
    }

    public MutableLiveData<Integer> getTabBackGroundColor() {
        return mTabBackGroundColor;
    }

    public MutableLiveData<Boolean> getIsTabSelected() {
        return isTabSelected;
    }

    public String getSubType(){
        return mSubType;
    }
    /**
     * Updates the raw code and its label together. LiveData.setValue must run on the main thread.
     */
    public void setSubType(String type){
        this.mSubType=type;
        mShowSubType.setValue(RemoteSettingScheduleUtil.getScheduleSubTypeStr(type));
    }
}

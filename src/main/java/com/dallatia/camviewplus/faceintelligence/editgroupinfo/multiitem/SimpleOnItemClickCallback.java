package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

/**
 * An OnItemClickCallback that ignores every event; override the ones a list needs.
 */
public class SimpleOnItemClickCallback implements OnItemClickCallback {

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onCheckBoxClick(int position) {
    }

    @Override
    public void onSwitchCompatClick(int position) {
    }
}

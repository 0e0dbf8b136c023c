package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

/**
 * Row events of a list, each with the row's position in the list.
 */
public interface OnItemClickCallback {

    void onItemClick(int position);

    void onCheckBoxClick(int position);

    void onSwitchCompatClick(int position);
}

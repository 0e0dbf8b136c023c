/*
 * Holds a second-level row under a Level1JsonPushItemViewModel: a bound name, a checked flag that
 * the parent's updateObserSelected counts, and the row's request type and position. It reports
 * item type 2 to the list adapter.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level2JsonPushItemViewModel implements MultiItemEntity {
    private static final String TAG = Level2JsonPushItemViewModel.class.getSimpleName();
    /**
     * 二级节点的Name
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * 该条目的选中状态
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    /**
     * 请求类型
     */
    private int requestType;
    /**
     * 二级节点条目的位置
     */
    private int position;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The position starts at 0 until set, whereas the first-level row starts at -1.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}

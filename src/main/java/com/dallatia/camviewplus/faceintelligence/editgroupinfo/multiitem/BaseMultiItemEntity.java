package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row model. The adapter gives it its position and the list's click callback on each bind
 * (MultipleItemAdapter, RecyclerQuickAdapter); the row's layout calls onItemClick and the other
 * handlers, which report the position. data is whatever the row stands for.
 */
public abstract class BaseMultiItemEntity<T> extends AbstractExpandableItem<BaseMultiItemEntity> implements MultiItemEntity {

    protected int position;
    protected OnItemClickCallback mItemClickCallback;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemClickCallback(OnItemClickCallback itemClickCallback) {
        this.mItemClickCallback = itemClickCallback;
    }

    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void onCheckBoxClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onCheckBoxClick(position);
        }
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}

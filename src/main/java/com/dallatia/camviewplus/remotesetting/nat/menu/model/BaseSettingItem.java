/*
 * Holds one row of a settings menu: a fixed id, an optional drawable icon, a label and an optional
 * typed value. Subclasses choose the row type by implementing getItemType from MultiItemEntity,
 * which a multi-type list adapter reads to pick a layout for the row.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseSettingItem<T> implements MultiItemEntity {
    private final int id;

    /**
     * Left at 0 by the two-argument constructor; only setIcon or the longer constructors change
     * it.
     */
    @DrawableRes
    private int mIcon;

    private String mLabelText;

    /**
     * Null until it is set through the four-argument constructor or setValue.
     */
    private T mValue;

    public BaseSettingItem(int id,@NonNull String labelText) {
        this.id = id;
        mLabelText = labelText;
    }

    public BaseSettingItem(int id,@DrawableRes int icon,@NonNull String labelText) {
        this.id = id;
        mIcon = icon;
        mLabelText = labelText;
    }

    public BaseSettingItem(int id, @DrawableRes int icon, @NonNull String labelText, @Nullable T value) {
        this.id = id;
        mIcon = icon;
        mLabelText = labelText;
        mValue = value;
    }

    public int getId() {
        return id;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(@DrawableRes int icon) {
        mIcon = icon;
    }

    @Nullable
    public T getValue() {
        return mValue;
    }

    public void setValue(@Nullable T value) {
        mValue = value;
    }
}

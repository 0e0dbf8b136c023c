/*
 * Holds the state that every remote-setting row model shares, which the adapter binds into the row
 * layout as its viewmodel. This includes an id, label text, the value as both a LiveData and an
 * ObservableField, a disable flag, and input type and length for edit rows. Subclasses supply
 * getItemType, which selects the layout. The constructors that take a value holder replace the
 * default one, so the caller and the row then share one instance.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.InputType;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseMultiItem<T> implements MultiItemEntity {

    /**
     * Kept only in source and listing no allowed values, so it marks input-type parameters without
     * restricting them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface EditInputType {
    }

    /**
     * The adapter applies its digit filter only when this equals TYPE_CLASS_NUMBER, so rows keep
     * free text unless setInputType changes it.
     */
    private int mInputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
    private int mInputLength = 32; // default on use 32
    private int mId;
    private int mLabelId;
    private String mLabelText = "";
    /**
     * Replaced by the LiveData passed to the constructor that accepts one. Otherwise each item
     * owns a fresh SingleLiveEvent.
     */
    private MutableLiveData<T> mLabelValue = new SingleLiveEvent<>();
    /**
     * Starts as false, so a row is enabled until a caller sets this to true.
     */
    private MutableLiveData<Boolean> disable = new MutableLiveData<>(false);
    private ObservableField<T> mObservableLabelValue = new ObservableField<>();

    public BaseMultiItem(int id) {
        mId = id;
    }

    /**
     * Resolves the label from the string resource right away. mLabelId is not stored and stays 0,
     * while the three-argument constructor does keep it.
     */
    public BaseMultiItem(int id, int labelId) {
        mId = id;
        mLabelText = StringUtils.getString(labelId);
    }

    public BaseMultiItem(int id, int labelId, String labelText) {
        mId = id;
        mLabelId = labelId;
        mLabelText = labelText;
    }

    public BaseMultiItem(int id, String labelText) {
        mId = id;
        mLabelText = labelText;
    }

    public BaseMultiItem(int id, String labelText, ObservableField<T> labelValue) {
        mId = id;
        mLabelText = labelText;
        mObservableLabelValue = labelValue;
    }

    public BaseMultiItem(int id, String labelText, MutableLiveData<T> labelValue) {
        mId = id;
        mLabelText = labelText;
        mLabelValue = labelValue;
    }

    public int getId() {
        return mId;
    }

    public int getLabelId() {
        return mLabelId;
    }

    public void setLabelId(int mLabelId) {
        this.mLabelId = mLabelId;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public void setLabelText(String mLabelText) {
        this.mLabelText = mLabelText;
    }

    public MutableLiveData<T> getLabelValue() {
        return mLabelValue;
    }

    public ObservableField<T> getObservableLabelValue() {
        return mObservableLabelValue;
    }

    public void setObservableLabelValue(ObservableField<T> mObservableLabelValue) {
        this.mObservableLabelValue = mObservableLabelValue;
    }

    public MutableLiveData<Boolean> getDisable() {
        return disable;
    }

    public void setInputType(@EditInputType int mInputType) {
        this.mInputType = mInputType;
    }

    public @EditInputType
    int getInputType() {
        return mInputType;
    }

    public int getInputLength() {
        return mInputLength;
    }

    public void setInputLength(int inputLength) {
        mInputLength = inputLength;
    }
}

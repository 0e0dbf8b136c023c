/*
 * Holds one edit row's state as observables read by a data-bound layout, so setters change the row
 * without touching views. Every part starts hidden with empty text, no icon resource (0) and an
 * empty filter array. A part is shown only when its setter passes a visible value.
 * setCenterEditText also picks the input's length limit by kind through inputFilters.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * Edit row (layout_edittexttype1): a label, an input field, and on the right a unit text or an
 * icon. What the user types is read back from viewStatus.etCenterTextContent.
 */
public class EditTextType1ItemViewModel extends BaseMultiItemViewModel {

    /**
     * Kinds of input of setCenterEditText: a percentage, a count, free text, a phone number and an
     * age.
     */
    static final int INPUT_PERCENT = 100;
    /**
     * These values serve only as switch keys in inputFilters; any value not listed, 102 included,
     * gets the 64-character text limit.
     */
    static final int INPUT_COUNT = 101;
    static final int INPUT_TEXT = 103;
    static final int INPUT_PHONE = 104;
    static final int INPUT_AGE = 255;

    /**
     * Used only by setLeftTextView to resolve string resources.
     */
    private final Context mContext;
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> etCenterTextContent = new ObservableField<>("");
        public final ObservableInt etCenterVisibility = new ObservableInt(View.GONE);
        public final ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[0]);
        public final ObservableField<String> tvRightTextContent = new ObservableField<>("");
        public final ObservableInt tvRightVisibility = new ObservableInt(View.GONE);
        public final ObservableInt ivRightRes = new ObservableInt(0);
        public final ObservableInt ivRightVisibility = new ObservableInt(View.GONE);
    }

    public EditTextType1ItemViewModel(Context context) {
        mContext = context;
        // The item type is fixed here and no setter changes it.
        setItemType(EDITTEXT_TYPE_1);
    }

    public void setLeftTextView(int resId, int visibility) {
        // The string is resolved once at this call, so the label keeps that text until
        // setLeftTextView runs again.
        viewStatus.tvLeftTextContent.set(mContext.getString(resId));
        viewStatus.tvLeftVisibility.set(visibility);
    }

    /**
     * inputType is one of the INPUT_ kinds; it limits how much may be typed.
     */
    public void setCenterEditText(String text, int inputType, int visibility) {
        // A null text is stored as an empty string, so the field never holds null.
        viewStatus.etCenterTextContent.set(text == null ? "" : text);
        // The filter array is replaced, not added to, so a later call with another kind drops the
        // earlier limit.
        viewStatus.etCenterInputFilters.set(inputFilters(inputType));
        viewStatus.etCenterVisibility.set(visibility);
    }

    public void setRightTextView(String text, int visibility) {
        viewStatus.tvRightTextContent.set(text);
        viewStatus.tvRightVisibility.set(visibility);
    }

    public void setRightImageView(int resId, int visibility) {
        viewStatus.ivRightRes.set(resId);
        viewStatus.ivRightVisibility.set(visibility);
    }

    /**
     * LengthFilter counts characters, not value: INPUT_PERCENT and INPUT_AGE allow 3 (so "100"
     * fits but so does "999"), INPUT_COUNT 4, INPUT_PHONE 20, and text or any other kind 64.
     */
    static InputFilter[] inputFilters(int inputType) {
        switch (inputType) {
            case INPUT_PERCENT:
            case INPUT_AGE:
                return new InputFilter[]{new InputFilter.LengthFilter(3)};
            case INPUT_COUNT:
                return new InputFilter[]{new InputFilter.LengthFilter(4)};
            case INPUT_PHONE:
                return new InputFilter[]{new InputFilter.LengthFilter(20)};
            case INPUT_TEXT:
            default:
                return new InputFilter[]{new InputFilter.LengthFilter(64)};
        }
    }
}

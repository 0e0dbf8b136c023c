/*
 * Backs an edit row whose label and text field are bound through the observable fields of
 * viewStatus; the setters write those fields, and data binding picks up each change. Both views
 * start GONE, so a caller must pass a visibility to show them.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * Edit row with the input under its label (layout_edittexttype2), for longer text such as a
 * remark.
 */
public class EditTextType2ItemViewModel extends BaseMultiItemViewModel {

    private final Context mContext;
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> etCenterTextContent = new ObservableField<>("");
        public final ObservableInt etCenterVisibility = new ObservableInt(View.GONE);
        /**
         * Starts as an empty filter array, so the field has no input limits until
         * setCenterEditText sets them.
         */
        public final ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[0]);
        public final ObservableInt rightMenuViewVisibility = new ObservableInt(View.GONE);
    }

    public EditTextType2ItemViewModel(Context context) {
        mContext = context;
        setItemType(EDITTEXT_TYPE_2);
    }

    public void setLeftTextView(int resId, int visibility) {
        // resId must name a string resource; getString throws Resources.NotFoundException
        // otherwise.
        viewStatus.tvLeftTextContent.set(mContext.getString(resId));
        viewStatus.tvLeftVisibility.set(visibility);
    }

    /**
     * inputType is one of EditTextType1ItemViewModel's INPUT_ kinds.
     */
    public void setCenterEditText(String text, int inputType, int visibility) {
        // A null text becomes "" so the bound field never receives null.
        viewStatus.etCenterTextContent.set(text == null ? "" : text);
        // The filters come from EditTextType1ItemViewModel.inputFilters, so both edit row kinds
        // limit input the same way for a given kind.
        viewStatus.etCenterInputFilters.set(EditTextType1ItemViewModel.inputFilters(inputType));
        viewStatus.etCenterVisibility.set(visibility);
    }
}

/*
 * Keeps the check box and label of one intelligence row in step with an
 * Intelligence1ItemViewModel. setData and the two observable-change callbacks set bits in
 * mDirtyFlags under the object lock, then ask for a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed. observeRecordType feeds the label,
 * observeSelected drives the checked state, and a single reused listener forwards box clicks to
 * the model's onCheckBoxClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.playback.level.Intelligence1ItemViewModel;

public class ItemIntelligenceType1BindingImpl extends ItemIntelligenceType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl checkBoxClickListener;

    public ItemIntelligenceType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array; the casts below show index 0 is the root
        // ConstraintLayout, 1 the label and 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIntelligenceType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable slots: slot 0 for observeRecordType and slot 1
        // for observeSelected, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStreamItem.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so the views show model values before any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8 is enough, because every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc) includes 0x8, so each branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((Intelligence1ItemViewModel) variable);
        }
        else {
            // Any id other than BR.data is rejected, so callers setting variables generically
            // learn this layout lacks it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Intelligence1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x4 is in masks 0xd, 0xe and 0xc, so a new model rereads the text, the checked
            // state and the click listener together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match updateRegistration(0, ...) and updateRegistration(1, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveRecordType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveRecordType(androidx.databinding.ObservableField<java.lang.String> DataObserveRecordType, int fieldId) {
        // ObservableField.set reports a whole-object change (BR._all), so a new record type sets
        // 0x1, and returning true schedules the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(androidx.databinding.ObservableBoolean DataObserveSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside the lock means a change arriving while views update sets
            // fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserveRecordTypeGet = null;
        boolean dataObserveSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataObserveRecordType = null;
        androidx.databinding.ObservableBoolean dataObserveSelected = null;
        Intelligence1ItemViewModel data = mData;
        OnClickListenerImpl dataObserveCheckBoxClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: with only observeSelected changed, flags are 0x2, so 0x2 & 0xd is 0 and the
            // text is skipped, while 0x2 & 0xe runs the checked branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.observeRecordType
                        dataObserveRecordType = data.observeRecordType;
                    }
                    // Moves the slot-0 listener onto the current model's field, or drops it when
                    // there is none, so a replaced model's field stops causing rebinds.
                    updateRegistration(0, dataObserveRecordType);


                    if (dataObserveRecordType != null) {
                        // read data.observeRecordType.get()
                        dataObserveRecordTypeGet = dataObserveRecordType.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.observeSelected
                        dataObserveSelected = data.observeSelected;
                    }
                    updateRegistration(1, dataObserveSelected);


                    if (dataObserveSelected != null) {
                        // read data.observeSelected.get()
                        dataObserveSelectedGet = dataObserveSelected.get();
                    }
            }
        }
        // The listener depends only on which model is bound, so only 0x4 or 0x8 rebuild it; value
        // changes leave it alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data::onCheckBoxClick
                    dataObserveCheckBoxClick = (((checkBoxClickListener == null) ? (checkBoxClickListener = new OnClickListenerImpl()) : checkBoxClickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, dataObserveSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the listener stays null, which removes click handling from the box.
            this.cbSelect.setOnClickListener(dataObserveCheckBoxClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamItem, dataObserveRecordTypeGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives clicks; replaced through setValue on each rebind, since one instance
         * is reused.
         */
        private Intelligence1ItemViewModel value;
        public OnClickListenerImpl setValue(Intelligence1ItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener, rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so the model can read the box's new checked state
            // itself.
            this.value.onCheckBoxClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeRecordType
        flag 1 (0x2L): data.observeSelected
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}

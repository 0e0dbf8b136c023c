/*
 * Binds an Intelligence0ItemViewModel to a row. Its observeRecordType string fills the text view,
 * its observeSelected flag drives the checkbox, and clicks on the checkbox go to the model's
 * onCheckBoxClick. The two observables are watched as local fields 0 and 1, so a change in either
 * raises its own dirty flag without a new setData call. setData raises 0x4 and invalidateAll
 * raises 0x8. executeBindings re-registers the current model's observables, reads them, and writes
 * only the views whose flags are set.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.playback.level.Intelligence0ItemViewModel;

public class ItemIntelligenceType0BindingImpl extends ItemIntelligenceType0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All bound views are located by their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listener for data::onCheckBoxClick
    @Nullable
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public ItemIntelligenceType0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIntelligenceType0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one for each observable. Index 2 is the checkbox, 1 the text
        // and 0 the root layout.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStreamItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every block in executeBindings run, because every mask includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setData((com.dallatia.camviewplus.playback.level.Intelligence0ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.playback.level.Intelligence0ItemViewModel Data) {
        // The model itself is not registered. Its observables are registered in executeBindings
        // once their flags call for it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: 0 for
                // the record type field and 1 for the selected flag.
                return onChangeDataObserveRecordType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveRecordType(androidx.databinding.ObservableField<java.lang.String> DataObserveRecordType, int fieldId) {
        // The field reports its changes as BR._all, which raises 0x1, so only the text is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(androidx.databinding.ObservableBoolean DataObserveSelected, int fieldId) {
        // Raises 0x2, so only the checkbox state is rewritten.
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, so a change that arrives during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.level.Intelligence0ItemViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataObserveRecordType = null;
        boolean dataObserveSelectedGet = false;
        androidx.databinding.ObservableBoolean dataObserveSelected = null;
        java.lang.String dataObserveRecordTypeGet = null;
        OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a record type change, a new model or a full refresh. For example, a
            // selected change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.observeRecordType
                        dataObserveRecordType = data.observeRecordType;
                    }
                    // Registers on the current model's field, or drops the old registration when
                    // there is no field. This way a replaced model no longer updates this row.
                    updateRegistration(0, dataObserveRecordType);


                    // If the field is null, the text is set to null.
                    if (dataObserveRecordType != null) {
                        // read data.observeRecordType.get()
                        dataObserveRecordTypeGet = dataObserveRecordType.get();
                    }
            }
            // 0xe means a selected change, a new model or a full refresh. A record type change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.observeSelected
                        dataObserveSelected = data.observeSelected;
                    }
                    // Moves the slot 1 observer to the current model's flag, or drops it when
                    // there is no flag.
                    updateRegistration(1, dataObserveSelected);


                    // Without an observable, the checkbox is set to false.
                    if (dataObserveSelected != null) {
                        // read data.observeSelected.get()
                        dataObserveSelectedGet = dataObserveSelected.get();
                    }
            }
            // 0xc means a new model or a full refresh, so observable changes alone never rebuild
            // the listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One listener object is kept and pointed at the current model. With a null
                    // model the local stays null and the checkbox loses its click listener.
                    if (data != null) {
                        // read data::onCheckBoxClick
                        dataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips setChecked when the box already matches, so no change listener
            // fires for an unchanged state.
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, dataObserveSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbSelect.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written on 0x1, 0x4 or 0x8, with the value read from the field in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamItem, dataObserveRecordTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced whenever a new model is bound.
         */
        private Intelligence0ItemViewModel value;

        public OnClickListenerImpl setValue(Intelligence0ItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would call
            // onCheckBoxClick on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View clickedView) {
            // This listener is only installed after setValue has received a non-null model, so
            // value is set here.
            this.value.onCheckBoxClick(clickedView);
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

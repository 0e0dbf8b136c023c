/*
 * Keeps a level-1 pair-channel row in step with a Level1ItemViewModel. The observable selected
 * flag drives the check box's checked state and its on/off drawable, and the observable name fills
 * the text. Clicks on the check box go to the model's onCheckBoxClick. Setters and observer
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits and updates only the affected views. Bit 0x1 is the selected flag, 0x2 the name, 0x4 a new
 * model and 0x8 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutPairChannelLevel1BindingImpl extends LayoutPairChannelLevel1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl.OnClickListenerImpl mCheckBoxClickListener;

    // State variables
    private long mDirtyFlags = -1L;

    public LayoutPairChannelLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 the ConstraintLayout root, 1 the name text and 2
        // the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPairChannelLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for obserSelected and 1 for obserLevelName, the numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // The first bind runs with no model, giving an unchecked box with ic_select_off, null text
        // and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below, so this bit alone refreshes every view.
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
        // Other variable ids are refused by returning false.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in every mask, so a new model re-reads both observables, moves their
            // observers and re-points the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only whole-object notifications mark the value dirty; any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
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
        // Flags are copied and zeroed under one lock, so changes arriving during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataObserSelectedCbLevel1CheckContextGetDrawableDataObserSelectedRDrawableIcSelectOnCbLevel1CheckContextGetDrawableRDrawableIcSelectOff = null;
        java.lang.String dataObserLevelNameGet = null;
        boolean dataObserSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        androidx.databinding.ObservableBoolean dataObserSelected = null;
        com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel data = mData;
        com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl.OnClickListenerImpl dataJavaLangObjectNullCbLevel1CheckSetOnClickDataOnCheckBoxClickAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means selection change, new model or full refresh. Example:
            // obserSelected.set(true) raises 0x1, so the drawable becomes ic_select_on and the box
            // is checked, while the name (0xe) and listener (0xc) steps are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Moves slot 0's observer to the current field; with a null model or field it
                    // only unregisters.
                    updateRegistration(0, dataObserSelected);


                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGet = dataObserSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataObserSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                    dataObserSelectedCbLevel1CheckContextGetDrawableDataObserSelectedRDrawableIcSelectOnCbLevel1CheckContextGetDrawableRDrawableIcSelectOff = ((dataObserSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbLevel1Check.getContext(), R.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbLevel1Check.getContext(), R.drawable.ic_select_off)));
            }
            // 0xe means name change, new model or full refresh; a null model or field gives null
            // text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    updateRegistration(1, dataObserLevelName);


                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // 0xc means new model or full refresh. A null model yields a null listener, while a
            // non-null one reuses the single mCheckBoxClickListener, created on first need, and
            // points it at the model instead of allocating a new listener each time.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read (data) != (null)
                    dataJavaLangObjectNullCbLevel1CheckSetOnClickDataOnCheckBoxClickAndroidViewViewOnClickListenerNull = ((data) != (null)) ? (((mCheckBoxClickListener == null) ? (mCheckBoxClickListener = new OnClickListenerImpl()) : mCheckBoxClickListener).setValue(data)) : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both calls use the same flag, which stays false when the model or field is null, so
            // that case shows ic_select_off and an unchecked box.
            cbLevel1Check.setButtonDrawable(dataObserSelectedCbLevel1CheckContextGetDrawableDataObserSelectedRDrawableIcSelectOnCbLevel1CheckContextGetDrawableRDrawableIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null value here removes any click handler the box had.
            this.cbLevel1Check.setOnClickListener(dataJavaLangObjectNullCbLevel1CheckSetOnClickDataOnCheckBoxClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel1Name, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel value;
        /**
         * Returns null rather than this for a null value, so a listener without a model is never
         * handed out.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; value is non-null whenever this listener was
            // installed, because setValue is only called here with a non-null model.
            value.onCheckBoxClick(arg0);
        }
    }
}

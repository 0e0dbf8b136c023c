/*
 * Keeps the check box and the name text of layout_level_1 in step with a Level1ItemViewModel.
 * Changes arrive through setData or through callbacks from the model's obserSelected and
 * obserLevelName observables; each sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears the bits, reads only the model parts those bits
 * cover, re-registers the observables and writes the values into the views. One reused click
 * listener forwards check box clicks to the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public class LayoutLevel1BindingImpl extends LayoutLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: index 0 is the root ConstraintLayout, 1 the name TextView and
        // 2 the CheckBox, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: id 0 for obserSelected and id 1 for obserLevelName,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags used to find these views are cleared once the views are held, and
        // setRootTag links this binding to the root so DataBindingUtil.getBinding on that view can
        // find it.
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // Forces the first pass to run every branch of executeBindings, because bit 0x8 is part of
        // each of the masks 0xd, 0xe and 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id this layout does not declare, so a caller setting variables by
        // id can tell the value was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel Data) {
        // The model is stored before bit 0x4 is set. That bit lies in masks 0xd, 0xe and 0xc, so
        // the next pass redoes the drawable, the checked state, the name and the listener.
        // requestRebind only asks for that pass; it does not run it here.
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
                return onChangeDataObserSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(ObservableBoolean DataObserSelected, int fieldId) {
        // Observable set calls report BR._all, so any change marks bit 0x1; returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<String> DataObserLevelName, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedGetValue = false;
        com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel data = mData;
        java.lang.String dataObserLevelNameGetValue = null;
        android.graphics.drawable.Drawable dataObserSelectedCbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff = null;
        ObservableBoolean dataObserSelected = null;
        OnClickListenerImpl DataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> dataObserLevelName = null;

        // Worked case: if only obserLevelName changed, dirtyFlags is 0x2; 0x2 & 0xd and 0x2 & 0xc
        // are both 0, so only the name text is set again and the check box is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Registration runs even with null, which removes the observer from the
                    // observable of a previous model.
                    updateRegistration(0, dataObserSelected);

                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGetValue = dataObserSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataObserSelectedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                    dataObserSelectedCbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff = AppCompatResources.getDrawable(cbLevel1Check.getContext(), dataObserSelectedGetValue ? R.drawable.ic_select_on : R.drawable.ic_select_off);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    updateRegistration(1, dataObserLevelName);

                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGetValue = dataObserLevelName.get();
                    }
                }
                // With a null model this block is skipped, the local listener stays null, and the
                // check box's click listener is removed further down.
                if (((dirtyFlags & 0xcL) != 0) && data != null) {
                    // read com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel.onCheckBoxClick(android.view.View)
                    if ((dirtyFlags & 0xcL) != 0) {
                        // The listener object is created once and then pointed at the current
                        // model, so later passes do not allocate a new one.
                        if(mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) {
                            DataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mDataOnCheckBoxClickAndroidViewViewOnClickListener = DataOnCheckBoxClickAndroidViewViewOnClickListener  ;
                        }
                        DataOnCheckBoxClickAndroidViewViewOnClickListener  = mDataOnCheckBoxClickAndroidViewViewOnClickListener .setValue(data);
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Drawable and checked state share one mask. The adapter calls setChecked only
                // when the state differs, so no redundant check-change callback fires.
                this.cbLevel1Check.setButtonDrawable(dataObserSelectedCbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelectedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbLevel1Check.setOnClickListener(DataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvLevel1Name, dataObserLevelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Level1ItemViewModel value;
        /**
         * Returns null for a null model, which gives no listener instead of one that has nothing
         * to forward to.
         */
        public OnClickListenerImpl setValue(Level1ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flags: 0x1 obserSelected, 0x2 obserLevelName, 0x4 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

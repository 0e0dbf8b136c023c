/*
 * Concrete binding for the level-1 push list item. It mirrors data.obserSelected into the check
 * box's checked state and icon, and data.obserLevelName into the name text. The dirty bits are 0x1
 * for obserSelected, 0x2 for obserLevelName, 0x4 for a new data model and 0x8 for a full
 * invalidate. Setters and observable callbacks only mark bits and request a rebind.
 * executeBindings consumes the bits, registers the current observables again and touches just the
 * views whose mask is hit.
 */
package com.dallatia.camviewplus.databinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutJsonpushLevel1BindingImpl extends LayoutJsonpushLevel1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each of the three views is located through its binding tag in the
        // layout.
        sViewsWithIds = null;
    }

    public LayoutJsonpushLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 holds the ConstraintLayout root, 1 the name TextView and 2 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for obserSelected and 1 for obserLevelName, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tags; setRootTag then attaches this binding to the root.
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xd and 0xe masks, so one invalidate redraws the check box
                // and the name together.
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
        // Any id other than BR.data returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Because 0x4 sits in both masks, replacing the model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch value is the slot index given to updateRegistration: 0 is the selected flag,
        // 1 is the name.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only a change reported for the whole object sets bit 0x1; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Bit 0x2 is only in the 0xe mask, so a name change does not redraw the check box.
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
            // Reading and zeroing the mask under one lock keeps bits that are raised mid-pass for
            // the following pass.
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedGet = false;
        com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel data = mData;
        java.lang.String dataObserLevelNameGet = null;
        android.graphics.drawable.Drawable dataObserSelectedCbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff = null;
        androidx.databinding.ObservableBoolean dataObserSelected = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: after setData the mask is 0x4; 0x4 & 0xd = 0x4 enters
            // here, and 0x4 & 0xe = 0x4 also enters the name block below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Moves slot 0's listener to the current observable; a null value leaves
                    // nothing watched and releases any earlier registration.
                    updateRegistration(0, dataObserSelected);


                    // A missing model or observable keeps the value false, giving an unchecked box
                    // and ic_select_off.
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
                    dataObserSelectedCbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff = ((dataObserSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbLevel1Check.getContext(), R.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbLevel1Check.getContext(), R.drawable.ic_select_off)));
            }
            // 0xe is 0x8|0x4|0x2: a full invalidate, a new model or a change in obserLevelName.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    // Slot 1 is moved to the name observable of the current model.
                    updateRegistration(1, dataObserLevelName);


                    // Without a model or an observable, the text passed to the view stays null.
                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.cbLevel1Check.setButtonDrawable(dataObserSelectedCbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff);
            // The icon is applied first, then the checked state, both taken from the same boolean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelectedGet);
        }
        // The name is updated only when the mask holds 0x2, 0x4 or 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel1Name, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserSelected
        flag 1 (0x2L): data.obserLevelName
        flag 2 (0x3L): data
        flag 3 (0x4L): null
        flag 4 (0x5L): data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
        flag 5 (0x6L): data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
    flag mapping end*/
    //end
}

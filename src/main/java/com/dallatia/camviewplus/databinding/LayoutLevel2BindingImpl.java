/*
 * Shows a Level2ItemViewModel on layout_level_2: its selection state on the check box and its name
 * on the text view, with check box clicks forwarded to the model. The work is split by dirty bits.
 * setData and the observers of obserSelected and obserLevelName each OR a bit into mDirtyFlags
 * under the lock and request a rebind. executeBindings then updates only the views whose mask
 * matches: 0xd (selected, data, all) drives the drawable and checked state, 0xe (name, data, all)
 * drives the text, and 0xc (data, all) drives the listener.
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
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public class LayoutLevel2BindingImpl extends LayoutLevel2Binding {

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
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the name TextView and 2 the CheckBox; the count 3 must match the
        // number of bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel2Check.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here, and its
        // binding tag is cleared like those of the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel2Name.setTag(null);
        setRootTag(root);
        // Starting from 0x8 makes the first executeBindings pass fill every view, since 0x8 lies
        // in each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 on its own already selects every
                // branch.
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
        // BR.data is the only id known here; false tells the caller that the variable was not
        // applied.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel Data) {
        // Because 0x4 is in masks 0xd, 0xe and 0xc, a new model, or null, refreshes every view and
        // the listener on the next pass.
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
        // Observable set calls report BR._all, so any change to obserSelected marks 0x1; returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<String> DataObserLevelName, int fieldId) {
        // Marks 0x2. Only mask 0xe contains that bit, so a name change touches just the text view.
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
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model or null observable leaves these defaults: unchecked, the ic_select_off
        // drawable, a null name and no listener.
        boolean dataObserSelectedGetValue = false;
        com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel data = mData;
        java.lang.String dataObserLevelNameGetValue = null;
        android.graphics.drawable.Drawable dataObserSelectedCbLevel2CheckAndroidDrawableIcSelectOnCbLevel2CheckAndroidDrawableIcSelectOff = null;
        ObservableBoolean dataObserSelected = null;
        OnClickListenerImpl DataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> dataObserLevelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a new model gives dirtyFlags 0x4; 0x4 & 0xd = 0x4, so the selection is
                // read, and the same holds for masks 0xe and 0xc.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Passing null unregisters whatever observable held slot 0 before, so a
                    // replaced model stops triggering this binding.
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
                    dataObserSelectedCbLevel2CheckAndroidDrawableIcSelectOnCbLevel2CheckAndroidDrawableIcSelectOff = AppCompatResources.getDrawable(cbLevel2Check.getContext(), dataObserSelectedGetValue ? R.drawable.ic_select_on : R.drawable.ic_select_off);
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
                if (((dirtyFlags & 0xcL) != 0) && data != null) {
                    // read com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel.onCheckBoxClick(android.view.View)
                    if ((dirtyFlags & 0xcL) != 0) {
                        if(mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) {
                            DataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mDataOnCheckBoxClickAndroidViewViewOnClickListener = DataOnCheckBoxClickAndroidViewViewOnClickListener  ;
                        }
                        // setValue returns this for a non-null model, and the same instance is
                        // reused on every pass.
                        DataOnCheckBoxClickAndroidViewViewOnClickListener  = mDataOnCheckBoxClickAndroidViewViewOnClickListener .setValue(data);
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.cbLevel2Check.setButtonDrawable(dataObserSelectedCbLevel2CheckAndroidDrawableIcSelectOnCbLevel2CheckAndroidDrawableIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel2Check, dataObserSelectedGetValue);
        }
        // When the model is null this runs with a null local listener, which clears the click
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbLevel2Check.setOnClickListener(DataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or missing name reaches the BindingCustomAttrs.setText adapter as
            // null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvLevel2Name, dataObserLevelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Level2ItemViewModel value;
        public OnClickListenerImpl setValue(Level2ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this listener after setValue has been given a non-null
            // model.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flags: 0x1 obserSelected, 0x2 obserLevelName, 0x4 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

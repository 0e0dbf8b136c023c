/*
 * Fills an export-device row from the view model's itemData: the device model's address and name,
 * and the item's isSelect flag on the checkbox. Mask bits: 0x1 is itemData, 0x2 is isSelect, 0x4
 * is the view model and 0x8 means everything. executeBindings copies and clears them under the
 * lock and updates only the affected views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class ItemSharpDeviceBindingImpl extends ItemSharpDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; all four slots come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSharpDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the name text, 2 the address text and 3 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSharpDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields: itemData (slot 0) and its isSelect flag (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSharpDeviceAddressItem.setTag(null);
        this.tvSharpDeviceNameItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings, 0xf and 0xd, so the first
                // pass sets every view.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rereads itemData, the texts and the
            // checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // itemData itself is registered as an observable, so changes to it come back here
                // as slot 0.
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.RSDevice ViewmodelItemData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and requests a rebind; changes to
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataIsSelect(androidx.databinding.ObservableBoolean ViewmodelItemDataIsSelect, int fieldId) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelItemDataIsSelect = null;
        java.lang.String viewmodelItemDataModelGetAddress = null;
        java.lang.String viewmodelItemDataModelGetDevName = null;
        com.dallatia.camviewplus.model.DeviceModel viewmodelItemDataModel = null;
        com.dallatia.camviewplus.model.data.RSDevice viewmodelItemData = null;
        boolean viewmodelItemDataIsSelectGet = false;
        com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel viewmodel = mViewmodel;

        // Any bit rereads itemData, because the isSelect block below needs it as well. With a null
        // view model, itemData stays null and the slot 0 registration is dropped.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
            updateRegistration(0, viewmodelItemData);
        }
        // 0xd is 0x1, 0x4 and 0x8, without the isSelect bit 0x2. So isSelect.set(true) gives 0x2 &
        // 0xd = 0, and the address and name are not reread.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.model
                    viewmodelItemDataModel = viewmodelItemData.getModel();
                }


                // A null itemData or device model leaves both strings null, and both text views
                // are given null text.
                if (viewmodelItemDataModel != null) {
                    // read viewmodel.itemData.model.address
                    viewmodelItemDataModelGetAddress = viewmodelItemDataModel.getAddress();
                    // read viewmodel.itemData.model.devName
                    viewmodelItemDataModelGetDevName = viewmodelItemDataModel.getDevName();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.isSelect
                    viewmodelItemDataIsSelect = viewmodelItemData.isSelect;
                }
            // Moves the slot 1 observer to the current item's isSelect, so a replaced item no
            // longer drives the checkbox.
            updateRegistration(1, viewmodelItemDataIsSelect);


                if (viewmodelItemDataIsSelect != null) {
                    // read viewmodel.itemData.isSelect.get()
                    viewmodelItemDataIsSelectGet = viewmodelItemDataIsSelect.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A missing item or flag leaves the value false, so the checkbox is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, viewmodelItemDataIsSelectGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharpDeviceAddressItem, viewmodelItemDataModelGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharpDeviceNameItem, viewmodelItemDataModelGetDevName);
        }
    }
}

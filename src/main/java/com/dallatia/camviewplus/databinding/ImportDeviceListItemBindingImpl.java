/*
 * Fills a device import row from a DeviceImportBean. setItem stores the bean, registers it as
 * observed slot 0 and raises dirty flag 0x1. Change events from the bean arrive through
 * onFieldChange and raise 0x1 for a whole-bean change or 0x2 for its checked property, while
 * invalidateAll raises 0x4. Each requestRebind lets the library run executeBindings later. That
 * method takes and clears the flags under the object lock, then updates only the views the flags
 * cover: the checkbox on any flag, and the five text views on 0x1 or 0x4.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ImportDeviceListItemBindingImpl extends ImportDeviceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at indexes 7
        // to 13. The seven tagged views take indexes 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.tv_text_dev_name, 9);
        sViewsWithIds.put(R.id.tv_text_dev_type, 10);
        sViewsWithIds.put(R.id.tv_text_dev_address, 11);
        sViewsWithIds.put(R.id.tv_text_dev_port, 12);
        sViewsWithIds.put(R.id.tv_text_dev_id, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImportDeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 14 views. Each view sits at
        // the index given by its binding tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImportDeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the bean is observed. The indexes pick views out
        // of the array; for example, 1 is the name text and 6 is the checkbox.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the lookup tags from the bound views now that they have been found.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevAddress.setTag(null);
        this.tvDevId.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevPort.setTag(null);
        this.tvDevType.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Field initializers have already run at this point, so the 0x4 set here replaces the
        // all-ones start value and the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because flag 0x4 alone makes executeBindings refresh
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised flag counts as pending, including flags raised by bean events.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable this binding knows is item. Any other id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem((com.dallatia.camviewplus.serverlist.DeviceImportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dallatia.camviewplus.serverlist.DeviceImportBean Item) {
        // Moves the observer from the previous bean to this one. With null, the old registration
        // is dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so every other slot returns false and
                // triggers no rebind.
                return onChangeItem((com.dallatia.camviewplus.serverlist.DeviceImportBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dallatia.camviewplus.serverlist.DeviceImportBean Item, int fieldId) {
        // BR._all reports a change of the whole bean, so both the texts and the checkbox must be
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other bean properties are not bound here, so their changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a flag raised during this pass starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceAddress = null;
        com.dallatia.camviewplus.serverlist.DeviceImportBean item = mItem;
        java.lang.String itemDeviceType = null;
        boolean itemChecked = false;
        int itemDevicePort = 0;
        java.lang.String itemDevicePortJavaLangObjectNullItemToStringItemDevicePort = null;
        java.lang.String itemDeviceName = null;
        java.lang.String itemDeviceP2PID = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means a new bean or a full refresh. A lone checked change (0x2) does not reach
            // this block.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.deviceAddress
                    itemDeviceAddress = item.getDeviceAddress();
                    // read item.deviceType
                    itemDeviceType = item.getDeviceType();
                    // read item.devicePort
                    itemDevicePort = item.getDevicePort();
                    // read item.deviceP2PID
                    itemDeviceP2PID = item.getDeviceP2PID();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                }
                // With a null bean the port stays 0, so the port view shows "0" while the other
                // texts become null. A port of 8080 shows "8080".
                itemDevicePortJavaLangObjectNullItemToStringItemDevicePort = java.lang.String.valueOf(itemDevicePort);
            }
            // checked is read outside the 0x5 block, so a 0x2 event on its own still picks up the
            // current value.
            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips setChecked when the box already matches, so repeated passes do not
            // fire the box's change listener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevAddress, itemDeviceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevId, itemDeviceP2PID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, itemDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevPort, itemDevicePortJavaLangObjectNullItemToStringItemDevicePort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevType, itemDeviceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): null
    flag mapping end*/
}

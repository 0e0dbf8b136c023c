/*
 * Binds a menu_item row to a MenuItem. The item supplies the icon resource and title, a count that
 * drives the alarm badge, and an upgrade flag that shows or hides an extra view. The dirty-flag
 * word uses 0x1 for hasUpgradeDevice, 0x2 for obserCount, 0x4 for a replaced data item and 0x8 for
 * a full invalidation. executeBindings tests each view group against a mask: 0xc for the icon and
 * title, 0xd for the upgrade view and 0xe for the badge. As a result a replaced item or a full
 * invalidation refreshes every view, while a change to one observable refreshes only the views
 * that depend on it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class MenuItemBindingImpl extends MenuItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain View with no typed accessor, whose visibility follows data.hasUpgradeDevice.
     */
    @NonNull
    private final android.view.View mboundView4;

    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five view slots: 0 for the root, 1 for the icon, 2 for the title, 3 for the
        // alarm count and 4 for the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves slot 0 for hasUpgradeDevice and slot 1 for
        // obserCount, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.alarmCountTv.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "null" bit 0x8, which every mask in executeBindings includes, so
                // all views are refreshed.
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
            setData((com.dallatia.camviewplus.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.model.MenuItem Data) {
        // The item is stored before bit 0x4 is set, so the coming rebind reads the new item. Bit
        // 0x4 is in all three masks, so every view is updated.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the upgrade flag and slot 1 to the count. Any other slot id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHasUpgradeDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHasUpgradeDevice(androidx.databinding.ObservableBoolean DataHasUpgradeDevice, int fieldId) {
        // Only BR._all counts, which is the id that ObservableBoolean reports its changes under.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCount(androidx.databinding.ObservableInt DataObserCount, int fieldId) {
        // Only BR._all counts, which is the id that ObservableInt reports its changes under.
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
            // Takes the flags and clears them under the lock, so a change during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserCountJavaLangStringDataObserCount = null;
        com.dallatia.camviewplus.model.MenuItem data = mData;
        int dataObserCountGet = 0;
        boolean dataObserCountInt0 = false;
        int dataObserCountInt0GONEViewVISIBLE = 0;
        int dataHasUpgradeDeviceInt8int0 = 0;
        androidx.databinding.ObservableBoolean dataHasUpgradeDevice = null;
        int data_resId = 0;
        androidx.databinding.ObservableInt dataObserCount = null;
        java.lang.String dataTitle = null;
        boolean dataHasUpgradeDeviceGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item, data_resId stays 0 and dataTitle stays null, and these
                    // defaults are still passed to the views below.
                    if (data != null) {
                        // read data.resId
                        data_resId = data.getResId();
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // The mask 0xd is hit by an upgrade-flag change, a replaced item or a full
            // invalidation, but not by a count change alone.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (data != null) {
                        // read data.hasUpgradeDevice
                        dataHasUpgradeDevice = data.getHasUpgradeDevice();
                    }
                    // Moves observable slot 0 to the current item's flag, or only drops the old
                    // listener when the flag is null.
                    updateRegistration(0, dataHasUpgradeDevice);


                    if (dataHasUpgradeDevice != null) {
                        // read data.hasUpgradeDevice.get()
                        dataHasUpgradeDeviceGet = dataHasUpgradeDevice.get();
                    }
                // Records the chosen branch in the local copy of the flags: 0x20 for VISIBLE and
                // 0x10 for GONE, as in the flag mapping below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataHasUpgradeDeviceGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (data.hasUpgradeDevice.get()) ? (View.VISIBLE) : (View.GONE)
                    dataHasUpgradeDeviceInt8int0 = ((dataHasUpgradeDeviceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xe is hit by a count change, a replaced item or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (data != null) {
                        // read data.obserCount
                        dataObserCount = data.obserCount;
                    }
                    // Moves observable slot 1 to the current item's counter, or only unregisters
                    // when it is null.
                    updateRegistration(1, dataObserCount);


                    // A null item or counter leaves the count at 0. For example, a count of 3
                    // produces the text "3" and makes the badge VISIBLE, while a count of 0 or a
                    // missing counter produces "0" and makes it GONE.
                    if (dataObserCount != null) {
                        // read data.obserCount.get()
                        dataObserCountGet = dataObserCount.get();
                    }

                    // read String.valueOf(data.obserCount.get())
                    dataObserCountJavaLangStringDataObserCount = java.lang.String.valueOf(dataObserCountGet);

                    // read data.obserCount.get() > 0
                    dataObserCountInt0 = dataObserCountGet > 0;

                // Records the branch taken for the badge: 0x80 when the count is positive and 0x40
                // otherwise.
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataObserCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (data.obserCount.get() > 0) ? (View.VISIBLE) : (View.GONE)
                    dataObserCountInt0GONEViewVISIBLE = ((dataObserCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The badge text and its visibility come from the same count, so both are updated together
        // under one mask.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmCountTv, dataObserCountJavaLangStringDataObserCount);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.alarmCountTv, dataObserCountInt0GONEViewVISIBLE);
        }
        // The icon and title change only when the item is replaced or everything is invalidated,
        // because neither is observable.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.img, data_resId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
        // The value passed here is VISIBLE only when the flag reads true, and a null item or null
        // flag gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.mboundView4, dataHasUpgradeDeviceInt8int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hasUpgradeDevice
        flag 1 (0x2L): data.obserCount
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.hasUpgradeDevice.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.hasUpgradeDevice.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.obserCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.obserCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

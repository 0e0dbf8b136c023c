/*
 * Keeps the four text views of an online_item row in step with an OnlineSearchDeviceItemViewModel
 * whose deviceP2P, deviceType, deviceIpAndPort and deviceName are ObservableField<String> values.
 * Changes arrive two ways: setOnlineModel sets the model bit, and each observed field, once
 * registered in slots 0 to 3 during executeBindings, reports back through onFieldChange to set its
 * own bit. The bits collect in mDirtyFlags under synchronized(this). executeBindings takes and
 * clears them, re-reads only the affected fields, re-registers their listeners and pushes the
 * strings into the matching text views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class OnlineItemBindingImpl extends OnlineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OnlineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the row container at index 0 and the four text views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots. The array indices map 3 to the id view, 4 to
        // IP and port, 1 to name and 2 to type.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.onlineTab.setTag(null);
        this.tvDevId.setTag(null);
        this.tvDevIpPort.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, invalidate all. Every mask in executeBindings includes it, so
                // one call refreshes all four text views.
                mDirtyFlags = 0x20L;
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
        if (BR.onlineModel == variableId) {
            setOnlineModel((com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineModel(@Nullable com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel OnlineModel) {
        this.mOnlineModel = OnlineModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every field mask, so a new model makes all four fields be
            // re-read and re-registered. When the new model is null, null is passed to
            // updateRegistration for each slot.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding itself that the onlineModel property changed. This is
        // separate from the view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.onlineModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is deviceP2P,
        // 1 is deviceType, 2 is deviceIpAndPort and 3 is deviceName.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineModelDeviceP2P((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOnlineModelDeviceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOnlineModelDeviceIpAndPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOnlineModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceP2P(androidx.databinding.ObservableField<java.lang.String> OnlineModelDeviceP2P, int fieldId) {
        // An ObservableField reports a new value with BR._all, so only that id marks the field
        // dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceType(androidx.databinding.ObservableField<java.lang.String> OnlineModelDeviceType, int fieldId) {
        // Same rule, setting 0x2 so the deviceType path in executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceIpAndPort(androidx.databinding.ObservableField<java.lang.String> OnlineModelDeviceIpAndPort, int fieldId) {
        // Same rule, setting 0x4 for the IP and port path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceName(androidx.databinding.ObservableField<java.lang.String> OnlineModelDeviceName, int fieldId) {
        // Same rule, setting 0x8 for the name path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views
            // update sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onlineModelDeviceP2PGet = null;
        java.lang.String onlineModelDeviceTypeGet = null;
        java.lang.String onlineModelDeviceIpAndPortGet = null;
        androidx.databinding.ObservableField<java.lang.String> onlineModelDeviceP2P = null;
        com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel onlineModel = mOnlineModel;
        androidx.databinding.ObservableField<java.lang.String> onlineModelDeviceType = null;
        java.lang.String onlineModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> onlineModelDeviceIpAndPort = null;
        androidx.databinding.ObservableField<java.lang.String> onlineModelDeviceName = null;

        // 0x3f covers all six flags; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the deviceP2P bit 0x1 plus the model bit 0x10 plus invalidate 0x20. For
            // example, after setOnlineModel only 0x10 is set, and 0x10 & 0x31 is nonzero, so this
            // block runs, as do the other three.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (onlineModel != null) {
                        // read onlineModel.deviceP2P
                        onlineModelDeviceP2P = onlineModel.deviceP2P;
                    }
                    // Re-registering slot 0 moves the listener onto the current field object, so
                    // the field of a new model is observed instead of the old one.
                    updateRegistration(0, onlineModelDeviceP2P);


                    // A null model or field leaves the string null, and that null is passed to
                    // setText below.
                    if (onlineModelDeviceP2P != null) {
                        // read onlineModel.deviceP2P.get()
                        onlineModelDeviceP2PGet = onlineModelDeviceP2P.get();
                    }
            }
            // 0x32 covers the deviceType bit 0x2 together with the model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (onlineModel != null) {
                        // read onlineModel.deviceType
                        onlineModelDeviceType = onlineModel.deviceType;
                    }
                    updateRegistration(1, onlineModelDeviceType);


                    if (onlineModelDeviceType != null) {
                        // read onlineModel.deviceType.get()
                        onlineModelDeviceTypeGet = onlineModelDeviceType.get();
                    }
            }
            // 0x34 covers the deviceIpAndPort bit 0x4 together with the model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (onlineModel != null) {
                        // read onlineModel.deviceIpAndPort
                        onlineModelDeviceIpAndPort = onlineModel.deviceIpAndPort;
                    }
                    updateRegistration(2, onlineModelDeviceIpAndPort);


                    if (onlineModelDeviceIpAndPort != null) {
                        // read onlineModel.deviceIpAndPort.get()
                        onlineModelDeviceIpAndPortGet = onlineModelDeviceIpAndPort.get();
                    }
            }
            // 0x38 covers the deviceName bit 0x8 together with the model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (onlineModel != null) {
                        // read onlineModel.deviceName
                        onlineModelDeviceName = onlineModel.deviceName;
                    }
                    updateRegistration(3, onlineModelDeviceName);


                    if (onlineModelDeviceName != null) {
                        // read onlineModel.deviceName.get()
                        onlineModelDeviceNameGet = onlineModelDeviceName.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a text view is touched only when its own
        // field, the model or invalidate-all changed. For example, a deviceName change (0x8)
        // updates only tvDevName.
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text matches what is
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevId, onlineModelDeviceP2PGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevIpPort, onlineModelDeviceIpAndPortGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, onlineModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevType, onlineModelDeviceTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineModel.deviceP2P
        flag 1 (0x2L): onlineModel.deviceType
        flag 2 (0x4L): onlineModel.deviceIpAndPort
        flag 3 (0x8L): onlineModel.deviceName
        flag 4 (0x10L): onlineModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

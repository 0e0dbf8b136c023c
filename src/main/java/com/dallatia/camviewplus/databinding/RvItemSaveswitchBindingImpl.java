/*
 * Binds a switch list row to a SaveSwitchItemViewModel. contentField fills the TextView and
 * switchField sets the SwitchCompat's checked state. setData or a change in either observable sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings reads and clears the bits and
 * updates only the affected views. A click on the switch is forwarded to onSwitchCompatClick; the
 * root gets no listener.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Flag bits: 0x1 switchField, 0x2 contentField, 0x4 data, 0x8 full invalidation. Mask 0xd drives
 * the switch and 0xe the text.
 */
public class RvItemSaveswitchBindingImpl extends RvItemSaveswitchBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public RvItemSaveswitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 the ConstraintLayout root, 1 the TextView, 2 the
        // SwitchCompat handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemSaveswitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchcompat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x8, which runs both groups and is the only bit that
        // attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both masks, so new data re-reads and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSwitchField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSwitchField(androidx.databinding.ObservableBoolean DataSwitchField, int fieldId) {
        // Only whole-object notifications (BR._all) mark the switch dirty; other ids return false,
        // and contentField follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContentField(androidx.databinding.ObservableField<java.lang.String> DataContentField, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change made during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataContentField = null;
        com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel data = mData;
        boolean dataSwitchFieldGet = false;
        java.lang.String dataContentFieldGet = null;
        androidx.databinding.ObservableBoolean dataSwitchField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1. A null data or switchField leaves the value false, so the switch
            // shows off.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.switchField
                    dataSwitchField = data.switchField;
                }
                updateRegistration(0, dataSwitchField);


                if (dataSwitchField != null) {
                    // read data.switchField.get()
                    dataSwitchFieldGet = dataSwitchField.get();
                }
            }
            // 0xe = 0x8|0x4|0x2. Slot 1 moves to the current contentField, and a null field or
            // value leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.contentField
                    dataContentField = data.contentField;
                }
                updateRegistration(1, dataContentField);


                if (dataContentField != null) {
                    // read data.contentField.get()
                    dataContentFieldGet = dataContentField.get();
                }
            }
        }
        // For example, contentField changing gives flags 0x2, so only the text is rewritten and
        // the switch is untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContentFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchcompat, dataSwitchFieldGet);
        }
        // The listener is attached only on full invalidation, after the checked state has been
        // applied in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchcompat.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // data
        com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time, so a row rebound to other data forwards clicks to it. With
        // no data the click is dropped.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onSwitchCompatClick();
        }
    }
}

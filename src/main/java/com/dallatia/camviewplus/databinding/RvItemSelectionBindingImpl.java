/*
 * Concrete binding for the selection row: it keeps the row container and its text view, copies
 * data.content into the text and routes row taps to data.onItemClick. setData and changes to the
 * content field only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the instance lock, re-reads the model and updates the views. The content
 * field is watched through local slot 0, so a replaced model moves the listener to its new field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Selection row: mboundView1 shows data.content and a tap on the row calls data.onItemClick.
 * Dirty bits: 0x1 content, 0x2 data, 0x4 full rebind.
 */
public class RvItemSelectionBindingImpl extends RvItemSelectionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback1;

    public RvItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is used for the data.content observable.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Callback id 1 routes a tap on the row to _internalCallbackOnClick on this binding.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 6 is the `data` variable id; other ids return false.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        // ObservableField.set notifies with BR._all, so that path marks the content bit;
        // notifications for other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set while this pass runs survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentGet = null;
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataContent = null;

        // Any of the three bits causes content to be re-read. Example: setData alone leaves 0x2,
        // and 0x2 & 0x7 is nonzero, so the text is refreshed while the 0x4 click step below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // This runs even when dataContent is null, so the listener on a previous model's
                // field is removed.
                updateRegistration(0, dataContent);


                if (dataContent != null) {
                    // read data.content.get()
                    dataContentGet = dataContent.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, because the callback reads mData
            // itself when the row is tapped.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContentGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at tap time, so a tap before any model is set does nothing; sourceId is
        // not checked.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onItemClick();
        }
    }
}

/*
 * Shows an EventItemViewModel in an event row, with the channel name in the left text and the date
 * in the center text. The model is not registered as observable, so the row refreshes only when
 * setData is called again or invalidateAll runs. Each of these raises a dirty flag and requests a
 * rebind. executeBindings then reads the two strings and writes them.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this row carries a binding tag, so none has to be found by id.
        sViewsWithIds = null;
    }

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the view array: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing inside the model is observed. Index 0 is the
        // LinearLayout root, 1 the left text and 2 the center text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means refresh everything, and the first pass, started from the
                // constructor, uses it.
                mDirtyFlags = 0x2L;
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
            setData((com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel Data) {
        // No updateRegistration is made here, so later changes inside the model go unseen until
        // setData or invalidateAll is called.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change event is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a flag raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataChannelName = null;
        java.lang.String dataDate = null;
        com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel data = mData;

        // 0x3 covers both the data flag and the full refresh, so either one rereads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, which empties the two text views.
                if (data != null) {
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataChannelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

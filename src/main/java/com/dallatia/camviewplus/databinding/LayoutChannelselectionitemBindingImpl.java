/*
 * Binds a channel-selection row to a ChannelSelectionItemModel: one TextView shows the left text
 * and visibility from the model's viewStatus, and the row container forwards clicks to
 * onItemClick. State changes set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits, reads only the observables whose bits are set, registers listeners on them
 * and updates the view. Observable changes come back through onFieldChange, which maps slot 0 or 1
 * to one dirty bit.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel;

public class LayoutChannelselectionitemBindingImpl extends LayoutChannelselectionitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id alone; mapBindings finds the root at index 0 and the
     * TextView at index 1 by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Attached to itemParent only when the invalidate-all bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public LayoutChannelselectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, the root container and the TextView; the 2 passed to super
        // below is the count of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChannelselectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so setting this bit alone rebinds
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, matching notifyPropertyChanged(BR.data) in setData.
        if (BR.data == variableId) {
            setData((ChannelSelectionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ChannelSelectionItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks a new model and is in both view masks, 0xd and 0xe, so the text and
            // the visibility are both reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the left text observable and slot 1 is its visibility, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only BR._all notices, which these observables send on set, mark work; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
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
        // Taking and zeroing the bits together means a change during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelSelectionItemModel Data = mData;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        ChannelSelectionItemModel.ViewStatus dataViewStatus = null;
        int dataViewStatusTvLeftVisibilityGet = 0;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

                if (Data != null) {
                    // read Data.viewStatus
                    dataViewStatus = Data.viewStatus;
                }

            // Example: a text-only change leaves dirtyFlags at 0x1; 0x1 & 0xd is nonzero but 0x1 &
            // 0xe is 0, so only the text is reread and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                // Moves the slot-0 listener to the current observable and removes the one on the
                // previous model's observable.
                updateRegistration(0, dataViewStatusTvLeftTextContent);


                if (dataViewStatusTvLeftTextContent != null) {
                    // read tvLeftTextContent.get()
                    dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                updateRegistration(1, dataViewStatusTvLeftVisibility);


                // If the observable is missing, the value stays 0, which is View.VISIBLE.
                if (dataViewStatusTvLeftVisibility != null) {
                    // read tvLeftVisibility.get()
                    dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemParent.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        ChannelSelectionItemModel Data = mData;



        // Checked at click time, so clicks are ignored while no model is set.
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {


            Data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

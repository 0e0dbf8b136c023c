/*
 * Binds one channel-policy list row to a ChannelPolicyItemModel. The row container gets a click
 * handler, and two text views show the text and visibility held in the model's viewStatus
 * observables. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the affected
 * observables, registers listeners on them and writes the views. When a registered observable
 * changes, onFieldChange maps its slot to one dirty bit so the next pass refreshes only that view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutChannelpolicyitemBindingImpl extends LayoutChannelpolicyitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; iv_collapsed goes to binding index 3,
     * which the constructor casts to the ImageView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_collapsed, 3);
    }
    /**
     * Created once in the constructor and attached to itemParent only on a full invalidation pass,
     * bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public LayoutChannelpolicyitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 slots: 0 is the root
        // ConstraintLayout, 1 and 2 are the two TextViews, and 3 is the ImageView from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChannelpolicyitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of local observable slots, one for each viewStatus
        // observable watched in executeBindings (slots 0 to 3).
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.itemParent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings binds every view and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this
                // bit alone forces every view to be rebound, and any pending bits become
                // redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones starting value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this binding ignored it.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 marks a new model reference and is in all four per-view masks, so every
            // view is reread; the click listener is not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is left text, 1
        // left visibility, 2 right text and 3 right visibility; an unknown slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvRightTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only a whole-object notice (BR._all), which ObservableField and ObservableInt send on
        // set, marks the view dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x31, which refreshes only the text of tvLeft.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x32, which refreshes only the visibility of tvLeft.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvRightTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x34, which refreshes only the text of tvRight.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightVisibility(androidx.databinding.ObservableInt DataViewStatusTvRightVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x38, which refreshes only the visibility of tvRight.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel Data = mData;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        java.lang.String dataViewStatusTvRightTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusTvRightVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvRightTextContent = null;
        int dataViewStatusTvRightVisibilityGet = 0;

        // 0x3f covers all six bits; if none is set, nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {

                // A null model leaves viewStatus null, so each branch below ends with null text
                // and visibility 0.
                if (Data != null) {
                    // read Data.viewStatus
                    dataViewStatus = Data.viewStatus;
                }

            // Example: after setData, dirtyFlags is 0x10, and 0x10 & 0x31 is nonzero, so this
            // branch runs; after only a right-text change (0x4) it is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                // Registering slot 0 removes the listener from any previous observable and
                // attaches one to the current one, or only unregisters when it is null, so an old
                // model no longer triggers rebinds.
                updateRegistration(0, dataViewStatusTvLeftTextContent);


                // Without an observable the text stays null, and the setText call below clears the
                // view.
                if (dataViewStatusTvLeftTextContent != null) {
                    // read tvLeftTextContent.get()
                    dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                updateRegistration(1, dataViewStatusTvLeftVisibility);


                // Without an observable the value stays 0, which is View.VISIBLE, so the view is
                // shown when no model is set.
                if (dataViewStatusTvLeftVisibility != null) {
                    // read tvLeftVisibility.get()
                    dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.viewStatus.tvRightTextContent
                        dataViewStatusTvRightTextContent = dataViewStatus.tvRightTextContent;
                    }
                updateRegistration(2, dataViewStatusTvRightTextContent);


                if (dataViewStatusTvRightTextContent != null) {
                    // read tvRightTextContent.get()
                    dataViewStatusTvRightTextContentGet = dataViewStatusTvRightTextContent.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.viewStatus.tvRightVisibility
                        dataViewStatusTvRightVisibility = dataViewStatus.tvRightVisibility;
                    }
                updateRegistration(3, dataViewStatusTvRightVisibility);


                if (dataViewStatusTvRightVisibility != null) {
                    // read tvRightVisibility.get()
                    dataViewStatusTvRightVisibilityGet = dataViewStatusTvRightVisibility.get();
                }
            }
        }
        // Only a full invalidation reattaches the listener, and it reuses the same mCallback23
        // instance.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemParent.setOnClickListener(mCallback23);
        }
        // The view writes use the same masks as the reads above, so each view is set only from
        // values read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvLeft.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataViewStatusTvRightTextContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvRight.setVisibility(dataViewStatusTvRightVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel Data = mData;



        // Reads mData at click time, so a click after setData(null) does nothing; sourceId and the
        // clicked view are not used.
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {


            Data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

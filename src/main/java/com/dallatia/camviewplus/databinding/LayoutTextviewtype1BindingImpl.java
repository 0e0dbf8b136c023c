/*
 * Eight observables under the model's viewStatus each own one local field id and one dirty bit,
 * 0x1 to 0x80. Two more bits mark a whole-row change: 0x100 for a new model and 0x200 for a full
 * refresh. onFieldChange and setData only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-registers on each observable whose bit is set, and
 * writes just the matching view property. The row click goes through a fixed callback that reads
 * mData at click time, so swapping models needs no new listener.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Binds a TextViewType1ItemViewModel to layout_textviewtype1: the label, the value (text,
 * gravity, visibility) and the arrow image follow the model's view status, and a tap on the row
 * calls data.onItemClick().
 */
public class LayoutTextviewtype1BindingImpl extends LayoutTextviewtype1Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the six views that have ids at slots 1 to 6 of the mapped array, and the private
        // constructor hands them to the base class in that same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 1);
        sViewsWithIds.put(R.id.item2_tv_left_type, 2);
        sViewsWithIds.put(R.id.item2_tv_right, 3);
        sViewsWithIds.put(R.id.item2_tv_right_content, 4);
        sViewsWithIds.put(R.id.right_menu, 5);
        sViewsWithIds.put(R.id.swip_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutTextviewtype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the LinearLayout root at index 0 plus the six views keyed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTextviewtype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves local field ids 0 to 7, one per observable registered in executeBindings,
        // which is exactly the range onFieldChange accepts.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is kept privately as mboundView0, the target of the item visibility and of the
        // row click.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the only bit that attaches the click callback, and every 0x3xx mask
                // also matches it, so this pass writes every view property once.
                mDirtyFlags = 0x200L;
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
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x100 is part of every 0x3xx mask but not of 0x200, so a new model refreshes all
            // eight properties and leaves the already attached click callback in place.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the binding's data property hear of the swap now, before the views are
        // rewritten on the later pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched observable has one local field id and one dirty flag, in the order of
        // the flag mapping below.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                    // For example, a change from tvCenterGravity (local id 4) sets 1 << 4 = 0x10,
                    // which only the 0x310 branch in executeBindings matches, so only setGravity
                    // runs.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits while still holding the lock means a change made during the view
            // updates leaves new bits behind and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel.ViewStatus dataViewStatus = null;
        int itemVisibilityGet = 0;
        java.lang.String tvLeftTextContentGet = null;
        int tvLeftVisibilityGet = 0;
        java.lang.String tvCenterTextContentGet = null;
        int tvCenterGravityGet = 0;
        int tvCenterVisibilityGet = 0;
        int ivRightResGet = 0;
        int ivRightVisibilityGet = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // viewStatus is read as a plain field on each pass and is not observed itself. A new
            // object assigned to data.viewStatus appears only after setData, invalidateAll or a
            // signal from one of the eight observables.
            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // Each branch pairs one observable bit with 0x300 (model replaced or full
                // refresh); here 0x301 = 0x1 | 0x100 | 0x200.
                androidx.databinding.ObservableInt itemVisibility = dataViewStatus != null ? dataViewStatus.itemVisibility : null;
                // Passing null when the model or viewStatus is missing removes the old listener
                // for id 0, so a discarded model stops dirtying this row.
                updateRegistration(0, itemVisibility);
                // An absent observable leaves the value 0, which as a visibility is View.VISIBLE;
                // the same default holds for the other three visibility fields.
                if (itemVisibility != null) {
                    // read data.viewStatus.itemVisibility.get()
                    itemVisibilityGet = itemVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tvLeftTextContent = dataViewStatus != null ? dataViewStatus.tvLeftTextContent : null;
                updateRegistration(1, tvLeftTextContent);
                if (tvLeftTextContent != null) {
                    // read data.viewStatus.tvLeftTextContent.get()
                    tvLeftTextContentGet = tvLeftTextContent.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableInt tvLeftVisibility = dataViewStatus != null ? dataViewStatus.tvLeftVisibility : null;
                updateRegistration(2, tvLeftVisibility);
                if (tvLeftVisibility != null) {
                    // read data.viewStatus.tvLeftVisibility.get()
                    tvLeftVisibilityGet = tvLeftVisibility.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tvCenterTextContent = dataViewStatus != null ? dataViewStatus.tvCenterTextContent : null;
                updateRegistration(3, tvCenterTextContent);
                if (tvCenterTextContent != null) {
                    // read data.viewStatus.tvCenterTextContent.get()
                    tvCenterTextContentGet = tvCenterTextContent.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableInt tvCenterGravity = dataViewStatus != null ? dataViewStatus.tvCenterGravity : null;
                updateRegistration(4, tvCenterGravity);
                // Without an observable the gravity stays 0, which is Gravity.NO_GRAVITY.
                if (tvCenterGravity != null) {
                    // read data.viewStatus.tvCenterGravity.get()
                    tvCenterGravityGet = tvCenterGravity.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableInt tvCenterVisibility = dataViewStatus != null ? dataViewStatus.tvCenterVisibility : null;
                updateRegistration(5, tvCenterVisibility);
                if (tvCenterVisibility != null) {
                    // read data.viewStatus.tvCenterVisibility.get()
                    tvCenterVisibilityGet = tvCenterVisibility.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableInt ivRightRes = dataViewStatus != null ? dataViewStatus.ivRightRes : null;
                updateRegistration(6, ivRightRes);
                // Without an observable the resource id stays 0 and is still handed to
                // BindingCustomAttrs.setSrc below.
                if (ivRightRes != null) {
                    // read data.viewStatus.ivRightRes.get()
                    ivRightResGet = ivRightRes.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableInt ivRightVisibility = dataViewStatus != null ? dataViewStatus.ivRightVisibility : null;
                updateRegistration(7, ivRightVisibility);
                if (ivRightVisibility != null) {
                    // read data.viewStatus.ivRightVisibility.get()
                    ivRightVisibilityGet = ivRightVisibility.get();
                }
            }
        }
        // Only a full refresh attaches the callback. It reads mData when clicked, so later model
        // swaps need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Visibility of the whole row, applied to the root LinearLayout.
            this.mboundView0.setVisibility(itemVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A missing model or observable leaves the text null, and that null is what the view
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item2TvLeftType, tvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.item2TvLeftType.setVisibility(tvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item2TvRightContent, tvCenterTextContentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.item2TvRightContent.setGravity(tvCenterGravityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.item2TvRightContent.setVisibility(tvCenterVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.item2TvRight, ivRightResGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.item2TvRight.setVisibility(ivRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;
        // sourceId is not checked because mCallback1 is the only callback. A click while no model
        // is bound does nothing.
        if (data != null) {
            // read data.onItemClick()
            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.itemVisibility
        flag 1 (0x2L): data.viewStatus.tvLeftTextContent
        flag 2 (0x4L): data.viewStatus.tvLeftVisibility
        flag 3 (0x8L): data.viewStatus.tvCenterTextContent
        flag 4 (0x10L): data.viewStatus.tvCenterGravity
        flag 5 (0x20L): data.viewStatus.tvCenterVisibility
        flag 6 (0x40L): data.viewStatus.ivRightRes
        flag 7 (0x80L): data.viewStatus.ivRightVisibility
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}

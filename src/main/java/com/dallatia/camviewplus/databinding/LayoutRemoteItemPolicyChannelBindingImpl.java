/*
 * Binds a policy-channel row to a RemoteSettingPolicyChannelItem. The label gets the item's label
 * text, and the selector ImageView's selected state follows the item's selected LiveData. The
 * RecyclerView is only captured for outside use and receives no bound value. Setting the item, or
 * a change in selected, sets a bit in mDirtyFlags; executeBindings takes and clears the bits under
 * the lock and updates the views they cover.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemPolicyChannelBindingImpl extends LayoutRemoteItemPolicyChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_channel is located by its view id and stored in slot 3, while the other slots come
        // from binding tags. That is why only the other views are cleared with setTag(null) below.
        sViewsWithIds.put(R.id.rv_channel, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemPolicyChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root ConstraintLayout, 1 the selector, 2 the label and 3
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPolicyChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, id 0, which tracks selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, replacing the all-ones initial value before the
                // first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the label text and re-register selected on the
            // new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; other field ids return false.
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
        long dirtyFlags = 0;
        // Copy and clear share one lock, so a change made during binding waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelected = null;
        java.lang.Boolean viewmodelSelectedGetValue = null;
        boolean viewmodelSelectedGetValueBoolean = false;
        java.lang.String viewmodelLabelText = null;

        // 0x7 holds every bit, so selected is re-read and re-registered on any pass. The label
        // text waits for the item or full-rebind bits in 0x6.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
                }
                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.getSelected();
                }
                // Passing null, as for a null item, ends observation of the earlier LiveData.
                updateLiveDataRegistration(0, viewmodelSelected);


                if (viewmodelSelected != null) {
                    // read viewmodel.selected.getValue()
                    viewmodelSelectedGetValue = viewmodelSelected.getValue();
                }


                // read viewmodel.selected.getValue()
                viewmodelSelectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a null selected value unboxes to false and the selector shows as
            // unselected. A change in selected alone (0x1) reaches this line but skips the label.
            this.cbSelect.setSelected(viewmodelSelectedGetValueBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // 0x1: viewmodel.selected, 0x2: viewmodel, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the check row binding with a dirty bit mask. The mask records whether the item, its
 * labelValue LiveData or the first bind needs applying. executeBindings then writes the label text
 * and the marker's selected state for the bits that were set. setViewmodel and invalidateAll set
 * bits and request a rebind, and onFieldChange sets the LiveData bit when the observed value
 * changes. No listeners are set on the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class LayoutRemoteItemCheckBindingImpl extends LayoutRemoteItemCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id alone, so all three views are located
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 tagged views: index 0 is the root, 1 the ImageView and 2 the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for viewmodel.labelValue.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding markers are cleared once the views are captured.
        this.cbSelect.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x7 and 0x6, so the first bind writes both the selected state
                // and the text.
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
        // 29: viewmodel
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 rereads the label text and labelValue, and re-registers the LiveData in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. It is the only slot the
                // constructor reserved.
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
        // Only BR._all marks 0x1. Returning true lets the base class request a rebind.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving mid-bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem viewmodel = mViewmodel;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;
        java.lang.Boolean viewmodelLabelValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A labelValue change alone (0x1) skips the label getter and refreshes only the
                // selection.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
                }
                if (viewmodel != null) {
                    // read viewmodel.labelValue
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
                // Runs even with a null LiveData, so the old LiveData is no longer observed after
                // the item is swapped or cleared.
                updateLiveDataRegistration(0, viewmodelLabelValue);


                if (viewmodelLabelValue != null) {
                    // read viewmodel.labelValue.getValue()
                    viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.labelValue.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, labelValue true gives setSelected(true). With no value yet, the marker
            // shows unselected.
            this.cbSelect.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no item the text is set to null, which clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.labelValue
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

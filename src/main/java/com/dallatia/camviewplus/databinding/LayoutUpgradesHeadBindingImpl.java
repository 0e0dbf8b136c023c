/*
 * Keeps tvUpgrade showing the upgrade button label of an UpgradesHeadItem. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the item's ObservableField, registers it in observable
 * slot 0 and writes its text. When that field later changes, onFieldChange sets bit 0x1, so the
 * next pass refreshes the label without a new item being set.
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

public class LayoutUpgradesHeadBindingImpl extends LayoutUpgradesHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root
        // layout, so three slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_upgrade, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUpgradesHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-element array: [0] the root, [1]
        // title, [2] tv_upgrade.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradesHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single watched label field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the label even before any
        // item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 (flag 2) is enough because executeBindings tests the mask 0x7,
                // which includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false so the caller
        // learns it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the item itself as replaced, so the next pass reads the label field
            // from the new instance.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, filled in executeBindings with the label field; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUpgradeButtonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUpgradeButtonName(androidx.databinding.ObservableField<java.lang.String> ViewModelObserUpgradeButtonName, int fieldId) {
        // ObservableField.set reports its change as BR._all, so this branch catches each new
        // label, and returning true lets the base class schedule a rebind.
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
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem viewModel = mViewModel;

        // viewModel.obserUpgradeButtonName
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelObserUpgradeButtonName = null;
            java.lang.String viewModelObserUpgradeButtonNameGet = null;
            if (viewModel != null) {
                viewModelObserUpgradeButtonName = viewModel.obserUpgradeButtonName;
            }
            // Points slot 0 at the current field, or at nothing when the item is null, so changes
            // from an earlier item no longer reach onFieldChange.
            updateRegistration(0, viewModelObserUpgradeButtonName);
            if (viewModelObserUpgradeButtonName != null) {
                viewModelObserUpgradeButtonNameGet = viewModelObserUpgradeButtonName.get();
            }
            // With a null item or field the value passed is null, which leaves the text view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgrade, viewModelObserUpgradeButtonNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUpgradeButtonName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

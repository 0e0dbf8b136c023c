/*
 * Implements the round selection row binding: it keeps the item's label text in labelTv and its
 * isAllSelected flag as ivSelection's selected state. setViewmodel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. A change to the observed isAllSelected ObservableBoolean
 * arrives through onFieldChange and sets its own bit. executeBindings then takes and clears the
 * mask under the lock and refreshes only the views whose inputs are marked. The select-all
 * container, nested list and selection text get no values here and are left for callers to
 * configure.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemSelectRoundBindingImpl extends LayoutRemoteItemSelectRoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they are placed in slots 3 to 5 of
        // the bindings array; slots 0 to 2 hold the root, label and image, which carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_all, 3);
        sViewsWithIds.put(R.id.tv_selection, 4);
        sViewsWithIds.put(R.id.rv_selections, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRemoteItemSelectRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSelectRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding registers: only isAllSelected, at
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to locate these views during mapping, so they are cleared
        // afterwards.
        this.ivSelection.setTag(null);
        this.labelTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first executeBindings runs every branch, because both masks it tests
        // (0x7 and 0x6) include 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone passes every check in executeBindings, so
                // any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewmodel, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 29: id of the "viewmodel" binding variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSelectionItem Viewmodel) {
        // The field is stored before bit 1 is set, so the rebind that follows reads the new item.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isAllSelected ObservableBoolean registered in
                // executeBindings; any other id is ignored.
                return onChangeViewmodelIsAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsAllSelected(androidx.databinding.ObservableBoolean ViewmodelIsAllSelected, int fieldId) {
        // Reacts only to whole-object change notifications, which is what an ObservableBoolean
        // reports when set; returning true makes the base class schedule a rebind.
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
            // Copying and clearing under the lock means a change made during the rebind sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsAllSelectedGet = false;
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSelectionItem viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsAllSelected = null;

        // 0x7 covers the isAllSelected change, a new item and full invalidation. For example, if
        // only isAllSelected flips, the mask is 0x1: this block runs, but the label block guarded
        // by 0x6 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                    // read viewmodel.isAllSelected
                    viewmodelIsAllSelected = viewmodel.isAllSelected;
            }
            // Re-registering on every pass moves the observer to the new item's ObservableBoolean
            // when the item is swapped, or drops it when that value is null.
            updateRegistration(0, viewmodelIsAllSelected);

            // A null item or a null field leaves the value false, so the image is shown
            // deselected.
            if (viewmodelIsAllSelected != null) {
                    // read viewmodel.isAllSelected.get()
                    viewmodelIsAllSelectedGet = viewmodelIsAllSelected.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.labelText
                viewmodelLabelText = viewmodel.getLabelText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivSelection.setSelected(viewmodelIsAllSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The label is refreshed only for a new item or full invalidation, never for an
            // isAllSelected toggle; with a null item it receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isAllSelected
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a spinner row's label. The label gets its text and visibility from the item, and its
 * colour (graybg or black) follows the item's disable LiveData. multiSpinner receives nothing here
 * and is left to callers. setViewmodel, invalidateAll and LiveData changes routed through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings clears the mask and
 * refreshes the text and visibility under 0x6 and the colour under 0x7.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemSpinnerBindingImpl extends LayoutRemoteItemSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner is found by id in slot 2; slot 0 (the root) and slot 1 (the label) carry
        // expressions.
        sViewsWithIds.put(R.id.multi_spinner, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRemoteItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observer count: only the disable LiveData, at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[2]
            );
        this.labelTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first rebind applies the text, visibility and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes every check in executeBindings, so it overwrites the mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids are rejected with false and change nothing.
        boolean variableSet = true;
        // 29: id of the "viewmodel" binding variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem Viewmodel) {
        // The item is stored first so the rebind requested below sees it.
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
                // Local field 0 is the disable LiveData; other ids are ignored.
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only the whole-object notification marks the colour dirty and triggers a rebind.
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
            // Copied and cleared under the lock so concurrent changes set fresh bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem viewmodel = mViewmodel;
        boolean viewmodelDisableBoolean = false;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        int viewmodelVisible = 0;
        int labelTvColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item, viewmodelVisible stays 0, which equals View.VISIBLE, so the label
            // stays shown with null text.
            if (viewmodel != null) {
                // read viewmodel.visible
                viewmodelVisible = viewmodel.getVisible();
                // read viewmodel.labelText
                viewmodelLabelText = viewmodel.getLabelText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.disable
                viewmodelDisable = viewmodel.getDisable();
            }
            // Re-registering follows the current item's LiveData; updates arrive only once a
            // LifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, viewmodelDisable);


            // A missing LiveData or value becomes false through safeUnbox, giving black text.
            if (viewmodelDisable != null) {
                // read viewmodel.disable.getValue()
                viewmodelDisableGetValue = viewmodelDisable.getValue();
            }


            // read safeUnbox(viewmodel.disable.getValue())
            viewmodelDisableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
        // Records the branch in bits 4 and 3 of the local copy. The colour resolves through
        // labelTv: disabled gives R.color.graybg and enabled gives R.color.black.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewmodelDisableBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read getColorFromResource(labelTv, safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black)
            labelTvColor = getColorFromResource(labelTv, ((viewmodelDisableBoolean) ? (R.color.graybg) : (R.color.black)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
            // getVisible's int is passed straight to setVisibility, so it must be one of View's
            // visibility constants.
            this.labelTv.setVisibility(viewmodelVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Refreshed whenever the item or its disable value changes, or on full invalidation.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.labelTv, labelTvColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewmodel.disable.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewmodel.disable.getValue()) is true
    flag mapping end*/
}

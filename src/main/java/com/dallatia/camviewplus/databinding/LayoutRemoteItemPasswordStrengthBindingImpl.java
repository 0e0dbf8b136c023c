/*
 * Binds a password-strength row to a UserPasswordStrengthItem. The label TextView gets the item's
 * label text and a colour chosen from its disable LiveData, and the PasswordStrengthView gets the
 * item's selectCount. Setting the item, or a whole-value change in either observed LiveData, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then pushes only the values whose bits are set. The constructor's call
 * to invalidateAll marks a full rebind, so the first pass reads every value.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemPasswordStrengthBindingImpl extends LayoutRemoteItemPasswordStrengthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemPasswordStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root
        // ConstraintLayout, slot 1 the label and slot 2 the strength view. The casts in the
        // private constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks selectCount and slot 1 tracks
        // disable, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordStrengthView) bindings[2]
            );
        // Views located through binding tags have those tags cleared once they are captured, and
        // the root is then tagged with this binding by setRootTag.
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordStrength.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-rebind bit 0x8 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read is under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewmodel, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 29: id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe. A new item therefore refreshes the
            // label text, selectCount and disable colour, and re-registers both LiveData slots
            // against the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to rebind; false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a change arriving while binding
            // runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSelectCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Integer viewmodelSelectCountGetValue = null;
        java.lang.String viewmodelLabelText = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean viewmodelDisableGetValueBoolean = false;
        int viewmodelDisableLabelColor = 0;

        // 0xf is the union of all four bits; nothing is read when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the item bit or the full-rebind bit, so a change in a LiveData alone leaves
            // the label text untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.selectCount
                    viewmodelSelectCount = viewmodel.getSelectCount();
                }
                // Observes the current selectCount LiveData in slot 0. A null argument, as with a
                // null item, stops observing the previous one.
                updateLiveDataRegistration(0, viewmodelSelectCount);


                if (viewmodelSelectCount != null) {
                    // read viewmodel.selectCount.getValue()
                    viewmodelSelectCountGetValue = viewmodelSelectCount.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                updateLiveDataRegistration(1, viewmodelDisable);


                // A null LiveData or a null value leaves viewmodelDisableGetValue null. safeUnbox
                // below turns that into false, so the label falls back to black.
                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read viewmodel.disable.getValue()
                viewmodelDisableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if(viewmodelDisableGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                viewmodelDisableLabelColor = (viewmodelDisableGetValueBoolean) ? getColorFromResource(labelTv, R.color.graybg) : getColorFromResource(labelTv, R.color.black);
            }
        }
        // Each view is touched only for its own bits: label text on 0xc, label colour on 0xe and
        // strength count on 0xd.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.labelTv, viewmodelDisableLabelColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null selectCount value is unboxed to 0 before it reaches
            // PasswordStrengthView.setSelectCount.
            com.dallatia.camviewplus.customwidget.PasswordStrengthView.setSelectCount(this.passwordStrength, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectCountGetValue));
        }
    }
    // 0x1: viewmodel.selectCount, 0x2: viewmodel.disable, 0x4: viewmodel, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

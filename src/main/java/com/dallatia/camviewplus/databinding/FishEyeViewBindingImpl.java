/*
 * Maps the LinearLayout root and seventeen id-tagged children, four ConstraintLayouts and thirteen
 * ImageViews, into an eighteen-slot array, then hands the children to FishEyeViewBinding's
 * constructor. There are no included layouts and no observed fields, so onFieldChange always
 * answers false. setViewModel ORs in 0x1 and invalidateAll assigns 0x2, and each requests a
 * rebind. executeBindings snapshots and clears those flags under the lock and reads mViewModel,
 * but no view setter follows, so a pass only empties the flags.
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

public class FishEyeViewBindingImpl extends FishEyeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings receives null for included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 17 follow this order, and slot 0 is the root, which needs no entry.
        // The super call reads bindings[1] to bindings[17] in this same order, so a new id needs a
        // new slot, a larger count for mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.constraint_display, 1);
        sViewsWithIds.put(R.id.constraint_fish_eye, 2);
        sViewsWithIds.put(R.id.constraint_fish_tool, 3);
        sViewsWithIds.put(R.id.constraint_install, 4);
        sViewsWithIds.put(R.id.iv2way, 5);
        sViewsWithIds.put(R.id.iv4way, 6);
        sViewsWithIds.put(R.id.iv_auto_cruise, 7);
        sViewsWithIds.put(R.id.iv_ceil, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.iv_cylinder, 10);
        sViewsWithIds.put(R.id.iv_desktop, 11);
        sViewsWithIds.put(R.id.iv_fish, 12);
        sViewsWithIds.put(R.id.iv_flat, 13);
        sViewsWithIds.put(R.id.iv_init_fish, 14);
        sViewsWithIds.put(R.id.iv_initial, 15);
        sViewsWithIds.put(R.id.iv_tilt, 16);
        sViewsWithIds.put(R.id.iv_wall, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FishEyeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FishEyeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards the all-ones start value; hasPendingBindings then reports
                // true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this object's flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after setViewModel on a fresh binding the flags are 0x2 | 0x1 = 0x3, and
            // this pass resets them to 0.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

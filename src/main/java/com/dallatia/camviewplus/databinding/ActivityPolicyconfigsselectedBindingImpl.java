/*
 * Binds the policy-config selection screen, which has no observed data. mapBindings fills three
 * slots found by view id (root ConstraintLayout at 0, toolbar at 1, recycler at 2), and the
 * constructor passes zero observed fields. mDirtyFlags only records that an invalidation is
 * pending. executeBindings clears it without touching any view, and setViewModel just stores the
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedViewModel;

public class ActivityPolicyconfigsselectedBindingImpl extends ActivityPolicyconfigsselectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts; both child views are located by their ids alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policyconfig_toolbar, 1);
        sViewsWithIds.put(R.id.policycongfig_recyclerview, 2);
    }

    public ActivityPolicyconfigsselectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPolicyconfigsselectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0, (RSToolbar) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and it only marks that a pass is due.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no nested binding there is nothing else to ask once the local flags are clear.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PolicyConfigsSelectedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PolicyConfigsSelectedViewModel ViewModel) {
        // No dirty bit or rebind request follows, so storing a view model updates no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view reads the view model.
            mDirtyFlags = 0;
        }
    }
}

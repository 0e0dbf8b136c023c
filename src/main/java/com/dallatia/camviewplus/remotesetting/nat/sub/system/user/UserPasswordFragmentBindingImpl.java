/*
 * Implements the password screen binding on a ConstraintLayout root. Construction maps the three
 * bound views, registers the included title binding and schedules a full bind. Setters record what
 * changed in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, pushes the title into the included layout when needed, then runs that layout's own
 * pending bindings. The included layout is kept in step for invalidation, pending checks and the
 * lifecycle owner.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

public class UserPasswordFragmentBindingImpl extends UserPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three bound views: the root at index 0 includes layout_remote_title at index
        // 1, and recycler_password is found by id at index 2. These indices match the bindings
        // array read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_remote_title"},
                new int[]{1},
                new int[]{R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_password, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag bits: 0x1 titleLayout, 0x2 title, 0x8 invalidate all
    private long mDirtyFlags;

    public UserPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2],
                (LayoutRemoteTitleBinding) bindings[1]
        );
        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child so it is rebound along with this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them, since a full rebind covers every
            // other change.
            mDirtyFlags = 8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings pending in the included title layout count as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only title and viewModel are accepted. Any other id returns false, so the caller knows
        // the variable is not part of this layout.
        if (BR.title == variableId) {
            setTitle((BaseRemoteTitle) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UserPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable BaseRemoteTitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Marks the title as changed so the next executeBindings passes it to the title
            // layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setViewModel(@Nullable UserPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included title layout, the single tracked field given to the base
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Only a change to the whole child binding counts. Other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRemoteTitle title = mTitle;
        // 0xa combines the title bit 0x2 and the full-rebind bit 0x8. After setTitle, 0x2 & 0xa is
        // nonzero and the title is pushed. A flag of only 0x1 (title layout changed) gives 0 and
        // skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            titleLayout.setTitleVm(title);
        }
        // The child's own pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
    }
}

/*
 * Connects the user-list layout to its variables through dirty bits. Setters and change callbacks
 * OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, pushes the title into the included title bar when its bits are set, then runs that
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also cover the
 * child binding, so the title bar refreshes together with this one.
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

public class UserListFragmentBindingImpl extends UserListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound slots: the root at index 0, the included title layout at index 1 and the
        // recycler view at index 2, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_remote_title"},
                new int[]{1},
                new int[]{R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count; field 0 is titleLayout, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (LayoutRemoteTitleBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so rebinds and the lifecycle owner reach it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L is flag 3, which the 0xa mask in executeBindings includes, so a full invalidate
            // always pushes the title again; it also replaces the all-ones starting value.
            mDirtyFlags = 0x8L;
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than title and viewModel, telling callers the variable does
        // not exist in this layout.
        boolean variableSet = true;
        // 24: title, 28: viewModel
        if (BR.title == variableId) {
            setTitle((BaseRemoteTitle) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UserListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable BaseRemoteTitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Flag 1 marks the title dirty; notifyPropertyChanged lets listeners on the @Bindable
            // title react.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setViewModel(@Nullable UserListViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData inside the title bar binding follows the same
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(LayoutRemoteTitleBinding titleLayout, int fieldId) {
        // Only a change to the whole title binding (BR._all) sets flag 0; other field ids are
        // ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRemoteTitle title = mTitle;
        // 0xa is 0x8 | 0x2, so the title is pushed after invalidateAll or setTitle; a flag-0
        // change alone (0x1) skips setTitleVm and only rebinds the child below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleVm(title);
        }
        // Runs the child's pending bindings whichever flags were set.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

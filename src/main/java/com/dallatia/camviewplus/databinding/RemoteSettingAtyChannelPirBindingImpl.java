/*
 * Concrete binding for the channel PIR remote setting screen. It maps the root, the list and an
 * included title layout whose binding becomes a child of this one. A new title sets flag 1, and
 * executeBindings passes it to the child's setTitleVm and then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on the child as well, and a
 * change reported by the child arrives as local field 0.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingAtyChannelPirBindingImpl extends RemoteSettingAtyChannelPirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: root at 0, included title binding at 1, list at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at index 0 and its binding is stored at index 1, built
        // from the title layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // The list is the only plain view found by id, placed at index 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingAtyChannelPirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingAtyChannelPirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            );
        // Makes the title binding a child of this one, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for a full rebind; the child is invalidated too, so it
                // refreshes all its views as well.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty flags or the child has work left.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; others return false.
        if (BR.title == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle Title) {
        // The title is stored but not observed; only setTitle itself marks flag 1.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that title changed.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child title binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // A whole-object change of the child marks flag 0.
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
            // Reads and clears the flags in one locked step, so changes arriving during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle title = mTitle;
        // 0x6 is flags 1 and 2: a new title or a full rebind. A change reported only by the child
        // sets flag 0 (0x1 & 0x6 == 0), so the title is not passed down again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitleVm(title);
        }
        // Runs the child's pending bindings in this same pass, whether or not the title was passed
        // down.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the album-file screen's layout: a root ConstraintLayout, an included toolbar_layout
 * binding and a RecyclerView, all located by mapBindings from the static include and id tables.
 * The only observed local field is the included toolbar binding; its changes set flag 0x1, while
 * invalidateAll sets the "all" flag 0x4 and also invalidates the toolbar. executeBindings clears
 * the flags and then runs the toolbar's pending bindings, since no view-model value is written
 * into this layout's own views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityAlbumfileBindingImpl extends ActivityAlbumfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included toolbar, 2 the recycler; the entry
        // below says root slot 0 contains toolbar_layout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no binding expressions, so it is placed in slot 2 through
        // this id table.
        sViewsWithIds.put(R.id.albumfile_recycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot (localFieldId 0), used by the
        // included toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        // Registers the toolbar as a child binding so its changes reach onFieldChange and it is
        // rebound with this one.
        setContainedBinding(this.albumfileToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits collapse into the single "all"
                // bit.
                mDirtyFlags = 0x4L;
        }
        albumfileToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any flag set or the included toolbar still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumfileToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false, telling the caller this layout
        // does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel ViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included toolbar so both bindings observe under
        // one owner.
        albumfileToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumfileToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumfileToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding AlbumfileToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (BR._all, a whole-object change) marks the toolbar flag; any other
            // id returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before binding means a change that arrives during this pass sets fresh bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(albumfileToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumfileToolbar
        flag 2 (0x4L): all
    flag mapping end*/
}

/*
 * Connects the add-external-face-infos screen to its view model by routing clicks on the add and
 * delete views to it. It finds the root layout and four views by id. Two listener objects are made
 * once in the constructor, each tagged with an id that _internalCallbackOnClick switches on.
 * executeBindings attaches them only on a full rebind. The callback reads mViewModel at click
 * time, so a later setViewModel needs no reattachment. mDirtyFlags is guarded by synchronising on
 * this and records what needs rebinding between setViewModel or invalidateAll and executeBindings.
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

public class ActivityAddextfaceinfosBindingImpl extends ActivityAddextfaceinfosBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Binding-array index for each view with an id; index 0 is the root, so mapBindings gets
        // five slots.
        sViewsWithIds.put(R.id.addextfaceinfo_add, 1);
        sViewsWithIds.put(R.id.addextfaceinfo_delete, 2);
        sViewsWithIds.put(R.id.addextfaceinfo_recyclerview, 3);
        sViewsWithIds.put(R.id.addextfaceinfo_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAddextfaceinfosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddextfaceinfosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 alone already triggers every
                // binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0x1, though executeBindings binds nothing under it because the listeners
            // read the view model on click.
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
            // Takes and clears the flags in one locked step, so changes made during binding stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.addextfaceinfoAdd.setOnClickListener(mCallback1);
            this.addextfaceinfoDelete.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;
                // A click before a view model is set is ignored.
                if (viewModel != null) {
                    viewModel.onAdd();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

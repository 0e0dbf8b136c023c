/*
 * Binds the edit-group screen, whose root holds a linear container with an included toolbar
 * binding and a recycler view. Its only job is to pass two variables, an OnToolbarListener and an
 * EditGroupViewModel, on to that included toolbar. Each setter stores its variable, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, pushes only the changed values down, and then runs the toolbar's own bindings. The bits
 * are 0x1 for a toolbar change, 0x2 for the view model, 0x4 for the click listener and 0x8 for a
 * full refresh from invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root RelativeLayout and 1 the LinearLayout. 2 is the
        // toolbar binding that slot 1 includes, and 3 is the recycler view, which is found by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"groupchannel_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.groupchannel_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_group, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LiveEditGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array, indexed as set up in the static
        // block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveEditGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots that onFieldChange routes: 0
        // for the toolbar and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes both variables to the toolbar, even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the 0x8 bit alone matches both masks in
                // executeBindings, so any bits already set would add nothing.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding or the included toolbar has changes not
        // yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.base.OnToolbarListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.dallatia.camviewplus.base.OnToolbarListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        // Registers the view model in slot 1 before storing it, so that its later whole-object
        // notifications reach onChangeViewModel and set the same 0x2 bit.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the toolbar and 1 the view model. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, so this bit only keeps mDirtyFlags
                    // non-zero until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a notification for a specific
        // field id returns false.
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
            // Takes and clears the bits under the lock, so a setter running during this pass sets
            // fresh bits for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.base.OnToolbarListener clickListener = mClickListener;
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;

        // 0xc means the click listener or a full refresh. For example, after setClickListener
        // alone (0x4) this branch runs, while the 0xa check below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setViewModel(viewModel);
        }
        // The toolbar's bindings run last so that it sees the values just passed in.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}

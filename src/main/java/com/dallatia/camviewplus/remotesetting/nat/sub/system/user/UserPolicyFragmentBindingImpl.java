/*
 * Binds the user-policy screen layout: it wires the select-all and clear-all icons and texts to
 * the view model and passes the title object into the included title layout. Setters record dirty
 * bits and request a rebind. executeBindings later takes and clears those bits under a lock,
 * applies only the steps they flag, then runs the included layout's bindings. Clicks arrive at
 * _internalCallbackOnClick with a small source id, and the view model is read at click time, so
 * one set after binding still receives clicks.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Serves as the target of its own wrapped click listeners: each one forwards its source id back to
 * _internalCallbackOnClick on this object.
 */
public class UserPolicyFragmentBindingImpl extends UserPolicyFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 0 is the root ConstraintLayout, which includes
        // layout_remote_title into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {5},
            new int[] {R.layout.layout_remote_title});
        // Views with ids but no binding expressions get fixed slots 6 to 8, so the constructor can
        // cast them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.recycler_policy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Dirty bits: 0x1 is the included title layout, 0x2 the title, 0x4 the view model and 0x8 a
     * full invalidation; invalidateAll at the end of the constructor replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public UserPolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a nine-element array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserPolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included title binding is local field
        // 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCleanAll.setTag(null);
        this.ivSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.titleLayout);
        this.tvCleanAll.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 3);
        mCallback107 = new OnClickListener(this, 4);
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        // Sets the 0x8 bit so the first pass attaches the listeners and pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone covers every step: the listener block
                // tests 0x8 and the title block tests 0xa, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included layout too, so it also redraws fully.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including 0x4, which executeBindings never acts
            // on.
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
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not used.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 makes the next pass push the title into the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is recorded, but executeBindings has no step for it; the view model is only read
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Only a change of the whole included binding (BR._all) marks this binding dirty; changes
        // to single fields are left to the included layout.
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
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle title = mTitle;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = mViewModel;

        // The listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCleanAll.setOnClickListener(mCallback106);
            this.ivSelectAll.setOnClickListener(mCallback104);
            this.tvCleanAll.setOnClickListener(mCallback107);
            this.tvSelectAll.setOnClickListener(mCallback105);
        }
        // 0xa is 0x8 or 0x2, so the title is pushed after invalidateAll or setTitle; bits of 0x4
        // alone skip this step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleLayout.setTitleVm(title);
        }
        // Runs the included layout's pending bindings in the same pass.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = mViewModel;



        // Ids 3 and 4 are the clean-all icon and text, and ids 1 and 2 the select-all icon and
        // text, so each pair makes the same view-model call; with a null view model the click does
        // nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCleanAll();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCleanAll();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectAll();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectAll();
                }
                break;
            }
        }
    }
}

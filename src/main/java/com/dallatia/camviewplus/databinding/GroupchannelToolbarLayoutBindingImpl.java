/*
 * Concrete binding for the group-channel toolbar: it fills the views through mapBindings, shows
 * the view model's groupName in tvTitle, and forwards clicks on flTitleMenu and long clicks on
 * llTitle. Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under a lock and updates only the parts whose
 * bits are set. Two observable slots exist: slot 0 for the groupName field and slot 1 for the view
 * model. The two callback objects route back into _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which read the current listener or view model only at the moment
 * of the event.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class GroupchannelToolbarLayoutBindingImpl extends GroupchannelToolbarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to binding indices 4 to 8; indices 0 to 3 are the tagged views
        // (root, flTitleMenu, llTitle, tvTitle) whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_title_menu, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.fl_title_next, 7);
        sViewsWithIds.put(R.id.iv_title_next, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback22;

    public GroupchannelToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8 from the id map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupchannelToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate the views so they don't linger on them after the lookup.
        this.flTitleMenu.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 is enough for a full pass: the 0xb mask in executeBindings
                // includes 0x8, so the title text is re-read as well as the listeners attached.
                mDirtyFlags = 0x8L;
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
            // No binding step reads the listener; clicks read mClickListener when they happen, so
            // a new listener works without a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        // Observing the view model as a whole routes its change notifications to
        // onChangeViewModel, which sets flag 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // Only whole-object notifications count; ObservableField reports its changes with BR._all,
        // so setting groupName marks flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.base.OnToolbarListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        java.lang.String viewModelGroupNameGet = null;
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;

        // Mask 0xb is groupName 0x1, viewModel 0x2 and full pass 0x8. Example: after setViewModel
        // the flags are 0x2, and 0x2 & 0xb is 2, so the text is re-read; after only
        // setClickListener they are 0x4, and 0x4 & 0xb is 0, so this is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                // Re-registering slot 0 with the current field, even null, moves observation off
                // the field of a previous view model.
                updateRegistration(0, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        // Only on a full pass; the callback objects never change, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flTitleMenu.setOnClickListener(mCallback21);
            this.llTitle.setOnLongClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or groupName leaves viewModelGroupNameGet null, so the title text
            // is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGroupNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.dallatia.camviewplus.base.OnToolbarListener clickListener = mClickListener;



        // The click is ignored while no listener is set.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClickLeft();
        }
    }
    /**
     * The long click counts as handled only when editGroupName returns true; with no view model it
     * returns false.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNullViewModelEditGroupNamecallbackArg0 = false;
        // viewModel
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNullViewModelEditGroupNamecallbackArg0 = viewModelJavaLangObjectNull;
        if (viewModelJavaLangObjectNullViewModelEditGroupNamecallbackArg0) {


            return viewModel.editGroupName(callbackArg_0);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one channel-group list row to a LiveChannelGroupItemViewModel, showing the group's
 * channel-count text in the group label and routing row taps to the view model. Changes arrive
 * through onFieldChange, which sets bits in mDirtyFlags: 0x1 for the count observable, 0x2 for the
 * group and 0x4 for the view model, while 0x8 marks a full refresh. executeBindings takes and
 * clears that mask under the lock, re-reads the view model, group and observable chain, and
 * attaches the listeners only on a full refresh. Taps come back through the listener objects into
 * _internalCallbackOnClick or _internalCallbackOnLongClick, which pick a view-model method by
 * source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LiveChannelGroupItemBindingImpl extends LiveChannelGroupItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    /**
     * sIncludes is null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 must match the bindings[4] and bindings[5] casts in the private
        // constructor.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.right, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback186;
    /**
     * Each listener carries a source id that the callback methods switch on: mCallback186 is 3
     * (edit icon), mCallback187 is 4 (mboundView3), mCallback184 is 1 (label click) and
     * mCallback185 is 2 (label long click).
     */
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnLongClickListener mCallback185;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveChannelGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 sizes the bindings array for slots 0 to 5, the highest being the
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveChannelGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the layout markers that mapBindings used to locate these views.
        this.ivEdit.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenu.setTag(null);
        this.tvLiveGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback184 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        // Dirties the row so the first executeBindings attaches the listeners and sets the label
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 alone is enough because it falls inside the 0xf
                // test for the text and also passes the 0x8 test for the listeners.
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
        // Returning false for an unknown id tells the caller this binding does not use that
        // variable.
        boolean variableSet = true;
        // 28: viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel ViewModel) {
        // Slot 2 observes the view model itself; a new object replaces the previous registration,
        // and null clears it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must match the
        // slot used there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupGroupChannelCountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroup((com.dallatia.camviewplus.model.data.RSGroup) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupGroupChannelCountObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupGroupChannelCountObservable, int fieldId) {
        // Only whole-object (BR._all) notifications dirty the row; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup(com.dallatia.camviewplus.model.data.RSGroup ViewModelGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupGroupChannelCountObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupGroupChannelCountObservable = null;
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSGroup viewModelGroup = null;

        // Any of the four bits re-reads the chain; a null at any step carries null forward, so a
        // missing view model leaves the label text null.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel.group
                    viewModelGroup = (viewModel != null) ? viewModel.getGroup() : null;


                    // read viewModel.group.groupChannelCountObservable
                    viewModelGroupGroupChannelCountObservable = (viewModelGroup != null) ? viewModelGroup.groupChannelCountObservable : null;
                    // Re-registering on each pass moves observers to the current group and
                    // observable; a null value unregisters that slot.
                    updateRegistration(1, viewModelGroup);
                    updateRegistration(0, viewModelGroupGroupChannelCountObservable);


                    if (viewModelGroupGroupChannelCountObservable != null) {
                        // read viewModel.group.groupChannelCountObservable.get()
                        viewModelGroupGroupChannelCountObservableGet = viewModelGroupGroupChannelCountObservable.get();
                    }
        }
        // Listeners are attached only on a full refresh, since the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivEdit.setOnClickListener(mCallback186);
            this.mboundView3.setOnClickListener(mCallback187);
            this.tvLiveGroup.setOnClickListener(mCallback184);
            this.tvLiveGroup.setOnLongClickListener(mCallback185);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: the count observable fires, giving mask 0x1; 0x1 & 0xf is nonzero, so the
            // text is reset, while 0x1 & 0x8 is zero, so the listeners are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveGroup, viewModelGroupGroupChannelCountObservableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 3, 4 and 1 are the click listeners; id 2 arrives only through the long-click
        // callback. A null view model makes every tap do nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editGroupClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteGroup();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGroupClick();
                }
                break;
            }
        }
    }
    /**
     * The view model's result becomes the long-click return value, so when no view model is set it
     * returns false and the long click is reported as not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.editGroupName(callbackArg_0)
        boolean viewModelEditGroupNameCallbackArg_0 = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelEditGroupNameCallbackArg_0 = viewModel.editGroupName(callbackArg_0);
        }
        return viewModelEditGroupNameCallbackArg_0;
    }
}

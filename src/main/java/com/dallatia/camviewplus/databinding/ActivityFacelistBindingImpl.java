/*
 * Connects the face list screen to a FaceListViewModel: four text buttons, a fragment container, a
 * recycler and a toolbar. Setting the view model, invalidating, or a change in one of three
 * registered observables marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits, reads only the observables those bits select, and applies text and
 * visibility; the click listeners are attached only on a full invalidate. Each click comes back
 * with its source id to _internalCallbackOnClick, which calls the matching view model action.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivityFacelistBindingImpl extends ActivityFacelistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included bindings; the toolbar is a plain view found by id.
        sIncludes = null;
        // The toolbar and recycler carry no bound expressions, so they are located by id into
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facelist_toolbar, 6);
        sViewsWithIds.put(R.id.facelist_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityFacelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFacelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; the views map as 3 add, 5 container, 1 delete,
        // 4 move, 7 recycler, 2 select, 6 toolbar.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[6]
            );
        // Clearing the tags removes the layout markers used during mapping.
        this.facelistAdd.setTag(null);
        this.facelistContainer.setTag(null);
        this.facelistDelete.setTag(null);
        this.facelistMove.setTag(null);
        this.facelistSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 4);
        // This replaces the all-ones start value of mDirtyFlags with 0x10 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every read mask (0x19, 0x1a, 0x1c), so this rereads everything and
                // also attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // With no included bindings, only this object's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than BR.viewModel.
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new or null view model refreshes all three
            // observables and their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserTvSelectAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserVisiblityDelete((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowFragment((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserTvSelectAll(androidx.databinding.ObservableField<java.lang.String> ViewModelObserTvSelectAll, int fieldId) {
        // Only a BR._all notification marks the bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblityDelete(androidx.databinding.ObservableInt ViewModelViewStatusObserVisiblityDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFragment(androidx.databinding.ObservableInt ViewModelShowFragment, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStatusObserVisiblityDeleteGet = 0;
        androidx.databinding.ObservableInt viewModelViewStatusObserVisiblityDelete = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserTvSelectAll = null;
        java.lang.String viewModelObserTvSelectAllGet = null;
        androidx.databinding.ObservableInt viewModelShowFragment = null;
        int viewModelShowFragmentGet = 0;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel.ViewStatus viewModelViewStatus = null;

        // 0x1f covers every flag. For example, a change in showFragment alone gives 0x4, so only
        // the 0x1c block runs and only the container's visibility is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserTvSelectAll
                        viewModelObserTvSelectAll = viewModel.obserTvSelectAll;
                    }
                    // Registering under slot 0 sends later changes to
                    // onChangeViewModelObserTvSelectAll; null clears the earlier registration.
                    updateRegistration(0, viewModelObserTvSelectAll);

                    if (viewModelObserTvSelectAll != null) {
                        // read viewModel.obserTvSelectAll.get()
                        viewModelObserTvSelectAllGet = viewModelObserTvSelectAll.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }

                // A null viewStatus leaves the observable null and the visibility value 0
                // (VISIBLE).
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserVisiblityDelete
                    viewModelViewStatusObserVisiblityDelete = viewModelViewStatus.obserVisiblityDelete;
                }
                // Slot 1 is registered or cleared even when viewStatus is missing, so a stale
                // observable from an earlier model stops triggering rebinds.
                updateRegistration(1, viewModelViewStatusObserVisiblityDelete);


                if (viewModelViewStatusObserVisiblityDelete != null) {
                    // read viewModel.viewStatus.obserVisiblityDelete.get()
                    viewModelViewStatusObserVisiblityDeleteGet = viewModelViewStatusObserVisiblityDelete.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFragment
                        viewModelShowFragment = viewModel.showFragment;
                    }
                    // Slot 2 routes showFragment changes to onChangeViewModelShowFragment.
                    updateRegistration(2, viewModelShowFragment);


                if (viewModelShowFragment != null) {
                    // read viewModel.showFragment.get()
                    viewModelShowFragmentGet = viewModelShowFragment.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // This happens only when bit 0x10 is set; the listeners read mViewModel when clicked,
            // so a view model change needs no re-attachment.
            this.facelistAdd.setOnClickListener(mCallback28);
            this.facelistDelete.setOnClickListener(mCallback26);
            this.facelistMove.setOnClickListener(mCallback29);
            this.facelistSelect.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // One observable drives the add, delete and move buttons together; the select button's
            // visibility is not bound here.
            this.facelistAdd.setVisibility(viewModelViewStatusObserVisiblityDeleteGet);
            this.facelistDelete.setVisibility(viewModelViewStatusObserVisiblityDeleteGet);
            this.facelistMove.setVisibility(viewModelViewStatusObserVisiblityDeleteGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // showFragment's int goes straight to setVisibility, so it must hold a View visibility
            // constant.
            this.facelistContainer.setVisibility(viewModelShowFragmentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null string from a missing observable is passed on to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facelistSelect, viewModelObserTvSelectAllGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor; an unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectAll();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddFace();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDelete();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoveTo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserTvSelectAll
        flag 1 (0x2L): viewModel.viewStatus.obserVisiblityDelete
        flag 2 (0x4L): viewModel.showFragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

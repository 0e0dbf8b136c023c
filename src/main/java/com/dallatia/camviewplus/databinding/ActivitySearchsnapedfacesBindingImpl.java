/*
 * Binds activity_searchsnapedfaces to a FaceSearchSnapedFacesViewModel. Three observables of the
 * view model drive the views: a Bitmap field feeds the picture ImageView, and two ObservableInts
 * set the visibility of that ImageView and of the picture RecyclerView. The search Button's click
 * calls the view model's onStartSearch. Observable changes arrive in onFieldChange, which sets one
 * dirty bit per source, and executeBindings reruns only the blocks whose mask matches a set bit,
 * re-registering each observable as it goes.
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

public class ActivitySearchsnapedfacesBindingImpl extends ActivitySearchsnapedfacesBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 carries the toolbar include placed in slot 3, the Button
        // and ImageView take slots 1 and 2 from their binding tags, and the id map below fills
        // slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.searchsnapedfaces_picture_recycler, 5);
        sViewsWithIds.put(R.id.searchsnapedfaces_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundSearch;
    @NonNull
    private final android.widget.ImageView mboundPicture;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySearchsnapedfacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchsnapedfacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: slot 0 is the toolbar, slot 1 the Bitmap field, and
        // slots 2 and 3 the two ObservableInts. These match the cases in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.searchsnapedfacesToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundSearch = (android.widget.Button) bindings[1];
        this.mboundSearch.setTag(null);
        this.mboundPicture = (android.widget.ImageView) bindings[2];
        this.mboundPicture.setTag(null);
        setRootTag(root);
        // Source id 1 routes the Button's clicks to case 1 of _internalCallbackOnClick.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x20, which selects every block of executeBindings
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four masks in executeBindings, so a full invalidation
                // rebinds every view and re-attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        searchsnapedfacesToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchsnapedfacesToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sets off the three observable blocks (masks 0x32, 0x34 and 0x38) but not
            // the listener block, which tests only 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchsnapedfacesToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot and casts the object to the type registered there,
        // so slot numbers here and in updateRegistration must agree.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchsnapedfacesToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObserImageViewBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelObserShowImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObserShowImageRecycler((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler below, only BR._all marks the bit and returns true to schedule a rebind;
     * other field ids return false.
     */
    private boolean onChangeSearchsnapedfacesToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SearchsnapedfacesToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the Bitmap field alone sets 0x2, which matches only the 0x32 mask, so only the
     * image is reassigned.
     */
    private boolean onChangeViewModelObserImageViewBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelObserImageViewBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserShowImageView(androidx.databinding.ObservableInt ViewModelObserShowImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserShowImageRecycler(androidx.databinding.ObservableInt ViewModelObserShowImageRecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel viewModel = mViewModel;

        // viewModel.obserImageViewBitmap
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelObserImageViewBitmap = null;
            android.graphics.Bitmap viewModelObserImageViewBitmapGet = null;
            if (viewModel != null) {
                viewModelObserImageViewBitmap = viewModel.obserImageViewBitmap;
            }
            // Moves the observation in slot 1 to the current field, so the field of a replaced
            // view model stops causing rebinds; with a null view model the slot is cleared.
            updateRegistration(1, viewModelObserImageViewBitmap);
            if (viewModelObserImageViewBitmap != null) {
                viewModelObserImageViewBitmapGet = viewModelObserImageViewBitmap.get();
            }
            // Passes null when either the view model or its field is null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.mboundPicture, viewModelObserImageViewBitmapGet);
        }

        // viewModel.obserShowImageView
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableInt viewModelObserShowImageView = null;
            // Defaults to 0, which is View.VISIBLE, so the ImageView is shown when there is no
            // view model.
            int viewModelObserShowImageViewGet = 0;
            if (viewModel != null) {
                viewModelObserShowImageView = viewModel.obserShowImageView;
            }
            updateRegistration(2, viewModelObserShowImageView);
            if (viewModelObserShowImageView != null) {
                viewModelObserShowImageViewGet = viewModelObserShowImageView.get();
            }
            // The int is used directly as a visibility value, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundPicture.setVisibility(viewModelObserShowImageViewGet);
        }

        // viewModel.obserShowImageRecycler
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableInt viewModelObserShowImageRecycler = null;
            // Same default of 0 as above: the picture RecyclerView stays visible when there is no
            // view model.
            int viewModelObserShowImageRecyclerGet = 0;
            if (viewModel != null) {
                viewModelObserShowImageRecycler = viewModel.obserShowImageRecycler;
            }
            updateRegistration(3, viewModelObserShowImageRecycler);
            if (viewModelObserShowImageRecycler != null) {
                viewModelObserShowImageRecyclerGet = viewModelObserShowImageRecycler.get();
            }
            this.searchsnapedfacesPictureRecycler.setVisibility(viewModelObserShowImageRecyclerGet);
        }
        // Only a full invalidation re-attaches the listener. The listener reads mViewModel on each
        // click, so swapping view models needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundSearch.setOnClickListener(mCallback1);
        }
        // Runs on every pass, whatever bits are set.
        executeBindingsOn(searchsnapedfacesToolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Passes the clicked Button through; a null view model makes the click do
                    // nothing.
                    viewModel.onStartSearch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchsnapedfacesToolbar
        flag 1 (0x2L): viewModel.obserImageViewBitmap
        flag 2 (0x4L): viewModel.obserShowImageView
        flag 3 (0x8L): viewModel.obserShowImageRecycler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Connects the views of the activity_snapedfacesdetails layout to a
 * FaceSnapedFacesDetailsViewModel. Two observable booleans in the view model's viewStatus enable
 * or disable the next and previous views, the view model's observable drawable is shown in the
 * image switcher, and clicks on play, previous and next call onPlay, onPrevious and onNext. Each
 * source of change sets its own bit in mDirtyFlags: 0x1 toolbar, 0x2 next flag, 0x4 previous flag,
 * 0x8 drawable, 0x10 view model and 0x20 full refresh. requestRebind schedules executeBindings,
 * which takes and clears the bits under the lock and updates only views whose mask overlaps them.
 * The included toolbar binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements the OnClickListener.Listener callback so the three click listeners built in the
 * constructor all report to _internalCallbackOnClick, each with its own id.
 */
public class ActivitySnapedfacesdetailsBindingImpl extends ActivitySnapedfacesdetailsBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the mapped view array; the view at index 0 (the root) contains the
        // toolbar_layout include, whose binding lands at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is located by its id and stored at index 6, while the views at indexes 1 to
        // 4 are located through the tags cleared in the constructor.
        sViewsWithIds.put(R.id.snapedfacesdetails_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySnapedfacesdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySnapedfacesdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots handled in onFieldChange: 0 toolbar, 1 next flag, 2
        // previous flag, 3 drawable.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageSwitcher) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.rootLayout.setTag(null);
        this.snapedfacesdetailsNext.setTag(null);
        this.snapedfacesdetailsPicture.setTag(null);
        this.snapedfacesdetailsPlay.setTag(null);
        this.snapedfacesdetailsPrevious.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.snapedfacesdetailsToolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass so the listeners and initial values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x20 alone is enough because
                // every update mask in executeBindings (0x32, 0x34, 0x38 and 0x20) contains it, so
                // one pass refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is reset through its own invalidateAll, because bit 0x1 is not set
        // here.
        snapedfacesdetailsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any bit is set here or when the included toolbar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (snapedfacesdetailsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false, so the caller
        // learns this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the next, previous and drawable masks, so setting a new view model,
            // or null, re-reads all three values on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        snapedfacesdetailsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (or slot 0 for the toolbar), and a
        // true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSnapedfacesdetailsToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserNextClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPerviousClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObseBitmapDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSnapedfacesdetailsToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SnapedfacesdetailsToolbar, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1; any other id returns false and leaves the
        // flags as they were, and the three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNextClickable(androidx.databinding.ObservableBoolean ViewModelViewStatusObserNextClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPerviousClickable(androidx.databinding.ObservableBoolean ViewModelViewStatusObserPerviousClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObseBitmapDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObseBitmapDrawable, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStatusObserNextClickableGet = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel.ViewStatus viewModelViewStatus = null;
        android.graphics.drawable.Drawable viewModelObseBitmapDrawableGet = null;
        boolean viewModelViewStatusObserPerviousClickableGet = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObseBitmapDrawable = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserNextClickable = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserPerviousClickable = null;

        // 0x3e is every bit except 0x1, so a change to the toolbar alone skips all view model
        // reads and only runs the toolbar's bindings at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x36 is 0x20, 0x10, 0x4 and 0x2, so viewStatus is read only when one of its flags or
            // the view model changed, and a drawable-only change (0x8) skips it.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    if ((dirtyFlags & 0x32L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserNextClickable
                                viewModelViewStatusObserNextClickable = viewModelViewStatus.obserNextClickable;
                            }
                        // Called even with null, so the listener on an earlier observable is
                        // dropped and slot 1 follows only the current one.
                        updateRegistration(1, viewModelViewStatusObserNextClickable);


                        // With no view model, no viewStatus or no observable, the value stays
                        // false and next ends up disabled.
                        if (viewModelViewStatusObserNextClickable != null) {
                            // read viewModel.viewStatus.obserNextClickable.get()
                            viewModelViewStatusObserNextClickableGet = viewModelViewStatusObserNextClickable.get();
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserPerviousClickable
                                viewModelViewStatusObserPerviousClickable = viewModelViewStatus.obserPerviousClickable;
                            }
                        updateRegistration(2, viewModelViewStatusObserPerviousClickable);


                        if (viewModelViewStatusObserPerviousClickable != null) {
                            // read viewModel.viewStatus.obserPerviousClickable.get()
                            viewModelViewStatusObserPerviousClickableGet = viewModelViewStatusObserPerviousClickable.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obseBitmapDrawable
                        viewModelObseBitmapDrawable = viewModel.obseBitmapDrawable;
                    }
                updateRegistration(3, viewModelObseBitmapDrawable);


                if (viewModelObseBitmapDrawable != null) {
                    // read viewModel.obseBitmapDrawable.get()
                    viewModelObseBitmapDrawableGet = viewModelObseBitmapDrawable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: dirty bits 0x2 alone match 0x32 and update next, while 0x4 alone does not,
            // so next keeps its state.
            this.snapedfacesdetailsNext.setEnabled(viewModelViewStatusObserNextClickableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh (0x20), because they read mViewModel
            // when clicked rather than when bound.
            this.snapedfacesdetailsNext.setOnClickListener(mCallback2);
            this.snapedfacesdetailsPlay.setOnClickListener(mCallback1);
            this.snapedfacesdetailsPrevious.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null view model or an empty observable passes null here.
            this.snapedfacesdetailsPicture.setImageDrawable(viewModelObseBitmapDrawableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.snapedfacesdetailsPrevious.setEnabled(viewModelViewStatusObserPerviousClickableGet);
        }
        // Runs the included toolbar's pending bindings in the same pass, whether or not bit 0x1
        // was set.
        executeBindingsOn(snapedfacesdetailsToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel = mViewModel;



        // sourceId is the id given to each listener in the constructor, and an id matching no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Each case uses the view model captured above, so a click with no view model set
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPlay();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrevious();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNext();
                }
                break;
            }
        }
    }
}

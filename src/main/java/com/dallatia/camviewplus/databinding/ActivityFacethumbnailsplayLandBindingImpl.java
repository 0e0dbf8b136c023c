/*
 * Keeps the landscape face-thumbnail playback screen in step with a FaceThumbnailsPlayViewModel.
 * Setting the view model, or a change reported by one of its observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * object's lock and reads only the values whose bits are set. It re-registers listeners on the
 * observables it reads and writes the date text, the pager indicator text and the visibilities.
 * The included time bar and land tool layouts are invalidated, given the lifecycle owner and
 * executed together with this binding, and the bits follow the flag map at the end of the class.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityFacethumbnailsplayLandBindingImpl extends ActivityFacethumbnailsplayLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings. Root slot 0 carries the land tool
        // include, which lands in slot 7. View slot 3 carries the time bar include, which lands in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_faceplay_tool_land"},
            new int[] {7},
            new int[] {R.layout.layout_faceplay_tool_land});
        sIncludes.setIncludes(3, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {6},
            new int[] {R.layout.layout_scalabletimebarview});
        // The video viewer has only an id and no expression, so it is mapped to slot 8 purely for
        // field access.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facethumbnailsplay_videoviwer, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityFacethumbnailsplayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by slot, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (ids 0 to 5) that onFieldChange dispatches on;
        // each id n maps to dirty bit 1<<n.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tag that mapBindings read from each bound view frees the view's tag for
        // other use.
        this.clTimebar.setTag(null);
        this.facethumbnailsplayDate.setTag(null);
        this.facethumbnailsplayParentview.setTag(null);
        this.facethumbnailsplayViewpager.setTag(null);
        // Registering the includes as contained bindings ties their rebinds and lifecycle to this
        // binding.
        setContainedBinding(this.includeTimebar);
        setContainedBinding(this.landTool);
        this.llDate.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it
        // instead of creating another.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 falls inside every read and write mask in executeBindings (0xd0, 0xe0,
                // 0xca, 0xc2, 0xc8, 0xc0), so assigning it rather than OR-ing still covers any bit
                // already pending.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, otherwise their own views would not refresh on a
        // full invalidate.
        includeTimebar.invalidateAll();
        landTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        if (landTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 appears in every mask, so a new view model rereads all texts and visibilities
            // and hands the model to landTool.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTimebar.setLifecycleOwner(lifecycleOwner);
        landTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3, 4 and 5 match the updateRegistration calls in executeBindings, and 0 and 2 are
        // the includes. Unknown ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserLandViewPagerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLandTool((com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserLandToolBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObserPagerIndicator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        // Only a whole-object notification (BR._all) marks the include dirty; a change to any
        // single property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandViewPagerVisibility(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLandViewPagerVisibility, int fieldId) {
        // A change to the pager-visibility boolean sets bit 1, which selects the 0xc2 read and
        // write branches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandTool(com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding LandTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandToolBarVisibility(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLandToolBarVisibility, int fieldId) {
        // A change to the toolbar-visibility boolean sets bit 3, which selects the 0xc8 branches
        // covering both the tool bar and the date row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewStatusObserLandViewPagerVisibility = null;
        androidx.databinding.ObservableField observerPagerIndicator = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        java.lang.String viewModelCalendarDate = null;
        boolean viewStatusObserLandViewPagerVisibilityViewVISIBLEViewModelViewStatusObserLandViewPagerVisibilityViewGONEsVIEWVISIBLE = false;
        int ViewModelViewStatusObserLandViewPagerVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandViewPagerVisibilityViewInt1VIEWVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewStatusObserLandToolBarVisibility = null;
        boolean viewStatusObserLandToolBarVisibilityViewVISIBLEViewModelViewStatusObserLandToolBarVisibilityViewGONEsVIEWVISIBLE = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewStatus = null;
        java.lang.String viewModelObserPagerIndicator = null;
        androidx.databinding.ObservableField calendarDate = null;
        int viewModelViewStatusObserLandToolBarVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandToolBarVisibilityViewInt1VIEWVISIBLE = 0;

        // 0xfa covers bits 1, 3, 4, 5, 6 and 7, every source that needs a value read. When only
        // include bits 0 or 2 are set, all reads are skipped.
        if ((dirtyFlags & 0xfaL) != 0) {


            // 0xd0 is bits 4, 6 and 7: the pager indicator changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserPagerIndicator
                        observerPagerIndicator = viewModel.obserPagerIndicator;
                    }
                    // Moves the slot-4 listener to the current field, or drops it when the field
                    // is null. Changes on a previous view model's field then stop marking this
                    // binding.
                    updateRegistration(4, observerPagerIndicator);


                    // With a null view model or field the text stays null, and setText below
                    // clears the indicator.
                    if (observerPagerIndicator != null) {
                        // read viewModel.obserPagerIndicator.get()
                        viewModelObserPagerIndicator = (java.lang.String) observerPagerIndicator.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendarDate
                        calendarDate = viewModel.calendarDate;
                    }
                    updateRegistration(5, calendarDate);


                    if (calendarDate != null) {
                        // read viewModel.calendarDate.get()
                        viewModelCalendarDate = (java.lang.String) calendarDate.get();
                    }
            }
            // 0xca is bits 1, 3, 6 and 7. viewStatus is read once here and shared by both
            // visibility branches.
            if ((dirtyFlags & 0xcaL) != 0) {


                // read viewModel.viewStatus
                viewStatus = viewModel != null ? viewModel.viewStatus : null;
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewStatus != null) {
                            // read viewStatus.obserLandViewPagerVisibility
                            viewStatusObserLandViewPagerVisibility = viewStatus.obserLandViewPagerVisibility;
                        }
                        updateRegistration(1, viewStatusObserLandViewPagerVisibility);


                        // A null viewStatus or observable leaves the boolean false, so the pager
                        // is hidden rather than shown.
                        if (viewStatusObserLandViewPagerVisibility != null) {
                            // read viewStatus.obserLandViewPagerVisibility.get()
                            viewStatusObserLandViewPagerVisibilityViewVISIBLEViewModelViewStatusObserLandViewPagerVisibilityViewGONEsVIEWVISIBLE = viewStatusObserLandViewPagerVisibility.get();
                        }
                    // Records the chosen branch only in the local copy of the flags. For example,
                    // get() true adds 0x800 and yields 0x0 (VISIBLE), while false adds 0x400 and
                    // yields 0x8 (GONE).
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewStatusObserLandViewPagerVisibilityViewVISIBLEViewModelViewStatusObserLandViewPagerVisibilityViewGONEsVIEWVISIBLE) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read obserLandViewPagerVisibility.get() ? View.VISIBLE : View.GONE
                        ViewModelViewStatusObserLandViewPagerVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandViewPagerVisibilityViewInt1VIEWVISIBLE = ((viewStatusObserLandViewPagerVisibilityViewVISIBLEViewModelViewStatusObserLandViewPagerVisibilityViewGONEsVIEWVISIBLE) ? (0x0) : (0x8));
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewStatus != null) {
                            // read viewStatus.obserLandToolBarVisibility
                            viewStatusObserLandToolBarVisibility = viewStatus.obserLandToolBarVisibility;
                        }
                        updateRegistration(3, viewStatusObserLandToolBarVisibility);


                        // As with the pager, a missing observable leaves this false, so the tool
                        // bar and the date row both become GONE.
                        if (viewStatusObserLandToolBarVisibility != null) {
                            // read viewStatus.obserLandToolBarVisibility.get()
                            viewStatusObserLandToolBarVisibilityViewVISIBLEViewModelViewStatusObserLandToolBarVisibilityViewGONEsVIEWVISIBLE = viewStatusObserLandToolBarVisibility.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewStatusObserLandToolBarVisibilityViewVISIBLEViewModelViewStatusObserLandToolBarVisibilityViewGONEsVIEWVISIBLE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read obserLandToolBarVisibility.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusObserLandToolBarVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandToolBarVisibilityViewInt1VIEWVISIBLE = ((viewStatusObserLandToolBarVisibilityViewVISIBLEViewModelViewStatusObserLandToolBarVisibilityViewGONEsVIEWVISIBLE) ? (0x0) : (0x8));
                }
            }
        }
        // Each write reuses its read mask, so a view is touched only when its value was just
        // computed. For example, a calendarDate change alone (0x20) updates only the date text.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facethumbnailsplayDate, viewModelCalendarDate);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.facethumbnailsplayViewpager.setVisibility(ViewModelViewStatusObserLandViewPagerVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandViewPagerVisibilityViewInt1VIEWVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The land tool root and the date row share one computed visibility, so they always
            // show or hide together.
            this.landTool.getRoot().setVisibility(viewModelViewStatusObserLandToolBarVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandToolBarVisibilityViewInt1VIEWVISIBLE);
            this.llDate.setVisibility(viewModelViewStatusObserLandToolBarVisibilityViewInt0VIEWGONEViewModelViewStatusObserLandToolBarVisibilityViewInt1VIEWVISIBLE);
        }
        // 0xc0 means landTool receives the view model only when it is replaced or on a full
        // invalidate, not on field changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.landTool.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPagerIndicator);
        }
        // The includes run after the outer writes, so landTool binds with the view model set
        // earlier in this same pass.
        executeBindingsOn(includeTimebar);
        executeBindingsOn(landTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTimebar
        flag 1 (0x2L): viewModel.viewStatus.obserLandViewPagerVisibility
        flag 2 (0x4L): landTool
        flag 3 (0x8L): viewModel.viewStatus.obserLandToolBarVisibility
        flag 4 (0x10L): viewModel.obserPagerIndicator
        flag 5 (0x20L): viewModel.calendarDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.viewStatus.obserLandToolBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.viewStatus.obserLandToolBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.viewStatus.obserLandViewPagerVisibility.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.viewStatus.obserLandViewPagerVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

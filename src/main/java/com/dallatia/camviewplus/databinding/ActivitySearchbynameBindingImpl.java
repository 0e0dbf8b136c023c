/*
 * Implements the search-by-name binding. It watches the view model's show-group flag and group
 * text and keeps a dirty-flag bit set that decides which view updates run on the next rebind.
 * executeBindings reads the model and toggles between the group selector and the result views
 * (searchbynameClose, searchbynameOptiaml, the list and the divider) according to
 * obserShowGroupView. It also writes the group name, installs the group click and query-text
 * listeners, and finally runs the included toolbar's own bindings. Invalidation, pending checks
 * and the lifecycle owner are passed on to the nested toolbar binding so both stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivitySearchbynameBindingImpl extends ActivitySearchbynameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_layout, whose binding takes slot 8. Ids without
        // expressions take slots 9 and 10, giving 11 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchbyname_ll, 9);
        sViewsWithIds.put(R.id.searchbyname_arrow_right, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnSelectGroupListener;

    public ActivitySearchbynameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11-slot array that the private constructor casts into view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchbynameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes three observed-object slots, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchbynameClose.setTag(null);
        this.searchbynameGroup.setTag(null);
        this.searchbynameOptiaml.setTag(null);
        this.searchbynameRecycler.setTag(null);
        this.searchbynameSearchview.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebinds are driven from this
        // binding, which runs it through executeBindingsOn.
        setContainedBinding(this.searchbynameToolbar);
        this.viewLine1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x1b, 0x18, 0x19 and
                // 0x1a). A full invalidation therefore refreshes listeners, visibilities and the
                // group text. The toolbar is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        searchbynameToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here, since its bindings run inside
        // this binding's pass.
        if (searchbynameToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x18, 0x19 and 0x1a, so a new model re-attaches the
            // listeners and re-reads both observed values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so lifecycle-aware values in the toolbar's
        // expressions follow the same lifecycle.
        searchbynameToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are filled by updateRegistration in executeBindings. Slot 2 belongs to the
        // toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserShowGroupView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObserGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSearchbynameToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserShowGroupView(androidx.databinding.ObservableBoolean ViewModelViewStatusObserShowGroupView, int fieldId) {
        // Bit 0x1 is included only by the outer mask 0x1b and the visibility mask 0x19. A flag
        // flip therefore updates visibilities without touching listeners or text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserGroup(androidx.databinding.ObservableField<java.lang.String> ViewModelObserGroup, int fieldId) {
        // Bit 0x2 is in the text mask 0x1a only, so a new group value rewrites mboundView4 alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchbynameToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SearchbynameToolbar, int fieldId) {
        // Bit 0x4 is in none of the tested masks. The toolbar's bindings still run through
        // executeBindingsOn at the end of each pass.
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
            // Flags are copied and cleared under the lock, so changes that arrive mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStatusObserShowGroupViewGetNotViewVISIBLEViewGONE = 0;
        boolean viewStatusObserShowGroupViewGet = false;
        boolean viewStatusObserShowGroupViewGetNot = false;
        java.lang.String modelObserGroupGet = null;
        androidx.appcompat.widget.SearchView.OnQueryTextListener modelQueryTextListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelObserGroup = null;
        int viewStatusObserShowGroupViewViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel model = mViewModel;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel.ViewStatus viewStatus = null;
        OnClickListenerImpl modelOnSelectGroupAndroidxDatabindingViewDataBindingNullCast = null;
        androidx.databinding.ObservableBoolean viewStatusObserShowGroupView = null;

        // 0x1b combines every mask below, so nothing is read when only bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                // One listener object is reused across passes. For a null model no listener is
                // built and both listeners stay null, which clears them on the views.
                if (model != null) {
                    // read model::onSelectGroup
                    modelOnSelectGroupAndroidxDatabindingViewDataBindingNullCast = (((mViewModelOnSelectGroupListener == null) ? (mViewModelOnSelectGroupListener = new OnClickListenerImpl()) : mViewModelOnSelectGroupListener).setValue(model));
                    // read model.queryTextListener
                    modelQueryTextListener = model.queryTextListener;
                }
            }
            // With no model, viewStatus or flag object, the flag reads as false: the group row is
            // hidden and the result views are shown.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.viewStatus
                        viewStatus = model.viewStatus;
                    }


                    if (viewStatus != null) {
                        // read model.viewStatus.obserShowGroupView
                        viewStatusObserShowGroupView = viewStatus.obserShowGroupView;
                    }
                    // Keeps slot 0 on the current flag object; registering null stops observing an
                    // earlier one.
                    updateRegistration(0, viewStatusObserShowGroupView);


                    if (viewStatusObserShowGroupView != null) {
                        // read model.viewStatus.obserShowGroupView.get()
                        viewStatusObserShowGroupViewGet = viewStatusObserShowGroupView.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewStatusObserShowGroupViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !model.viewStatus.obserShowGroupView.get()
                viewStatusObserShowGroupViewGetNot = !viewStatusObserShowGroupViewGet;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewStatusObserShowGroupViewGetNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
                viewStatusObserShowGroupViewViewVISIBLEViewGONE = ((viewStatusObserShowGroupViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
                viewStatusObserShowGroupViewGetNotViewVISIBLEViewGONE = ((viewStatusObserShowGroupViewGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group text is re-read only for bits in 0x1a; a null model or field yields null text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.obserGroup
                        modelObserGroup = model.obserGroup;
                    }
                    // Moves slot 1 to the current obserGroup field, so replacing it also moves the
                    // listener.
                    updateRegistration(1, modelObserGroup);


                    if (modelObserGroup != null) {
                        // read model.obserGroup.get()
                        modelObserGroupGet = modelObserGroup.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.mboundView4, modelObserGroupGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With the flag true, searchbynameGroup is VISIBLE while searchbynameClose,
            // searchbynameOptiaml, searchbynameRecycler and viewLine1 are GONE. With the flag
            // false, each of these is reversed.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.searchbynameClose, viewStatusObserShowGroupViewGetNotViewVISIBLEViewGONE);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.searchbynameGroup, viewStatusObserShowGroupViewViewVISIBLEViewGONE);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.searchbynameOptiaml, viewStatusObserShowGroupViewGetNotViewVISIBLEViewGONE);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.searchbynameRecycler, viewStatusObserShowGroupViewGetNotViewVISIBLEViewGONE);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.viewLine1, viewStatusObserShowGroupViewGetNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for bits 0x8 or 0x10, so the listeners are replaced only when the model
            // changes or on full invalidation.
            this.searchbynameGroup.setOnClickListener(modelOnSelectGroupAndroidxDatabindingViewDataBindingNullCast);
            this.searchbynameSearchview.setOnQueryTextListener(modelQueryTextListener);
        }
        // Runs the included toolbar's pending bindings on every pass, after this layout's own
        // updates.
        executeBindingsOn(searchbynameToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel value;
        /**
         * Points the shared listener at a model. Returning null for a null model means onClick,
         * which calls value directly, is never attached without a model.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectGroup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserShowGroupView
        flag 1 (0x2L): viewModel.obserGroup
        flag 2 (0x4L): searchbynameToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

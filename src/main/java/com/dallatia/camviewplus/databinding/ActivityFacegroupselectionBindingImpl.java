/*
 * Connects the face group selection screen's views to a FaceGroupSelectionViewModel and keeps them
 * in step with its observables. setViewModel, invalidateAll and the observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads just the observables whose bits are set, re-registers them, and writes
 * visibility, selection and text to the check-all views. Clicks on the check-all container come
 * back through _internalCallbackOnClick, which forwards them to the view model. The included
 * toolbar binding is invalidated, checked and bound together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivityFacegroupselectionBindingImpl extends ActivityFacegroupselectionBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) holds one included toolbar_layout, placed in binding slot 4; the 6 is the
     * total slot count and matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        // Views that have an id but no bound expression are found by id; the recycler goes into
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facegroupselection_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ActivityFacegroupselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFacegroupselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (ids 0 to 3, used by updateRegistration and
        // onFieldChange); the slots map as 1 check-all container, 3 image, 5 recycler, 4 toolbar
        // binding, 2 text.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the layout markers the mapping step relied on, so they are not
        // read as data later.
        this.facegroupselectionCheckall.setTag(null);
        this.facegroupselectionIvCheckall.setTag(null);
        // Registers the toolbar binding as a child, so the invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings calls below can reach it.
        setContainedBinding(this.facegroupselectionToolbar);
        this.facegroupselectionTvCheckall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new OnClickListener(this, 1);
        // Field initialisers have already run by this point, so the all-ones start value of
        // mDirtyFlags is replaced by 0x20 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone still runs every read block, because each read mask (0x38,
                // 0x31, 0x34) contains 0x20; it also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        facegroupselectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts as pending here.
        if (facegroupselectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model causes all three observables to
            // be read again and registered against the new instance, or cleared when it is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules executeBindings, so several setter calls made before the next frame
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        facegroupselectionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slots 0, 2 and 3 are
        // observables and slot 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFacegroupselectionToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObserSelectAllBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserVisiblitySelectAll((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelObserSelectAllText, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacegroupselectionToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding FacegroupselectionToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserSelectAllBool(androidx.databinding.ObservableBoolean ViewModelObserSelectAllBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblitySelectAll(androidx.databinding.ObservableInt ViewModelViewStatusObserVisiblitySelectAll, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObserSelectAllText = null;
        androidx.databinding.ObservableInt viewModelViewStatusObserVisiblitySelectAll = null;
        int viewModelViewStatusObserVisiblitySelectAllGet = 0;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance.
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObserSelectAllBool = null;
        java.lang.String viewModelObserSelectAllTextGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel.ViewStatus viewModelViewStatus = null;
        boolean viewModelObserSelectAllBoolGet = false;

        // 0x3d is the union of the three read masks. For example, if only the text observable
        // changed, the flags are 0x1: only the 0x31 block runs and only the text view is updated.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserVisiblitySelectAll
                        viewModelViewStatusObserVisiblitySelectAll = viewModelViewStatus.obserVisiblitySelectAll;
                    }
                    // Registering under slot 3 sends later changes to case 3 of onFieldChange; a
                    // null value clears the registration held from an earlier view model.
                    updateRegistration(3, viewModelViewStatusObserVisiblitySelectAll);

                    if (viewModelViewStatusObserVisiblitySelectAll != null) {
                        // read viewModel.viewStatus.obserVisiblitySelectAll.get()
                        viewModelViewStatusObserVisiblitySelectAllGet = viewModelViewStatusObserVisiblitySelectAll.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserSelectAllText
                        viewModelObserSelectAllText = viewModel.obserSelectAllText;
                    }
                    updateRegistration(0, viewModelObserSelectAllText);

                    if (viewModelObserSelectAllText != null) {
                        // read viewModel.obserSelectAllText.get()
                        viewModelObserSelectAllTextGet = viewModelObserSelectAllText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserSelectAllBool
                        viewModelObserSelectAllBool = viewModel.obserSelectAllBool;
                    }
                    updateRegistration(2, viewModelObserSelectAllBool);

                    // A missing observable leaves the value false, so the image is shown as not
                    // selected.
                    if (viewModelObserSelectAllBool != null) {
                        // read viewModel.obserSelectAllBool.get()
                        viewModelObserSelectAllBoolGet = viewModelObserSelectAllBool.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full invalidate; it does not depend on the view
            // model because the callback reads mViewModel at click time.
            this.facegroupselectionCheckall.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int is passed through unchanged, so the observable must hold VISIBLE, INVISIBLE
            // or GONE.
            this.facegroupselectionCheckall.setVisibility(viewModelViewStatusObserVisiblitySelectAllGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.facegroupselectionIvCheckall.setSelected(viewModelObserSelectAllBoolGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facegroupselectionTvCheckall, viewModelObserSelectAllTextGet);
        }
        // The toolbar's own bindings run as part of this pass.
        executeBindingsOn(facegroupselectionToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCheckAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserSelectAllText
        flag 1 (0x2L): facegroupselectionToolbar
        flag 2 (0x4L): viewModel.obserSelectAllBool
        flag 3 (0x8L): viewModel.viewStatus.obserVisiblitySelectAll
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

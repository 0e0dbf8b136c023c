/*
 * Keeps a schedules tab's views in step with a ScheduleTabViewModel: the tab's text, the color
 * passed to its setShapeColor, and whether an image beside it is shown. Setting the view model, or
 * a change in any of its three observed LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for the sub type text, the background
 * color and the selected state, 0x8 for a new view model and 0x10 for a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class RemoteSettingSchedulesTabViewBindingImpl extends RemoteSettingSchedulesTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending change bits. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x10, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;

    public RemoteSettingSchedulesTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three views are found by their binding tags: index 0 is
        // the root layout, 1 the SchedulesTabView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingSchedulesTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed slots, matching ids 0 to 2 used by
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to map the views, so they are cleared here; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone falls inside all three masks 0x19, 0x1a and
                // 0x1c, so it forces every view to refresh.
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
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 sits in every mask, so a new view model, even null, makes all three LiveData slots
     * re-register and all three views refresh on the next pass.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is mShowSubType, 1 mTabBackGroundColor and 2 isTabSelected.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowSubType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTabBackGroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false without
     * marking.
     */
    private boolean onChangeViewModelMShowSubType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMShowSubType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTabBackGroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMTabBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabSelected, int fieldId) {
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
        // Copies and zeroes the bits under the lock, so a change that lands while views are
        // updating sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMTabBackGroundColorGetValue = 0;
        java.lang.String viewModelMShowSubTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMTabBackGroundColor = null;
        java.lang.Boolean viewModelIsTabSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMShowSubType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTabSelected = null;
        int viewModelIsTabSelectedViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelMTabBackGroundColorGetValue = null;
        boolean viewModelIsTabSelectedGetValueJavaLangObjectNull = false;

        // 0x1f is the union of all five input bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowSubType
                        viewModelMShowSubType = viewModel.mShowSubType;
                    }
                    // Re-registers slot 0 on every pass through this branch. Passing null when the
                    // view model is null drops the observer on any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelMShowSubType);


                    if (viewModelMShowSubType != null) {
                        // read viewModel.mShowSubType.getValue()
                        viewModelMShowSubTypeGetValue = viewModelMShowSubType.getValue();
                    }
            }
            // Example: a change to mTabBackGroundColor alone leaves 0x2. 0x2 & 0x1a is nonzero,
            // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the shape color is read and set.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTabBackGroundColor
                        viewModelMTabBackGroundColor = viewModel.mTabBackGroundColor;
                    }
                    updateLiveDataRegistration(1, viewModelMTabBackGroundColor);


                    // A null LiveData or value leaves the Integer null, and safeUnbox turns that
                    // into 0, which becomes the shape color.
                    if (viewModelMTabBackGroundColor != null) {
                        // read viewModel.mTabBackGroundColor.getValue()
                        viewModelMTabBackGroundColorGetValue = viewModelMTabBackGroundColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTabBackGroundColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMTabBackGroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTabBackGroundColorGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTabSelected
                        viewModelIsTabSelected = viewModel.getIsTabSelected();
                    }
                    updateLiveDataRegistration(2, viewModelIsTabSelected);


                    // safeUnbox maps a null Boolean to false, so a missing value hides the image
                    // with View.GONE.
                    if (viewModelIsTabSelected != null) {
                        // read viewModel.isTabSelected.getValue()
                        viewModelIsTabSelectedGetValue = viewModelIsTabSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTabSelected.getValue())
                    viewModelIsTabSelectedGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTabSelectedGetValue);
                // Records which side of the ternary was taken in the local copy, 0x40 for true and
                // 0x20 for false; neither bit is tested later in this method.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsTabSelectedGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTabSelected.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsTabSelectedViewVISIBLEViewGONE = viewModelIsTabSelectedGetValueJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelIsTabSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tabView.setShapeColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMTabBackGroundColorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets the tab's text through TextViewBindingAdapter.setText from the current
            // mShowSubType value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabView, viewModelMShowSubTypeGetValue);
        }
    }
}

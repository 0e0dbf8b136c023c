/*
 * Binds the remote-setting screen's views to a RemoteSettingOptionViewModel and to an included
 * toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags under a lock and
 * then ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model fields whose bits (or the view-model or invalidate-all bits) are set, re-registers
 * observers on them and pushes the values into the views. A click on the upgrade button comes back
 * through _internalCallbackOnClick, which forwards it to the current view model. The toolbar
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingBindingImpl extends ActivityRemoteSettingBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all. Slot 5 holds the toolbar_layout include placed
        // under the root view in slot 0, and slots 6 and 7 are views located by id. Slots 1 to 4
        // are the views mapBindings finds by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // remote_schedule and rv_setting are captured so they can be handed to the base class, but
        // executeBindings binds nothing to them.
        sViewsWithIds.put(R.id.remote_schedule, 6);
        sViewsWithIds.put(R.id.rv_setting, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback144;

    public ActivityRemoteSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into the eight slots before the private constructor casts
        // them, so the slot order must match the indices used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches cases 0 to 5 in onFieldChange. Each
        // cast relies on its slot index holding exactly that view type.
        super(bindingComponent, root, 6
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // The binding tags that mapBindings used to locate these views are reset to null once the
        // references are held.
        this.remoteRl.setTag(null);
        this.remoteUpgrade.setTag(null);
        this.remoteVersionStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set here. Every view-model mask in executeBindings (0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0) includes it, so all bound views refresh. The toolbar binding
                // is invalidated separately below.
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the toolbar binding still has work, because
        // executeBindings runs the toolbar's bindings too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and nothing is
        // stored, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask, so replacing the view model, even with
            // null, re-reads and re-registers all five observable fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true makes the
        // library schedule a rebind, while false leaves the change unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFtpLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUpGradeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelProgressStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // Only a whole-object notice (BR._all) counts. Bit 0x1 lies outside the 0xfe mask, so it
        // triggers no view-model reads, but executeBindingsOn(include) still runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateStatus, int fieldId) {
        // Each observable follows the same pattern. A BR._all notice, which the observable's set
        // call sends, sets that field's own bit and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFtpLayoutVisibility(androidx.databinding.ObservableInt ViewModelFtpLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpGradeVisibility(androidx.databinding.ObservableInt ViewModelUpGradeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateClickable(androidx.databinding.ObservableBoolean ViewModelUpdateClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressStatus, int fieldId) {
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
        // Takes and clears the dirty bits in one locked step. A change that arrives during the
        // bind therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 and false. When the view model or a field is null, these
        // defaults reach the views, and a visibility of 0 is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateStatus = null;
        java.lang.String viewModelUpdateStatusGet = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelFtpLayoutVisibility = null;
        int viewModelFtpLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelUpGradeVisibility = null;
        int viewModelUpGradeVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelUpdateClickable = null;
        boolean viewModelUpdateClickableGet = false;
        android.graphics.drawable.Drawable viewModelUpdateClickableRemoteUpgradeShapeBtnConfirmShapeBtnCancel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressStatus = null;
        java.lang.String viewModelProgressStatusGet = null;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each block's mask combines its field's own bit with 0x40 (view model replaced) and
            // 0x80 (invalidate all).
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStatus
                        viewModelUpdateStatus = viewModel.updateStatus;
                    }
                    // Points slot 1's observer at the current field and drops the one on a
                    // previous view model's field. Passing null just clears the slot.
                    updateRegistration(1, viewModelUpdateStatus);


                    if (viewModelUpdateStatus != null) {
                        // read viewModel.updateStatus.get()
                        viewModelUpdateStatusGet = viewModelUpdateStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ftpLayoutVisibility
                        viewModelFtpLayoutVisibility = viewModel.ftpLayoutVisibility;
                    }
                    updateRegistration(2, viewModelFtpLayoutVisibility);


                    if (viewModelFtpLayoutVisibility != null) {
                        // read viewModel.ftpLayoutVisibility.get()
                        viewModelFtpLayoutVisibilityGet = viewModelFtpLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upGradeVisibility
                        viewModelUpGradeVisibility = viewModel.upGradeVisibility;
                    }
                    updateRegistration(3, viewModelUpGradeVisibility);


                    if (viewModelUpGradeVisibility != null) {
                        // read viewModel.upGradeVisibility.get()
                        viewModelUpGradeVisibilityGet = viewModelUpGradeVisibility.get();
                    }
            }
            // For example, setting updateClickable to false fires slot 4, so dirtyFlags is 0x10.
            // Only the 0xd0 blocks run: the button gets shape_btn_cancel and becomes unclickable,
            // while its text and visibility stay as they were.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateClickable
                        viewModelUpdateClickable = viewModel.updateClickable;
                    }
                    updateRegistration(4, viewModelUpdateClickable);


                    if (viewModelUpdateClickable != null) {
                        // read viewModel.updateClickable.get()
                        viewModelUpdateClickableGet = viewModelUpdateClickable.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelUpdateClickableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.updateClickable.get() ? @drawable/shape_btn_confirm : @drawable/shape_btn_cancel
                    viewModelUpdateClickableRemoteUpgradeShapeBtnConfirmShapeBtnCancel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.remoteUpgrade.getContext()
                        , viewModelUpdateClickableGet ? R.drawable.shape_btn_confirm : R.drawable.shape_btn_cancel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressStatus
                        viewModelProgressStatus = viewModel.progressStatus;
                    }
                    updateRegistration(5, viewModelProgressStatus);


                    if (viewModelProgressStatus != null) {
                        // read viewModel.progressStatus.get()
                        viewModelProgressStatusGet = viewModelProgressStatus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The view in slot 4 and remoteRl both take ftpLayoutVisibility, so this one update
            // shows or hides them together.
            this.mboundView4.setVisibility(viewModelFtpLayoutVisibilityGet);
            this.remoteRl.setVisibility(viewModelFtpLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.remoteUpgrade, viewModelUpdateClickableRemoteUpgradeShapeBtnConfirmShapeBtnCancel);
            // setOnClick installs mCallback144 and makes the button clickable only when
            // updateClickable is true. The same flag also picks the background drawable in the
            // line above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.remoteUpgrade, mCallback144, viewModelUpdateClickableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // remoteUpgrade is driven by three fields: its text by updateStatus, its background
            // and clickability by updateClickable, and its visibility by upGradeVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteUpgrade, viewModelUpdateStatusGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.remoteUpgrade.setVisibility(viewModelUpGradeVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteVersionStatus, viewModelProgressStatusGet);
        }
        // Runs the toolbar binding's pending work after this layout's own views have been set.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click with no view model set does nothing.
        // sourceId is not checked because this binding creates just one listener, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFtpUpgrade();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.updateStatus
        flag 2 (0x4L): viewModel.ftpLayoutVisibility
        flag 3 (0x8L): viewModel.upGradeVisibility
        flag 4 (0x10L): viewModel.updateClickable
        flag 5 (0x20L): viewModel.progressStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.updateClickable is false, @drawable/shape_btn_cancel
        flag 9 (0x200L): viewModel.updateClickable is true, @drawable/shape_btn_confirm
    flag mapping end*/
}

/*
 * Binds a LiveViewModel to the landscape live screen. It shows or hides the two included bars from
 * observable flags on viewmodel.viewStatus, passes the viewmodel on to both includes, and sends
 * taps on frameLive to viewmodel.showLandTool. The constructor unpacks views from a five-slot
 * array built by mapBindings, and invalidateAll then schedules a first full pass. Setters and
 * change callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * snapshots and clears those bits, recomputes the outputs whose mask matches, and then runs each
 * include's own pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;

public class LiveFragLandBindingImpl extends LiveFragLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The first include puts live_tool_land_nav under the view
        // in slot 0, the root frame, with its binding in slot 4. The second puts
        // dev_channel_layout under slot 1, constraint, with its binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"live_tool_land_nav"},
            new int[] {4},
            new int[] {com.dallatia.camviewplus.R.layout.live_tool_land_nav});
        sIncludes.setIncludes(1, 
            new String[] {"dev_channel_layout"},
            new int[] {3},
            new int[] {com.dallatia.camviewplus.R.layout.dev_channel_layout});
        // No views are looked up by id alone; all five slots come from tags and the two includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click listener for frameLive; the 1 given at construction comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback173;

    public LiveFragLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the five-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveFragLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[3]
            );
        setContainedBinding(this.bottomToolbar);
        // Tags used to locate views during mapBindings are cleared once the views are held in
        // fields.
        this.constraint.setTag(null);
        this.frameLive.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlDevChannelLayout);
        // Attaches this binding to root so it can be found again from that view.
        setRootTag(root);
        mCallback173 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules a full first pass so the click listener and both visibilities are applied
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone reaches every branch of
                // executeBindings, since 0x20 ANDed with 0x3a, 0x2a, 0x38, 0x28 and 0x20 is
                // nonzero each time.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because executeBindings runs their pending bindings at
        // its end.
        rlDevChannelLayout.invalidateAll();
        bottomToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, then falls back to asking each
        // include.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewmodel returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Points slot 3's listener at the new viewmodel, so a later change notification on it
        // arrives through onChangeViewmodel.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 selects both the viewStatus reads (mask 0x3a) and the includes' setViewmodel
            // (mask 0x28) on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        bottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsCheckDeviceList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomToolbar((com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsShowLandToolNav((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
        // Only BR._all counts; a notification carrying a single property id leaves the flags alone
        // and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomToolbar(com.dallatia.camviewplus.databinding.LiveToolLandNavBinding BottomToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        // A whole-object change on the viewmodel re-sets 0x8, so viewStatus and both of its flags
        // are read and registered again.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowLandToolNav(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowLandToolNav, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
        boolean viewmodelViewStatusIsCheckDeviceListGet = false;
        int viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsShowLandToolNav = null;
        boolean viewmodelViewStatusIsShowLandToolNavGet = false;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;

        // 0x3a covers bits 1, 3, 4 and 5: either viewStatus flag changed, a new viewmodel was set,
        // or a full invalidate ran.
        if ((dirtyFlags & 0x3aL) != 0) {


                // With no viewmodel, viewStatus and both observables stay null and both reads stay
                // false, so both includes are set to GONE.
                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus = viewmodel.viewStatus;
                }


                // 0x2a is bits 1, 3 and 5, so a change to isShowLandToolNav alone (0x10) skips
                // this block.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList
                            viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.isCheckDeviceList;
                        }
                        // Keeps slot 1 listening to whichever ObservableBoolean the current
                        // viewStatus holds, so a toggle arrives as 0x2.
                        updateRegistration(1, viewmodelViewStatusIsCheckDeviceList);


                        if (viewmodelViewStatusIsCheckDeviceList != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList.get()
                            viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
                        }
                    // Records the chosen branch in bit 7 for true or bit 6 for false, matching the
                    // flag map.
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(viewmodelViewStatusIsCheckDeviceListGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE = ((viewmodelViewStatusIsCheckDeviceListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x38 is bits 3, 4 and 5, so a change to isCheckDeviceList alone (0x2) skips this
                // block.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowLandToolNav
                            viewmodelViewStatusIsShowLandToolNav = viewmodelViewStatus.isShowLandToolNav;
                        }
                        // Slot 4 follows isShowLandToolNav the same way slot 1 follows
                        // isCheckDeviceList, reaching bit 0x10.
                        updateRegistration(4, viewmodelViewStatusIsShowLandToolNav);


                        if (viewmodelViewStatusIsShowLandToolNav != null) {
                            // read viewmodel.viewStatus.isShowLandToolNav.get()
                            viewmodelViewStatusIsShowLandToolNavGet = viewmodelViewStatusIsShowLandToolNav.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewmodelViewStatusIsShowLandToolNavGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowLandToolNavGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // For example, when isShowLandToolNav flips to true, onChange sets 0x10. Since 0x10 & 0x38
        // is nonzero, the toolbar becomes VISIBLE; since 0x10 & 0x28 is zero, setViewmodel is not
        // repeated.
        if ((dirtyFlags & 0x38L) != 0) {

            this.bottomToolbar.getRoot().setVisibility(viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE);
        }
        // 0x28 is bits 3 and 5, so the includes receive the viewmodel after setViewmodel or a full
        // invalidate, but not after a flag toggle.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bottomToolbar.setViewmodel(viewmodel);
            this.rlDevChannelLayout.setViewmodel(viewmodel);
        }
        // The listener is attached on the first pass and after each invalidateAll, since those set
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.frameLive.setOnClickListener(mCallback173);
        }
        // This block uses the same 0x2a mask as the block that computed the value, and 0x2a lies
        // within 0x3a, so the visibility applied here was computed in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.rlDevChannelLayout.getRoot().setVisibility(viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE);
        }
        // The includes bind after possibly receiving a new viewmodel above, so they reflect it
        // within this same pass.
        executeBindingsOn(rlDevChannelLayout);
        executeBindingsOn(bottomToolbar);
    }
    /**
     * A tap on frameLive calls showLandTool on the current viewmodel and is skipped when none is
     * set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.showLandTool();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlDevChannelLayout
        flag 1 (0x2L): viewmodel.viewStatus.isCheckDeviceList
        flag 2 (0x4L): bottomToolbar
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.viewStatus.isShowLandToolNav
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

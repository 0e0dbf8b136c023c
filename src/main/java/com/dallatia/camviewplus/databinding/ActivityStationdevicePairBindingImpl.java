/*
 * Connects the views of the activity_stationdevice_pair layout to a PairStationDeviceViewModel.
 * The view model's isStationDevicePair result picks the button text and the instruction text, its
 * observable showProgress switches the progress bar between VISIBLE and GONE, and a click on the
 * button calls onPairClick. Changes set bits in mDirtyFlags: 0x1 toolbar, 0x2 showProgress, 0x4
 * view model and 0x8 full refresh. requestRebind schedules executeBindings, which clears the bits
 * under the lock and updates only the views whose masks overlap them. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityStationdevicePairBindingImpl extends ActivityStationdevicePairBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, whose toolbar_layout include goes to index 4, and
        // iv_pair is found by id and stored at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pair, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStationdevicePairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStationdevicePairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, 0 for the toolbar and 1 for showProgress, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.btnPair.setTag(null);
        setContainedBinding(this.include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPair.setTag(null);
        this.videoProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every update mask (0xc, 0x8 and 0xe), so one full pass sets both
                // texts, the listener and the progress bar's visibility.
                mDirtyFlags = 0x8L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.pair.PairStationDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.pair.PairStationDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xe, so a new view model refreshes both texts and the
            // progress bar, but not the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x2; other ids return false, and
        // onChangeInclude above follows the same rule with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsStationDevicePairBtnPairText = null;
        java.lang.String viewModelIsStationDevicePairTvPairText = null;
        com.dallatia.camviewplus.live.pair.PairStationDeviceViewModel viewModel = mViewModel;
        boolean viewModelShowProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelIsStationDevicePair = false;

        // 0xe leaves out 0x1, so a change to the toolbar alone reads nothing from the view model.
        if ((dirtyFlags & 0xeL) != 0) {


            // The texts depend only on the view model (0x4) or a full refresh (0x8), so a
            // showProgress change alone (0x2) keeps the current texts.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStationDevicePair
                        viewModelIsStationDevicePair = viewModel.isStationDevicePair();
                    }
            // The bits added here lie above 0xf and are set only on the local copy to record which
            // branch was taken, so they never reach mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                // Example: with no view model the flag stays false, which gives the
                // LIVE_WIRELESS_PAIR button text and BASESTATION_PAIR_INSTRUCTIONS, while true
                // gives LIVE_PLAY_CHANNEL_NO_PAIR and BASESTATION_UNPAIR_INSTRUCTIONS.
                if(viewModelIsStationDevicePair) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                    // read viewModel.isStationDevicePair ? @string/LIVE_PLAY_CHANNEL_NO_PAIR : @string/LIVE_WIRELESS_PAIR
                    viewModelIsStationDevicePairBtnPairText = ((viewModelIsStationDevicePair) ? (btnPair.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR)) : (btnPair.getResources().getString(R.string.LIVE_WIRELESS_PAIR)));


                    // read viewModel.isStationDevicePair ? @string/BASESTATION_UNPAIR_INSTRUCTIONS : @string/BASESTATION_PAIR_INSTRUCTIONS
                    viewModelIsStationDevicePairTvPairText = ((viewModelIsStationDevicePair) ? (tvPair.getResources().getString(R.string.BASESTATION_UNPAIR_INSTRUCTIONS)) : (tvPair.getResources().getString(R.string.BASESTATION_PAIR_INSTRUCTIONS)));
            }
                // Read whenever any of 0x2, 0x4 or 0x8 is set, with no narrower mask, because the
                // visibility update below uses the same 0xe test.
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.showProgress;
                }
                // Passing null when there is no view model drops the listener on any earlier
                // showProgress observable.
                updateRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
            // Example: showProgress true gives VISIBLE, while false, a null observable or no view
            // model gives GONE, because the value starts as false.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowProgressGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPair, viewModelIsStationDevicePairBtnPairText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, viewModelIsStationDevicePairTvPairText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since the listener reads mViewModel when clicked
            // rather than when bound.
            this.btnPair.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.pair.PairStationDeviceViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPairClick();
        }
    }
}

/*
 * Keeps the views of the device and channel bar in step with a LiveViewModel and sends their
 * clicks back to it. Changes arrive through onFieldChange from eight registered observables (local
 * field ids 0 to 7), and each of them ORs one bit, 0x1 to 0x80, into mDirtyFlags; invalidateAll
 * sets bit 0x100 instead. After requestRebind, executeBindings takes and clears the flags under
 * the object lock, re-reads only the observables whose masks are hit, and applies the resulting
 * visibilities and text. Clicks go through four OnClickListener wrappers built with source ids 1
 * to 4, which call _internalCallbackOnClick to pick the view model method.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.configapp.BaseAppProduct;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

/**
 * Implements the abstract binding's setters and the click callback interface, so one instance both
 * updates the views and receives their clicks.
 */
public class DevChannelLayoutBindingImpl extends DevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the view with id ll_dev_status to slot 8 of the bindings array, past the tagged
        // views in slots 0 to 7; the constructor passes it to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.ll_dev_status, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Built with source id 2 and set on btnFaceIntelligence, so a click there reaches onAI.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with source id 3 and set on mboundView5, so a click there reaches closeAllChannel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built with source id 1 and set on btnPlayback, so a click there reaches
     * intent2RemotePlayBack. mCallback3, with source id 4, is set on btnClose and reaches
     * onClickClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DevChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, which covers the tagged views 0 to 7 plus the
        // ll_dev_status view in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DevChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of local observable fields, ids 0 to 7, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find each view while mapping the layout.
        this.btnClose.setTag(null);
        this.btnFaceIntelligence.setTag(null);
        this.btnPlayback.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler.setTag(null);
        this.rlDev.setTag(null);
        this.rlDevLayout.setTag(null);
        this.tvSelDev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must run last, after the listeners exist, because the first executeBindings attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 is part of every mask in executeBindings,
                // so this one bit already forces every section, listeners included, to run on the
                // next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change is waiting for executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is handled; any other id gets false, so the caller knows this layout
        // has no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Registers the view model itself as local field 7, so its own whole-object change notices
        // reach onChangeViewmodel and set 0x80.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every section mask except the 0x100-only ones, so a new view model
            // refreshes all visibilities and the text but does not reattach the click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id given to updateRegistration, and it decides which dirty bit
        // the change sets: id n sets bit 1 << n, so case 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsCheckSplit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsShowFaceView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMVideoViewModel((androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsBasconApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelMVideoViewModelMSelectedChannelDevChName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        // An id with no case is not this binding's field, so false tells the caller that nothing
        // needs rebinding.
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckSplit(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckSplit, int fieldId) {
        // Reacts only to BR._all, the whole-value notice sent when the value changes; other
        // property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowFaceView(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowFaceView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsLand(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when a different LiveVideoViewViewModel is set into the field, so the selected channel
     * name is read again from the new object.
     */
    private boolean onChangeViewmodelMVideoViewModel(androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel> ViewmodelMVideoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDevListObservable(androidx.databinding.ObservableBoolean ViewmodelShowDevListObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBasconApp(androidx.databinding.ObservableBoolean ViewmodelIsBasconApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the selected channel name inside the current video view model changes, which is
     * separate from the outer field being replaced.
     */
    private boolean onChangeViewmodelMVideoViewModelMSelectedChannelDevChName(androidx.databinding.ObservableField<java.lang.String> ViewmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside one lock, so a change that arrives while binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel viewmodel = mViewmodel;
        int closeAllLiveChannelVisibility = 0;
        int viewmodelViewStatusIsCheckSplitVisibility = 0;
        int viewmodelViewStatusIsLandVisibleVisibility = 0;
        int viewmodelViewStatusIsLandGoneVisibility = 0;
        java.lang.String viewmodelMVideoViewModelMSelectedChannelDevChName = null;
        int viewmodelShowDevListObservableVisibility = 0;
        boolean viewmodelIsBasconAppGetValue = false;
        int viewmodelViewStatusIsShowFaceViewVisibility = 0;
        int btnFaceIntelligenceVisibility = 0;
        LiveViewModel.ViewStatus viewmodelViewStatus = null;

        // The product config is read only on a full invalidation, because nothing registers for
        // changes to it. A null appConfig leaves closeAllLiveChannel false, which hides
        // mboundView5.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ProductUtil.appConfig.isCloseAllLiveChannel()
                BaseAppProduct appConfig = ProductUtil.appConfig;
                boolean closeAllLiveChannel = false;
                if (appConfig != null) {
                    closeAllLiveChannel = appConfig.isCloseAllLiveChannel();
                }

                if(closeAllLiveChannel) {
                    // These upper bits only record which branch was taken, in this local copy of
                    // the flags.
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }

                closeAllLiveChannelVisibility = ((closeAllLiveChannel) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x1ffL) != 0) {

                // Mask 0x185 combines isCheckSplit (0x1), isLand (0x4), the view model (0x80) and
                // full invalidation (0x100), so viewStatus is fetched once for both blocks below.
                if ((dirtyFlags & 0x185L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.viewStatus
                        viewmodelViewStatus = viewmodel.viewStatus;
                    }

                    // Mask 0x181 is isCheckSplit, the view model or full invalidation. A true
                    // value hides rlDevLayout; a false or missing value shows it.
                    if ((dirtyFlags & 0x181L) != 0) {
                        ObservableBoolean viewmodelViewStatusIsCheckSplit = null;
                        boolean viewmodelViewStatusIsCheckSplitGetValue = false;
                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckSplit
                            viewmodelViewStatusIsCheckSplit = viewmodelViewStatus.isCheckSplit;
                        }
                        // Registers even when the value is null, which drops any listener left on
                        // a previous isCheckSplit object.
                        updateRegistration(0, viewmodelViewStatusIsCheckSplit);

                        if (viewmodelViewStatusIsCheckSplit != null) {
                            // read viewmodel.viewStatus.isCheckSplit.get()
                            viewmodelViewStatusIsCheckSplitGetValue = viewmodelViewStatusIsCheckSplit.get();
                        }

                        if(viewmodelViewStatusIsCheckSplitGetValue) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }

                        // read viewmodel.viewStatus.isCheckSplit.get() ? View.GONE : View.VISIBLE
                        viewmodelViewStatusIsCheckSplitVisibility = ((viewmodelViewStatusIsCheckSplitGetValue) ? (View.GONE) : (View.VISIBLE));
                    }
                    // Mask 0x184 is isLand, the view model or full invalidation. The two results
                    // are opposites: with isLand true, btnClose is VISIBLE and btnPlayback is
                    // GONE, and with false the reverse.
                    if ((dirtyFlags & 0x184L) != 0) {
                        ObservableBoolean viewmodelViewStatusIsLand = null;
                        boolean viewmodelViewStatusIsLandGetValue = false;
                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isLand
                            viewmodelViewStatusIsLand = viewmodelViewStatus.isLand;
                        }
                        updateRegistration(2, viewmodelViewStatusIsLand);

                        if (viewmodelViewStatusIsLand != null) {
                            // read viewmodel.viewStatus.isLand.get()
                            viewmodelViewStatusIsLandGetValue = viewmodelViewStatusIsLand.get();
                        }

                        if(viewmodelViewStatusIsLandGetValue) {
                            dirtyFlags |= 0x1000L | 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x800L | 0x8000L;
                        }

                        // read viewmodel.viewStatus.isLand.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsLandVisibleVisibility = ((viewmodelViewStatusIsLandGetValue) ? (View.VISIBLE) : (View.GONE));
                        // read viewmodel.viewStatus.isLand.get() ? View.GONE : View.VISIBLE
                        viewmodelViewStatusIsLandGoneVisibility = ((viewmodelViewStatusIsLandGetValue) ? (View.GONE) : (View.VISIBLE));
                    }
                }
                // Mask 0x1c8 covers the outer video view model field (0x8) and the inner name
                // field (0x40), so both a new video view model and a renamed channel lead to
                // re-reading the text. A null at any step of the chain leaves the text null.
                if ((dirtyFlags & 0x1c8L) != 0) {
                        ObservableField<LiveVideoViewViewModel> viewmodelMVideoViewModel = null;
                        LiveVideoViewViewModel mVideoViewModelGet = null;
                        ObservableField<java.lang.String> viewmodelMVideoViewModelMSelectedChannelDevChName1 = null;

                        if (viewmodel != null) {
                            // read viewmodel.mVideoViewModel
                            viewmodelMVideoViewModel = viewmodel.mVideoViewModel;
                        }
                        // Both steps of the chain are registered, as field 3 for the outer
                        // ObservableField and field 6 for the name, so a change at either level
                        // marks the flags.
                        updateRegistration(3, viewmodelMVideoViewModel);

                        if (viewmodelMVideoViewModel != null) {
                            // read viewmodel.mVideoViewModel.get()
                            mVideoViewModelGet = viewmodelMVideoViewModel.get();
                        }

                        if (mVideoViewModelGet != null) {
                            // read viewmodel.mVideoViewModel.get().mSelectedChannelDevChName
                            viewmodelMVideoViewModelMSelectedChannelDevChName1 = mVideoViewModelGet.mSelectedChannelDevChName;
                        }
                        updateRegistration(6, viewmodelMVideoViewModelMSelectedChannelDevChName1);

                        if (viewmodelMVideoViewModelMSelectedChannelDevChName1 != null) {
                            // read viewmodel.mVideoViewModel.get().mSelectedChannelDevChName.get()
                            viewmodelMVideoViewModelMSelectedChannelDevChName = viewmodelMVideoViewModelMSelectedChannelDevChName1.get();
                        }
                }
                // Mask 0x190 is the device list flag, the view model or full invalidation. A true
                // value hides the recycler and a false or missing value shows it.
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableBoolean viewmodelShowDevListObservable1 = null;
                        boolean viewmodelShowDevListObservableGetValue = false;

                        if (viewmodel != null) {
                            // read viewmodel.showDevListObservable
                            viewmodelShowDevListObservable1 = viewmodel.showDevListObservable;
                        }
                        updateRegistration(4, viewmodelShowDevListObservable1);

                        if (viewmodelShowDevListObservable1 != null) {
                            // read viewmodel.showDevListObservable.get()
                            viewmodelShowDevListObservableGetValue = viewmodelShowDevListObservable1.get();
                        }

                        if(viewmodelShowDevListObservableGetValue) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }

                        // read viewmodel.showDevListObservable.get() ? View.GONE : View.VISIBLE
                        viewmodelShowDevListObservableVisibility = ((viewmodelShowDevListObservableGetValue) ? (View.GONE) : (View.VISIBLE));
                }
                // Mask 0x1a2 includes the face view bit 0x2 as well as isBasconApp 0x20, so a face
                // view change also re-reads isBasconApp and reaches the face view block through
                // bit 0x200000.
                if ((dirtyFlags & 0x1a2L) != 0) {
                        ObservableBoolean viewmodelIsBasconApp1 = null;

                        if (viewmodel != null) {
                            // read viewmodel.isBasconApp
                            viewmodelIsBasconApp1 = viewmodel.isBasconApp;
                        }
                        updateRegistration(5, viewmodelIsBasconApp1);

                        if (viewmodelIsBasconApp1 != null) {
                            // read viewmodel.isBasconApp.get()
                            viewmodelIsBasconAppGetValue = viewmodelIsBasconApp1.get();
                        }

                        // the face view state is only read when the app is not a Bascon build
                        if(viewmodelIsBasconAppGetValue) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                }
        }

        // Runs only when the branch above set 0x200000, that is when isBasconApp read false. For
        // example, with isBasconApp false and isShowFaceView true, this block yields VISIBLE.
        if ((dirtyFlags & 0x200000L) != 0) {
                ObservableBoolean viewmodelViewStatusIsShowFaceView = null;
                boolean viewmodelViewStatusIsShowFaceViewGetValue = false;

                // viewStatus is read again here because the 0x185 block may have been skipped on
                // this pass, which would leave the local null.
                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus = viewmodel.viewStatus;
                }
                if (viewmodelViewStatus != null) {
                    // read viewmodel.viewStatus.isShowFaceView
                    viewmodelViewStatusIsShowFaceView = viewmodelViewStatus.isShowFaceView;
                }
                updateRegistration(1, viewmodelViewStatusIsShowFaceView);

                if (viewmodelViewStatusIsShowFaceView != null) {
                    // read viewmodel.viewStatus.isShowFaceView.get()
                    viewmodelViewStatusIsShowFaceViewGetValue = viewmodelViewStatusIsShowFaceView.get();
                }

                if(viewmodelViewStatusIsShowFaceViewGetValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                // read viewmodel.viewStatus.isShowFaceView.get() ? View.VISIBLE : View.GONE
                viewmodelViewStatusIsShowFaceViewVisibility = ((viewmodelViewStatusIsShowFaceViewGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // isBasconApp true always gives GONE. Otherwise the face view result is used, so false and
        // true gives VISIBLE, and false and false gives GONE.
        if ((dirtyFlags & 0x1a2L) != 0) {
                // read viewmodel.isBasconApp.get() ? View.GONE : viewmodel.viewStatus.isShowFaceView visibility
                btnFaceIntelligenceVisibility = ((viewmodelIsBasconAppGetValue) ? (View.GONE) : (viewmodelViewStatusIsShowFaceViewVisibility));
        }

        // Listeners and the mboundView5 visibility depend only on full invalidation, since the
        // callbacks are final and the config is not observed.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnClose.setOnClickListener(mCallback3);
            this.btnFaceIntelligence.setOnClickListener(mCallback1);
            this.btnPlayback.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView5.setVisibility(closeAllLiveChannelVisibility);
        }

        // Each group of setters uses the same mask that computed its values, so a view is only
        // touched when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x184L) != 0) {
            this.btnClose.setVisibility(viewmodelViewStatusIsLandVisibleVisibility);
            this.btnPlayback.setVisibility(viewmodelViewStatusIsLandGoneVisibility);
        }

        if ((dirtyFlags & 0x1a2L) != 0) {
            this.btnFaceIntelligence.setVisibility(btnFaceIntelligenceVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.recycler.setVisibility(viewmodelShowDevListObservableVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.rlDevLayout.setVisibility(viewmodelViewStatusIsCheckSplitVisibility);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // A null name is passed through to the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvSelDev, viewmodelMVideoViewModelMSelectedChannelDevChName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        // Read once into a local, so one click uses one view model even if setViewmodel runs at
        // the same time.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;


        switch(sourceId) {
            case 1: {
                // A click while no view model is set is dropped with no effect.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onAI();
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.closeAllChannel();
                }
                break;
            }
            case 4: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

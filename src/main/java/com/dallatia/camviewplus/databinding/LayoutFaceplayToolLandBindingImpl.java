/*
 * Binds the landscape face-playback toolbar to a FaceThumbnailsPlayViewModel. Eight ImageView
 * buttons forward clicks to view-model actions, and three of them (audio, record, pause) swap
 * their drawable from ObservableBoolean fields of viewModel.viewStatus. setViewModel,
 * invalidateAll and the observable callbacks in onFieldChange set bits in the mDirtyFlags bitmask
 * and request a rebind. executeBindings later takes and clears that mask and refreshes only the
 * views whose bits are set. Click listeners are attached on the first pass after invalidateAll and
 * look up mViewModel only when a click arrives, so they keep working when the view model changes.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implementing OnClickListener.Listener lets all eight button listeners funnel into
 * _internalCallbackOnClick, each with its own source id.
 */
public class LayoutFaceplayToolLandBindingImpl extends LayoutFaceplayToolLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: this layout passes no included layouts and no extra id-to-index table to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 at
     * once. Only bits 0x1, 0x2, 0x4, 0x8 and 0x10 are ever tested by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutFaceplayToolLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the views under root, and the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFaceplayToolLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local ids 0 to
        // 2 used with updateRegistration and onFieldChange. Slot 0 is the ConstraintLayout root
        // and slots 1 to 8 are the eight ImageView buttons, passed in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag of each view after mapping; setRootTag then ties this binding to root.
        this.faceplaythumbnailsThumbnails.setTag(null);
        this.facethumbnailsplayAudio.setTag(null);
        this.facethumbnailsplayFast.setTag(null);
        this.facethumbnailsplayFrame.setTag(null);
        this.facethumbnailsplayPause.setTag(null);
        this.facethumbnailsplayRecord.setTag(null);
        this.facethumbnailsplayRewind.setTag(null);
        this.facethumbnailsplaySnap.setTag(null);
        this.toolbarParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on. As wired
        // in executeBindings, ids 1 to 8 belong to the snap, record, audio, frame, rewind, fast,
        // pause and thumbnails buttons.
        mCallback176 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback182 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback180 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback179 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback177 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback175 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        // Runs after all listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10) includes 0x10, so the next pass rebuilds all three drawables and
                // sets all click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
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
            // Bit 0x8 is part of each per-button mask (0x19, 0x1a, 0x1c), so all three drawable
            // blocks run again. Those blocks also re-register the new view model's observables
            // through updateRegistration, which moves slots 0 to 2 off the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 audio, 1 record, 2 pause.
        // Returning true tells ViewDataBinding to request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserAudioSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserRecordSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserAudioSelected, int fieldId) {
        // Only a change reported with BR._all, which is how ObservableBoolean reports its set,
        // marks bit 0x1. Example: obserAudioSelected set to true gives dirty 0x1; in
        // executeBindings 0x1 & 0x19 is non-zero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
        // the audio button is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserRecordSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserRecordSelected, int fieldId) {
        // Same rule as the audio handler, for bit 0x2, which among the per-button masks only 0x1a
        // tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(androidx.databinding.ObservableBoolean ViewModelViewStatusObserPause, int fieldId) {
        // Same rule for bit 0x4, which among the per-button masks only 0x1c tests.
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
            // Takes and clears the mask under the lock. A change arriving during this pass sets
            // fresh bits and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model, viewStatus or observable falls
        // through to ic_audiooff, ic_record and ic_pause.
        androidx.databinding.ObservableBoolean viewModelViewStatusObserAudioSelected = null;
        boolean viewModelViewStatusObserRecordSelectedGet = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserPause = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayAudioAndroidDrawableIcAudioonFacethumbnailsplayAudioAndroidDrawableIcAudiooff = null;
        boolean viewModelViewStatusObserPauseGet = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayRecordAndroidDrawableRecordOnFacethumbnailsplayRecordAndroidDrawableRecord = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserRecordSelected = null;
        int viewModelViewStatusObserPauseIsTrueFacethumbnailsplayPauseAndroidDrawablePlayFacethumbnailsplayPauseAndroidDrawablePause = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayPauseAndroidDrawablePlayFacethumbnailsplayPauseAndroidDrawablePause = null;
        boolean viewModelViewStatusObserAudioSelectedGet = false;
        boolean viewModelViewStatusObserAudioSelectedIsTrue = false;
        boolean viewModelViewStatusObserRecordSelectedIsTrue = false;

        // 0x1f is the union of all five bits. Each inner block tests its own observable bit
        // together with the view-model bit 0x8 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // viewModel.viewStatus is read again in each block, since a block runs only
                    // when its own mask matches and cannot rely on another block having read it.
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserAudioSelected
                        viewModelViewStatusObserAudioSelected = viewModelViewStatus.obserAudioSelected;
                    }
                    // Points slot 0 at the current obserAudioSelected, or at nothing when it is
                    // null, so later changes come back through onFieldChange with local id 0.
                    // Registering before get() means the watched object is the one whose value is
                    // read.
                    updateRegistration(0, viewModelViewStatusObserAudioSelected);


                    if (viewModelViewStatusObserAudioSelected != null) {
                        // read viewModel.viewStatus.obserAudioSelected.get()
                        viewModelViewStatusObserAudioSelectedGet = viewModelViewStatusObserAudioSelected.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelViewStatusObserAudioSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.viewStatus.obserAudioSelected.get() ? R.drawable.ic_audioon : R.drawable.ic_audiooff
                    viewModelViewStatusObserAudioSelectedIsTrue = (viewModelViewStatusObserAudioSelectedGet) ? true : false;
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(facethumbnailsplayAudio.getContext(), viewModel.viewStatus.obserAudioSelected.get() ? R.drawable.ic_audioon : R.drawable.ic_audiooff)
                    androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayAudioAndroidDrawableIcAudioonFacethumbnailsplayAudioAndroidDrawableIcAudiooff = androidx.appcompat.content.res.AppCompatResources.getDrawable(facethumbnailsplayAudio.getContext(), viewModelViewStatusObserAudioSelectedIsTrue ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }
            // Record block, run for bits 0x10, 0x8 or 0x2: true loads ic_record_on and false loads
            // ic_record.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserRecordSelected
                        viewModelViewStatusObserRecordSelected = viewModelViewStatus.obserRecordSelected;
                    }
                    // Slot 1 tracks obserRecordSelected the way slot 0 tracks audio.
                    updateRegistration(1, viewModelViewStatusObserRecordSelected);


                    if (viewModelViewStatusObserRecordSelected != null) {
                        // read viewModel.viewStatus.obserRecordSelected.get()
                        viewModelViewStatusObserRecordSelectedGet = viewModelViewStatusObserRecordSelected.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelViewStatusObserRecordSelectedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.viewStatus.obserRecordSelected.get() ? R.drawable.ic_record_on : R.drawable.ic_record
                    viewModelViewStatusObserRecordSelectedIsTrue = viewModelViewStatusObserRecordSelectedGet;
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(facethumbnailsplayRecord.getContext(), viewModel.viewStatus.obserRecordSelected.get() ? R.drawable.ic_record_on : R.drawable.ic_record)
                    androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayRecordAndroidDrawableRecordOnFacethumbnailsplayRecordAndroidDrawableRecord = androidx.appcompat.content.res.AppCompatResources.getDrawable(facethumbnailsplayRecord.getContext(), viewModelViewStatusObserRecordSelectedIsTrue ? R.drawable.ic_record_on : R.drawable.ic_record);
            }
            // Pause block, run for bits 0x10, 0x8 or 0x4: obserPause true loads ic_play and false
            // loads ic_pause.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserPause
                        viewModelViewStatusObserPause = viewModelViewStatus.obserPause;
                    }
                    // Slot 2 tracks obserPause.
                    updateRegistration(2, viewModelViewStatusObserPause);


                    if (viewModelViewStatusObserPause != null) {
                        // read viewModel.viewStatus.obserPause.get()
                        viewModelViewStatusObserPauseGet = viewModelViewStatusObserPause.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelViewStatusObserPauseGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.viewStatus.obserPause.get() ? R.drawable.ic_play : R.drawable.ic_pause
                    viewModelViewStatusObserPauseIsTrueFacethumbnailsplayPauseAndroidDrawablePlayFacethumbnailsplayPauseAndroidDrawablePause = ((viewModelViewStatusObserPauseGet) ? (R.drawable.ic_play) : (R.drawable.ic_pause));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(facethumbnailsplayPause.getContext(), viewModel.viewStatus.obserPause.get() ? R.drawable.ic_play : R.drawable.ic_pause)
                    androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayPauseAndroidDrawablePlayFacethumbnailsplayPauseAndroidDrawablePause = androidx.appcompat.content.res.AppCompatResources.getDrawable(facethumbnailsplayPause.getContext(), viewModelViewStatusObserPauseIsTrueFacethumbnailsplayPauseAndroidDrawablePlayFacethumbnailsplayPauseAndroidDrawablePause);
            }
        }
        // Only the full-refresh bit attaches listeners, so a view-model change alone (0x8) does
        // not reattach them; each listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.faceplaythumbnailsThumbnails.setOnClickListener(mCallback182);
            this.facethumbnailsplayAudio.setOnClickListener(mCallback177);
            this.facethumbnailsplayFast.setOnClickListener(mCallback180);
            this.facethumbnailsplayFrame.setOnClickListener(mCallback178);
            this.facethumbnailsplayPause.setOnClickListener(mCallback181);
            this.facethumbnailsplayRecord.setOnClickListener(mCallback176);
            this.facethumbnailsplayRewind.setOnClickListener(mCallback179);
            this.facethumbnailsplaySnap.setOnClickListener(mCallback175);
        }
        // Each setSrc call is guarded by the same mask that computed its drawable. A button whose
        // bits are clear keeps its current image, and its still-null local drawable is never
        // passed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.facethumbnailsplayAudio, androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayAudioAndroidDrawableIcAudioonFacethumbnailsplayAudioAndroidDrawableIcAudiooff);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.facethumbnailsplayPause, androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayPauseAndroidDrawablePlayFacethumbnailsplayPauseAndroidDrawablePause);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.facethumbnailsplayRecord, androidxAppcompatContentResResourcesGetDrawableFacethumbnailsplayRecordAndroidDrawableRecordOnFacethumbnailsplayRecordAndroidDrawableRecord);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback181;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time and does nothing when it is null, so clicks before
        // setViewModel, or after it is set to null, are dropped. Example: tapping the pause button
        // fires id 7 and calls onPlayOrPause.
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSnapshot();
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFrame();
                }
                break;
            }
            case 7: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayOrPause();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSound();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecord();
                }
                break;
            }
            case 8: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowPager();
                }
                break;
            }
            // Id 5 comes from the rewind button and calls onSlow.
            case 5: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSlow();
                }
                break;
            }
            case 6: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFast();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserAudioSelected
        flag 1 (0x2L): viewModel.viewStatus.obserRecordSelected
        flag 2 (0x4L): viewModel.viewStatus.obserPause
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the record-playback screen to a RecordPlayViewModel: six clickable images, a seek bar, a
 * thumbnail, a current-time text and an included toolbar binding. The constructor maps the
 * layout's 15 view slots, creates the click callbacks and calls invalidateAll, which schedules the
 * first executeBindings pass. Observables are registered under local ids 0–8. When one changes,
 * onFieldChange sets its bit in mDirtyFlags, and the next executeBindings pass re-reads only the
 * values whose bits are set and pushes them to the views. Clicks and seek-bar events are routed
 * back into methods of the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Acts as the listener for its own click callbacks: each callback built in the constructor carries
 * a source id from 1 to 6, and a click arrives in _internalCallbackOnClick with that id.
 */
public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root view (slot 0) contains an included toolbar_layout whose binding fills
     * slot 10 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of view slots that mapBindings fills: 0–9 are bound views, 10 is
        // the include and 11–14 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {R.layout.toolbar_layout});
        // Views found only by their id get slots 11–14; they are handed to the superclass but no
        // expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_record, 11);
        sViewsWithIds.put(R.id.localplayback_playbar, 12);
        sViewsWithIds.put(R.id.frame_thumb, 13);
        sViewsWithIds.put(R.id.bottom_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Slots 8 and 9 are not passed to the superclass, so this class keeps them itself: slot 8
     * triggers capture, and slot 9 toggles sound and shows the sound icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The field names do not match the source ids: 270→1, 271→2, 272→3, 273→4, 274→5 and 275→6.
     * Only the id decides which view-model method a click runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    /**
     * The three seek-bar adapters are created lazily in executeBindings and reused on later
     * passes; setValue points them at the current view model.
     */
    @Nullable
    private com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl.OnProgressChangedImpl mOnProgressChangedImpl;
    @Nullable
    private com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl.OnStartTrackingTouchImpl mOnStartTrackingTouchImpl;
    @Nullable
    private com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl.OnStopTrackingTouchImpl mOnStopTrackingTouchImpl;

    /**
     * mapBindings walks the root view and returns the 15-slot array, using sIncludes and
     * sViewsWithIds to place each view. The private constructor then casts each slot to its view
     * type.
     */
    public ActivityRecordPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local field ids (0–8) under which observables can be registered,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views were located through layout tags; once they are mapped, each tag is
        // reset to null.
        this.fast.setTag(null);
        this.llRecordPlay.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.sbPlay.setTag(null);
        this.slow.setTag(null);
        this.thumbnail.setTag(null);
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.toolbarLayout);
        this.tvPlayCurrentTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback273 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback274 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback270 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback275 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback271 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback272 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Runs last, so every field and callback is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits, including the all-ones initial value, with 0x200 alone.
                // Every mask in executeBindings contains 0x200, so the next pass recomputes every
                // value and also attaches the click listeners, which happens only under this bit.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated as well. executeBindingsOn
        // at the end of executeBindings then runs its pending work.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if the included toolbar
        // binding still has unexecuted changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel) {
        // Registers the model itself under local id 8, so a BR._all change on it reaches
        // onChangeViewmodel. Registering a different model, or null, replaces the listener held
        // for the old one.
        updateRegistration(8, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is part of every value mask in executeBindings, so a new model forces every
            // value to be re-read from it and the seek-bar adapters to be repointed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so both bindings observe under one
        // owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids to dirty bits: 0→0x1 isOpenSound, 1→0x2 progressMax, 2→0x4 toolbar, 3→0x8
        // currentDate, 4→0x10 progress, 5→0x20 thumbnail, 6→0x40 isPlaying, 7→0x80 isPause,
        // 8→0x100 the model. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelThumbnail((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewmodelVideoViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelIsPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(androidx.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty. A notification naming
        // one specific property returns false and schedules no rebind. The handlers below follow
        // the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.databinding.ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThumbnail(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(androidx.databinding.ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits for a later pass instead of being lost or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or one of its fields is null: false, 0 or null. For
        // example, a null model shows the play icon, the sound-off icon, max 0, progress 0, no
        // text and no thumbnail.
        boolean ViewmodelIsOpenSound = false;
        int ViewmodelProgressMax = 0;
        java.lang.String ViewmodelCurrentDate = null;
        int ViewmodelProgress = 0;
        android.graphics.drawable.Drawable ViewmodelIsOpenSoundIcSoundOnIcSoundOff = null;
        android.graphics.drawable.Drawable ViewmodelVideoViewModelIsPlayingIcPauseIcPlay = null;
        boolean ViewmodelIsPause = false;
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
        android.graphics.Bitmap ViewmodelThumbnail = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel ViewmodelVideoViewModel = null;
        boolean ViewmodelVideoViewModelIsPlaying = false;
        boolean ViewmodelIsPauseViewmodelVideoViewModelIsPlaying = false;
        com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl.OnStartTrackingTouchImpl ViewmodelOnStartTrackingTouch = null;
        com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl.OnProgressChangedImpl ViewmodelOnProgressChanged = null;
        com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl.OnStopTrackingTouchImpl ViewmodelOnStopTrackingTouch = null;

        // 0x3fb is every model-related bit plus 0x200, leaving out only the toolbar's 0x4. A
        // change that is only in the toolbar skips all of these reads.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // 0x3c0 combines isPlaying (0x40), isPause (0x80), a new model (0x100) and full
            // invalidation (0x200). Each step of the path model → videoViewModel → isPlaying is
            // checked for null before the next one is read.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        ViewmodelVideoViewModel = viewmodel.videoViewModel;
                    }
                    androidx.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlayingField = null;
                    if (ViewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.isPlaying
                        ViewmodelVideoViewModelIsPlayingField = ViewmodelVideoViewModel.isPlaying;
                    }
                    // The registration is refreshed even when the field is null, so the binding
                    // always listens to whichever isPlaying object the current videoViewModel
                    // holds.
                    updateRegistration(6, ViewmodelVideoViewModelIsPlayingField);

                    if (ViewmodelVideoViewModelIsPlayingField != null) {
                        // read viewmodel.videoViewModel.isPlaying.get()
                        ViewmodelVideoViewModelIsPlaying = ViewmodelVideoViewModelIsPlayingField.get();
                    }
                // When playback is not running, 0x1000 is set instead, and isPause is neither read
                // nor re-registered on this pass, because the icon ignores it in that case.
                if((dirtyFlags & 0x3c0L) != 0) {
                    // 0x2000 makes the pause state below get read
                    if(ViewmodelVideoViewModelIsPlaying) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The seek-bar adapters are refreshed only when the model changed or everything was
            // invalidated, and only for a non-null model. With a null model they stay null here,
            // and the adapter call below receives nulls.
            if ((dirtyFlags & 0x300L) != 0 && viewmodel != null) {
                if (mOnStartTrackingTouchImpl == null) {
                    mOnStartTrackingTouchImpl = new OnStartTrackingTouchImpl();
                }
                ViewmodelOnStartTrackingTouch = mOnStartTrackingTouchImpl.setValue(viewmodel);
                if (mOnProgressChangedImpl == null) {
                    mOnProgressChangedImpl = new OnProgressChangedImpl();
                }
                ViewmodelOnProgressChanged = mOnProgressChangedImpl.setValue(viewmodel);
                if (mOnStopTrackingTouchImpl == null) {
                    mOnStopTrackingTouchImpl = new OnStopTrackingTouchImpl();
                }
                ViewmodelOnStopTrackingTouch = mOnStopTrackingTouchImpl.setValue(viewmodel);
            }
            // Runs when isOpenSound changed, the model changed or everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    androidx.databinding.ObservableBoolean ViewmodelIsOpenSoundField = null;
                    if (viewmodel != null) {
                        // read viewmodel.isOpenSound
                        ViewmodelIsOpenSoundField = viewmodel.isOpenSound;
                    }
                    updateRegistration(0, ViewmodelIsOpenSoundField);
                    if (ViewmodelIsOpenSoundField != null) {
                        ViewmodelIsOpenSound = ViewmodelIsOpenSoundField.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(ViewmodelIsOpenSound) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Picks the sound icon: true gives ic_audioon, and false gives ic_audiooff,
                    // which also covers a null model or a null field.
                    ViewmodelIsOpenSoundIcSoundOnIcSoundOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), ViewmodelIsOpenSound ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }
            // A missing model or field leaves the maximum at 0.
            if ((dirtyFlags & 0x302L) != 0) {

                    androidx.databinding.ObservableInt ViewmodelProgressMaxField = null;
                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        ViewmodelProgressMaxField = viewmodel.progressMax;
                    }
                    updateRegistration(1, ViewmodelProgressMaxField);
                    if (ViewmodelProgressMaxField != null) {
                        ViewmodelProgressMax = ViewmodelProgressMaxField.get();
                    }
            }
            // A missing model or field leaves the text null.
            if ((dirtyFlags & 0x308L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentDateField = null;
                    if (viewmodel != null) {
                        // read viewmodel.currentDate
                        ViewmodelCurrentDateField = viewmodel.currentDate;
                    }
                    updateRegistration(3, ViewmodelCurrentDateField);
                    if (ViewmodelCurrentDateField != null) {
                        ViewmodelCurrentDate = ViewmodelCurrentDateField.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    androidx.databinding.ObservableInt ViewmodelProgressField = null;
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        ViewmodelProgressField = viewmodel.progress;
                    }
                    updateRegistration(4, ViewmodelProgressField);
                    if (ViewmodelProgressField != null) {
                        ViewmodelProgress = ViewmodelProgressField.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelThumbnailField = null;
                    if (viewmodel != null) {
                        // read viewmodel.thumbnail
                        ViewmodelThumbnailField = viewmodel.thumbnail;
                    }
                    updateRegistration(5, ViewmodelThumbnailField);
                    if (ViewmodelThumbnailField != null) {
                        ViewmodelThumbnail = ViewmodelThumbnailField.get();
                    }
            }
        }
        // 0x2000 can only be set earlier in this same pass, when isPlaying was true. After the
        // read, the local value is negated, so it holds "not paused": isPause true becomes false.
        if ((dirtyFlags & 0x2000L) != 0) {

                androidx.databinding.ObservableBoolean ViewmodelIsPauseField = null;
                if (viewmodel != null) {
                    // read viewmodel.isPause
                    ViewmodelIsPauseField = viewmodel.isPause;
                }
                updateRegistration(7, ViewmodelIsPauseField);
                if (ViewmodelIsPauseField != null) {
                    // read viewmodel.isPause.get()
                    ViewmodelIsPause = ViewmodelIsPauseField.get();
                }

                // read !viewmodel.isPause.get()
                ViewmodelIsPause = !ViewmodelIsPause;
        }
        // The play/pause icon depends on both flags. Playing with isPause false gives true and the
        // pause icon; playing with isPause true gives false and the play icon; not playing gives
        // false and the play icon, whatever isPause holds.
        if ((dirtyFlags & 0x3c0L) != 0) {

                // read ViewmodelVideoViewModelIsPlaying ? !viewmodel.isPause.get() : false
                ViewmodelIsPauseViewmodelVideoViewModelIsPlaying = ViewmodelVideoViewModelIsPlaying ? ViewmodelIsPause : false;
            if((dirtyFlags & 0x3c0L) != 0) {
                if(ViewmodelIsPauseViewmodelVideoViewModelIsPlaying) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                ViewmodelVideoViewModelIsPlayingIcPauseIcPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(playOrPause.getContext(), ViewmodelIsPauseViewmodelVideoViewModelIsPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        // Click listeners are attached only on full invalidation. They read mViewmodel at click
        // time, so swapping models needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.fast.setOnClickListener(mCallback272);
            this.mboundView8.setOnClickListener(mCallback274);
            this.mboundView9.setOnClickListener(mCallback275);
            this.nextFrame.setOnClickListener(mCallback270);
            this.playOrPause.setOnClickListener(mCallback273);
            this.slow.setOnClickListener(mCallback271);
        }
        // Apply phase: each view is updated under the same mask that computed its value, so a view
        // is touched only when one of its inputs changed or everything was invalidated.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, ViewmodelIsOpenSoundIcSoundOnIcSoundOff);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playOrPause, ViewmodelVideoViewModelIsPlayingIcPauseIcPlay);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The maximum is set directly on the SeekBar before the progress is applied below.
            this.sbPlay.setMax(ViewmodelProgressMax);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbPlay, ViewmodelProgress);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The InverseBindingListener is null, so no two-way write-back of progress into the
            // model is set up here. The model hears about drags only through the three adapters,
            // and null adapters are passed when there is no model.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)(ViewmodelOnStartTrackingTouch), (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)(ViewmodelOnStopTrackingTouch), (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)(ViewmodelOnProgressChanged), (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Thumbnails go through the static helper on RecordPlayViewModel, which receives the
            // ImageView and a bitmap that may be null.
            com.dallatia.camviewplus.file.RecordPlayViewModel.setImageViewThumbnail(this.thumbnail, ViewmodelThumbnail);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCurrentTime, ViewmodelCurrentDate);
        }
        // Runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;



        // A click when no model is set does nothing. Ids map to actions as follows: 1 nextFrame →
        // singleFramePlay, 2 slow → slowPlay, 3 fast → fastPlay, 4 playOrPause → playOrPause, 5
        // slot 8 → capture, 6 slot 9 → soundOpenOrClose.
        switch(sourceId) {
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.playOrPause();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.capture();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.singleFramePlay();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.soundOpenOrClose();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.slowPlay();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.fastPlay();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        /**
         * Returns null for a null model, so the seek bar gets no adapter at all rather than one
         * that would call through a null reference.
         */
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, the new progress value and the from-user flag to the model.
            // It has no null check because setValue never hands out an instance holding null.
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        /**
         * Same contract as the progress adapter: a null model yields null, and otherwise the same
         * instance, now bound to the new model.
         */
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            // Forwards the start of a drag on the seek bar to the model.
            this.value.onStartTrackingTouch(arg0);
        }
    }
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            // Same contract as the other adapters: a null model yields null, and otherwise this
            // instance is returned.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            // Forwards the end of a drag on the seek bar to the model.
            this.value.onStopTrackingTouch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

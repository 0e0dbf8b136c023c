/*
 * Keeps the record-playback screen in step with a RecordPlayViewModel by observing its
 * ObservableBoolean, ObservableInt and ObservableField values in registration slots 0 to 7. A
 * change in slot n sets bit 1<<n in mDirtyFlags and requests a rebind, and executeBindings then
 * recomputes only the values whose masks overlap the pending bits before pushing them into the
 * views. Six image views share one click callback type, and the source ids 1 to 6 are routed by
 * _internalCallbackOnClick to view-model actions. Seek bar events reach the view model through
 * three small adapter objects that are reused across rebinds.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityRecordPlayLandBindingImpl extends ActivityRecordPlayLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no binding expression to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10, 11 and 12 are read back in the constructor as frameRecord, llPlayControl and
        // bottomBar.
        sViewsWithIds.put(R.id.frame_record, 10);
        sViewsWithIds.put(R.id.ll_play_control, 11);
        sViewsWithIds.put(R.id.bottom_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * mboundView8 and mboundView9 come from slots 8 and 9 and are reached only through these
     * fields; view 8 fires capture and view 9 toggles sound and shows the audio icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Created lazily in executeBindings and then reused, with only their view-model target
     * replaced on later passes.
     */
    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Each callback wraps this binding with a fixed source id, and the numbers in the names do not
     * match those ids: 213 is id 1 (singleFramePlay), 214 is 2 (slowPlay), 215 is 3 (fastPlay),
     * 216 is 4 (playOrPause), 217 is 5 (capture), 218 is 6 (soundOpenOrClose).
     */
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback216;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 13-slot array; slots 0 to 9 come from bound views in the
     * layout and slots 10 to 12 from sViewsWithIds.
     */
    public ActivityRecordPlayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 gives observable slots 0 to 7, matching the cases in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried from the layout once it has been mapped.
        this.bottomLayout.setTag(null);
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
        this.tvPlayCurrentTime.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback217 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback213 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback214 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback218 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback215 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback216 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, so every view is filled and every click listener is
        // attached on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask tested in executeBindings (0x1d0, 0x180, 0x181 and
                // so on), so this one bit forces all values to be recomputed. It is also the only
                // bit that reattaches click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits raised by observable changes stay set here until executeBindings copies and
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel) {
        // Moves slot 7 to observe the new view model object itself.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 lies in every value mask, so all view-model-derived values are refreshed. It
            // does not set 0x100, so click listeners are kept, because they read mViewmodel only
            // when a click happens.
            mDirtyFlags |= 0x80L;
        }
        // mViewmodel is @Bindable, so anything observing this binding is told that the property
        // changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets bit
        // 1<<localFieldId, for example slot 3 (progress) sets 0x8. Unknown slots return false and
        // request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelVideoViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowPlayLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(androidx.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only a whole-value notification (BR._all, which a set on an ObservableBoolean sends)
        // marks the bit; any other field id returns false.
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
    private boolean onChangeViewmodelCurrentDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPlayLayout(androidx.databinding.ObservableBoolean ViewmodelIsShowPlayLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(androidx.databinding.ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model is tracked; property-specific ids from it are
     * ignored here.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelProgressMax = 0;
        java.lang.String viewmodelCurrentDate = null;
        int viewmodelProgress = 0;
        boolean viewmodelVideoViewModelIsPlaying = false;
        boolean viewmodelIsShowPlayLayout = false;
        androidx.databinding.ObservableBoolean viewmodelIsPause = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentDate1 = null;
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewmodelVideoViewModel = null;
        androidx.databinding.ObservableBoolean viewmodelVideoViewModelIsPlaying1 = null;
        android.graphics.drawable.Drawable viewmodelVideoViewModelIsPlayingBooleanViewPlayIcPauseViewPlayDrawableIcPause = null;
        boolean viewmodelVideoViewModelIsPlayingBoolean = false;
        androidx.databinding.ObservableBoolean viewmodelIsShowPlayLayout1 = null;
        androidx.databinding.ObservableBoolean viewmodelIsOpenSoundBoolean = null;
        androidx.databinding.ObservableInt viewmodelProgressMax1 = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = null;
        OnProgressChangedImpl viewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        android.graphics.drawable.Drawable viewmodelIsOpenSoundViewModelAudioonViewModelAudiooffViewViewDrawableIcAudioonViewViewDrawableIcAudiooff = null;
        boolean viewmodelIsOpenSoundBoolean1 = false;
        int viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE = 0;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = null;
        androidx.databinding.ObservableInt viewmodelProgress1 = null;
        boolean viewmodelIsPauseBoolean = false;
        boolean viewmodelIsPauseBoolean1 = false;

        // 0x1ff covers source bits 0 to 8; bits 9 to 16 are only ever added to the local copy
        // below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1d0 is bits 4, 6, 7 and 8 (isPlaying, isPause, viewmodel, full refresh); isPause
            // is included because the play/pause icon depends on it.
            if ((dirtyFlags & 0x1d0L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }
                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.isPlaying
                        viewmodelVideoViewModelIsPlaying1 = viewmodelVideoViewModel.isPlaying;
                    }
                    // Re-registering on each pass means that if the videoViewModel or its
                    // isPlaying object is replaced, slot 4 follows the new object; a null
                    // videoViewModel leaves isPlaying read as false.
                    updateRegistration(4, viewmodelVideoViewModelIsPlaying1);


                    // read viewmodel.videoViewModel.isPlaying.get()
                    viewmodelVideoViewModelIsPlaying = viewmodelVideoViewModelIsPlaying1 != null ? viewmodelVideoViewModelIsPlaying1.get() : false;
                // Bit 0x4000 records playing and 0x2000 not playing; 0x4000 decides below whether
                // isPause is read at all.
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(viewmodelVideoViewModelIsPlaying) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                }
            // The seek bar listeners depend only on the view model reference, so they are rebuilt
            // on bits 7 or 8; with a null view model all three locals stay null.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::onProgressChanged
                        viewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                        // read viewmodel::onStopTrackingTouch
                        viewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = (((mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(viewmodel));
                        // read viewmodel::onStartTrackingTouch
                        viewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = (((mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(viewmodel));
                    }
                }
            // 0x181 is isOpenSound plus viewmodel and full refresh; a null view model or field
            // reads as false and shows ic_audiooff.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isOpenSound
                        viewmodelIsOpenSoundBoolean = viewmodel.isOpenSound;
                    }
                    updateRegistration(0, viewmodelIsOpenSoundBoolean);


                    // read viewmodel.isOpenSound.get()
                    viewmodelIsOpenSoundBoolean1 = viewmodelIsOpenSoundBoolean != null ? viewmodelIsOpenSoundBoolean.get() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelIsOpenSoundBoolean1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    viewmodelIsOpenSoundViewModelAudioonViewModelAudiooffViewViewDrawableIcAudioonViewViewDrawableIcAudiooff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), viewmodelIsOpenSoundBoolean1 ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
                }
            // A null view model or progressMax reads as 0.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax1 = viewmodel.progressMax;
                    }
                    updateRegistration(1, viewmodelProgressMax1);


                    // read viewmodel.progressMax.get()
                    viewmodelProgressMax = viewmodelProgressMax1 != null ? viewmodelProgressMax1.get() : 0;
                }
            // A null field or value leaves the text set to null.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.currentDate
                        viewmodelCurrentDate1 = viewmodel.currentDate;
                    }
                    updateRegistration(2, viewmodelCurrentDate1);


                    // read viewmodel.currentDate.get()
                    viewmodelCurrentDate = viewmodelCurrentDate1 != null ? viewmodelCurrentDate1.get() : null;
                }
            // A null view model or progress reads as 0.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress1 = viewmodel.progress;
                    }
                    updateRegistration(3, viewmodelProgress1);


                    // read viewmodel.progress.get()
                    viewmodelProgress = viewmodelProgress1 != null ? viewmodelProgress1.get() : 0;
                }
            // False maps to INVISIBLE rather than GONE, so bottomLayout keeps its space in the
            // layout while it is hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isShowPlayLayout
                        viewmodelIsShowPlayLayout1 = viewmodel.isShowPlayLayout;
                    }
                    updateRegistration(5, viewmodelIsShowPlayLayout1);


                    // read viewmodel.isShowPlayLayout.get()
                    viewmodelIsShowPlayLayout = viewmodelIsShowPlayLayout1 != null ? viewmodelIsShowPlayLayout1.get() : false;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelIsShowPlayLayout) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE = viewmodelIsShowPlayLayout ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // isPause is only read while the video is playing
        if ((dirtyFlags & 0x4000L) != 0) {

                // When this block is skipped, viewmodelIsPauseBoolean stays false, so the play
                // icon below cannot show pause.
                if (viewmodel != null) {
                    // read viewmodel.isPause
                    viewmodelIsPause = viewmodel.isPause;
                }
                updateRegistration(6, viewmodelIsPause);


                // read viewmodel.isPause.get()
                viewmodelIsPauseBoolean1 = viewmodelIsPause != null ? viewmodelIsPause.get() : false;
                // read !viewmodel.isPause.get()
                viewmodelIsPauseBoolean = !viewmodelIsPauseBoolean1;
        }

        // Pause icon only when playing and not paused: isPlaying true with isPause false gives
        // ic_pause, isPlaying true with isPause true gives ic_play, and isPlaying false gives
        // ic_play whatever isPause holds.
        if ((dirtyFlags & 0x1d0L) != 0) {

                // read viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
                viewmodelVideoViewModelIsPlayingBoolean = viewmodelVideoViewModelIsPlaying ? viewmodelIsPauseBoolean : false;
            if((dirtyFlags & 0x1d0L) != 0) {
                if(viewmodelVideoViewModelIsPlayingBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read (viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false) ? @drawable/ic_pause : @drawable/ic_play
                viewmodelVideoViewModelIsPlayingBooleanViewPlayIcPauseViewPlayDrawableIcPause = androidx.appcompat.content.res.AppCompatResources.getDrawable(playOrPause.getContext(), viewmodelVideoViewModelIsPlayingBoolean ? R.drawable.ic_pause : R.drawable.ic_play);
        }

        if ((dirtyFlags & 0x1d0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playOrPause, viewmodelVideoViewModelIsPlayingBooleanViewPlayIcPauseViewPlayDrawableIcPause);
        }
        // Only the full-refresh bit reattaches clicks; the callback objects are fixed and look up
        // mViewmodel at click time, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fast.setOnClickListener(mCallback215);
            this.mboundView8.setOnClickListener(mCallback217);
            this.mboundView9.setOnClickListener(mCallback218);
            this.nextFrame.setOnClickListener(mCallback213);
            this.playOrPause.setOnClickListener(mCallback216);
            this.slow.setOnClickListener(mCallback214);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelIsOpenSoundViewModelAudioonViewModelAudiooffViewViewDrawableIcAudioonViewViewDrawableIcAudiooff);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.bottomLayout.setVisibility(viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Max is applied before progress, so when both change in one pass the new progress is
            // bounded by the new max; for example, max 100 to 500 with progress 300 keeps 300.
            this.sbPlay.setMax(viewmodelProgressMax);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgress);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The null InverseBindingListener means progress is bound one way only; touch and
            // progress events go to the view-model methods through the adapters.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, viewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch, viewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch, viewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvPlayCurrentTime shows currentDate as given, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCurrentTime, viewmodelCurrentDate);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * Holds the view model that events are forwarded to; setValue returns null for a null
         * target, so the binding passes null instead of an adapter that has nothing to call.
         */
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // There is no null check here; it depends on setValue only being called with a
            // non-null view model in executeBindings.
            value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    /**
     * Same pattern as OnProgressChangedImpl, for the start of a seek bar drag.
     */
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            value.onStartTrackingTouch(arg0);
        }
    }
    /**
     * Same pattern as OnProgressChangedImpl, for the end of a seek bar drag.
     */
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            value.onStopTrackingTouch(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;



        // mViewmodel is read once on entry, so one click acts on one view model even if it is
        // replaced meanwhile; each case skips the call when it is null. Ids not listed do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Id 1, from nextFrame.
                    viewmodel.singleFramePlay();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Id 2, from slow.
                    viewmodel.slowPlay();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Id 5, from mboundView8.
                    viewmodel.capture();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Id 6, from mboundView9; the audio icon updates later through the isOpenSound
                    // observer in slot 0.
                    viewmodel.soundOpenOrClose();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Id 3, from fast.
                    viewmodel.fastPlay();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Id 4, from playOrPause; the icon follows isPlaying and isPause through slots
                    // 4 and 6.
                    viewmodel.playOrPause();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isOpenSound
        flag 1 (0x2L): viewmodel.progressMax
        flag 2 (0x4L): viewmodel.currentDate
        flag 3 (0x8L): viewmodel.progress
        flag 4 (0x10L): viewmodel.videoViewModel.isPlaying
        flag 5 (0x20L): viewmodel.isShowPlayLayout
        flag 6 (0x40L): viewmodel.isPause
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 12 (0x1000L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 13 (0x2000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
        flag 14 (0x4000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
        flag 15 (0x8000L): (viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false) ? @drawable/ic_pause : @drawable/ic_play
        flag 16 (0x10000L): (viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false) ? @drawable/ic_pause : @drawable/ic_play
    flag mapping end*/
}

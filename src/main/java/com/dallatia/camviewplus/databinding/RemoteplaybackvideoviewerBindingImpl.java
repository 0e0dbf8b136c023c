/*
 * Binds the remote playback video viewer layout to RemotePlaybackVideoViewViewModel. It watches
 * twelve observable fields and turns them into visibility, text and icon updates on the mapped
 * views, and it routes clicks on three image views back to the view model. Each observable owns
 * one dirty bit and one registration slot; bit 12 marks a new view model and bit 13 marks
 * invalidate-all. executeBindings recomputes and applies only the groups whose own bit, bit 12 or
 * bit 13 is set. The click listeners are built once in the constructor and attached only on an
 * invalidate-all pass.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteplaybackvideoviewerBindingImpl extends RemoteplaybackvideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no includes and no views located by id, so mapBindings finds
        // every slot through the binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view in slot 1, which receives the selected channel name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The listeners are final and created once, so each clickable view keeps the same listener
     * object across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RemoteplaybackvideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1, 4 and 6 are text views kept here, and the rest are handed
        // to the parent as named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackvideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields, one per observable read in executeBindings. The slots passed to
        // updateRegistration run from 0 to 11 and match the cases in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.playbackResolution.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoProgress.setTag(null);
        this.videoRecording.setTag(null);
        this.videoStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
        // videoStart, 2 for videoFishEye and 3 for playbackResolution, as attached in
        // executeBindings.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners exist, because only the invalidate-all pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 13, but every group mask in executeBindings includes that bit, so
                // one pass recomputes all twelve groups and attaches the click listeners.
                mDirtyFlags = 0x2000L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 is part of every group mask. A new view model, even null, therefore makes the
            // next pass reread all twelve observables and move the registrations to the new
            // instance's fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts the object back
        // to the observable type registered in that slot. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPlayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaybackHDPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowFishEyeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowRecordImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMSelectedChannelDevChName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowStartView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowPlaybackStream((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPlayModeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPlayMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsFishEyeMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(androidx.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        // Handlers react only to BR._all, the id an ObservableBoolean or ObservableField sends
        // when its value is set. They OR in the observable's own bit, here bit 0, and return true
        // so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaybackHDPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaybackHDPlaying, int fieldId) {
        // Sets bit 1, which reruns only the group that picks the HD or SD icon for
        // playbackResolution.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        // Sets bit 2, the group that shows or hides videoProgress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFishEyeView(androidx.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        // Sets bit 3, the group that drives videoFishEye visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        // Sets bit 4, the group that copies the play status text into the text view in slot 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordImageView(androidx.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        // Sets bit 5, the group for videoRecording visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectedChannelDevChName(androidx.databinding.ObservableField<java.lang.String> ViewModelMSelectedChannelDevChName, int fieldId) {
        // Sets bit 6, the group that writes the channel name into the text view in slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartView(androidx.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        // Sets bit 7, the group for videoStart visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPlaybackStream(androidx.databinding.ObservableBoolean ViewModelIsShowPlaybackStream, int fieldId) {
        // Sets bit 8, the group that shows or hides playbackResolution.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        // Sets bit 9, the group that puts the play mode text on the text view in slot 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(androidx.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        // Sets bit 10, the group for the visibility of the text view in slot 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFishEyeMode(androidx.databinding.ObservableBoolean ViewModelIsFishEyeMode, int fieldId) {
        // Sets bit 11, the group that picks the fish-eye icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a value set while the pass runs
            // marks a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null. A false boolean
        // becomes View.GONE or the SD or plain fish-eye icon, and a null string is passed on as
        // the text.
        androidx.databinding.ObservableBoolean viewModelShowPlayStatus = null;
        boolean viewModelShowPlayStatusGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPlaybackHDPlaying = null;
        boolean viewModelIsPlaybackHDPlayingGet = false;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelShowFishEyeView = null;
        boolean viewModelShowFishEyeViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayStatus = null;
        java.lang.String viewModelPlayStatusGet = null;
        androidx.databinding.ObservableBoolean viewModelShowRecordImageView = null;
        boolean viewModelShowRecordImageViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSelectedChannelDevChName = null;
        java.lang.String viewModelMSelectedChannelDevChNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowStartView = null;
        boolean viewModelShowStartViewGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowPlaybackStream = null;
        boolean viewModelIsShowPlaybackStreamGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;
        java.lang.String viewModelPlayModeStringGet = null;
        androidx.databinding.ObservableBoolean viewModelShowPlayMode = null;
        boolean viewModelShowPlayModeGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFishEyeMode = null;
        boolean viewModelIsFishEyeModeGet = false;
        com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
        int viewModelShowPlayStatusViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowFishEyeViewViewVISIBLEViewGONE = 0;
        int viewModelShowRecordImageViewViewVISIBLEViewGONE = 0;
        int viewModelShowStartViewViewVISIBLEViewGONE = 0;
        int viewModelIsShowPlaybackStreamViewVISIBLEViewGONE = 0;
        int viewModelShowPlayModeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsPlaybackHDPlayingPlaybackResolutionAndroidDrawableIcPbHdPlaybackResolutionAndroidDrawableIcPbSd = null;
        android.graphics.drawable.Drawable viewModelIsFishEyeModeVideoFishEyeAndroidDrawableIcPbFisheyeOnVideoFishEyeAndroidDrawableIcPbFisheye = null;

        // 0x3fff covers bits 0 to 13, so this block is skipped only when no flag is set at all.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each group mask pairs one observable bit with bits 12 and 13. For example, after
            // setViewModel the flags are 0x1000, and 0x1000 & 0x3001 is nonzero, so this group
            // runs. A later change to showPlayStatus alone sets 0x1 and runs just this group.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayStatus
                        viewModelShowPlayStatus = viewModel.showPlayStatus;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // that slot 0 held on an earlier view model's observable.
                    updateRegistration(0, viewModelShowPlayStatus);


                    // A null observable leaves the value false, which maps to View.GONE below, so
                    // the view is removed from layout rather than only hidden.
                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                    }


                    // read viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusViewVISIBLEViewGONE = ((viewModelShowPlayStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaybackHDPlaying
                        viewModelIsPlaybackHDPlaying = viewModel.isPlaybackHDPlaying;
                    }
                    updateRegistration(1, viewModelIsPlaybackHDPlaying);


                    // The drawable is resolved through AppCompatResources with
                    // playbackResolution's own context. True picks the HD icon; false or a null
                    // observable picks the SD icon.
                    if (viewModelIsPlaybackHDPlaying != null) {
                        // read viewModel.isPlaybackHDPlaying.get()
                        viewModelIsPlaybackHDPlayingGet = viewModelIsPlaybackHDPlaying.get();
                    }


                    // read viewModel.isPlaybackHDPlaying.get() ? @drawable/ic_pb_hd : @drawable/ic_pb_sd
                    viewModelIsPlaybackHDPlayingPlaybackResolutionAndroidDrawableIcPbHdPlaybackResolutionAndroidDrawableIcPbSd = ((viewModelIsPlaybackHDPlayingGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playbackResolution.getContext(), R.drawable.ic_pb_hd)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playbackResolution.getContext(), R.drawable.ic_pb_sd)));
            }

            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.showProgress;
                    }
                    // Registering slot 2 lets a later set on showProgress reach
                    // onChangeViewModelShowProgress through onFieldChange.
                    updateRegistration(2, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }


                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFishEyeView
                        viewModelShowFishEyeView = viewModel.showFishEyeView;
                    }
                    updateRegistration(3, viewModelShowFishEyeView);


                    if (viewModelShowFishEyeView != null) {
                        // read viewModel.showFishEyeView.get()
                        viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                    }


                    // read viewModel.showFishEyeView.get() ? View.VISIBLE : View.GONE
                    viewModelShowFishEyeViewViewVISIBLEViewGONE = ((viewModelShowFishEyeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus = viewModel.playStatus;
                    }
                    updateRegistration(4, viewModelPlayStatus);


                    // Only the string is read here. It is written as text in the apply step, as
                    // null when the view model or the field is missing.
                    if (viewModelPlayStatus != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatusGet = viewModelPlayStatus.get();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRecordImageView
                        viewModelShowRecordImageView = viewModel.showRecordImageView;
                    }
                    updateRegistration(5, viewModelShowRecordImageView);


                    if (viewModelShowRecordImageView != null) {
                        // read viewModel.showRecordImageView.get()
                        viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                    }


                    // read viewModel.showRecordImageView.get() ? View.VISIBLE : View.GONE
                    viewModelShowRecordImageViewViewVISIBLEViewGONE = ((viewModelShowRecordImageViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelectedChannelDevChName
                        viewModelMSelectedChannelDevChName = viewModel.mSelectedChannelDevChName;
                    }
                    updateRegistration(6, viewModelMSelectedChannelDevChName);


                    if (viewModelMSelectedChannelDevChName != null) {
                        // read viewModel.mSelectedChannelDevChName.get()
                        viewModelMSelectedChannelDevChNameGet = viewModelMSelectedChannelDevChName.get();
                    }
            }

            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartView
                        viewModelShowStartView = viewModel.showStartView;
                    }
                    updateRegistration(7, viewModelShowStartView);


                    if (viewModelShowStartView != null) {
                        // read viewModel.showStartView.get()
                        viewModelShowStartViewGet = viewModelShowStartView.get();
                    }


                    // read viewModel.showStartView.get() ? View.VISIBLE : View.GONE
                    viewModelShowStartViewViewVISIBLEViewGONE = ((viewModelShowStartViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPlaybackStream
                        viewModelIsShowPlaybackStream = viewModel.isShowPlaybackStream;
                    }
                    updateRegistration(8, viewModelIsShowPlaybackStream);


                    if (viewModelIsShowPlaybackStream != null) {
                        // read viewModel.isShowPlaybackStream.get()
                        viewModelIsShowPlaybackStreamGet = viewModelIsShowPlaybackStream.get();
                    }


                    // read viewModel.isShowPlaybackStream.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowPlaybackStreamViewVISIBLEViewGONE = ((viewModelIsShowPlaybackStreamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Unlike the visibility groups, the text groups derive nothing: the raw string is
            // passed on unchanged.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeString
                        viewModelPlayModeString = viewModel.playModeString;
                    }
                    updateRegistration(9, viewModelPlayModeString);


                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }

            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayMode
                        viewModelShowPlayMode = viewModel.showPlayMode;
                    }
                    updateRegistration(10, viewModelShowPlayMode);


                    if (viewModelShowPlayMode != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }


                    // read viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayModeViewVISIBLEViewGONE = ((viewModelShowPlayModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFishEyeMode
                        viewModelIsFishEyeMode = viewModel.isFishEyeMode;
                    }
                    updateRegistration(11, viewModelIsFishEyeMode);


                    // True selects the highlighted fish-eye icon and false the plain one, both
                    // resolved with videoFishEye's context.
                    if (viewModelIsFishEyeMode != null) {
                        // read viewModel.isFishEyeMode.get()
                        viewModelIsFishEyeModeGet = viewModelIsFishEyeMode.get();
                    }


                    // read viewModel.isFishEyeMode.get() ? @drawable/ic_pb_fisheye_on : @drawable/ic_pb_fisheye
                    viewModelIsFishEyeModeVideoFishEyeAndroidDrawableIcPbFisheyeOnVideoFishEyeAndroidDrawableIcPbFisheye = ((viewModelIsFishEyeModeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(videoFishEye.getContext(), R.drawable.ic_pb_fisheye_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(videoFishEye.getContext(), R.drawable.ic_pb_fisheye)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.playbackResolution.setOnClickListener(mCallback3);
            // Listeners are attached only on invalidate-all passes. Because they read mViewModel
            // at click time, a later setViewModel needs no re-attachment.
            this.videoFishEye.setOnClickListener(mCallback2);
            this.videoStart.setOnClickListener(mCallback1);
        }
        // The apply step reuses each group's mask, so a view is written only when its value was
        // recomputed in this pass. Views outside those groups keep their current state.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelShowPlayStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playbackResolution, viewModelIsPlaybackHDPlayingPlaybackResolutionAndroidDrawableIcPbHdPlaybackResolutionAndroidDrawableIcPbSd);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVISIBLEViewGONE);
        }
        // The text view in slot 4 gets its text here and its visibility from the 0x3001 group, so
        // the two can change independently.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            this.videoRecording.setVisibility(viewModelShowRecordImageViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMSelectedChannelDevChNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.videoStart.setVisibility(viewModelShowStartViewViewVISIBLEViewGONE);
        }
        // The visibility of playbackResolution and its icon come from separate bits, 8 and 1.
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.playbackResolution.setVisibility(viewModelIsShowPlaybackStreamViewVISIBLEViewGONE);
        }
        // The text view in slot 6 likewise takes its text from playModeString and its visibility
        // from showPlayMode.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPlayModeStringGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelShowPlayModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoFishEye, viewModelIsFishEyeModeVideoFishEyeAndroidDrawableIcPbFisheyeOnVideoFishEyeAndroidDrawableIcPbFisheye);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback OnClickListener built in the constructor. An id outside
        // 1 to 3 does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, and the click is dropped when no view
                // model is set. A click before setViewModel, or after setting null, therefore has
                // no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on the resolution view asks the view model to switch the playback
                    // stream.
                    viewModel.playbackChangeStream();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // No icon or visibility changes here. Those follow only when the view model's
                    // observables notify.
                    viewModel.onClickFishEye();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPlayStatus
        flag 1 (0x2L): viewModel.isPlaybackHDPlaying
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel.showFishEyeView
        flag 4 (0x10L): viewModel.playStatus
        flag 5 (0x20L): viewModel.showRecordImageView
        flag 6 (0x40L): viewModel.mSelectedChannelDevChName
        flag 7 (0x80L): viewModel.showStartView
        flag 8 (0x100L): viewModel.isShowPlaybackStream
        flag 9 (0x200L): viewModel.playModeString
        flag 10 (0x400L): viewModel.showPlayMode
        flag 11 (0x800L): viewModel.isFishEyeMode
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}

/*
 * Binds the live-video viewer layout to a LiveVideoViewViewModel, turning the model's observable
 * flags, ints and status string into view visibility, circle backgrounds, image resources and
 * text, and turning taps on ten buttons into calls on the model. All state that drives a rebind
 * lives in a 64-bit dirty mask: bits 0 to 20 stand for the model's observable fields, bit 21
 * (0x200000) for a replaced model and bit 22 (0x400000) for a full rebind. Changes arrive through
 * onFieldChange, setViewModel or invalidateAll, each of which sets bits and asks for a rebind. The
 * next executeBindings snapshots and clears the mask, then recomputes and writes only the sections
 * whose bits were set. After construction every update to the mask happens inside
 * synchronized(this), because changes may be reported on a different thread from the one that runs
 * the bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

/**
 * Implementing the callback Listener lets each button's OnClickListener call back into this
 * binding with a small integer id, so one switch in _internalCallbackOnClick serves all ten
 * buttons.
 */
public class LivevideoviewerBindingImpl extends LivevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; the views listed here
     * are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only entry sends layout_top_function to slot 17, which is why the private
        // constructor reads bindings[17] as the LinearLayout argument to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_function, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root and returns an array of 18 view slots (0 to 17); the indices cast
     * in the private constructor must match the slots this call fills.
     */
    public LivevideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor so the mapped array can be handed to the base class in the
     * same statement that calls super.
     */
    private LivevideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable slots this binding tracks, ids 0 to 20, the same ids
        // used by updateRegistration and switched on in onFieldChange; the view arguments must
        // stay in the order the base class declares them.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            );
        // Each bound view had a binding tag so mapBindings could find it; once the view is held in
        // a field the tag is no longer needed and is cleared.
        this.channelCastBtn.setTag(null);
        this.channelFlingBtn.setTag(null);
        this.ivSleep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.videoAlert.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoLight.setTag(null);
        this.videoProgress.setTag(null);
        this.videoPtz.setTag(null);
        this.videoRblight.setTag(null);
        this.videoRecording.setTag(null);
        this.videoResolution.setTag(null);
        this.videoStart.setTag(null);
        this.videoTalk.setTag(null);
        this.videoTalkOn.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        mCallback77 = new OnClickListener(this, 9);
        mCallback78 = new OnClickListener(this, 10);
        mCallback74 = new OnClickListener(this, 6);
        mCallback76 = new OnClickListener(this, 8);
        mCallback75 = new OnClickListener(this, 7);
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 5);
        // Marks everything dirty so that the first executeBindings pass fills every view and
        // attaches all ten click listeners; without it the views would keep their layout defaults.
        invalidateAll();
    }

    /**
     * Setting only bit 22 is enough because every section mask in executeBindings includes
     * 0x400000, and the listener attachment tests that bit alone; pending bits are replaced rather
     * than ORed in because bit 22 already reaches every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags1 = 0x0L;
        }
        // Called after the lock is released, so the rebind request does not run while this object
        // is held.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work; right after construction this is true until
     * the first pass clears bit 22.
     */
    @Override
    public boolean hasPendingBindings() {
        // Both mask words are read under the same lock that writers use, so a check racing with
        // onFieldChange sees either the old or the new mask, never a partial update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by callers that only know BR ids; viewModel is the only variable this
     * layout declares, so any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object of the wrong type fails here with ClassCastException; null passes
            // through and clears the model.
            setViewModel((LiveVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 21 re-runs every observable section, so each slot is re-read from the new model
     * and re-registered on the new model's observables; click listeners are not reattached because
     * that needs bit 22, and they read mViewModel at click time anyway.
     */
    @Override
    public void setViewModel(@Nullable LiveVideoViewViewModel ViewModel) {
        // The field is assigned outside the lock; executeBindings reads it once per pass into a
        // local, so one pass never mixes two models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Lets anything observing this binding itself learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so this table must
     * stay in step with those calls; for example slot 9 is srcLight in both places. Returns true
     * when a dirty bit was set, which is what triggers the rebind request; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order, not the layout order of the views, decides which bit each observable owns:
        // slot n always maps to bit 1 shifted left by n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPtzImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCastConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsDevTalking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSrcRbLight((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowAlertView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsFlingConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowFlingView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowTalkView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSrcLight((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                // ObservableField is generic, so this cast is unchecked; the object registered in
                // slot 10 is the model's playStatus field.
                return onChangeViewModelPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowRbLightView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowResolutionImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowPlayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelShowRecordImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSrcAlert((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelShowSleepCapture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelShowCastView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelShowLightView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelShowStartView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelShowFishEyeView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, which is part of mask 0x600001 guarding the PTZ section, so a change
     * recomputes videoPtz's visibility and background. Only BR._all counts, which is what a plain
     * set() on these observables reports; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelShowPtzImageView(androidx.databinding.ObservableBoolean ViewModelShowPtzImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0x620002 with showCastView's 0x20000, so a connection change alone
     * recomputes the cast button's visibility even when showCastView itself stays the same.
     */
    private boolean onChangeViewModelIsCastConnected(androidx.databinding.ObservableBoolean ViewModelIsCastConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only videoTalkOn's visibility, independently of the showTalkView bit that
     * controls videoTalk.
     */
    private boolean onChangeViewModelIsDevTalking(androidx.databinding.ObservableBoolean ViewModelIsDevTalking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads srcRbLight and passes it to BindingCustomAttrs.setImageViewResource on
     * videoRblight.
     */
    private boolean onChangeViewModelSrcRbLight(androidx.databinding.ObservableInt ViewModelSrcRbLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes both the visibility and the background of videoAlert; its image resource
     * comes from srcAlert under a different bit.
     */
    private boolean onChangeViewModelShowAlertView(androidx.databinding.ObservableBoolean ViewModelShowAlertView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares mask 0x600060 with showFlingView, so the fling button's combined visibility
     * is rebuilt when either input changes.
     */
    private boolean onChangeViewModelIsFlingConnected(androidx.databinding.ObservableBoolean ViewModelIsFlingConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 decides whether isFlingConnected is consulted at all in the next pass.
     */
    private boolean onChangeViewModelShowFlingView(androidx.databinding.ObservableBoolean ViewModelShowFlingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only toggles videoProgress between VISIBLE and GONE.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes videoTalk's visibility and its blue or black circle background
     * together.
     */
    private boolean onChangeViewModelShowTalkView(androidx.databinding.ObservableBoolean ViewModelShowTalkView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads srcLight for videoLight's image resource; the visibility of videoLight
     * comes from showLightView under bit 0x40000.
     */
    private boolean onChangeViewModelSrcLight(androidx.databinding.ObservableInt ViewModelSrcLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the status string and rewrites mboundView10's text without touching its
     * visibility.
     */
    private boolean onChangeViewModelPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only affects videoRblight's visibility; its image comes from srcRbLight under bit
     * 0x8.
     */
    private boolean onChangeViewModelShowRbLightView(androidx.databinding.ObservableBoolean ViewModelShowRbLightView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recomputes videoResolution's visibility and background.
     */
    private boolean onChangeViewModelShowResolutionImageView(androidx.databinding.ObservableBoolean ViewModelShowResolutionImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 toggles mboundView10's visibility only, leaving its text as it was.
     */
    private boolean onChangeViewModelShowPlayStatus(androidx.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 toggles videoRecording's visibility only.
     */
    private boolean onChangeViewModelShowRecordImageView(androidx.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads srcAlert and sets it as videoAlert's image resource.
     */
    private boolean onChangeViewModelSrcAlert(androidx.databinding.ObservableInt ViewModelSrcAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 toggles ivSleep's visibility only.
     */
    private boolean onChangeViewModelShowSleepCapture(androidx.databinding.ObservableBoolean ViewModelShowSleepCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 decides whether isCastConnected is read in the next pass and gates the cast
     * button's visibility.
     */
    private boolean onChangeViewModelShowCastView(androidx.databinding.ObservableBoolean ViewModelShowCastView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 recomputes videoLight's visibility and background.
     */
    private boolean onChangeViewModelShowLightView(androidx.databinding.ObservableBoolean ViewModelShowLightView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 updates two views at once, mboundView14 and videoStart.
     */
    private boolean onChangeViewModelShowStartView(androidx.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000, the highest observable slot (20), recomputes videoFishEye's visibility and
     * background.
     */
    private boolean onChangeViewModelShowFishEyeView(androidx.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: snapshot and clear the dirty mask, compute each value whose section
     * bit is set from the model, then write only those views. Each section mask is the field's own
     * bit ORed with 0x600000, so a field change, a new model or a full rebind all reach it. High
     * bits set in the local copy only mark which branch was taken within this pass, and two of
     * them gate the reads of isCastConnected and isFlingConnected.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Every local starts at a default (null, false or 0), which is what the views receive when
        // the model or one of its observables is null; a false flag therefore hides its view and a
        // 0 is passed as the image resource.
        androidx.databinding.ObservableBoolean viewModelShowPtzImageView = null;
        boolean viewModelShowPtzImageView1 = false;
        boolean notViewModelShowPtzImageView = false;
        int viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle = 0;
        android.graphics.drawable.Drawable viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle1 = null;
        androidx.databinding.ObservableBoolean viewModelIsDevTalking1 = null;
        boolean viewModelIsDevTalking2 = false;
        int viewModelIsDevTalkingViewVisible = 0;
        androidx.databinding.ObservableInt viewModelSrcRbLight = null;
        int viewModelSrcRbLight1 = 0;
        androidx.databinding.ObservableBoolean viewModelShowAlertView = null;
        boolean viewModelShowAlertView1 = false;
        boolean viewModelShowAlertView1ShowAlertViewGetGetViewModelShowAlertView = false;
        int viewModelShowAlertViewGoneLivevideoviewerVideoAlertSelectorBlueCircleLivevideoviewerVideoAlertSelectorBlackCircle = 0;
        android.graphics.drawable.Drawable viewModelShowAlertViewVideoAlertAndroidDrawableSelectorBlueCircleVideoAlertAndroidDrawableSelectorBlackCircle1 = null;
        androidx.databinding.ObservableBoolean viewModelShowFlingView = null;
        boolean viewModelShowFlingView1 = false;
        androidx.databinding.ObservableBoolean viewModelIsFlingConnected = null;
        boolean viewModelIsFlingConnected1 = false;
        boolean viewModelShowFlingViewViewModelIsFlingConnectedBooleanFalse = false;
        int viewModelShowFlingViewViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgress1 = false;
        int viewModelShowProgressViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelShowTalkView = null;
        boolean viewModelShowTalkView1 = false;
        boolean viewModelShowTalkView1ShowTalkViewGetGetViewModelShowTalkView = false;
        int viewModelShowTalkViewViewGone = 0;
        android.graphics.drawable.Drawable viewModelShowTalkViewVideoTalkAndroidDrawableSelectorBlueCircleVideoTalkAndroidDrawableSelectorBlackCircle = null;
        androidx.databinding.ObservableInt viewModelSrcLight = null;
        int viewModelSrcLight1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayStatus1 = null;
        java.lang.String viewModelPlayStatus = null;
        androidx.databinding.ObservableBoolean viewModelShowRbLightView = null;
        boolean viewModelShowRbLightView1 = false;
        int viewModelShowRbLightViewViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelShowResolutionImageView = null;
        boolean viewModelShowResolutionImageView2 = false;
        boolean viewModelShowResolutionImageView1ShowResolutionImageViewGetGetViewModelShowResolutionImageView = false;
        int viewModelShowResolutionImageViewGoneLivevideoviewerVideoResolutionSelectorBlueCircleLivevideoviewerVideoResolutionSelectorBlackCircle = 0;
        android.graphics.drawable.Drawable viewModelShowResolutionImageViewVideoResolutionAndroidDrawableSelectorBlueCircleVideoResolutionAndroidDrawableSelectorBlackCircle = null;
        androidx.databinding.ObservableBoolean viewModelShowPlayStatus = null;
        boolean viewModelShowPlayStatus1 = false;
        int viewModelPlayStatusViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelShowRecordImageView = null;
        boolean viewModelShowRecordImageView1 = false;
        int viewModelShowRecordImageViewViewVisible = 0;
        androidx.databinding.ObservableInt viewModelSrcAlert = null;
        int viewModelSrcAlert1 = 0;
        androidx.databinding.ObservableBoolean viewModelShowSleepCapture = null;
        boolean viewModelShowSleepCapture1 = false;
        int viewModelShowSleepCaptureViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelShowCastView = null;
        boolean viewModelShowCastView1 = false;
        androidx.databinding.ObservableBoolean viewModelIsCastConnected1 = null;
        boolean viewModelIsCastConnected = false;
        boolean viewModelShowCastViewViewModelIsCastConnectedBooleanFalse = false;
        int viewModelShowCastViewViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelShowLightView = null;
        boolean viewModelShowLightView1 = false;
        boolean viewModelShowLightView2ShowLightViewGetGetViewModelShowLightView = false;
        int viewModelShowLightViewGoneLivevideoviewerVideoLightSelectorBlueCircleLivevideoviewerVideoLightSelectorBlackCircle = 0;
        android.graphics.drawable.Drawable viewModelShowLightViewVideoLightAndroidDrawableSelectorBlueCircleVideoLightAndroidDrawableSelectorBlackCircle = null;
        androidx.databinding.ObservableBoolean viewModelShowStartView = null;
        boolean viewModelShowStartView1 = false;
        int viewModelShowStartViewVideoStartViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelShowFishEyeView = null;
        boolean viewModelShowFishEyeView1 = false;
        boolean viewModelShowFishEyeView2ShowFishEyeViewGetGetViewModelShowFishEyeView = false;
        int viewModelShowFishEyeViewViewVisible = 0;
        android.graphics.drawable.Drawable viewModelShowFishEyeViewVideoFishEyeAndroidDrawableSelectorBlueCircleVideoFishEyeAndroidDrawableSelectorBlackCircle = null;

        // Copying and clearing under the lock means a change reported while views are being
        // written sets a fresh bit and causes another pass, instead of being wiped out by a clear
        // at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags1 = 0;
        }
        // Read once so that the reads in this pass and the null checks all see the same model,
        // even if setViewModel runs on another thread meanwhile.
        LiveVideoViewViewModel viewModel = mViewModel;
        // 0x7fffff covers bits 0 to 22, so when none of them is set there is nothing to read from
        // the model.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // 0x600001 is slot 0's bit plus bits 21 and 22; the same pattern, own bit plus
            // 0x600000, guards each section below.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPtzImageView
                        viewModelShowPtzImageView = viewModel.showPtzImageView;
                    }
                    // Points slot 0 at whichever observable the current model holds, so later
                    // changes to it arrive in onFieldChange case 0; with no model the slot
                    // receives null.
                    updateRegistration(0, viewModelShowPtzImageView);


                    if (viewModelShowPtzImageView != null) {
                        // read viewModel.showPtzImageView.get()
                        viewModelShowPtzImageView1 = viewModelShowPtzImageView.get();
                    }
                // Marks in the local copy which branch the visibility took; these high bits lie
                // outside 0x7fffff and never reach the stored mask.
                if((dirtyFlags & 0x600001L) != 0) {
                    if(viewModelShowPtzImageView1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.showPtzImageView.get() ? View.VISIBLE : View.GONE
                    viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle = ((viewModelShowPtzImageView1) ? (View.VISIBLE) : (View.GONE));
                    // read !viewModel.showPtzImageView.get()
                    notViewModelShowPtzImageView = !viewModelShowPtzImageView1;
                // A second marker pair records the negated flag, which is the one that chooses the
                // background drawable.
                if((dirtyFlags & 0x600001L) != 0) {
                    if(notViewModelShowPtzImageView) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                // A shown PTZ button (flag true) becomes VISIBLE with selector_black_circle, a
                // hidden one (flag false) becomes GONE with selector_blue_circle; the drawable is
                // loaded with the button's own context via AppCompatResources.
                if(notViewModelShowPtzImageView) {
                        viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle1 = AppCompatResources.getDrawable(videoPtz.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                        viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle1 = AppCompatResources.getDrawable(videoPtz.getContext(), R.drawable.selector_black_circle);
                    }
            }


            // isDevTalking only decides videoTalkOn's visibility: true gives VISIBLE, false or a
            // missing model gives GONE.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevTalking
                        viewModelIsDevTalking1 = viewModel.isDevTalking;
                    }
                    // Slot 2 must match case 2 in onFieldChange, or talk-state changes would set
                    // the wrong bit.
                    updateRegistration(2, viewModelIsDevTalking1);


                    if (viewModelIsDevTalking1 != null) {
                        // read viewModel.isDevTalking.get()
                        viewModelIsDevTalking2 = viewModelIsDevTalking1.get();
                    }
                if((dirtyFlags & 0x600004L) != 0) {
                    if(viewModelIsDevTalking2) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if(viewModelIsDevTalking2) {
                        viewModelIsDevTalkingViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelIsDevTalkingViewVisible = View.GONE;
                    }
            }


            // srcRbLight is an int handed straight to setImageViewResource; it stays 0 when the
            // model or the observable is null.
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcRbLight
                        viewModelSrcRbLight = viewModel.srcRbLight;
                    }
                    updateRegistration(3, viewModelSrcRbLight);


                    if (viewModelSrcRbLight != null) {
                        // read viewModel.srcRbLight.get()
                        viewModelSrcRbLight1 = viewModelSrcRbLight.get();
                    }
            }


            // showAlertView drives two outputs on videoAlert: visibility from the flag and
            // background from its negation, following the same black-when-shown, blue-when-hidden
            // rule as the PTZ button.
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAlertView
                        viewModelShowAlertView = viewModel.showAlertView;
                    }
                    updateRegistration(4, viewModelShowAlertView);


                    if (viewModelShowAlertView != null) {
                        // read viewModel.showAlertView.get()
                        viewModelShowAlertView1 = viewModelShowAlertView.get();
                    }
                if((dirtyFlags & 0x600010L) != 0) {
                    if(viewModelShowAlertView1) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read !viewModel.showAlertView.get()
                    viewModelShowAlertView1ShowAlertViewGetGetViewModelShowAlertView = !viewModelShowAlertView1;
                // Example: showAlertView true gives VISIBLE here and, through the negated flag
                // below, selector_black_circle.
                if(viewModelShowAlertView1) {
                        viewModelShowAlertViewGoneLivevideoviewerVideoAlertSelectorBlueCircleLivevideoviewerVideoAlertSelectorBlackCircle = View.VISIBLE;
                    }
                    else {
                        viewModelShowAlertViewGoneLivevideoviewerVideoAlertSelectorBlueCircleLivevideoviewerVideoAlertSelectorBlackCircle = View.GONE;
                    }
                if((dirtyFlags & 0x600010L) != 0) {
                    if(viewModelShowAlertView1ShowAlertViewGetGetViewModelShowAlertView) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if(viewModelShowAlertView1ShowAlertViewGetGetViewModelShowAlertView) {
                        viewModelShowAlertViewVideoAlertAndroidDrawableSelectorBlueCircleVideoAlertAndroidDrawableSelectorBlackCircle1 = AppCompatResources.getDrawable(videoAlert.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                        viewModelShowAlertViewVideoAlertAndroidDrawableSelectorBlueCircleVideoAlertAndroidDrawableSelectorBlackCircle1 = AppCompatResources.getDrawable(videoAlert.getContext(), R.drawable.selector_black_circle);
                    }
            }


            // Only showFlingView is read here; isFlingConnected is read further down, after every
            // section has run, and only when the marker set below allows it.
            if ((dirtyFlags & 0x600060L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFlingView
                        viewModelShowFlingView = viewModel.showFlingView;
                    }
                    updateRegistration(6, viewModelShowFlingView);


                    if (viewModelShowFlingView != null) {
                        // read viewModel.showFlingView.get()
                        viewModelShowFlingView1 = viewModelShowFlingView.get();
                    }
                // viewModel.isFlingConnected is only read while the fling view is shown
                if((dirtyFlags & 0x600060L) != 0) {
                    // 0x4000000000000 is the marker that later enables reading and registering
                    // isFlingConnected; when the fling view is hidden the connection flag stays
                    // false.
                    if(viewModelShowFlingView1) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }


            // showProgress maps straight to videoProgress's visibility with no drawable change.
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.showProgress;
                    }
                    updateRegistration(7, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgress1 = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x600080L) != 0) {
                    if(viewModelShowProgress1) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if(viewModelShowProgress1) {
                        viewModelShowProgressViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelShowProgressViewVisible = View.GONE;
                    }
            }


            // showTalkView sets videoTalk's visibility from the flag and its background from the
            // negation: shown means black circle, hidden means blue circle.
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTalkView
                        viewModelShowTalkView = viewModel.showTalkView;
                    }
                    updateRegistration(8, viewModelShowTalkView);


                    if (viewModelShowTalkView != null) {
                        // read viewModel.showTalkView.get()
                        viewModelShowTalkView1 = viewModelShowTalkView.get();
                    }
                if((dirtyFlags & 0x600100L) != 0) {
                    if(viewModelShowTalkView1) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if(viewModelShowTalkView1) {
                        viewModelShowTalkViewViewGone = View.VISIBLE;
                    }
                    else {
                        viewModelShowTalkViewViewGone = View.GONE;
                    }


                    // read !viewModel.showTalkView.get()
                    viewModelShowTalkView1ShowTalkViewGetGetViewModelShowTalkView = !viewModelShowTalkView1;
                if((dirtyFlags & 0x600100L) != 0) {
                    if(viewModelShowTalkView1ShowTalkViewGetGetViewModelShowTalkView) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Example: showTalkView false gives a negation of true, so videoTalk is GONE with
                // selector_blue_circle.
                if(viewModelShowTalkView1ShowTalkViewGetGetViewModelShowTalkView) {
                        viewModelShowTalkViewVideoTalkAndroidDrawableSelectorBlueCircleVideoTalkAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoTalk.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                        viewModelShowTalkViewVideoTalkAndroidDrawableSelectorBlueCircleVideoTalkAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoTalk.getContext(), R.drawable.selector_black_circle);
                    }
            }


            // srcLight becomes videoLight's image resource, while its visibility and background
            // come from showLightView.
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcLight
                        viewModelSrcLight = viewModel.srcLight;
                    }
                    updateRegistration(9, viewModelSrcLight);


                    if (viewModelSrcLight != null) {
                        // read viewModel.srcLight.get()
                        viewModelSrcLight1 = viewModelSrcLight.get();
                    }
            }


            // playStatus may hold null; the value goes straight to setText for mboundView10, and
            // stays null when the model is missing.
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus1 = viewModel.playStatus;
                    }
                    updateRegistration(10, viewModelPlayStatus1);


                    if (viewModelPlayStatus1 != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatus = viewModelPlayStatus1.get();
                    }
            }


            // showRbLightView controls videoRblight's visibility only; its image is set from
            // srcRbLight in another section.
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRbLightView
                        viewModelShowRbLightView = viewModel.showRbLightView;
                    }
                    updateRegistration(11, viewModelShowRbLightView);


                    if (viewModelShowRbLightView != null) {
                        // read viewModel.showRbLightView.get()
                        viewModelShowRbLightView1 = viewModelShowRbLightView.get();
                    }
                if((dirtyFlags & 0x600800L) != 0) {
                    if(viewModelShowRbLightView1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if(viewModelShowRbLightView1) {
                        viewModelShowRbLightViewViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelShowRbLightViewViewVisible = View.GONE;
                    }
            }


            // showResolutionImageView drives videoResolution, whose click goes to
            // onClickStreamStatus rather than a resolution handler; the flag sets visibility, and
            // its negation picks the background.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResolutionImageView
                        viewModelShowResolutionImageView = viewModel.showResolutionImageView;
                    }
                    updateRegistration(12, viewModelShowResolutionImageView);


                    if (viewModelShowResolutionImageView != null) {
                        // read viewModel.showResolutionImageView.get()
                        viewModelShowResolutionImageView2 = viewModelShowResolutionImageView.get();
                    }
                if((dirtyFlags & 0x601000L) != 0) {
                    if(viewModelShowResolutionImageView2) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // No marker pair is recorded for the negated flag in this section; the drawable
                // choice below depends only on the local value.
                if(viewModelShowResolutionImageView2) {
                        viewModelShowResolutionImageViewGoneLivevideoviewerVideoResolutionSelectorBlueCircleLivevideoviewerVideoResolutionSelectorBlackCircle = View.VISIBLE;
                    }
                    else {
                        viewModelShowResolutionImageViewGoneLivevideoviewerVideoResolutionSelectorBlueCircleLivevideoviewerVideoResolutionSelectorBlackCircle = View.GONE;
                    }


                    // read !viewModel.showResolutionImageView.get()
                    viewModelShowResolutionImageView1ShowResolutionImageViewGetGetViewModelShowResolutionImageView = !viewModelShowResolutionImageView2;
                if(viewModelShowResolutionImageView1ShowResolutionImageViewGetGetViewModelShowResolutionImageView) {
                        viewModelShowResolutionImageViewVideoResolutionAndroidDrawableSelectorBlueCircleVideoResolutionAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoResolution.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                        viewModelShowResolutionImageViewVideoResolutionAndroidDrawableSelectorBlueCircleVideoResolutionAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoResolution.getContext(), R.drawable.selector_black_circle);
                    }
            }


            // showPlayStatus sets mboundView10's visibility only; the text comes from playStatus
            // under bit 0x400.
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayStatus
                        viewModelShowPlayStatus = viewModel.showPlayStatus;
                    }
                    updateRegistration(13, viewModelShowPlayStatus);


                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatus1 = viewModelShowPlayStatus.get();
                    }
                if((dirtyFlags & 0x602000L) != 0) {
                    if(viewModelShowPlayStatus1) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if(viewModelShowPlayStatus1) {
                        viewModelPlayStatusViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelPlayStatusViewVisible = View.GONE;
                    }
            }


            // showRecordImageView toggles videoRecording, which has no click listener attached.
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRecordImageView
                        viewModelShowRecordImageView = viewModel.showRecordImageView;
                    }
                    updateRegistration(14, viewModelShowRecordImageView);


                    if (viewModelShowRecordImageView != null) {
                        // read viewModel.showRecordImageView.get()
                        viewModelShowRecordImageView1 = viewModelShowRecordImageView.get();
                    }
                if((dirtyFlags & 0x604000L) != 0) {
                    if(viewModelShowRecordImageView1) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if(viewModelShowRecordImageView1) {
                        viewModelShowRecordImageViewViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelShowRecordImageViewViewVisible = View.GONE;
                    }
            }


            // srcAlert becomes videoAlert's image resource; combined with the alert section,
            // videoAlert gets image, background and visibility from three different inputs.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcAlert
                        viewModelSrcAlert = viewModel.srcAlert;
                    }
                    updateRegistration(15, viewModelSrcAlert);


                    if (viewModelSrcAlert != null) {
                        // read viewModel.srcAlert.get()
                        viewModelSrcAlert1 = viewModelSrcAlert.get();
                    }
            }


            // showSleepCapture toggles ivSleep's visibility.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSleepCapture
                        viewModelShowSleepCapture = viewModel.showSleepCapture;
                    }
                    updateRegistration(16, viewModelShowSleepCapture);


                    if (viewModelShowSleepCapture != null) {
                        // read viewModel.showSleepCapture.get()
                        viewModelShowSleepCapture1 = viewModelShowSleepCapture.get();
                    }
                if((dirtyFlags & 0x610000L) != 0) {
                    if(viewModelShowSleepCapture1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if(viewModelShowSleepCapture1) {
                        viewModelShowSleepCaptureViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelShowSleepCaptureViewVisible = View.GONE;
                    }
            }


            // Only showCastView is read here; isCastConnected is read later, and only when the
            // marker below is set.
            if ((dirtyFlags & 0x620002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCastView
                        viewModelShowCastView = viewModel.showCastView;
                    }
                    updateRegistration(17, viewModelShowCastView);


                    if (viewModelShowCastView != null) {
                        // read viewModel.showCastView.get()
                        viewModelShowCastView1 = viewModelShowCastView.get();
                    }
                // viewModel.isCastConnected is only read while the cast view is shown
                if((dirtyFlags & 0x620002L) != 0) {
                    // 0x4000000000000000 gates the isCastConnected read; when the cast view is
                    // hidden the connection flag keeps its default of false.
                    if(viewModelShowCastView1) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }


            // showLightView drives videoLight's visibility and, through its negation, its
            // background.
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLightView
                        viewModelShowLightView = viewModel.showLightView;
                    }
                    updateRegistration(18, viewModelShowLightView);


                    if (viewModelShowLightView != null) {
                        // read viewModel.showLightView.get()
                        viewModelShowLightView1 = viewModelShowLightView.get();
                    }
                if((dirtyFlags & 0x640000L) != 0) {
                    // Only the hidden case records a marker bit here; the branch below reads the
                    // local value, not the marker.
                    if(!viewModelShowLightView1) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read !viewModel.showLightView.get()
                    viewModelShowLightView2ShowLightViewGetGetViewModelShowLightView = !viewModelShowLightView1;
                if(viewModelShowLightView1) {
                        viewModelShowLightViewGoneLivevideoviewerVideoLightSelectorBlueCircleLivevideoviewerVideoLightSelectorBlackCircle = View.VISIBLE;
                    }
                    else {
                        viewModelShowLightViewGoneLivevideoviewerVideoLightSelectorBlueCircleLivevideoviewerVideoLightSelectorBlackCircle = View.GONE;
                    }
                if((dirtyFlags & 0x640000L) != 0) {
                    if(viewModelShowLightView2ShowLightViewGetGetViewModelShowLightView) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // Example: showLightView true gives a negation of false, so videoLight is VISIBLE
                // with selector_black_circle.
                if(viewModelShowLightView2ShowLightViewGetGetViewModelShowLightView) {
                        viewModelShowLightViewVideoLightAndroidDrawableSelectorBlueCircleVideoLightAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoLight.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                        viewModelShowLightViewVideoLightAndroidDrawableSelectorBlueCircleVideoLightAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoLight.getContext(), R.drawable.selector_black_circle);
                    }
            }


            // showStartView's result is written to both mboundView14 and videoStart, so the two
            // views share one visibility value.
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartView
                        viewModelShowStartView = viewModel.showStartView;
                    }
                    updateRegistration(19, viewModelShowStartView);


                    if (viewModelShowStartView != null) {
                        // read viewModel.showStartView.get()
                        viewModelShowStartView1 = viewModelShowStartView.get();
                    }
                if((dirtyFlags & 0x680000L) != 0) {
                    if(viewModelShowStartView1) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if(viewModelShowStartView1) {
                        viewModelShowStartViewVideoStartViewGone = View.VISIBLE;
                    }
                    else {
                        viewModelShowStartViewVideoStartViewGone = View.GONE;
                    }
            }


            // showFishEyeView follows the same pattern as the other buttons: the flag sets
            // visibility, and its negation sets a blue (hidden) or black (shown) background.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFishEyeView
                        viewModelShowFishEyeView = viewModel.showFishEyeView;
                    }
                    updateRegistration(20, viewModelShowFishEyeView);


                    if (viewModelShowFishEyeView != null) {
                        // read viewModel.showFishEyeView.get()
                        viewModelShowFishEyeView1 = viewModelShowFishEyeView.get();
                    }
                if((dirtyFlags & 0x700000L) != 0) {
                    if(viewModelShowFishEyeView1) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read !viewModel.showFishEyeView.get()
                    viewModelShowFishEyeView2ShowFishEyeViewGetGetViewModelShowFishEyeView = !viewModelShowFishEyeView1;
                if(viewModelShowFishEyeView1) {
                        viewModelShowFishEyeViewViewVisible = View.VISIBLE;
                    }
                    else {
                        viewModelShowFishEyeViewViewVisible = View.GONE;
                    }
            // Marker bits 0x1000000 and 0x800000 here sit just above the observable range in the
            // local copy.
            if((dirtyFlags & 0x700000L) != 0) {
                if(viewModelShowFishEyeView2ShowFishEyeViewGetGetViewModelShowFishEyeView) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                if(viewModelShowFishEyeView2ShowFishEyeViewGetGetViewModelShowFishEyeView) {
                        viewModelShowFishEyeViewVideoFishEyeAndroidDrawableSelectorBlueCircleVideoFishEyeAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoFishEye.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                        viewModelShowFishEyeViewVideoFishEyeAndroidDrawableSelectorBlueCircleVideoFishEyeAndroidDrawableSelectorBlackCircle = AppCompatResources.getDrawable(videoFishEye.getContext(), R.drawable.selector_black_circle);
                    }
            }
        }

        // Runs outside the main block because it depends on the cast marker set above, not on a
        // section mask; when showCastView was false this pass neither reads nor re-registers slot
        // 1.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCastConnected
                    viewModelIsCastConnected1 = viewModel.isCastConnected;
                }
                // Registering slot 1 here means isCastConnected changes set bit 0x2, which
                // re-enters the cast section through mask 0x620002.
                updateRegistration(1, viewModelIsCastConnected1);


                if (viewModelIsCastConnected1 != null) {
                    // read viewModel.isCastConnected.get()
                    viewModelIsCastConnected = viewModelIsCastConnected1.get();
                }
        }
        // Mirrors the cast case: isFlingConnected is read and slot 5 registered only when this
        // pass found showFlingView true.
        if ((dirtyFlags & 0x4000000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFlingConnected
                    viewModelIsFlingConnected = viewModel.isFlingConnected;
                }
                updateRegistration(5, viewModelIsFlingConnected);


                if (viewModelIsFlingConnected != null) {
                    // read viewModel.isFlingConnected.get()
                    viewModelIsFlingConnected1 = viewModelIsFlingConnected.get();
                }
        }

        // Fling button rule: visible only when showFlingView and isFlingConnected are both true.
        // For example, true and false give false, so GONE; with showFlingView false the result is
        // false whatever the connection state.
        if ((dirtyFlags & 0x600060L) != 0) {

                // read viewModel.showFlingView.get() ? viewModel.isFlingConnected.get() : false
                viewModelShowFlingViewViewModelIsFlingConnectedBooleanFalse = ((viewModelShowFlingView1) ? (viewModelIsFlingConnected1) : (false));
            if(viewModelShowFlingViewViewModelIsFlingConnectedBooleanFalse) {
                    viewModelShowFlingViewViewVisible = View.VISIBLE;
                }
                else {
                    viewModelShowFlingViewViewVisible = View.GONE;
                }
        }
        // Cast button rule, computed the same way: showCastView true with isCastConnected true
        // gives VISIBLE, and any other combination gives GONE.
        if ((dirtyFlags & 0x620002L) != 0) {

                // read viewModel.showCastView.get() ? viewModel.isCastConnected.get() : false
                viewModelShowCastViewViewModelIsCastConnectedBooleanFalse = ((viewModelShowCastView1) ? (viewModelIsCastConnected) : (false));
            if((dirtyFlags & 0x620002L) != 0) {
                if(viewModelShowCastViewViewModelIsCastConnectedBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if(viewModelShowCastViewViewModelIsCastConnectedBooleanFalse) {
                    viewModelShowCastViewViewVisible = View.VISIBLE;
                }
                else {
                    viewModelShowCastViewViewVisible = View.GONE;
                }
        }
            // Click listeners are attached only when bit 22 is set, that is on the first pass
            // after construction and after invalidateAll; a new model does not need them
            // reattached because each handler reads mViewModel at click time.
            if ((dirtyFlags & 0x400000L) != 0) {

                // The pairing of button and callback here decides which model method each tap
                // calls, for example mCallback70 (id 2) on channelCastBtn leads to onClickCast.
                this.channelCastBtn.setOnClickListener(mCallback70);
                this.channelFlingBtn.setOnClickListener(mCallback69);
                this.videoAlert.setOnClickListener(mCallback75);
                this.videoFishEye.setOnClickListener(mCallback74);
                this.videoLight.setOnClickListener(mCallback76);
                this.videoPtz.setOnClickListener(mCallback72);
                this.videoRblight.setOnClickListener(mCallback77);
                this.videoResolution.setOnClickListener(mCallback71);
                this.videoStart.setOnClickListener(mCallback78);
                this.videoTalk.setOnClickListener(mCallback73);
            }
            // View writes come after all values are computed, and each uses the same mask as the
            // value it writes, so a view is touched only when one of its inputs may have changed.
            if ((dirtyFlags & 0x620002L) != 0) {

                this.channelCastBtn.setVisibility(viewModelShowCastViewViewVisible);
            }
            if ((dirtyFlags & 0x600060L) != 0) {

                // Uses the combined fling result, so the button stays GONE until both its flag and
                // its connection flag are true.
                this.channelFlingBtn.setVisibility(viewModelShowFlingViewViewVisible);
            }
            if ((dirtyFlags & 0x610000L) != 0) {

                this.ivSleep.setVisibility(viewModelShowSleepCaptureViewVisible);
            }
            // The text is written under bit 0x400 alone, so a status change does not rewrite the
            // visibility and a visibility change does not rewrite the text.
            if ((dirtyFlags & 0x600400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPlayStatus);
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                this.mboundView10.setVisibility(viewModelPlayStatusViewVisible);
            }
            if ((dirtyFlags & 0x680000L) != 0) {

                // Both views receive the same value, so changing the layout of one without the
                // other keeps them in step only if this pairing is kept.
                this.mboundView14.setVisibility(viewModelShowStartViewVideoStartViewGone);
                this.videoStart.setVisibility(viewModelShowStartViewVideoStartViewGone);
            }
            if ((dirtyFlags & 0x600010L) != 0) {

                // Background and visibility of videoAlert are written together because both come
                // from showAlertView.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoAlert, viewModelShowAlertViewVideoAlertAndroidDrawableSelectorBlueCircleVideoAlertAndroidDrawableSelectorBlackCircle1);
                this.videoAlert.setVisibility(viewModelShowAlertViewGoneLivevideoviewerVideoAlertSelectorBlueCircleLivevideoviewerVideoAlertSelectorBlackCircle);
            }
            if ((dirtyFlags & 0x608000L) != 0) {

                // Written under a different mask from the alert background, so a new srcAlert
                // value changes only the image.
                com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.videoAlert, viewModelSrcAlert1);
            }
            if ((dirtyFlags & 0x700000L) != 0) {

                // The fisheye background and visibility are written together, both derived from
                // showFishEyeView in one section.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoFishEye, viewModelShowFishEyeViewVideoFishEyeAndroidDrawableSelectorBlueCircleVideoFishEyeAndroidDrawableSelectorBlackCircle);
                this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVisible);
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoLight, viewModelShowLightViewVideoLightAndroidDrawableSelectorBlueCircleVideoLightAndroidDrawableSelectorBlackCircle);
                this.videoLight.setVisibility(viewModelShowLightViewGoneLivevideoviewerVideoLightSelectorBlueCircleLivevideoviewerVideoLightSelectorBlackCircle);
            }
            if ((dirtyFlags & 0x600200L) != 0) {

                // videoLight's image resource updates on srcLight changes without touching its
                // background or visibility.
                com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.videoLight, viewModelSrcLight1);
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                this.videoProgress.setVisibility(viewModelShowProgressViewVisible);
            }
            if ((dirtyFlags & 0x600001L) != 0) {

                // The PTZ background is set before its visibility; both come from the PTZ
                // section's values.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoPtz, viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle1);
                this.videoPtz.setVisibility(viewModelShowPtzImageViewGoneLivevideoviewerVideoPtzSelectorBlueCircleLivevideoviewerVideoPtzSelectorBlackCircle);
            }
            if ((dirtyFlags & 0x600800L) != 0) {

                this.videoRblight.setVisibility(viewModelShowRbLightViewViewVisible);
            }
            if ((dirtyFlags & 0x600008L) != 0) {

                // The int from srcRbLight goes to BindingCustomAttrs.setImageViewResource, which
                // decides how a value of 0 is handled.
                com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.videoRblight, viewModelSrcRbLight1);
            }
            if ((dirtyFlags & 0x604000L) != 0) {

                this.videoRecording.setVisibility(viewModelShowRecordImageViewViewVisible);
            }
            if ((dirtyFlags & 0x601000L) != 0) {

                // videoResolution's background and visibility come from one flag and are written
                // together.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoResolution, viewModelShowResolutionImageViewVideoResolutionAndroidDrawableSelectorBlueCircleVideoResolutionAndroidDrawableSelectorBlackCircle);
                this.videoResolution.setVisibility(viewModelShowResolutionImageViewGoneLivevideoviewerVideoResolutionSelectorBlueCircleLivevideoviewerVideoResolutionSelectorBlackCircle);
            }
            if ((dirtyFlags & 0x600100L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoTalk, viewModelShowTalkViewVideoTalkAndroidDrawableSelectorBlueCircleVideoTalkAndroidDrawableSelectorBlackCircle);
                this.videoTalk.setVisibility(viewModelShowTalkViewViewGone);
            }
            // videoTalkOn only changes visibility; it has no listener and no background binding.
            if ((dirtyFlags & 0x600004L) != 0) {

                this.videoTalkOn.setVisibility(viewModelIsDevTalkingViewVisible);
            }
        }
    /**
     * sourceId is the id each OnClickListener was created with: 1 fling, 2 cast, 3 stream status
     * (videoResolution), 4 PTZ, 5 talk, 6 fisheye, 7 alert, 8 light, 9 rb light, 10 start. The
     * clicked view is not passed on, an unknown id does nothing, and with no model set the tap is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                // The null test and the call below use the same local reference, so
                // setViewModel(null) running between them cannot cause a NullPointerException.
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from channelFlingBtn through mCallback69.
                    vm.onClickFling();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from channelCastBtn through mCallback70.
                    vm.onClickCast();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoResolution through mCallback71.
                    vm.onClickStreamStatus();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoPtz through mCallback72.
                    vm.onClickPtz();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoTalk through mCallback73; videoTalkOn has no listener of
                    // its own.
                    vm.onClickTalk();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoFishEye through mCallback74.
                    vm.onClickFishEye();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoAlert through mCallback75.
                    vm.onClickAlert();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoLight through mCallback76.
                    vm.onClickLight();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoRblight through mCallback77.
                    vm.onClickRbLight();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                LiveVideoViewViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if(viewModelJavaLangObjectNull) {



                    // Reached from videoStart through mCallback78; mboundView14, which shares
                    // videoStart's visibility, has no listener.
                    vm.onClickStart();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, and the constructor's invalidateAll replaces that with
     * 0x400000 in mDirtyFlags and 0 here before any binding runs. This second word is checked by
     * hasPendingBindings and cleared by invalidateAll and executeBindings, while every field,
     * model and full-rebind bit this class sets lives in mDirtyFlags, bits 0 to 22.
     */
    private long mDirtyFlags1 = 0xffffffffffffffffL;
}

/*
 * Binds a row of nine image views inside a LinearLayout to a LiveViewModel: observable booleans
 * choose each view's visibility or its on/off drawable, observable ints pick image resources, and
 * clicks are forwarded to view-model methods. Changes arrive through onFieldChange, which sets one
 * bit per observable slot in mDirtyFlags; setViewmodel sets the view-model bit 0x800 and
 * invalidateAll sets the full-refresh bit 0x2000. executeBindings takes and clears those bits
 * under the object lock, rereads only the observables whose masks match, renews their listener
 * registrations, and then writes the results to the views under the same masks. Click listeners
 * are attached only on a full refresh and look up the current view model at click time, so
 * replacing the view model never needs new listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Implements OnClickListener.Listener so that each of the nine listeners built in the constructor
 * calls back into _internalCallbackOnClick with its own source id; the named view fields and
 * mViewmodel are inherited from LiveToolLandNavBinding.
 */
public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements OnClickListener.Listener {

    /**
     * With both values null, mapBindings is told there are no included layouts and no views that
     * need a separate id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView4;
    /**
     * mboundView4 (image from splitSrc, click to onSplit, no visibility binding) is above;
     * mboundView5 shows the soundSrc image, is hidden when isShowSound is false, and its click
     * calls onSound.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * mboundView6 shows the talkSrc image, follows isShowTalk for visibility, and its click calls
     * onTalk.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * mboundView8 has only a visibility binding, from isShowGroup, and its click calls onFavor.
     */
    @NonNull
    private final ImageView mboundView8;
    /**
     * mboundView9 takes its drawable from isCheckPlayback and its visibility from isShowPlayback;
     * its click calls intent2RemotePlayBack.
     */
    @NonNull
    private final ImageView mboundView9;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback249;
    /**
     * The callbacks are final and created once in the constructor; they hold no view-model
     * reference of their own, which is why setting a new view model leaves them in place.
     */
    @Nullable
    private final View.OnClickListener mCallback245;
    @Nullable
    private final View.OnClickListener mCallback241;
    @Nullable
    private final View.OnClickListener mCallback246;
    @Nullable
    private final View.OnClickListener mCallback242;
    @Nullable
    private final View.OnClickListener mCallback247;
    @Nullable
    private final View.OnClickListener mCallback243;
    @Nullable
    private final View.OnClickListener mCallback248;
    @Nullable
    private final View.OnClickListener mCallback244;

    /**
     * mapBindings walks the inflated root and collects the ten tagged views into an array indexed
     * 0 to 9, which the private constructor then unpacks by index.
     */
    public LiveToolLandNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveToolLandNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching local field ids 0 to 12 in onFieldChange;
        // bindings[0] is the root LinearLayout llLiveTool, and the four ImageViews are handed to
        // the base class as its named fields.
        super(bindingComponent, root, 13
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag each view carried from the layout; mapBindings has already used it to
        // place the view in the array.
        this.ivDeviceLand.setTag(null);
        this.ivProportion.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSnapshot.setTag(null);
        this.llLiveTool.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback249 = new OnClickListener(this, 9);
        mCallback245 = new OnClickListener(this, 5);
        mCallback241 = new OnClickListener(this, 1);
        mCallback246 = new OnClickListener(this, 6);
        mCallback242 = new OnClickListener(this, 2);
        mCallback247 = new OnClickListener(this, 7);
        mCallback243 = new OnClickListener(this, 3);
        mCallback248 = new OnClickListener(this, 8);
        mCallback244 = new OnClickListener(this, 4);
        // Called last so that every view field and callback exists before the first rebind is
        // scheduled; it replaces the all-ones starting value of mDirtyFlags with the single
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing 0x2000 drops any pending per-slot bits, which loses
            // nothing because every mask in executeBindings contains 0x2000, so all values are
            // recomputed and the listeners are reattached.
            mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit; executeBindings
            // zeroes the field, so this reads false right after a pass until a new change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding untouched and reports false, telling the
            // caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        // Slot 11 registers a listener on the view model object itself, so a change notification
        // on it reaches onChangeViewmodel; registering null removes the listener from the old view
        // model.
        updateRegistration(11, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x800 is part of every value mask in executeBindings, so a new view model, or null,
            // causes every observable to be reread and re-registered; it is absent only from the
            // 0x2000 listener block.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Example: after setViewmodel(vm) the flags hold 0x800; in executeBindings 0x800 & 0x3d7f
        // is nonzero so viewStatus is read, and each block such as 0x2801, 0x2a00 or 0x3800
        // matches through its 0x800 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; slot n sets bit 1 << n, e.g.
        // slot 4 (isCheckRecord) sets 0x10 and slot 12 (isCheckPlayback) sets 0x1000. The return
        // value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsShowSound((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsCheckDeviceList((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsShowTalk((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsCheckRecord((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsShowGroup((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusSoundSrc((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelIsShowProportionBtn((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelViewStatusIsShowPlayback((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsFullWindowProportion((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelViewStatusTalkSrc((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewmodel((LiveViewModel) object, fieldId);
            case 12 :
                return onChangeViewmodelViewStatusIsCheckPlayback((ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 12 changes nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowSound(ObservableBoolean ViewmodelViewStatusIsShowSound, int fieldId) {
        // Reacts only to BR._all, the id an ObservableBoolean or ObservableInt reports when set
        // changes its value; any other field id returns false. Every onChange method below follows
        // this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lock guards mDirtyFlags against executeBindings, which reads and clears
                    // it under the same monitor.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowTalk(ObservableBoolean ViewmodelViewStatusIsShowTalk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckRecord(ObservableBoolean ViewmodelViewStatusIsCheckRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowGroup(ObservableBoolean ViewmodelViewStatusIsShowGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowProportionBtn(ObservableBoolean ViewmodelIsShowProportionBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowPlayback(ObservableBoolean ViewmodelViewStatusIsShowPlayback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFullWindowProportion(ObservableBoolean ViewmodelIsFullWindowProportion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model as a whole reports a change; it sets the same 0x800 bit as
     * setViewmodel, so viewStatus and both direct observables are reread even though the view
     * model reference is unchanged.
     */
    private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 appears only in the 0x3800 block and the two outer masks, so this change
     * recomputes mboundView9's drawable and nothing else.
     */
    private boolean onChangeViewmodelViewStatusIsCheckPlayback(ObservableBoolean ViewmodelViewStatusIsCheckPlayback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads only the observables whose bits are set and renews their
     * registrations, then, after the batch finishes, writes each result to its view. Each write
     * uses exactly the mask of the read that computed its value, so a local still at its default
     * is never written unless its block ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets the rest run outside it; a change
            // arriving mid-pass sets a fresh bit in mDirtyFlags and is handled on the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveViewModel viewmodel = mViewmodel;
        // viewmodel.viewStatus
        LiveViewModel.ViewStatus viewmodelViewStatus = null;
        // viewmodel.viewStatus.isShowSound
        ObservableBoolean viewmodelViewStatusIsShowSound = null;
        // Defaults stand whenever viewmodel, viewStatus or the observable is null: booleans stay
        // false, which gives View.GONE or the plain drawable, and ints stay 0.
        boolean viewmodelViewStatusIsShowSoundGet = false;
        int viewmodelViewStatusIsShowSoundGetViewVISIBLEViewGONE = 0;
        // viewmodel.viewStatus.splitSrc
        ObservableInt viewmodelViewStatusSplitSrc = null;
        int viewmodelViewStatusSplitSrcGet = 0;
        // viewmodel.viewStatus.isCheckDeviceList
        ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
        boolean viewmodelViewStatusIsCheckDeviceListGet = false;
        Drawable viewmodelIsCheckDeviceListIvDeviceLandAndroidDrawableIcDeviceOnIvDeviceLandAndroidDrawableIcDevice = null;
        // viewmodel.viewStatus.isShowTalk
        ObservableBoolean viewmodelViewStatusIsShowTalk = null;
        boolean viewmodelViewStatusIsShowTalkGet = false;
        int viewmodelViewStatusIsShowTalkGetViewVISIBLEViewGONE = 0;
        // viewmodel.viewStatus.isCheckRecord
        ObservableBoolean viewmodelViewStatusIsCheckRecord = null;
        boolean viewmodelViewStatusIsCheckRecordGet = false;
        Drawable isIsCheckRecordIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord = null;
        // viewmodel.viewStatus.isShowGroup
        ObservableBoolean viewmodelViewStatusIsShowGroup = null;
        boolean viewmodelViewStatusIsShowGroupGet = false;
        int viewmodelViewStatusIsShowGroupVISIBLEViewGONE = 0;
        // viewmodel.viewStatus.soundSrc
        ObservableInt viewmodelViewStatusSoundSrc = null;
        int viewmodelViewStatusSoundSrcGet = 0;
        // viewmodel.viewStatus.isShowPlayback
        ObservableBoolean viewmodelViewStatusIsShowPlayback = null;
        boolean viewmodelViewStatusIsShowPlaybackGet = false;
        int viewmodelViewStatusIsShowPlaybackVISIBLEViewGONE = 0;
        // viewmodel.viewStatus.talkSrc
        ObservableInt viewmodelViewStatusTalkSrc = null;
        int viewmodelViewStatusTalkSrcGet = 0;
        // viewmodel.viewStatus.isCheckPlayback
        ObservableBoolean viewmodelViewStatusIsCheckPlayback = null;
        boolean viewmodelViewStatusIsCheckPlaybackGet = false;
        Drawable viewmodelViewStatusIsCheckPlaybackMboundView9AndroidDrawableIcRemoteplaybackOnMboundView9AndroidDrawableIcRemoteplayback = null;
        // viewmodel.isShowProportionBtn
        ObservableBoolean viewmodelIsShowProportionBtn = null;
        boolean viewmodelIsShowProportionBtnGet = false;
        int viewmodelViewStatusIsShowProportionBtnGetViewVISIBLEViewGONE = 0;
        // viewmodel.isFullWindowProportion
        ObservableBoolean viewmodelIsFullWindowProportion = null;
        boolean viewmodelIsFullWindowProportionGet = false;
        Drawable isFullWindowProportionIvProportionAndroidDrawableIcFullWindowIvProportionAndroidDrawableIcOriginalScale = null;

        // 0x3fff is bits 0x1 through 0x2000, every slot bit plus full refresh; with no bit set,
        // neither phase does any work.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3d7f is the union of every bit that depends on viewStatus; it leaves out 0x80 and
            // 0x200, owned by isShowProportionBtn and isFullWindowProportion, so a change to only
            // those two skips reading viewStatus.
            if ((dirtyFlags & 0x3d7fL) != 0) {

                    // viewStatus has no registration of its own, so replacing that field is picked
                    // up only on a pass where 0x800 or 0x2000 is set.
                    if (viewmodel != null) {
                        // read viewmodel.viewStatus
                        viewmodelViewStatus = viewmodel.viewStatus;
                    }

                // Each block mask is full refresh 0x2000 plus new view model 0x800 plus one slot
                // bit; here 0x2801 adds 0x1 for isShowSound.
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowSound
                            viewmodelViewStatusIsShowSound = viewmodelViewStatus.isShowSound;
                        }
                        // Re-registering on every pass keeps slot 0 on the current isShowSound
                        // object; when the view model or viewStatus has changed the listener moves
                        // to the new instance, and a null detaches it.
                        updateRegistration(0, viewmodelViewStatusIsShowSound);


                        if (viewmodelViewStatusIsShowSound != null) {
                            // read viewmodel.viewStatus.isShowSound.get()
                            viewmodelViewStatusIsShowSoundGet = viewmodelViewStatusIsShowSound.get();
                        }
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(viewmodelViewStatusIsShowSoundGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewmodel.viewStatus.isShowSound.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowSoundGetViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowSoundGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x2802 adds 0x2 for splitSrc; its int goes unchanged to
                // BindingCustomAttrs.setImageViewResource for mboundView4, and is 0 when there is
                // no source.
                if ((dirtyFlags & 0x2802L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.splitSrc
                            viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitSrc;
                        }
                        updateRegistration(1, viewmodelViewStatusSplitSrc);


                        if (viewmodelViewStatusSplitSrc != null) {
                            // read viewmodel.viewStatus.splitSrc.get()
                            viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                        }
                }
                // The drawable is loaded with ivDeviceLand's own context through
                // AppCompatResources; true picks ic_device_on, while false or a missing observable
                // picks ic_device.
                if ((dirtyFlags & 0x2804L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList
                            viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.isCheckDeviceList;
                        }
                        updateRegistration(2, viewmodelViewStatusIsCheckDeviceList);


                        if (viewmodelViewStatusIsCheckDeviceList != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList.get()
                            viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
                        }
                    if((dirtyFlags & 0x2804L) != 0) {
                        if(viewmodelViewStatusIsCheckDeviceListGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewmodel.viewStatus.isCheckDeviceList.get() ? @drawable/ic_device_on : @drawable/ic_device
                        viewmodelIsCheckDeviceListIvDeviceLandAndroidDrawableIcDeviceOnIvDeviceLandAndroidDrawableIcDevice = AppCompatResources.getDrawable(ivDeviceLand.getContext(), viewmodelViewStatusIsCheckDeviceListGet ? R.drawable.ic_device_on : R.drawable.ic_device);
                }
                // isShowTalk (0x8) sets only mboundView6's visibility; that view's image comes
                // from talkSrc in the 0x2c00 block.
                if ((dirtyFlags & 0x2808L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowTalk
                            viewmodelViewStatusIsShowTalk = viewmodelViewStatus.isShowTalk;
                        }
                        updateRegistration(3, viewmodelViewStatusIsShowTalk);


                        if (viewmodelViewStatusIsShowTalk != null) {
                            // read viewmodel.viewStatus.isShowTalk.get()
                            viewmodelViewStatusIsShowTalkGet = viewmodelViewStatusIsShowTalk.get();
                        }
                    if((dirtyFlags & 0x2808L) != 0) {
                        if(viewmodelViewStatusIsShowTalkGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewmodel.viewStatus.isShowTalk.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowTalkGetViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowTalkGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Example: isCheckRecord set to true leaves 0x10 in the flags; the next pass
                // passes 0x3fff and 0x3d7f, runs only this block, loads ic_record_on and writes it
                // to ivRecord, touching no other view.
                if ((dirtyFlags & 0x2810L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckRecord
                            viewmodelViewStatusIsCheckRecord = viewmodelViewStatus.isCheckRecord;
                        }
                        updateRegistration(4, viewmodelViewStatusIsCheckRecord);


                        if (viewmodelViewStatusIsCheckRecord != null) {
                            // read viewmodel.viewStatus.isCheckRecord.get()
                            viewmodelViewStatusIsCheckRecordGet = viewmodelViewStatusIsCheckRecord.get();
                        }
                    if((dirtyFlags & 0x2810L) != 0) {
                        if(viewmodelViewStatusIsCheckRecordGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewmodel.viewStatus.isCheckRecord.get() ? @drawable/ic_record_on : @drawable/ic_record
                        isIsCheckRecordIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord = AppCompatResources.getDrawable(ivRecord.getContext(), viewmodelViewStatusIsCheckRecordGet ? R.drawable.ic_record_on : R.drawable.ic_record);
                }
                // isShowGroup (0x20) drives only mboundView8's visibility.
                if ((dirtyFlags & 0x2820L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowGroup
                            viewmodelViewStatusIsShowGroup = viewmodelViewStatus.isShowGroup;
                        }
                        updateRegistration(5, viewmodelViewStatusIsShowGroup);


                        if (viewmodelViewStatusIsShowGroup != null) {
                            // read viewmodel.viewStatus.isShowGroup.get()
                            viewmodelViewStatusIsShowGroupGet = viewmodelViewStatusIsShowGroup.get();
                        }
                    if((dirtyFlags & 0x2820L) != 0) {
                        if(viewmodelViewStatusIsShowGroupGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewmodel.viewStatus.isShowGroup.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowGroupVISIBLEViewGONE = ((viewmodelViewStatusIsShowGroupGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x2840 adds 0x40 for soundSrc, which becomes mboundView5's image resource.
                if ((dirtyFlags & 0x2840L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.soundSrc
                            viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundSrc;
                        }
                        updateRegistration(6, viewmodelViewStatusSoundSrc);


                        if (viewmodelViewStatusSoundSrc != null) {
                            // read viewmodel.viewStatus.soundSrc.get()
                            viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                        }
                }
                // 0x2900 adds 0x100 for isShowPlayback, which sets mboundView9's visibility; its
                // drawable is chosen separately by isCheckPlayback.
                if ((dirtyFlags & 0x2900L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowPlayback
                            viewmodelViewStatusIsShowPlayback = viewmodelViewStatus.isShowPlayback;
                        }
                        updateRegistration(8, viewmodelViewStatusIsShowPlayback);


                        if (viewmodelViewStatusIsShowPlayback != null) {
                            // read viewmodel.viewStatus.isShowPlayback.get()
                            viewmodelViewStatusIsShowPlaybackGet = viewmodelViewStatusIsShowPlayback.get();
                        }
                    if((dirtyFlags & 0x2900L) != 0) {
                        if(viewmodelViewStatusIsShowPlaybackGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewmodel.viewStatus.isShowPlayback.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowPlaybackVISIBLEViewGONE = ((viewmodelViewStatusIsShowPlaybackGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x2c00 adds 0x400 for talkSrc, which becomes mboundView6's image resource.
                if ((dirtyFlags & 0x2c00L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.talkSrc
                            viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkSrc;
                        }
                        updateRegistration(10, viewmodelViewStatusTalkSrc);


                        if (viewmodelViewStatusTalkSrc != null) {
                            // read viewmodel.viewStatus.talkSrc.get()
                            viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                        }
                }
                // Slot 12's bit 0x1000 lies above 0x800, so this mask is 0x2000 | 0x1000 | 0x800;
                // true picks ic_remoteplayback_on, false or a missing observable picks
                // ic_remoteplayback.
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckPlayback
                            viewmodelViewStatusIsCheckPlayback = viewmodelViewStatus.isCheckPlayback;
                        }
                        updateRegistration(12, viewmodelViewStatusIsCheckPlayback);


                        if (viewmodelViewStatusIsCheckPlayback != null) {
                            // read viewmodel.viewStatus.isCheckPlayback.get()
                            viewmodelViewStatusIsCheckPlaybackGet = viewmodelViewStatusIsCheckPlayback.get();
                        }
                    if((dirtyFlags & 0x3800L) != 0) {
                        if(viewmodelViewStatusIsCheckPlaybackGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewmodel.viewStatus.isCheckPlayback.get() ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
                        viewmodelViewStatusIsCheckPlaybackMboundView9AndroidDrawableIcRemoteplaybackOnMboundView9AndroidDrawableIcRemoteplayback = AppCompatResources.getDrawable(mboundView9.getContext(), viewmodelViewStatusIsCheckPlaybackGet ? R.drawable.ic_remoteplayback_on : R.drawable.ic_remoteplayback);
                }
            }
            // Read outside the viewStatus branch because isShowProportionBtn is a field of the
            // view model itself; 0x2880 adds its bit 0x80, and the result sets ivProportion's
            // visibility.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowProportionBtn
                        viewmodelIsShowProportionBtn = viewmodel.isShowProportionBtn;
                    }
                    // Slot 7 follows the same rule as the others: the listener moves with the
                    // object, and a null view model detaches it.
                    updateRegistration(7, viewmodelIsShowProportionBtn);


                    if (viewmodelIsShowProportionBtn != null) {
                        // read viewmodel.isShowProportionBtn.get()
                        viewmodelIsShowProportionBtnGet = viewmodelIsShowProportionBtn.get();
                    }
                if((dirtyFlags & 0x2880L) != 0) {
                    if(viewmodelIsShowProportionBtnGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.isShowProportionBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsShowProportionBtnGetViewVISIBLEViewGONE = ((viewmodelIsShowProportionBtnGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2a00 adds 0x200 for isFullWindowProportion; true gives ic_full_window, while false
            // or a missing view model gives ic_original_scale, loaded with ivProportion's context.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFullWindowProportion
                        viewmodelIsFullWindowProportion = viewmodel.isFullWindowProportion;
                    }
                    updateRegistration(9, viewmodelIsFullWindowProportion);


                    if (viewmodelIsFullWindowProportion != null) {
                        // read viewmodel.isFullWindowProportion.get()
                        viewmodelIsFullWindowProportionGet = viewmodelIsFullWindowProportion.get();
                    }
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(viewmodelIsFullWindowProportionGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewmodel.isFullWindowProportion.get() ? @drawable/ic_full_window : @drawable/ic_original_scale
                    isFullWindowProportionIvProportionAndroidDrawableIcFullWindowIvProportionAndroidDrawableIcOriginalScale = AppCompatResources.getDrawable(ivProportion.getContext(), viewmodelIsFullWindowProportionGet ? R.drawable.ic_full_window : R.drawable.ic_original_scale);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2804L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceLand, viewmodelIsCheckDeviceListIvDeviceLandAndroidDrawableIcDeviceOnIvDeviceLandAndroidDrawableIcDevice);
        }
        // Only invalidateAll sets 0x2000, so listeners are attached only on a full refresh; since
        // each callback reads mViewmodel when clicked, a later setViewmodel needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivDeviceLand.setOnClickListener(mCallback241);
            this.ivProportion.setOnClickListener(mCallback247);
            this.ivRecord.setOnClickListener(mCallback243);
            this.ivSnapshot.setOnClickListener(mCallback242);
            this.mboundView4.setOnClickListener(mCallback244);
            this.mboundView5.setOnClickListener(mCallback245);
            this.mboundView6.setOnClickListener(mCallback246);
            this.mboundView8.setOnClickListener(mCallback248);
            this.mboundView9.setOnClickListener(mCallback249);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivProportion, isFullWindowProportionIvProportionAndroidDrawableIcFullWindowIvProportionAndroidDrawableIcOriginalScale);
        }
        // ivProportion has two independent bindings, drawable under 0x2a00 and visibility under
        // 0x2880, so either can change without recomputing the other.
        if ((dirtyFlags & 0x2880L) != 0) {

            this.ivProportion.setVisibility(viewmodelViewStatusIsShowProportionBtnGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRecord, isIsCheckRecordIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // mboundView4 has no visibility binding, so only its image and its click follow the
            // view model.
            BindingCustomAttrs.setImageViewResource(this.mboundView4, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            BindingCustomAttrs.setImageViewResource(this.mboundView5, viewmodelViewStatusSoundSrcGet);
        }
        // mboundView5 gets its image under 0x2840 and its visibility under 0x2801; a change to one
        // slot leaves the other setting untouched.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.mboundView5.setVisibility(viewmodelViewStatusIsShowSoundGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            BindingCustomAttrs.setImageViewResource(this.mboundView6, viewmodelViewStatusTalkSrcGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.mboundView6.setVisibility(viewmodelViewStatusIsShowTalkGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.mboundView8.setVisibility(viewmodelViewStatusIsShowGroupVISIBLEViewGONE);
        }
        // mboundView9 likewise splits drawable (0x3800, isCheckPlayback) from visibility (0x2900,
        // isShowPlayback).
        if ((dirtyFlags & 0x3800L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelViewStatusIsCheckPlaybackMboundView9AndroidDrawableIcRemoteplaybackOnMboundView9AndroidDrawableIcRemoteplayback);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.mboundView9.setVisibility(viewmodelViewStatusIsShowPlaybackVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewmodel into a local before testing it, so the null check and the
        // call see the same reference; with no view model set the click does nothing, and a source
        // id outside 1 to 9 matches no case.
        switch(sourceId) {
            // Source ids follow the constructor: 1 ivDeviceLand to onDevice, 2 ivSnapshot to
            // onCapture, 3 ivRecord to onRecord, 4 mboundView4 to onSplit, 5 mboundView5 to
            // onSound, 6 mboundView6 to onTalk, 7 ivProportion to onProportion, 8 mboundView8 to
            // onFavor, 9 mboundView9 to intent2RemotePlayBack.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCapture();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The binding does not flip isCheckRecord itself; ivRecord's drawable changes
                    // only when the view model updates that observable and slot 4 reports it.
                    viewmodel.onRecord();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSplit();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSound();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onTalk();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onProportion();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onFavor();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Likewise mboundView9's drawable changes only when the view model updates
                    // isCheckPlayback and slot 12 reports it, not as a direct result of this
                    // click.
                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

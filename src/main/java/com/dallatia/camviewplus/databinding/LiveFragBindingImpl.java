/*
 * Binds the live view screen: six image buttons (snapshot, record, split, alarm, sound, talk), an
 * included cast toolbar and an included device channel layout, driven by a LiveViewModel and a
 * LiveToolClickListener. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads and re-registers only the
 * viewmodel.viewStatus observables whose bits are set, and applies the resulting icons, drawable
 * and visibility. Button clicks go through six callback objects that call _internalCallbackOnClick
 * with a source id, and that method reads the current view model at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements the callback listener interface so that the six OnClickListener instances created in
 * the constructor can call back into _internalCallbackOnClick.
 */
public class LiveFragBindingImpl extends LiveFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout and 1 to 6 are the image buttons. 7 and 8
        // are the two layouts the root includes, and 9 (frameLive) and 10 (bottomToolbar) are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout_cast", "dev_channel_layout"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar_layout_cast, R.layout.dev_channel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_live, 9);
        sViewsWithIds.put(R.id.bottom_toolbar, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback carries a source id set in the constructor, and _internalCallbackOnClick
     * switches on that id; the numbers in these field names are not those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public LiveFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 covers slots 0 to 7 in onFieldChange. View arguments are
        // taken by slot in constructor order; for example, ivAlarm is slot 4 and ivSnapshot is
        // slot 1.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to find the tagged views; frameLive and
        // bottomToolbar were found by id only and are not touched.
        this.constraint.setTag(null);
        setContainedBinding(this.include);
        this.ivAlarm.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSnapshot.setTag(null);
        this.ivSound.setTag(null);
        this.ivSplit.setTag(null);
        this.ivTalk.setTag(null);
        setContainedBinding(this.rlDevChannelLayout);
        setRootTag(root);
        // listeners
        mCallback59 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source ids map to the buttons they are attached to in executeBindings: 1 snapshot, 2
        // record, 3 split, 4 alarm, 5 sound, 6 talk.
        mCallback64 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Schedules a first full pass so that every view, child binding and observable
        // registration is set up before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every mask in executeBindings contains 0x200, so this
                // bit alone selects all the work.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so that they reapply their own views.
        include.invalidateAll();
        rlDevChannelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either child has bits not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (rlDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The model id here is BR.viewmodel in lower case, unlike
        // BR.viewModel in the edit-group binding.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.live.LiveToolClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100. Only the cast toolbar uses this listener; the six buttons call the view
     * model instead.
     */
    public void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveToolClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Registers the model in slot 7 first, so that its whole-object notifications reach
        // onChangeViewmodel and set the same 0x80 bit.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every model-related mask. The next pass therefore re-reads all five
            // viewStatus observables, re-registers them against the new model and passes fresh
            // values to both children.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the child bindings, slots 2 to 6 are the viewStatus observables
        // registered in executeBindings, and slot 7 is the model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusSoundSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusSplitSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsShowAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1 or 0x2 on its own, so the two child
                    // bits only keep mDirtyFlags non-zero until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a soundSrc change lands here and sets 0x4. In the next pass
                    // only masks 0x2fc and 0x284 match, so ivSound is the only view redrawn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowAlarm(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowAlarm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Matched by mask 0x290, so a change here updates only ivAlarm's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckRecord(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(androidx.databinding.ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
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
                    // Same bit as setViewmodel, so a whole-object change on the model refreshes
                    // everything that depends on it.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a change that arrives during the pass sets new
        // bits and is applied by the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every check in this pass sees the same listener and
        // model.
        com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
        // Defaults used when viewmodel or viewStatus is null: icon ids stay 0, the alarm stays
        // false and so GONE, and the record icon falls to ic_record.
        int viewmodelViewStatusSoundSrcGet = 0;
        int viewmodelViewStatusSplitSrcGet = 0;
        int viewmodelViewStatusTalkSrcGet = 0;
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
        boolean viewmodelViewStatusIsShowAlarmGet = false;
        int ivAlarmVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsCheckRecord = null;
        boolean viewmodelViewStatusIsCheckRecordGet = false;
        int ivRecordDrawableRes = 0;
        android.graphics.drawable.Drawable ivRecordDrawable = null;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;
        androidx.databinding.ObservableInt viewmodelViewStatusSoundSrc = null;
        androidx.databinding.ObservableInt viewmodelViewStatusSplitSrc = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsShowAlarm = null;
        androidx.databinding.ObservableInt viewmodelViewStatusTalkSrc = null;

        // 0x2fc means any viewStatus bit, the model bit or a full refresh. When none of these is
        // set, viewStatus is not read at all.
        if ((dirtyFlags & 0x2fcL) != 0) {

                // viewStatus is read once here and shared by the five blocks below, each of which
                // reads its own observable from it.
                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus = viewmodel.viewStatus;
                }

            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.soundSrc
                        viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundSrc;
                    }
                    // Re-registers slot 2 on the soundSrc of the current viewStatus. Passing null
                    // drops the earlier registration, so a replaced or cleared model stops driving
                    // ivSound.
                    updateRegistration(2, viewmodelViewStatusSoundSrc);


                if (viewmodelViewStatusSoundSrc != null) {
                    // read viewmodel.viewStatus.soundSrc.get()
                    viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.splitSrc
                        viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitSrc;
                    }
                    // Same pattern for slot 3 and ivSplit.
                    updateRegistration(3, viewmodelViewStatusSplitSrc);


                if (viewmodelViewStatusSplitSrc != null) {
                    // read viewmodel.viewStatus.splitSrc.get()
                    viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                }
            }
            // Alarm visibility: true gives VISIBLE, while false or a missing observable gives
            // GONE. The result is applied under the 0x290 check below.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isShowAlarm
                        viewmodelViewStatusIsShowAlarm = viewmodelViewStatus.isShowAlarm;
                    }
                    updateRegistration(4, viewmodelViewStatusIsShowAlarm);


                if (viewmodelViewStatusIsShowAlarm != null) {
                    // read viewmodel.viewStatus.isShowAlarm.get()
                    viewmodelViewStatusIsShowAlarmGet = viewmodelViewStatusIsShowAlarm.get();
                }
            // Records on the local copy which branch of the ternary applies; mDirtyFlags itself is
            // not changed.
            if((dirtyFlags & 0x290L) != 0) {
                if(viewmodelViewStatusIsShowAlarmGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewmodel.viewStatus.isShowAlarm.get() ? View.VISIBLE : View.GONE
                ivAlarmVisibility = ((viewmodelViewStatusIsShowAlarmGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Record icon: true in isCheckRecord selects ic_record_on, otherwise ic_record. The
            // drawable is resolved with ivRecord's context through AppCompatResources.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isCheckRecord
                        viewmodelViewStatusIsCheckRecord = viewmodelViewStatus.isCheckRecord;
                    }
                    updateRegistration(5, viewmodelViewStatusIsCheckRecord);


                if (viewmodelViewStatusIsCheckRecord != null) {
                    // read viewmodel.viewStatus.isCheckRecord.get()
                    viewmodelViewStatusIsCheckRecordGet = viewmodelViewStatusIsCheckRecord.get();
                }
            if((dirtyFlags & 0x2a0L) != 0) {
                if(viewmodelViewStatusIsCheckRecordGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewmodel.viewStatus.isCheckRecord.get() ? R.drawable.ic_record_on : R.drawable.ic_record
                ivRecordDrawableRes = ((viewmodelViewStatusIsCheckRecordGet) ? (R.drawable.ic_record_on) : (R.drawable.ic_record));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRecord.getContext(), viewmodelViewStatusIsCheckRecordGet ? R.drawable.ic_record_on : R.drawable.ic_record)
                    ivRecordDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRecord.getContext(), ivRecordDrawableRes);
            }
            // Same pattern for slot 6 and ivTalk.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.talkSrc
                        viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkSrc;
                    }
                    updateRegistration(6, viewmodelViewStatusTalkSrc);


                if (viewmodelViewStatusTalkSrc != null) {
                    // read viewmodel.viewStatus.talkSrc.get()
                    viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                }
            }

            // alarmInfoRepostiory has no observable slot, so it is re-read only on a model change
            // or a full refresh.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alarmInfoRepostiory
                        viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
                    }
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The cast toolbar gets only the model's alarmInfoRepostiory, while the device channel
            // layout gets the whole model; both get null when no model is set.
            this.include.setViewModel(viewmodelAlarmInfoRepostiory);
            this.rlDevChannelLayout.setViewmodel(viewmodel);
        }
        // 0x300 means the click listener or a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {

            this.include.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.ivAlarm.setVisibility(ivAlarmVisibility);
        }
        // Click callbacks are attached only on a full refresh. A model change does not need them
        // re-attached, because each click reads mViewmodel at that moment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivAlarm.setOnClickListener(mCallback62);
            this.ivRecord.setOnClickListener(mCallback60);
            this.ivSnapshot.setOnClickListener(mCallback59);
            this.ivSound.setOnClickListener(mCallback63);
            this.ivSplit.setOnClickListener(mCallback61);
            this.ivTalk.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Applies the drawable resolved above, through the library's ImageView adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, ivRecordDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Passes soundSrc's raw resource id, which is 0 when there is no viewStatus; what that
            // id shows is decided by BindingCustomAttrs.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivSound, viewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivSplit, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivTalk, viewmodelViewStatusTalkSrcGet);
        }
        // Child bindings run last so that they see the values just passed to them.
        executeBindingsOn(include);
        executeBindingsOn(rlDevChannelLayout);
    }
    /**
     * Called on click with the source id given to the callback at construction; ids outside 1 to 6
     * do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mViewmodel once and calls it only when it is non-null, so a click
            // before a model is set, or after it is cleared, is ignored.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCapture();
                }
                break;
            }
            // Record button: the view model decides the new state, which comes back through
            // isCheckRecord and redraws ivRecord.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRecord();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSplit();
                }
                break;
            }
            // The alarm button, id 4, calls remoteSetting.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.remoteSetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSound();
                }
                break;
            }
            // Talk button, id 6; the icon change comes back through talkSrc and mask 0x2c0.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onTalk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlDevChannelLayout
        flag 1 (0x2L): include
        flag 2 (0x4L): viewmodel.viewStatus.soundSrc
        flag 3 (0x8L): viewmodel.viewStatus.splitSrc
        flag 4 (0x10L): viewmodel.viewStatus.isShowAlarm
        flag 5 (0x20L): viewmodel.viewStatus.isCheckRecord
        flag 6 (0x40L): viewmodel.viewStatus.talkSrc
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
        flag 10 (0x400L): viewmodel.viewStatus.isShowAlarm.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.viewStatus.isShowAlarm.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.viewStatus.isCheckRecord.get() ? R.drawable.ic_record_on : R.drawable.ic_record
        flag 13 (0x2000L): viewmodel.viewStatus.isCheckRecord.get() ? R.drawable.ic_record_on : R.drawable.ic_record
    flag mapping end*/
}

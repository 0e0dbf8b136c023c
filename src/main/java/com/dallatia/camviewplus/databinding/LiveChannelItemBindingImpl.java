/*
 * Binds one live-channel row to a LiveChannelItem by keeping a bit set of pending changes and
 * copying only the affected observable values into five views: the alarm-out switch, the pair
 * icon, the row layout, the channel name text and the status icon. Setting the view model, or a
 * change in any registered observable (the channel, its fields, or the item's own observable
 * fields), ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads and re-registers just the matching values, and pushes them to the
 * views. Row and pair clicks go through two numbered callbacks into _internalCallbackOnClick,
 * which forwards them to whatever model is current at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

/**
 * Implements the callback Listener so the two click callbacks built in the constructor report back
 * here with their source id.
 */
public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no extra id-only
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private OnTouchListenerImpl mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
    private OnCheckedChangeListenerImpl mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public LiveChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five bound views into an array indexed by binding position, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching registration ids 0 to 8 in executeBindings
        // and onFieldChange. The casts read array slots in the superclass's view order, so index 0
        // is the row layout and index 4 is the switch.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears each bound view's tag once the views are mapped; setRootTag then tags the root so
        // the binding can be found from it.
        this.alarmOutSwitch.setTag(null);
        this.ivPair.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only bit 0x400, which every read mask and every setter
        // mask in executeBindings contains. 0x40000 is the exception, because it is set during the
        // pass. The first pass therefore reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the one bit
                // that already implies everything they would.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every flag write. Any set bit counts as pending, including one
        // from a change still waiting for its pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every read and setter mask except the 0x400 click-listener one, so the next
     * pass re-reads all model values. With a null model every read keeps its default: the switch
     * ends up unchecked, unclickable and GONE, the pair icon is GONE, the text is null, and the
     * touch and checked listeners are removed.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The switch key is the slot id given to updateRegistration in executeBindings, and slot n
     * sets bit 1<<n (slot 6 gives 0x40). The slot numbers here, the registration calls and the
     * flag bits must stay in step. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewModelTextBgResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelIsAlarmOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowPair((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelChannelIsShowAlarmOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChannelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit and returns true. A change reported
     * for a single named property returns false and is ignored by this slot. The same rule holds
     * for each handler below.
     */
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in masks 0x7ff, 0x7c5 and 0x605, so a toggle re-reads the channel and
     * isAlarmOut and resets only the switch's checked state.
     */
    private boolean onChangeViewModelChannelIsAlarmOut(androidx.databinding.ObservableBoolean ViewModelChannelIsAlarmOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only 0x7ff and 0x608, so it refreshes just the pair icon's visibility.
     */
    private boolean onChangeViewModelShowPair(androidx.databinding.ObservableBoolean ViewModelShowPair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableInt ViewModelIconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches 0x741. The online flag is re-read, and isShowAlarmOut is fetched again only
     * if the channel is online.
     */
    private boolean onChangeViewModelChannelIsShowAlarmOut(androidx.databinding.ObservableBoolean ViewModelChannelIsShowAlarmOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches 0x7c5 and 0x681, so it re-reads the channel and resets only the name text.
     */
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches 0x7c5, 0x741 and 0x701, so going online or offline updates both the
     * switch's clickability and its visibility.
     */
    private boolean onChangeViewModelChannelIsOnline(androidx.databinding.ObservableBoolean ViewModelChannelIsOnline, int fieldId) {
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
        // Takes and zeroes the pending bits in one locked step. A change that arrives while views
        // are being set adds fresh bits for the next pass instead of being wiped by this one.
        // Branch bits from 0x800 upward are added only to this local copy and never written back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a read is skipped or its source is null. Every setter at the
        // end is gated by its read block's mask or a subset of it, so a default only reaches a
        // view when the model or the observable is null.
        int viewModelChannelIsShowAlarmOutViewVISIBLEViewGONE = 0;
        boolean viewModelChannelIsShowAlarmOut = false;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        int viewModelShowPairViewVISIBLEViewGONE = 0;
        boolean viewModelChannelIsAlarmOut = false;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        int viewModelIconResourceGet = 0;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.live.LiveChannelItem viewModel = mViewModel;
        int viewModelTextColorResourceGet = 0;
        boolean viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutBooleanFalse = false;
        OnTouchListenerImpl viewModelOnSwitchTouchAndroidViewViewOnTouchListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        boolean viewModelShowPairGet = false;
        OnCheckedChangeListenerImpl viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        androidx.databinding.ObservableBoolean viewModelChannelIsAlarmOut1 = null;
        androidx.databinding.ObservableBoolean viewModelChannelIsShowAlarmOut1 = null;
        androidx.databinding.ObservableInt viewModelTextColorResource = null;
        androidx.databinding.ObservableBoolean viewModelChannelIsOnline1 = null;
        boolean viewModelChannelIsOnline1Get = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource1 = null;
        androidx.databinding.ObservableInt viewModelIconResource = null;
        androidx.databinding.ObservableBoolean viewModelShowPair1 = null;

        // 0x7ff covers all eleven stored bits. A pass whose only bit is the branch bit 0x40000
        // cannot occur, because that bit is only ever set inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x7c5 joins every bit whose value comes through the channel, plus the model bit and
            // the full-rebind bit. The channel is re-read, and slot 0 re-registered, before any of
            // its fields.
            if ((dirtyFlags & 0x7c5L) != 0) {
                        // read viewModel != null ? viewModel.channel : null
                        viewModelChannel = (viewModel != null) ? viewModel.getChannel() : null;
                // Moves the slot 0 listener onto the current channel, so a later whole-object
                // change on it arrives in onFieldChange with id 0.
                updateRegistration(0, viewModelChannel);
                // 0x605 is channel, isAlarmOut, model and full rebind. With a null channel or
                // field the checked value stays false.
                if ((dirtyFlags & 0x605L) != 0) {

                        // read viewModel.channel.isAlarmOut
                        viewModelChannelIsAlarmOut1 = ((viewModelChannel != null) ? viewModelChannel.isAlarmOut : null);
                    updateRegistration(2, viewModelChannelIsAlarmOut1);

                        if (viewModelChannelIsAlarmOut1 != null) {
                            // read viewModel.channel.isAlarmOut.get()
                            viewModelChannelIsAlarmOut = viewModelChannelIsAlarmOut1.get();
                        }
                }
                // 0x681 limits the name re-read to changes of the channel, its name field, the
                // model or a full rebind.
                if ((dirtyFlags & 0x681L) != 0) {

                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = ((viewModelChannel != null) ? viewModelChannel.channelNameObservable : null);
                    updateRegistration(7, viewModelChannelChannelNameObservable);

                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
                }
                // 0x741 is 0x701 plus the isShowAlarmOut bit, because the switch's visibility
                // needs the online flag even when only isShowAlarmOut changed.
                if ((dirtyFlags & 0x741L) != 0) {

                        // read viewModel.channel.isOnline
                        viewModelChannelIsOnline1 = ((viewModelChannel != null) ? viewModelChannel.isOnline : null);
                    updateRegistration(8, viewModelChannelIsOnline1);

                        if (viewModelChannelIsOnline1 != null) {
                            // read viewModel.channel.isOnline.get()
                            viewModelChannelIsOnline1Get = viewModelChannelIsOnline1.get();
                        }
                    // These bits record which side of isOnline was taken this pass: 0x4000/0x2000
                    // for clickability and 0x40000/0x20000 for the visibility expression. Only
                    // 0x40000 is tested later, to decide whether isShowAlarmOut must be read.
                    if((dirtyFlags & 0x701L) != 0) {
                        if(viewModelChannelIsOnline1Get) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x741L) != 0) {
                        if(viewModelChannelIsOnline1Get) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        // With a null model the field stays null, its slot is unregistered, and
                        // the row text gets a null background.
                        if (viewModel != null) {
                            // read viewModel.textBgResource
                            viewModelTextBgResource1 = viewModel.textBgResource;
                        }
                updateRegistration(1, viewModelTextBgResource1);


                        if (viewModelTextBgResource1 != null) {
                            // read viewModel.textBgResource.get()
                            viewModelTextBgResourceGet = viewModelTextBgResource1.get();
                        }
            }
            if ((dirtyFlags & 0x600L) != 0) {



                        // Reuses the cached wrappers, pointing them at the current model. With a
                        // null model both locals stay null, so the switch's touch and checked
                        // listeners are cleared in the setter block.
                        if (viewModel != null) {
                            // read (viewModel)::onSwitchChange
                            viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                            // read viewModel::onSwitchTouch
                            viewModelOnSwitchTouchAndroidViewViewOnTouchListener = (((mViewModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mViewModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mViewModelOnSwitchTouchAndroidViewViewOnTouchListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPair
                            viewModelShowPair1 = viewModel.showPair;
                        }
                updateRegistration(3, viewModelShowPair1);


                        if (viewModelShowPair1 != null) {
                            // read viewModel.showPair.get()
                            viewModelShowPairGet = viewModelShowPair1.get();
                        }
                    if((dirtyFlags & 0x608L) != 0) {
                        // For example, showPair true gives 0 (View.VISIBLE), while false or a null
                        // field gives 8 (View.GONE).
                        if(viewModelShowPairGet) {
                                dirtyFlags |= 0x10000L;
                            viewModelShowPairViewVISIBLEViewGONE = 0;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                            viewModelShowPairViewVISIBLEViewGONE = 8;
                        }
                    }
            }
            // A null model or field leaves the colour value at 0.
            if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColorResource
                            viewModelTextColorResource = viewModel.textColorResource;
                        }
                updateRegistration(4, viewModelTextColorResource);


                        if (viewModelTextColorResource != null) {
                            // read viewModel.textColorResource.get()
                            viewModelTextColorResourceGet = viewModelTextColorResource.get();
                        }
            }
            // A null model or field leaves the icon value at 0.
            if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconResource
                            viewModelIconResource = viewModel.iconResource;
                        }
                updateRegistration(5, viewModelIconResource);


                        if (viewModelIconResource != null) {
                            // read viewModel.iconResource.get()
                            viewModelIconResourceGet = viewModelIconResource.get();
                        }
            }
        }

        // isShowAlarmOut is read only when the channel is online (branch bit 0x40000). Offline it
        // is neither read nor re-registered and stays false, which the expression below ignores
        // anyway.
        if ((dirtyFlags & 0x40000L) != 0) {

                        // read viewModel.channel.isShowAlarmOut
                        viewModelChannelIsShowAlarmOut1 = ((viewModelChannel != null) ? viewModelChannel.isShowAlarmOut : null);
                updateRegistration(6, viewModelChannelIsShowAlarmOut1);

                        if (viewModelChannelIsShowAlarmOut1 != null) {
                            // read viewModel.channel.isShowAlarmOut.get()
                            viewModelChannelIsShowAlarmOut = viewModelChannelIsShowAlarmOut1.get();
                        }
        }
        // For example, online with isShowAlarmOut true gives VISIBLE, online with it false gives
        // GONE, and offline gives GONE whatever isShowAlarmOut holds, so a channel that drops
        // offline hides its alarm-out switch.
        if((dirtyFlags & 0x741L) != 0) {

                // read viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false
                viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutBooleanFalse = ((viewModelChannelIsOnline1Get) ? (viewModelChannelIsShowAlarmOut) : (false));
            if((dirtyFlags & 0x741L) != 0) {
                if(viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false) ? View.VISIBLE : View.GONE
                viewModelChannelIsShowAlarmOutViewVISIBLEViewGONE = ((viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // On the first pass this runs before the checked-change listener is attached below, so the
        // initial state does not call onSwitchChange. On later passes the listener is already set,
        // and a changed value does reach it.
        if ((dirtyFlags & 0x605L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmOutSwitch, viewModelChannelIsAlarmOut);
        }
        // 0x701 leaves out the isShowAlarmOut bit because clickability depends only on the online
        // flag.
        if ((dirtyFlags & 0x701L) != 0) {

            this.alarmOutSwitch.setClickable(viewModelChannelIsOnline1Get);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.alarmOutSwitch.setOnTouchListener(viewModelOnSwitchTouchAndroidViewViewOnTouchListener);
            // The null inverse listener means the checked state flows from the model to the switch
            // here. User toggles reach the model only through onSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmOutSwitch, viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x741L) != 0) {

            this.alarmOutSwitch.setVisibility(viewModelChannelIsShowAlarmOutViewVISIBLEViewGONE);
        }
        // Click listeners depend on no model value, since the callbacks read mViewModel when
        // clicked. They are therefore attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivPair.setOnClickListener(mCallback58);
            this.rlChannel.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.ivPair.setVisibility(viewModelShowPairViewVISIBLEViewGONE);
        }
        // 0x602 ties the background to the model's own textBgResource field, not to the channel.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
        // The colour and icon ints pass straight to the BindingCustomAttrs adapters; each gets 0
        // when its model or field is null.
        if ((dirtyFlags & 0x610L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvChannel, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.tvChannelStatus, viewModelIconResourceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        /**
         * This is the model that touches are forwarded to, set by setValue before the listener is
         * attached.
         */
        private com.dallatia.camviewplus.live.LiveChannelItem value;
        /**
         * Returns null for a null model, so the switch is given no touch listener at all rather
         * than one holding no model.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.live.LiveChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The model's result becomes the consumed flag for the touch event.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.live.LiveChannelItem value;
        /**
         * Mirrors the touch wrapper: a null model yields null, so the checked-change listener is
         * cleared.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.live.LiveChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) {
            this.value.onSwitchChange(arg0,arg1); 
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Both callbacks are final and built in the constructor, so the same instances are re-attached
     * on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel once and calls it only if it is non-null, so a click while
        // no model is set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveChannelItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.channelClick();
                }
                break;
            }
            // Source id 2 is the pair icon's callback and forwards to onPairClick.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveChannelItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPairClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channel
        flag 1 (0x2L): viewModel.textBgResource
        flag 2 (0x4L): viewModel.channel.isAlarmOut
        flag 3 (0x8L): viewModel.showPair
        flag 4 (0x10L): viewModel.textColorResource
        flag 5 (0x20L): viewModel.iconResource
        flag 6 (0x40L): viewModel.channel.isShowAlarmOut
        flag 7 (0x80L): viewModel.channel.channelNameObservable
        flag 8 (0x100L): viewModel.channel.isOnline
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): (viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.channel.isOnline.get()
        flag 14 (0x4000L): viewModel.channel.isOnline.get()
        flag 15 (0x8000L): viewModel.showPair.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showPair.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false
        flag 18 (0x40000L): viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false
    flag mapping end*/
}

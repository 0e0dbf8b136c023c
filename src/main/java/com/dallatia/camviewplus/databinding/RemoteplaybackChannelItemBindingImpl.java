/*
 * Keeps a channel row's views in step with a PlaybackChannelItem through a bitmask of pending
 * changes. setViewModel and the per-observable change handlers each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the mask under the lock. It reads only
 * the model values whose bits are set, re-registers the observables it reads, and then pushes the
 * values into tvChannel and tvChannelStatus. A click on rlChannel goes through mCallback1 to
 * _internalCallbackOnClick, which calls the current model's channelClicked. The flag mapping at
 * the end names the source of each bit.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class RemoteplaybackChannelItemBindingImpl extends RemoteplaybackChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because this layout has no included layouts and no views found
     * only by id, so mapBindings finds all three views through their binding tags.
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
     * Created once in the constructor with source id 1 and attached to rlChannel only on a pass
     * that carries bit 0x40.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RemoteplaybackChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 tagged views into an array: index 0 is the
        // root LinearLayout, 1 the status ImageView and 2 the TextView, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching localFieldId cases 0 to 4 in onFieldChange and the slots
        // passed to updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the views, then records this
        // binding on the root view so bind() can return it later for the same view.
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, which is included in every group mask in executeBindings, so the first
        // pass reads every model value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x40 alone already makes every group
                // below run, so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, and only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell that
        // this layout declares no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.PlaybackChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, including one with the same model or null, sets 0x20. That bit is in all four read
     * masks, so the next pass re-reads every value from the new model and re-registers every
     * observable.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.PlaybackChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case marks one
        // bit: slot 0 sets 0x1 and so on up to slot 4, which sets 0x10. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 3 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextBgResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        // Only a change reported with BR._all marks the text color dirty. A change reported with
        // any other field id returns false and leaves the view unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 and bit 0x2 affect only the status icon group in executeBindings.
     */
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableInt ViewModelIconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The channel object itself sits in slot 2. Its bit 0x4 is in the 0x6c group, so a
     * whole-channel change re-reads channelNameObservable and re-registers slot 3 on whatever
     * observable the channel now exposes.
     */
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the name observable of the current channel. Its bit 0x8 re-reads only the
     * name, not the channel reference.
     */
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 and bit 0x10 drive only the background of tvChannel.
     */
    private boolean onChangeViewModelTextBgResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or an observable is null: 0 for
        // the color and icon, and null for the name and background.
        int viewModelTextColorResourceGet = 0;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        java.lang.String viewModelChannelChannelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        com.dallatia.camviewplus.playback.PlaybackChannelItem viewModel = mViewModel;
        int viewModelIconResourceGet = 0;
        androidx.databinding.ObservableInt viewModelIconResource = null;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        androidx.databinding.ObservableInt viewModelTextColorResource = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource = null;

        // 0x7f covers bits 0 through 6, so any pending change, including the initial 0x40, enters
        // the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is textColorResource 0x1, viewModel 0x20 and initial 0x40. For example, when
            // only textBgResource changes the mask is 0x10, and 0x10 & 0x61 is 0, so this read is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorResource
                        viewModelTextColorResource = viewModel.textColorResource;
                    }
                    // updateRegistration points slot 0 at the current observable, or at null, so
                    // an observable that is replaced or dropped from the model no longer triggers
                    // this binding.
                    updateRegistration(0, viewModelTextColorResource);


                    if (viewModelTextColorResource != null) {
                        // read viewModel.textColorResource.get()
                        viewModelTextColorResourceGet = viewModelTextColorResource.get();
                    }
            }
            // 0x62 is iconResource 0x2 together with the model and initial bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResource
                        viewModelIconResource = viewModel.iconResource;
                    }
                    updateRegistration(1, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        viewModelIconResourceGet = viewModelIconResource.get();
                    }
            }
            // 0x6c is channel 0x4, channelNameObservable 0x8 and the model and initial bits. A new
            // channel therefore re-reads both levels of the chain.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    updateRegistration(2, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    // Chained registration: slot 3 follows the observable of whichever channel
                    // slot 2 now holds. With a null channel it is set to null and the name stays
                    // null.
                    updateRegistration(3, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelName = viewModelChannelChannelNameObservable.get();
                    }
            }
            // 0x70 is textBgResource 0x10 together with the model and initial bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textBgResource
                        viewModelTextBgResource = viewModel.textBgResource;
                    }
                    updateRegistration(4, viewModelTextBgResource);


                    if (viewModelTextBgResource != null) {
                        // read viewModel.textBgResource.get()
                        viewModelTextBgResourceGet = viewModelTextBgResource.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a pass carrying 0x40. mCallback1 reads mViewModel at click time, so
            // a model swap needs no re-attach.
            this.rlChannel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Gets a null drawable when the model or its textBgResource is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Shows null text when the model, its channel or the name observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives 0 when the model or textColorResource is null. How 0 is treated is decided
            // inside BindingCustomAttrs.setTextColor.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvChannel, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives 0 when the model or iconResource is null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.tvChannelStatus, viewModelIconResourceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.playback.PlaybackChannelItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while no model is set does nothing.
            viewModel.channelClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColorResource
        flag 1 (0x2L): viewModel.iconResource
        flag 2 (0x4L): viewModel.channel
        flag 3 (0x8L): viewModel.channel.channelNameObservable
        flag 4 (0x10L): viewModel.textBgResource
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Keeps one channel row in step with a GroupChannelItem. tvChannel shows
 * viewModel.channel.channelNameObservable, cbDev shows the favor-on or favor-off drawable
 * according to viewModel.isFavorite, and a tap on rlChannel calls onFavoriteClick. Setting the
 * model, or a whole-object change reported by one of three registered observables, sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the paths the bits cover, moves listeners to the current observables, and updates
 * only the affected views. The status icon and the click listener never change, so they are
 * applied only on the full pass that invalidateAll starts.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are used here; mapBindings fills the four slots from the views' binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;

    public GroupChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, following the casts below: rlChannel (the root) at 0, ivDeviceStatus at 1,
        // tvChannel at 2, cbDev at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 is channel, 1 is isFavorite and 2 is channelNameObservable, the
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find the views, so they are cleared once the views are
        // mapped.
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The click listener is built just before this, so the first pass can attach it to
        // rlChannel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the constant bit. It also lies inside the 0x1a and 0x1d masks,
                // so this one bit drives a full pass that reads every path.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.dallatia.camviewplus.live.group.GroupChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1a and 0x1d, so a new model re-reads the name and the favorite
            // state. It is not inside 0x10, so the status icon and the listener are left as they
            // are.
            mDirtyFlags |= 0x8L;
        }
        // Tells any observer of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // Only a whole-object change (BR._all) marks the channel dirty; notices for single
        // properties of RSChannel are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        // ObservableBoolean.set notifies with id 0, which is BR._all, so each value change passes
        // this check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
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
        // Copy and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFavorite = false;
        com.dallatia.camviewplus.live.group.GroupChannelItem viewModel = mViewModel;
        java.lang.String viewModelChannelChannelName = null;
        Drawable viewModelIsFavoriteViewIdDrawableIcFavorGroupOnViewModelIsFavoriteViewIdDrawableIcFavorGroupOnCbDevandroidDrawableIcFavorGroupOnViewModelIsFavoriteViewIdDrawableIcFavorGroupOffCbDevandroidDrawableIcFavorGroupOff = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;

        // 0x1f covers flags 0 to 4, every input bit; flags 5 and 6 are set only inside this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d holds channel, channelNameObservable, viewModel and the constant bit, so a
            // favorite toggle (0x2) on its own skips the name reads.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    // Re-registering slot 0 moves the listener from the old channel to the current
                    // one, or drops it when the channel is null.
                    updateRegistration(0, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    updateRegistration(2, viewModelChannelChannelNameObservable);


                    // With a null model, channel or observable, the name stays null and tvChannel
                    // is set to null.
                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelName = viewModelChannelChannelNameObservable.get();
                    }
            }
            // 0x1a holds isFavorite, viewModel and the constant bit. For example, a rename (0x4)
            // gives 0x4 & 0x1a = 0 and leaves cbDev untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite;
                    }
                    updateRegistration(1, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        isFavorite = viewModelIsFavorite.get();
                    }
                // Records in the local flags which drawable branch was taken, as flags 5 and 6 in
                // the mapping below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isFavorite) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read isFavorite ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
                    viewModelIsFavoriteViewIdDrawableIcFavorGroupOnViewModelIsFavoriteViewIdDrawableIcFavorGroupOnCbDevandroidDrawableIcFavorGroupOnViewModelIsFavoriteViewIdDrawableIcFavorGroupOffCbDevandroidDrawableIcFavorGroupOff = ((isFavorite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbDev.getContext(), R.drawable.ic_favor_group_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbDev.getContext(), R.drawable.ic_favor_group_off)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelIsFavoriteViewIdDrawableIcFavorGroupOnViewModelIsFavoriteViewIdDrawableIcFavorGroupOnCbDevandroidDrawableIcFavorGroupOnViewModelIsFavoriteViewIdDrawableIcFavorGroupOffCbDevandroidDrawableIcFavorGroupOff);
        }
        // This bit is set by invalidateAll, never by model or field changes, so these constant
        // bindings run once per full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_channel_online));
            this.rlChannel.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.group.GroupChannelItem viewModel = mViewModel;



        // The model was read into a local once, so the null test and the call use the same
        // instance; a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFavoriteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channel
        flag 1 (0x2L): viewModel.isFavorite
        flag 2 (0x4L): viewModel.channel.channelNameObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): isFavorite ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
        flag 6 (0x40L): isFavorite ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
    flag mapping end*/
}

/*
 * Keeps one notification channel row in step with its NotificationChannelItem. A long bit mask,
 * mDirtyFlags, records which view-model values changed, and executeBindings reads only the values
 * whose bits are set and pushes them into the row's text view and status image. Setting the view
 * model or any observed field sets a bit and asks for a rebind. executeBindings then takes and
 * clears the mask under the object lock, re-registers listeners on the observables it reads, and
 * applies text, text color, background and icon. A tap on the row goes through the click callback
 * to channelClick on the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class NotificationChannelItemBindingImpl extends NotificationChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the row has no included layouts and no views found only by id,
     * so mapBindings fills just the three tagged slots, 0 to 2.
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
     * Click listener for the row container. Its source id 1 is what _internalCallbackOnClick
     * receives, and executeBindings attaches it only when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    public NotificationChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views in a three-slot array, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observed local fields, ids 0 to 4 in onFieldChange. Slot 0 is the
        // root LinearLayout, slot 1 the status ImageView and slot 2 the TextView.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Binding tags used to locate views while mapping are cleared once the views are held in
        // fields.
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first executeBindings attach the listener
        // and set every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. Bit 0x40 alone is enough because every
                // mask tested in executeBindings (0x61, 0x62, 0x6c, 0x70, 0x7f) includes it, so
                // all values are re-read and the click listener is re-attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views are out of date, including bits added after the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false, so a caller
        // setting variables generically can tell the value was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view mask. A new view model therefore re-reads all four
            // values and moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateRegistration in executeBindings. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 3 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts, which is what ObservableInt sends from
     * set. Returning true tells the base class the binding is dirty.
     */
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The icon drawable follows the same rule and is recorded in bit 0x2, which only the 0x62 mask
     * tests.
     */
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The channel object itself is observed in slot 2. A whole-object change sets 0x4, which
     * re-reads channelNameObservable through the 0x6c mask.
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
     * Bit 0x8 shares the 0x6c mask with 0x4, so a name change re-reads the name from the current
     * channel.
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
     * Bit 0x10 drives the 0x70 mask, which recomputes only the tvChannel background.
     */
    private boolean onChangeViewModelChannelSelected(androidx.databinding.ObservableBoolean ViewModelChannelSelected, int fieldId) {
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
        // The mask is copied and reset under the lock. A change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelTextColorResource = null;
        // These defaults apply when the view model or an observable is null: text color 0, a null
        // name, a null icon and an unselected background.
        int textColor = 0;
        java.lang.String channelChannelNameObservableGet = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        android.graphics.drawable.Drawable iconResourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        androidx.databinding.ObservableBoolean viewModelChannelSelected = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconResource = null;
        boolean channelSelectedGet = false;
        android.graphics.drawable.Drawable tvChannelAndroidDrawableShapeChannelSelBgTvChannelAndroidDrawableShapeWhite = null;
        com.dallatia.camviewplus.notification.NotificationChannelItem viewModel = mViewModel;

        // 0x7f covers bits 0 to 6. With none of them set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a text color change, a new view model or a full invalidation. For example,
            // if only channelSelected fired, dirtyFlags is 0x10, so this block, the icon block and
            // the name block are skipped and only the background is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorResource
                        viewModelTextColorResource = viewModel.textColorResource;
                    }
                    // Re-registering slot 0 moves the change listener to the current observable,
                    // or drops it when the value is null.
                    updateRegistration(0, viewModelTextColorResource);


                    if (viewModelTextColorResource != null) {
                        // read viewModel.textColorResource.get()
                        textColor = viewModelTextColorResource.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResource
                        viewModelIconResource = viewModel.iconResource;
                    }
                    updateRegistration(1, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        iconResourceGet = viewModelIconResource.get();
                    }
            }
            // The name is read through two levels, channel then channelNameObservable. Both are
            // registered, as slots 2 and 3, so replacing the channel or changing its name both
            // refresh the text.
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
                    updateRegistration(3, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        channelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
            // When the view model or channelSelected is null, channelSelectedGet stays false and
            // shape_white is loaded. True loads shape_channel_sel_bg.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelSelected
                        viewModelChannelSelected = viewModel.channelSelected;
                    }
                    updateRegistration(4, viewModelChannelSelected);


                    if (viewModelChannelSelected != null) {
                        // read viewModel.channelSelected.get()
                        channelSelectedGet = viewModelChannelSelected.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(channelSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read AppCompatResources.getDrawable(tvChannel.getContext(), channelSelected ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white)
                    tvChannelAndroidDrawableShapeChannelSelBgTvChannelAndroidDrawableShapeWhite = AppCompatResources.getDrawable(tvChannel.getContext(), channelSelectedGet ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on the 0x40 pass
            // (construction or invalidateAll).
            this.rlChannel.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, tvChannelAndroidDrawableShapeChannelSelBgTvChannelAndroidDrawableShapeWhite);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // A null name, for example from a missing channel, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, channelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // BindingCustomAttrs.setTextColor receives 0 when there is no text color observable.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvChannel, textColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the icon to the status image. A null drawable clears it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvChannelStatus, iconResourceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.notification.NotificationChannelItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the channelClick call use
        // the same object even if setViewModel runs in between. A tap with no view model does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.channelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColorResource
        flag 1 (0x2L): viewModel.iconResource
        flag 2 (0x4L): viewModel.channel
        flag 3 (0x8L): viewModel.channel.channelNameObservable
        flag 4 (0x10L): viewModel.channelSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.channelSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
        flag 8 (0x100L): viewModel.channelSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
    flag mapping end*/
}

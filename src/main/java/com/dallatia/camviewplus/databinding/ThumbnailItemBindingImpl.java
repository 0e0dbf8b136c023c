/*
 * Binds one ThumbnailItemViewModel to a thumbnail_item row. The item data's image goes to the
 * thumbnail, its time and size strings go to two text views, and its playing state picks the
 * background color of an overlay view. Setting a model, or any change to four observed fields,
 * sets bits in mDirtyFlags under the instance lock and requests a rebind. executeBindings takes
 * and clears those bits, re-reads the item data, re-registers the observables and updates only the
 * affected views. Taps on the thumbnail reach _internalCallbackOnClick through one numbered
 * callback, which calls onItemClicked on whichever model is current at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ThumbnailItemBindingImpl extends ThumbnailItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; all five slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 is an overlay whose background color shows whether the item is playing;
     * mboundView3 shows timeSize and mboundView4 shows time.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback174;

    public ThumbnailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the FrameLayout root, 1 the thumbnail, 2 the overlay,
        // and 3 and 4 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, for the item data's isPlaying, timeSize, time and image fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        // The tags served only to place views into slots and are cleared once each view is held in
        // a field.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback174 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the first pass sets it on the thumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each section mask in executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x20, so
                // this single bit refreshes every view and also sets the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unbound bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; others return false and change nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in every section mask, so a new or null model re-reads all item fields;
            // the click listener is not reset because the callback reads mViewmodel when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 isPlaying (bit 0x1), 1 timeSize
        // (0x2), 2 time (0x4), 3 image (0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataTimeSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelItemDataImage((androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData.ImageData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataIsPlaying(androidx.databinding.ObservableBoolean ViewmodelItemDataIsPlaying, int fieldId) {
        // Only BR._all, the id observable fields notify with when a value is set, marks the bit;
        // other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTimeSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataTimeSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataImage(androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData.ImageData> ViewmodelItemDataImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the mask under the lock lets changes that arrive mid-pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // With a null model or item data, both texts are null, loadImage gets a null image and
        // isPlaying counts as false, which gives the default layer color.
        androidx.databinding.ObservableBoolean viewmodelItemDataIsPlaying = null;
        java.lang.String viewmodelItemDataTimeSizeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGetViewColorImageLayerSelectedViewColorImageLayerDefault = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataTimeSize = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelItemDataTimeGet = null;
        androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData.ImageData> viewmodelItemDataImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGet = false;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData viewmodelItemData = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData.ImageData viewmodelItemDataImageGet = null;

        // itemData itself is not observed: it is fetched on every pass with any bit set, but only
        // the sections whose bits are set use it, so only bits 0x10 or 0x20 rebind every field to
        // a new itemData.
        if ((dirtyFlags & 0x3fL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.itemData
                        viewmodelItemData = viewmodel.getItemData();
                    }

            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.isPlaying
                            viewmodelItemDataIsPlaying = viewmodelItemData.isPlaying;
                        }
                    // Registering a null field drops the listener on whatever slot 0 observed
                    // before.
                    updateRegistration(0, viewmodelItemDataIsPlaying);


                        if (viewmodelItemDataIsPlaying != null) {
                            // read viewmodel.itemData.isPlaying.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGet = viewmodelItemDataIsPlaying.get();
                        }
                if((dirtyFlags & 0x31L) != 0) {
                    // Example: isPlaying true colors the overlay with image_layer_selected; false
                    // or null gives image_layer_default. Both colors are resolved through
                    // mboundView2's resources.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.itemData.isPlaying.get()) ? @color/image_layer_selected : @color/image_layer_default
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGetViewColorImageLayerSelectedViewColorImageLayerDefault = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGet) ? (getColorFromResource(mboundView2, R.color.image_layer_selected)) : (getColorFromResource(mboundView2, R.color.image_layer_default)));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.timeSize
                            viewmodelItemDataTimeSize = viewmodelItemData.timeSize;
                        }
                    updateRegistration(1, viewmodelItemDataTimeSize);


                        if (viewmodelItemDataTimeSize != null) {
                            // read viewmodel.itemData.timeSize.get()
                            viewmodelItemDataTimeSizeGet = viewmodelItemDataTimeSize.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.time
                            viewmodelItemDataTime = viewmodelItemData.time;
                        }
                    updateRegistration(2, viewmodelItemDataTime);


                        if (viewmodelItemDataTime != null) {
                            // read viewmodel.itemData.time.get()
                            viewmodelItemDataTimeGet = viewmodelItemDataTime.get();
                        }
            }
            // The image slot also depends only on 0x8, 0x10 and 0x20, so other field changes leave
            // the loaded image alone.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.image
                            viewmodelItemDataImage = viewmodelItemData.image;
                        }
                    updateRegistration(3, viewmodelItemDataImage);


                        if (viewmodelItemDataImage != null) {
                            // read viewmodel.itemData.image.get()
                            viewmodelItemDataImageGet = viewmodelItemDataImage.get();
                        }
            }
        }
        // The listener depends on no model value, so it is set only when invalidateAll has set bit
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivThumbnail.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // loadImage, a static adapter on the view model, receives null when no image is
            // available.
            com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel.loadImage(this.ivThumbnail, viewmodelItemDataImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The resolved color int is wrapped as a drawable before it becomes the overlay's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewmodelItemDataIsPlayingGetViewColorImageLayerSelectedViewColorImageLayerDefault));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is null when the model, item data or timeSize is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelItemDataTimeSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null when the model, item data or time is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelItemDataTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is one callback, id 1, so sourceId is not checked; a tap with no model set does
        // nothing.
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemData.isPlaying
        flag 1 (0x2L): viewmodel.itemData.timeSize
        flag 2 (0x4L): viewmodel.itemData.time
        flag 3 (0x8L): viewmodel.itemData.image
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.itemData.isPlaying.get()) ? @color/image_layer_selected : @color/image_layer_default
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.itemData.isPlaying.get()) ? @color/image_layer_selected : @color/image_layer_default
    flag mapping end*/
}

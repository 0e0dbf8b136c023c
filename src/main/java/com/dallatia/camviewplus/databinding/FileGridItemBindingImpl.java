/*
 * Drives one grid cell of the file list: a selection icon from the item's observable selected
 * flag, a channel-device caption, a marker shown only for video files, and cover and select taps
 * forwarded to the item view model. Setters and change callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits and updates only the affected
 * views. The itemData object and its selected flag are re-registered as observers on each pass, so
 * replacing either keeps updates coming from the current objects.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.FileItemData;

public class FileGridItemBindingImpl extends FileGridItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills the five slots from the
        // layout's binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Source id 2 (mCallback227) is the select tap and id 1 (mCallback226) the cover tap; see
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FileGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: itemData.selected (0) and itemData (1); slot 4 is the video
        // marker, held as mboundView4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.ivSelect.setTag(null);
        // views
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFileMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback226 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask tested in executeBindings (0x10, 0x1a, 0x1b), so
                // it alone forces a full rebind.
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
        // Unknown variable ids return false.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel Viewmodel) {
        // The view model itself is not observed; only its itemData and selected flag are, and they
        // are registered in executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1a and 0x1b, so a new view model refreshes the icon, the marker
            // and the caption.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, setting bit 0x1, which passes 0x1b but not
        // 0x1a, so a selection toggle redraws only the select icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        // Bit 0x2 passes both masks, so a whole-itemData notification refreshes every view derived
        // from the item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during binding trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewmodelItemDataSelectedDrawable = null;
        int viewmodelItemDataIsVideoFileVISIBLEGONE = 0;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        String viewmodelItemDataMessage = null;

        // Runs for any item-related bit; a null view model gives null itemData, which reads as not
        // selected and not a video.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewmodel.itemData
            FileItemData viewmodelItemData = null;
            if (viewmodel != null) {
                viewmodelItemData = viewmodel.getItemData();
            }
            // Points slot 1 at the current itemData and then slot 0 at its selected flag, so the
            // observers follow a replaced item instead of the old one.
            updateRegistration(1, viewmodelItemData);
            // read viewmodel.itemData.selected
            ObservableBoolean viewmodelItemDataSelected = null;
            if (viewmodelItemData != null) {
                viewmodelItemDataSelected = viewmodelItemData.selected;
            }
            updateRegistration(0, viewmodelItemDataSelected);
            boolean viewmodelItemDataSelectedGet = false;
            if (viewmodelItemDataSelected != null) {
                viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewmodelItemDataSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewmodel.itemData.selected ? ic_selected : ic_unselected
            viewmodelItemDataSelectedDrawable = ((viewmodelItemDataSelectedGet) ? (AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_selected)) : (AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_unselected)));
            // The caption and the marker are skipped when only the selected flag changed (bit 0x1
            // alone).
            if ((dirtyFlags & 0x1aL) != 0) {
                String viewmodelItemDataChannelName = null;
                String viewmodelItemDataDeviceName = null;
                boolean viewmodelItemDataIsVideoFile = false;
                // With null itemData the names stay null and Java string concatenation yields
                // "null-null"; channel "CH2" and device "Door" give "CH2-Door".
                if (viewmodelItemData != null) {
                    viewmodelItemDataChannelName = viewmodelItemData.getChannelName();
                    viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
                    viewmodelItemDataIsVideoFile = viewmodelItemData.isVideoFile();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelItemDataIsVideoFile) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read channelName + "-" + deviceName
                viewmodelItemDataMessage = viewmodelItemDataChannelName + "-" + viewmodelItemDataDeviceName;
                // read viewmodel.itemData.isVideoFile ? View.VISIBLE : View.GONE
                viewmodelItemDataIsVideoFileVISIBLEGONE = ((viewmodelItemDataIsVideoFile) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The two tap callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivCover.setOnClickListener(mCallback226);
            this.ivSelect.setOnClickListener(mCallback227);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewmodelItemDataSelectedDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The marker is VISIBLE for video files and GONE otherwise, which also removes it from
            // layout.
            this.mboundView4.setVisibility(viewmodelItemDataIsVideoFileVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileMessage, viewmodelItemDataMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;

        // The view model is read at tap time; with none set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }
}

/*
 * Keeps one file list row in step with its FileItemViewModel: the viewmodel's itemData supplies
 * the selection icon, the channel-device caption, the creation time text and whether a second
 * image is shown, and taps on the cover, the inner layout and the selection icon go back to the
 * viewmodel. Changes arrive through setViewmodel or through observers on itemData, its selected
 * flag and its createTime field; each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values they cover,
 * re-registers observers on the objects the viewmodel currently exposes and writes only the views
 * whose values were recomputed.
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

public class FileListItemBindingImpl extends FileListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views not exposed by the parent class: the row root, the image whose visibility follows
     * isVideoFile, and the inner layout whose click calls onItemClicked.
     */
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each listener carries a source id: mCallback257 has id 3 and goes on lvSelected,
     * mCallback255 has id 1 and goes on ivCover, mCallback256 has id 2 and goes on mboundView3;
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    /**
     * Bits: 0x1 selected changed, 0x2 createTime changed, 0x4 itemData changed, 0x10 viewmodel
     * replaced, 0x20 full rebind; 0x40/0x80 and 0x100/0x200 are set only on the local copy inside
     * executeBindings. Starting at -1 makes hasPendingBindings true until invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public FileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the inflated root; the private constructor casts slot 0 as
        // the root, 1 cover, 2 video image, 3 inner layout, 4 create time text, 5 channel-device
        // text, 6 selection icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for itemData.selected, 1 for itemData.createTime, 2 for
        // itemData itself, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing each tag removes the marker used to find the view while mapping bindings,
        // leaving the tag free.
        this.ivCover.setTag(null);
        this.lvSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChannelDevice.setTag(null);
        this.tvCreateTime.setTag(null);
        // Stores this binding on the root so later lookups of the root view can find it.
        setRootTag(root);
        // listeners
        mCallback257 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback255 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback256 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which also attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone is enough because every mask tested in
            // executeBindings includes it, so all values and all listeners are refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller setting variables by id
        // can tell the value was ignored.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x10 is in every itemData mask, so a new viewmodel re-reads all itemData values and
            // moves every observer on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change of the viewmodel property to this binding's own observers before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations made in executeBindings; an unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelItemDataCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean.set sends) marks 0x1;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime, int fieldId) {
        // A new createTime string marks 0x2, which only the 0x37 and 0x36 masks include, so only
        // tvCreateTime is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        // A whole-object notification from itemData marks 0x4, which every itemData mask includes,
        // so the icon, caption, video image and time are all recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock: a change arriving while views are being written sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelItemDataSelected = null;
        java.lang.String viewmodelItemDataCreateTime_ = null;
        int viewmodelItemDataIsVideoFileViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelItemDataChannelNameDeviceName = null;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataCreateTime = null;
        com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;
        java.lang.String viewmodelItemDataDeviceName = null;
        java.lang.String viewmodelItemDataChannelName = null;
        boolean viewmodelItemDataIsVideoFile = false;
        android.graphics.drawable.Drawable lvSelectedAndroidDrawableIcSelectedLvSelectedAndroidDrawableIcUnselected = null;
        boolean viewmodelItemDataSelectedGet = false;

        // 0x37 is the union of every bit that can affect an itemData-derived value, including 0x20
        // from invalidateAll.
        if ((dirtyFlags & 0x37L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Runs even when itemData is null, so the observer on a previous itemData is
                // dropped when the viewmodel or its item changes.
                updateRegistration(2, viewmodelItemData);


                    // Example: toggling selected sets 0x1; 0x1 & 0x35 is non-zero so the icon is
                    // recomputed, while 0x1 & 0x34 and 0x1 & 0x36 are zero, leaving caption, video
                    // image and time alone.
                    if ((dirtyFlags & 0x35L) != 0) {
                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.selected
                            viewmodelItemDataSelected = viewmodelItemData.selected;
                        }
                        updateRegistration(0, viewmodelItemDataSelected);

                        // With no itemData or no selected field the flag stays false, which picks
                        // ic_unselected.
                        if (viewmodelItemDataSelected != null) {
                            // read viewmodel.itemData.selected.get()
                            viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                        }
                        if((dirtyFlags & 0x35L) != 0) {
                            if(viewmodelItemDataSelectedGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // Both icons are loaded through AppCompatResources using lvSelected's own
                        // context.
                        if (viewmodelItemDataSelectedGet) {
                            lvSelectedAndroidDrawableIcSelectedLvSelectedAndroidDrawableIcUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(lvSelected.getContext(), R.drawable.ic_selected);
                        } else {
                            lvSelectedAndroidDrawableIcSelectedLvSelectedAndroidDrawableIcUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(lvSelected.getContext(), R.drawable.ic_unselected);
                        }
                    }


                    // Covers the caption and the video image; selected (0x1) and createTime (0x2)
                    // changes fall outside 0x34 and skip this block. Example: channelName "Cam1"
                    // and deviceName "Door" give the caption "Cam1-Door", the '-' appended as a
                    // character.
                    if ((dirtyFlags & 0x34L) != 0) {
                        // With no itemData, isVideoFile stays false, so the video image is set to
                        // GONE rather than merely hidden.
                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.channelName
                            viewmodelItemDataChannelName = viewmodelItemData.getChannelName();
                            // read viewmodel.itemData.deviceName
                            viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
                            // read viewmodel.itemData.isVideoFile
                            viewmodelItemDataIsVideoFile = viewmodelItemData.isVideoFile();
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                            if(viewmodelItemDataIsVideoFile) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                            // read viewmodel.itemData.channelName + '-' + viewmodel.itemData.deviceName
                            viewmodelItemDataChannelNameDeviceName = ((((viewmodelItemDataChannelName) + ('-')) + (viewmodelItemDataDeviceName)));
                            // read viewmodel.itemData.isVideoFile ? View.VISIBLE : View.GONE
                            viewmodelItemDataIsVideoFileViewVISIBLEViewGONE = ((viewmodelItemDataIsVideoFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }


                    // createTime has its own observer in slot 1, so setting a new time string
                    // triggers only this block and tvCreateTime.
                    if ((dirtyFlags & 0x36L) != 0) {
                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.createTime
                            viewmodelItemDataCreateTime = viewmodelItemData.createTime;
                        }
                        updateRegistration(1, viewmodelItemDataCreateTime);


                        if (viewmodelItemDataCreateTime != null) {
                            // read viewmodel.itemData.createTime.get()
                            viewmodelItemDataCreateTime_ = viewmodelItemDataCreateTime.get();
                        }
                    }
        }
        // Listeners are attached only on a full pass; each one reads mViewmodel when clicked, so
        // replacing the viewmodel needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivCover.setOnClickListener(mCallback255);
            this.lvSelected.setOnClickListener(mCallback257);
            this.mboundView3.setOnClickListener(mCallback256);
        }
        // Each view write uses the same mask as the computation that produced its value, so a view
        // is only written when that value was just recomputed.
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lvSelected, lvSelectedAndroidDrawableIcSelectedLvSelectedAndroidDrawableIcUnselected);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewmodelItemDataIsVideoFileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelDevice, viewmodelItemDataChannelNameDeviceName);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewmodelItemDataCreateTime_);
        }
    }
    /**
     * Dispatches on the source id given to each listener; each branch reads mViewmodel at click
     * time and does nothing when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;


        switch(sourceId) {
            // Id 3 comes from the selection icon and calls onSelectClicked.
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onSelectClicked();
                }
                break;
            }
            // Id 1 (cover image) and id 2 (inner layout) both call onItemClicked.
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClicked();
                }
                break;
            }
        }
    }
}

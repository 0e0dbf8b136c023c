/*
 * Binds one face-search result item view model to a detail layout: a ConstraintLayout root holding
 * an image and six text views. The constructor maps the inflated view tree into a 13-slot array,
 * hands the views to the base class and marks everything dirty. setData and changes in any of the
 * eight registered observables set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, rereads only the observables whose bits are set, and pushes the
 * values into the matching views. The root is shown only while the item's snap-detail flag is
 * true.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutFaceSnapedDetialItemBindingImpl extends LayoutFaceSnapedDetialItemBinding {

    /**
     * Stays null because no included binding layouts need separate binding objects here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views with no binding expression, each mapped to its slot in the bindings array.
     * Slots 8 to 12 follow slots 0 to 7, which hold the root and the seven views whose tags are
     * cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_similarity_text, 8);
        sViewsWithIds.put(R.id.tv_group_text, 9);
        sViewsWithIds.put(R.id.tv_name_text, 10);
        sViewsWithIds.put(R.id.tv_age_text, 11);
        // The constructor casts slot 12 to a Guideline, so this id must stay on a Guideline in the
        // layout or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 13-element array. Index 0 is the root, indexes 1 to 7 are
     * the tagged views, and 8 to 12 are the ids listed in sViewsWithIds.
     */
    public LayoutFaceSnapedDetialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFaceSnapedDetialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one slot per observable registered in executeBindings
        // under ids 0 to 7. The casts must follow the base constructor's parameter order. A view
        // whose type differs from its cast fails here.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views. The Guideline and the
        // id-only text views carry no such tag and are skipped.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvChannel.setTag(null);
        this.tvGroup.setTag(null);
        this.tvName.setTag(null);
        this.tvSimilarity.setTag(null);
        this.tvSnapedTime.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones field default with only the invalidateAll bit. The first
        // executeBindings still runs every block, because each block mask includes 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone already falls inside every block mask
                // (0x301 to 0x380), so earlier bits need not be kept.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, e.g. 0x200 right after construction or
            // 0x100 after setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is accepted. Any other id leaves the binding untouched and
        // returns false so the caller can tell. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel Data) {
        // The item is stored before the lock is taken. Bit 0x100 lies in every block mask, so the
        // next pass rereads all eight observables from the new item and moves each registration
        // onto the new item's fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that its data property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the one passed to updateRegistration in executeBindings, so each
        // case must name the same observable as that registration. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveTvSimilarity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataObserveTvGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataObserveTvChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataObserveTvAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusObserveSnapDetailShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataObserveTvName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataObserveBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveTvSimilarity(androidx.databinding.ObservableField<java.lang.String> DataObserveTvSimilarity, int fieldId) {
        // Only a whole-object change marks bit 0x1. ObservableField sends that kind of change when
        // set, and returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates the tvSnapedTime update.
     */
    private boolean onChangeDataObserveTvTime(androidx.databinding.ObservableField<java.lang.String> DataObserveTvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates the tvGroup update.
     */
    private boolean onChangeDataObserveTvGroup(androidx.databinding.ObservableField<java.lang.String> DataObserveTvGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates the tvChannel update.
     */
    private boolean onChangeDataObserveTvChannel(androidx.databinding.ObservableField<java.lang.String> DataObserveTvChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates the tvAge update.
     */
    private boolean onChangeDataObserveTvAge(androidx.databinding.ObservableField<java.lang.String> DataObserveTvAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 gates the root's visibility.
     */
    private boolean onChangeDataViewStatusObserveSnapDetailShow(androidx.databinding.ObservableBoolean DataViewStatusObserveSnapDetailShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 gates the tvName update.
     */
    private boolean onChangeDataObserveTvName(androidx.databinding.ObservableField<java.lang.String> DataObserveTvName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 gates the image update.
     */
    private boolean onChangeDataObserveBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> DataObserveBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserveTvSimilarityGet = null;
        // mData is read once into a local, so every read in this pass comes from the same item
        // even if setData runs meanwhile.
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvSimilarity = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvTime = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvChannel = null;
        java.lang.String dataObserveTvGroupGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvGroup = null;
        java.lang.String dataObserveTvChannelGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvAge = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableBoolean dataViewStatusObserveSnapDetailShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet = false;
        int dataViewStatusObserveSnapDetailShowGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String dataObserveTvNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvName = null;
        android.graphics.Bitmap dataObserveBitmapGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> dataObserveBitmap = null;
        java.lang.String dataObserveTvAgeGet = null;
        java.lang.String dataObserveTvTimeGet = null;

        // 0x3ff is the union of flags 0 to 9. If none is set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins one observable's bit with 0x100 (new data) and 0x200
            // (invalidateAll). Example: after the age field changes only 0x10 is set, so only the
            // 0x310 block and the tvAge update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read data.observeTvSimilarity
                    dataObserveTvSimilarity = (data != null) ? data.observeTvSimilarity : null;
                    // Registering under id 0 moves the listener to the current field, or drops it
                    // when data is null. Changes to a replaced item's field then stop reaching
                    // this binding.
                    updateRegistration(0, dataObserveTvSimilarity);


                    // With no item or no field, the string stays null and the view is given null
                    // text.
                    if (dataObserveTvSimilarity != null) {
                        // read data.observeTvSimilarity.get()
                        dataObserveTvSimilarityGet = dataObserveTvSimilarity.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read data.observeTvTime
                    dataObserveTvTime = (data != null) ? data.observeTvTime : null;
                    updateRegistration(1, dataObserveTvTime);


                    if (dataObserveTvTime != null) {
                        // read data.observeTvTime.get()
                        dataObserveTvTimeGet = dataObserveTvTime.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read data.observeTvGroup
                    dataObserveTvGroup = (data != null) ? data.observeTvGroup : null;
                    updateRegistration(2, dataObserveTvGroup);


                    if (dataObserveTvGroup != null) {
                        // read data.observeTvGroup.get()
                        dataObserveTvGroupGet = dataObserveTvGroup.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read data.observeTvChannel
                    dataObserveTvChannel = (data != null) ? data.observeTvChannel : null;
                    updateRegistration(3, dataObserveTvChannel);


                    if (dataObserveTvChannel != null) {
                        // read data.observeTvChannel.get()
                        dataObserveTvChannelGet = dataObserveTvChannel.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read data.observeTvAge
                    dataObserveTvAge = (data != null) ? data.observeTvAge : null;
                    updateRegistration(4, dataObserveTvAge);


                    if (dataObserveTvAge != null) {
                        // read data.observeTvAge.get()
                        dataObserveTvAgeGet = dataObserveTvAge.get();
                    }
            }
            // data and viewStatus may both be null. The flag then stays false and the root becomes
            // GONE.
            if ((dirtyFlags & 0x320L) != 0) {



                    // read data.viewStatus
                    dataViewStatus = (data != null) ? data.viewStatus : null;

                    // read data.viewStatus.observeSnapDetailShow
                    dataViewStatusObserveSnapDetailShow = (dataViewStatus != null) ? dataViewStatus.observeSnapDetailShow : null;
                    updateRegistration(5, dataViewStatusObserveSnapDetailShow);


                    if (dataViewStatusObserveSnapDetailShow != null) {
                        // read data.viewStatus.observeSnapDetailShow.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet = dataViewStatusObserveSnapDetailShow.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.viewStatus.observeSnapDetailShow.get() ? View.VISIBLE : View.GONE
                    dataViewStatusObserveSnapDetailShowGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read data.observeTvName
                    dataObserveTvName = (data != null) ? data.observeTvName : null;
                    updateRegistration(6, dataObserveTvName);


                    if (dataObserveTvName != null) {
                        // read data.observeTvName.get()
                        dataObserveTvNameGet = dataObserveTvName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read data.observeBitmap
                    dataObserveBitmap = (data != null) ? data.observeBitmap : null;
                    updateRegistration(7, dataObserveBitmap);


                    if (dataObserveBitmap != null) {
                        // read data.observeBitmap.get()
                        dataObserveBitmapGet = dataObserveBitmap.get();
                    }
            }
        }
        // Views are written only for blocks whose bits were set, using the values read above under
        // the same masks, so unchanged views keep their state.
        if ((dirtyFlags & 0x380L) != 0) {

            // The bitmap is passed as is, including null when data or its field is null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.ivImage, dataObserveBitmapGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // VISIBLE when the snap-detail flag is true. GONE otherwise, including when data or
            // viewStatus is null.
            this.mboundView0.setVisibility(dataViewStatusObserveSnapDetailShowGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Age, channel, group, name and similarity each go to the text view of the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataObserveTvAgeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, dataObserveTvChannelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, dataObserveTvGroupGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataObserveTvNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimilarity, dataObserveTvSimilarityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The time field is shown in tvSnapedTime. The names differ, so keep this pairing and
            // the 0x302 mask together when renaming either.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnapedTime, dataObserveTvTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeTvSimilarity
        flag 1 (0x2L): data.observeTvTime
        flag 2 (0x4L): data.observeTvGroup
        flag 3 (0x8L): data.observeTvChannel
        flag 4 (0x10L): data.observeTvAge
        flag 5 (0x20L): data.viewStatus.observeSnapDetailShow
        flag 6 (0x40L): data.observeTvName
        flag 7 (0x80L): data.observeBitmap
        flag 8 (0x100L): data
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): data.viewStatus.observeSnapDetailShow.get() ? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): data.viewStatus.observeSnapDetailShow.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

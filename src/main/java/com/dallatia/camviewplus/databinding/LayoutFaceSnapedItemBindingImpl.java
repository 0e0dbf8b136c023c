/*
 * Binds a face-search result item view model to a compact row: a LinearLayout root with left,
 * center and right text views showing channel, time and similarity. The flow matches the detail
 * item binding: setData or a registered observable sets bits in mDirtyFlags, and executeBindings
 * snapshots them, rereads the affected observables and updates only those views. Visibility is the
 * reverse of the detail item. The row is GONE while the snap-detail flag is true and VISIBLE
 * otherwise, so an item bound to both shows one or the other.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class LayoutFaceSnapedItemBindingImpl extends LayoutFaceSnapedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included binding layouts and no id-only views, so mapBindings fills only
        // the four tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutFaceSnapedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFaceSnapedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as parent. Following the base constructor's parameter order,
        // slot 1 becomes tvLeft, slot 2 tvCenter and slot 3 tvRight. The 4 is the number of
        // observables registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.parent.setTag(null);
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 0x20, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every block mask (0x31 to 0x38), so assigning it alone is enough.
                mDirtyFlags = 0x20L;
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
        // Only the data variable is accepted. Other ids return false, and a value of the wrong
        // type fails the cast.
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
        // Bit 0x10 sits in every block mask, so the next pass rereads all four observables from
        // the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls below: 0 similarity, 1 channel, 2 time, 3
        // snap-detail flag. This numbering differs from the detail item binding's, so cases cannot
        // be copied between the two.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveTvSimilarity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveTvChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataObserveTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusObserveSnapDetailShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveTvSimilarity(androidx.databinding.ObservableField<java.lang.String> DataObserveTvSimilarity, int fieldId) {
        // Only a whole-object change, as sent when the field is set, marks the bit. True asks the
        // base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveTvChannel(androidx.databinding.ObservableField<java.lang.String> DataObserveTvChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveTvTime(androidx.databinding.ObservableField<java.lang.String> DataObserveTvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserveSnapDetailShow(androidx.databinding.ObservableBoolean DataViewStatusObserveSnapDetailShow, int fieldId) {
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
            // Copying and zeroing under the lock keeps changes that arrive during the view updates
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserveTvSimilarityGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvSimilarity = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvChannel = null;
        java.lang.String dataObserveTvChannelGet = null;
        int dataViewStatusObserveSnapDetailShowGetAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvTime = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableBoolean dataViewStatusObserveSnapDetailShow = null;
        java.lang.String dataObserveTvTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet = false;

        // 0x3f covers flags 0 to 5, so the reads are skipped when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new similarity string sets 0x1, so 0x31 matches and only tvRight is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data.observeTvSimilarity
                    dataObserveTvSimilarity = (data != null) ? data.observeTvSimilarity : null;
                    // The listener moves to the current item's field, or is dropped when data is
                    // null.
                    updateRegistration(0, dataObserveTvSimilarity);


                    if (dataObserveTvSimilarity != null) {
                        // read data.observeTvSimilarity.get()
                        dataObserveTvSimilarityGet = dataObserveTvSimilarity.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read data.observeTvChannel
                    dataObserveTvChannel = (data != null) ? data.observeTvChannel : null;
                    updateRegistration(1, dataObserveTvChannel);


                    if (dataObserveTvChannel != null) {
                        // read data.observeTvChannel.get()
                        dataObserveTvChannelGet = dataObserveTvChannel.get();
                    }
            }
            // With data or viewStatus null the flag stays false, which makes the row VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {



                    // read data.viewStatus
                    dataViewStatus = (data != null) ? data.viewStatus : null;

                    // read data.viewStatus.observeSnapDetailShow
                    dataViewStatusObserveSnapDetailShow = (dataViewStatus != null) ? dataViewStatus.observeSnapDetailShow : null;
                    updateRegistration(3, dataViewStatusObserveSnapDetailShow);


                    if (dataViewStatusObserveSnapDetailShow != null) {
                        // read data.viewStatus.observeSnapDetailShow.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet = dataViewStatusObserveSnapDetailShow.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.viewStatus.observeSnapDetailShow.get() ? View.GONE : View.VISIBLE
                    dataViewStatusObserveSnapDetailShowGetAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataViewStatusObserveSnapDetailShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This block comes after the visibility block, which is harmless because each block
            // reads only its own observable.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read data.observeTvTime
                    dataObserveTvTime = (data != null) ? data.observeTvTime : null;
                    updateRegistration(2, dataObserveTvTime);


                    if (dataObserveTvTime != null) {
                        // read data.observeTvTime.get()
                        dataObserveTvTimeGet = dataObserveTvTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // GONE while the flag is true. VISIBLE when it is false or when data or viewStatus is
            // null.
            this.parent.setVisibility(dataViewStatusObserveSnapDetailShowGetAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Time goes to tvCenter, channel to tvLeft and similarity to tvRight. With no item,
            // each gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, dataObserveTvTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataObserveTvChannelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataObserveTvSimilarityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeTvSimilarity
        flag 1 (0x2L): data.observeTvChannel
        flag 2 (0x4L): data.observeTvTime
        flag 3 (0x8L): data.viewStatus.observeSnapDetailShow
        flag 4 (0x10L): data
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): data.viewStatus.observeSnapDetailShow.get() ? View.GONE : View.VISIBLE (false)
        flag 7 (0x80L): data.viewStatus.observeSnapDetailShow.get() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}

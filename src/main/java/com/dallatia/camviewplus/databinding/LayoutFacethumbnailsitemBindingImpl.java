/*
 * Keeps the views of one face-thumbnail list item in step with a FaceThumbnailsItemViewModel.
 * setData and invalidateAll set bits in mDirtyFlags and ask for a rebind. Each observable of the
 * model reports its changes through onFieldChange, which sets that observable's own bit.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose bits
 * are set, re-registers their listeners, and pushes the results to the checkbox, thumbnail image,
 * text view and frame layout. Every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class LayoutFacethumbnailsitemBindingImpl extends LayoutFacethumbnailsitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no id-to-index map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView textViewBound;
    @NonNull
    private final android.widget.FrameLayout frameLayoutBound;

    public LayoutFacethumbnailsitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views; the private constructor relies on
        // its index order: 0 card, 1 image, 2 text, 3 frame, 4 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFacethumbnailsitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the local field count, one slot for each observable that executeBindings
        // registers (slots 0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.checkbox.setTag(null);
        this.contentview.setTag(null);
        this.ivThumbnail.setTag(null);
        this.textViewBound = (android.widget.TextView) bindings[2];
        this.textViewBound.setTag(null);
        this.frameLayoutBound = (android.widget.FrameLayout) bindings[3];
        this.frameLayoutBound.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view, not only those whose observables
        // have changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x40 alone is enough: every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains the 0x40 bit, so all
                // branches run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.data, so the caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        // 6 is the id of the "data" variable
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel Data) {
        // The field is set outside the lock. Bit 0x20 is part of every mask, so the next pass
        // re-reads all values from the new model and re-registers each of the five slots against
        // its observables.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 text visibility, 2
        // checkbox visibility, 3 check, 4 bitmap. Slot n sets bit 1<<n, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserVisiblityTextView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusObserVisiblityCheckBox((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataObserCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataObserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserText(androidx.databinding.ObservableField<java.lang.String> DataObserText, int fieldId) {
        // Only a BR._all notification, meaning the observable's whole value changed, marks the
        // bit. Returning true makes the base class schedule a rebind. The other four handlers
        // follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityTextView(androidx.databinding.ObservableInt DataViewStatusObserVisiblityTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(androidx.databinding.ObservableInt DataViewStatusObserVisiblityCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCheck(androidx.databinding.ObservableBoolean DataObserCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> DataObserBitmap, int fieldId) {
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
        // The bits are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserTextGet = null;
        boolean dataObserCheckGet = false;
        android.graphics.Bitmap dataObserBitmapGet = null;
        int dataViewStatusObserVisiblityTextViewGet = 0;
        int dataViewStatusObserVisiblityCheckBoxGet = 0;
        // Reads mData once, so the whole pass uses one model even if setData runs meanwhile.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel data = mData;
        android.graphics.drawable.Drawable dataObserCheckCheckboxAndroidButtonDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserText = null;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityTextView = null;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityCheckBox = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableBoolean dataObserCheck = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> dataObserBitmap = null;

        // 0x7f covers bits 0 to 6. Bits 7 and 8 are only ever set in the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: an obserText change sets 0x1, and 0x1 & 0x61 is nonzero, so this branch
            // runs. Of the view updates, only setText runs, since 0x1 matches no other mask.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read data.obserText
                    dataObserText = (data != null) ? data.obserText : null;
                    // With a null model this registers null in slot 0, which drops any earlier
                    // listener, and the text stays null.
                    updateRegistration(0, dataObserText);


                    // Null guards leave the defaults in place: null text and bitmap, an unchecked
                    // box, and visibility 0 (View.VISIBLE).
                    if (dataObserText != null) {
                        // read data.obserText.get()
                        dataObserTextGet = dataObserText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read data.obserCheck
                    dataObserCheck = (data != null) ? data.obserCheck : null;
                    updateRegistration(3, dataObserCheck);


                    if (dataObserCheck != null) {
                        // read data.obserCheck.get()
                        dataObserCheckGet = dataObserCheck.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    // The button drawable follows the check state: true picks ic_selected and
                    // false picks ic_unselected. It is recomputed whenever any 0x68 bit is dirty.
                    if(dataObserCheckGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), dataObserCheckGet ? com.dallatia.camviewplus.R.drawable.ic_selected : com.dallatia.camviewplus.R.drawable.ic_unselected)
                    dataObserCheckCheckboxAndroidButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), dataObserCheckGet ? com.dallatia.camviewplus.R.drawable.ic_selected : com.dallatia.camviewplus.R.drawable.ic_unselected);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read data.obserBitmap
                    dataObserBitmap = (data != null) ? data.obserBitmap : null;
                    updateRegistration(4, dataObserBitmap);


                    if (dataObserBitmap != null) {
                        // read data.obserBitmap.get()
                        dataObserBitmapGet = dataObserBitmap.get();
                    }
            }
            // viewStatus is read once and shared by both visibility branches. 0x66 combines their
            // bits (0x2, 0x4) with the data and invalidate bits.
            if ((dirtyFlags & 0x66L) != 0) {


                    // read data.viewStatus
                    dataViewStatus = (data != null) ? data.viewStatus : null;


                if ((dirtyFlags & 0x62L) != 0) {
                        // read data.viewStatus.obserVisiblityTextView
                        dataViewStatusObserVisiblityTextView = (dataViewStatus != null) ? dataViewStatus.obserVisiblityTextView : null;
                        updateRegistration(1, dataViewStatusObserVisiblityTextView);


                        if (dataViewStatusObserVisiblityTextView != null) {
                            // read data.viewStatus.obserVisiblityTextView.get()
                            dataViewStatusObserVisiblityTextViewGet = dataViewStatusObserVisiblityTextView.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read data.viewStatus.obserVisiblityCheckBox
                        dataViewStatusObserVisiblityCheckBox = (dataViewStatus != null) ? dataViewStatus.obserVisiblityCheckBox : null;
                        updateRegistration(2, dataViewStatusObserVisiblityCheckBox);


                        if (dataViewStatusObserVisiblityCheckBox != null) {
                            // read data.viewStatus.obserVisiblityCheckBox.get()
                            dataViewStatusObserVisiblityCheckBoxGet = dataViewStatusObserVisiblityCheckBox.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            this.checkbox.setButtonDrawable(dataObserCheckCheckboxAndroidButtonDrawable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The checkbox and the frame layout always share one visibility value, taken from
            // obserVisiblityCheckBox.
            this.checkbox.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
            this.frameLayoutBound.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The bitmap, possibly null, is handed to a project-specific binding adapter.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.ivThumbnail, dataObserBitmapGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBound, dataObserTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text view's visibility comes from its own observable, independent of the
            // checkbox.
            this.textViewBound.setVisibility(dataViewStatusObserVisiblityTextViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserText
        flag 1 (0x2L): data.viewStatus.obserVisiblityTextView
        flag 2 (0x4L): data.viewStatus.obserVisiblityCheckBox
        flag 3 (0x8L): data.obserCheck
        flag 4 (0x10L): data.obserBitmap
        flag 5 (0x20L): data
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): data.obserCheck.get() is false
        flag 8 (0x100L): data.obserCheck.get() is true
    flag mapping end*/
}

/*
 * Binds one face list item to a FaceListItemViewModel: a card holding a content area, text,
 * thumbnail, checkbox and an extra frame. Five observables of the model each get a local slot: the
 * text, two visibility ints, the check state and the bitmap. Their changes, setData and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later reads the
 * flagged values and writes only the views they feed. Clicks on the content area and on the
 * checkbox go through two listener objects to _internalCallbackOnClick, which forwards them to the
 * current model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor can
 * call back with their source ids 1 and 2.
 */
public class LayoutFacelistitemBindingImpl extends LayoutFacelistitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This FrameLayout has no public field, and its visibility follows the checkbox visibility
     * observable.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback171;
    /**
     * mCallback171 serves the content area and mCallback172 serves the checkbox.
     */
    private final android.view.View.OnClickListener mCallback172;

    public LayoutFacelistitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the CardView root, 1 contentview, 2 text, 3
        // ivThumbnail, 4 the FrameLayout and 5 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacelistitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, registered in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.contentview.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source id 1 marks content-area clicks and 2 marks checkbox clicks;
        // _internalCallbackOnClick switches on these ids.
        mCallback172 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It lies in every mask in executeBindings, so the
                // next pass rewrites every view and attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6: binding variable id of "data"
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel) variable);
        }
        else {
            // Any other variable id is not handled here and is reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x68, 0x70 and 0x66, so a new model re-reads every
            // observable and moves each slot's registration to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 obserText, 1 text visibility, 2 checkbox
        // visibility, 3 obserCheck and 4 obserBitmap. Any other id causes no rebind.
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
    /**
     * Each handler here reacts only to a whole-observable change (BR._all). It sets its own bit,
     * from 0x1 for text up to 0x10 for the bitmap, and returns true so a rebind is scheduled.
     */
    private boolean onChangeDataObserText(androidx.databinding.ObservableField<java.lang.String> DataObserText, int fieldId) {
        // 0: change of the whole observable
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change that arrives
            // during this pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel data = mData;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityTextView = null;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityCheckBox = null;
        boolean dataObserCheckGet = false;
        int dataViewStatusObserVisiblityTextViewInt0 = 0;
        java.lang.String dataObserTextGet = null;
        android.graphics.Bitmap dataObserBitmapGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> dataObserBitmap = null;
        int dataViewStatusObserVisiblityCheckBoxInt0 = 0;
        android.graphics.drawable.Drawable checkbox1 = null;
        androidx.databinding.ObservableBoolean dataObserCheck = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserText = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel.ViewStatus dataViewStatus = null;

        // 0x7f spans all seven state bits, from 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 = obserText 0x1 | data 0x20 | invalidate-all 0x40. A null model or a null
                // observable leaves the text null.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.obserText
                        dataObserText = data.obserText;
                    }
            updateRegistration(0, dataObserText);


                    if (dataObserText != null) {
                        // read data.obserText.get()
                        dataObserTextGet = dataObserText.get();
                    }
                }
                // 0x68 = obserCheck 0x8 | 0x20 | 0x40. Without an observable the check state falls
                // back to false. The same value then picks the checkbox drawable: true gives
                // ic_selected and false gives ic_unselected.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (data != null) {
                            // read data.obserCheck
                            dataObserCheck = data.obserCheck;
                        }
                        updateRegistration(3, dataObserCheck);


                        if (dataObserCheck != null) {
                            // read data.obserCheck.get()
                            dataObserCheckGet = dataObserCheck.get();
                        }


                        if((dirtyFlags & 0x68L) != 0) {
                            if(dataObserCheckGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read data.obserCheck.get() ? ic_selected : ic_unselected
                        checkbox1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkbox.getContext(), dataObserCheckGet ? R.drawable.ic_selected : R.drawable.ic_unselected);
                }
                // 0x70 = obserBitmap 0x10 | 0x20 | 0x40. The bitmap stays null when there is no
                // model or no observable.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (data != null) {
                            // read data.obserBitmap
                            dataObserBitmap = data.obserBitmap;
                        }
                        updateRegistration(4, dataObserBitmap);


                        if (dataObserBitmap != null) {
                            // read data.obserBitmap.get()
                            dataObserBitmapGet = dataObserBitmap.get();
                        }
                }
                // 0x66 covers both visibility bits 0x2 and 0x4 plus 0x20 and 0x40, so viewStatus
                // is read only when one of the two visibility values needs refreshing.
                if ((dirtyFlags & 0x66L) != 0) {

                        if (data != null) {
                            // read data.viewStatus
                            dataViewStatus = data.viewStatus;
                        }


                        // 0x62 selects the text visibility. Without a source it stays 0, which is
                        // View.VISIBLE.
                        if ((dirtyFlags & 0x62L) != 0) {

                                if (dataViewStatus != null) {
                                    // read data.viewStatus.obserVisiblityTextView
                                    dataViewStatusObserVisiblityTextView = dataViewStatus.obserVisiblityTextView;
                                }
                                updateRegistration(1, dataViewStatusObserVisiblityTextView);


                                if (dataViewStatusObserVisiblityTextView != null) {
                                    // read data.viewStatus.obserVisiblityTextView.get()
                                    dataViewStatusObserVisiblityTextViewInt0 = dataViewStatusObserVisiblityTextView.get();
                                }
                        }
                        // 0x64 selects the checkbox visibility, which is likewise 0 (View.VISIBLE)
                        // when there is no model, viewStatus or observable.
                        if ((dirtyFlags & 0x64L) != 0) {

                                if (dataViewStatus != null) {
                                    // read data.viewStatus.obserVisiblityCheckBox
                                    dataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                                }
                                updateRegistration(2, dataViewStatusObserVisiblityCheckBox);


                                if (dataViewStatusObserVisiblityCheckBox != null) {
                                    // read data.viewStatus.obserVisiblityCheckBox.get()
                                    dataViewStatusObserVisiblityCheckBoxInt0 = dataViewStatusObserVisiblityCheckBox.get();
                                }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The checkbox and the FrameLayout take one shared visibility value, so they are shown
            // or hidden together.
            this.checkbox.setVisibility(dataViewStatusObserVisiblityCheckBoxInt0);
            this.mboundView4.setVisibility(dataViewStatusObserVisiblityCheckBoxInt0);
        }
        // In this class only invalidateAll sets 0x40, so the listeners are attached on that pass
        // and are not re-attached for each new model. Instead they read mData at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkbox.setOnClickListener(mCallback172);
            this.contentview.setOnClickListener(mCallback171);
        }
        // Example: an obserCheck change sets 0x8. 0x8 & 0x68 is nonzero, while 0x8 masked with
        // 0x70, 0x61, 0x62 or 0x64 is zero, so only the checked state and the drawable are
        // rewritten.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataObserCheckGet);
            this.checkbox.setButtonDrawable(checkbox1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.ivThumbnail, dataObserBitmapGet);
        }
        // Text and text visibility come from separate observables. A text change (0x1) leaves the
        // visibility alone, and a visibility change (0x2) leaves the text alone.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataObserTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.text.setVisibility(dataViewStatusObserVisiblityTextViewInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the checkbox listener and 1 is the content-area listener. Each case reads
        // mData once into a local so that the null check and the call see the same model, and a
        // click with no model does nothing.
        switch(sourceId) {
        case 2: {
        // localize variables for thread safety
        // Data
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel data = mData;
        // Data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onCheckBoxClick();
        }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // Data != null
            boolean dataJavaLangObjectNull = false;
            // Data
            com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.onItemClick();
            }
            break;
        }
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
        flag 6 (0x40L): null
        flag 7 (0x80L): data.obserCheck.get() ? @drawable/ic_selected : @drawable/ic_unselected
        flag 8 (0x100L): data.obserCheck.get() ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/
}

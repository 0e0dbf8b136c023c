/*
 * Binds an EditTextType2ItemViewModel to a row layout with a left label, a center edit text, a
 * clickable content area and a right menu. Setting data or changing any observed field sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the view-status fields whose bits are set, re-registers observers on them and pushes text,
 * input filters and visibility to the views. Text typed into the edit text flows back into
 * viewStatus.etCenterTextContent through an inverse listener, and clicks on the content area reach
 * data.onItemClick through a generated callback.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;

/**
 * Implements the generated callback listener so that the OnClickListener built with this and id 1
 * routes content-area clicks to _internalCallbackOnClick.
 */
public class LayoutEdittexttype2BindingImpl extends LayoutEdittexttype2Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here; swip_delete maps
        // to slot 5 of the bindings array, which the constructor passes to the base class as an
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_delete, 5);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    // Inverse Binding Event Handlers
    private InverseBindingListener item1EtRightContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.viewStatus.etCenterTextContent
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(item1EtRightContent);
            EditTextType2ItemViewModel data = mData;
            if (data != null) {
                EditTextType2ItemViewModel.ViewStatus dataViewStatus = data.viewStatus;
                if (dataViewStatus != null) {
                    ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                    if (dataViewStatusEtCenterTextContent != null) {
                        // Setting the field notifies its observer, which sets flag 0x4, so the
                        // next binding pass reads the same value back into the edit text.
                        dataViewStatusEtCenterTextContent.set(callbackArg_0);
                    }
                }
            }
        }
    };

    public LayoutEdittexttype2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: 0 root, 1 contentview, 2 left label, 3 edit text, 4 right menu and 5
        // swip_delete, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the count of observable fields this binding can watch, registration ids 0
        // to 5, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // use.
        this.contentview.setTag(null);
        this.item1EtRightContent.setTag(null);
        this.item1TvLeftType.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Requests the first binding pass, which installs the click listener and text watcher and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every field mask below includes bit 0x80, so this
                // one bit still makes the next pass refresh all six fields plus the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false so the caller
        // knows it was not taken.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is part of every field mask, so a new data object makes the next pass
            // re-read viewStatus and re-register all six observables against it.
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding's own data property, separately from requesting a
        // view rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so cases 0 to 5 map one to one onto
        // dirty bits 0x1 to 0x20; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusEtCenterTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusRightMenuViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataViewStatusEtCenterInputFilters((androidx.databinding.ObservableField<android.text.InputFilter[]>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusEtCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // An ObservableField or ObservableInt reports its change as BR._all; any other field id is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusEtCenterTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(androidx.databinding.ObservableInt DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterInputFilters(androidx.databinding.ObservableField<android.text.InputFilter[]> DataViewStatusEtCenterInputFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterVisibility(androidx.databinding.ObservableInt DataViewStatusEtCenterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        int dataViewStatusRightMenuViewVisibilityInt0 = 0;
        androidx.databinding.ObservableInt dataViewStatusEtCenterVisibility = null;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
        androidx.databinding.ObservableField<android.text.InputFilter[]> dataViewStatusEtCenterInputFilters = null;
        int dataViewStatusEtCenterVisibilityInt0 = 0;
        int dataViewStatusTvLeftVisibilityInt0 = 0;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusRightMenuViewVisibility = null;
        java.lang.String dataViewStatusEtCenterTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
        android.text.InputFilter[] dataViewStatusEtCenterInputFiltersGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;

        // 0xff covers all eight flag bits, so this block runs whenever anything at all is pending.
        if ((dirtyFlags & 0xffL) != 0) {



                // With null data, dataViewStatus stays null and every local below keeps its
                // default, so views receive null text, null filters and visibility 0.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // 0xc1 is bit 0 plus the data bit 0x40 and the full-refresh bit 0x80; a lone
                // tvLeftTextContent change (0x1) runs only this block and the matching setText at
                // the end.
                if (((dirtyFlags & 0xc1L) != 0)) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftTextContent
                            dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                        }
                        // Passing the current observable, or null, swaps the observer in slot 0,
                        // so a replaced or missing field stops driving this binding and a new one
                        // starts reporting through onFieldChange case 0.
                        updateRegistration(0, dataViewStatusTvLeftTextContent);


                        if (dataViewStatusTvLeftTextContent != null) {
                            // read data.viewStatus.tvLeftTextContent.get()
                            dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                        }
                }
                // 0xc2 pairs the tvLeftVisibility bit 0x2 with bits 0x40 and 0x80.
                if (((dirtyFlags & 0xc2L) != 0)) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftVisibility
                            dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                        }
                        updateRegistration(1, dataViewStatusTvLeftVisibility);


                        if (dataViewStatusTvLeftVisibility != null) {
                            // read data.viewStatus.tvLeftVisibility.get()
                            dataViewStatusTvLeftVisibilityInt0 = dataViewStatusTvLeftVisibility.get();
                        }
                }
                // 0xc4 pairs the etCenterTextContent bit 0x4 with bits 0x40 and 0x80.
                if (((dirtyFlags & 0xc4L) != 0)) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterTextContent
                            dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                        }
                        updateRegistration(2, dataViewStatusEtCenterTextContent);


                        if (dataViewStatusEtCenterTextContent != null) {
                            // read data.viewStatus.etCenterTextContent.get()
                            dataViewStatusEtCenterTextContentGet = dataViewStatusEtCenterTextContent.get();
                        }
                }
                // 0xc8 pairs the rightMenuViewVisibility bit 0x8 with bits 0x40 and 0x80.
                if (((dirtyFlags & 0xc8L) != 0)) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.rightMenuViewVisibility
                            dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                        }
                        updateRegistration(3, dataViewStatusRightMenuViewVisibility);


                        if (dataViewStatusRightMenuViewVisibility != null) {
                            // read data.viewStatus.rightMenuViewVisibility.get()
                            dataViewStatusRightMenuViewVisibilityInt0 = dataViewStatusRightMenuViewVisibility.get();
                        }
                }
                // 0xd0 pairs the etCenterInputFilters bit 0x10 with bits 0x40 and 0x80.
                if (((dirtyFlags & 0xd0L) != 0)) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterInputFilters
                            dataViewStatusEtCenterInputFilters = dataViewStatus.etCenterInputFilters;
                        }
                        updateRegistration(4, dataViewStatusEtCenterInputFilters);


                        if (dataViewStatusEtCenterInputFilters != null) {
                            // read data.viewStatus.etCenterInputFilters.get()
                            dataViewStatusEtCenterInputFiltersGet = dataViewStatusEtCenterInputFilters.get();
                        }
                }
                // 0xe0 pairs the etCenterVisibility bit 0x20 with bits 0x40 and 0x80.
                if (((dirtyFlags & 0xe0L) != 0)) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterVisibility
                            dataViewStatusEtCenterVisibility = dataViewStatus.etCenterVisibility;
                        }
                        updateRegistration(5, dataViewStatusEtCenterVisibility);


                        if (dataViewStatusEtCenterVisibility != null) {
                            // read data.viewStatus.etCenterVisibility.get()
                            dataViewStatusEtCenterVisibilityInt0 = dataViewStatusEtCenterVisibility.get();
                        }
                }
        }
        // Bit 0x80 is set only by invalidateAll, so listeners are attached on full invalidation
        // and not on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.contentview.setOnClickListener(mCallback190);
            // Only the after-change hook is supplied; it calls the inverse listener on every text
            // change so the model follows the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item1EtRightContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item1EtRightContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Applied before setText below, so the text written next goes into the edit text with
            // the new filters already in place.
            this.item1EtRightContent.setFilters(dataViewStatusEtCenterInputFiltersGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item1EtRightContent, dataViewStatusEtCenterTextContentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int is passed straight to setVisibility, so the model must hold a View
            // visibility constant; 0 is View.VISIBLE.
            this.item1EtRightContent.setVisibility(dataViewStatusEtCenterVisibilityInt0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item1TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.item1TvLeftType.setVisibility(dataViewStatusTvLeftVisibilityInt0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityInt0);
        }
    }
    /**
     * sourceId is not checked because id 1 is the only callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // A click while no data is bound does nothing.
        if (dataJavaLangObjectNull) {



            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data.viewStatus.etCenterTextContent
        flag 3 (0x8L): data.viewStatus.rightMenuViewVisibility
        flag 4 (0x10L): data.viewStatus.etCenterInputFilters
        flag 5 (0x20L): data.viewStatus.etCenterVisibility
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}

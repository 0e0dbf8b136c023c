/*
 * Concrete binding that copies a SwitchType1ItemViewModel's viewStatus observables into the switch
 * row's views and sends row and switch clicks back to the model. A 7-bit mask in mDirtyFlags
 * tracks what is stale: bits 0–4 cover the five observable fields, bit 5 (0x20) a replaced model,
 * and bit 6 (0x40) a full refresh. setData, invalidateAll and the onFieldChange handlers only set
 * bits under the object lock. executeBindings later takes a snapshot of the mask, clears it,
 * re-reads and re-registers only the affected observables, and pushes their values into the views.
 * Clicks go through two listener wrappers, with ids 1 and 2, into _internalCallbackOnClick.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutSwitchtype1BindingImpl extends LayoutSwitchtype1Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; swip_delete is placed in slot 5 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_delete, 5);
    }

    /**
     * The root EasySwipeMenuLayout from slot 0. It is private because the layout exposes no public
     * field for it.
     */
    @Nullable
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutSwitchtype1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 contentview, 2 item3TvLeftType, 3 switchcompat, 4 rightMenu, 5
        // swipDelete. The casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutSwitchtype1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here must match the observable slots 0–4 that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 5, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[5], (androidx.appcompat.widget.SwitchCompat) bindings[3]);
        // Clears the tags used to locate these views during mapping, so the views keep no binding
        // tags afterwards.
        this.contentview.setTag(null);
        this.item3TvLeftType.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.switchcompat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Forces a first complete bind, including attaching the click listeners, which only
        // happens under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough here: 0x40 alone passes every mask tested in
                // executeBindings, so all five fields are re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any stale bit is set. This layout has no child bindings, so there is
            // nothing further to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.data, so the caller can tell the layout
        // has no such variable. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel Data) {
        // Replacing the model sets bit 0x20. Every field mask (0x61 through 0x70) includes 0x20,
        // so all five values are re-read from the new model. With null, the views get defaults: no
        // text, visibility 0 (View.VISIBLE) and unchecked.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding for the data property; the rebind is
        // requested separately below.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable. Returning true
        // reports a change that needs a rebind; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusSwitchRighCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataViewStatusRightMenuViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataViewStatusSwitchRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Observable fields report a set() with BR._all. Any other field id is ignored and causes
        // no rebind.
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
    private boolean onChangeDataViewStatusSwitchRighCheck(androidx.databinding.ObservableBoolean DataViewStatusSwitchRighCheck, int fieldId) {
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
    private boolean onChangeDataViewStatusSwitchRightVisibility(androidx.databinding.ObservableInt DataViewStatusSwitchRightVisibility, int fieldId) {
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
        // Takes a snapshot of the mask and zeroes it under the lock. Changes that arrive while
        // binding runs then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        int dataViewStatusSwitchRightVisibilityGet = 0;
        int dataViewStatusTvLeftVisibilityGet = 0;
        boolean dataViewStatusSwitchRighCheckGet = false;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableBoolean dataViewStatusSwitchRighCheck = null;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel data = mData;
        int dataViewStatusRightMenuViewVisibilityGet = 0;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusSwitchRightVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusRightMenuViewVisibility = null;

        // 0x7f covers all seven bits, so the model is read whenever anything at all is stale.
        if ((dirtyFlags & 0x7fL) != 0) {

                    if (data != null) {
                        // read Data.ViewStatus
                        dataViewStatus = data.viewStatus;
                    }

            // 0x61 combines the text field bit with the model and full-refresh bits. For example,
            // a set() on tvLeftTextContent alone gives mask 0x1, so only this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (dataViewStatus != null) {
                        // read Data.ViewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    // Moves listener slot 0 to the current observable, or drops it when null.
                    // After a model swap, changes to the old model's field no longer trigger
                    // rebinds.
                    updateRegistration(0, dataViewStatusTvLeftTextContent);


                    // When the model or its viewStatus is null, the text stays null.
                    if (dataViewStatusTvLeftTextContent != null) {
                        // read Data.ViewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (dataViewStatus != null) {
                        // read Data.ViewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    // Slot 1 follows tvLeftVisibility. If it is missing, the value stays 0, which
                    // is View.VISIBLE.
                    updateRegistration(1, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read Data.ViewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (dataViewStatus != null) {
                        // read Data.ViewStatus.switchRighCheck
                        dataViewStatusSwitchRighCheck = dataViewStatus.switchRighCheck;
                    }
                    // Slot 2 follows switchRighCheck. If it is missing, the switch is bound as
                    // unchecked.
                    updateRegistration(2, dataViewStatusSwitchRighCheck);


                    if (dataViewStatusSwitchRighCheck != null) {
                        // read Data.ViewStatus.switchRighCheck.get()
                        dataViewStatusSwitchRighCheckGet = dataViewStatusSwitchRighCheck.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (dataViewStatus != null) {
                        // read Data.ViewStatus.rightMenuViewVisibility
                        dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                    }
                    // Slot 3 follows rightMenuViewVisibility.
                    updateRegistration(3, dataViewStatusRightMenuViewVisibility);


                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read Data.ViewStatus.rightMenuViewVisibility.get()
                        dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (dataViewStatus != null) {
                        // read Data.ViewStatus.switchRightVisibility
                        dataViewStatusSwitchRightVisibility = dataViewStatus.switchRightVisibility;
                    }
                    // Slot 4 follows switchRightVisibility.
                    updateRegistration(4, dataViewStatusSwitchRightVisibility);


                    if (dataViewStatusSwitchRightVisibility != null) {
                        // read Data.ViewStatus.switchRightVisibility.get()
                        dataViewStatusSwitchRightVisibilityGet = dataViewStatusSwitchRightVisibility.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, not on a model swap, because the
        // callbacks read mData when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contentview.setOnClickListener(mCallback100);
            this.switchcompat.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int is passed straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.item3TvLeftType.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item3TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applies the model's checked state to the switch through the binding adapter rather
            // than calling the view directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchcompat, dataViewStatusSwitchRighCheckGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.switchcompat.setVisibility(dataViewStatusSwitchRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Data != null
        boolean dataJavaLangObjectNull = false;
        // Data
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel data = mData;



        // sourceId 1 comes from contentview (mCallback100) and 2 from switchcompat (mCallback101).
        // When no model is bound, the click is dropped.
        switch(sourceId) {
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onItemClick();
                }
                break;
            }

            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSwitchCompatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Data.ViewStatus.tvLeftTextContent
        flag 1 (0x2L): Data.ViewStatus.tvLeftVisibility
        flag 2 (0x4L): Data.ViewStatus.switchRighCheck
        flag 3 (0x8L): Data.ViewStatus.rightMenuViewVisibility
        flag 4 (0x10L): Data.ViewStatus.switchRightVisibility
        flag 5 (0x20L): Data
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

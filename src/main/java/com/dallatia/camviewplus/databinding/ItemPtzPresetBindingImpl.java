/*
 * Binds one PTZ preset list row to a preset point model and an item view model. Setters and
 * observable-field callbacks set bits in the shared mDirtyFlags mask under the object lock and ask
 * for a rebind. executeBindings then takes a copy of the mask, clears it, and rereads only the
 * parts of the model whose bits are set. It pushes the name text, colors, drawables, enabled state
 * and visibility onto the views. Click and long-click listeners forward to two dispatch methods
 * that call the item view model with the current model. Bits: 0x1–0x8 are the four observable
 * fields, 0x10 is the model, 0x20 is the view model and 0x40 means everything.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements both callback listener interfaces, so each listener object built in the constructor
 * routes back here with its own source id.
 */
public class ItemPtzPresetBindingImpl extends ItemPtzPresetBinding implements com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the bindings array is filled by looking up the iv_page id instead of a layout
        // tag, so the constructor can pass that ImageView to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_page, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnLongClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a six-slot array: slots 0–4 come from tagged views and
     * slot 5 comes from sViewsWithIds.
     */
    public ItemPtzPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPtzPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding watches, matching local field ids
        // 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags that mapBindings used to find each view are cleared, which frees those
        // views' tags again.
        this.ibAddPoint.setTag(null);
        this.ibDelete.setTag(null);
        this.ibSetPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoint.setTag(null);
        // Ties this binding to the root view, so later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback223 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 5);
        // Source ids 1–4 select the case in _internalCallbackOnClick: 1 is ibDelete, 2 is
        // ibAddPoint, 3 is ibSetPoint and 4 is a tap on tvPoint. The long-click object above
        // carries id 5.
        mCallback221 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback219 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback220 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind; the 0x40 bit it sets is what attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x40 is part
                // of every mask tested in executeBindings (0x51, 0x52, 0x54, 0x58), so every block
                // runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than model or viewmodel, so the caller can tell the
        // variable is not used by this layout. A value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzPresetPointModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is in every model mask, so swapping the model rereads all four fields and moves each
     * observer registration to the new model's fields.
     */
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzPresetPointModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x20, so no view changes here. The view model is only
     * read when a click arrives.
     */
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is indexName, 1 isClickAble, 2
        // isSelect and 3 isItemTextSelect. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsClickAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsItemTextSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only id that marks bit
        // 0x1. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsClickAble(androidx.databinding.ObservableBoolean ModelIsClickAble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelect(androidx.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsItemTextSelect(androidx.databinding.ObservableBoolean ModelIsItemTextSelect, int fieldId) {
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
            // The mask is copied and zeroed under the same lock the setters use. A change that
            // arrives while the views are being updated sets new bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIndexNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelIndexName = null;
        androidx.databinding.ObservableBoolean modelIsClickAble = null;
        boolean modelIsClickAbleGet = false;
        android.graphics.drawable.Drawable modelIsClickAbleGetIbDeleteDrawable = null;
        android.graphics.drawable.Drawable modelIsClickAbleGetIbSetPointDrawable = null;
        androidx.databinding.ObservableBoolean modelIsSelect = null;
        boolean modelIsSelectGet = false;
        int modelIsSelectGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelIsItemTextSelect = null;
        boolean modelIsItemTextSelectGet = false;
        int modelIsItemTextSelectGetTvPointTextColor = 0;
        android.graphics.drawable.Drawable modelIsItemTextSelectGetTvPointBackground = null;
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;

        // 0x51 is the indexName bit 0x1 plus the model bit 0x10 and the full bit 0x40. For
        // example, indexName.set("P1") sets only 0x1, so only this block and the setText below
        // run.
        if ((dirtyFlags & 0x51L) != 0) {


                if (model != null) {
                    // read model.indexName
                    modelIndexName = model.indexName;
                }
                // Moves the slot 0 observer to the current field, or drops it when the field is
                // null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, modelIndexName);


                // With a null model or field, modelIndexNameGet stays null and tvPoint is given
                // null text.
                if (modelIndexName != null) {
                    // read model.indexName.get()
                    modelIndexNameGet = modelIndexName.get();
                }
        }
        // When isClickAble is false, or the model or field is null, both buttons get the invalid
        // icons and are disabled further down.
        if ((dirtyFlags & 0x52L) != 0) {


                if (model != null) {
                    // read model.isClickAble
                    modelIsClickAble = model.isClickAble;
                }
                updateRegistration(1, modelIsClickAble);


                if (modelIsClickAble != null) {
                    // read model.isClickAble.get()
                    modelIsClickAbleGet = modelIsClickAble.get();
                }


                if((dirtyFlags & 0x52L) != 0) {
                    if(modelIsClickAbleGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            // read model.isClickAble.get() ? @drawable/select_delete_device : @drawable/ic_deletedevice_invalid
            modelIsClickAbleGetIbDeleteDrawable = ((modelIsClickAbleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibDelete.getContext(), R.drawable.select_delete_device)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibDelete.getContext(), R.drawable.ic_deletedevice_invalid)));
            // read model.isClickAble.get() ? @drawable/select_jump : @drawable/ic_jump_invalid
            modelIsClickAbleGetIbSetPointDrawable = ((modelIsClickAbleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibSetPoint.getContext(), R.drawable.select_jump)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibSetPoint.getContext(), R.drawable.ic_jump_invalid)));
        }
        // isSelect true shows the three buttons; false, or a null model or field, sets them to
        // GONE.
        if ((dirtyFlags & 0x54L) != 0) {


                if (model != null) {
                    // read model.isSelect
                    modelIsSelect = model.isSelect;
                }
            updateRegistration(2, modelIsSelect);


                if (modelIsSelect != null) {
                    // read model.isSelect.get()
                    modelIsSelectGet = modelIsSelect.get();
                }


                if((dirtyFlags & 0x54L) != 0) {
                    if(modelIsSelectGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read model.isSelect.get() ? View.VISIBLE : View.GONE
            modelIsSelectGetViewVISIBLEViewGONE = ((modelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isItemTextSelect true gives white text on shape_channel_sel_bg; otherwise
        // item_text_color on shape_white. Both resources are resolved from tvPoint's context.
        if ((dirtyFlags & 0x58L) != 0) {


                if (model != null) {
                    // read model.isItemTextSelect
                    modelIsItemTextSelect = model.isItemTextSelect;
                }
            updateRegistration(3, modelIsItemTextSelect);


                if (modelIsItemTextSelect != null) {
                    // read model.isItemTextSelect.get()
                    modelIsItemTextSelectGet = modelIsItemTextSelect.get();
                }


                if((dirtyFlags & 0x58L) != 0) {
                    if(modelIsItemTextSelectGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // read model.isItemTextSelect.get() ? @color/white : @color/item_text_color
            modelIsItemTextSelectGetTvPointTextColor = ((modelIsItemTextSelectGet) ? (getColorFromResource(tvPoint, R.color.white)) : (getColorFromResource(tvPoint, R.color.item_text_color)));
            // read model.isItemTextSelect.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
            modelIsItemTextSelectGetTvPointBackground = ((modelIsItemTextSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPoint.getContext(), R.drawable.shape_channel_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPoint.getContext(), R.drawable.shape_white)));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, modelIndexNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPoint, modelIsItemTextSelectGetTvPointBackground);
            // The custom adapter receives an already resolved color int, not a resource id.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvPoint, modelIsItemTextSelectGetTvPointTextColor);
        }
        // Only invalidateAll sets 0x40, so listeners are attached once. They need no rebinding
        // when the model changes because each click reads mModel and mViewmodel at that moment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ibAddPoint.setOnClickListener(mCallback220);
            this.ibDelete.setOnClickListener(mCallback219);
            this.ibSetPoint.setOnClickListener(mCallback221);
            this.tvPoint.setOnClickListener(mCallback222);
            this.tvPoint.setOnLongClickListener(mCallback223);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A disabled button delivers no clicks, so onPointClear and onPointCall only run while
            // isClickAble is true. ibAddPoint is never disabled here.
            this.ibDelete.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibDelete, modelIsClickAbleGetIbDeleteDrawable);
            this.ibSetPoint.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibSetPoint, modelIsClickAbleGetIbSetPointDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.ibAddPoint.setVisibility(modelIsSelectGetViewVISIBLEViewGONE);
            this.ibDelete.setVisibility(modelIsSelectGetViewVISIBLEViewGONE);
            this.ibSetPoint.setVisibility(modelIsSelectGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Fields are copied to locals before use. With no view model the method returns false, so the
     * long click is reported as not consumed. Otherwise the view model's result is returned.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        boolean viewmodelOnPresetModelLongClickModelBoolean_ = false;



        if (viewmodelJavaLangObjectNull) {




            viewmodelOnPresetModelLongClickModelBoolean_ = viewmodel.onPresetModelLongClick(callbackArg_0, model);
        }
        return viewmodelOnPresetModelLongClickModelBoolean_;
    }
    /**
     * Dispatches on sourceId. With a null view model every case does nothing. The model is passed
     * as is, which can be null. An id outside 1–4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointClear(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointSet(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointCall(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
}

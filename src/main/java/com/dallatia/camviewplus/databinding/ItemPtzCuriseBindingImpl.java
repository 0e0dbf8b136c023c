/*
 * Keeps the cruise row's label in step with the model's indexName ObservableField and sends start
 * and stop clicks to the view model. Setters and the observer set bits in mDirtyFlags and request
 * a rebind; executeBindings clears the bits, updates the label and, on a full refresh, attaches
 * the click listeners. Both listeners are created once in the constructor with a source id. The
 * callback reads mViewmodel and mModel at click time, so later setter calls need no new listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

/**
 * Binds a cruise row: the text follows model.indexName, start and stop call the shared
 * CruiseItemViewModel with the row's model.
 */
public class ItemPtzCuriseBindingImpl extends ItemPtzCuriseBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all four slots from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once and reused; each full refresh attaches the same two listeners.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ItemPtzCuriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, label 1, start button 2, stop button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPtzCuriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the indexName observable, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ibStartCruise.setTag(null);
        this.ibStopCruise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCruise.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for
        // start, 2 for stop.
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzCuriseModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzCuriseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is not in the 0xb mask, so a new view model alone updates no view; clicks pick
            // it up from mViewmodel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is indexName as registered in executeBindings; other ids return false.
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        // Only a whole-object change sets flag 0 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelIndexName = null;
        java.lang.String modelIndexNameGet = null;

        // 0xb is flags 0, 1 and 3. Example: setViewmodel sets 0x4, and 0x4 & 0xb is zero, so the
        // label is not touched.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.indexName
                    modelIndexName = model.indexName;
                }
                // Registration follows the current model's indexName; with a null model, slot 0 is
                // given null and the label is set to null.
                updateRegistration(0, modelIndexName);


                if (modelIndexName != null) {
                    // read model.indexName.get()
                    modelIndexNameGet = modelIndexName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ibStartCruise.setOnClickListener(mCallback1);
            // Set only on the full-refresh flag; the listeners themselves never change.
            this.ibStopCruise.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCruise, modelIndexNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
        // model
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no view model does nothing. The model may still be null, and it is passed
        // on as it is.
        if (!viewmodelJavaLangObjectNull) {
            return;
        }
        // Source ids other than 1 and 2 reach neither case and make no call.
        switch(sourceId) {
            case 1: {
                // viewmodel.onCruiseStart(callbackArg_0, model)
                viewmodel.onCruiseStart(callbackArg_0, model);
                break;
            }
            case 2: {
                // viewmodel.onCruiseStop(callbackArg_0, model)
                viewmodel.onCruiseStop(callbackArg_0, model);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.indexName
        flag 1 (0x2L): model
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

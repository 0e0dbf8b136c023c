/*
 * Binds a FaceIntelligenceItemViewModel to a ConstraintLayout row: the left icon, text and right
 * arrow come from the model's getters, and clicks on the row call data.onItemClick(). The model is
 * not observed, since the local field count is 0 and onFieldChange always returns false. The views
 * therefore refresh only when setData sets bit 0x1 or invalidateAll sets bit 0x2 and
 * executeBindings runs.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class LayoutFaceintelligenceBindingImpl extends LayoutFaceintelligenceBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback237;

    public LayoutFaceintelligenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 of the bindings array are the root, the icon, the text and the arrow.
     * sViewsWithIds is null because no view is looked up by id alone.
     */
    private LayoutFaceintelligenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrowRight.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        // The click listener is built once, with source id 1 and this binding as its Listener, and
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        // listeners
        mCallback237 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With 0x2 set, both masks in executeBindings match (0x2 & 0x3 and 0x2 & 0x2), so the views
     * are filled and the click listener is attached. After setData alone the flags are 0x1, and
     * 0x1 & 0x2 = 0, so the listener is not set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Nothing is registered with updateRegistration here, so no observable change can reach this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetLeftIconRes = 0;
        int dataGetTextId = 0;
        int dataGetRightIconRes = 0;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel data = mData;

        // The three getters are called only when a model is present; otherwise the icon, arrow and
        // text ids all stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getLeftIconRes()
                    dataGetLeftIconRes = data.getLeftIconRes();
                    // read data.getRightIconRes()
                    dataGetRightIconRes = data.getRightIconRes();
                    // read data.getTextId()
                    dataGetTextId = data.getTextId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The id values, 0 when there is no model, are passed to BindingCustomAttrs.setSrc and
            // BindingCustomAttrs.setText without any checks.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.ivArrowRight, dataGetRightIconRes);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.ivIcon, dataGetLeftIconRes);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvText, dataGetTextId);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The root view gets the shared mCallback237 instance, so each click goes to
            // _internalCallbackOnClick on this binding.
            this.mboundView0.setOnClickListener(mCallback237);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // A click that arrives while no model is bound does nothing.
        if (dataJavaLangObjectNull) {




            data.onItemClick();
        }
    }
}

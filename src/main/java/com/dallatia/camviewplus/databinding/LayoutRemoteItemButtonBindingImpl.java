/*
 * Implements the button row binding with a dirty bit mask. A change to the bound item, to its
 * disable LiveData, or the first bind each set a bit, and the next rebind writes the label text,
 * the enabled state and the click listener onto the one Button. setViewmodel and invalidateAll set
 * bits and request a rebind, and onFieldChange sets the LiveData bit when the observed value
 * changes. executeBindings copies and clears the mask under the lock, then updates only the
 * properties whose bits were set. Taps come back through _internalCallbackOnClick, which forwards
 * to the current item's onClick.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

/**
 * Implements the callback Listener so the shared OnClickListener can route taps back here, tagged
 * with a source id.
 */
public class LayoutRemoteItemButtonBindingImpl extends LayoutRemoteItemButtonBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings locates
        // both views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public LayoutRemoteItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views: bindings[0] is the root ConstraintLayout and
        // bindings[1] the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which holds viewmodel.disable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are captured, so the binding markers left by
        // inflation no longer occupy them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the Button reflects the item even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind bit and matches every mask in executeBindings (0x7, 0x6
                // and 0x4), so all three Button properties are written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewmodel, so the caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 29: viewmodel
        if (BR.viewmodel == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 forces a reread of labelText and disable. Bit 0x4 stays clear because the click
            // callback reads mViewmodel at tap time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for the viewmodel property.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData that executeBindings registered through
                // updateLiveDataRegistration(0, ...). No other slot exists, because the
                // constructor reserved only one.
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets 0x1. Returning true makes the
        // base class request a rebind.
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
            // Copying and clearing under the lock means a change that lands during the bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDisableGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1 = null;

        // 0x7 covers all three bits, because the enabled state depends on the item, its disable
        // LiveData and the first bind.
        if ((dirtyFlags & 0x7L) != 0) {


                // The label depends only on the item or the first bind. A disable change alone
                // (0x1) skips this getter, and the matching 0x6 write below is skipped too.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
                }
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // This runs even when viewmodelDisable is null, so swapping or clearing the item
                // drops the listener on the old LiveData and re-points slot 0.
                updateLiveDataRegistration(0, viewmodelDisable);


                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no item, viewmodelLabelText stays null and the Button shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is set only on the first bind (0x4). The callback looks up mViewmodel on each
            // tap, so a new item needs no new listener.
            this.mboundView1.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was copied into a local, so the null check and the call use the same item.
        // With no item bound, the tap is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

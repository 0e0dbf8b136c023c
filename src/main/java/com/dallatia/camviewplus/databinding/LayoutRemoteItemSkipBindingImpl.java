/*
 * Binds a skip row. The item's label text goes into tvLabel, and a click anywhere on the row is
 * forwarded to the item's onClick. The label colour is graybg or black depending on the item's
 * disable LiveData. setViewmodel, invalidateAll and changes to that LiveData (arriving through
 * onFieldChange) set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask and recomputes only the outputs whose inputs are marked: text and listener under 0x6,
 * colour under 0x7.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemSkipBindingImpl extends LayoutRemoteItemSkipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is found by id, in slot 2; slot 0 (the row, which is also the root)
        // and slot 1 (the label) carry expressions.
        sViewsWithIds.put(R.id.iv_next, 2);
    }
    /**
     * Cached so every rebind reuses one listener object and only changes the item it forwards to.
     */
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;

    public LayoutRemoteItemSkipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSkipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // skipItem is bindings[0], the root view itself, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.skipItem.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first rebind fills the text, listener and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both masks tested in executeBindings, so it replaces the
                // whole mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means recorded changes have not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewmodel leaves the binding unchanged and reports false.
        boolean variableSet = true;
        // 29: id of the "viewmodel" binding variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem Viewmodel) {
        // The item is stored before its bit is set, so the scheduled rebind reads it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the disable MutableLiveData registered through
                // updateLiveDataRegistration.
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only the whole-object notification id marks the colour dirty; returning true triggers
        // the rebind.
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
            // The copy and clear happen atomically, so changes arriving mid-rebind leave bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        int tvLabelColor = 0;
        java.lang.String viewmodelLabelText = null;
        boolean viewmodelDisableBoolean = false;
        android.view.View.OnClickListener viewmodelOnClickAndroidViewViewOnClickListener = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDisableGetValue = null;

        // The label text and click listener depend only on the item, so a disable change alone
        // (mask 0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item the listener stays null, so the row's click handler is removed when
            // the listener is set.
            if (viewmodel != null) {
                // read viewmodel.labelText
                viewmodelLabelText = viewmodel.getLabelText();
                // read (viewmodel == null) ? null : (viewmodel)::onClick
                viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.disable
                viewmodelDisable = viewmodel.getDisable();
            }
            // Moves the observer to the current item's LiveData, or clears it when that value is
            // null; LiveData updates only reach the binding after a LifecycleOwner has been set on
            // it.
            updateLiveDataRegistration(0, viewmodelDisable);


            // A null LiveData or an unset value gives null, and safeUnbox turns it into false, so
            // the label is coloured black.
            if (viewmodelDisable != null) {
                // read viewmodel.disable.getValue()
                viewmodelDisableGetValue = viewmodelDisable.getValue();
            }


            // read safeUnbox(viewmodel.disable.getValue())
            viewmodelDisableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
        // Sets bit 4 when disabled and bit 3 otherwise, in the local copy only. The colour is then
        // resolved against tvLabel: true picks R.color.graybg and false picks R.color.black.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewmodelDisableBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read getColorFromResource(tvLabel, safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black)
            tvLabelColor = getColorFromResource(tvLabel, ((viewmodelDisableBoolean) ? (R.color.graybg) : (R.color.black)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing the null listener from a null item clears any previous click handler on the
            // row.
            this.skipItem.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for a new item, full invalidation or a disable change, so the colour follows
            // the LiveData value.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvLabel, tvLabelColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem value;
        /**
         * Returns null for a null item, so the row gets no listener rather than one pointing at
         * nothing.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the last item passed to setValue; the listener is only installed while
            // that item is non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewmodel.disable.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewmodel.disable.getValue()) is true
    flag mapping end*/
}

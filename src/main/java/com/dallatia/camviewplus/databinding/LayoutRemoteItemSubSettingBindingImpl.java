/*
 * Concrete binding for the sub-setting row. It keeps a bit mask of pending changes: 0x1 means the
 * disable LiveData fired, 0x2 means the labelValue LiveData fired, 0x4 means the viewmodel was
 * replaced and 0x8 means a full refresh. setViewmodel and the LiveData callbacks set bits and ask
 * for a rebind. executeBindings then takes the mask and recomputes only the groups whose masks it
 * hits: leftText becomes the label text, labelValue becomes the value text, and disable picks gray
 * or black for both text colors.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemSubSettingBindingImpl extends LayoutRemoteItemSubSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and put in slots 3 and 4. Slots 0 to
        // 2 hold the root, the label and the value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_next, 3);
        sViewsWithIds.put(R.id.recycle_item_space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemSubSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSubSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched sources: slot 0 is viewmodel.disable and slot 1 is viewmodel.labelValue.
        // These indices must match onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their layout tags, so the tags are cleared here once
        // the views are mapped.
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTv.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, even before any viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because each group mask (0xc, 0xd, 0xe) contains it, so
                // every group is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted. For any other id the method returns false and
        // changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSubItem Viewmodel) {
        // The field is assigned before the bit is set, so the rebind reads the new object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in all three group masks, so a new viewmodel re-reads leftText, disable and
            // labelValue and moves both registrations to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        switch (fieldId) {
            // For a LiveData, field id 0 means its value changed. Any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDisableLabelTvGetColorFromResourceLabelTvColorGraybgLabelTvColorBlack = 0;
        java.lang.String viewmodelLabelText = null;
        boolean viewmodelDisableGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSubItem viewmodel = mViewmodel;
        java.lang.String viewmodelLabelValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        int viewmodelDisableViewGraybgValueTvGetColorFromResourceValueTvColorGraybgValueTvColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // leftText is read with a plain getter and is not observed, so it is re-read only when
            // the viewmodel is replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.leftText
                        viewmodelLabelText = viewmodel.getLeftText();
                    }
            }
            // Mask 0xd covers a disable change, a new viewmodel or a full refresh. For example,
            // disable = true makes both label and value text graybg, while false, null or a
            // missing viewmodel makes both black.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Registering slot 0 with the current LiveData switches observation to it.
                    // Passing null, when there is no viewmodel, stops watching the old one.
                    updateLiveDataRegistration(0, viewmodelDisable);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // shows the enabled, black colors.
                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelDisableGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    viewmodelDisableViewGraybgValueTvGetColorFromResourceValueTvColorGraybgValueTvColorBlack = ((viewmodelDisableGetValue) ? (getColorFromResource(valueTv, R.color.graybg)) : (getColorFromResource(valueTv, R.color.black)));
                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    viewmodelDisableLabelTvGetColorFromResourceLabelTvColorGraybgLabelTvColorBlack = ((viewmodelDisableGetValue) ? (getColorFromResource(labelTv, R.color.graybg)) : (getColorFromResource(labelTv, R.color.black)));
            }
            // Mask 0xe covers a labelValue change, a new viewmodel or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Slot 1 follows the current labelValue LiveData, as slot 0 does for disable.
                    updateLiveDataRegistration(1, viewmodelLabelValue);


                    // A missing viewmodel, a null LiveData or a null value all leave the value
                    // text null.
                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }
            }
        }
        // View writes use the same masks as the reads. So a change to labelValue alone (0x2)
        // updates only the value text and leaves the colors and the label as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.labelTv, viewmodelDisableLabelTvGetColorFromResourceLabelTvColorGraybgLabelTvColorBlack);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.valueTv, viewmodelDisableViewGraybgValueTvGetColorFromResourceValueTvColorGraybgValueTvColorBlack);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value text view shows labelValue, while the label text view shows leftText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

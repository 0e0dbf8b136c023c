/*
 * Concrete binding for the switch row. It uses the same dirty bits as the sub-setting row: 0x1 for
 * disable, 0x2 for labelValue, 0x4 for a new viewmodel and 0x8 for a full refresh. executeBindings
 * sets the label text and color, the switch background, whether the switch is enabled, and its
 * checked state. Data also flows back the other way: an inverse listener on the switch writes each
 * toggle into the viewmodel's labelValue LiveData. That listener is attached once, on the first
 * full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemSwitchBindingImpl extends LayoutRemoteItemSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only switch_rv has no binding expression, so it alone is found by id, in slot 3.
        sViewsWithIds.put(R.id.switch_rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchcompatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. It reads isChecked and stores it in
        // viewmodel.labelValue, the same LiveData that drives the checked state in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.labelValue.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchcompat.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem viewmodel = mViewmodel;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;
            // viewmodel.labelValue
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;



            // If there is no viewmodel, or it has no labelValue LiveData, the toggle only changes
            // the view and is not stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    viewmodelLabelValue.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the label, the switch and the RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched sources (slot 0 is disable, slot 1 is labelValue). The views are taken from
        // slots 1, 3 and 2 to match the parameter order: label, container, switch.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchcompat.setTag(null);
        setRootTag(root);
        // The first pass fills every view and also attaches the switch's inverse listener, since
        // both depend on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each group mask and is also the only bit tested before the listener is
                // attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is handled. For any other id the method returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read labelText, disable and labelValue from the new
            // item and move both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Here labelValue holds a Boolean, the switch's checked state, unlike the String
                // value of the sub-setting row.
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new LiveData value. Other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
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
            // The mask is snapshotted and reset under the lock, so bits set by a callback during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDisableLabelTvGetColorFromResourceLabelTvColorGraybgLabelTvColorBlack = 0;
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        android.graphics.drawable.Drawable viewmodelDisableGraybgViewGetDrawableRBackgroundShapeSwitchtrackDisable = null;
        boolean viewmodelDisableInvert = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;
        boolean viewmodelDisableGetValue = false;
        boolean viewmodelLabelValueGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // labelText is not observable, so it is refreshed only when the viewmodel is replaced
            // or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            // Example: disable = true gives a graybg label, the shape_switchtrack_disable
            // background and a disabled switch. false or null gives a black label, no background
            // and an enabled switch.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // This moves observation of slot 0 to the current disable LiveData. With no
                    // viewmodel, null is passed and the old one is dropped.
                    updateLiveDataRegistration(0, viewmodelDisable);


                    // safeUnbox maps a null value to false, so an unset disable counts as enabled.
                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelDisableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    viewmodelDisableLabelTvGetColorFromResourceLabelTvColorGraybgLabelTvColorBlack = ((viewmodelDisableGetValue) ? (getColorFromResource(labelTv, R.color.graybg)) : (getColorFromResource(labelTv, R.color.black)));


                    // read !viewmodel.disable.getValue()
                    viewmodelDisableInvert = !viewmodelDisableGetValue;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelDisableInvert) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewmodel.disable.getValue() ? null : @drawable/shape_switchtrack_disable
                    viewmodelDisableGraybgViewGetDrawableRBackgroundShapeSwitchtrackDisable = ((viewmodelDisableInvert) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchcompat.getContext(), R.drawable.shape_switchtrack_disable)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Slot 1 tracks the current labelValue LiveData, which the inverse listener
                    // also writes to.
                    updateLiveDataRegistration(1, viewmodelLabelValue);


                    // A missing viewmodel, LiveData or value leaves the switch unchecked, since
                    // safeUnbox turns null into false.
                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = ViewDataBinding.safeUnbox(viewmodelLabelValue.getValue());
                    }
            }
        }
        // A null drawable, chosen when the switch is enabled, removes any disabled-track
        // background set earlier.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.labelTv, viewmodelDisableLabelTvGetColorFromResourceLabelTvColorGraybgLabelTvColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.switchcompat, viewmodelDisableGraybgViewGetDrawableRBackgroundShapeSwitchtrackDisable);
            // enabled is the inverse of disable, so the user can toggle the switch only when
            // disable is false or unset.
            this.switchcompat.setEnabled(viewmodelDisableInvert);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the state is already
            // equal. So a value the inverse listener just wrote does not toggle the switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchcompat, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on bit 0x8, so a viewmodel swap keeps the existing listener. The null
            // argument means no extra OnCheckedChangeListener is chained before the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchcompat, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchcompatandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a UserPasswordItem to the password row: the label's text and colour, the PasswordView's
 * text, background and enabled state, and typed text written back into labelValue. It uses the
 * same dirty-bit scheme. setViewmodel and the two LiveData observers (disable as id 0, labelValue
 * as id 1) set bits and schedule a rebind, and executeBindings applies only the parts whose bits
 * are set. The text listener is attached only when everything is invalidated, which the
 * constructor does.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;

public class LayoutRemoteItemPasswordBindingImpl extends LayoutRemoteItemPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordViewandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewmodel at call time, so edits reach the current item even though setViewmodel
        // does not install the watcher again. A null item or null labelValue drops the text.
        // PasswordView is passed where a TextView is required, so it is a TextView.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.getLabelValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewmodel.getLabelValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            UserPasswordItem viewmodel = mViewmodel;
            // viewmodel.getLabelValue() != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    // Setting labelValue triggers a rebind; setText in executeBindings then sees
                    // equal contents and leaves the view alone, which ends the loop.
                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0-1: disable, labelValue; bit 2: viewmodel; bit 3: rebind all
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the label at 1 and the password view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one each for disable and labelValue.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordView.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit 0x8, the only path in this class that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask (0xc, 0xd, 0xe and 0x8), so each view is bound.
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
        if (BR.viewmodel == variableId) {
            // Only viewmodel is accepted; any other id returns false.
            setViewmodel((UserPasswordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UserPasswordItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe but not in 0x8, so a new item refreshes values and
            // observers without installing the text watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateLiveDataRegistration calls: 0 for disable, 1 for labelValue. A true
        // result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        UserPasswordItem viewmodel = mViewmodel;
        java.lang.String viewmodelLabelText = null;
        Drawable passwordViewBackground = null;
        // viewmodel.labelValue.getValue()
        java.lang.String viewmodelLabelValueGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
        boolean safeUnboxViewmodelDisableGetValue = false;
        // viewmodel.getDisable()
        MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        // viewmodel.getDisable().getValue()
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean passwordViewEnabled = false;
        int labelTvTextColor = 0;
        // viewmodel.getLabelValue()
        MutableLiveData<java.lang.String> viewmodelLabelValue = null;

        // 0xf covers every bit this class sets.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLabelText()
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            // A null disable unboxes to false, which gives a black label, the default border and
            // an enabled view. A value of true gives a graybg label, the disable border and a view
            // that is not enabled. Only the label's colour is set here, not the password view's.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDisable()
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // A null LiveData removes the previous observer for id 0.
                    updateLiveDataRegistration(0, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.getDisable().getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                    safeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @color/graybg : @color/black
                labelTvTextColor = ((safeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelTv, R.color.graybg)) : (getColorFromResource(labelTv, R.color.black)));
                // read AppCompatResources.getDrawable(passwordView.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default)
                passwordViewBackground = AppCompatResources.getDrawable(this.passwordView.getContext(), ((safeUnboxViewmodelDisableGetValue) ? (R.drawable.shape_remote_edit_broder_disable) : (R.drawable.shape_remote_edit_broder_default)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()))
                passwordViewEnabled = ViewDataBinding.safeUnbox(!safeUnboxViewmodelDisableGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLabelValue()
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // A null LiveData removes the previous observer for id 1.
                    updateLiveDataRegistration(1, viewmodelLabelValue);


                    // With no LiveData or no value, the text stays null and the password view is
                    // shown empty.
                    if (viewmodelLabelValue != null) {
                        // read viewmodel.getLabelValue().getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingCustomAttrs.setTextColor(this.labelTv, labelTvTextColor);
            ViewBindingAdapter.setBackground(this.passwordView, passwordViewBackground);
            this.passwordView.setEnabled(passwordViewEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Unlike the edit row, the cursor is not moved after the text is set.
            TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is attached; the item supplies no before, on or after text
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.passwordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)passwordViewandroidTextAttrChanged);
        }
    }
}

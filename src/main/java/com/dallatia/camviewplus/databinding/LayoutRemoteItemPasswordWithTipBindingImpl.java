/*
 * Binds a password entry row to a UserPasswordTipItem in both directions. On rebind, the label
 * gets its text and a disable-dependent colour, and the tips TextView gets the tips text. The
 * PasswordView gets its max length, background, enabled state and the text held in labelValue. A
 * text watcher installed on a full rebind writes each edit back into labelValue. Setting the item,
 * or a change in the disable or labelValue LiveData, sets bits in mDirtyFlags under the object's
 * lock, and executeBindings takes and clears them, re-reading only the affected values.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemPasswordWithTipBindingImpl extends LayoutRemoteItemPasswordWithTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fires after the PasswordView text changes. Writing into labelValue notifies its observer,
     * which marks 0x2 and rebinds. TextViewBindingAdapter.setText skips text equal to what the
     * view already shows, so this echo does not overwrite the field.
     */
    private InverseBindingListener passwordViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.labelValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem viewmodel = mViewmodel;
            // viewmodel.labelValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // When the item or its labelValue is null, the edit is dropped and exists only in the
            // view.
            if (viewmodelJavaLangObjectNull) {




                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {



                    // setValue is the synchronous LiveData setter and must run on the main thread,
                    // where text watcher callbacks arrive.
                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemPasswordWithTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root ConstraintLayout, 1 the label, 2 the PasswordView
        // and 3 the tips TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordWithTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for disable and 1 for labelValue; these ids must match
        // both the updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordView.setTag(null);
        this.tipsTv.setTag(null);
        setRootTag(root);
        // Sets the flags to the full-rebind bit 0x8 alone. That bit is also the only one that
        // installs the text watcher, so the watcher is attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 29: id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new item refreshes every view
            // value and re-registers both LiveData slots. It does not reinstall the text watcher,
            // which only 0x8 does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to disable and slot 1 to labelValue. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Only BR._all changes count; other field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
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
            // The snapshot and the clear happen under one lock, so bits set during binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        int viewmodelDisableLabelColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.String viewmodelLabelText = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        int viewmodelInputLength = 0;
        java.lang.String viewmodelTipsText = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean viewmodelDisableGetValueBoolean = false;
        android.graphics.drawable.Drawable viewmodelDisableBackground = null;
        boolean viewmodelDisableEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Label text, tips text and input length come from plain getters with no observer.
            // They refresh only when the item is set or on a full rebind; with a null item they
            // stay null, null and 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.tipsText
                    viewmodelTipsText = viewmodel.getTipsText();
                    // read viewmodel.inputLength
                    viewmodelInputLength = viewmodel.getInputLength();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Observes the current disable LiveData in slot 0. A null argument, as with a null
                // item, ends observation of the previous one.
                updateLiveDataRegistration(0, viewmodelDisable);


                // A null LiveData or a null value gives a null Boolean, which safeUnbox below
                // turns into false.
                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read viewmodel.disable.getValue()
                viewmodelDisableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if(viewmodelDisableGetValueBoolean) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }


                // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                viewmodelDisableLabelColor = (viewmodelDisableGetValueBoolean) ? getColorFromResource(labelTv, R.color.graybg) : getColorFromResource(labelTv, R.color.black);
                // read viewmodel.disable.getValue() ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                viewmodelDisableBackground = (viewmodelDisableGetValueBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordView.getContext(), R.drawable.shape_remote_edit_broder_disable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordView.getContext(), R.drawable.shape_remote_edit_broder_default);
                // For example, disable true gives the graybg label colour, the disable border
                // drawable and enabled false. Disable false or null gives black, the default
                // border and enabled true.
                viewmodelDisableEnabled = androidx.databinding.ViewDataBinding.safeUnbox((!viewmodelDisableGetValueBoolean));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.labelValue
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
                // Slot 1 tracks labelValue, which is also the target of the inverse listener, so
                // edits leave through the listener and come back through this observer.
                updateLiveDataRegistration(1, viewmodelLabelValue);


                if (viewmodelLabelValue != null) {
                    // read viewmodel.labelValue.getValue()
                    viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                }
            }
        }
        // Colour, background and enabled state are applied together whenever the disable, item or
        // full-rebind bit is set.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.labelTv, viewmodelDisableLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordView, viewmodelDisableBackground);
            this.passwordView.setEnabled(viewmodelDisableEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.passwordView, viewmodelInputLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTv, viewmodelTipsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null labelValue, or a null value inside it, passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind (0x8), not when only the item changes. The three null
            // callbacks leave just the inverse listener attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordViewandroidTextAttrChanged);
        }
    }
    // 0x1: viewmodel.disable, 0x2: viewmodel.labelValue, 0x4: viewmodel, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps an edit row's label, EditText and tips line in step with a RemoteSettingEditTipsItem, and
 * writes typed text back into the item's labelValue. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The LiveData fields errorText, disable and
 * labelValue are observed under local ids 0, 1 and 2, which onFieldChange maps back to dirty bits.
 * The EditText's text watcher closes the two-way loop through firstEtandroidTextAttrChanged.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public class LayoutRemoteItemEditTipsBindingImpl extends LayoutRemoteItemEditTipsBinding  {

    /**
     * Both null: the layout has no included layouts and no views that are looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of firstEt. It reads mViewmodel at call time, so edits go to
        // whichever item is bound now. If the item or its labelValue is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.getLabelValue().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEt);
            // localize variables for thread safety
            // viewmodel.getLabelValue()
            MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RemoteSettingEditTipsItem viewmodel = mViewmodel;
            // viewmodel.getLabelValue() != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, and text watcher
                    // callbacks run there. The resulting rebind calls
                    // TextViewBindingAdapter.setText, which leaves the view alone when the
                    // contents are equal, so the loop ends.
                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0-2: errorText, disable, labelValue; bit 4: viewmodel; bit 5: rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root and its three bound children, four views in all, into the
     * array that the private constructor unpacks.
     */
    public LayoutRemoteItemEditTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange and
        // executeBindings; the array holds the label TextView at 1, the EditText at 2 and the tips
        // TextView at 3.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // views' tags are free again.
        this.firstEt.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsTv.setTag(null);
        setRootTag(root);
        // Forces a full first binding; until executeBindings runs, mDirtyFlags stays nonzero and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: the rebind-all bit alone matches every
                // mask in executeBindings (for example 0x20 & 0x31 != 0), so every view is
                // updated.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once;
        // executePendingBindings forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 initial value if it were read before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.inputType == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings takes the EditText's input type from viewmodel.getInputType().
        this.mInputType = InputType;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The viewmodel bit is part of every mask, so a new item causes all of its values to
            // be re-read and its LiveData to be re-registered.
            mDirtyFlags |= 0x10L;
        }
        // This binding is itself observable, so listeners on it learn that the viewmodel property
        // changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for errorText, 1 for
        // disable, 2 for labelValue. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored and false is
        // returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Same rule as for errorText; bit 0x2 drives the disable branch (mask 0x32).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        // Same rule again; bit 0x4 drives the labelValue branch (mask 0x34).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made while the views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.getTipsText()
        java.lang.String viewmodelTipsText = null;
        // text shown in tipsTv
        java.lang.String viewmodelErrorTextOrTipsText = null;
        Drawable firstEtBackground = null;
        java.lang.String viewmodelLabelText = null;
        int viewmodelInputType = 0;
        RemoteSettingEditTipsItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        // viewmodel
        RemoteSettingEditTipsItem viewmodel = mViewmodel;
        // viewmodel.disable
        MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        // viewmodel.errorText
        MutableLiveData<java.lang.String> viewmodelErrorText = null;
        // viewmodel.getDisable().getValue()
        java.lang.Boolean viewmodelDisableGetValue = null;
        // viewmodel.labelValue
        MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        // viewmodel.errorText.getValue()
        java.lang.String viewmodelErrorTextGetValue = null;
        int tipsTvTextColor = 0;
        // viewmodel.labelValue.getValue() != null ? viewmodel.labelValue.getValue().length() : 0
        int viewmodelLabelValueLength = 0;
        // TextUtils.isEmpty(viewmodel.errorText.getValue())
        boolean textUtilsIsEmptyViewmodelErrorTextGetValue = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
        boolean safeUnboxViewmodelDisableGetValue = false;
        boolean firstEtEnabled = false;
        int labelTvTextColor = 0;
        int firstEtTextColor = 0;
        // viewmodel.labelValue.getValue()
        java.lang.String viewmodelLabelValueGetValue = null;

        // 0x37 combines the three LiveData bits with the viewmodel and rebind-all bits; when none
        // of them is set, nothing is read.
        if ((dirtyFlags & 0x37L) != 0) {
            // These are plain getters with no LiveData behind them, so they are re-read only when
            // the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLabelText()
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.getInputType()
                        viewmodelInputType = viewmodel.getInputType();
                        // read viewmodel.getAfterTextChanged()
                        viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                    }
            }
            // Runs when errorText changed, the item was replaced, or all bindings were
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    // Passing null, when there is no item or no errorText, drops the previous
                    // observer for id 0; a different LiveData replaces the old registration.
                    updateLiveDataRegistration(0, viewmodelErrorText);


                    if (viewmodelErrorText != null) {
                        // read viewmodel.errorText.getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                    }


                    // read TextUtils.isEmpty(viewmodel.errorText.getValue())
                    textUtilsIsEmptyViewmodelErrorTextGetValue = TextUtils.isEmpty(viewmodelErrorTextGetValue);
                // An empty or null error sets bit 0x8000, which later makes the code read
                // tipsText. For example, errorText "" shows the tips text in black, while
                // errorText "Bad value" shows "Bad value" in red.
                if((dirtyFlags & 0x31L) != 0) {
                    if(textUtilsIsEmptyViewmodelErrorTextGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read TextUtils.isEmpty(viewmodel.errorText.getValue()) ? @color/black : @color/red
                tipsTvTextColor = ((textUtilsIsEmptyViewmodelErrorTextGetValue) ? (getColorFromResource(tipsTv, R.color.black)) : (getColorFromResource(tipsTv, R.color.red)));
            }
            // safeUnbox turns a null Boolean into false, so a missing or unset disable value
            // leaves the row enabled, with black text and the default border. A value of true
            // gives graybg text, the disable border and an EditText that is not enabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Registers disable under id 1; a null LiveData removes the previous observer.
                    updateLiveDataRegistration(1, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.getDisable().getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                    safeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @color/graybg : @color/black
                labelTvTextColor = ((safeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelTv, R.color.graybg)) : (getColorFromResource(labelTv, R.color.black)));
                // read AppCompatResources.getDrawable(firstEt.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default)
                firstEtBackground = AppCompatResources.getDrawable(this.firstEt.getContext(), ((safeUnboxViewmodelDisableGetValue) ? (R.drawable.shape_remote_edit_broder_disable) : (R.drawable.shape_remote_edit_broder_default)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @color/graybg : @color/black
                firstEtTextColor = ((safeUnboxViewmodelDisableGetValue) ? (getColorFromResource(firstEt, R.color.graybg)) : (getColorFromResource(firstEt, R.color.black)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()))
                firstEtEnabled = ViewDataBinding.safeUnbox(!safeUnboxViewmodelDisableGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Registers labelValue under id 2; a null LiveData removes the previous
                    // observer.
                    updateLiveDataRegistration(2, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }


                    // Null text gives length 0, so the setSelection below always gets a valid
                    // index; "abc" gives 3.
                    if (viewmodelLabelValueGetValue != null) {
                        // read viewmodel.labelValue.getValue().length()
                        viewmodelLabelValueLength = viewmodelLabelValueGetValue.length();
                    }
            }
        }
        // This bit is set only when errorText was empty, so tipsText is read only when it will be
        // shown. Because tipsText is a plain getter, a change to it appears only after errorText,
        // the item or the whole binding is invalidated.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTipsText()
                    viewmodelTipsText = viewmodel.getTipsText();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When errorText is empty, the tips text computed above is shown; otherwise the error
            // itself is shown.
            if (textUtilsIsEmptyViewmodelErrorTextGetValue) {
                // read viewmodel.getTipsText()
                viewmodelErrorTextOrTipsText = viewmodelTipsText;
            }
            else {
                // read viewmodel.errorText.getValue()
                viewmodelErrorTextOrTipsText = viewmodelErrorTextGetValue;
            }
        }

        // Runs on every labelValue change, including those that come from typing, and each time
        // places the cursor after the last character.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.firstEt, viewmodelLabelValueGetValue);
            this.firstEt.setSelection(viewmodelLabelValueLength);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.firstEt.setInputType(viewmodelInputType);
            }
            // Installed again only for a new item or a full invalidate: the item's
            // afterTextChanged callback, which may be null, plus the inverse listener that copies
            // the text into labelValue.
            TextViewBindingAdapter.setTextWatcher(this.firstEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)viewmodelAfterTextChanged
            , (InverseBindingListener)firstEtandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setBackground(this.firstEt, firstEtBackground);
            // Enabled is the negation of the unboxed disable value computed above.
            this.firstEt.setEnabled(firstEtEnabled);
            BindingCustomAttrs.setTextColor(this.firstEt, firstEtTextColor);
            BindingCustomAttrs.setTextColor(this.labelTv, labelTvTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text and colour are updated together, because both depend on whether errorText is
            // empty.
            TextViewBindingAdapter.setText(this.tipsTv, viewmodelErrorTextOrTipsText);
            BindingCustomAttrs.setTextColor(this.tipsTv, tipsTvTextColor);
        }
    }
}

/*
 * Binds one row layout to a RemoteSettingTimeTextItem: tvLabel shows the item's label text, tvText
 * shows its observable label value, and both text colours follow the item's disable LiveData.
 * Setters and change callbacks only OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose inputs changed. Text edited in tvText flows back through an inverse listener into the same
 * observable field, which marks tvText dirty again.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemTimeTextBindingImpl extends LayoutRemoteItemTimeTextBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every held view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the edited text back into the view model's observable label value
    private InverseBindingListener tvTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in tvText once setTextWatcher at the end of executeBindings has
        // installed it. The edit is dropped when there is no view model or its field is null.
        // Otherwise set() notifies observers, which reaches onFieldChange with local id 0 and
        // marks tvText dirty.
        @Override
        public void onChange() {
            String tvTextandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvText);
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem viewmodelCastObservableLabelValueToAndroidDatabindingObservableField = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValueValue = null;
            int viewmodelCastObservableLabelValueToAndroidDatabindingObservableFieldJavaLangObjectNull = 0;
            boolean androidDatabindingObservableFieldJavaLangObjectViewmodel = false;

            // localize variables for thread safety
            // viewmodel
            viewmodelCastObservableLabelValueToAndroidDatabindingObservableField = mViewmodel;
            // viewmodel != null
            androidDatabindingObservableFieldJavaLangObjectViewmodel = (viewmodelCastObservableLabelValueToAndroidDatabindingObservableField) != (null);



            if (androidDatabindingObservableFieldJavaLangObjectViewmodel) {


                // viewmodel.getObservableLabelValue()
                viewmodelObservableLabelValueValue = viewmodelCastObservableLabelValueToAndroidDatabindingObservableField.getObservableLabelValue();

                // viewmodel.getObservableLabelValue() != null
                viewmodelCastObservableLabelValueToAndroidDatabindingObservableFieldJavaLangObjectNull = ((viewmodelObservableLabelValueValue) != (null))?1:0;
                if((viewmodelCastObservableLabelValueToAndroidDatabindingObservableFieldJavaLangObjectNull) != (0)) {
                    // read viewmodel.getObservableLabelValue().set(callbackArg_0)
                    viewmodelObservableLabelValueValue.set(((java.lang.String) (tvTextandroidTextAttrGet)));
                }
            }
        }
    };
    // dirty flags: 0x1 observableLabelValue, 0x2 disable, 0x4 viewmodel, 0x8 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, and slots 1 and 2 are
     * the two bound text views.
     */
    public LayoutRemoteItemTimeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemTimeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves id 0 for the observable label value and id 1 for the
        // disable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvText.setTag(null);
        // Links this binding to the root so later lookups of a binding from that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the rebind-all bit 0x8, which every mask in
        // executeBindings includes, so the first pass refreshes all views and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame rather than running it now;
        // executePendingBindings forces it.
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
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing. An object
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem Viewmodel) {
        // The field is written before bit 0x4 is set, so the pass that sees the bit reads the new
        // item and re-registers its label value and disable holders.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableLabelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableLabelValue(androidx.databinding.ObservableField<java.lang.String> Viewmodel_observableLabelValue, int fieldId) {
        // Only a whole-object notification (BR._all) marks tvText dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_disable, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        android.graphics.drawable.Drawable tvTextViewDrawable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem viewmodel = mViewmodel;
        int ColorviewBlackViewGraybg = 0;
        boolean viewmodelIsNeedBackground = false;
        java.lang.String viewmodelObservableLabelValueGet0 = null;
        int ColorviewBlackViewGraybg3 = 0;
        java.lang.String viewmodelLabelText = null;
        boolean viewmodelDisableGetValue = false;
        java.lang.Boolean viewmodelDisableValue = null;

        // Each mask joins one source bit with 0x4 and 0x8. Example: flags 0x1 alone (label value
        // changed) fail the 0xc and 0xe tests and pass only 0xd, so only tvText's text is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            // With no view model, the label text stays null and isNeedBackground stays false, so
            // tvText gets a null background.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.isNeedBackground
                    viewmodelIsNeedBackground = viewmodel.isNeedBackground;
                }
                if(viewmodelIsNeedBackground) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read viewmodelIsNeedBackground ? @drawable/shape_remote_edit_broder_default : null
                tvTextViewDrawable = ((viewmodelIsNeedBackground) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvText.getContext(), R.drawable.shape_remote_edit_broder_default)) : (null));
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getObservableLabelValue()
                    viewmodelObservableLabelValue = viewmodel.getObservableLabelValue();
                }
                // Registration runs even with a null field, so observation moves to the current
                // item's field and a previous item's field stops triggering rebinds.
                updateRegistration(0, viewmodelObservableLabelValue);


                if (viewmodelObservableLabelValue != null) {
                    // read viewmodel.getObservableLabelValue().get()
                    viewmodelObservableLabelValueGet0 = viewmodelObservableLabelValue.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getDisable()
                    viewmodelDisable = viewmodel.getDisable();
                }
                // LiveData changes are delivered only while a LifecycleOwner is set on this
                // binding.
                updateLiveDataRegistration(1, viewmodelDisable);


                if (viewmodelDisable != null) {
                    // read viewmodel.getDisable().getValue()
                    viewmodelDisableValue = viewmodelDisable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                viewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelDisableGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }




                        // read viewmodel.getDisable().getValue() ? @color/graybg : @color/black
                        ColorviewBlackViewGraybg = ((viewmodelDisableGetValue) ? (getColorFromResource(tvText, R.color.graybg)) : (getColorFromResource(tvText, R.color.black)));


                        // read viewmodel.getDisable().getValue() ? @color/graybg : @color/black
                        ColorviewBlackViewGraybg3 = ((viewmodelDisableGetValue) ? (getColorFromResource(tvLabel, R.color.graybg)) : (getColorFromResource(tvLabel, R.color.black)));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewmodelLabelText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvText, tvTextViewDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvLabel, ColorviewBlackViewGraybg3);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvText, ColorviewBlackViewGraybg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewmodelObservableLabelValueGet0);
        }
        // The watcher is installed only on rebind-all, not on each view model change. The single
        // listener still serves any later item because it reads mViewmodel at the moment of each
        // edit.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTextandroidTextAttrChanged);
        }
    }
}

/*
 * Binds one labelled text-entry row to a RemoteSettingEditItem. executeBindings copies the item's
 * label, hint, maximum length and input type into the views. It shows both views gray or black
 * according to the item's disable LiveData, and keeps the EditText text in step with the item's
 * labelValue LiveData in both directions. Setters and observers only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the object lock and
 * redoes only the view work they select, while typing flows back through
 * firstEtandroidTextAttrChanged into labelValue.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;

public class LayoutRemoteItemEditBindingImpl extends LayoutRemoteItemEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the three bound views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached, copying the EditText text into
        // labelValue; the edit is dropped when no item or no labelValue LiveData is set. The
        // setValue call fires the slot-1 observer, which marks bit 0x2 and schedules a pass that
        // rewrites the same text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            String firstEtTextString = TextViewBindingAdapter.getTextString(firstEt);
            RemoteSettingEditItem viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelLabelValue = viewmodel.getLabelValue();
                if (viewmodelLabelValue != null) {
                    viewmodelLabelValue.setValue(firstEtTextString);
                }
            }
        }
    };

    public LayoutRemoteItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 views indexed by binding position: 0 is the root
        // ConstraintLayout, 1 is labelTv and 2 is firstEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for disable and slot
        // 1 for labelValue, matching the ids passed to updateLiveDataRegistration and switched on
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        // mapBindings has already read the binding tags, so they are cleared from each view.
        this.firstEt.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask checked in executeBindings and is the only bit that
                // attaches the text watcher; assigning instead of OR-ing drops bits it already
                // covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (BR.inputType == variableId) {
            setInputType((InputType) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((RemoteSettingEditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable InputType InputType) {
        this.mInputType = InputType;
    }
    @Override
    public void setViewmodel(@Nullable RemoteSettingEditItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every item property and move both LiveData
            // observers onto the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole LiveData value and is the only case that
            // marks dirty; returning true makes the caller request a rebind.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 sends the next pass through the disable branch only, via mask
                        // 0x19.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(MutableLiveData<String> ViewmodelLabelValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 limits the next pass to rewriting the EditText text, via mask
                        // 0x1a.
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
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass works on the same item even if setViewmodel runs
        // meanwhile.
        RemoteSettingEditItem viewmodel = mViewmodel;
        int viewmodelInputLength = 0;
        String viewmodelHintStr = null;
        int viewmodelInputType = 0;
        String viewmodelLabelText = null;
        Drawable firstEtBackground = null;
        int firstEtTextColor = 0;
        int labelTvTextColor = 0;
        boolean firstEtEnabled = false;
        String viewmodelLabelValueValue = null;

        // 0x1b is the union of the masks below. For example, after only a labelValue change the
        // flags are 0x2: 0x18 and 0x19 miss, 0x1a matches, and only the EditText text is
        // rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Without an item these stay at their defaults (length 0, null hint and label, input
            // type 0), and those defaults are still applied below.
            if (((dirtyFlags & 0x18L) != 0) && (viewmodel != null)) {
                    // read viewmodel.inputLength
                    viewmodelInputLength = viewmodel.getInputLength();
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.hintStr
                    viewmodelHintStr = viewmodel.getHintStr();
                    // read viewmodel.getInputType()
                    viewmodelInputType = viewmodel.getInputType();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> viewmodelDisable = null;
                if (viewmodel != null) {
                    // read viewmodel.Disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Moves the slot-0 observer to the current disable LiveData, or clears it when
                // null, so later disable changes reach onFieldChange.
                updateLiveDataRegistration(0, viewmodelDisable);

                // A missing item, LiveData or value unboxes to false, so the row then shows
                // enabled and black.
                boolean viewmodelDisableValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                // These bits record which branch of the disable value was taken, only in the local
                // copy; they are not written back to mDirtyFlags.
                if (viewmodelDisableValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // Disabled means gray label and text, the disable border drawable and a
                // non-enabled EditText; otherwise black text with the default border.
                labelTvTextColor = viewmodelDisableValue ? getColorFromResource(labelTv, R.color.graybg) : getColorFromResource(labelTv, R.color.black);
                firstEtBackground = viewmodelDisableValue
                        ? AppCompatResources.getDrawable(firstEt.getContext(), R.drawable.shape_remote_edit_broder_disable)
                        : AppCompatResources.getDrawable(firstEt.getContext(), R.drawable.shape_remote_edit_broder_default);
                firstEtTextColor = viewmodelDisableValue ? getColorFromResource(firstEt, R.color.graybg) : getColorFromResource(firstEt, R.color.black);
                firstEtEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewmodelDisableValue));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<String> viewmodelLabelValue = null;
                if (viewmodel != null) {
                    // read viewmodel.LabelValue
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
                // Moves the slot-1 observer to the current labelValue LiveData, or clears it when
                // null.
                updateLiveDataRegistration(1, viewmodelLabelValue);

                if (viewmodelLabelValue != null) {
                    // read viewmodel.LabelValue.getValue()
                    viewmodelLabelValueValue = viewmodelLabelValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.firstEt, viewmodelInputLength);
            this.firstEt.setHint(viewmodelHintStr);
            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
            // The input type is only applied when the build SDK is at least 3.
            if(getBuildSdkInt() >= 3) {

                this.firstEt.setInputType(viewmodelInputType);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.firstEt, firstEtBackground);
            this.firstEt.setEnabled(firstEtEnabled);
            BindingCustomAttrs.setTextColor(this.firstEt, firstEtTextColor);
            BindingCustomAttrs.setTextColor(this.labelTv, labelTvTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter's setText returns early when the contents are unchanged, so the inverse
            // listener's write-back does not reset the text or cursor.
            TextViewBindingAdapter.setText(this.firstEt, viewmodelLabelValueValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only under bit 0x10, that is, from the constructor or a later
            // invalidateAll. The listener reads mViewmodel at change time, so it follows item
            // swaps without being reattached.
            TextViewBindingAdapter.setTextWatcher(this.firstEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

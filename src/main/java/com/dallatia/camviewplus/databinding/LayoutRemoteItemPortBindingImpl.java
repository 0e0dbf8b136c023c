/*
 * Keeps one port row and a RemoteSettingPortItem in sync through five LiveData values. Text,
 * enabled state and background flow from the item to the views, while user edits flow back through
 * three inverse listeners. Each source owns one bit of mDirtyFlags: a LiveData change sets its bit
 * in onFieldChange, setViewmodel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and
 * clears the flags under the lock, then re-reads and re-registers only the sources whose mask
 * matches. It then touches only the views those masks cover.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPortItem;

public class LayoutRemoteItemPortBindingImpl extends LayoutRemoteItemPortBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all five views by the binding tags they carry in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedBtandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the check box and writes the new state into
        // viewmodel.isChecked; it does nothing when the item or that LiveData is null. While
        // observed, the write comes back through slot 3 and the next rebind calls setChecked,
        // which the adapter skips when the box already shows that value.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isChecked
            boolean callbackArg_0 = checkedBt.isChecked();
            // viewmodel.isChecked
            MutableLiveData<Boolean> viewmodelIsChecked = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RemoteSettingPortItem viewmodel = mViewmodel;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIsChecked = viewmodel.getIsChecked();
                if (viewmodelIsChecked != null) {
                    viewmodelIsChecked.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the first field's text into viewmodel.internalPort after each edit, as typed and as a
     * String, skipping the write when the item or the LiveData is null.
     */
    private InverseBindingListener firstEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.internalPort
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEt);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.internalPort
            MutableLiveData<String> viewmodelInternalPort = null;
            // viewmodel
            RemoteSettingPortItem viewmodel = mViewmodel;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelInternalPort = viewmodel.getInternalPort();
                if (viewmodelInternalPort != null) {
                    viewmodelInternalPort.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the second field and viewmodel.externalPort. The write sets flag 0x1,
     * and the next rebind puts the text back; the text adapter skips that step when the text
     * already matches.
     */
    private InverseBindingListener secondEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.externalPort
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEt);
            // viewmodel.externalPort
            MutableLiveData<String> viewmodelExternalPort = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RemoteSettingPortItem viewmodel = mViewmodel;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelExternalPort = viewmodel.getExternalPort();
                if (viewmodelExternalPort != null) {
                    viewmodelExternalPort.setValue(callbackArg_0);
                }
            }
        }
    };

    public LayoutRemoteItemPortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: slot 0 is the root, then the label, first field, second
        // field and check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of LiveData slots, 0 to 4, shared by updateLiveDataRegistration and
        // onFieldChange. The views are passed in the order the parent constructor expects, not by
        // slot.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            );
        // Tags are cleared once mapping is done, so the views no longer carry the markers used to
        // find them.
        this.checkedBt.setTag(null);
        this.firstEt.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondEt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first
        // executeBindings fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings. As a result, each source
                // is re-read and re-registered and the listeners are set again.
                mDirtyFlags = 0x40L;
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
        // 29 is the generated id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            setViewmodel((RemoteSettingPortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable RemoteSettingPortItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of every per-source mask but not the listener-only check. A new item
            // therefore re-reads the label and all five LiveData values, moving each registration
            // to the new item's LiveData without reinstalling the listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells outside observers that the viewmodel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelExternalPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsInternalPortDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelInternalPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsExternalPortDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit equal to 1 shifted by its slot and returns true so the
     * binding rebinds; a fieldId other than BR._all leaves the flags alone.
     */
    private boolean onChangeViewmodelExternalPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelExternalPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsInternalPortDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsInternalPortDisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInternalPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelInternalPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsExternalPortDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsExternalPortDisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.externalPort
        MutableLiveData<String> viewmodelExternalPort = null;
        // viewmodel.isChecked.getValue()
        boolean viewmodelIsCheckedGetValue = false;
        // background of firstEt
        Drawable newDirtyDrawableFirstEtFromViewmod = null;
        // viewmodel.externalPort.getValue()
        String viewmodelExternalPortGetValue = null;
        // viewmodel.labelText
        String viewmodelLabelText = null;
        // viewmodel.internalPort
        MutableLiveData<String> viewmodelInternalPort = null;
        // viewmodel.isInternalPortDisable
        MutableLiveData<Boolean> viewmodelIsInternalPortDisable = null;
        // viewmodel.isChecked
        MutableLiveData<Boolean> viewmodelIsChecked = null;
        // viewmodel.isExternalPortDisable
        MutableLiveData<Boolean> viewmodelIsExternalPortDisable = null;
        // viewmodel.isInternalPortDisable.getValue()
        boolean viewmodelIsInternalPortDisableGetValue = false;
        // viewmodel
        RemoteSettingPortItem viewmodel = mViewmodel;
        // viewmodel.internalPort.getValue()
        String viewmodelInternalPortGetValue = null;
        // background of secondEt
        Drawable newDirtyDrawableSecondEtFromViewmo = null;
        // viewmodel.isExternalPortDisable.getValue()
        boolean viewmodelIsExternalPortDisableGetValue = false;
        // !viewmodel.isInternalPortDisable.getValue()
        boolean firstEtEnabled = false;
        // !viewmodel.isExternalPortDisable.getValue()
        boolean secondEtEnabled = false;

        // 0x7f covers bits 0 to 6; the reads below run only when at least one source, the item or
        // the whole binding is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means externalPort, a new item or a full refresh. Example: if only the
            // external LiveData changed, dirtyFlags is 0x1, so this block and the final setText on
            // the second field run and every other mask misses.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.externalPort
                        viewmodelExternalPort = viewmodel.getExternalPort();
                    }
                    // Registering in slot 0 replaces any LiveData observed there before, and null
                    // drops the observation; LiveData is only observed once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, viewmodelExternalPort);


                    if (viewmodelExternalPort != null) {
                        // read viewmodel.externalPort.getValue()
                        viewmodelExternalPortGetValue = viewmodelExternalPort.getValue();
                    }
            }
            // Mask 0x62 means isInternalPortDisable, a new item or a full refresh; it drives both
            // the background and the enabled state of the first field.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isInternalPortDisable
                        viewmodelIsInternalPortDisable = viewmodel.getIsInternalPortDisable();
                    }
                    // safeUnbox below turns a null value into false, so with no item the first
                    // field is enabled with the _n border. A value of true disables the field and
                    // picks the _s border.
                    updateLiveDataRegistration(1, viewmodelIsInternalPortDisable);


                    // read viewmodel.isInternalPortDisable.getValue()
                    viewmodelIsInternalPortDisableGetValue = safeUnbox(viewmodelIsInternalPortDisable != null ? viewmodelIsInternalPortDisable.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if (viewmodelIsInternalPortDisableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewmodel.isInternalPortDisable.getValue()
                    firstEtEnabled = !viewmodelIsInternalPortDisableGetValue;
                // read viewmodel.isInternalPortDisable.getValue() ? @drawable/shape_remote_port_broder1_s : @drawable/shape_remote_port_broder1_n
                newDirtyDrawableFirstEtFromViewmod = AppCompatResources.getDrawable(firstEt.getContext(), viewmodelIsInternalPortDisableGetValue ? R.drawable.shape_remote_port_broder1_s : R.drawable.shape_remote_port_broder1_n);
            }
            // The label comes from a plain getter, not LiveData, so only a new item or a full
            // refresh updates it; a LiveData change never does.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            // Mask 0x64 covers internalPort in slot 2; a null item or a null value leaves the
            // field's text null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.internalPort
                        viewmodelInternalPort = viewmodel.getInternalPort();
                    }
                    updateLiveDataRegistration(2, viewmodelInternalPort);


                    if (viewmodelInternalPort != null) {
                        // read viewmodel.internalPort.getValue()
                        viewmodelInternalPortGetValue = viewmodelInternalPort.getValue();
                    }
            }
            // Mask 0x68 covers isChecked in slot 3; a null item or a null value reads as
            // unchecked.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isChecked
                        viewmodelIsChecked = viewmodel.getIsChecked();
                    }
                    updateLiveDataRegistration(3, viewmodelIsChecked);


                    // read viewmodel.isChecked.getValue()
                    viewmodelIsCheckedGetValue = safeUnbox(viewmodelIsChecked != null ? viewmodelIsChecked.getValue() : null);
            }
            // Mask 0x70 mirrors the internal case for the second field. It uses slot 4, and true
            // gives the _s border and a disabled field, while false or null gives the _n border
            // and an enabled one.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isExternalPortDisable
                        viewmodelIsExternalPortDisable = viewmodel.getIsExternalPortDisable();
                    }
                    updateLiveDataRegistration(4, viewmodelIsExternalPortDisable);


                    // read viewmodel.isExternalPortDisable.getValue()
                    viewmodelIsExternalPortDisableGetValue = safeUnbox(viewmodelIsExternalPortDisable != null ? viewmodelIsExternalPortDisable.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if (viewmodelIsExternalPortDisableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewmodel.isExternalPortDisable.getValue()
                    secondEtEnabled = !viewmodelIsExternalPortDisableGetValue;
                // read viewmodel.isExternalPortDisable.getValue() ? @drawable/shape_remote_port_broder2_s : @drawable/shape_remote_port_broder2_n
                newDirtyDrawableSecondEtFromViewmo = AppCompatResources.getDrawable(secondEt.getContext(), viewmodelIsExternalPortDisableGetValue ? R.drawable.shape_remote_port_broder2_s : R.drawable.shape_remote_port_broder2_n);
            }
        }
        // View writes reuse the read masks, so each view is touched only when its own source, the
        // item or a full refresh is dirty.
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkedBt, viewmodelIsCheckedGetValue);
        }
        // Only flag 0x40 installs the listeners; they keep working across setViewmodel because
        // each one reads mViewmodel when its event fires.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkedBt, (CompoundButton.OnCheckedChangeListener)null, checkedBtandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.firstEt, newDirtyDrawableFirstEtFromViewmod);
            this.firstEt.setEnabled(firstEtEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The text adapter leaves the field alone when the text already matches, so the value
            // echoed back from the first field's own listener does not reset it while the user
            // types.
            TextViewBindingAdapter.setText(this.firstEt, viewmodelInternalPortGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.secondEt, newDirtyDrawableSecondEtFromViewmo);
            this.secondEt.setEnabled(secondEtEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.secondEt, viewmodelExternalPortGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.externalPort
        flag 1 (0x2L): viewmodel.isInternalPortDisable
        flag 2 (0x4L): viewmodel.internalPort
        flag 3 (0x8L): viewmodel.isChecked
        flag 4 (0x10L): viewmodel.isExternalPortDisable
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds a Level1ItemViewModel to a row with a check box and a name label. Two observed fields
 * drive mDirtyFlags: obserSelected (slot 0, bit 0x1) and obserLevelName (slot 1, bit 0x2). The
 * model reference (0x4) and full invalidation (0x8) also set bits there. executeBindings takes and
 * clears the bits under the lock and updates only the affected views. The selected value both
 * checks the box and chooses its button drawable. Clicks on the box reach the model's
 * onCheckBoxClick through one reused OnClickListenerImpl.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutWirelessChannelSwitchLevel1BindingImpl extends LayoutWirelessChannelSwitchLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutWirelessChannelSwitchLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views. The indexes 0 to 2 must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for obserSelected and 1 for obserLevelName.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to locate the views during mapBindings.
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // The first rebind fills every view. With no model, the box is unchecked, shows
        // ic_select_off, has no click listener, and the name is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every read mask (0xc, 0xd and 0xe), so replacing any pending
                // bits loses nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Other ids return false and change nothing.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new model refreshes the listener, the check state
            // and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. A true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only a whole-object change (BR._all), as reported when an observable's value is set,
        // marks selection dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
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
        // Copying and clearing inside one lock means a later change sets fresh bits and causes
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel data = mData;
        boolean dataObserSelected = false;
        java.lang.String dataObserLevelName = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelNameField = null;
        OnClickListenerImpl dataJavaLangObjectNullDataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean dataObserSelected1 = null;
        android.graphics.drawable.Drawable localIconDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a selection change, a new model or a full invalidation. Slot 0 is
            // re-pointed at the current model's ObservableBoolean, and a missing model reads as
            // unselected.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read data.obserSelected
                dataObserSelected1 = (data != null) ? data.obserSelected : null;
                updateRegistration(0, dataObserSelected1);


                    // read data.obserSelected.get()
                dataObserSelected = (dataObserSelected1 != null) ? dataObserSelected1.get() : false;
            }
            // 0xe covers name changes (0x2), a new model or a full invalidation. Slot 1 follows
            // the current model's name field.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read data.obserLevelName
                dataObserLevelNameField = (data != null) ? data.obserLevelName : null;
                updateRegistration(1, dataObserLevelNameField);


                    // read data.obserLevelName.get()
                dataObserLevelName = (dataObserLevelNameField != null) ? dataObserLevelNameField.get() : null;
            }
            // The click listener depends only on the model reference, so it is refreshed just for
            // 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {


                // read data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                // With a null model the listener local stays null, and the check box's click
                // listener is cleared below.
                if (dataJavaLangObjectNull) {




                    // One listener object is created lazily and reused across rebinds. setValue
                    // re-points it at whichever model is current.
                    if (mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) {
                        mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    dataJavaLangObjectNullDataOnCheckBoxClickAndroidViewViewOnClickListener = mDataOnCheckBoxClickAndroidViewViewOnClickListener.setValue(data);
                }
            }
            // The mask matches the one that read dataObserSelected. For example, true selects
            // ic_select_on and false selects ic_select_off.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataObserSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read dataObserSelected ? @drawable/ic_select_on : @drawable/ic_select_off
                localIconDrawable = AppCompatResources.getDrawable(this.cbLevel1Check.getContext(), dataObserSelected ? R.drawable.ic_select_on : R.drawable.ic_select_off);
            }
        }
        // The listener is written under the same 0xc mask that computed it, so a name-only or
        // selection-only change leaves it in place.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbLevel1Check.setOnClickListener(dataJavaLangObjectNullDataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        // The drawable and the checked state come from the same value, so the icon and the check
        // state stay in step.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cbLevel1Check.setButtonDrawable(localIconDrawable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelected);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel1Name, dataObserLevelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that receives clicks. It is replaced on every setValue call.
         */
        private com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel value) {
            this.value = value;
            // A null model yields a null listener. The caller then installs no listener instead of
            // one that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged to the model's handler.
            value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

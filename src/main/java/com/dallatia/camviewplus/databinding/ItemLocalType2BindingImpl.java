/*
 * Binds one item_local_type2 row to a LocalItemModel. The title text follows the model's title
 * ObservableField, and the switch's checked state follows its isOpenSwitch ObservableBoolean.
 * Touches and checked changes on the switch are passed back to the model. Each observable is a
 * numbered local field whose change sets its own dirty bit, and executeBindings masks those bits
 * so only the affected view is updated. The switch listeners are installed on the full-refresh
 * flag and look up the model when an event fires.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ItemLocalType2BindingImpl extends ItemLocalType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root, llTabType2, takes slot 0 without an entry here, giving three slots in all.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.switch_type2, 2);
    }
    // views

    public ItemLocalType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the title field and 1 is isOpenSwitch, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llTabType2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 on its own means a full refresh, and it is the only bit that installs the
                // switch listeners.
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
        if (BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 is in both the 0xd and 0xe masks, so a new model refreshes the title and the
            // switch. The listeners are left alone, since they read mModel when called.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 match the updateRegistration calls in executeBindings; any other id
                // returns false.
                return onChangeModelGetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsOpenSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetTitle(androidx.databinding.ObservableField<java.lang.String> ModelGetTitle, int fieldId) {
        // Only BR._all marks the title dirty; a notification carrying a specific property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOpenSwitch(androidx.databinding.ObservableBoolean ModelIsOpenSwitch, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;

        // model.getTitle()
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> modelGetTitle = null;
            java.lang.String modelGetTitleGet = null;
            if (model != null) {
                modelGetTitle = model.getTitle();
            }
            // Registration follows whatever field the current model returns. With a null model,
            // slot 0 is given null and the title is set to null.
            updateRegistration(0, modelGetTitle);
            if (modelGetTitle != null) {
                modelGetTitleGet = modelGetTitle.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitleGet);
        }

        // model.isOpenSwitch
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableBoolean modelIsOpenSwitch = null;
            boolean modelIsOpenSwitchGet = false;
            if (model != null) {
                modelIsOpenSwitch = model.isOpenSwitch;
            }
            // Registration moves to the current isOpenSwitch. With no model or no field, the
            // switch is set unchecked.
            updateRegistration(1, modelIsOpenSwitch);
            if (modelIsOpenSwitch != null) {
                modelIsOpenSwitchGet = modelIsOpenSwitch.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchType2, modelIsOpenSwitchGet);
        }
        // Runs only on a full refresh, which the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.switchType2.setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
                    com.dallatia.camviewplus.model.LocalItemModel model = mModel;
                    // Returning false when there is no model leaves the touch unconsumed, so the
                    // switch handles it as usual.
                    return model != null && model.onSwitchTouch(callbackArg_0, callbackArg_1);
                }
            });
            // The null InverseBindingListener means binding writes nothing back; the model learns
            // of changes only through onSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchType2, new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
                    com.dallatia.camviewplus.model.LocalItemModel model = mModel;
                    if (model != null) {
                        model.onSwitchChange(callbackArg_0, callbackArg_1);
                    }
                }
            }, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getTitle()
        flag 1 (0x2L): model.isOpenSwitch
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one log_item row so that aboutText shows LogItemModel.getFileName applied to the model's
 * observable text field. Its dirty-flag word uses 0x1 for a change to the text field, 0x2 for a
 * replaced model and 0x4 for a full invalidation. Because the mask 0x7 covers all three, any one
 * of them recomputes and resets the text. setLogItemModel and a change notification from the
 * observed field both lead to executeBindings through requestRebind.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

public class LogItemBindingImpl extends LogItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so mapBindings locates both views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two view slots: slot 0 for the root container and slot 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed text field. The root container in
        // bindings[0] becomes logTab.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.aboutText.setTag(null);
        this.logTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 (the "null" flag) is set, but the 0x7 test in executeBindings
                // treats it like any other change.
                mDirtyFlags = 0x4L;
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
        if (BR.logItemModel == variableId) {
            setLogItemModel((com.dallatia.camviewplus.about.LogItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogItemModel(@Nullable com.dallatia.camviewplus.about.LogItemModel LogItemModel) {
        // The model is stored before the flag is set, so the rebind reads the new value.
        this.mLogItemModel = LogItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logItemModel);
        // Schedules executeBindings, which re-registers on the new model's text field.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text field registered in executeBindings, and the cast matches the
                // type given to updateRegistration.
                return onChangeLogItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogItemModelText(androidx.databinding.ObservableField<java.lang.String> LogItemModelText, int fieldId) {
        // Only BR._all counts as a change, and an ObservableField's set reports its change under
        // that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.about.LogItemModel logItemModel = mLogItemModel;
        androidx.databinding.ObservableField<java.lang.String> logItemModelText = null;
        java.lang.String logItemModelTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the text stays null, and that null is both shown and
                // registered.
                if (logItemModel != null) {
                    // read logItemModel.text
                    logItemModelText = logItemModel.text;
                }
                // Moves observable slot 0 to the current text field, which stops listening to the
                // previous one. Passing null only unregisters.
                updateRegistration(0, logItemModelText);


                // The value stays null when the field itself is null.
                if (logItemModelText != null) {
                    // read logItemModel.text.get()
                    logItemModelTextGet = logItemModelText.get();
                }


                // read LogItemModel.getFileName(logItemModelText.get())
                logItemModelTextGet = com.dallatia.camviewplus.about.LogItemModel.getFileName(logItemModelTextGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every flag that triggers the computation also triggers this update, so the view
            // always gets the freshly derived string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, logItemModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logItemModel.text
        flag 1 (0x2L): logItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}

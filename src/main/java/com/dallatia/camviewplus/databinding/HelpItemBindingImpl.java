/*
 * Concrete binding for help_item that shows the model's title, an ObservableField of String, in
 * helpText. Setting the model sets flag 0x2, a change to the observed title field sets 0x1, and
 * invalidateAll sets 0x4; every one of these falls within the 0x7 mask in executeBindings, which
 * re-reads the title and updates the text. The title field is observed through slot 0, which is
 * re-registered on each pass so it follows the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class HelpItemBindingImpl extends HelpItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their tags, so no include or id table is needed.
        sViewsWithIds = null;
    }

    public HelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: helpTab as the root at index 0 and helpText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags once the views are resolved.
        this.helpTab.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 marks a full refresh; it lies inside the 0x7 mask, so the text is set on
                // the first pass.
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
        if (BR.helpitemmodel == variableId) {
            setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel Helpitemmodel) {
        this.mHelpitemmodel = Helpitemmodel;
        synchronized(this) {
            // Flag 1 makes the next pass re-read the title from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helpitemmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpitemmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpitemmodelTitle(androidx.databinding.ObservableField<java.lang.String> HelpitemmodelTitle, int fieldId) {
        // ObservableField reports a set with BR._all, so a new title value marks flag 0x1 and
        // requests a rebind.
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
            // Clearing under the lock lets changes made during binding schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
        androidx.databinding.ObservableField<java.lang.String> helpitemmodelTitle = null;
        java.lang.String helpitemmodelTitleGet = null;

        // Mask 0x7 covers all three flags. Example: a title change gives 0x1, and 0x1 & 0x7 is 1,
        // so the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (helpitemmodel != null) {
                    // read helpitemmodel.title
                    helpitemmodelTitle = helpitemmodel.getTitle();
                }
                // Re-registering with the current field, even null, drops observation of a
                // previous model's title.
                updateRegistration(0, helpitemmodelTitle);


                if (helpitemmodelTitle != null) {
                    // read helpitemmodel.title.get()
                    helpitemmodelTitleGet = helpitemmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or title leaves helpitemmodelTitleGet null, so the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, helpitemmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpitemmodel.title
        flag 1 (0x2L): helpitemmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

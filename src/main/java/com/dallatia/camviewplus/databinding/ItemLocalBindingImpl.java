/*
 * Shows a LocalItemModel's observable title in the help text of a local-list row. setModel and
 * title changes set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * takes and clears the bits, re-watches the current title field, and writes its value into
 * helpText. One observable slot is used: slot 0 for the title.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.BR;

public class ItemLocalBindingImpl extends ItemLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views; the casts below put the root LinearLayout at index 0 and the
        // help text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched slot, for model.getTitle(), matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.helpText.setTag(null);
        this.llTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full refresh rereads the title.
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
        if (BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalItemModel) variable);
        }
        else {
            // Ids other than BR.model return false, telling callers the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as changed; 0x2 also falls inside 0x7, so the title is re-fetched
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // ObservableField.set reports BR._all, so a new title sets 0x1 and returning true requests
        // the rebind.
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
            // Taking and zeroing under the lock keeps a change made during this pass as a new
            // dirty bit, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;

        // Mask 0x7 covers all three flags, so any change refetches the title; for example, flags
        // 0x1 from a title set still give 0x1 & 0x7 != 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Points slot 0 at the current model's title field, or clears it when the model is
                // null, so an old model's title stops triggering rebinds.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null title field leaves modelTitleGet null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

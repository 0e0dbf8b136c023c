/*
 * Fills the help screen's title TextView from HelpItemModel.getTitle(), an ObservableField of
 * String. Setting the model sets flag 1, a title change sets flag 0, and invalidateAll sets flag
 * 2. When any of these is set, executeBindings rereads the title, re-registers its listener and
 * sets the text.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include layouts; the four views below are mapped by id only, to slots 2 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_help, 2);
        sViewsWithIds.put(R.id.ll_title_goback, 3);
        sViewsWithIds.put(R.id.iv_title_goback, 4);
        sViewsWithIds.put(R.id.rv_imageview_wall, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title observable, registered at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title are bound by expressions, so only their mapping tags are
        // cleared.
        this.tvShowHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough because the single mask 0x7 in executeBindings includes
                // it.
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
        // Only the helpitemmodel id is accepted; any other id returns false.
        if (BR.helpitemmodel == variableId) {
            setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel Helpitemmodel) {
        this.mHelpitemmodel = Helpitemmodel;
        synchronized(this) {
            // Flag 1 forces the title to be read from the new model even if its own field never
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helpitemmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that updateRegistration(0, ...) attaches to the title field.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpitemmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpitemmodelTitle(androidx.databinding.ObservableField<java.lang.String> HelpitemmodelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other property id
        // returns false.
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
            // Taking and clearing the flags under the lock keeps a title change that arrives
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpitemmodelGetTitleGet = null;
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
        androidx.databinding.ObservableField helpitemmodelTitle = null;

        // 0x7 covers all three flags, so any one of them leads to a full reread. For example, a
        // title change gives 0x1, which reads get() and sets the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (helpitemmodel != null) {
                    // read helpitemmodel.title
                    helpitemmodelTitle = helpitemmodel.getTitle();
                }
                // Moves the listener onto the current model's title field, or removes it when the
                // model or the field is null.
                updateRegistration(0, helpitemmodelTitle);


                // A null model or field leaves the text null, which clears the TextView.
                if (helpitemmodelTitle != null) {
                    // read helpitemmodel.title.get()
                    helpitemmodelGetTitleGet = (java.lang.String) helpitemmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowHelp, helpitemmodelGetTitleGet);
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

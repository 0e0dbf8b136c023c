/*
 * Binding for a row of the about list: it shows the value of the model's itemData and forwards
 * clicks on the row to the model. Dirty bits are 0x1 for the model and 0x2 for a full invalidate.
 * The click listener reads the model at click time, so it keeps working after the model changes
 * without being set again.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.about.AboutItemModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.PageBean;

public class AboutItemBindingImpl extends AboutItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: slot 0 is the root LinearLayout and slot 1 the TextView.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback102;

    public AboutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the two casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AboutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.aboutTab.setTag(null);
        this.aboutText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit causes the listener to be attached.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewmodel is accepted; other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.about.AboutItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.about.AboutItemModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so the text is re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewmodel changed, then schedules the pass.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside itemData does not refresh the text;
        // only setViewmodel or invalidateAll does.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.PageBean viewmodelItemData = null;
        com.dallatia.camviewplus.about.AboutItemModel viewmodel = mViewmodel;
        java.lang.String viewmodelItemDataValue = null;

        // Either bit triggers the read; a null model or a null itemData leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.itemData;
                }


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.value
                    viewmodelItemDataValue = viewmodelItemData.getValue();
                }
        }
        // Runs only on a full invalidate, normally once after construction; a new model does not
        // re-attach the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutTab.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setViewmodel (0x1) the text updates, but the listener line above
            // is skipped.
            TextViewBindingAdapter.setText(this.aboutText, viewmodelItemDataValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.about.AboutItemModel viewmodel = mViewmodel;
        // Reads the current model on each click; with no model set the click is ignored, and
        // sourceId is not used because there is only one callback.
        if (viewmodel != null) {

            viewmodel.aboutItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

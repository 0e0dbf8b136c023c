/*
 * Concrete binding for the area-set screen: it wires the select-all and clear-all text views to
 * the view model through two click callbacks. Pending work is tracked in a two-bit dirty mask:
 * invalidateAll sets bit 0x2 and setViewmodel sets bit 0x1. executeBindings acts only on 0x2,
 * installing the listeners, so swapping the model alone changes no view. Each click reads
 * mViewmodel at that moment and forwards to selectAll or clearAll, or does nothing when it is
 * null.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel;

public class ActivityRemoteSettingAreaSetBindingImpl extends ActivityRemoteSettingAreaSetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 7. Slots 0 to 2 are the root and the two text views,
        // which mapBindings picks up from their layout tags, giving 8 slots in all.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.vv_preview, 6);
        sViewsWithIds.put(R.id.areaset_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback169;

    public ActivityRemoteSettingAreaSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingAreaSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.AreaSetView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these views while mapping are cleared once the views are held.
        this.tvClearAll.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback169 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewmodel == variableId) {
            setViewmodel((RemoteSettingAreaSetViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RemoteSettingAreaSetViewViewModel Viewmodel) {
        // Assigned before the dirty bit is set, so the next executeBindings, and any click, sees
        // the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteSettingAreaSetViewViewModel viewmodel = mViewmodel;
        // Example: after construction the mask is 0x2 and the listeners are set. A later
        // setViewmodel leaves only 0x1, so this block is skipped and the listeners already in
        // place keep working.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvClearAll.setOnClickListener(mCallback169);
            this.tvSelectAll.setOnClickListener(mCallback168);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        RemoteSettingAreaSetViewViewModel viewmodel = mViewmodel;



        // Example: a tap on tvSelectAll arrives with sourceId 1; with a null model neither branch
        // calls anything, so the tap is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    viewmodel.selectAll();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {






                    viewmodel.clearAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

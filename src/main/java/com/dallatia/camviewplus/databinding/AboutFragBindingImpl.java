/*
 * Concrete binding for the about screen: it copies two ObservableField<String> values of
 * AboutModel into tvVersionInfo and a second TextView, and drives the included toolbar binding.
 * Dirty bits are 0x1 for versionObservable, 0x2 for the toolbar, 0x4 for sdkVersionObservable, 0x8
 * for the model and 0x10 for a full invalidate. Setting the model, or a change in either
 * observable, sets its bit. executeBindings then takes and clears the flags under the lock and
 * reads only the branches whose bits are set. It re-registers observers, writes the texts and
 * finally runs the toolbar's pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutModel;

public class AboutFragBindingImpl extends AboutFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the toolbar_layout include inside the root at slot 0 is placed in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to slots 4 to 6; slots 1 and 2 hold the two bound TextViews, which
        // need no id entry.
        sViewsWithIds.put(R.id.logo_layout, 4);
        sViewsWithIds.put(R.id.iv_about_logo, 5);
        sViewsWithIds.put(R.id.about_recyc_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public AboutFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observer slots 0 (versionObservable), 1 (toolbar) and 2
        // (sdkVersionObservable), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            , (TextView) bindings[1]
            );
        // mboundView0 is the root LinearLayout and mboundView2 receives the sdkVersionObservable
        // text.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one so its changes and rebinds run through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvVersionInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both text masks, 0x19 and 0x1c, so a full invalidate rewrites both
                // texts.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also owed while the included toolbar has pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.aboutmodel == variableId) {
            setAboutmodel((com.dallatia.camviewplus.about.AboutModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutModel Aboutmodel) {
        this.mAboutmodel = Aboutmodel;
        synchronized(this) {
            // Bit 0x8 lies in both text masks, so a new model refreshes both texts and their
            // observer registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aboutmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar binding observes with the same
        // owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with versionObservable.
                return onChangeAboutmodelVersionObservable((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAboutmodelSdkVersionObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutmodelVersionObservable(ObservableField<java.lang.String> AboutmodelVersionObservable, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField sends on set) marks the bit;
        // returning true lets the base class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutmodelSdkVersionObservable(ObservableField<java.lang.String> AboutmodelSdkVersionObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String aboutmodelVersionObservableGet = null;
        com.dallatia.camviewplus.about.AboutModel aboutmodel = mAboutmodel;
        java.lang.String aboutmodelSdkVersionObservableGet = null;
        ObservableField<java.lang.String> aboutmodelVersionObservable = null;
        ObservableField<java.lang.String> aboutmodelSdkVersionObservable = null;

        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10; a toolbar-only change (0x2) skips every model
        // read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers 0x1, 0x8 and 0x10; for example, a change to versionObservable alone
            // (0x1) enters this branch but not the 0x1c one.
            if ((dirtyFlags & 0x19L) != 0) {
                if (aboutmodel != null) {
                    // read aboutmodel.versionObservable
                    aboutmodelVersionObservable = aboutmodel.versionObservable;
                }
                // Re-registers slot 0 against the current field; with a null model the field is
                // null and the earlier observer is dropped.
                updateRegistration(0, aboutmodelVersionObservable);
                if (aboutmodelVersionObservable != null) {
                    aboutmodelVersionObservableGet = aboutmodelVersionObservable.get();
                }
            }
            // 0x1c covers 0x4, 0x8 and 0x10, so an sdkVersionObservable change alone (0x4) is
            // handled here.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (aboutmodel != null) {
                    // read aboutmodel.sdkVersionObservable
                    aboutmodelSdkVersionObservable = aboutmodel.sdkVersionObservable;
                }
                updateRegistration(2, aboutmodelSdkVersionObservable);
                if (aboutmodelSdkVersionObservable != null) {
                    aboutmodelSdkVersionObservableGet = aboutmodelSdkVersionObservable.get();
                }
            }
        }
        // Uses the same mask as the read above, so the view is written only when its value was
        // just read; a null model or field gives null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, aboutmodelSdkVersionObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvVersionInfo, aboutmodelVersionObservableGet);
        }
        // Runs after this binding's own texts so the included toolbar is brought up to date in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutmodel.versionObservable
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): aboutmodel.sdkVersionObservable
        flag 3 (0x8L): aboutmodel
        flag 4 (0x10L): null
    flag mapping end*/
}

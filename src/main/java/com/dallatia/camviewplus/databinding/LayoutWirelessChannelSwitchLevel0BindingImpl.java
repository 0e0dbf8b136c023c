/*
 * Binds a Level0ItemViewModel to a four-view row: a parent ConstraintLayout, an icon ImageView and
 * two TextViews. Setting the model, or a change in either of its two observed string fields, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the instance lock and writes only the views whose inputs changed. Bit 0x1 tracks
 * obserLevelName, 0x2 obserLevelDetailName, 0x4 the model reference and 0x8 a full invalidation.
 * The icon depends on the model's isExpanded value, which is read during a rebind but not
 * observed.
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

public class LayoutWirelessChannelSwitchLevel0BindingImpl extends LayoutWirelessChannelSwitchLevel0Binding {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id, so mapBindings finds every view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutWirelessChannelSwitchLevel0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and collects the 4 tagged views into an array. The
        // indexes 0 to 3 must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slots 0 and 1, which executeBindings fills through
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to locate these views, so clearing them leaves
        // the tags free for other use.
        this.clLevel0Parent.setTag(null);
        this.ivLevel0.setTag(null);
        this.tvLevel0Detail.setTag(null);
        this.tvLevel0Name.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty at construction, so the first rebind fills every view even if no
        // model is ever set. With a null model, both texts become null and the icon becomes
        // ic_collapsed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x8 falls inside every read mask (0xc, 0xd and
                // 0xe), so any bits that were already pending add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x8 left by the constructor before
            // the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new model refreshes the icon, the name and the
            // detail text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for the
        // name field and 1 for the detail field. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Only a whole-object change (BR._all) marks the name dirty. That is the id an
        // ObservableField reports when its value is set; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelDetailName, int fieldId) {
        // This follows the same rule as the name field, but sets bit 0x2 for the detail text.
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
        // The bits are copied and cleared inside one lock. A change flagged after this point then
        // triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        java.lang.String localData = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelDetailName = null;
        java.lang.String dataObserLevelDetailNameGet = null;
        android.graphics.drawable.Drawable localIconDrawable = null;

        // 0xf is any of the four input bits. The 0x10 and 0x20 bits are only set further down.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model changed (0x4) or everything was invalidated (0x8). isExpanded is
            // not observable, so it is re-read only then. For example, a name-only change gives
            // 0x1 & 0xc = 0, and the icon is left untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read data.isExpanded
                boolean localIsExpanded = false;
                // read data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    localIsExpanded = data.isExpanded();
                }
                // 0x20 records that the expanded branch was taken and 0x10 the collapsed one.
                if((dirtyFlags & 0xcL) != 0) {
                    if(localIsExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read localIsExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
                localIconDrawable = localIsExpanded ? AppCompatResources.getDrawable(this.ivLevel0.getContext(), R.drawable.ic_expanded) : AppCompatResources.getDrawable(this.ivLevel0.getContext(), R.drawable.ic_collapsed);
            }
            // 0xd means a name change, a new model or a full invalidation. updateRegistration
            // re-points slot 0 at the current model's field, so later set() calls on that field
            // reach onFieldChange.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read data.obserLevelName
                dataObserLevelName = (data != null) ? data.obserLevelName : null;
                updateRegistration(0, dataObserLevelName);


                    // read data.obserLevelName.get()
                localData = (dataObserLevelName != null) ? dataObserLevelName.get() : null;
            }
            // This does the same for the detail text, using slot 1 and mask 0xe (0x2, 0x4 or 0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    // read data.obserLevelDetailName
                dataObserLevelDetailName = (data != null) ? data.obserLevelDetailName : null;
                updateRegistration(1, dataObserLevelDetailName);


                    // read data.obserLevelDetailName.get()
                dataObserLevelDetailNameGet = (dataObserLevelDetailName != null) ? dataObserLevelDetailName.get() : null;
            }
        }
        // Each view write is guarded by the same mask that computed its value. A mismatched guard
        // would write a still-null local and blank the view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLevel0, localIconDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel0Detail, dataObserLevelDetailNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel0Name, localData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

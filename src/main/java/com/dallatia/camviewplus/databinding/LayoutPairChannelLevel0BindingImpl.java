/*
 * Fills a level-0 pair-channel row from a Level0ItemViewModel. The name and detail texts come from
 * two observable fields, and the icon shows an expanded or collapsed drawable. Changes only set
 * bits in mDirtyFlags; executeBindings clears them and updates the matching views. Bit 0x1 is the
 * name, 0x2 the detail, 0x4 a new model and 0x8 a full refresh. The expanded state is read through
 * a plain getter with no observer, so the icon changes only when setData is called again or all
 * bindings are invalidated.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutPairChannelLevel0BindingImpl extends LayoutPairChannelLevel0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // State variables
    private long mDirtyFlags = -1L;

    public LayoutPairChannelLevel0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: index 0 the ConstraintLayout root, 1 the name, 2 the
        // detail and 3 the icon, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPairChannelLevel0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for obserLevelName and 1 for obserLevelDetailName, the
        // same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clLevel0Parent.setTag(null);
        this.ivLevel0.setTag(null);
        this.tvLevel0Detail.setTag(null);
        this.tvLevel0Name.setTag(null);
        setRootTag(root);
        // Binds once at construction; with no data both texts are null and the icon is
        // ic_collapsed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every view mask below, so this bit alone refreshes all three views.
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
        // Any variable id other than data is refused by returning false.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in every mask, so a new model re-reads both strings and the expanded state
            // and moves both observers to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Only the whole-object notification counts; any other property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelDetailName, int fieldId) {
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
        // Taking and zeroing the flags under one lock lets a change made during this pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelNameGet = null;
        java.lang.String dataObserLevelDetailNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        boolean dataExpanded = false;
        android.graphics.drawable.Drawable dataExpandedIvLevel0ContextGetDrawableDataExpandedRDrawableIcCollapsedIvLevel0ContextGetDrawableRDrawableIcExpanded = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelDetailName = null;
        com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means name change, new model or full refresh. Example:
            // obserLevelName.set("Front") raises 0x1, so only this read and the name text update
            // run.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.obserLevelName
                    dataObserLevelName = data.obserLevelName;
                }
                // Moves slot 0's observer to the current field, or only unregisters when data or
                // the field is null.
                updateRegistration(0, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
            }
            // 0xc holds no observable bit because isExpanded is not watched. Flipping the expanded
            // state alone leaves the icon unchanged until setData or invalidateAll marks the row
            // dirty.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.expanded
                        dataExpanded = data.isExpanded();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read data.expanded ? @drawable/ic_expanded : @drawable/ic_collapsed
                    dataExpandedIvLevel0ContextGetDrawableDataExpandedRDrawableIcCollapsedIvLevel0ContextGetDrawableRDrawableIcExpanded = ((dataExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLevel0.getContext(), R.drawable.ic_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLevel0.getContext(), R.drawable.ic_collapsed)));
            }
            // 0xe means detail change, new model or full refresh; a null model or field leaves the
            // detail text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserLevelDetailName
                        dataObserLevelDetailName = data.obserLevelDetailName;
                    }
                    updateRegistration(1, dataObserLevelDetailName);


                    if (dataObserLevelDetailName != null) {
                        // read data.obserLevelDetailName.get()
                        dataObserLevelDetailNameGet = dataObserLevelDetailName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLevel0, dataExpandedIvLevel0ContextGetDrawableDataExpandedRDrawableIcCollapsedIvLevel0ContextGetDrawableRDrawableIcExpanded);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel0Detail, dataObserLevelDetailNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel0Name, dataObserLevelNameGet);
        }
    }
}

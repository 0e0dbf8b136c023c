/*
 * Keeps one fling device row in step with its FlingDeviceItem: the item's name fills tvFlingName
 * and its selected flag picks the background drawable of cbFlingConnected. setData and an observer
 * on data.selected each set a dirty bit and request a rebind. executeBindings takes and clears
 * those bits, re-registers the selected observer on the current item, recomputes only what the
 * bits cover and writes only those views.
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

public class FlingDeviceItemBindingImpl extends FlingDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 selected changed, 0x2 data replaced, 0x4 full rebind; 0x8 and 0x10 are set only on
     * the local copy in executeBindings. Starting at -1 keeps hasPendingBindings true until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FlingDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped; the private constructor casts slot 0 as contentview, 1 as
        // tvFlingName and 2 as cbFlingConnected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FlingDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for data.selected.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.cbFlingConnected.setTag(null);
        this.contentview.setTag(null);
        this.tvFlingName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks tested in executeBindings, 0x7 and 0x6,
            // contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the value was ignored.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.live.fling.FlingDeviceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.live.fling.FlingDeviceItem Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x2 is in both masks, so a new item refreshes the name and the background and moves
            // the selected observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataSelected(androidx.databinding.ObservableBoolean dataSelected, int fieldId) {
        // Only a whole-object change marks 0x1; that bit is in 0x7 but not 0x6, so toggling
        // selected redraws the background without re-reading the name.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during the pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable dataSelectedCbFlingConnectedAndroidDrawableIcSelectedCbFlingConnectedAndroidDrawableIcSelectedOnGreen = null;
        com.dallatia.camviewplus.live.fling.FlingDeviceItem data = mData;
        androidx.databinding.ObservableBoolean dataSelected = null;
        boolean dataSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.selected
                    dataSelected = data.selected;
                }
                // Registering even when dataSelected is null drops the observer on the previous
                // item's flag when data is replaced or cleared.
                updateRegistration(0, dataSelected);


                    // With no item or no selected field the value stays false, which picks
                    // ic_selected_on_green; true picks ic_selected, resolved with the check box's
                    // own context.
                    if (dataSelected != null) {
                        // read data.selected.get()
                        dataSelectedGet = dataSelected.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                        if(dataSelectedGet) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }


                // The name is read only when the item was replaced or a full rebind was asked for,
                // never for a selected toggle alone.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }
                    // read data.selected.get() ? ic_selected : ic_selected_on_green
                    dataSelectedCbFlingConnectedAndroidDrawableIcSelectedCbFlingConnectedAndroidDrawableIcSelectedOnGreen = androidx.appcompat.content.res.AppCompatResources.getDrawable(cbFlingConnected.getContext(), ((dataSelectedGet) ? (R.drawable.ic_selected) : (R.drawable.ic_selected_on_green)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chosen drawable is applied as the check box background, not as its checked
            // state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbFlingConnected, dataSelectedCbFlingConnectedAndroidDrawableIcSelectedCbFlingConnectedAndroidDrawableIcSelectedOnGreen);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlingName, dataName);
        }
    }
}

/*
 * Binds a NotificationTabItemViewModel to one tab. observeTypeName fills tvEvent's text,
 * observeSelected picks tvEvent's background and text color, and observeCount fills tvEventCount
 * and hides it at zero. setData and changes in those three fields OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * only the views whose masks match.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationTabItemViewModel;

public class NotificationTabItemBindingImpl extends NotificationTabItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views here; every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, tvEvent at 1, tvEventCount at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEvent.setTag(null);
        this.tvEventCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each mask (0x1a, 0x19, 0x1c). With null data the first pass shows
                // the plain background, item_text_color, null title and a hidden count of "0".
                mDirtyFlags = 0x10L;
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
        // Only the data variable is taken; any other id returns false.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.notification.NotificationTabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.NotificationTabItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in every mask, so new data, or null, re-reads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration below: 0 type name, 1 selected, 2 count; true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataObserveCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveTypeName(androidx.databinding.ObservableField<java.lang.String> DataObserveTypeName, int fieldId) {
        // Only BR._all, the whole-value change an observable reports on set, marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(androidx.databinding.ObservableBoolean DataObserveSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveCount(androidx.databinding.ObservableInt DataObserveCount, int fieldId) {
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
        // Snapshot and reset in one locked step, so a change during the pass sets new bits rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable DataObserveSelectedBackground = null;
        ObservableBoolean DataObserveSelected = null;
        boolean DataObserveSelectedGet = false;
        java.lang.String DataObserveTypeNameGet = null;
        ObservableField<String> DataObserveTypeName = null;
        boolean DataObserveCountGetInt0 = false;
        ObservableInt DataObserveCount = null;
        int DataObserveCountGet = 0;
        int DataObserveSelectedTextColor = 0;
        NotificationTabItemViewModel data = mData;
        java.lang.String DataObserveCountText = null;
        int DataObserveCountVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is selected, data or the invalidate bit. Example: observeSelected.set(true)
            // sets 0x2 and this branch picks the selected shape and white text.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read data.observeSelected
                        DataObserveSelected = data.observeSelected;
                    }
                    // Moves slot 1's listener to the current observeSelected, or drops it when
                    // data is null, before the read.
                    updateRegistration(1, DataObserveSelected);


                    if (DataObserveSelected != null) {
                        // read data.observeSelected.get()
                        DataObserveSelectedGet = DataObserveSelected.get();
                    }
                // A missing data or observeSelected counts as unselected, giving
                // shape_notification_btn_bg and item_text_color.
                if(DataObserveSelectedGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }


                // read data.observeSelected.get() ? R.drawable.shape_notification_btn_sel_bg : R.drawable.shape_notification_btn_bg
                DataObserveSelectedBackground = (DataObserveSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEvent.getContext(), R.drawable.shape_notification_btn_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEvent.getContext(), R.drawable.shape_notification_btn_bg));
                // read data.observeSelected.get() ? R.color.white : R.color.item_text_color
                DataObserveSelectedTextColor = (DataObserveSelectedGet) ? (getColorFromResource(tvEvent, R.color.white)) : (getColorFromResource(tvEvent, R.color.item_text_color));
            }
            // 0x19 is the type name, data or invalidate bit; a selection or count change leaves
            // the title alone.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (data != null) {
                        // read data.observeTypeName
                        DataObserveTypeName = data.observeTypeName;
                    }
                    updateRegistration(0, DataObserveTypeName);


                    if (DataObserveTypeName != null) {
                        // read data.observeTypeName.get()
                        DataObserveTypeNameGet = DataObserveTypeName.get();
                    }
            }
            // 0x1c covers the count. Example: a count of 5 shows "5" and is visible; 0 shows "0"
            // but is GONE.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (data != null) {
                        // read data.observeCount
                        DataObserveCount = data.observeCount;
                    }
                    updateRegistration(2, DataObserveCount);


                    if (DataObserveCount != null) {
                        // read data.observeCount.get()
                        DataObserveCountGet = DataObserveCount.get();
                    }
                    // read String.valueOf(data.observeCount.get())
                    DataObserveCountText = String.valueOf(DataObserveCountGet);
                    // read data.observeCount.get()==0
                    DataObserveCountGetInt0 = (DataObserveCountGet) == (0);
                // Only exactly zero hides the badge; any other value, negative included, stays
                // visible.
                if(DataObserveCountGetInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // the count badge is hidden while the count is zero
                DataObserveCountVisibility = (DataObserveCountGetInt0) ? View.GONE : View.VISIBLE;
            }
        }
        // Background and color are applied under the same mask that computed them, so unrelated
        // changes leave them untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEvent, DataObserveSelectedBackground);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvEvent, DataObserveSelectedTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvent, DataObserveTypeNameGet);
        }
        // Text and visibility move together, so the badge never shows a stale number.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventCount, DataObserveCountText);
            this.tvEventCount.setVisibility(DataObserveCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeTypeName
        flag 1 (0x2L): data.observeSelected
        flag 2 (0x4L): data.observeCount
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * setData stores an EditTextType1ItemViewModel and marks bit 0x200. A set() on any of the nine
 * observables in data.viewStatus marks its own bit through onFieldChange, and executeBindings
 * pushes only the dirty values into the views. Text also flows the other way: the first full pass
 * attaches a TextWatcher whose InverseBindingListener copies typed text into
 * data.viewStatus.etCenterTextContent, which in turn marks bit 0x4. mDirtyFlags is the shared
 * state, only read or changed under synchronized(this). The constructor stores the views before
 * invalidateAll so the requested pass finds them.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Binds an EditTextType1ItemViewModel to layout_edittexttype1: the label, the input field (text
 * written back both ways, length filters, visibility), the unit text and the right image follow
 * the model's view status.
 */
public class LayoutEdittexttype1BindingImpl extends LayoutEdittexttype1Binding {

    /**
     * No included layouts; the seven views handed to the base class are all found by id through
     * sViewsWithIds, in slots 1 to 7, with the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 1);
        sViewsWithIds.put(R.id.item1_et_right_content, 2);
        sViewsWithIds.put(R.id.item1_iv_right, 3);
        sViewsWithIds.put(R.id.item1_tv_left_type, 4);
        sViewsWithIds.put(R.id.item1_tv_right, 5);
        sViewsWithIds.put(R.id.right_menu, 6);
        sViewsWithIds.put(R.id.swip_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener item1EtRightContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes and reads the current content as a String.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.etCenterTextContent.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(item1EtRightContent);
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data = mData;
            // Any link in this chain can be null; if one is, the typed text is dropped and the
            // model stays as it was.
            if (data != null && data.viewStatus != null && data.viewStatus.etCenterTextContent != null) {
                // set() reports a whole-object change, so onFieldChange marks bit 0x4. The next
                // pass calls setText with the same content, which the adapter leaves alone because
                // it matches.
                data.viewStatus.etCenterTextContent.set(callbackArg_0);
            }
        }
    };

    public LayoutEdittexttype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, one for each local field id 0 to 8 used by updateRegistration and
        // accepted by onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments above, because it requests a pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit: every read mask includes it, and it alone also
                // installs the text watcher.
                mDirtyFlags = 0x400L;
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

    /**
     * Only BR.data is accepted; false for any other id tells the caller the variable is not used
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 forces every viewStatus field to be re-read, which moves all nine registrations
     * onto the new model's observables; the views change on the next scheduled pass, not here.
     */
    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched observable has one local field id and one dirty flag, in the order of
        // the flag mapping below.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 9) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change that lands during this pass sets a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data = mData;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel.ViewStatus dataViewStatus = null;
        java.lang.String tvLeftTextContentGet = null;
        int tvLeftVisibilityGet = 0;
        java.lang.String etCenterTextContentGet = null;
        int etCenterVisibilityGet = 0;
        android.text.InputFilter[] etCenterInputFiltersGet = null;
        java.lang.String tvRightTextContentGet = null;
        int tvRightVisibilityGet = 0;
        int ivRightResGet = 0;
        int ivRightVisibilityGet = 0;

        // 0x7ff covers all eleven bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Every group below starts from this; when data is null, dataViewStatus stays null and
            // each group falls back to null, 0 or an empty filter list.
            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }
            // 0x601 combines bit 0 (left text changed), bit 9 (new data) and bit 10 (full rebind).
            // Flags of 0x20 alone skip this group and refresh only the right text.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tvLeftTextContent = dataViewStatus != null ? dataViewStatus.tvLeftTextContent : null;
                // Points local id 0 at the current observable, or unregisters it when that is
                // null, so a previous model's field no longer triggers rebinds.
                updateRegistration(0, tvLeftTextContent);
                if (tvLeftTextContent != null) {
                    // read data.viewStatus.tvLeftTextContent.get()
                    tvLeftTextContentGet = tvLeftTextContent.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // As with the other visibility fields, a missing model or field leaves 0, which
                // equals View.VISIBLE.
                androidx.databinding.ObservableInt tvLeftVisibility = dataViewStatus != null ? dataViewStatus.tvLeftVisibility : null;
                updateRegistration(1, tvLeftVisibility);
                if (tvLeftVisibility != null) {
                    // read data.viewStatus.tvLeftVisibility.get()
                    tvLeftVisibilityGet = tvLeftVisibility.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> etCenterTextContent = dataViewStatus != null ? dataViewStatus.etCenterTextContent : null;
                updateRegistration(2, etCenterTextContent);
                if (etCenterTextContent != null) {
                    // read data.viewStatus.etCenterTextContent.get()
                    etCenterTextContentGet = etCenterTextContent.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableInt etCenterVisibility = dataViewStatus != null ? dataViewStatus.etCenterVisibility : null;
                updateRegistration(3, etCenterVisibility);
                if (etCenterVisibility != null) {
                    // read data.viewStatus.etCenterVisibility.get()
                    etCenterVisibilityGet = etCenterVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<android.text.InputFilter[]> etCenterInputFilters = dataViewStatus != null ? dataViewStatus.etCenterInputFilters : null;
                updateRegistration(4, etCenterInputFilters);
                if (etCenterInputFilters != null) {
                    // read data.viewStatus.etCenterInputFilters.get()
                    etCenterInputFiltersGet = etCenterInputFilters.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tvRightTextContent = dataViewStatus != null ? dataViewStatus.tvRightTextContent : null;
                updateRegistration(5, tvRightTextContent);
                if (tvRightTextContent != null) {
                    // read data.viewStatus.tvRightTextContent.get()
                    tvRightTextContentGet = tvRightTextContent.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableInt tvRightVisibility = dataViewStatus != null ? dataViewStatus.tvRightVisibility : null;
                updateRegistration(6, tvRightVisibility);
                if (tvRightVisibility != null) {
                    // read data.viewStatus.tvRightVisibility.get()
                    tvRightVisibilityGet = tvRightVisibility.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableInt ivRightRes = dataViewStatus != null ? dataViewStatus.ivRightRes : null;
                updateRegistration(7, ivRightRes);
                if (ivRightRes != null) {
                    // read data.viewStatus.ivRightRes.get()
                    ivRightResGet = ivRightRes.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableInt ivRightVisibility = dataViewStatus != null ? dataViewStatus.ivRightVisibility : null;
                updateRegistration(8, ivRightVisibility);
                if (ivRightVisibility != null) {
                    // read data.viewStatus.ivRightVisibility.get()
                    ivRightVisibilityGet = ivRightVisibility.get();
                }
            }
        }
        // The watcher is attached only on a full rebind (0x400), so it is installed once after
        // invalidateAll rather than on every pass. The three null callbacks leave the inverse
        // listener as the only one notified.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item1EtRightContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item1EtRightContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item1TvLeftType, tvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.item1TvLeftType.setVisibility(tvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // setText leaves the EditText untouched when its content already equals the model's,
            // so text echoed back through the inverse listener does not replace what is being
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item1EtRightContent, etCenterTextContentGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.item1EtRightContent.setVisibility(etCenterVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // A null filter array becomes an empty one, so clearing the model's filters also
            // removes any limit on the field.
            this.item1EtRightContent.setFilters(etCenterInputFiltersGet != null ? etCenterInputFiltersGet : new android.text.InputFilter[0]);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item1TvRight, tvRightTextContentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.item1TvRight.setVisibility(tvRightVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // ivRightRes holds an int passed to BindingCustomAttrs.setSrc for the right image;
            // with no model or field it passes 0.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.item1IvRight, ivRightResGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.item1IvRight.setVisibility(ivRightVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data.viewStatus.etCenterTextContent
        flag 3 (0x8L): data.viewStatus.etCenterVisibility
        flag 4 (0x10L): data.viewStatus.etCenterInputFilters
        flag 5 (0x20L): data.viewStatus.tvRightTextContent
        flag 6 (0x40L): data.viewStatus.tvRightVisibility
        flag 7 (0x80L): data.viewStatus.ivRightRes
        flag 8 (0x100L): data.viewStatus.ivRightVisibility
        flag 9 (0x200L): data
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}

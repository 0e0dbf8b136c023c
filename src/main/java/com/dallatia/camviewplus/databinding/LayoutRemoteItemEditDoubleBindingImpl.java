/*
 * Binds a two-field entry row to a RemoteSettingEditDoubleItem. It keeps a label, two EditTexts in
 * two-way sync with the item's editValueFirst and editValueSecond LiveData, and a tips TextView
 * showing its errorText LiveData. The item's disable LiveData sets the enabled state, border
 * drawable and gray or black color of both fields and the label. Each observer or setter only ORs
 * a bit into mDirtyFlags and asks for a rebind; executeBindings takes and clears the bits under
 * the object lock and redoes only the view work they select. Typing in either field is written
 * back through that field's own inverse listener.
 */
package com.dallatia.camviewplus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public class LayoutRemoteItemEditDoubleBindingImpl extends LayoutRemoteItemEditDoubleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so all five views are located by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the first field's text into editValueFirst, or drops it when no item or LiveData
        // is set. The resulting LiveData change marks bit 0x2, so the next pass rewrites that text
        // and moves the cursor to its end.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editValueFirst.getValue()
            String firstEtTextString = TextViewBindingAdapter.getTextString(firstEt);
            RemoteSettingEditDoubleItem viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelEditValueFirst = viewmodel.getEditValueFirst();
                if (viewmodelEditValueFirst != null) {
                    viewmodelEditValueFirst.setValue(firstEtTextString);
                }
            }
        }
    };
    private InverseBindingListener secondEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the second field's text into editValueSecond on each change, dropped when no item
        // or LiveData is set; the LiveData change then marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editValueSecond.getValue()
            String secondEtTextString = TextViewBindingAdapter.getTextString(secondEt);
            RemoteSettingEditDoubleItem viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelEditValueSecond = viewmodel.getEditValueSecond();
                if (viewmodelEditValueSecond != null) {
                    viewmodelEditValueSecond.setValue(secondEtTextString);
                }
            }
        }
    };

    public LayoutRemoteItemEditDoubleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views by binding position: 0 root, 1 labelTv, 2 firstEt, 3
        // secondEt, 4 tipsTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditDoubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots: 0 editValueSecond, 1 editValueFirst, 2 errorText, 3 disable, the
        // same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            );
        // mapBindings has already used the binding tags, so each view's tag is cleared.
        this.firstEt.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondEt.setTag(null);
        this.tipsTv.setTag(null);
        setRootTag(root);
        // The first pass after construction runs as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings and is the only bit that attaches
                // the second field's watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel is the only variable; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((RemoteSettingEditDoubleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RemoteSettingEditDoubleItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read the item and move all four observers onto it;
            // it also reattaches the first field's watcher under mask 0x30, but not the second's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots other than 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditValueSecond((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditValueFirst((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueSecond(MutableLiveData<String> ViewmodelEditValueSecond, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole LiveData value, marks dirty; bit 0x1 limits
            // the pass to mask 0x31, the second field's text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueFirst(MutableLiveData<String> ViewmodelEditValueFirst, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 selects mask 0x32: the first field's text and cursor position.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(MutableLiveData<String> ViewmodelErrorText, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 selects mask 0x34: the tips text only.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 selects mask 0x38: colors, borders and enabled state of the label and both
            // fields.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single item.
        RemoteSettingEditDoubleItem viewmodel = mViewmodel;
        String viewmodelEditValueSecondValue = null;
        String viewmodelEditValueFirstValue = null;
        int viewmodelEditValueFirstValueLength = 0;
        String viewmodelLabelText = null;
        RemoteSettingEditTipsItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        String viewmodelErrorTextValue = null;
        Drawable secondEtBackground = null;
        int labelTvTextColor = 0;
        int secondEtTextColor = 0;
        Drawable firstEtBackground = null;
        int firstEtTextColor = 0;
        boolean editEnabled = false;

        // 0x3f is the union of all masks below. For example, a lone errorText change leaves flags
        // 0x4: only 0x34 matches, so only tipsTv is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> viewmodelEditValueSecond = null;
                if (viewmodel != null) {
                    // read viewmodel.editValueSecond
                    viewmodelEditValueSecond = viewmodel.getEditValueSecond();
                }
                // Moves the slot-0 observer to this item's LiveData, or clears it when there is
                // none.
                updateLiveDataRegistration(0, viewmodelEditValueSecond);

                if (viewmodelEditValueSecond != null) {
                    // read viewmodel.editValueSecond.getValue()
                    viewmodelEditValueSecondValue = viewmodelEditValueSecond.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewmodelEditValueFirst = null;
                if (viewmodel != null) {
                    // read viewmodel.editValueFirst
                    viewmodelEditValueFirst = viewmodel.getEditValueFirst();
                }
                updateLiveDataRegistration(1, viewmodelEditValueFirst);

                if (viewmodelEditValueFirst != null) {
                    // read viewmodel.editValueFirst.getValue()
                    viewmodelEditValueFirstValue = viewmodelEditValueFirst.getValue();
                }
                // The length stays 0 when the value is null, so the cursor then goes to the start.
                if (viewmodelEditValueFirstValue != null) {
                    viewmodelEditValueFirstValueLength = viewmodelEditValueFirstValue.length();
                }
            }
            // The label text and afterTextChanged callback are read only when the item is set or
            // on a full refresh, since they have no LiveData slot.
            if (((dirtyFlags & 0x30L) != 0) && (viewmodel != null)) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.afterTextChanged
                    viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewmodelErrorText = null;
                if (viewmodel != null) {
                    // read viewmodel.errorText
                    viewmodelErrorText = viewmodel.getErrorText();
                }
                // Moves the slot-2 observer to the current errorText LiveData, or clears it when
                // null.
                updateLiveDataRegistration(2, viewmodelErrorText);

                if (viewmodelErrorText != null) {
                    // read viewmodel.errorText.getValue()
                    viewmodelErrorTextValue = viewmodelErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> viewmodelDisable = null;
                if (viewmodel != null) {
                    // read viewmodel.Disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                updateLiveDataRegistration(3, viewmodelDisable);

                // A missing item, LiveData or value unboxes to false, leaving both fields enabled
                // and black.
                boolean viewmodelDisableValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                // These bits record which branch was taken, only in the local copy; they are not
                // written back to mDirtyFlags.
                if (viewmodelDisableValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                // Each field's drawable is loaded from that field's own context.
                Context secondEtContext = secondEt.getContext();
                secondEtBackground = viewmodelDisableValue
                        ? AppCompatResources.getDrawable(secondEtContext, R.drawable.shape_remote_edit_broder_disable)
                        : AppCompatResources.getDrawable(secondEtContext, R.drawable.shape_remote_edit_broder_default);
                labelTvTextColor = viewmodelDisableValue ? getColorFromResource(labelTv, R.color.graybg) : getColorFromResource(labelTv, R.color.black);
                secondEtTextColor = viewmodelDisableValue ? getColorFromResource(secondEt, R.color.graybg) : getColorFromResource(secondEt, R.color.black);
                Context firstEtContext = firstEt.getContext();
                firstEtBackground = viewmodelDisableValue
                        ? AppCompatResources.getDrawable(firstEtContext, R.drawable.shape_remote_edit_broder_disable)
                        : AppCompatResources.getDrawable(firstEtContext, R.drawable.shape_remote_edit_broder_default);
                firstEtTextColor = viewmodelDisableValue ? getColorFromResource(firstEt, R.color.graybg) : getColorFromResource(firstEt, R.color.black);
                // One enabled flag, the negation of disable, is shared by both fields.
                editEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewmodelDisableValue));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.firstEt, viewmodelEditValueFirstValue);
            // Puts the cursor after the last character of the new value; for "1234" it goes to
            // position 4.
            this.firstEt.setSelection(viewmodelEditValueFirstValueLength);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.firstEt, firstEtBackground);
            this.firstEt.setEnabled(editEnabled);
            BindingCustomAttrs.setTextColor(this.firstEt, firstEtTextColor);
            BindingCustomAttrs.setTextColor(this.labelTv, labelTvTextColor);
            ViewBindingAdapter.setBackground(this.secondEt, secondEtBackground);
            this.secondEt.setEnabled(editEnabled);
            BindingCustomAttrs.setTextColor(this.secondEt, secondEtTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rerun whenever the item is set, so the new item's afterTextChanged callback replaces
            // the previous one; on the first pass the text above is written before this watcher is
            // attached.
            TextViewBindingAdapter.setTextWatcher(this.firstEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewmodelAfterTextChanged, firstEtandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondEt, viewmodelEditValueSecondValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; the listener reads mViewmodel at change time, so it
            // follows item swaps without being reattached.
            TextViewBindingAdapter.setTextWatcher(this.secondEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Shows the errorText value, or null when the item or its LiveData is missing.
            TextViewBindingAdapter.setText(this.tipsTv, viewmodelErrorTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a checkable list row to a CheckItemViewModel. The content string fills the TextView, and
 * the checkField boolean sets both the CheckBox's checked state and its button drawable
 * (ic_select_on or ic_select_off). Changes to data or to either observable set bits in mDirtyFlags
 * and request a rebind. executeBindings reads and clears those bits and redraws only the affected
 * views. Clicks on the row root and on the CheckBox are both sent to the view model's onItemClick.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Flag bits: 0x1 checkField, 0x2 content, 0x4 data, 0x8 full invalidation. Mask 0xd selects the
 * check group and 0xe the text group.
 */
public class RvItemCheckBindingImpl extends RvItemCheckBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.CheckBox mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public RvItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 the ConstraintLayout root, 1 the TextView, 2 the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for checkField and 1 for content. The data object
        // itself gets no slot, so only setData and those two observables cause rebinds.
        super(bindingComponent, root, 2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Overwrites the initial -1 with 0x8, which is in both masks and is the only bit that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.CheckItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.dallatia.camviewplus.customwidget.list.CheckItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 sits in both masks 0xd and 0xe, so new data re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCheckField(androidx.databinding.ObservableBoolean DataCheckField, int fieldId) {
        // Only whole-object notifications (BR._all) mark checkField dirty; any other id returns
        // false without a rebind, and content follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change made during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataCheckFieldGetDataCheckFieldDrawableIcCheckboxOn = null;
        java.lang.String dataContentGet = null;
        com.dallatia.camviewplus.customwidget.list.CheckItemViewModel data = mData;
        boolean dataCheckFieldGet = false;
        androidx.databinding.ObservableBoolean dataCheckField = null;
        androidx.databinding.ObservableField<java.lang.String> dataContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1. With data or checkField null, the value stays false, so the box
            // shows unchecked with ic_select_off.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.checkField
                    dataCheckField = data.checkField;
                }
                // Slot 0 moves to the current checkField; a null value drops the listener on the
                // previous one.
                updateRegistration(0, dataCheckField);


                if (dataCheckField != null) {
                    // read data.checkField.get()
                    dataCheckFieldGet = dataCheckField.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataCheckFieldGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.checkField.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                dataCheckFieldGetDataCheckFieldDrawableIcCheckboxOn = dataCheckFieldGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_select_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_select_off);
            }
                // 0xe = 0x8|0x4|0x2. A null content reference or value leaves the text null.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (data != null) {
                            // read data.content
                            dataContent = data.content;
                        }
                        updateRegistration(1, dataContent);


                        if (dataContent != null) {
                            // read data.content.get()
                            dataContentGet = dataContent.get();
                        }
                }
        }
        // Listeners are attached only on full invalidation; they read mData when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContentGet);
        }
        // For example, checkField set to true gives flags 0x1. Only this block runs, swapping in
        // ic_select_on and checking the box, while the text stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable and the checked state come from the same boolean, so after a pass they
            // always agree.
            this.mboundView2.setButtonDrawable(dataCheckFieldGetDataCheckFieldDrawableIcCheckboxOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataCheckFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call onItemClick, so tapping the box or anywhere on the row has the same
        // effect. Nothing happens while mData is null.
        switch(sourceId) {
            case 2: {
                // data
                com.dallatia.camviewplus.customwidget.list.CheckItemViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onItemClick();
                }
                break;
            }
            case 1: {
                // data
                com.dallatia.camviewplus.customwidget.list.CheckItemViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onItemClick();
                }
                break;
            }
        }
    }
}

/*
 * Binds the row with a label, a content text and three spinners to a
 * RemoteSettingTextThreeSpinnerItem. labelText goes to tvLabel, the contentText ObservableField
 * goes to contentTv, and the disable LiveData picks gray or black text for both TextViews. The
 * three RSSpinner views are only located by id here and get no bound values. As in the other row
 * bindings, setViewmodel, invalidateAll and the observers in onFieldChange set bits in
 * mDirtyFlags. executeBindings takes and clears those bits and refreshes only the matching views,
 * with contentText observed at id 0 and disable at id 1.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;

public class LayoutRemoteItemTextThreeSpinnerBindingImpl extends LayoutRemoteItemTextThreeSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinners carry no bound expressions, so they are located by id and put into slots
        // 3–5. The root, tvLabel and contentTv come from their tags into slots 0–2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_spinner, 3);
        sViewsWithIds.put(R.id.second_spinner, 4);
        sViewsWithIds.put(R.id.third_spinner, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRemoteItemTextThreeSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout, tvLabel (1), contentTv (2) and the three spinners (3–5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemTextThreeSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: contentText at id 0 and disable at id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[3]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[4]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.contentTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone hits every mask (0xc, 0xd, 0xe), so the next pass refreshes all three
                // properties.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new item, or null, refreshes the label, the
            // content text and the colors, and it moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here id 0 is the ObservableField and id 1 the LiveData, so the bits are 0x1 for content
        // and 0x2 for disable, the opposite of the label-and-value row binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetContentText(androidx.databinding.ObservableField<java.lang.String> Viewmodel_GetContentText, int fieldId) {
        // Both ObservableField.set and LiveData changes notify with BR._all. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_Disable, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock, so changes made during this
        // pass schedule a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem viewmodel = mViewmodel;
        java.lang.String viewmodelGetContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelGetContentText = null;
        boolean javaLangBooleanTrueVarLiveBool = false;
        MutableLiveData<Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        int contentTvAndroidColorBlack = 0;
        int tvLabelAndroidColorBlack = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // labelText is not observed. It is read again only on a new item or a full pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            // 0xd is contentText changed (0x1), new item or full pass. For example,
            // contentText.set("5") sets 0x1, and 0x1 & 0xd = 0x1, so contentTv is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getContentText
                        viewmodelGetContentText = viewmodel.getContentText();
                    }
                    // Observes an Observable, not LiveData, so it uses updateRegistration. Passing
                    // null only removes the old listener.
                    updateRegistration(0, viewmodelGetContentText);

                    if (viewmodelGetContentText != null) {
                        // read viewmodel.getContentText.get()
                        viewmodelGetContentTextGet = viewmodelGetContentText.get();
                    }
            }
            // 0xe is disable changed (0x2), new item or full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(1, viewmodelDisable);

                    // A null LiveData or a null value becomes false through safeUnbox, so both
                    // texts use black.
                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }

                    // read safeUnbox(viewmodel.disable.getValue())
                    javaLangBooleanTrueVarLiveBool = ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangBooleanTrueVarLiveBool) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    contentTvAndroidColorBlack = javaLangBooleanTrueVarLiveBool ? getColorFromResource(contentTv, R.color.graybg) : getColorFromResource(contentTv, R.color.black);
                    // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    tvLabelAndroidColorBlack = javaLangBooleanTrueVarLiveBool ? getColorFromResource(tvLabel, R.color.graybg) : getColorFromResource(tvLabel, R.color.black);
            }
        }
        // Each property is applied only under its own mask, because otherwise its local would
        // still hold the default null or 0.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, viewmodelGetContentTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingCustomAttrs.setTextColor(this.contentTv, contentTvAndroidColorBlack);
            BindingCustomAttrs.setTextColor(this.tvLabel, tvLabelAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewmodel.getContentText
        0x2L: viewmodel.disable
        0x4L: viewmodel
        0x8L: initial binding
        0x10L - 0x80L: text colors chosen from viewmodel.disable
    flag mapping end*/
}

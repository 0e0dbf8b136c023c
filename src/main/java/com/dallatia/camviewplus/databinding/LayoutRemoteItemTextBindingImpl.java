/*
 * Binds one label-and-value text row to a RemoteSettingTextItem. The item's labelText, noneBg,
 * disable and labelValue drive tvLabel's text, tvText's text and background, and the text color of
 * both views. Text typed into tvText flows back into labelValue through an inverse listener.
 * setViewmodel, invalidateAll and the LiveData callbacks in onFieldChange record each change as a
 * bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the view properties that depend on them. The disable and labelValue LiveData are
 * observed under local field ids 0 and 1, which matches the field count of 2 passed to the
 * superclass.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;

public class LayoutRemoteItemTextBindingImpl extends LayoutRemoteItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id, so mapBindings fills its slots only from
        // the tagged views of the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs under bit 0x8. Nothing is
        // written when mViewmodel or its labelValue is null. Setting labelValue notifies the
        // observer registered at id 1, which marks 0x2 and leads to a rebind that passes the same
        // text back to tvText.
        @Override
        public void onChange() {
            // writes the edited text of tvText back into viewmodel.labelValue
            String text = TextViewBindingAdapter.getTextString(tvText);
            RemoteSettingTextItem viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> labelValue = viewmodel.getLabelValue();
                if (labelValue != null) {
                    labelValue.setValue(text);
                }
            }
        }
    };

    public LayoutRemoteItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots hold the root ConstraintLayout at index 0 and the two TextViews at indexes 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: disable at id 0 and
        // labelValue at id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared once mapBindings has read them, and the root gets the
        // binding's own tag instead.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks the first pass so that the initial executeBindings sets every property and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone reaches every block. 0x8 & 0xc, 0x8
                // & 0xd and 0x8 & 0xe are all non-zero, so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the source bits 0x1–0x8 ever reach mDirtyFlags. The choice bits 0x10 and up are
            // set on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem Viewmodel) {
        // Bit 0x4 falls in the masks 0xc, 0xd and 0xe, so a new item refreshes label, background,
        // colors and value text, and it also moves both LiveData registrations. A null item clears
        // both texts, gives the default background and black colors.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_Disable, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_LabelValue, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        boolean javaLangBooleanTrueVarLiveBool = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem viewmodel = mViewmodel;
        boolean viewmodelNoneBg = false;
        java.lang.String viewmodelLabelValueGetValue = null;
        android.graphics.drawable.Drawable tvTextAndroidDrawableContentBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        MutableLiveData<Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        int tvLabelAndroidColorJavaLangBooleanTrueTvLabelAndroidColorBlack = 0;
        int tvTextAndroidColorJavaLangBooleanTrueTvTextAndroidColorBlack = 0;

        // 0xf covers the four source bits. The choice bits from 0x10 upward are added to the local
        // copy inside this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // labelText and noneBg are not observed. They are read again only when the item is
            // replaced (0x4) or on a full pass (0x8), so changing them on the same item does not
            // show until then.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.noneBg
                    viewmodelNoneBg = viewmodel.noneBg;
                }
                if(viewmodelNoneBg) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read viewmodelNoneBg ? @drawable/shape_remote_edit_broder_transparent : @drawable/shape_remote_edit_broder_default
                tvTextAndroidDrawableContentBg = viewmodelNoneBg ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvText.getContext(), R.drawable.shape_remote_edit_broder_transparent) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvText.getContext(), R.drawable.shape_remote_edit_broder_default);
            }
            // 0xd is disable changed (0x1), new item (0x4) or full pass (0x8). For example, if
            // disable is set to true, onChangeViewmodelDisable sets 0x1, and 0x1 & 0xd = 0x1, so
            // both colors switch to graybg.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Moves the observer from any earlier disable LiveData to this one. Passing
                    // null only drops the old observer.
                    updateLiveDataRegistration(0, viewmodelDisable);


                    // A null LiveData or a null value leaves the Boolean null. safeUnbox turns
                    // that into false, so both texts use black.
                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read safeUnbox(viewmodel.disable.getValue())
                    javaLangBooleanTrueVarLiveBool = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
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
                    tvLabelAndroidColorJavaLangBooleanTrueTvLabelAndroidColorBlack = javaLangBooleanTrueVarLiveBool ? getColorFromResource(tvLabel, R.color.graybg) : getColorFromResource(tvLabel, R.color.black);
                    // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    tvTextAndroidColorJavaLangBooleanTrueTvTextAndroidColorBlack = javaLangBooleanTrueVarLiveBool ? getColorFromResource(tvText, R.color.graybg) : getColorFromResource(tvText, R.color.black);
            }
            // 0xe is labelValue changed (0x2), new item (0x4) or full pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    updateLiveDataRegistration(1, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }
            }
        }
        // Applies each property under the same mask that computed it. A property's local stays at
        // its default of 0 or null when its bits are absent, and writing it then would blank the
        // view.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingCustomAttrs.setTextColor(this.tvLabel, tvLabelAndroidColorJavaLangBooleanTrueTvLabelAndroidColorBlack);
            BindingCustomAttrs.setTextColor(this.tvText, tvTextAndroidColorJavaLangBooleanTrueTvTextAndroidColorBlack);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewmodelLabelText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvText, tvTextAndroidDrawableContentBg);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the content
        // already matches. So the value just written back by the inverse listener does not reset
        // tvText's text or cursor.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewmodelLabelValueGetValue);
        }
        // The watcher is installed only on a full pass. The listener object lasts for the
        // binding's whole life, so it does not need re-adding when the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewmodel.disable
        0x2L: viewmodel.labelValue
        0x4L: viewmodel
        0x8L: initial binding (text watcher)
        0x10L - 0x80L: text colors chosen from viewmodel.disable
        0x100L, 0x200L: tvText background chosen from viewmodel.noneBg
    flag mapping end*/
}

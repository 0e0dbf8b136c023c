/*
 * Drives a local-config row from a LocalConfigItemModel: the title text, the value text, selection
 * styling, and the visibility of the sub-item block. setModel and changes to the observable title
 * or isParent set bits in mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears those bits and adds higher bits to its local copy to record derived choices. isParent
 * is read only for rows that are not children. isSelect and titleValue are plain getters, so they
 * refresh only when the model is set again or everything is invalidated.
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

public class ItemLocalConfigBindingImpl extends ItemLocalConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is located by its view id into slot 4, while the other four views are found by
        // mapBindings from their layout tags.
        sViewsWithIds.put(R.id.iv_config_arrow, 4);
    }

    public ItemLocalConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are collected; the casts below map them: 0 rlTab root, 1 title, 2 sub block, 3
        // value, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots: 0 for model.getTitle() and 1 for model.isParent, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.llConfigHaveSub.setTag(null);
        this.rlTab.setTag(null);
        this.tvConfigText.setTag(null);
        this.tvConfigValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings (0xf, 0xe, 0xc, 0xd), so the
                // first or forced pass updates all views.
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
        if (BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalConfigItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalConfigItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in masks 0xe, 0xc and 0xd, so a new model refreshes visibility, styling,
            // value and title together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsParent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // ObservableField.set reports BR._all, so a title change sets 0x1 and returning true
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsParent(androidx.databinding.ObservableBoolean ModelIsParent, int fieldId) {
        // A new isParent value sets 0x2, which reaches only mask 0xe, the visibility of
        // llConfigHaveSub.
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
        synchronized(this) {
            // Zeroing inside the lock means a change arriving mid-pass marks new bits and causes
            // another pass, instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsParentGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        boolean modelIsSelect = false;
        int modelIsParentViewGONEViewVISIBLE = 0;
        boolean modelIsChild = false;
        androidx.databinding.ObservableBoolean modelIsParent = null;
        android.graphics.drawable.Drawable modelIsSelectTvConfigTextAndroidDrawableDrawableTvConfigTextContextTvConfigTextGetContextDrawableShapeChannelSelBgTvConfigTextContextDrawableShapeWhite = null;
        int modelIsSelectTvConfigTextAndroidColorColorTextColorTvConfigTextGetResourcesGetColorR_colorTextColorViewTvConfigTextGetResourcesGetColorR_colorTextColor = 0;
        java.lang.String modelTitleValueGet = null;
        java.lang.String modelTitleGet = null;
        com.dallatia.camviewplus.model.LocalConfigItemModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe is isParent, model or full refresh; visibility depends on isChild, so it is
            // reread each time.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isChild
                        modelIsChild = model.getIsChild();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    // 0x20 exists only in the local copy and means "not a child", telling the
                    // later block to read and watch isParent.
                    if(!modelIsChild) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !model.isChild
                    modelIsChild = !modelIsChild;
            }
            // Mask 0xc fires only for a new model or a full refresh, since isSelect and titleValue
            // are not observables.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.titleValue
                        modelTitleValueGet = model.getTitleValue();
                        // read model.isSelect
                        modelIsSelect = model.getIsSelect();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelIsSelect) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.isSelect ? @color/textColorInColorView : @color/textColor
                    modelIsSelectTvConfigTextAndroidColorColorTextColorTvConfigTextGetResourcesGetColorR_colorTextColorViewTvConfigTextGetResourcesGetColorR_colorTextColor = getColorFromResource(tvConfigText, modelIsSelect ? R.color.textColorInColorView : R.color.textColor);
                    // read model.isSelect ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    modelIsSelectTvConfigTextAndroidDrawableDrawableTvConfigTextContextTvConfigTextGetContextDrawableShapeChannelSelBgTvConfigTextContextDrawableShapeWhite = modelIsSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConfigText.getContext(), R.drawable.shape_channel_sel_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConfigText.getContext(), R.drawable.shape_white);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                // Points slot 0 at the current model's title, or clears it when the model is null,
                // so an old model's title no longer rebinds.
                updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
        }
        // For a child row isParent is neither read nor watched here, because its value cannot
        // change the outcome below.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.isParent
                    modelIsParent = model.isParent;
                }
            // Watches isParent in slot 1, so set() calls on it reach onChangeModelIsParent.
            updateRegistration(1, modelIsParent);


                if (modelIsParent != null) {
                    // read model.isParent.get()
                    modelIsParentGet = modelIsParent.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read !model.isChild ? model.isParent.get() : false
                modelIsParentGet = modelIsChild ? modelIsParentGet : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(modelIsParentGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !model.isChild ? model.isParent.get() : false ? View.VISIBLE : View.GONE
                modelIsParentViewGONEViewVISIBLE = ((modelIsParentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the sub-item block only for a parent row that is not a child; any other case
            // hides it without keeping its space.
            this.llConfigHaveSub.setVisibility(modelIsParentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfigText, modelIsSelectTvConfigTextAndroidDrawableDrawableTvConfigTextContextTvConfigTextGetContextDrawableShapeChannelSelBgTvConfigTextContextDrawableShapeWhite);
            // Hands the already resolved color int to the project's BindingCustomAttrs adapter,
            // not a resource id.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvConfigText, modelIsSelectTvConfigTextAndroidColorColorTextColorTvConfigTextGetResourcesGetColorR_colorTextColorViewTvConfigTextGetResourcesGetColorR_colorTextColor);
            // A null model leaves modelTitleValueGet null, which clears the value text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfigValue, modelTitleValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only 0x1, 0x4 or 0x8 refresh the title text, so selection changes alone never
            // rewrite it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfigText, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.isParent
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a FaceGroupSelectionItemViewModel to a swipe-menu row made of a left icon, centre text,
 * right icon and a checkbox. setData stores the model and sets dirty bit 0x100. executeBindings
 * reads eight observables from the model and its viewStatus and registers each under a local id
 * from 0 to 7. When one of them reports a change, onFieldChange sets that id's own bit, from 0x1
 * up to 0x80, and a rebind follows. executeBindings then takes and clears the flags under the
 * lock, re-reads only the sources whose bit, the data bit or the invalidate-all bit 0x200 is set,
 * and writes those values into the views. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * The view fields such as checkboxRightIcon and the mData field come from the superclass; this
 * class adds the dirty-flag bookkeeping and the code that copies model values into those views.
 */
public class LayoutFacegroupselectionitemBindingImpl extends LayoutFacegroupselectionitemBinding {

    /**
     * Null here means the row's layout resolves no included layouts of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 5 to 9 hold the
     * content ConstraintLayout and four guidelines, and slots 0 to 4 are left for the views that
     * carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 5);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 9);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, indexes 0 to 9, which the
     * private constructor casts slot by slot into the typed view fields.
     */
    public LayoutFacegroupselectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFacegroupselectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may register, matching local ids 0
        // to 7 in onFieldChange and updateRegistration. Slot 0, the EasySwipeMenuLayout root, is
        // kept here as mboundView0 and not passed up.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once the bindings array is built, and setRootTag
        // then marks the root with this binding.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterContent.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, because bit 0x200 falls
        // inside every mask tested there.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces the all-ones starting value with the single bit 0x200. Each mask in executeBindings
     * (0x301, 0x302, 0x304, 0x308, 0x310, 0x320, 0x340, 0x380) includes 0x200, so every source is
     * re-read and every view rewritten. For example, 0x200 & 0x310 = 0x200, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, including straight after construction or
     * invalidateAll, until executeBindings zeroes the flags.
     */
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
     * Only BR.data is accepted; any other id returns false, so a caller can tell the variable does
     * not belong to this layout. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every read mask, so a new model makes all eight observables be looked
     * up again and their registrations move to the new model's objects. A null model is allowed:
     * the lookups yield null, the registrations are dropped, and the views get 0, false or null
     * values.
     */
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 is the centre
     * text, 1 and 2 are the right and left icon resources, 3 is the checked state, and 4 to 7 are
     * the checkbox, right icon, left icon and text visibilities. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserTvCenterContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeDataObserIvRightIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataObserIvLeftIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataViewStatusObserCheckboxRightChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserCheckboxRightIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataViewStatusObserIvRightIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataViewStatusObserTvCenterContentVisiblity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id an ObservableField, ObservableInt or
     * ObservableBoolean reports when its value changes. It sets the matching bit and returns true
     * so a rebind is scheduled. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeDataObserTvCenterContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvRightIconRes(androidx.databinding.ObservableInt DataObserIvRightIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvLeftIconRes(androidx.databinding.ObservableInt DataObserIvLeftIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives both the checkbox's drawable and its checked state.
     */
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(androidx.databinding.ObservableBoolean DataViewStatusObserCheckboxRightChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserIvRightIconVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(androidx.databinding.ObservableInt DataViewStatusObserTvCenterContentVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives while the views are
     * being written sets new bits and leads to another pass, instead of being wiped out by this
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null. Visibilities then become
        // 0, which is View.VISIBLE, icon resources become 0, the text becomes null and the
        // checkbox is unchecked.
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusObserCheckboxRightIconVisiblity = null;
        int dataObserIvRightIconResGet = 0;
        androidx.databinding.ObservableInt dataViewStatusObserIvRightIconVisiblity = null;
        boolean dataViewStatusObserCheckboxRightCheckedGet = false;
        int checkboxRightIconDrawableRes = 0;
        int dataViewStatusObserIvLeftIconVisiblityGet = 0;
        androidx.databinding.ObservableInt dataViewStatusObserTvCenterContentVisiblity = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataObserTvCenterContent = null;
        android.text.SpannableStringBuilder dataObserTvCenterContentGet = null;
        int dataObserIvLeftIconResGet = 0;
        int dataViewStatusObserIvRightIconVisiblityGet = 0;
        androidx.databinding.ObservableInt dataViewStatusObserIvLeftIconVisiblity = null;
        int dataViewStatusObserCheckboxRightIconVisiblityGet = 0;
        android.graphics.drawable.Drawable checkboxRightIconDrawable = null;
        androidx.databinding.ObservableInt dataObserIvRightIconRes = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel data = mData;
        androidx.databinding.ObservableInt dataObserIvLeftIconRes = null;
        int dataViewStatusObserTvCenterContentVisiblityGet = 0;
        androidx.databinding.ObservableBoolean dataViewStatusObserCheckboxRightChecked = null;

        // 0x3ff covers all ten bits from 0x1 to 0x200, so any pending change enters the read
        // phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the text bit 0x1 plus the data bit 0x100 plus the invalidate bit
            // 0x200. After setData alone the flags are 0x100, and 0x100 & 0x301 = 0x100, so the
            // text is read again.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (data != null) {
                            // read data.obserTvCenterContent
                            dataObserTvCenterContent = data.obserTvCenterContent;
                        }
                        // Moves the slot-0 listener to the model's current text observable, or
                        // removes it when that is null, so that later changes reach onFieldChange
                        // case 0.
                        updateRegistration(0, dataObserTvCenterContent);


                        if (dataObserTvCenterContent != null) {
                            // read data.obserTvCenterContent.get()
                            dataObserTvCenterContentGet = dataObserTvCenterContent.get();
                        }
            }
            // Mask 0x302: the right icon resource changed, or the model or everything was
            // invalidated.
            if ((dirtyFlags & 0x302L) != 0) {


                        if (data != null) {
                            // read data.obserIvRightIconRes
                            dataObserIvRightIconRes = data.obserIvRightIconRes;
                        }
                        updateRegistration(1, dataObserIvRightIconRes);


                        if (dataObserIvRightIconRes != null) {
                            // read data.obserIvRightIconRes.get()
                            dataObserIvRightIconResGet = dataObserIvRightIconRes.get();
                        }
            }
            // Mask 0x304: the same rule for the left icon resource, local id 2.
            if ((dirtyFlags & 0x304L) != 0) {


                        if (data != null) {
                            // read data.obserIvLeftIconRes
                            dataObserIvLeftIconRes = data.obserIvLeftIconRes;
                        }
                        updateRegistration(2, dataObserIvLeftIconRes);


                        if (dataObserIvLeftIconRes != null) {
                            // read data.obserIvLeftIconRes.get()
                            dataObserIvLeftIconResGet = dataObserIvLeftIconRes.get();
                        }
            }
            // 0x3f8 gathers bits 0x8 to 0x80 with 0x300, so viewStatus is read once whenever any
            // of its five observables, the model or everything is dirty.
            if ((dirtyFlags & 0x3f8L) != 0) {


                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }

                // The checked value chooses both the checkbox's drawable, ic_select_on when true
                // and ic_select_off otherwise, loaded through AppCompatResources, and its checked
                // state. A missing observable counts as false and so shows ic_select_off.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (dataViewStatus != null) {
                            // read viewStatus.obserCheckboxRightChecked
                            dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                        }
                        updateRegistration(3, dataViewStatusObserCheckboxRightChecked);


                        if (dataViewStatusObserCheckboxRightChecked != null) {
                            // read viewStatus.obserCheckboxRightChecked.get()
                            dataViewStatusObserCheckboxRightCheckedGet = dataViewStatusObserCheckboxRightChecked.get();
                        }
                        if((dirtyFlags & 0x308L) != 0) {
                            if(dataViewStatusObserCheckboxRightCheckedGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read (viewStatus.obserCheckboxRightChecked.get()) ? (@drawable/ic_select_on) : (@drawable/ic_select_off)
                        checkboxRightIconDrawableRes = ((dataViewStatusObserCheckboxRightCheckedGet) ? (R.drawable.ic_select_on) : (R.drawable.ic_select_off));
                        // read AppCompatResources.getDrawable(checkboxRightIcon.getContext(), (viewStatus.obserCheckboxRightChecked.get()) ? (@drawable/ic_select_on) : (@drawable/ic_select_off))
                        checkboxRightIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxRightIcon.getContext(), checkboxRightIconDrawableRes);
                }
                // Mask 0x310 covers the checkbox visibility, local id 4.
                if ((dirtyFlags & 0x310L) != 0) {


                        if (dataViewStatus != null) {
                            // read viewStatus.obserCheckboxRightIconVisiblity
                            dataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus.obserCheckboxRightIconVisiblity;
                        }
                        updateRegistration(4, dataViewStatusObserCheckboxRightIconVisiblity);


                        if (dataViewStatusObserCheckboxRightIconVisiblity != null) {
                            // read viewStatus.obserCheckboxRightIconVisiblity.get()
                            dataViewStatusObserCheckboxRightIconVisiblityGet = dataViewStatusObserCheckboxRightIconVisiblity.get();
                        }
                }
                // Mask 0x320 covers the right icon visibility, local id 5.
                if ((dirtyFlags & 0x320L) != 0) {


                        if (dataViewStatus != null) {
                            // read viewStatus.obserIvRightIconVisiblity
                            dataViewStatusObserIvRightIconVisiblity = dataViewStatus.obserIvRightIconVisiblity;
                        }
                        updateRegistration(5, dataViewStatusObserIvRightIconVisiblity);


                        if (dataViewStatusObserIvRightIconVisiblity != null) {
                            // read viewStatus.obserIvRightIconVisiblity.get()
                            dataViewStatusObserIvRightIconVisiblityGet = dataViewStatusObserIvRightIconVisiblity.get();
                        }
                }
                // Mask 0x340 covers the left icon visibility, local id 6.
                if ((dirtyFlags & 0x340L) != 0) {


                        if (dataViewStatus != null) {
                            // read viewStatus.obserIvLeftIconVisiblity
                            dataViewStatusObserIvLeftIconVisiblity = dataViewStatus.obserIvLeftIconVisiblity;
                        }
                        updateRegistration(6, dataViewStatusObserIvLeftIconVisiblity);


                        if (dataViewStatusObserIvLeftIconVisiblity != null) {
                            // read viewStatus.obserIvLeftIconVisiblity.get()
                            dataViewStatusObserIvLeftIconVisiblityGet = dataViewStatusObserIvLeftIconVisiblity.get();
                        }
                }
                // Mask 0x380 covers the centre text visibility, local id 7.
                if ((dirtyFlags & 0x380L) != 0) {


                        if (dataViewStatus != null) {
                            // read viewStatus.obserTvCenterContentVisiblity
                            dataViewStatusObserTvCenterContentVisiblity = dataViewStatus.obserTvCenterContentVisiblity;
                        }
                        updateRegistration(7, dataViewStatusObserTvCenterContentVisiblity);


                        if (dataViewStatusObserTvCenterContentVisiblity != null) {
                            // read viewStatus.obserTvCenterContentVisiblity.get()
                            dataViewStatusObserTvCenterContentVisiblityGet = dataViewStatusObserTvCenterContentVisiblity.get();
                        }
                }
            }
        }
        // The write phase reuses each read mask, so a view is touched only when its own source,
        // the model or everything was dirty, and unchanged views are left alone.
        if ((dirtyFlags & 0x308L) != 0) {

            // The drawable chosen from the checked value is applied first, then the checked state
            // itself is pushed through CompoundButtonBindingAdapter.setChecked.
            this.checkboxRightIcon.setButtonDrawable(checkboxRightIconDrawable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View visibility
            // constants such as VISIBLE, INVISIBLE or GONE.
            this.checkboxRightIcon.setVisibility(dataViewStatusObserCheckboxRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The left icon is given as a resource id through
            // BindingCustomAttrs.setImageViewResource and is 0 when the model or its observable is
            // null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconResGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The right icon follows the same route with the value read under mask 0x302.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivRightIcon, dataObserIvRightIconResGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The span-bearing SpannableStringBuilder is handed to BindingCustomAttrs.setText and
            // is null when no text source is bound.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvCenterContent, dataObserTvCenterContentGet);
        }
    }
}

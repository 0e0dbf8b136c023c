/*
 * Binds one swipeable selection row to a SelectionItemViewModel: it shows icons, centre text and a
 * checkbox, sets their visibility, and controls whether the row can be swiped left. setData and
 * invalidateAll set dirty bits and request a rebind, and each observable reached through the model
 * or its viewStatus changes the bit 1 << id for its local field id (0 to 9). executeBindings takes
 * and clears those bits under the lock, reads and re-registers only the groups that are dirty, and
 * then pushes the values to the views. The checkbox is bound both ways: an inverse listener copies
 * user toggles back into viewStatus.obserCheckboxRightChecked, and that change then flows back
 * through field id 3.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutSelectionitemBindingImpl extends LayoutSelectionitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 6 to 11 of the array that
        // mapBindings fills; slots 0 to 5 are the tagged views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 9);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 10);
        sViewsWithIds.put(R.id.swip_delete, 11);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxRightIconandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes on the view side, for example from a user
        // tap. Each link in data.viewStatus.obserCheckboxRightChecked is null-checked, so no write
        // happens while any of them is missing. A successful set() notifies field id 3, which sets
        // bit 0x8 and rebinds the button drawable.
        @Override
        public void onChange() {
            // writes the checkbox state back to data.viewStatus.obserCheckboxRightChecked
            boolean checked = checkboxRightIcon.isChecked();
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
            if (data != null) {
                com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus viewStatus = data.viewStatus;
                if (viewStatus != null) {
                    androidx.databinding.ObservableBoolean obserCheckboxRightChecked = viewStatus.obserCheckboxRightChecked;
                    if (obserCheckboxRightChecked != null) {
                        obserCheckboxRightChecked.set(checked);
                    }
                }
            }
        }
    };

    public LayoutSelectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the total number of slots, and it must cover the highest index in
        // sViewsWithIds (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable fields, ids 0 to 9, that onFieldChange and
        // updateRegistration use. The casts index the bindings array in the order of the
        // superclass constructor's parameters, so reordering either one mis-assigns views.
        super(bindingComponent, root, 10
            , (CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that data binding uses to find bound views during mapping, so they are
        // not left on the views.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.tvCenterContent.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which is also the only time the checkbox listeners are
        // installed (bit 0x800).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every group mask in
                // executeBindings includes 0x800; for example, 0x800 & 0xc01 = 0x800, which is
                // non-zero, so every read and every view write runs.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work is decided only by this binding's own
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x400 appears in every group mask, so a new model makes executeBindings re-read
            // every field and move every observable registration to the new model's objects.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings; each
        // case maps id n to dirty bit 1 << n, for example id 3 to 0x8 and id 9 to 0x200.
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
            case 8 :
                return onChangeDataViewStatusObserVisiblitySwipDeleted((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataViewStatusObserCanLeftSwip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserTvCenterContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        // Only BR._all marks the field dirty, which is the id that set() on ObservableField,
        // ObservableInt and ObservableBoolean reports; any other fieldId returns false and
        // triggers no rebind.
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
    private boolean onChangeDataViewStatusObserVisiblitySwipDeleted(androidx.databinding.ObservableInt DataViewStatusObserVisiblitySwipDeleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCanLeftSwip(androidx.databinding.ObservableBoolean DataViewStatusObserCanLeftSwip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent = null;
        android.text.SpannableStringBuilder dataObserTvCenterContentGet = null;
        int DataViewStatusObserCheckboxRightIconVisiblityGet = 0;
        int DataViewStatusObserIvRightIconVisiblityGet = 0;
        int DataViewStatusObserIvLeftIconVisiblityGet = 0;
        androidx.databinding.ObservableInt DataObserIvRightIconRes = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
        androidx.databinding.ObservableInt DataViewStatusObserIvRightIconVisiblity = null;
        androidx.databinding.ObservableInt DataObserIvLeftIconRes = null;
        androidx.databinding.ObservableBoolean DataViewStatusObserCheckboxRightChecked = null;
        int DataObserIvRightIconResGet = 0;
        int DataViewStatusObserTvCenterContentVisiblityGet = 0;
        boolean dataViewStatusObserCanLeftSwipGet = false;
        Drawable checkboxRightIconButtonDrawable = null;
        int DataViewStatusObserVisiblitySwipDeletedGet = 0;
        androidx.databinding.ObservableBoolean DataViewStatusObserCanLeftSwip = null;
        int DataObserIvLeftIconResGet = 0;
        androidx.databinding.ObservableInt DataViewStatusObserCheckboxRightIconVisiblity = null;
        androidx.databinding.ObservableInt DataViewStatusObserTvCenterContentVisiblity = null;
        androidx.databinding.ObservableInt DataViewStatusObserVisiblitySwipDeleted = null;
        boolean viewStatusObserCheckboxRightChecked = false;
        androidx.databinding.ObservableInt DataViewStatusObserIvLeftIconVisiblity = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus viewStatus = null;

        // 0xfff covers bits 0 to 11: the ten field bits, the model bit 0x400 and the invalidate
        // bit 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask is its own field bit plus 0x400 and 0x800; here 0x1 | 0x400 | 0x800
            // = 0xc01 guards the centre text.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (data != null) {
                        // read Data.obserTvCenterContent
                        DataObserTvCenterContent = data.obserTvCenterContent;
                    }
                // Moves the listener for slot 0 onto whichever observable the current model holds;
                // passing null, when there is no model, drops the old registration, so a previous
                // model's changes stop reaching this row.
                updateRegistration(0, DataObserTvCenterContent);


                    if (DataObserTvCenterContent != null) {
                        // read Data.obserTvCenterContent.get()
                        dataObserTvCenterContentGet = DataObserTvCenterContent.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (data != null) {
                        // read Data.obserIvRightIconRes
                        DataObserIvRightIconRes = data.obserIvRightIconRes;
                    }
                updateRegistration(1, DataObserIvRightIconRes);


                    if (DataObserIvRightIconRes != null) {
                        // read Data.obserIvRightIconRes.get()
                        DataObserIvRightIconResGet = DataObserIvRightIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (data != null) {
                        // read Data.obserIvLeftIconRes
                        DataObserIvLeftIconRes = data.obserIvLeftIconRes;
                    }
                updateRegistration(2, DataObserIvLeftIconRes);


                    if (DataObserIvLeftIconRes != null) {
                        // read Data.obserIvLeftIconRes.get()
                        DataObserIvLeftIconResGet = DataObserIvLeftIconRes.get();
                    }
            }
            // 0xff8 is bits 3 to 11, every value that lives under viewStatus plus model or full
            // invalidation; viewStatus is read once here and shared by the six groups below.
            if ((dirtyFlags & 0xff8L) != 0) {

                    if (data != null) {
                        // read Data.ViewStatus
                        viewStatus = data.viewStatus;
                    }


                    if ((dirtyFlags & 0xc08L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserCheckboxRightChecked
                                DataViewStatusObserCheckboxRightChecked = viewStatus.obserCheckboxRightChecked;
                            }
                        updateRegistration(3, DataViewStatusObserCheckboxRightChecked);


                            if (DataViewStatusObserCheckboxRightChecked != null) {
                                // read Data.ViewStatus.obserCheckboxRightChecked.get()
                                viewStatusObserCheckboxRightChecked = DataViewStatusObserCheckboxRightChecked.get();
                            }
                        if((dirtyFlags & 0xc08L) != 0) {
                            if(viewStatusObserCheckboxRightChecked) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // The drawable follows the checked value; for example, a true value from
                        // the observable gives ic_select_on, while false or a missing observable
                        // gives ic_select_off.
                        checkboxRightIconButtonDrawable = ((viewStatusObserCheckboxRightChecked) ? (AppCompatResources.getDrawable(checkboxRightIcon.getContext(), R.drawable.ic_select_on)) : (AppCompatResources.getDrawable(checkboxRightIcon.getContext(), R.drawable.ic_select_off)));
                    }
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserCheckboxRightIconVisiblity
                                DataViewStatusObserCheckboxRightIconVisiblity = viewStatus.obserCheckboxRightIconVisiblity;
                            }
                        updateRegistration(4, DataViewStatusObserCheckboxRightIconVisiblity);


                            if (DataViewStatusObserCheckboxRightIconVisiblity != null) {
                                // read Data.ViewStatus.obserCheckboxRightIconVisiblity.get()
                                DataViewStatusObserCheckboxRightIconVisiblityGet = DataViewStatusObserCheckboxRightIconVisiblity.get();
                            }
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserIvRightIconVisiblity
                                DataViewStatusObserIvRightIconVisiblity = viewStatus.obserIvRightIconVisiblity;
                            }
                        updateRegistration(5, DataViewStatusObserIvRightIconVisiblity);


                            if (DataViewStatusObserIvRightIconVisiblity != null) {
                                // read Data.ViewStatus.obserIvRightIconVisiblity.get()
                                DataViewStatusObserIvRightIconVisiblityGet = DataViewStatusObserIvRightIconVisiblity.get();
                            }
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserIvLeftIconVisiblity
                                DataViewStatusObserIvLeftIconVisiblity = viewStatus.obserIvLeftIconVisiblity;
                            }
                        updateRegistration(6, DataViewStatusObserIvLeftIconVisiblity);


                            if (DataViewStatusObserIvLeftIconVisiblity != null) {
                                // read Data.ViewStatus.obserIvLeftIconVisiblity.get()
                                DataViewStatusObserIvLeftIconVisiblityGet = DataViewStatusObserIvLeftIconVisiblity.get();
                            }
                    }
                    if ((dirtyFlags & 0xc80L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserTvCenterContentVisiblity
                                DataViewStatusObserTvCenterContentVisiblity = viewStatus.obserTvCenterContentVisiblity;
                            }
                        updateRegistration(7, DataViewStatusObserTvCenterContentVisiblity);


                            if (DataViewStatusObserTvCenterContentVisiblity != null) {
                                // read Data.ViewStatus.obserTvCenterContentVisiblity.get()
                                DataViewStatusObserTvCenterContentVisiblityGet = DataViewStatusObserTvCenterContentVisiblity.get();
                            }
                    }
                    // 0xd00 = 0x100 | 0x400 | 0x800, the swipe-delete visibility group; 0xe00
                    // below is 0x200 | 0x400 | 0x800 for the swipe-enable flag.
                    if ((dirtyFlags & 0xd00L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserVisiblitySwipDeleted
                                DataViewStatusObserVisiblitySwipDeleted = viewStatus.obserVisiblitySwipDeleted;
                            }
                        updateRegistration(8, DataViewStatusObserVisiblitySwipDeleted);


                            if (DataViewStatusObserVisiblitySwipDeleted != null) {
                                // read Data.ViewStatus.obserVisiblitySwipDeleted.get()
                                DataViewStatusObserVisiblitySwipDeletedGet = DataViewStatusObserVisiblitySwipDeleted.get();
                            }
                    }
                    if ((dirtyFlags & 0xe00L) != 0) {

                            if (viewStatus != null) {
                                // read Data.ViewStatus.obserCanLeftSwip
                                DataViewStatusObserCanLeftSwip = viewStatus.obserCanLeftSwip;
                            }
                        updateRegistration(9, DataViewStatusObserCanLeftSwip);


                            if (DataViewStatusObserCanLeftSwip != null) {
                                // read Data.ViewStatus.obserCanLeftSwip.get()
                                dataViewStatusObserCanLeftSwipGet = DataViewStatusObserCanLeftSwip.get();
                            }
                    }
            }
        }
        // View writes run only after all reads, each guarded by the same mask as its read, so a
        // view whose group is clean keeps its current state.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.checkboxRightIcon.setButtonDrawable(checkboxRightIconButtonDrawable);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value
            // differs, so a value that came from the inverse listener does not bounce back into
            // another change event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, viewStatusObserCheckboxRightChecked);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Installed only under 0x800, so once per invalidateAll; the plain
            // OnCheckedChangeListener slot is null and only the inverse listener observes toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRightIcon, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxRightIconandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The ints are passed straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE; a missing observable leaves 0, which is View.VISIBLE.
            this.checkboxRightIcon.setVisibility(DataViewStatusObserCheckboxRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // When the model or its obserIvLeftIconRes is null, 0 is passed as the resource value.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivLeftIcon, DataObserIvLeftIconResGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.ivLeftIcon.setVisibility(DataViewStatusObserIvLeftIconVisiblityGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivRightIcon, DataObserIvRightIconResGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivRightIcon.setVisibility(DataViewStatusObserIvRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // A missing model, viewStatus or obserCanLeftSwip passes false here.
            this.mboundView0.setCanLeftSwipe(dataViewStatusObserCanLeftSwipGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.rightMenu.setVisibility(DataViewStatusObserVisiblitySwipDeletedGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.tvCenterContent.setVisibility(DataViewStatusObserTvCenterContentVisiblityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The text passed here is null when the model or its obserTvCenterContent is missing,
            // or when the field holds null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvCenterContent, dataObserTvCenterContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

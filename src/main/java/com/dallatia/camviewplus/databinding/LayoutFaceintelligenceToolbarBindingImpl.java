/*
 * Keeps one toolbar item view in step with a FaceIntelligenceToolbarItemViewModel. The ImageView's
 * selected state follows data.viewStatus.obserSelected, and its image resource follows
 * data.viewStatus.obserImage. setData, invalidateAll and the two observable handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites just the view properties whose bits are set. Local slots 0 and 1 tie
 * each registered observable to its handler through onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;

public class LayoutFaceintelligenceToolbarBindingImpl extends LayoutFaceintelligenceToolbarBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutFaceintelligenceToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two views of the layout into bindings: index 0 is the ConstraintLayout root and
        // index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration, one for obserSelected
        // and one for obserImage.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the view has been found, its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the model state, or the defaults false and 0
        // when no data is set, without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside both masks 0xd and 0xe in
                // executeBindings, so the next pass rewrites both the selected state and the
                // image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6: binding variable id of "data"
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel) variable);
        }
        else {
            // An unknown variable id is not handled here, and false reports that back to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 matches both masks 0xd and 0xe, so a new model re-reads both observables and
            // moves the slot registrations to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for obserSelected and 1 for
        // obserImage. Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-observable change (BR._all) marks bit 0x1. Returning true lets the caller
     * schedule a rebind, while false ignores the event.
     */
    private boolean onChangeDataViewStatusObserSelected(androidx.databinding.ObservableBoolean DataViewStatusObserSelected, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the image observable and marks bit 0x2.
     */
    private boolean onChangeDataViewStatusObserImage(androidx.databinding.ObservableInt DataViewStatusObserImage, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel data = mData;
        boolean dataViewStatusObserSelected = false;
        int dataViewStatusObserImage = 0;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableBoolean dataViewStatusObserSelectedAndroidDatabindingObservableObservableBooleanDataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusObserImageAndroidDatabindingObservableObservableIntDataViewStatus = null;

        // 0xf covers all four bits. data.viewStatus is read whenever any of them is set, and a
        // null data leaves it null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // 0xd = 0x1|0x4|0x8, so the selected value is re-read for its own change, a new
                // model or invalidateAll. Example: an obserSelected change sets 0x1; 0x1 & 0xd is
                // nonzero but 0x1 & 0xe is zero, so only setSelected runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserSelected
                            dataViewStatusObserSelectedAndroidDatabindingObservableObservableBooleanDataViewStatus = dataViewStatus.obserSelected;
                        }
                        // Slot 0 now follows the current observable. When data or viewStatus is
                        // null the observable is null, and the selected value stays false.
                        updateRegistration(0, dataViewStatusObserSelectedAndroidDatabindingObservableObservableBooleanDataViewStatus);


                        if (dataViewStatusObserSelectedAndroidDatabindingObservableObservableBooleanDataViewStatus != null) {
                            // read data.viewStatus.obserSelected.get()
                            dataViewStatusObserSelected = dataViewStatusObserSelectedAndroidDatabindingObservableObservableBooleanDataViewStatus.get();
                        }
                }
                // 0xe = 0x2|0x4|0x8. Without an observable, the resource id passed on stays 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserImage
                            dataViewStatusObserImageAndroidDatabindingObservableObservableIntDataViewStatus = dataViewStatus.obserImage;
                        }
                        updateRegistration(1, dataViewStatusObserImageAndroidDatabindingObservableObservableIntDataViewStatus);


                        if (dataViewStatusObserImageAndroidDatabindingObservableObservableIntDataViewStatus != null) {
                            // read data.viewStatus.obserImage.get()
                            dataViewStatusObserImage = dataViewStatusObserImageAndroidDatabindingObservableObservableIntDataViewStatus.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // All writes come after all reads, and each write uses the same mask as its read, so a
            // view property is touched only when its value was recomputed.
            this.mboundView1.setSelected(dataViewStatusObserSelected);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingCustomAttrs.setImageViewResource(this.mboundView1, dataViewStatusObserImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserSelected
        flag 1 (0x2L): data.viewStatus.obserImage
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}

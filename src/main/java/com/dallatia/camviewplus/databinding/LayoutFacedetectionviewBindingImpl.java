/*
 * Binds a face-detection layout to a FaceDetectionViewModel. The view model's viewStatus holds
 * three observables: a notice string, a light-selected boolean and a notice visibility int. These
 * drive the notice TextView and the light button, while three click listeners forward button taps
 * to the view model's onPhoto, onLight and onChangeFace. Each change sets a bit in mDirtyFlags
 * under the object's lock and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears the flags, then re-reads and re-applies just the parts whose masks match the set
 * bits. onFieldChange sets the bits for the three observables, and setViewModel sets the bit that
 * refreshes everything derived from the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutFacedetectionviewBindingImpl extends LayoutFacedetectionviewBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the surface view into slot 5 of the bindings array by its id, so the constructor
        // can cast and pass it on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facedetectionview_surface, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Notice TextView from slot 4; its visibility and text follow the notice observables in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnPhotoAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind that has a view model and is then
     * re-pointed at each new view model through setValue instead of being recreated.
     */
    private OnClickListenerImpl1 mViewModelOnLightAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnChangeFaceAndroidViewViewOnClickListener;

    /**
     * Scans root for 6 views (slots 0 to 5) using the include and id tables, then hands the array
     * to the private constructor.
     */
    public LayoutFacedetectionviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacedetectionviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register, matching local field ids 0
        // to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags used while mapping the views are cleared once the views have been located.
        this.facedetectionviewChangeface.setTag(null);
        this.facedetectionviewLight.setTag(null);
        this.facedetectionviewTakephoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks every part dirty and schedules the first bind, so the views are filled even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c, 0x18) contains it. Assigning it alone is therefore enough to
                // refresh every part.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves nothing changed and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks, so a new view model refreshes the
            // text, visibility, light selection and all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the notice
        // text, 1 light selected, 2 notice visibility. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserLightSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserNoticeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelViewStatusObserNoticeText, int fieldId) {
        // Only BR._all sets the bit. Returning true lets the base class request a rebind, while
        // false leaves the view untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLightSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLightSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeVisibility(androidx.databinding.ObservableInt ViewModelViewStatusObserNoticeVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the bind sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStatusObserNoticeTextGet = null;
        int viewModelViewStatusObserNoticeVisibilityGet = 0;
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel = mViewModel;
        boolean viewModelViewStatusObserLightSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewStatusObserNoticeText = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserLightSelected = null;
        android.view.View.OnClickListener viewModelOnLightAndroidViewViewOnClickListener = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableInt viewModelViewStatusObserNoticeVisibility = null;
        android.view.View.OnClickListener viewModelOnChangeFaceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPhotoAndroidViewViewOnClickListener = null;

        // 0x1f covers every bit; the reads below run only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model, viewStatus stays null and every value keeps its default:
                // null text, visibility 0, not selected and null listeners.
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

            // Entered for the notice-text bit 0x1, a new view model 0x8 or invalidate-all 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.viewStatus.obserNoticeText
                viewModelViewStatusObserNoticeText = null;
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserNoticeText
                    viewModelViewStatusObserNoticeText = viewModelViewStatus.obserNoticeText;
                }

                // Registers the observable as local field 0 so its changes reach onFieldChange.
                // Passing null drops the previous registration, so a replaced observable no longer
                // triggers rebinds.
                updateRegistration(0, viewModelViewStatusObserNoticeText);


                if (viewModelViewStatusObserNoticeText != null) {
                    // read viewModel.viewStatus.obserNoticeText.get()
                    viewModelViewStatusObserNoticeTextGet = viewModelViewStatusObserNoticeText.get();
                }
            }
            // Entered for bit 0x2, 0x8 or 0x10; works like the notice-text block but as local
            // field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.viewStatus.obserLightSelected
                viewModelViewStatusObserLightSelected = null;
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserLightSelected
                    viewModelViewStatusObserLightSelected = viewModelViewStatus.obserLightSelected;
                }

                updateRegistration(1, viewModelViewStatusObserLightSelected);


                if (viewModelViewStatusObserLightSelected != null) {
                    // read viewModel.viewStatus.obserLightSelected.get()
                    viewModelViewStatusObserLightSelectedGet = viewModelViewStatusObserLightSelected.get();
                }
            }
            // Entered for bit 0x4, 0x8 or 0x10; registered as local field 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.viewStatus.obserNoticeVisibility
                viewModelViewStatusObserNoticeVisibility = null;
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserNoticeVisibility
                    viewModelViewStatusObserNoticeVisibility = viewModelViewStatus.obserNoticeVisibility;
                }

                updateRegistration(2, viewModelViewStatusObserNoticeVisibility);


                // If the observable is absent, the visibility stays 0, which equals View.VISIBLE.
                if (viewModelViewStatusObserNoticeVisibility != null) {
                    // read viewModel.viewStatus.obserNoticeVisibility.get()
                    viewModelViewStatusObserNoticeVisibilityGet = viewModelViewStatusObserNoticeVisibility.get();
                }
            }

            // Listeners depend only on the view model itself, so they are rebuilt on bit 0x8 or
            // 0x10 alone, not when an observable fires.
            if ((dirtyFlags & 0x18L) != 0) {
                // When the view model is null, all three listeners stay null.
                if (viewModel != null) {
                    // reuse the cached listener stubs, rebound to the current view model
                    viewModelOnPhotoAndroidViewViewOnClickListener = (((mViewModelOnPhotoAndroidViewViewOnClickListener == null) ? (mViewModelOnPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnLightAndroidViewViewOnClickListener = (((mViewModelOnLightAndroidViewViewOnClickListener == null) ? (mViewModelOnLightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnLightAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnChangeFaceAndroidViewViewOnClickListener = (((mViewModelOnChangeFaceAndroidViewViewOnClickListener == null) ? (mViewModelOnChangeFaceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnChangeFaceAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // Null listeners set here remove click handling from the three buttons when there is no
        // view model.
        if ((dirtyFlags & 0x18L) != 0) {

                this.facedetectionviewChangeface.setOnClickListener(viewModelOnChangeFaceAndroidViewViewOnClickListener);
                this.facedetectionviewLight.setOnClickListener(viewModelOnLightAndroidViewViewOnClickListener);
                this.facedetectionviewTakephoto.setOnClickListener(viewModelOnPhotoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.facedetectionviewLight.setSelected(viewModelViewStatusObserLightSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The int goes straight to setVisibility, so the view model must supply
                // View.VISIBLE, INVISIBLE or GONE.
                this.mboundView4.setVisibility(viewModelViewStatusObserNoticeVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Uses the binding adapter rather than calling setText directly; a null value
                // comes through when the observable or the view model is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewStatusObserNoticeTextGet);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * View model that onClick calls; replaced on each rebind by setValue.
             */
            private com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value;
            /**
             * Returns null for a null view model, so the caller installs no listener instead of
             * one whose onClick would dereference null.
             */
            public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // value is non-null whenever this listener is attached, because setValue only
                // returns this for a non-null view model.
                this.value.onPhoto(view); 
            }
        }
        /**
         * Same pattern as OnClickListenerImpl, forwarding taps to onLight.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value;
            public OnClickListenerImpl1 setValue(com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.onLight(view); 
            }
        }
        /**
         * Same pattern as OnClickListenerImpl, forwarding taps to onChangeFace.
         */
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value;
            public OnClickListenerImpl2 setValue(com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.onChangeFace(view); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserNoticeText
        flag 1 (0x2L): viewModel.viewStatus.obserLightSelected
        flag 2 (0x4L): viewModel.viewStatus.obserNoticeVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

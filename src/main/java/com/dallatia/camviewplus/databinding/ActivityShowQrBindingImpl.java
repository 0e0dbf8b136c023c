/*
 * Binds the QR-code screen's layout to a ShowQRViewModel. Three observable fields of the view
 * model (share tips text, QR bitmap and version text) are pushed into two text views and an image
 * view. A long press on the image is forwarded to the view model. Setters and change callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind; executeBindings later consumes
 * those bits and updates just the views whose inputs changed. The constructor calls invalidateAll
 * last, so the first pass binds everything, including the long-click listener.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityShowQrBindingImpl extends ActivityShowQrBinding implements com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to slots 4–6 of the bindings array so the constructor can hand
        // them to the base class; the include is typed as a plain View, not as a nested binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.guideline_2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback65;

    public ActivityShowQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 7-slot array: slot 0 is the root, slots
        // 1–3 are the views with bound expressions, and slots 4–6 are the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register, matching local field ids 0–2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.aboutIvQr.setTag(null);
        this.aboutTvSharePicTips.setTag(null);
        this.aboutTvVersionInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it, so any pending bits are replaced. Since
                // 0x10 lies inside every mask in executeBindings, all three views and the
                // long-click listener are rebound.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false, so the caller can tell the variable does not belong
        // to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.about.ShowQRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.about.ShowQRViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone rereads all three view-model values but does not reattach the
            // listener, because that check tests only 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that its viewModel property changed; this is
        // separate from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is share tips, 1 is
        // the QR bitmap and 2 is version info. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShareTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMQrBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelMVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShareTips(androidx.databinding.ObservableField<java.lang.String> ViewModelMShareTips, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty and return true; other
        // field ids are ignored and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMQrBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelMQrBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVersionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMVersionInfo, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMShareTipsGet = null;
        android.graphics.Bitmap viewModelMQrBitmapGet = null;
        java.lang.String viewModelMVersionInfoGet = null;
        com.dallatia.camviewplus.about.ShowQRViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the tips are reread on invalidate-all, on a new view
            // model or on a tips change. Example: after only the bitmap changed, the flags are
            // 0x2, so this block and the version block are skipped and only the image is set.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.mShareTips
                    androidx.databinding.ObservableField<java.lang.String> viewModelMShareTips = (viewModel != null) ? viewModel.mShareTips : null;
                    // Registering under id 0 replaces any observable held from an earlier view
                    // model, so the old field stops triggering rebinds. With a null view model the
                    // field and the text are both null.
                    updateRegistration(0, viewModelMShareTips);
                    viewModelMShareTipsGet = (viewModelMShareTips != null) ? viewModelMShareTips.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.mQrBitmap
                    androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelMQrBitmap = (viewModel != null) ? viewModel.mQrBitmap : null;
                    updateRegistration(1, viewModelMQrBitmap);
                    viewModelMQrBitmapGet = (viewModelMQrBitmap != null) ? viewModelMQrBitmap.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.mVersionInfo
                    androidx.databinding.ObservableField<java.lang.String> viewModelMVersionInfo = (viewModel != null) ? viewModel.mVersionInfo : null;
                    updateRegistration(2, viewModelMVersionInfo);
                    viewModelMVersionInfoGet = (viewModelMVersionInfo != null) ? viewModelMVersionInfo.get() : null;
            }
        }
        // Only invalidateAll sets 0x10, so the listener is attached on full rebinds and not on
        // view-model or field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.aboutIvQr.setOnLongClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.aboutIvQr, viewModelMQrBitmapGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTvSharePicTips, viewModelMShareTipsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTvVersionInfo, viewModelMVersionInfoGet);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.about.ShowQRViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. With no view model this returns false, so the long press
        // is not consumed.
        if (viewModelJavaLangObjectNull) {


            return viewModel.onQrCodeLongClicked(callbackArg_0);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShareTips
        flag 1 (0x2L): viewModel.mQrBitmap
        flag 2 (0x4L): viewModel.mVersionInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

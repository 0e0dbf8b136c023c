/*
 * Keeps a face-thumbnail card in step with a FaceThumbnailsPagerViewModel. The model's bitmap
 * fills the first image and its time string fills the text. Its show-play flag shows or hides both
 * the play image and the text, and a click on the play image calls onPlay. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Bit 0x1 is the
 * show-play flag, 0x2 the time, 0x4 the bitmap, 0x8 a new view model and 0x10 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.dallatia.camviewplus.BR;

public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the four tagged
     * views, index 0 being the CardView root that becomes itemParent.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // State variables
    private long mDirtyFlags = -1L;

    public LayoutPagerThumbnailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for show-play, 1 for time and 2 for bitmap. These
        // numbers must match both the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (CardView) bindings[0]
            );
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind before any view model is set; with none, the bitmap and text
        // get null and the play image and text are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x10 already lies in every view
                // mask below and so covers any pending partial bits.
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
        // Only the pagerViewModel variable belongs to this layout; any other id returns false so a
        // caller can tell the variable was not applied.
        if (BR.pagerViewModel == variableId) {
            setPagerViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new view model re-reads bitmap, time and
            // show-play and moves their observers. The click listener, tied to 0x10 alone, is left
            // as is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pagerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot yields
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelViewStatusObserveShowPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePagerViewModelObserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelViewStatusObserveShowPlay(androidx.databinding.ObservableBoolean PagerViewModelViewStatusObserveShowPlay, int fieldId) {
        // Only the whole-object notification marks the value dirty; a change reported under any
        // other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(androidx.databinding.ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pagerViewModelObserTimeGet = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;
        int pagerViewModelViewStatusObserveShowPlayObserveShowPlayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.graphics.Bitmap> pagerViewModelObserBitmap = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        boolean pagerViewModelViewStatusObserveShowPlayGet = false;
        androidx.databinding.ObservableField<java.lang.String> pagerViewModelObserTime = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel.ViewStatus pagerViewModelViewStatus = null;
        androidx.databinding.ObservableBoolean pagerViewModelViewStatusObserveShowPlay = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full refresh, new view model or show-play change. For example,
            // observeShowPlay set to true raises 0x1, this block reads true, and both views get
            // View.VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.viewStatus
                        pagerViewModelViewStatus = pagerViewModel.viewStatus;
                    }

                    // Any null link in pagerViewModel.viewStatus.observeShowPlay leaves the flag
                    // false, which maps to View.GONE.
                    if (pagerViewModelViewStatus != null) {
                        // read pagerViewModel.viewStatus.observeShowPlay
                        pagerViewModelViewStatusObserveShowPlay = pagerViewModelViewStatus.observeShowPlay;
                    }
                    // Moves the slot-0 observer onto the current observable, dropping the old one;
                    // when the observable is null it only unregisters.
                    updateRegistration(0, pagerViewModelViewStatusObserveShowPlay);


                    if (pagerViewModelViewStatusObserveShowPlay != null) {
                        // read pagerViewModel.viewStatus.observeShowPlay.get()
                        pagerViewModelViewStatusObserveShowPlayGet = pagerViewModelViewStatusObserveShowPlay.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(pagerViewModelViewStatusObserveShowPlayGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
                    pagerViewModelViewStatusObserveShowPlayObserveShowPlayViewVISIBLEViewGONE = ((pagerViewModelViewStatusObserveShowPlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserTime
                        pagerViewModelObserTime = pagerViewModel.obserTime;
                    }
                    updateRegistration(1, pagerViewModelObserTime);


                    if (pagerViewModelObserTime != null) {
                        // read pagerViewModel.obserTime.get()
                        pagerViewModelObserTimeGet = pagerViewModelObserTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserBitmap
                        pagerViewModelObserBitmap = pagerViewModel.obserBitmap;
                    }
                    updateRegistration(2, pagerViewModelObserBitmap);


                    if (pagerViewModelObserBitmap != null) {
                        // read pagerViewModel.obserBitmap.get()
                        pagerViewModelObserBitmapGet = pagerViewModelObserBitmap.get();
                    }
            }
        }
        // Example: obserBitmap.set(b) raises only 0x4, so this block runs while the visibility
        // (0x19) and text (0x1a) steps are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.mboundView1, pagerViewModelObserBitmapGet);
        }
        // The click listener is attached only on a full refresh; because it reads mPagerViewModel
        // at click time, swapping the view model needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The play image and the time text share one visibility value, so they are always
            // shown or hidden together.
            this.mboundView2.setVisibility(pagerViewModelViewStatusObserveShowPlayObserveShowPlayViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(pagerViewModelViewStatusObserveShowPlayObserveShowPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pagerViewModelObserTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;



        // The view model was copied into a local once, so a concurrent setPagerViewModel cannot
        // null it between this check and the call; with no model, a click does nothing. sourceId
        // is not checked since 1 is the only callback id.
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {


            pagerViewModel.onPlay();
        }
    }
}

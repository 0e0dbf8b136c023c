/*
 * Binds a cast-screen toolbar to a click listener and a view model, showing the model's
 * obserUnselectedCount as text. Setters and observable changes OR bits into mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, then updates only
 * the views whose bits were set. Six click wrappers, each with its own source id, are attached
 * once and route every tap through _internalCallbackOnClick to the matching LiveToolClickListener
 * method. The listener is read at click time, so replacing it needs no view update.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements the callback listener so that one method, switching on a source id, can serve all six
 * click wrappers.
 */
public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8–17 of the bindings array; these views are only exposed to the
        // base class and take no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_menu, 8);
        sViewsWithIds.put(R.id.iv_stream, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ic_store, 12);
        sViewsWithIds.put(R.id.fl_cast, 13);
        sViewsWithIds.put(R.id.cast_btn, 14);
        sViewsWithIds.put(R.id.iv_proportion, 15);
        sViewsWithIds.put(R.id.tv_title_next, 16);
        sViewsWithIds.put(R.id.iv_title_next, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 of the bindings array; it is the only view whose content executeBindings sets, the
     * unselected count text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Six wrappers built once in the constructor; executeBindings attaches them to the six frame
     * layouts when flag 0x8 is set.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ToolbarLayoutCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots (0–17): slots 0–7 hold views that carry bindings, and slots 8–17 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; slot 0 is the
        // ObservableInt registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.mediarouter.app.MediaRouteButton) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Resets the tags on the bound views once they have been placed in the bindings array, so
        // they no longer carry binding tags.
        this.flFling.setTag(null);
        this.flProportion.setTag(null);
        this.flStore.setTag(null);
        this.flStream.setTag(null);
        this.flTitleMenu.setTag(null);
        this.flTitleNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Source ids 1–6 pair with cases 1–6 in _internalCallbackOnClick: 1 menu, 2 stream, 3
        // store, 4 fling, 5 proportion, 6 favor.
        mCallback33 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass so that listeners and text are set before the view is
        // first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just 0x8;
                // because 0x8 falls in both the 0x8 and 0xd masks, the next pass sets listeners
                // and recomputes the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from a setter, an observable change
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than the two handled here; a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.live.LiveToolClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveToolClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so the rebind this requests changes no view;
            // taps still reach the new listener because each tap reads mClickListener afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next pass re-reads the model and rewrites the
            // count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids report no change, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // Only a change reported for the whole observable (BR._all) marks flag 0x1; the method
        // returns false for other field ids, and no flag is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so changes arriving during the pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserUnselectedCountGet = null;
        com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        boolean viewModelIsNull = false;
        java.lang.String javaLangStringValueViewModelObserUnselectedCountGet = null;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;

        // 0xd combines 0x1 (count changed), 0x4 (model replaced) and 0x8 (full refresh); any of
        // these calls for the text to be rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {

                // viewModel == null
                viewModelIsNull = (viewModel) == (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsNull) {
                        // 0x20 and 0x10 record which branch of the null test was taken, so the
                        // steps below run only what that branch needs.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // With a model whose obserUnselectedCount field is null, the count falls back to 0
                // below, so the text shows "0".
                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Points watch slot 0 at the current ObservableInt, so its later changes come back
                // through onFieldChange with local field 0.
                updateRegistration(0, viewModelObserUnselectedCount);

                // read String.valueOf(viewModel.obserUnselectedCount.get())
                javaLangStringValueViewModelObserUnselectedCountGet = java.lang.String.valueOf(viewModelObserUnselectedCount != null ? viewModelObserUnselectedCount.get() : 0);
        }


        if ((dirtyFlags & 0xdL) != 0) {

            // A null model gives an empty string rather than "0", so the field is blank until a
            // model is set.
            viewModelObserUnselectedCountGet = (viewModelIsNull) ? "" : javaLangStringValueViewModelObserUnselectedCountGet;
        }
        // Listeners depend on no variable, so they are attached only on a full refresh (0x8),
        // normally once after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flFling.setOnClickListener(mCallback33);
            this.flProportion.setOnClickListener(mCallback34);
            this.flStore.setOnClickListener(mCallback32);
            this.flStream.setOnClickListener(mCallback31);
            this.flTitleMenu.setOnClickListener(mCallback30);
            this.flTitleNext.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for the same 0xd mask, so the text is rewritten whenever the count, the model
            // or a full refresh is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObserUnselectedCountGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that was tapped; ids outside 1–6 fall to default and do
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A tap before setClickListener, or after it is set to null, is silently dropped.
                if (clickListenerJavaLangObjectNull) {

                    // Id 1 belongs to flTitleMenu.
                    clickListener.onClickMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Id 2 belongs to flStream.
                    clickListener.onClickStream();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Id 3 belongs to flStore.
                    clickListener.onClickStore();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Id 4 belongs to flFling.
                    clickListener.onClickFling();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Id 5 belongs to flProportion.
                    clickListener.onClickProportion();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveToolClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Id 6 belongs to flTitleNext, which triggers the favor action.
                    clickListener.onClickFavor();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel == null ? "" : String.valueOf(...) (false)
        flag 5 (0x20L): viewModel == null ? "" : String.valueOf(...) (true)
    flag mapping end*/
}

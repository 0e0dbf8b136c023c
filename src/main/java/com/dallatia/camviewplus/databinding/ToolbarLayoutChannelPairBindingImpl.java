/*
 * Binds the channel-pair toolbar to an AlarmInfoRepostiory, showing its obserUnselectedCount as
 * text in slot 1. setViewModel, changes to the watched ObservableInt and invalidateAll each OR a
 * bit into mDirtyFlags under a lock and ask for a rebind. executeBindings takes and clears those
 * bits, re-registers the count observable and rewrites the text. No click handling is wired here,
 * so the remaining views are only exposed to callers.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ToolbarLayoutChannelPairBindingImpl extends ToolbarLayoutChannelPairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2–9 of the bindings array; these views take no bound values.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_title_menu, 3);
        sViewsWithIds.put(R.id.iv_title_menu, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.fl_title_next, 8);
        sViewsWithIds.put(R.id.tv_title_save, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * Slot 1 is the only view this binding writes to, the unselected count text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ToolbarLayoutChannelPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots (0–9): slot 0 is the AppBarLayout root, slot 1 the count text, slots
        // 2–9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutChannelPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the ObservableInt watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the text is set before the view is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, which falls in the 0x7 mask and so
                // forces the text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run after any setter, observable change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            // Ids other than viewModel are rejected with false; a value of the wrong type fails at
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so replacing the model always rewrites the text on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // Marks flag 0x1 only when the whole observable is reported changed (BR._all); other field
        // ids return false and set nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes made during the pass
            // queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserUnselectedCountGet = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        boolean viewModelIsNull = false;
        java.lang.String javaLangStringValueViewModelObserUnselectedCountGet = null;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;

        // 0x7 combines 0x1 (count changed), 0x2 (model replaced) and 0x4 (full refresh).
        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel == null
                viewModelIsNull = (viewModel) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsNull) {
                        // 0x10 and 0x8 record the null-test result; only the non-null branch (0x8)
                        // reads the count.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Re-points watch slot 0 at the current ObservableInt so its changes return
                // through onFieldChange; a model whose field is null yields the text "0".
                updateRegistration(0, viewModelObserUnselectedCount);

                // read String.valueOf(viewModel.obserUnselectedCount.get())
                javaLangStringValueViewModelObserUnselectedCountGet = java.lang.String.valueOf(viewModelObserUnselectedCount != null ? viewModelObserUnselectedCount.get() : 0);
        }


        if ((dirtyFlags & 0x7L) != 0) {

            // A null model gives an empty string; a model whose count holds 5 gives "5".
            viewModelObserUnselectedCountGet = (viewModelIsNull) ? "" : javaLangStringValueViewModelObserUnselectedCountGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObserUnselectedCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel == null ? "" : String.valueOf(...) (false)
        flag 4 (0x10L): viewModel == null ? "" : String.valueOf(...) (true)
    flag mapping end*/
}

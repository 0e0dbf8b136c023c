/*
 * Binds the file screen layout to a FileViewModel and a click listener. It maps the inflated views
 * and an included toolbar binding, turns view model state into icons, visibility and listeners,
 * and routes icon taps back into the view model. Setters and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later snapshots those bits and updates
 * just the views whose inputs changed. The included toolbar binding shares this binding's
 * lifecycle owner, invalidation and pending-binding check.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.BaseAppProduct;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public class FileFragBindingImpl extends FileFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per mapped view; the root in slot 0 includes toolbar_layout, whose
        // binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Views that have an id but no binding expression get fixed slots: top_bar at 9 and
        // file_list at 10, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.file_list, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Five click callbacks, each carrying a source id that _internalCallbackOnClick switches on: 1
     * grid icon (mboundView2), 2 list icon (mboundView3), 3 select-all icon (mboundView4), 4 share
     * (mboundView6), 5 delete (mboundView7).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // listeners
    private com.dallatia.camviewplus.databinding.FileFragBindingImpl.OnTextChangedImpl mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Both listener wrappers are created lazily in executeBindings and then reused on later
     * rebinds; setValue only swaps the target they forward to.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FileFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FileFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: toolbar (0), isSelectAll (1), isLinearRv
        // (2) and the view model (3), the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags used to locate views during mapping, now that the views are held in
        // fields.
        this.etSearch.setTag(null);
        this.ivSaveImg.setTag(null);
        // views
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback138 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback136 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback137 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback135 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every mask tested in
                // executeBindings, so it alone forces a full rebind and any earlier bits add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, including 0x1 set when the toolbar changes; the toolbar's
            // own pending state is checked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x30, so a new click handler recomputes just the
            // save button listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileViewModel Viewmodel) {
        // Points observer slot 3 at this view model, so its change notifications reach
        // onFieldChange case 3.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x28, 0x2a and 0x2c, so a new view model refreshes the search
            // watcher, the toolbar model and all three icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration to the handler that sets its dirty
        // bit; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLinearRv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.FileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only whole-object notifications (BR._all) mark a change; a notification for a single
        // property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSelectAll(androidx.databinding.ObservableBoolean ViewmodelIsSelectAll, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling isSelectAll sets bit 0x2, which
        // passes the outer mask 0x2e and the select-all mask 0x2a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLinearRv(androidx.databinding.ObservableBoolean ViewmodelIsLinearRv, int fieldId) {
        // Toggling isLinearRv sets bit 0x4, which passes 0x2e and 0x2c, so both mode icons are
        // redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.FileViewModel Viewmodel, int fieldId) {
        // Uses the same bit as setViewmodel, so a whole-model notification rebinds as if the model
        // had been replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; changes that arrive during binding set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so all views in this pass see the same values.
        android.view.View.OnClickListener click = mClick;
        com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
        int appConfigEnableAddFileToLocalViewVISIBLEViewGONE = 0;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        Drawable viewmodelIsSelectAllDrawable = null;
        OnTextChangedImpl viewmodelOnTextChanged = null;
        AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
        Drawable viewmodelIsLinearRvListmodeDrawable = null;
        Drawable viewmodelIsLinearRvGridmodeDrawable = null;

        // The product config is read only on a full rebind, so a later change to
        // ProductUtil.appConfig shows only after invalidateAll; a null config hides the save
        // button.
        if ((dirtyFlags & 0x20L) != 0) {
            BaseAppProduct appConfig = ProductUtil.appConfig;
            boolean appConfigEnableAddFileToLocal = false;
            if (appConfig != null) {
                // read appConfig.enableAddFileToLocal()
                appConfigEnableAddFileToLocal = appConfig.enableAddFileToLocal();
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(appConfigEnableAddFileToLocal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read appConfig.enableAddFileToLocal() ? View.VISIBLE : View.GONE
            appConfigEnableAddFileToLocalViewVISIBLEViewGONE = ((appConfigEnableAddFileToLocal) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for a new click handler or a full rebind; a null handler leaves the wrapper null,
        // so the save button's listener is cleared when the listeners are applied.
        if ((dirtyFlags & 0x30L) != 0) {
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        // Bits 0x2, 0x4, 0x8 and 0x20 gate the view-model values. For example, a lone isLinearRv
        // change gives 0x4, which passes 0x2e and 0x2c but fails 0x2a and 0x28, so only the grid
        // and list icons are recomputed.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewmodel.isSelectAll
                ObservableBoolean viewmodelIsSelectAll = null;
                if (viewmodel != null) {
                    viewmodelIsSelectAll = viewmodel.isSelectAll;
                }
                // Points observer slot 1 at the current isSelectAll object so later set calls
                // reach onChangeViewmodelIsSelectAll; this is redone on every pass because the
                // view model may have been replaced.
                updateRegistration(1, viewmodelIsSelectAll);
                // A null view model or null isSelectAll reads as false, which shows the plain
                // select-all icon.
                boolean viewmodelIsSelectAllGet = false;
                if (viewmodelIsSelectAll != null) {
                    viewmodelIsSelectAllGet = viewmodelIsSelectAll.get();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewmodelIsSelectAllGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewmodel.isSelectAll ? ic_select_all_file_on : ic_select_all_file
                viewmodelIsSelectAllDrawable = ((viewmodelIsSelectAllGet) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_select_all_file_on)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_select_all_file)));
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // With a null view model both values stay null: the search field gets no
                // text-change callback and the toolbar binding gets a null model.
                if (viewmodel != null) {
                    // read viewmodel::onTextChanged
                    viewmodelOnTextChanged = (((mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                    // read viewmodel.alarmInfoRepostiory
                    viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read viewmodel.isLinearRv
                ObservableBoolean viewmodelIsLinearRv = null;
                if (viewmodel != null) {
                    viewmodelIsLinearRv = viewmodel.isLinearRv;
                }
                // Same re-registration as slot 1, for isLinearRv in slot 2.
                updateRegistration(2, viewmodelIsLinearRv);
                boolean viewmodelIsLinearRvGet = false;
                if (viewmodelIsLinearRv != null) {
                    viewmodelIsLinearRvGet = viewmodelIsLinearRv.get();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewmodelIsLinearRvGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewmodel.isLinearRv ? ic_listmode_on : ic_listmode
                viewmodelIsLinearRvListmodeDrawable = ((viewmodelIsLinearRvGet) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_listmode_on)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_listmode)));
                // The grid icon is lit when list mode is off, so exactly one mode icon shows its
                // on state: true lights ic_listmode_on and shows ic_gridmode, and false does the
                // reverse.
                boolean viewmodelIsLinearRvGridIv = !viewmodelIsLinearRvGet;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewmodelIsLinearRvGridIv) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !viewmodel.isLinearRv ? ic_gridmode_on : ic_gridmode
                viewmodelIsLinearRvGridmodeDrawable = ((viewmodelIsLinearRvGridIv) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_gridmode_on)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_gridmode)));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Only onTextChanged is forwarded; the before, after and inverse-binding callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Hands the view model's alarmInfoRepostiory to the included toolbar binding, which
            // applies it when executeBindingsOn runs below.
            this.toolbarLayout.setViewModel(viewmodelAlarmInfoRepostiory);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivSaveImg.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // The five icon callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivSaveImg.setVisibility(appConfigEnableAddFileToLocalViewVISIBLEViewGONE);
            this.mboundView2.setOnClickListener(mCallback134);
            this.mboundView3.setOnClickListener(mCallback135);
            this.mboundView4.setOnClickListener(mCallback136);
            this.mboundView6.setOnClickListener(mCallback137);
            this.mboundView7.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelIsLinearRvGridmodeDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewmodelIsLinearRvListmodeDrawable);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelIsSelectAllDrawable);
        }
        // Runs the toolbar's pending bindings after this layout's on every pass, so toolbar
        // changes are applied here even though no mask tests bit 0x1.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The view model is read at click time, so with none set every icon tap is ignored; the
        // cases follow the source ids given in the constructor.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.gridIvClick();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.linearIvClick();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.deleteSelect();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.selectAllClick();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.shareSelect();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dallatia.camviewplus.file.FileViewModel value;
        public OnTextChangedImpl setValue(com.dallatia.camviewplus.file.FileViewModel value) {
            this.value = value;
            // Returns null for a null target, so the caller passes null to the adapter rather than
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

            // Passes all four TextWatcher arguments unchanged to the view model.
            this.value.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Same null rule as OnTextChangedImpl, so a null click handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {

            this.value.onClick(callbackArg_0);
        }
    }
}

/*
 * Binds a remote-settings title bar (back, refresh and save icons plus a scrolling title) to a
 * BaseRemoteTitle view model. Each source of change owns one bit of mDirtyFlags: 0x1 title text,
 * 0x2 saveEnable, 0x4 showSaveBtn, 0x8 showRefreshBtn, 0x10 the view model itself and 0x20 a full
 * refresh. setTitleVm and the observable callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads and re-observes just
 * the affected values, and pushes them into the views. Clicks on the three icons come back through
 * _internalCallbackOnClick and are forwarded to the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;

public class LayoutRemoteTitleBindingImpl extends LayoutRemoteTitleBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click listeners for refresh (id 2), back (id 1) and save (id 3); each reports its id to
     * _internalCallbackOnClick, so the ids must match the cases there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    // long for change tracking
    private long mDirtyFlags = -1L;
    public LayoutRemoteTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are collected: index 0 is the toolbar root and 1 to 4 are the back icon,
        // title, refresh icon and save icon, in the order the super call below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, slots 0 to 3, which line up with the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivSave.setTag(null);
        this.remoteSettingToolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Listeners are created once and reused on every rebind, so a rebind never swaps the
        // instance attached to a view.
        mCallback49 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to run every branch, including attaching the back and
        // refresh listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it is enough: each read mask below (0x31, 0x32, 0x34,
                // 0x38) contains 0x20, so a full refresh re-reads all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a full refresh, a new view model or one observable, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleVm variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.titleVm == variableId) {
            setTitleVm((com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x10 is part of all four read masks, so replacing the view model re-reads and
            // re-registers every observable from the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVmTitleNameObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleVmSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleVmShowSaveBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleVmShowRefreshBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVmTitleNameObservable(androidx.databinding.ObservableInt TitleVmTitleNameObservable, int fieldId) {
        // Only whole-object notifications mark the title dirty; any other fieldId returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmSaveEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowSaveBtn(androidx.databinding.ObservableBoolean TitleVmShowSaveBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowRefreshBtn(androidx.databinding.ObservableBoolean TitleVmShowRefreshBtn, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean saveEnableGetValue = false;
        androidx.databinding.ObservableBoolean titleVmShowSaveBtn = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle titleVm = mTitleVm;
        int titleVmTitleNameObservableGet = 0;
        androidx.databinding.ObservableBoolean titleVmShowRefreshBtn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmSaveEnable = null;
        android.graphics.drawable.Drawable titleVmSaveEnableDrawable = null;
        androidx.databinding.ObservableInt titleVmTitleNameObservable = null;
        boolean _titleVmShowSaveBtn = false;
        boolean _titleVmShowRefreshBtn = false;

        // 0x3f covers all six change bits; with none set, nothing is read and only the view
        // updates below are checked.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.titleNameObservable
                        titleVmTitleNameObservable = titleVm.titleNameObservable;
                    }
                    // Registers slot 0 on the current title observable so later changes to it call
                    // onChangeTitleVmTitleNameObservable.
                    updateRegistration(0, titleVmTitleNameObservable);


                    // If the view model or its observable is missing, the title stays at its
                    // default of 0.
                    if (titleVmTitleNameObservable != null) {
                        // read titleVm.titleNameObservable.get()
                        titleVmTitleNameObservableGet = titleVmTitleNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.saveEnable
                        titleVmSaveEnable = titleVm.getSaveEnable();
                    }
                    // LiveData needs its own registration call; slot 1 routes its changes to
                    // onChangeTitleVmSaveEnable.
                    updateLiveDataRegistration(1, titleVmSaveEnable);


                    if (titleVmSaveEnable != null) {
                        // read titleVm.saveEnable.getValue()
                        saveEnableGetValue = ViewDataBinding.safeUnbox(titleVmSaveEnable.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(saveEnableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), saveEnable.getValue() ? com.dallatia.camviewplus.R.drawable.ic_remote_setting_save : com.dallatia.camviewplus.R.drawable.ic_remote_setting_save_disable)
                    titleVmSaveEnableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), saveEnableGetValue ? com.dallatia.camviewplus.R.drawable.ic_remote_setting_save : com.dallatia.camviewplus.R.drawable.ic_remote_setting_save_disable);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.showSaveBtn
                        titleVmShowSaveBtn = titleVm.showSaveBtn;
                    }
                    updateRegistration(2, titleVmShowSaveBtn);


                    if (titleVmShowSaveBtn != null) {
                        // read titleVm.showSaveBtn.get()
                        _titleVmShowSaveBtn = titleVmShowSaveBtn.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.showRefreshBtn
                        titleVmShowRefreshBtn = titleVm.showRefreshBtn;
                    }
                    updateRegistration(3, titleVmShowRefreshBtn);


                    if (titleVmShowRefreshBtn != null) {
                        // read titleVm.showRefreshBtn.get()
                        _titleVmShowRefreshBtn = titleVmShowRefreshBtn.get();
                    }
            }
        }

        // Back and refresh listeners never change, so they are attached only on a full refresh
        // (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback48);
            this.ivRefresh.setOnClickListener(mCallback49);
        }
        // Refresh visibility follows showRefreshBtn, which is false when the view model or its
        // observable is null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.ivRefresh, _titleVmShowRefreshBtn);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, titleVmSaveEnableDrawable);
            // The save listener and the clickable state both follow saveEnable, so a disabled save
            // shows the grey icon and is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivSave, mCallback50, saveEnableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.bindVisibility(this.ivSave, _titleVmShowSaveBtn);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is passed to the setText overload that takes a string resource id.
            this.tvTitle.setText(titleVmTitleNameObservableGet);
        }
    }

    /**
     * Dispatches a click by listener id: 1 calls onBack, 2 onRefresh, 3 onSave. Any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle titleVm = mTitleVm;
        // titleVm != null
        boolean titleVmJavaLangObjectNull = false;

        // With no view model set, every click is ignored instead of failing.
        titleVmJavaLangObjectNull = (titleVm) != (null);
        switch (sourceId) {
            case 1: {
                if (titleVmJavaLangObjectNull) {
                    titleVm.onBack();
                }
                break;
            }
            case 2: {
                if (titleVmJavaLangObjectNull) {
                    titleVm.onRefresh();
                }
                break;
            }
            case 3: {
                if (titleVmJavaLangObjectNull) {
                    titleVm.onSave();
                }
                break;
            }
        }
    }
}

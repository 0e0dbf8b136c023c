/*
 * Binds the stream settings screen to a RemoteSettingStreamModel. The model's isSaveEnable
 * LiveData decides whether the save icon is enabled and which save drawable it shows, and taps on
 * the refresh and save icons call the model's refresh and saveData. Changes mark bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the bits to refresh only the
 * affected views. Bit 0x1 is isSaveEnable, 0x4 a new view model and 0x8 a full refresh; the title
 * variable is stored but drives no view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingStreamFragmentBindingImpl extends RemoteSettingStreamFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are found by their ids and placed at indices 3 to 6. The root, refresh icon
        // and save icon at indices 0, 1 and 2 are found by tag instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stream_toolbar, 3);
        sViewsWithIds.put(R.id.stream_iv_back, 4);
        sViewsWithIds.put(R.id.stream_type, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingStreamFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array to hold indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSettingStreamFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: slot 0, for isSaveEnable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streamIvRefresh.setTag(null);
        this.streamIvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id, 2 for save and 1 for refresh, which
        // _internalCallbackOnClick switches on.
        mCallback53 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Field initializers, including mDirtyFlags = -1L at the bottom of the class, have already
        // run by now, so the 0x8 set here is what the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both masks 0xd and 0x8, so a full refresh sets the save
                // icon state and attaches both click listeners.
                mDirtyFlags = 0x8L;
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
        // 24: title variable id, 28: viewModel variable id
        if (BR.title == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the title: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mTitle.
     */
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle Title) {
        this.mTitle = Title;
    }

    /**
     * Bit 0x4 is in mask 0xd, so a new or null view model makes the next pass re-register
     * isSaveEnable and recompute the save icon.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; other field ids
     * return false.
     */
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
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
        // Takes and clears the bits under the lock, so changes made during this pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        android.graphics.drawable.Drawable viewModelIsSaveEnableStreamIvSaveAndroidGraphicsDrawableDrawableIcRemoteSettingSaveStreamIvSaveAndroidGraphicsDrawableDrawableIcRemoteSettingSaveDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        boolean viewModelIsSaveEnableGetValueJavaLangObjectNull = false;

        // 0xd covers isSaveEnable (0x1), a new view model (0x4) and a full refresh (0x8). Example:
        // with only isSaveEnable changed, 0x1 & 0xd is nonzero but 0x1 & 0x8 is zero, so the icon
        // updates and the listeners are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.isSaveEnable;
                }
                // When the view model is null this registers null, which drops the observer on any
                // earlier LiveData.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                // A missing LiveData or value stays null, and safeUnbox turns it into false,
                // giving a disabled save icon with the ic_remote_setting_save_disable drawable.
                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue())
                viewModelIsSaveEnableGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
            // Records the chosen side in the local copy, 0x20 for enabled and 0x10 for disabled;
            // nothing later in the method reads these bits.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSaveEnableGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                viewModelIsSaveEnableStreamIvSaveAndroidGraphicsDrawableDrawableIcRemoteSettingSaveStreamIvSaveAndroidGraphicsDrawableDrawableIcRemoteSettingSaveDisable = ((viewModelIsSaveEnableGetValueJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(streamIvSave.getContext(), R.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(streamIvSave.getContext(), R.drawable.ic_remote_setting_save_disable)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The enabled state and the drawable come from the same boolean, so a save icon that
            // looks disabled is also disabled, and a disabled view does not deliver clicks.
            this.streamIvSave.setEnabled(viewModelIsSaveEnableGetValueJavaLangObjectNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.streamIvSave, viewModelIsSaveEnableStreamIvSaveAndroidGraphicsDrawableDrawableIcRemoteSettingSaveStreamIvSaveAndroidGraphicsDrawableDrawableIcRemoteSettingSaveDisable);
        }
        // Runs only when 0x8 is present. The listeners read mViewModel at tap time, so a later
        // view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.streamIvRefresh.setOnClickListener(mCallback53);
            this.streamIvSave.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    private final com.dallatia.camviewplus.generated.callback.OnClickListener mCallback54;
    private final com.dallatia.camviewplus.generated.callback.OnClickListener mCallback53;

    /**
     * Runs on a tap. Source id 1 calls refresh and id 2 calls saveData, each on the view model
     * read at that moment; a tap while the view model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The null check and the call below both use the local copy, so the reference
                // tested is the one called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveData();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}

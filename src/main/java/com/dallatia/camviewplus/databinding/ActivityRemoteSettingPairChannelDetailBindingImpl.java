/*
 * Drives the pair-channel detail screen from its view model. In executeBindings it reads
 * observable fields for the version, the channel name, the pairing state and whether channel info
 * is shown, and writes them into the text, hint and visibility of the views; a click on the pair
 * text calls the view model's onPairClick. Each observable is registered in a numbered slot. When
 * one fires, onFieldChange sets that slot's bit in mDirtyFlags and a rebind follows, and
 * executeBindings then recomputes only the groups whose mask matches. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailViewModel;

/**
 * Implements the generated click listener interface so that the pair-text callback is routed back
 * into _internalCallbackOnClick.
 */
public class ActivityRemoteSettingPairChannelDetailBindingImpl extends ActivityRemoteSettingPairChannelDetailBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in all; the toolbar include sits inside the root (index
        // 0), and its binding is stored at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_channel_pair"},
            new int[] {9},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair});
        // Only these two views are looked up by id; mapBindings fills the other indexes from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 10);
        sViewsWithIds.put(R.id.rv_pair_channel_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback269;

    public ActivityRemoteSettingPairChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingPairChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observable slots, numbered as in onFieldChange: 0 version, 1
        // isShowWirelessChannelInfo, 2 toolbar, 3 isPair, 4 channelName.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) bindings[9]
            );
        // Each view matched by its binding tag has that tag cleared once the view is held in a
        // field.
        this.clChannelName.setTag(null);
        this.clVersion.setTag(null);
        this.etChannelName.setTag(null);
        this.etVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvPairChannel.setTag(null);
        // Links the included toolbar binding to this one so that it is driven by this binding's
        // rebinds.
        setContainedBinding(this.wirelessChannelSwitchToolbar);
        setRootTag(root);
        // listeners
        mCallback269 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must run after the fields and the callback are set: it sets the full-rebind flag, so the
        // first executeBindings evaluates every group and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 is the full-rebind flag and replaces the all-ones initial value. 0x40 is
                // part of every group mask in executeBindings, so all groups are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too, because its bindings are executed from this
        // binding's executeBindings.
        wirelessChannelSwitchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (wirelessChannelSwitchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((RemoteSettingChannelPairDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RemoteSettingChannelPairDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 marks every group derived from the view model as dirty, since each group mask
            // includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        wirelessChannelSwitchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // runtime that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowWirelessChannelInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWirelessChannelSwitchToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsPair((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; ObservableField and
        // ObservableBoolean report their changes that way, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWirelessChannelInfo(androidx.databinding.ObservableBoolean ViewModelIsShowWirelessChannelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWirelessChannelSwitchToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding WirelessChannelSwitchToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPair(androidx.databinding.ObservableBoolean ViewModelIsPair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowWirelessChannelInfo = null;
        boolean viewModelIsShowWirelessChannelInfoGet = false;
        int viewModelInfoVisibility = 0;
        int viewModelWirelessInfoVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsPair = null;
        boolean viewModelIsPairGet = false;
        java.lang.String viewModelIsPairInstructions = null;
        java.lang.String viewModelIsPairText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        java.lang.String viewModelChannelNameGet = null;
        // The view model is read once into a local. It may be null, in which case every derived
        // value keeps the default declared above.
        com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailViewModel viewModel = mViewModel;

        // 0x7b combines flags 0, 1, 3, 4, 5 and 6, that is, every flag except the toolbar flag
        // 0x4.
        if ((dirtyFlags & 0x7bL) != 0) {
            // Version group: it runs when the version field fired (0x1), the view model was
            // replaced (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Registering slot 0 again moves the listener onto the current field; with a null
                // view model it passes null and drops the old registration.
                updateRegistration(0, viewModelVersion);

                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            // Visibility group, mask 0x62: it runs when isShowWirelessChannelInfo fired, the view
            // model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowWirelessChannelInfo
                    viewModelIsShowWirelessChannelInfo = viewModel.isShowWirelessChannelInfo;
                }
                updateRegistration(1, viewModelIsShowWirelessChannelInfo);

                if (viewModelIsShowWirelessChannelInfo != null) {
                    // read viewModel.isShowWirelessChannelInfo.get()
                    viewModelIsShowWirelessChannelInfoGet = viewModelIsShowWirelessChannelInfo.get();
                }
                if (viewModelIsShowWirelessChannelInfoGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // channel info rows and pair hint are shown alternately
                viewModelInfoVisibility = viewModelIsShowWirelessChannelInfoGet ? View.VISIBLE : View.GONE;
                // For example, when the flag is true the name and version rows become VISIBLE and
                // mboundView6 and mboundView7 become GONE; a null view model or field reads as
                // false and gives the reverse.
                viewModelWirelessInfoVisibility = viewModelIsShowWirelessChannelInfoGet ? View.GONE : View.VISIBLE;
            }
            // Pair-state group, mask 0x68: it picks the unpair strings when isPair is true and the
            // pair strings when it is false or missing.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPair
                    viewModelIsPair = viewModel.isPair;
                }
                updateRegistration(3, viewModelIsPair);

                if (viewModelIsPair != null) {
                    // read viewModel.isPair.get()
                    viewModelIsPairGet = viewModelIsPair.get();
                }
                if (viewModelIsPairGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }

                viewModelIsPairInstructions = viewModelIsPairGet ? mboundView7.getResources().getString(R.string.BASESTATION_UNPAIR_INSTRUCTIONS) : mboundView7.getResources().getString(R.string.BASESTATION_PAIR_INSTRUCTIONS);
                viewModelIsPairText = viewModelIsPairGet ? tvPairChannel.getResources().getString(R.string.LIVE_WIRELESS_UNPAIR) : tvPairChannel.getResources().getString(R.string.LIVE_WIRELESS_PAIR);
            }
            // Channel-name group, mask 0x70: the same value later fills both the edit field's hint
            // and the name label.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }
                updateRegistration(4, viewModelChannelName);

                if (viewModelChannelName != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
            }
        }
        // View writes happen only after all values are computed and use the same masks, so only
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVersion, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.etChannelName.setHint(viewModelChannelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.clChannelName.setVisibility(viewModelInfoVisibility);
            this.clVersion.setVisibility(viewModelInfoVisibility);
            this.mboundView6.setVisibility(viewModelWirelessInfoVisibility);
            this.mboundView7.setVisibility(viewModelWirelessInfoVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsPairInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPairChannel, viewModelIsPairText);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvPairChannel.setOnClickListener(mCallback269);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(wirelessChannelSwitchToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailViewModel viewModel = mViewModel;



        // sourceId is not checked because this binding creates only one callback (id 1). The view
        // model is read into a local once, so a concurrent setViewModel cannot null it between the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPairClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel.isShowWirelessChannelInfo
        flag 2 (0x4L): wirelessChannelSwitchToolbar
        flag 3 (0x8L): viewModel.isPair
        flag 4 (0x10L): viewModel.channelName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

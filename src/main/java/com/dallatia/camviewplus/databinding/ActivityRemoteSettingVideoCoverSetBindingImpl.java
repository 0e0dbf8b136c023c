/*
 * Implements the cover-set binding with a bit set of dirty flags that records what changed and
 * what executeBindings must redo on the next rebind. Setting the view model, or a change in its
 * rsChannel or in the channel's name field, marks a bit and requests a rebind. executeBindings
 * then walks viewmodel.rsChannel.channelNameObservable, re-registers observers on each link and
 * writes the name into tvTitle. Two click callbacks, created once in the constructor, are attached
 * on a full pass. They route clicks back through _internalCallbackOnClick to the view model's save
 * or delete.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingVideoCoverSetBindingImpl extends ActivityRemoteSettingVideoCoverSetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 7 in the bindings
        // array. Slot 0 is the root and slots 1 to 3 are the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.vv_preview, 6);
        sViewsWithIds.put(R.id.video_cover_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRemoteSettingVideoCoverSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-slot array indexed by those slot
        // numbers, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingVideoCoverSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed-object slots, slot 0 for rsChannel and slot 1 for
        // channelNameObservable, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView) bindings[7]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.tvClearAll.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set, so the first executeBindings both attaches the click listeners
        // and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings, 0xf and 0x8, contain bit 0x8. A full
                // invalidation therefore refreshes the title and also re-attaches both listeners.
                mDirtyFlags = 8L;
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
        // Only the viewmodel variable is known here; any other id changes nothing and returns
        // false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.RemoteSettingVideoCoverSetViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingVideoCoverSetViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xf, so the title is re-read from the new model. It lies
            // outside 0x8, so the listeners are not re-attached; they need no refresh because the
            // callback reads mViewmodel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRsChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewmodelRsChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannel(com.dallatia.camviewplus.model.data.RSChannel ViewmodelRsChannel, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1. A notification for a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelRsChannelChannelNameObservable, int fieldId) {
        // ObservableField signals changes with BR._all, so any new channel name sets bit 0x2 and
        // the title is re-read.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during the pass
            // then set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRsChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingVideoCoverSetViewViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.data.RSChannel viewmodelRsChannel = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRsChannelChannelNameObservable = null;

        // Any of the four bits re-walks the whole chain. For example, dirtyFlags 0x2 after a name
        // change still re-reads viewmodel and rsChannel before calling get().
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.rsChannel
                    viewmodelRsChannel = viewmodel.getRsChannel();
                }
                // Keeps slot 0 on the current channel. Registering null when there is no model or
                // channel stops listening to an earlier one.
                updateRegistration(0, viewmodelRsChannel);


                if (viewmodelRsChannel != null) {
                    // read viewmodel.rsChannel.channelNameObservable
                    viewmodelRsChannelChannelNameObservable = viewmodelRsChannel.channelNameObservable;
                }
                // Moves slot 1 to the current channel's name field, so replacing rsChannel also
                // moves the listener.
                updateRegistration(1, viewmodelRsChannelChannelNameObservable);


                // With no model, channel or field, the title is set to null text.
                if (viewmodelRsChannelChannelNameObservable != null) {
                    // read viewmodel.rsChannel.channelNameObservable.get()
                    viewmodelRsChannelChannelNameObservableGet = viewmodelRsChannelChannelNameObservable.get();
                }
        }
        // Only the setup bit attaches listeners, so they are set once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvClearAll.setOnClickListener(mCallback2);
            this.tvSelectAll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelRsChannelChannelNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.remotesetting.RemoteSettingVideoCoverSetViewViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click made while no view model is set is ignored.
        switch(sourceId) {
            // Source 2 is mCallback2, which executeBindings attaches to tvClearAll; it calls save.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.save();
                }
                break;
            }
            // Source 1 is mCallback1, which executeBindings attaches to tvSelectAll; it calls
            // delete.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.rsChannel
        flag 1 (0x2L): viewmodel.rsChannel.channelNameObservable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

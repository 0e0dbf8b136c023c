/*
 * Binds one list row to a RecordTypeItemViewModel: the row's TextView shows the model's record
 * type string, its background and text color follow the model's selected flag, and a click on the
 * inner LinearLayout is passed back to the model. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The model and its two observable fields
 * are registered as local fields 2, 0 and 1, so their changes arrive through onFieldChange.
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

/**
 * Implements the callback listener interface so that the one click listener built in the
 * constructor can call _internalCallbackOnClick with its id.
 */
public class RecordTypeItemBindingImpl extends RecordTypeItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by id alone, so mapBindings locates the bound views only
     * through the tags the layout gives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecordTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views: index 0 is the root LinearLayout, and the super
        // constructor receives indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecordTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of observed local fields, ids 0 to 2, which onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The first bind sees flag 3, which is the only one that attaches mCallback1 to rlChannel,
        // so the listener is set once and then kept.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone is enough for a full rebind, because it is part of every mask
                // that executeBindings tests: 0x8 & 0xd and 0x8 & 0xe are both nonzero.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and change callbacks write mDirtyFlags inside the same lock,
        // possibly from another thread.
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel) {
        // Observes the new model as local field 2, replacing whatever was registered there; a null
        // model leaves nothing registered.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in both masks 0xd and 0xe, so a new model re-reads both the selected flag
            // and the text.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding itself know that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind should follow; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecordTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only a whole-value change (BR._all) of the observable marks flag 0; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1, which only the text branch (mask 0xe) tests, so the colors and background are
     * left alone.
     */
    private boolean onChangeViewModelRecordTypeString(androidx.databinding.ObservableField<java.lang.String> ViewModelRecordTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel, int fieldId) {
        // A whole-object change of the model marks flag 2, which makes both fields be read again.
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
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecordTypeString = null;
        java.lang.String viewModelRecordTypeStringGet = null;
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;
        int viewModelIsSelectedTvChannelAndroidColorTextColorInColorViewTvChannelAndroidColorTextColor = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedTvChannelAndroidDrawableShapeChannelSelBgTvChannelAndroidDrawableShapeWhite = null;

        // 0xf covers flags 0 to 3, the only ones that setters and callbacks set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the selected flag changed, the model changed, or a full
            // rebind was asked for.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    // Registers the current isSelected observable as local field 0; with a null
                    // model null is registered, dropping the old one.
                    updateRegistration(0, viewModelIsSelected);


                    // With a null model or field the value stays false, so the unselected color
                    // and drawable are chosen.
                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                // Records the chosen branch in the local copy only: flags 5 and 7 for selected, 4
                // and 6 for unselected.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
                    viewModelIsSelectedTvChannelAndroidColorTextColorInColorViewTvChannelAndroidColorTextColor = ((viewModelIsSelectedGet) ? (getColorFromResource(tvChannel, R.color.textColorInColorView)) : (getColorFromResource(tvChannel, R.color.textColor)));
                    // read viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    viewModelIsSelectedTvChannelAndroidDrawableShapeChannelSelBgTvChannelAndroidDrawableShapeWhite = ((viewModelIsSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChannel.getContext(), R.drawable.shape_channel_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChannel.getContext(), R.drawable.shape_white)));
            }
            // 0xe is flags 1, 2 and 3: the text changed, the model changed, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordTypeString
                        viewModelRecordTypeString = viewModel.recordTypeString;
                    }
                    // Registers the current recordTypeString observable as local field 1, or null
                    // with no model.
                    updateRegistration(1, viewModelRecordTypeString);


                    // A null model or field leaves the text null.
                    if (viewModelRecordTypeString != null) {
                        // read viewModel.recordTypeString.get()
                        viewModelRecordTypeStringGet = viewModelRecordTypeString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.rlChannel.setOnClickListener(mCallback1);
        }
        // Background and text color are written together, only when something in mask 0xd changed;
        // for example, flag 1 alone (0x2 & 0xd == 0) skips them.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelIsSelectedTvChannelAndroidDrawableShapeChannelSelBgTvChannelAndroidDrawableShapeWhite);
            // Goes through the app's own adapter, given a color int already resolved from
            // tvChannel's resources.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvChannel, viewModelIsSelectedTvChannelAndroidColorTextColorInColorViewTvChannelAndroidColorTextColor);
        }
        // Text is written only when something in mask 0xe changed, and may be set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelRecordTypeStringGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Tests the local copy, so a concurrent setViewModel cannot turn it null between the test
        // and the call; with no model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The model decides what selecting this row means.
            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel.recordTypeString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
        flag 5 (0x20L): viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
        flag 6 (0x40L): viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
        flag 7 (0x80L): viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
    flag mapping end*/
}

/*
 * Binds one alarm-type row: it paints the label's text, text color and background from an item
 * view model and forwards row clicks to it. Changes arrive three ways: setViewModel, a change on
 * the model itself, or a change on its isSelected ObservableBoolean. Each ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings swaps the flags out under the lock and
 * redraws only the views whose bits are set. The row listener is created once in the constructor
 * and is attached only on a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class NotificationAlarmTypeItemBindingImpl extends NotificationAlarmTypeItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills its two slots from tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener object for the row, built once with source id 1, so rebinding never allocates a
     * new one.
     */
    private final View.OnClickListener mCallback25;

    public NotificationAlarmTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root LinearLayout and slot 1 the TextView; the 2 sizes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAlarmTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots: 0 for isSelected and 1 for the view model, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, now that the fields hold them.
        this.llRecordType.setTag(null);
        this.tvRecordType.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        mCallback25 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listener exists, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough: executeBindings tests 0x7, 0x6 and 0x4, and 0x4
                // passes all three, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel) {
        // Moves observable slot 1 from the old model to the new one so whole-model change notices
        // reach onChangeViewModel; a null model just drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads both isSelected and the label, but it fails the 0x4 test, so the
            // click listener is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isSelected, 1 for the model;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only the catch-all field id marks the row dirty; any other id returns false and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel, int fieldId) {
        // Only a whole-model change sets 0x2; a notice for a single bindable property returns
        // false and leaves the views as they are.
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
            // Copying and clearing under the lock keeps flags that are raised during this pass for
            // the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlarmTypeString = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel viewModel = mViewModel;
        boolean viewModelIsSelectedGet = false;
        int viewModelIsSelectedGetInt1TvRecordTypeAndroidColorTextColorInColorViewViewModelIsSelectedGetInt0ComRaysharpCamviewplusR2Color_textColor = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedGetInt1TvRecordTypeAndroidDrawableShapeChannelSelBgViewModelIsSelectedGetInt0ComRaysharpCamviewplusR7DrawableShapeWhite = null;

        // Any of the three low bits rereads isSelected. With bit 0x1 alone, 0x1 & 0x6 is 0, so the
        // label text is not fetched again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Re-registering on each pass keeps slot 0 on the model's current
                // ObservableBoolean, or clears it when the model or the field is null.
                updateRegistration(0, viewModelIsSelected);


                // A null model or a null field leaves the flag false, so the row takes the
                // unselected look.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
                viewModelIsSelectedGetInt1TvRecordTypeAndroidColorTextColorInColorViewViewModelIsSelectedGetInt0ComRaysharpCamviewplusR2Color_textColor = ((viewModelIsSelectedGet) ? (getColorFromResource(tvRecordType, R.color.textColorInColorView)) : (getColorFromResource(tvRecordType, R.color.textColor)));
                // read viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                viewModelIsSelectedGetInt1TvRecordTypeAndroidDrawableShapeChannelSelBgViewModelIsSelectedGetInt0ComRaysharpCamviewplusR7DrawableShapeWhite = ((viewModelIsSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRecordType.getContext(), R.drawable.shape_channel_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRecordType.getContext(), R.drawable.shape_white)));


                // Only a new model or a full invalidation rereads the label; a selection toggle
                // skips it.
                if((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAlarmTypeString()
                            viewModelAlarmTypeString = viewModel.getAlarmTypeString();
                        }
                }
        }
        // setViewModel never raises 0x4, so the listener set here stays across model swaps.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llRecordType.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isSelected true gives the shape_channel_sel_bg background and the
            // textColorInColorView color; false gives shape_white and textColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRecordType, viewModelIsSelectedGetInt1TvRecordTypeAndroidDrawableShapeChannelSelBgViewModelIsSelectedGetInt0ComRaysharpCamviewplusR7DrawableShapeWhite);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvRecordType, viewModelIsSelectedGetInt1TvRecordTypeAndroidColorTextColorInColorViewViewModelIsSelectedGetInt0ComRaysharpCamviewplusR2Color_textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the text is set to null, which leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordType, viewModelAlarmTypeString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read into a local once, so a concurrent setViewModel cannot swap it
        // between this check and the call; clicks with no model do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
        flag 4 (0x10L): viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
        flag 5 (0x20L): viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
        flag 6 (0x40L): viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
    flag mapping end*/
}

/*
 * Binds a layout holding a main-stream text view and a sub-stream text view inside a
 * ConstraintLayout to a SetAllStreamTypeViewModel. The view model's four observables (two check
 * flags and two text colours) are registered in slots 0 to 3. A change in one of them sets its own
 * bit in mDirtyFlags, while a new view model or a full invalidation sets a bit that covers all of
 * them. executeBindings then takes and clears those bits under the lock and updates only the views
 * whose masks match. Clicks on the two text views come back through _internalCallbackOnClick with
 * ids 1 and 2 and call the view model that is set at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;

public class SetAllStreamBindingImpl extends SetAllStreamBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings finds just the three
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 isCheckMain, 0x2 isCheckSub, 0x4 textSubColor, 0x8 textMainColor, 0x10 new view
     * model, 0x20 full invalidation. The initial -1 marks everything pending until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;

    public SetAllStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views: index 0 is the root, 1 the main-stream text and 2 the
        // sub-stream text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SetAllStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views by their tags, so the tags are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.tvMainStream.setTag(null);
        this.tvSubStream.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already satisfies every mask in
                // executeBindings, so every view is rebuilt.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised while a bind was running, means work remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewmodel variable exists in this layout; returning false tells the caller the
        // id was not consumed.
        if (BR.viewmodel == variableId) {
            setViewmodel((SetAllStreamTypeViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewmodel(@Nullable SetAllStreamTypeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in every per-view mask (0x31, 0x32, 0x34, 0x38), so swapping view models
            // re-reads all four observables and re-registers them against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so cases 0 to 3
        // here must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsCheckMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsCheckSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTextSubColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelTextMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(androidx.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        // Only a whole-value notification marks the flag; any other field id returns false, so no
        // rebind is requested. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckSub(androidx.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextSubColor(androidx.databinding.ObservableInt ViewmodelTextSubColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMainColor(androidx.databinding.ObservableInt ViewmodelTextMainColor, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textMainColorGet = 0;
        androidx.databinding.ObservableBoolean viewmodelIsCheckSub = null;
        com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel = mViewmodel;
        int textSubColorGet = 0;
        boolean viewmodelIsCheckMainGet = false;
        boolean viewmodelIsCheckSubGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsCheckMain = null;
        androidx.databinding.ObservableInt viewmodelTextSubColor = null;
        androidx.databinding.ObservableInt viewmodelTextMainColor = null;

        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The main background depends on isCheckMain (0x1), a new view model (0x10) or a full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isCheckMain
                    viewmodelIsCheckMain = viewmodel.isCheckMain;
                }
                // Ties slot 0 to the current observable so its changes reach onFieldChange. With
                // no view model the value is null, and the flag falls back to false below.
                updateRegistration(0, viewmodelIsCheckMain);


                if (viewmodelIsCheckMain != null) {
                    // read viewmodel.isCheckMain.get()
                    viewmodelIsCheckMainGet = viewmodelIsCheckMain.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsCheckMainGet) {
                            // 0x80 and 0x40 record the chosen drawable branch in the local copy
                            // only; mDirtyFlags never keeps them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isCheckSub
                    viewmodelIsCheckSub = viewmodel.isCheckSub;
                }
                updateRegistration(1, viewmodelIsCheckSub);


                if (viewmodelIsCheckSub != null) {
                    // read viewmodel.isCheckSub.get()
                    viewmodelIsCheckSubGet = viewmodelIsCheckSub.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelIsCheckSubGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textSubColor
                    viewmodelTextSubColor = viewmodel.textSubColor;
                }
                updateRegistration(2, viewmodelTextSubColor);


                if (viewmodelTextSubColor != null) {
                    // read viewmodel.textSubColor.get()
                    textSubColorGet = viewmodelTextSubColor.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textMainColor
                    viewmodelTextMainColor = viewmodel.textMainColor;
                }
                updateRegistration(3, viewmodelTextMainColor);


                if (viewmodelTextMainColor != null) {
                    // read viewmodel.textMainColor.get()
                    textMainColorGet = viewmodelTextMainColor.get();
                }
            }
        }
        // Example: a textMainColor change sets 0x8, which matches only 0x38, so only the main text
        // colour is reapplied. With no view model the colour passed is 0.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvMainStream, textMainColorGet);
        }
        // Listeners are attached only on full invalidation and need no rebinding later, because
        // the click handler reads mViewmodel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvMainStream.setOnClickListener(mCallback55);
            this.tvSubStream.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A checked state picks the selected background shape. False, which includes the case
            // with no view model, picks the white one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMainStream, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMainStream.getContext(), viewmodelIsCheckMainGet ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvSubStream, textSubColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubStream, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubStream.getContext(), viewmodelIsCheckSubGet ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel = mViewmodel;



        // If no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickMainStream();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {

                    viewmodel.clickSubStream();
                }
                break;
            }
        }
    }
}

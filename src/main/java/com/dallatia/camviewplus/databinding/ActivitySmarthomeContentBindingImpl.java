/*
 * Drives the smart-home content screen from a SmartHomeContentViewModel: three observable fields
 * set the bind texts' visibility, the e-mail text and which stream button is selected, and five
 * click listeners call back into the model. setViewModel, the field-change handlers and
 * invalidateAll record changes as bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under the lock and updates only the
 * views whose masks match. The included toolbar binding is invalidated, given the lifecycle owner
 * and rebound along with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * The bind and unbind texts, the stream buttons and the apply button call the view model; the
 * bound e-mail is shown in tv_email, and only one of bind and unbind shows, after isBind.
 */
public class ActivitySmarthomeContentBindingImpl extends ActivitySmarthomeContentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all: the toolbar_layout include at root index 0 fills slot 1,
        // and slots 5, 7 and 9 below hold views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_bind, 5);
        sViewsWithIds.put(R.id.tv_email_text, 7);
        sViewsWithIds.put(R.id.tv_smarthome_content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view once and fills the eleven-slot array that the private
     * constructor unpacks by index.
     */
    public ActivitySmarthomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmarthomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching onFieldChange: 0 toolbar, 1 isBind, 2
        // bindEmail, 3 isCheckedMain. Each cast index must match the slot that mapBindings filled;
        // for example, slot 1 is the toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tags that mapBindings used to find the bound views, so those tags are
        // free for other use.
        this.btSmarthomeMain.setTag(null);
        this.btSmarthomeSettting.setTag(null);
        this.btSmarthomeSub.setTag(null);
        // Makes the toolbar binding a child, so the overrides below can forward invalidation, the
        // lifecycle owner and rebinding to it.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvSmarthomeBind.setTag(null);
        this.tvSmarthomeUnbind.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // The listeners above carry source ids 1 to 5 and call _internalCallbackOnClick. This
        // first invalidateAll starts the full bind that attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x3e, 0x32, 0x34, 0x38 and
                // 0x20), so this one bit rereads all fields and reattaches the listeners; the
                // assignment also drops any earlier bits.
                mDirtyFlags = 0x20L;
        }
        // Marks the toolbar as well, so a full refresh also reaches its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x32, 0x34 and 0x38, so a new model rereads and re-registers all
            // three fields. The listeners are not reattached, because they read mViewModel only
            // when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBindEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckedMain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // Only BR._all, the id an observable sends for a whole-value change, counts here; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in no mask that executeBindings tests; the toolbar rebinds itself
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBind(androidx.databinding.ObservableBoolean ViewModelIsBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x32, so only the visibility of the bind and unbind
                    // texts is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelBindEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x34, so only the e-mail text is reread.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedMain(androidx.databinding.ObservableBoolean ViewModelIsCheckedMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls in mask 0x38, so only the selection of the two stream buttons
                    // is recomputed.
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
            // Taking and zeroing the flags under the lock means a change made during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or a field is null. With no model, isBind reads
        // false, so the bind text shows and the unbind text hides. isCheckedMain also reads false,
        // so the sub button is selected, and the e-mail text gets null.
        androidx.databinding.ObservableBoolean viewModelIsBind = null;
        boolean viewModelIsBindGet = false;
        int viewModelIsBindViewGONEViewVISIBLE = 0;
        int viewModelIsBindViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindEmail = null;
        java.lang.String viewModelBindEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCheckedMain = null;
        boolean viewModelIsCheckedMainGet = false;
        com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;

        // 0x3e covers every bit except 0x1, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Mask 0x32 means isBind changed, a new model arrived or a full refresh was requested.
            // For example, isBind true gives the bind text GONE and the unbind text VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBind
                        viewModelIsBind = viewModel.isBind;
                    }
                    // Points observable slot 1 at the current isBind object, or clears the slot
                    // when that object is null, so a later change to it reaches
                    // onChangeViewModelIsBind.
                    updateRegistration(1, viewModelIsBind);


                    if (viewModelIsBind != null) {
                        // read viewModel.isBind.get()
                        viewModelIsBindGet = viewModelIsBind.get();
                    }


                    // read viewModel.isBind.get() ? View.GONE : View.VISIBLE
                    viewModelIsBindViewGONEViewVISIBLE = ((viewModelIsBindGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isBind.get() ? View.VISIBLE : View.GONE
                    viewModelIsBindViewVISIBLEViewGONE = ((viewModelIsBindGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindEmail
                        viewModelBindEmail = viewModel.bindEmail;
                    }
                    // Slot 2 now watches the current bindEmail field, or nothing when it is null.
                    updateRegistration(2, viewModelBindEmail);


                    if (viewModelBindEmail != null) {
                        // read viewModel.bindEmail.get()
                        viewModelBindEmailGet = viewModelBindEmail.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckedMain
                        viewModelIsCheckedMain = viewModel.isCheckedMain;
                    }
                    // Slot 3 now watches isCheckedMain, or nothing when it is null.
                    updateRegistration(3, viewModelIsCheckedMain);


                    if (viewModelIsCheckedMain != null) {
                        // read viewModel.isCheckedMain.get()
                        viewModelIsCheckedMainGet = viewModelIsCheckedMain.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.btSmarthomeMain.setSelected(viewModelIsCheckedMainGet);
            // The two buttons always get opposite states: isCheckedMain true selects only main,
            // and false selects only sub.
            this.btSmarthomeSub.setSelected(!viewModelIsCheckedMainGet);
        }
        // Listeners are attached only on a full refresh, which bit 0x20 from invalidateAll marks.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btSmarthomeMain.setOnClickListener(mCallback3);
            this.btSmarthomeSettting.setOnClickListener(mCallback5);
            this.btSmarthomeSub.setOnClickListener(mCallback4);
            this.tvSmarthomeBind.setOnClickListener(mCallback1);
            this.tvSmarthomeUnbind.setOnClickListener(mCallback2);
        }
        // When the model or bindEmail is null, null is passed as the text.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelBindEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.tvSmarthomeBind.setVisibility(viewModelIsBindViewGONEViewVISIBLE);
            this.tvSmarthomeUnbind.setVisibility(viewModelIsBindViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;
        // mViewModel is read at click time, so a click before any model is set does nothing.
        // Source ids map to views as set in executeBindings: 1 bind text, 2 unbind text, 3 main
        // button, 4 sub button, 5 setting button.
        switch(sourceId) {
            case 1: {
                // viewModel.bind()
                if (viewModel != null) {
                    viewModel.bind();
                }
                break;
            }
            case 2: {
                // viewModel.unBind()
                if (viewModel != null) {
                    viewModel.unBind();
                }
                break;
            }
            case 3: {
                // viewModel.onCheckMainStream()
                if (viewModel != null) {
                    viewModel.onCheckMainStream();
                }
                break;
            }
            case 4: {
                // viewModel.onCheckSubStream()
                if (viewModel != null) {
                    viewModel.onCheckSubStream();
                }
                break;
            }
            case 5: {
                // viewModel.save()
                if (viewModel != null) {
                    viewModel.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isBind
        flag 2 (0x4L): viewModel.bindEmail
        flag 3 (0x8L): viewModel.isCheckedMain
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Keeps the feedback form's views and a FeedbackModel in step through a 16-bit dirty mask.
 * Observable callbacks reach onFieldChange, which sets the bit of the changed field (bits 0 to
 * 13); setViewModel sets bit 14 and invalidateAll sets bit 15, and each then requests a rebind.
 * executeBindings takes and clears the mask, re-registers observers and pushes each marked value
 * into its views. On bit 15 it also attaches click listeners, which route back through
 * _internalCallbackOnClick to the model, and text watchers that write six edit fields back into
 * the model. The constructor ends with invalidateAll, so the first pass fills everything.
 */
package com.dallatia.camviewplus.about;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements the click Listener so that the three OnClickListener objects built in the constructor
 * can hand clicks back here by number.
 */
public class FeedbackActivityBindingImpl extends FeedbackActivityBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for
        // the root, so 13 ids plus the root make the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_mobile_carrier, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.et_problem, 5);
        sViewsWithIds.put(R.id.et_purchase, 6);
        sViewsWithIds.put(R.id.feedback_toolbar, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_done, 9);
        sViewsWithIds.put(R.id.tv_feedback_msg, 10);
        sViewsWithIds.put(R.id.tv_report_msg, 11);
        sViewsWithIds.put(R.id.tv_select_device, 12);
        sViewsWithIds.put(R.id.tv_send, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public FeedbackActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-element array through
        // sViewsWithIds; the private constructor then takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 are cast and passed positionally to the base constructor. A view of
        // another type at one of these ids fails here with ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout, which is kept privately; only its tag is touched.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the library can find it from the view
        // later.
        setRootTag(root);
        // The numbers 1, 2 and 3 come back as sourceId in _internalCallbackOnClick;
        // executeBindings attaches them to tvSelectDevice, tvSend and tvDone.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Runs last so that the first executeBindings pass sees every field assigned and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, which the change handlers
        // and executeBindings share.
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every block mask in
                // executeBindings contains 0x8000. For example, 0x8000 & 0xc001 = 0x8000, so each
                // block runs and the listeners get attached.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false without touching
        // state, and a value of another type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.about.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.about.FeedbackModel ViewModel) {
        // Bit 14 (0x4000) is in every value block's mask through its 0xc000 part. A new model
        // therefore makes the next pass re-read all 14 fields and move each observer registration
        // to the new model's fields. It does not reach the 0x8000-only listener block, which needs
        // no rerun because the listeners read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a pass instead of
        // running one at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateRegistration, and case k
        // hands off to a method that sets bit 1<<k; for example, case 11 (isEnabled) sets 0x800. A
        // true return makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceOfPurchase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileCarrier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFullNameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDetailsHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDeviceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDeviceInfoHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowFeedbackList((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShowFeedbackMsg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the field
        // dirty. Any other property id returns false and causes no rebind; every handler below
        // follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOfPurchase(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaceOfPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileCarrier(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameHint(androidx.databinding.ObservableField<java.lang.String> ViewModelFullNameHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsHint(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailsHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceInfoHint(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceInfoHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // Bit 11 feeds mask 0xc800, which only toggles whether tvSend is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeedbackList(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowFeedbackList, int fieldId) {
        // Bit 12 feeds mask 0xd000, which sets the visibility of nine views at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeedbackMsg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowFeedbackMsg, int fieldId) {
        // Bit 13 feeds mask 0xe000, which tvFeedbackMsg and tvDone share.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works on a single model even if setViewModel runs
        // meanwhile.
        com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;

        // viewModel.name
        if ((dirtyFlags & 0xc001L) != 0) {
            // Mask 0xc001 is bit 0 (name) plus bit 14 (new model) plus bit 15 (full rebind); each
            // block below follows this pattern with its own field's bit in the low part. With no
            // model, the field stays null and the view is given null text.
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            java.lang.String viewModelNameGet = null;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            // Registers an observer on this exact ObservableField under id 0 and replaces whatever
            // was registered under that id before. Passing null drops the old registration, so a
            // replaced model stops driving the view.
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
            // The adapter skips the write when the text is unchanged, which keeps the watcher's
            // write-back from looping. For example, typing "Ann" sets name to "Ann" and bit 0
            // triggers a pass; setText then finds "Ann" already shown and leaves the view and
            // cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }

        // viewModel.email
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            java.lang.String viewModelEmailGet = null;
            if (viewModel != null) {
                viewModelEmail = viewModel.email;
            }
            updateRegistration(1, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }

        // viewModel.number
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            java.lang.String viewModelNumberGet = null;
            if (viewModel != null) {
                viewModelNumber = viewModel.number;
            }
            updateRegistration(2, viewModelNumber);
            if (viewModelNumber != null) {
                viewModelNumberGet = viewModelNumber.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelNumberGet);
        }

        // viewModel.placeOfPurchase
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelPlaceOfPurchase = null;
            java.lang.String viewModelPlaceOfPurchaseGet = null;
            if (viewModel != null) {
                viewModelPlaceOfPurchase = viewModel.placeOfPurchase;
            }
            updateRegistration(3, viewModelPlaceOfPurchase);
            if (viewModelPlaceOfPurchase != null) {
                viewModelPlaceOfPurchaseGet = viewModelPlaceOfPurchase.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchase, viewModelPlaceOfPurchaseGet);
        }

        // viewModel.details
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
            java.lang.String viewModelDetailsGet = null;
            if (viewModel != null) {
                viewModelDetails = viewModel.details;
            }
            updateRegistration(4, viewModelDetails);
            if (viewModelDetails != null) {
                viewModelDetailsGet = viewModelDetails.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProblem, viewModelDetailsGet);
        }

        // viewModel.mobileCarrier
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileCarrier = null;
            java.lang.String viewModelMobileCarrierGet = null;
            if (viewModel != null) {
                viewModelMobileCarrier = viewModel.mobileCarrier;
            }
            updateRegistration(5, viewModelMobileCarrier);
            if (viewModelMobileCarrier != null) {
                viewModelMobileCarrierGet = viewModelMobileCarrier.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileCarrier, viewModelMobileCarrierGet);
        }

        // viewModel.fullNameHint
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelFullNameHint = null;
            java.lang.String viewModelFullNameHintGet = null;
            if (viewModel != null) {
                viewModelFullNameHint = viewModel.fullNameHint;
            }
            updateRegistration(6, viewModelFullNameHint);
            if (viewModelFullNameHint != null) {
                viewModelFullNameHintGet = viewModelFullNameHint.get();
            }
            // Hints flow one way: no watcher writes them back, and the hint is set directly
            // without the adapter's unchanged-value check.
            this.etName.setHint(viewModelFullNameHintGet);
        }

        // viewModel.emailHint
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailHint = null;
            java.lang.String viewModelEmailHintGet = null;
            if (viewModel != null) {
                viewModelEmailHint = viewModel.emailHint;
            }
            updateRegistration(7, viewModelEmailHint);
            if (viewModelEmailHint != null) {
                viewModelEmailHintGet = viewModelEmailHint.get();
            }
            this.etEmail.setHint(viewModelEmailHintGet);
        }

        // viewModel.detailsHint
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelDetailsHint = null;
            java.lang.String viewModelDetailsHintGet = null;
            if (viewModel != null) {
                viewModelDetailsHint = viewModel.detailsHint;
            }
            updateRegistration(8, viewModelDetailsHint);
            if (viewModelDetailsHint != null) {
                viewModelDetailsHintGet = viewModelDetailsHint.get();
            }
            this.etProblem.setHint(viewModelDetailsHintGet);
        }

        // viewModel.deviceInfo
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceInfo = null;
            java.lang.String viewModelDeviceInfoGet = null;
            if (viewModel != null) {
                viewModelDeviceInfo = viewModel.deviceInfo;
            }
            updateRegistration(9, viewModelDeviceInfo);
            if (viewModelDeviceInfo != null) {
                viewModelDeviceInfoGet = viewModelDeviceInfo.get();
            }
            // deviceInfo flows one way into tvSelectDevice; that view has no text watcher, so only
            // the model changes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDevice, viewModelDeviceInfoGet);
        }

        // viewModel.deviceInfoHint
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceInfoHint = null;
            java.lang.String viewModelDeviceInfoHintGet = null;
            if (viewModel != null) {
                viewModelDeviceInfoHint = viewModel.deviceInfoHint;
            }
            updateRegistration(10, viewModelDeviceInfoHint);
            if (viewModelDeviceInfoHint != null) {
                viewModelDeviceInfoHintGet = viewModelDeviceInfoHint.get();
            }
            this.tvSelectDevice.setHint(viewModelDeviceInfoHintGet);
        }

        // viewModel.isEnabled
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
            // Defaults to false, so tvSend stays disabled while there is no model or no isEnabled
            // field.
            boolean viewModelIsEnabledGet = false;
            if (viewModel != null) {
                viewModelIsEnabled = viewModel.isEnabled;
            }
            updateRegistration(11, viewModelIsEnabled);
            if (viewModelIsEnabled != null) {
                viewModelIsEnabledGet = viewModelIsEnabled.get();
            }
            this.tvSend.setEnabled(viewModelIsEnabledGet);
        }

        // viewModel.showFeedbackList
        if ((dirtyFlags & 0xd000L) != 0) {
            // Mask 0xd000 is bit 12 plus the 0xc000 model and full-rebind bits.
            androidx.databinding.ObservableField<java.lang.Integer> viewModelShowFeedbackList = null;
            java.lang.Integer viewModelShowFeedbackListGet = null;
            if (viewModel != null) {
                viewModelShowFeedbackList = viewModel.showFeedbackList;
            }
            updateRegistration(12, viewModelShowFeedbackList);
            if (viewModelShowFeedbackList != null) {
                viewModelShowFeedbackListGet = viewModelShowFeedbackList.get();
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so with no model all
            // nine form views show. Any other value goes to setVisibility unchanged.
            this.tvReportMsg.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.etName.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.etEmail.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.etPhoneNumber.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.etPurchase.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.etMobileCarrier.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.etProblem.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.tvSelectDevice.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
            this.tvSend.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListGet));
        }

        // viewModel.showFeedbackMsg
        if ((dirtyFlags & 0xe000L) != 0) {
            // Mask 0xe000 is bit 13 plus 0xc000, and the one value sets the visibility of both
            // tvFeedbackMsg and tvDone.
            androidx.databinding.ObservableField<java.lang.Integer> viewModelShowFeedbackMsg = null;
            java.lang.Integer viewModelShowFeedbackMsgGet = null;
            if (viewModel != null) {
                viewModelShowFeedbackMsg = viewModel.showFeedbackMsg;
            }
            updateRegistration(13, viewModelShowFeedbackMsg);
            if (viewModelShowFeedbackMsg != null) {
                viewModelShowFeedbackMsgGet = viewModelShowFeedbackMsg.get();
            }
            this.tvFeedbackMsg.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackMsgGet));
            this.tvDone.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackMsgGet));
        }
        // Only bit 15 runs this block, so listeners and watchers are attached on the first pass
        // and after invalidateAll, not on a model swap. They fetch mViewModel when they fire, so
        // they follow the current model anyway.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Reusing the three callbacks from the constructor keeps each view's listener the same
            // object across passes.
            this.tvSelectDevice.setOnClickListener(mCallback1);
            this.tvSend.setOnClickListener(mCallback2);
            this.tvDone.setOnClickListener(mCallback3);
            // Sets up two-way binding for etName. With the three null callbacks only the inverse
            // listener runs, and it copies the edit text into viewModel.name after each change.
            // The adapter removes any watcher it attached to this view before, so repeated full
            // rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.name.get()
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
                    // Fetched when the text changes. If there is no model or no name field, the
                    // typed text stays only in the view and never reaches the model.
                    com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.name != null) {
                        viewModel.name.set(textString);
                    }
                }
            });
            // This watcher and the next four repeat the etName wiring for email, number,
            // placeOfPurchase, details and mobileCarrier. Each writes only its own field, which
            // then raises its own dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.email.get()
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
                    com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.email != null) {
                        viewModel.email.set(textString);
                    }
                }
            });
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.number.get()
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
                    com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.number != null) {
                        viewModel.number.set(textString);
                    }
                }
            });
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPurchase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.placeOfPurchase.get()
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPurchase);
                    com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.placeOfPurchase != null) {
                        viewModel.placeOfPurchase.set(textString);
                    }
                }
            });
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProblem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.details.get()
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProblem);
                    com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.details != null) {
                        viewModel.details.set(textString);
                    }
                }
            });
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileCarrier, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.mobileCarrier.get()
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileCarrier);
                    com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.mobileCarrier != null) {
                        viewModel.mobileCarrier.set(textString);
                    }
                }
            });
        }
    }
    /**
     * The three OnClickListener objects call this with the number given in the constructor: 1
     * (tvSelectDevice) calls onItemClick, 2 (tvSend) calls sendEmail and 3 (tvDone) calls btnDone.
     * The clicked view is not used, a click with no model does nothing, and any other id is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time, so the most recently set model receives the click.
                com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendEmail();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.btnDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.number
        flag 3 (0x8L): viewModel.placeOfPurchase
        flag 4 (0x10L): viewModel.details
        flag 5 (0x20L): viewModel.mobileCarrier
        flag 6 (0x40L): viewModel.fullNameHint
        flag 7 (0x80L): viewModel.emailHint
        flag 8 (0x100L): viewModel.detailsHint
        flag 9 (0x200L): viewModel.deviceInfo
        flag 10 (0x400L): viewModel.deviceInfoHint
        flag 11 (0x800L): viewModel.isEnabled
        flag 12 (0x1000L): viewModel.showFeedbackList
        flag 13 (0x2000L): viewModel.showFeedbackMsg
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}

/*
 * Connects a TalkViewModel to the talk_view hierarchy and rewrites only the views whose inputs
 * changed. It keeps a bitmask of stale inputs and watches five observable fields of the model.
 * setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask, reads the model, re-registers the observables
 * and pushes the values into the views. Clicks on the close, end-call and speaker images go
 * through three numbered callbacks into _internalCallbackOnClick, which calls whichever model is
 * current at click time. mDirtyFlags is only read or written under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class TalkViewBindingImpl extends TalkViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id; talk_dev_time lands in
        // slot 9 of the bindings array, where the private constructor casts it to Chronometer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.talk_dev_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 is the container whose visibility is always the opposite of halfTalkLayout's,
     * both driven by showFullTalk.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback259;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback260;

    public TalkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: tagged views go by their tag index
        // and talk_dev_time by its id; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TalkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags served only to place these views into slots for mapBindings; they are cleared
        // once each view is held in a field.
        this.halfTalkLayout.setTag(null);
        this.ivClose.setTag(null);
        this.ivTalk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.talkDevEndCall.setTag(null);
        this.talkDevSpeaker.setTag(null);
        this.talkName.setTag(null);
        this.tvTalkFullDuplexTip.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback259 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Each callback carries the source id that _internalCallbackOnClick switches on:
        // mCallback258 is 1, mCallback259 is 2 and mCallback260 is 3.
        mCallback258 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback260 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, because the first executeBindings pass hands them to the
        // image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: bit 0x40 alone passes the outer 0x7f
                // test and is part of every inner mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so
                // the next pass refreshes everything, click listeners included.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a change that has not yet been bound counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.talk.TalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.talk.TalkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new model, or null, makes the next pass
            // re-read each field and re-register each observable slot; the click listeners are not
            // reset because the callbacks read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        // Tells any property-change callbacks registered on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 talkName, 1
        // speakerSrc, 2 fullDuplexVisibility, 3 showFullTalk, 4 talkSrc; each maps to the dirty
        // bit with the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalkName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeakerSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFullDuplexVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowFullTalk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTalkName(androidx.databinding.ObservableField<String> ViewModelTalkName, int fieldId) {
        // Observable fields report a new value with BR._all, so only that id sets bit 0x1;
        // returning true tells the base class the binding must be refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeakerSrc(androidx.databinding.ObservableInt ViewModelSpeakerSrc, int fieldId) {
        // The same rule as for talkName, setting bit 0x2 for the speaker image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDuplexVisibility(androidx.databinding.ObservableInt ViewModelFullDuplexVisibility, int fieldId) {
        // The same rule, setting bit 0x4 for the full-duplex tip's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFullTalk(androidx.databinding.ObservableBoolean ViewModelShowFullTalk, int fieldId) {
        // The same rule, setting bit 0x8, which feeds both container visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkSrc(androidx.databinding.ObservableInt ViewModelTalkSrc, int fieldId) {
        // The same rule, setting bit 0x10 for the talk image.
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
            // Taking and clearing the mask under the lock means a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: both image resources stay 0, the
        // name text stays null and showFullTalk counts as false.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTalkSrcGet = 0;
        java.lang.String viewModelTalkNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakerSrcGet = 0;
        androidx.databinding.ObservableInt viewModelTalkSrc = null;
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSpeakerSrc = null;
        androidx.databinding.ObservableInt viewModelFullDuplexVisibility = null;
        androidx.databinding.ObservableBoolean viewModelShowFullTalk = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTalkName = null;
        android.view.View.OnTouchListener viewModelOnTouchListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGetViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFullDuplexVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFullTalkViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6; bits 7 to 10 are only ever set on the local copy further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // onTouchListener is a plain field, not an observable, so it is re-read only when the
            // model is replaced or all bindings are invalidated (0x20 or 0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTouchListener
                        viewModelOnTouchListener = viewModel.onTouchListener;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkName
                        viewModelTalkName = viewModel.talkName;
                    }
                    // Registering even a null field drops the listener on whatever field slot 0
                    // observed before, so a replaced model stops driving the name view.
                    updateRegistration(0, viewModelTalkName);


                    if (viewModelTalkName != null) {
                        // read viewModel.talkName.get()
                        viewModelTalkNameGet = viewModelTalkName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speakerSrc
                        viewModelSpeakerSrc = viewModel.speakerSrc;
                    }
                    updateRegistration(1, viewModelSpeakerSrc);


                    if (viewModelSpeakerSrc != null) {
                        // read viewModel.speakerSrc.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakerSrcGet = viewModelSpeakerSrc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullDuplexVisibility
                        viewModelFullDuplexVisibility = viewModel.fullDuplexVisibility;
                    }
                    updateRegistration(2, viewModelFullDuplexVisibility);


                    if (viewModelFullDuplexVisibility != null) {
                        // read viewModel.fullDuplexVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFullDuplexVisibilityGet = viewModelFullDuplexVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFullTalk
                        viewModelShowFullTalk = viewModel.showFullTalk;
                    }
                    updateRegistration(3, viewModelShowFullTalk);


                    if (viewModelShowFullTalk != null) {
                        // read viewModel.showFullTalk.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGet = viewModelShowFullTalk.get();
                    }
                // Bits 0x80/0x100 and 0x200/0x400 name the two outcomes of each visibility choice;
                // they are set on the local copy only.
                if((dirtyFlags & 0x68L) != 0) {
                    // Example: showFullTalk true gives halfTalkLayout GONE and mboundView4
                    // VISIBLE; false or a null field gives the reverse, so exactly one of the two
                    // containers shows.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTalk.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTalk.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFullTalkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registered in slot 4, so bit 0x10 from onChangeViewModelTalkSrc leads back here.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkSrc
                        viewModelTalkSrc = viewModel.talkSrc;
                    }
                    updateRegistration(4, viewModelTalkSrc);


                    if (viewModelTalkSrc != null) {
                        // read viewModel.talkSrc.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTalkSrcGet = viewModelTalkSrc.get();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask that computed its
        // value, so a view whose inputs did not change keeps its state.
        if ((dirtyFlags & 0x68L) != 0) {

            this.halfTalkLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFullTalkGetViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullTalkViewVISIBLEViewGONE);
        }
        // Click listeners depend on no model value, so they are set only when bit 0x40 is set,
        // which invalidateAll does, first from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivClose.setOnClickListener(mCallback258);
            this.talkDevEndCall.setOnClickListener(mCallback259);
            this.talkDevSpeaker.setOnClickListener(mCallback260);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives 0 when the model or talkSrc is null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.ivTalk, androidxDatabindingViewDataBindingSafeUnboxViewModelTalkSrcGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A static adapter on TalkViewModel attaches the touch listener to the talk image; it
            // receives null when the model is null.
            com.dallatia.camviewplus.customwidget.talk.TalkViewModel.setOnTouchListener(this.ivTalk, viewModelOnTouchListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives 0 when the model or speakerSrc is null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.talkDevSpeaker, androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakerSrcGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter gets null text when the model or talkName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkName, viewModelTalkNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // fullDuplexVisibility holds a View visibility constant directly; a null model yields
            // 0, which equals View.VISIBLE.
            this.tvTalkFullDuplexTip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullDuplexVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1: close, 2: end call, 3: speaker
        switch (sourceId) {
            // sourceId is the id given to each callback in the constructor; any other id falls
            // through and does nothing.
            case 1:
                onCloseClicked();
                break;
            case 2:
                onEndCallClicked();
                break;
            case 3:
                onSpeakerClicked();
                break;
        }
    }
    /**
     * Reads mViewModel at click time, so a click after setViewModel(null) is ignored and one after
     * a model swap reaches the new model.
     */
    private void onEndCallClicked() {
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onEndCall();
        }
    }
    /**
     * The same null check as onEndCallClicked, forwarding to onClose.
     */
    private void onCloseClicked() {
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClose();
        }
    }
    /**
     * The same null check, forwarding to onSpeaker.
     */
    private void onSpeakerClicked() {
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSpeaker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.talkName
        flag 1 (0x2L): viewModel.speakerSrc
        flag 2 (0x4L): viewModel.fullDuplexVisibility
        flag 3 (0x8L): viewModel.showFullTalk
        flag 4 (0x10L): viewModel.talkSrc
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTalk.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTalk.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTalk.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTalk.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

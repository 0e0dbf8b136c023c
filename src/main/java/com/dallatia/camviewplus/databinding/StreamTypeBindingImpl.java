/*
 * Keeps a stream-type selection layout in step with a StreamTypeViewModel. The layout has a root
 * ConstraintLayout, four stream TextViews, a RecyclerView and a confirm TextView. Work arrives
 * three ways: setViewmodel, onFieldChange when one of the view model's twelve registered
 * observables fires, or invalidateAll. Each one ORs a bit into mDirtyFlags, which is guarded by
 * synchronized(this), and asks for a rebind. executeBindings then takes and clears those bits,
 * rereads only the observables they name, and pushes visibility, text color and background to the
 * views. Click listeners on the five TextViews carry ids that _internalCallbackOnClick maps to
 * view model methods.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implementing the Listener interface lets the five OnClickListener objects built in the
 * constructor hand clicks back here with their ids. The view fields and mViewmodel are used here
 * without being declared, so they live in the superclass.
 */
public class StreamTypeBindingImpl extends StreamTypeBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-mapped views;
     * the seven views come from the layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The five click listeners are created once in the constructor and attached only in a pass
     * that carries the 0x2000 bit. mCallback146 to mCallback150 carry ids 1 to 5 in that order.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback148;
    @NonNull
    private final android.view.View.OnClickListener mCallback149;
    @NonNull
    private final android.view.View.OnClickListener mCallback146;
    @NonNull
    private final android.view.View.OnClickListener mCallback150;
    @NonNull
    private final android.view.View.OnClickListener mCallback147;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the seven views of the inflated root into an array and hands it to the private
     * constructor. Index 0 is the root ConstraintLayout and 1 to 6 are the bound child views.
     */
    public StreamTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: it passes the child views to the superclass, clears tags, creates the
     * listeners, and only then schedules the first full bind, because that bind attaches the
     * listeners.
     */
    private StreamTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local field slots, 0 to 11, that updateRegistration and
        // onFieldChange use for the view model's observables.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been found, so the markers that mapBindings read do
        // not stay on the views.
        this.mboundView0.setTag(null);
        this.recyclerStream.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCustomStream.setTag(null);
        this.tvMainStream.setTag(null);
        this.tvMobileStream.setTag(null);
        this.tvSubStream.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback148 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // These ids must match the cases in _internalCallbackOnClick: 1 main, 2 sub, 3 mobile, 4
        // custom, 5 confirm.
        mCallback149 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback147 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit.
        // The listeners already exist by now, so the scheduled pass can attach them.
        invalidateAll();
    }

    /**
     * It assigns 0x2000 rather than ORing it in. Every mask in executeBindings includes 0x2000
     * (0x3201, 0x3004, 0x3a00 and so on), so the next pass recomputes every view. 0x2000 is also
     * the only bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock is the same one that onFieldChange handlers, setViewmodel and executeBindings
        // use for mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules a pass of executeBindings; any bits set before that pass runs are handled
        // together in it.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is left in mDirtyFlags, including the 0x2000 bit that
     * stays set from construction until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel is accepted. Any other id leaves all state unchanged and returns false,
     * telling the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.StreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x1000. Because 0x1000 is in
     * every field mask, the next pass rereads and re-registers all twelve observables from the new
     * object.
     */
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.StreamTypeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear about the viewmodel change before the rebind is queued.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, and slot n owns dirty bit 1 shifted left by n: slot 0 (isShowMain) is
     * 0x1, slot 9 (isShowCustomView) is 0x200, slot 11 (isShowMobile) is 0x800. Any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowCustomBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTextMobileColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelTextSubColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelIsCheckSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsCheckMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelTextMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCheckMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowCustomView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCustomStreamColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewmodelIsShowMobile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot dirty only for a whole-object change (BR._all), which is what
     * ObservableBoolean and ObservableInt send when set. Any other field id is ignored and false
     * is returned, signalling that nothing became dirty.
     */
    private boolean onChangeViewmodelIsShowMain(androidx.databinding.ObservableBoolean ViewmodelIsShowMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the custom-stream visibility (mask 0x3202). When the value reads true it also
     * leads to isShowCustomView being reread.
     */
    private boolean onChangeViewmodelIsShowCustomBtn(androidx.databinding.ObservableBoolean ViewmodelIsShowCustomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only feeds the mobile-stream text color, mask 0x3004.
     */
    private boolean onChangeViewmodelTextMobileColor(androidx.databinding.ObservableInt ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only feeds the sub-stream text color, mask 0x3008.
     */
    private boolean onChangeViewmodelTextSubColor(androidx.databinding.ObservableInt ViewmodelTextSubColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only feeds the sub-stream background, mask 0x3010.
     */
    private boolean onChangeViewmodelIsCheckSub(androidx.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the sub-stream visibility, mask 0x3220, together with the custom-view bit.
     */
    private boolean onChangeViewmodelIsShowSub(androidx.databinding.ObservableBoolean ViewmodelIsShowSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only feeds the mobile-stream background, mask 0x3040.
     */
    private boolean onChangeViewmodelIsCheckMobile(androidx.databinding.ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only feeds the main-stream text color, mask 0x3080.
     */
    private boolean onChangeViewmodelTextMainColor(androidx.databinding.ObservableInt ViewmodelTextMainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only feeds the main-stream background, mask 0x3100.
     */
    private boolean onChangeViewmodelIsCheckMain(androidx.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in every visibility mask (0x3201, 0x3202, 0x3220, 0x3a00, 0x3200) because each
     * stream button is hidden while the custom view shows.
     */
    private boolean onChangeViewmodelIsShowCustomView(androidx.databinding.ObservableBoolean ViewmodelIsShowCustomView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only feeds the custom-stream text color, mask 0x3400.
     */
    private boolean onChangeViewmodelCustomStreamColor(androidx.databinding.ObservableInt ViewmodelCustomStreamColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the mobile-stream visibility, mask 0x3a00, together with the custom-view
     * bit.
     */
    private boolean onChangeViewmodelIsShowMobile(androidx.databinding.ObservableBoolean ViewmodelIsShowMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x2000 are never stored back. They only record, inside this pass, which branch a
     * condition took, so later steps can test them. Example: with only 0x1 dirty and isShowMain
     * true, the pass adds 0x2000000000. That bit later matches the 0xa080080000 test and makes the
     * pass read isShowCustomView.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start at false, 0 or null. Each setter below runs only under the same mask as
        // the step that filled its value, so a step that is not dirty leaves its value unused.
        int viewmodelTextMobileColorGet = 0;
        boolean viewmodelIsShowCustomBtnGet = false;
        int viewmodelTextSubColorGet = 0;
        boolean viewmodelIsCheckSubGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsShowSub = null;
        androidx.databinding.ObservableBoolean viewmodelIsCheckMobile = null;
        boolean viewmodelIsShowMainGet = false;
        int viewmodelTextMainColorGet = 0;
        androidx.databinding.ObservableBoolean viewmodelIsCheckMain = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowCustomView = null;
        androidx.databinding.ObservableInt viewmodelCustomStreamColor = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowMain = null;
        android.graphics.drawable.Drawable viewmodelIsCheckSubViewTvSubStreamAndroidDrawableShapeStreamTypeSelBgViewTvSubStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvSubStreamAndroidDrawableShapeStreamTypeWhiteBg = null;
        int viewmodelCustomStreamColorGet = 0;
        android.graphics.drawable.Drawable viewmodelIsCheckMainViewTvMainStreamAndroidDrawableShapeStreamTypeSelBgViewTvMainStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvMainStreamAndroidDrawableShapeStreamTypeWhiteBg = null;
        int recyclerStreamVisibilityViewmodelIsShowCustomViewViewVISIBLEViewGONE = 0;
        boolean viewmodelCheckIsIuvsProAppViewmodelIsShowCustomViewGet = false;
        android.graphics.drawable.Drawable viewmodelIsCheckMobileViewTvMobileStreamAndroidDrawableShapeStreamTypeSelBgViewTvMobileStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvMobileStreamAndroidDrawableShapeStreamTypeWhiteBg = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowMobile = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowCustomBtn = null;
        androidx.databinding.ObservableInt viewmodelTextMobileColor = null;
        androidx.databinding.ObservableInt viewmodelTextSubColor = null;
        androidx.databinding.ObservableBoolean viewmodelIsCheckSub = null;
        boolean viewmodelIsShowSubGet = false;
        boolean viewmodelIsCheckMobileGet = false;
        androidx.databinding.ObservableInt viewmodelTextMainColor = null;
        boolean viewmodelIsCheckMainGet = false;
        boolean viewmodelCheckIsIuvsProApp = false;
        boolean viewmodelIsShowCustomViewGet = false;
        boolean viewmodelIsShowMobileGet = false;
        boolean viewmodelIsShowCustomViewGetNot = false;
        boolean tvCustomStreamShown = false;
        boolean tvSubStreamShown = false;
        boolean tvMainStreamShown = false;
        boolean tvMobileStreamShown = false;
        int tvConfirmVisibility = 0;
        int tvCustomStreamVisibility = 0;
        int tvSubStreamVisibility = 0;
        int tvMainStreamVisibility = 0;
        int tvMobileStreamVisibility = 0;
        // Read once, so every step in this pass uses the same object. If it is null, every
        // observable stays null, booleans read false and colors read 0. That hides the recycler
        // and all five TextViews and picks the white background drawables.
        com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = mViewmodel;

        // 0x3fff covers the fourteen stored bits: slots 0 to 11 plus 0x1000 and 0x2000. Each inner
        // step reads only the observables its own mask names.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3201L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowMain
                        viewmodelIsShowMain = viewmodel.isShowMain;
                    }
                    // Registers the current isShowMain object, or null, in slot 0 so that a later
                    // change reaches onFieldChange case 0. This runs on every pass through the
                    // step, so after a view model swap the new object's observable takes the slot.
                    updateRegistration(0, viewmodelIsShowMain);


                    if (viewmodelIsShowMain != null) {
                        // read viewmodel.isShowMain.get()
                        viewmodelIsShowMainGet = viewmodelIsShowMain.get();
                    }
                // Records the isShowMain branch: 0x2000000000 if true, 0x1000000000 if false. Only
                // the true bit is tested later, in 0xa080080000.
                if((dirtyFlags & 0x3201L) != 0) {
                    if(viewmodelIsShowMainGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3202L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCustomBtn
                        viewmodelIsShowCustomBtn = viewmodel.isShowCustomBtn;
                    }
                    updateRegistration(1, viewmodelIsShowCustomBtn);


                    if (viewmodelIsShowCustomBtn != null) {
                        // read viewmodel.isShowCustomBtn.get()
                        viewmodelIsShowCustomBtnGet = viewmodelIsShowCustomBtn.get();
                    }
                // Branch record for isShowCustomBtn: 0x80000 when true, 0x40000 when false. The
                // true bit is one of the four in 0xa080080000.
                if((dirtyFlags & 0x3202L) != 0) {
                    if(viewmodelIsShowCustomBtnGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The text color steps only read an ObservableInt and pass its value on, since no
            // other step depends on it.
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.textMobileColor
                        viewmodelTextMobileColor = viewmodel.textMobileColor;
                    }
                    updateRegistration(2, viewmodelTextMobileColor);


                    if (viewmodelTextMobileColor != null) {
                        // read viewmodel.textMobileColor.get()
                        viewmodelTextMobileColorGet = viewmodelTextMobileColor.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.textSubColor
                        viewmodelTextSubColor = viewmodel.textSubColor;
                    }
                    updateRegistration(3, viewmodelTextSubColor);


                    if (viewmodelTextSubColor != null) {
                        // read viewmodel.textSubColor.get()
                        viewmodelTextSubColorGet = viewmodelTextSubColor.get();
                    }
            }
            // The sub-stream background uses shape_stream_type_sel_bg when isCheckSub is true and
            // shape_stream_type_white_bg otherwise, loaded through AppCompatResources with the
            // TextView's own context.
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isCheckSub
                        viewmodelIsCheckSub = viewmodel.isCheckSub;
                    }
                    updateRegistration(4, viewmodelIsCheckSub);


                    if (viewmodelIsCheckSub != null) {
                        // read viewmodel.isCheckSub.get()
                        viewmodelIsCheckSubGet = viewmodelIsCheckSub.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewmodelIsCheckSubGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewmodel.isCheckSub.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckSubViewTvSubStreamAndroidDrawableShapeStreamTypeSelBgViewTvSubStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvSubStreamAndroidDrawableShapeStreamTypeWhiteBg = ((viewmodelIsCheckSubGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubStream.getContext(), R.drawable.shape_stream_type_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubStream.getContext(), R.drawable.shape_stream_type_white_bg)));
            }
            // isShowSub reading true sets 0x80000000, another input to the 0xa080080000 test.
            if ((dirtyFlags & 0x3220L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowSub
                        viewmodelIsShowSub = viewmodel.isShowSub;
                    }
                    updateRegistration(5, viewmodelIsShowSub);


                    if (viewmodelIsShowSub != null) {
                        // read viewmodel.isShowSub.get()
                        viewmodelIsShowSubGet = viewmodelIsShowSub.get();
                    }
                if((dirtyFlags & 0x3220L) != 0) {
                    if(viewmodelIsShowSubGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // The mobile-stream background follows isCheckMobile with the same two drawables as
            // the sub stream.
            if ((dirtyFlags & 0x3040L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isCheckMobile
                        viewmodelIsCheckMobile = viewmodel.isCheckMobile;
                    }
                    updateRegistration(6, viewmodelIsCheckMobile);


                    if (viewmodelIsCheckMobile != null) {
                        // read viewmodel.isCheckMobile.get()
                        viewmodelIsCheckMobileGet = viewmodelIsCheckMobile.get();
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewmodelIsCheckMobileGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewmodel.isCheckMobile.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckMobileViewTvMobileStreamAndroidDrawableShapeStreamTypeSelBgViewTvMobileStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvMobileStreamAndroidDrawableShapeStreamTypeWhiteBg = ((viewmodelIsCheckMobileGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMobileStream.getContext(), R.drawable.shape_stream_type_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMobileStream.getContext(), R.drawable.shape_stream_type_white_bg)));
            }
            // The value is passed unchanged to the main-stream text color setter.
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.textMainColor
                        viewmodelTextMainColor = viewmodel.textMainColor;
                    }
                    updateRegistration(7, viewmodelTextMainColor);


                    if (viewmodelTextMainColor != null) {
                        // read viewmodel.textMainColor.get()
                        viewmodelTextMainColorGet = viewmodelTextMainColor.get();
                    }
            }
            // The main-stream background follows isCheckMain with the same selected and white
            // drawables.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckMain
                        viewmodelIsCheckMain = viewmodel.isCheckMain;
                    }
                    updateRegistration(8, viewmodelIsCheckMain);


                    if (viewmodelIsCheckMain != null) {
                        // read viewmodel.isCheckMain.get()
                        viewmodelIsCheckMainGet = viewmodelIsCheckMain.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewmodelIsCheckMainGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewmodel.isCheckMain.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckMainViewTvMainStreamAndroidDrawableShapeStreamTypeSelBgViewTvMainStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvMainStreamAndroidDrawableShapeStreamTypeWhiteBg = ((viewmodelIsCheckMainGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMainStream.getContext(), R.drawable.shape_stream_type_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMainStream.getContext(), R.drawable.shape_stream_type_white_bg)));
            }
            // checkIsIuvsProApp is a plain method call, not an observable. Its result is refreshed
            // only when 0x200, 0x1000 or 0x2000 is dirty, not when anything it reads changes.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.checkIsIuvsProApp()
                        viewmodelCheckIsIuvsProApp = viewmodel.checkIsIuvsProApp();
                        // read viewmodel.isShowCustomView
                        viewmodelIsShowCustomView = viewmodel.isShowCustomView;
                    }
                    // Slot 9 is also registered in the later block that runs when a stream button
                    // is shown, with the same isShowCustomView field.
                    updateRegistration(9, viewmodelIsShowCustomView);


                    // read !viewmodel.checkIsIuvsProApp()
                    viewmodelCheckIsIuvsProAppViewmodelIsShowCustomViewGet = !viewmodelCheckIsIuvsProApp;
                // The negated result later decides tvConfirm's visibility. It also records its
                // branch: 0x20000 when true, 0x10000 when false.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewmodelCheckIsIuvsProAppViewmodelIsShowCustomViewGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // The recycler is VISIBLE when isShowCustomView is true and GONE otherwise,
                    // including when it or the view model is null.
                    if (viewmodelIsShowCustomView != null) {
                        // read viewmodel.isShowCustomView.get()
                        viewmodelIsShowCustomViewGet = viewmodelIsShowCustomView.get();
                    }
                if((dirtyFlags & 0x23200L) != 0) {
                    if(viewmodelIsShowCustomViewGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.isShowCustomView.get() ? View.VISIBLE : View.GONE
                    recyclerStreamVisibilityViewmodelIsShowCustomViewViewVISIBLEViewGONE = ((viewmodelIsShowCustomViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The value is passed unchanged to the custom-stream text color setter.
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.customStreamColor
                        viewmodelCustomStreamColor = viewmodel.customStreamColor;
                    }
                    updateRegistration(10, viewmodelCustomStreamColor);


                    if (viewmodelCustomStreamColor != null) {
                        // read viewmodel.customStreamColor.get()
                        viewmodelCustomStreamColorGet = viewmodelCustomStreamColor.get();
                    }
            }
            // Mask 0x3a00 joins isShowMobile (0x800) with isShowCustomView (0x200) because mobile
            // visibility depends on both. Its true bit, 0x8000000000, is the last input to the
            // 0xa080080000 test.
            if ((dirtyFlags & 0x3a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowMobile
                        viewmodelIsShowMobile = viewmodel.isShowMobile;
                    }
                    updateRegistration(11, viewmodelIsShowMobile);


                    if (viewmodelIsShowMobile != null) {
                        // read viewmodel.isShowMobile.get()
                        viewmodelIsShowMobileGet = viewmodelIsShowMobile.get();
                    }
                if((dirtyFlags & 0x3a00L) != 0) {
                    if(viewmodelIsShowMobileGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        // read !viewmodel.checkIsIuvsProApp() ? (viewmodel.isShowCustomView.get() ? View.VISIBLE : View.GONE) : View.GONE
        tvConfirmVisibility = ((dirtyFlags & 0x3200L) != 0) ? ((viewmodelCheckIsIuvsProAppViewmodelIsShowCustomViewGet) ? (recyclerStreamVisibilityViewmodelIsShowCustomViewViewVISIBLEViewGONE) : (android.view.View.GONE)) : 0;
        // needed only when one of the stream buttons is shown
        if ((dirtyFlags & 0xa080080000L) != 0) {

                // isShowCustomView is reread here because the 0x3200 step may have been skipped.
                // Example: with only 0x1 dirty and isShowMain true, that step does not run, yet
                // tvMainStream still needs the custom-view value. If this block is skipped, the
                // negation stays false, but it is only used where the matching show flag read
                // true.
                if (viewmodel != null) {
                    // read viewmodel.isShowCustomView
                    viewmodelIsShowCustomView = viewmodel.isShowCustomView;
                }
                updateRegistration(9, viewmodelIsShowCustomView);


                if (viewmodelIsShowCustomView != null) {
                    // read viewmodel.isShowCustomView.get()
                    viewmodelIsShowCustomViewGet = viewmodelIsShowCustomView.get();
                }
            if((dirtyFlags & 0x23200L) != 0) {
                if(viewmodelIsShowCustomViewGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read !viewmodel.isShowCustomView.get()
                viewmodelIsShowCustomViewGetNot = !viewmodelIsShowCustomViewGet;
        }
        // The custom stream button is visible only when isShowCustomBtn is true and
        // isShowCustomView is false. Example: true and false gives VISIBLE; true and true gives
        // GONE; false gives GONE whatever the custom view is.
        if ((dirtyFlags & 0x3202L) != 0) {

                // read viewmodel.isShowCustomBtn.get() ? !viewmodel.isShowCustomView.get() : false
                tvCustomStreamShown = ((viewmodelIsShowCustomBtnGet) ? (viewmodelIsShowCustomViewGetNot) : (false));
            if((dirtyFlags & 0x3202L) != 0) {
                if(tvCustomStreamShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                tvCustomStreamVisibility = ((tvCustomStreamShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the sub stream: isShowSub true and isShowCustomView false gives VISIBLE,
        // anything else GONE.
        if ((dirtyFlags & 0x3220L) != 0) {

                // read viewmodel.isShowSub.get() ? !viewmodel.isShowCustomView.get() : false
                tvSubStreamShown = ((viewmodelIsShowSubGet) ? (viewmodelIsShowCustomViewGetNot) : (false));
            if((dirtyFlags & 0x3220L) != 0) {
                if(tvSubStreamShown) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                tvSubStreamVisibility = ((tvSubStreamShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the main stream, tied to isShowMain.
        if ((dirtyFlags & 0x3201L) != 0) {

                // read viewmodel.isShowMain.get() ? !viewmodel.isShowCustomView.get() : false
                tvMainStreamShown = ((viewmodelIsShowMainGet) ? (viewmodelIsShowCustomViewGetNot) : (false));
            if((dirtyFlags & 0x3201L) != 0) {
                if(tvMainStreamShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                tvMainStreamVisibility = ((tvMainStreamShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the mobile stream, tied to isShowMobile.
        if ((dirtyFlags & 0x3a00L) != 0) {

                // read viewmodel.isShowMobile.get() ? !viewmodel.isShowCustomView.get() : false
                tvMobileStreamShown = ((viewmodelIsShowMobileGet) ? (viewmodelIsShowCustomViewGetNot) : (false));
            if((dirtyFlags & 0x3a00L) != 0) {
                if(tvMobileStreamShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                tvMobileStreamVisibility = ((tvMobileStreamShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // The recycler shows exactly when isShowCustomView is true. tvConfirm copies that
            // visibility only when checkIsIuvsProApp returns false; when it returns true,
            // tvConfirm is GONE whatever the custom view does.
            this.recyclerStream.setVisibility(recyclerStreamVisibilityViewmodelIsShowCustomViewViewVISIBLEViewGONE);
            this.tvConfirm.setVisibility(tvConfirmVisibility);
        }
        // Listeners are attached only on a full bind. Because _internalCallbackOnClick reads
        // mViewmodel at click time, swapping the model through setViewmodel needs no new
        // listeners.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback150);
            this.tvCustomStream.setOnClickListener(mCallback149);
            this.tvMainStream.setOnClickListener(mCallback146);
            this.tvMobileStream.setOnClickListener(mCallback148);
            this.tvSubStream.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x3202L) != 0) {

            this.tvCustomStream.setVisibility(tvCustomStreamVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Text colors go through BindingCustomAttrs.setTextColor with the raw int from the
            // observable, which is 0 when the view model or the observable is null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvCustomStream, viewmodelCustomStreamColorGet);
        }
        if ((dirtyFlags & 0x3201L) != 0) {

            this.tvMainStream.setVisibility(tvMainStreamVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvMainStream, viewmodelTextMainColorGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Backgrounds are set through ViewBindingAdapter.setBackground with the drawable
            // chosen earlier in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMainStream, viewmodelIsCheckMainViewTvMainStreamAndroidDrawableShapeStreamTypeSelBgViewTvMainStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvMainStreamAndroidDrawableShapeStreamTypeWhiteBg);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            this.tvMobileStream.setVisibility(tvMobileStreamVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMobileStream, viewmodelIsCheckMobileViewTvMobileStreamAndroidDrawableShapeStreamTypeSelBgViewTvMobileStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvMobileStreamAndroidDrawableShapeStreamTypeWhiteBg);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvMobileStream, viewmodelTextMobileColorGet);
        }
        if ((dirtyFlags & 0x3220L) != 0) {

            this.tvSubStream.setVisibility(tvSubStreamVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvSubStream, viewmodelTextSubColorGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubStream, viewmodelIsCheckSubViewTvSubStreamAndroidDrawableShapeStreamTypeSelBgViewTvSubStreamContextGetDrawableR_drawable_shape_stream_type_sel_bg_viewTvSubStreamAndroidDrawableShapeStreamTypeWhiteBg);
        }
    }
    /**
     * Dispatches clicks by source id to the matching view model method: 1 clickMainStream, 2
     * clickSubStream, 3 clickMobileStream, 4 clickCustom, 5 save. Any other id matches no case and
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time sends each click to the model set most recently. If no
        // model is set, every case skips its call.
        com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickMobileStream();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickCustom();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickMainStream();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.save();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickSubStream();
                }
                break;
            }
        }
    }
}

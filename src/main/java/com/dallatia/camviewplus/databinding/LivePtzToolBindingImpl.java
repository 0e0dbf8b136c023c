/*
 * Connects a PtzToolViewModel to the views of the live_ptz_tool layout through the androidx
 * data-binding cycle. Views are looked up once by id into fixed slots, eleven ObservableBoolean
 * fields of viewModel.viewStatus are watched in observer slots 0 to 10, and each change, a new
 * view model or a full invalidation sets a bit in mDirtyFlags. When the library runs
 * executeBindings, it takes and clears those bits under the lock and refreshes only the views
 * whose bits are set: panel and tab-icon visibility, the checked state of the auto-scan CheckBox,
 * and the repeat listener on the PTZ buttons. Seven click wrappers are built once in the
 * constructor and attached on the first full bind. At click time they route taps through
 * _internalCallbackOnClick to whichever view model is current.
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
 * Binds a PtzToolViewModel to live_ptz_tool: the viewStatus flags show the panels and tab icons,
 * the tab icons, close and the auto-scan box call the view model, and every direction, zoom,
 * focus and iris button gets the view model's repeat listener.
 */
public class LivePtzToolBindingImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null here and skips include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array that mapBindings fills; the slot
     * numbers must match the casts in the private constructor, or a view would be cast to the
     * wrong widget type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because it always holds the root LinearLayout; ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.isb_speedup goes to slot 1, and the private constructor casts
        // bindings[1] to IndicatorSeekBar as the first view argument.
        sViewsWithIds.put(R.id.isb_speedup, 1);
        sViewsWithIds.put(R.id.iv_adjust_minus_focus, 2);
        sViewsWithIds.put(R.id.iv_adjust_minus_iris, 3);
        sViewsWithIds.put(R.id.iv_adjust_minus_zoom, 4);
        sViewsWithIds.put(R.id.iv_adjust_plus_focus, 5);
        sViewsWithIds.put(R.id.iv_adjust_plus_iris, 6);
        sViewsWithIds.put(R.id.iv_adjust_plus_zoom, 7);
        sViewsWithIds.put(R.id.iv_adjustment, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.iv_cruise, 10);
        sViewsWithIds.put(R.id.iv_direct, 11);
        sViewsWithIds.put(R.id.iv_down, 12);
        sViewsWithIds.put(R.id.iv_left, 13);
        sViewsWithIds.put(R.id.iv_left_down, 14);
        sViewsWithIds.put(R.id.iv_left_up, 15);
        sViewsWithIds.put(R.id.iv_minus_focus, 16);
        sViewsWithIds.put(R.id.iv_minus_iris, 17);
        sViewsWithIds.put(R.id.iv_minus_zoom, 18);
        sViewsWithIds.put(R.id.iv_plus_focus, 19);
        sViewsWithIds.put(R.id.iv_plus_iris, 20);
        sViewsWithIds.put(R.id.iv_plus_zoom, 21);
        sViewsWithIds.put(R.id.iv_preset, 22);
        // Slot 23 is cast to CheckBox rather than ImageView, which is why ivRefresh can take
        // CompoundButtonBindingAdapter.setChecked and its checked state can follow autoCruise.
        sViewsWithIds.put(R.id.iv_refresh, 23);
        sViewsWithIds.put(R.id.iv_right, 24);
        sViewsWithIds.put(R.id.iv_right_down, 25);
        sViewsWithIds.put(R.id.iv_right_up, 26);
        sViewsWithIds.put(R.id.iv_speedup, 27);
        sViewsWithIds.put(R.id.iv_up, 28);
        sViewsWithIds.put(R.id.ll_adjust, 29);
        sViewsWithIds.put(R.id.ll_pzt_tool, 30);
        sViewsWithIds.put(R.id.ll_speedup_text, 31);
        sViewsWithIds.put(R.id.recycler_curise, 32);
        sViewsWithIds.put(R.id.recycler_preset, 33);
        sViewsWithIds.put(R.id.rl_direct_and_adjust, 34);
        sViewsWithIds.put(R.id.rl_ptz_control, 35);
        sViewsWithIds.put(R.id.tv_adjust_focus, 36);
        sViewsWithIds.put(R.id.tv_adjust_iris, 37);
        sViewsWithIds.put(R.id.tv_adjust_zoom, 38);
        sViewsWithIds.put(R.id.tv_focus, 39);
        sViewsWithIds.put(R.id.tv_iris, 40);
        sViewsWithIds.put(R.id.tv_speedup, 41);
        sViewsWithIds.put(R.id.tv_speedup_text, 42);
        sViewsWithIds.put(R.id.tv_zoom, 43);
        // The highest slot is 44, so together with the root at slot 0 the array needs 45 entries,
        // the size passed to mapBindings.
        sViewsWithIds.put(R.id.view, 44);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field is final and is attached to its view once; it looks up mViewModel only
     * when clicked, so a later setViewModel needs no new listeners.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Looks up all 45 views in one pass over root, then hands the filled array to the private
     * constructor, which casts each slot to its widget type.
     */
    public LivePtzToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private LivePtzToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observer slots this binding keeps, one per watched viewStatus
        // flag, matching cases 0 to 10 in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 11
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[12]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[13]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[14]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[15]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[16]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[17]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[18]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[24]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            );
        // Slot 0 is the layout's root LinearLayout; it gets no public field, only this private
        // reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding layer placed on the root view, now that the view has been
        // captured.
        this.mboundView0.setTag(null);
        // Ties this binding object to root, so that the library can find the binding again from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks exist, because the first full bind attaches them; it
        // replaces the all-ones starting value of mDirtyFlags with 0x1000 and schedules that bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000, dropping any pending bits; nothing is lost because 0x1000
     * satisfies every mask in executeBindings, so the next pass rereads all state and reattaches
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the work; the views change later when executeBindings runs, not before
        // this method returns.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This layout has no included child
     * bindings, so the flags alone decide.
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
     * Accepts only BR.viewModel; any other id returns false and leaves this binding unchanged. A
     * null value is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x800 makes every flag-specific mask in executeBindings match, so all eleven
     * observables are fetched from the new view model's viewStatus and re-registered. The click
     * listeners are left alone because they need 0x1000.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies mViewModel to a local
        // once, so a single bind pass sees one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A true return tells the library that a dirty bit was set and a rebind is needed. Unknown
     * slot ids return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 10 are the viewStatus flags, in the order of the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusShowPtzControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusShowCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusShowPresetRecycler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusShowAdjust((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusShowSpeedup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusAutoCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatusShowPtzControlIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusShowCruiseIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusShowPresetRecyclerIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowAdjustIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelViewStatusShowSpeedupIv((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is the field id ObservableBoolean reports when its value is
     * set. Any other field id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelViewStatusShowPtzControl(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPtzControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, setting showPtzControl to false raises bit 0x1 only;
                    // executeBindings then matches 0x1801 but not 0x1800, so only rlPtzControl's
                    // visibility is redone and the repeat listeners are not touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, so a change in showCruise reaches only the recyclerCurise visibility
     * block.
     */
    private boolean onChangeViewModelViewStatusShowCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCruise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowPresetRecycler(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which drives llAdjust, the panel holding the zoom, focus and iris
     * adjust buttons.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowSpeedup(androidx.databinding.ObservableBoolean ViewModelViewStatusShowSpeedup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which updates the checked state of ivRefresh rather than a
     * visibility.
     */
    private boolean onChangeViewModelViewStatusAutoCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusAutoCruise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Iv flags in slots 6 to 10 use bits 0x40 to 0x400 and drive the tab icons, separately
     * from the panels those icons open.
     */
    private boolean onChangeViewModelViewStatusShowPtzControlIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPtzControlIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowCruiseIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCruiseIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowPresetRecyclerIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecyclerIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowAdjustIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjustIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the last slot and uses bit 0x400; bit 0x800 belongs to the view model itself, so
     * a new observable would need the view model and full-invalidate bits moved up.
     */
    private boolean onChangeViewModelViewStatusShowSpeedupIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowSpeedupIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call on another thread during this pass cannot mix two view
        // models in one bind.
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
        // Every value starts as null or false; with no view model, all panels and icons end up
        // GONE and the auto-scan box unchecked.
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.ViewStatus viewModelViewStatus = null;
        com.dallatia.camviewplus.customwidget.ptz.RepeatImageView.RepeatListener viewModelRepeatListener = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowPtzControl = null;
        boolean viewModelViewStatusShowPtzControlGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowCruise = null;
        boolean viewModelViewStatusShowCruiseGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowPresetRecycler = null;
        boolean viewModelViewStatusShowPresetRecyclerGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowAdjust = null;
        boolean viewModelViewStatusShowAdjustGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowSpeedup = null;
        boolean viewModelViewStatusShowSpeedupGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusAutoCruise = null;
        boolean viewModelViewStatusAutoCruiseGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowPtzControlIv = null;
        boolean viewModelViewStatusShowPtzControlIvGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowCruiseIv = null;
        boolean viewModelViewStatusShowCruiseIvGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowPresetRecyclerIv = null;
        boolean viewModelViewStatusShowPresetRecyclerIvGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowAdjustIv = null;
        boolean viewModelViewStatusShowAdjustIvGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowSpeedupIv = null;
        boolean viewModelViewStatusShowSpeedupIvGet = false;

        // 0x1fff covers all thirteen bits, so any pending change reads viewStatus once for the
        // blocks below.
        if ((dirtyFlags & 0x1fffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }
            // repeatListener is also a plain field, read only for a new view model (0x800) or a
            // full invalidation (0x1000); a flag change alone leaves it as it is.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatListener
                        viewModelRepeatListener = viewModel.repeatListener;
                    }
            }
            // Each flag block uses its own bit plus 0x1800, so it runs for its own change, a new
            // view model, or a full invalidation; 0x1801 is bit 0x1 for showPtzControl.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showPtzControl
                        viewModelViewStatusShowPtzControl = viewModelViewStatus.showPtzControl;
                    }
                    // Runs even when the observable is null, so the observer on a previous view
                    // model's showPtzControl is dropped and old objects can no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelViewStatusShowPtzControl);


                    // A missing observable leaves the value false, which hides the panel below.
                    if (viewModelViewStatusShowPtzControl != null) {
                        // read viewModel.viewStatus.showPtzControl.get()
                        viewModelViewStatusShowPtzControlGet = viewModelViewStatusShowPtzControl.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showCruise
                        viewModelViewStatusShowCruise = viewModelViewStatus.showCruise;
                    }
                    // Slot 1 must pair with the showCruise observable, matching case 1 in
                    // onFieldChange, so that a later set() raises bit 0x2.
                    updateRegistration(1, viewModelViewStatusShowCruise);


                    if (viewModelViewStatusShowCruise != null) {
                        // read viewModel.viewStatus.showCruise.get()
                        viewModelViewStatusShowCruiseGet = viewModelViewStatusShowCruise.get();
                    }
            }
            // 0x1804 combines bit 0x4 for showPresetRecycler with the view model and
            // full-invalidate bits.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showPresetRecycler
                        viewModelViewStatusShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                    }
                    updateRegistration(2, viewModelViewStatusShowPresetRecycler);


                    if (viewModelViewStatusShowPresetRecycler != null) {
                        // read viewModel.viewStatus.showPresetRecycler.get()
                        viewModelViewStatusShowPresetRecyclerGet = viewModelViewStatusShowPresetRecycler.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showAdjust
                        viewModelViewStatusShowAdjust = viewModelViewStatus.showAdjust;
                    }
                    updateRegistration(3, viewModelViewStatusShowAdjust);


                    if (viewModelViewStatusShowAdjust != null) {
                        // read viewModel.viewStatus.showAdjust.get()
                        viewModelViewStatusShowAdjustGet = viewModelViewStatusShowAdjust.get();
                    }
            }
            // 0x1810 combines bit 0x10 for showSpeedup; this flag drives the speed text row, while
            // showSpeedupIv further down drives its tab icon.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showSpeedup
                        viewModelViewStatusShowSpeedup = viewModelViewStatus.showSpeedup;
                    }
                    updateRegistration(4, viewModelViewStatusShowSpeedup);


                    if (viewModelViewStatusShowSpeedup != null) {
                        // read viewModel.viewStatus.showSpeedup.get()
                        viewModelViewStatusShowSpeedupGet = viewModelViewStatusShowSpeedup.get();
                    }
            }
            // 0x1820 combines bit 0x20; the value fetched here sets the CheckBox state instead of
            // a visibility.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.autoCruise
                        viewModelViewStatusAutoCruise = viewModelViewStatus.autoCruise;
                    }
                    updateRegistration(5, viewModelViewStatusAutoCruise);


                    if (viewModelViewStatusAutoCruise != null) {
                        // read viewModel.viewStatus.autoCruise.get()
                        viewModelViewStatusAutoCruiseGet = viewModelViewStatusAutoCruise.get();
                    }
            }
            // 0x1840 through 0x1c00 follow the same pattern for the five icon flags, bits 0x40,
            // 0x80, 0x100, 0x200 and 0x400 each ORed with 0x1800.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showPtzControlIv
                        viewModelViewStatusShowPtzControlIv = viewModelViewStatus.showPtzControlIv;
                    }
                    updateRegistration(6, viewModelViewStatusShowPtzControlIv);


                    if (viewModelViewStatusShowPtzControlIv != null) {
                        // read viewModel.viewStatus.showPtzControlIv.get()
                        viewModelViewStatusShowPtzControlIvGet = viewModelViewStatusShowPtzControlIv.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showCruiseIv
                        viewModelViewStatusShowCruiseIv = viewModelViewStatus.showCruiseIv;
                    }
                    updateRegistration(7, viewModelViewStatusShowCruiseIv);


                    if (viewModelViewStatusShowCruiseIv != null) {
                        // read viewModel.viewStatus.showCruiseIv.get()
                        viewModelViewStatusShowCruiseIvGet = viewModelViewStatusShowCruiseIv.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showPresetRecyclerIv
                        viewModelViewStatusShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                    }
                    updateRegistration(8, viewModelViewStatusShowPresetRecyclerIv);


                    if (viewModelViewStatusShowPresetRecyclerIv != null) {
                        // read viewModel.viewStatus.showPresetRecyclerIv.get()
                        viewModelViewStatusShowPresetRecyclerIvGet = viewModelViewStatusShowPresetRecyclerIv.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showAdjustIv
                        viewModelViewStatusShowAdjustIv = viewModelViewStatus.showAdjustIv;
                    }
                    updateRegistration(9, viewModelViewStatusShowAdjustIv);


                    if (viewModelViewStatusShowAdjustIv != null) {
                        // read viewModel.viewStatus.showAdjustIv.get()
                        viewModelViewStatusShowAdjustIvGet = viewModelViewStatusShowAdjustIv.get();
                    }
            }
            // 0x1c00 is bit 0x400 plus 0x1800, the last flag block; slot 10 here must stay in step
            // with case 10 in onFieldChange.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.showSpeedupIv
                        viewModelViewStatusShowSpeedupIv = viewModelViewStatus.showSpeedupIv;
                    }
                    updateRegistration(10, viewModelViewStatusShowSpeedupIv);


                    if (viewModelViewStatusShowSpeedupIv != null) {
                        // read viewModel.viewStatus.showSpeedupIv.get()
                        viewModelViewStatusShowSpeedupIvGet = viewModelViewStatusShowSpeedupIv.get();
                    }
            }
        }
        // Views are written only after all reads finish, each guarded by the same mask as its
        // read, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x1801L) != 0) {

            // GONE rather than INVISIBLE removes the panel from the layout, so the other panels
            // take its space.
            this.rlPtzControl.setVisibility(viewModelViewStatusShowPtzControlGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.recyclerCurise.setVisibility(viewModelViewStatusShowCruiseGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.recyclerPreset.setVisibility(viewModelViewStatusShowPresetRecyclerGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.llAdjust.setVisibility(viewModelViewStatusShowAdjustGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.llSpeedupText.setVisibility(viewModelViewStatusShowSpeedupGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The adapter compares the current checked state with the new value and calls
            // setChecked only when they differ, so a rebind with an unchanged autoCruise does not
            // re-fire check-change handling on ivRefresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivRefresh, viewModelViewStatusAutoCruiseGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // ivDirect is hidden or shown here, while its click listener is set only in the 0x1000
            // block below; hiding it does not remove that listener.
            this.ivDirect.setVisibility(viewModelViewStatusShowPtzControlIvGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.ivCruise.setVisibility(viewModelViewStatusShowCruiseIvGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.ivPreset.setVisibility(viewModelViewStatusShowPresetRecyclerIvGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.ivAdjustment.setVisibility(viewModelViewStatusShowAdjustIvGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.ivSpeedup.setVisibility(viewModelViewStatusShowSpeedupIvGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full invalidation sets 0x1000, so these seven listeners are attached on the first
        // bind and not again for a view model change; they look up mViewModel when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivDirect.setOnClickListener(mCallback1);
            this.ivCruise.setOnClickListener(mCallback2);
            this.ivPreset.setOnClickListener(mCallback3);
            this.ivAdjustment.setOnClickListener(mCallback4);
            this.ivSpeedup.setOnClickListener(mCallback5);
            this.ivClose.setOnClickListener(mCallback6);
            // ivRefresh is the CheckBox, and its click goes to sourceId 7.
            this.ivRefresh.setOnClickListener(mCallback7);
        }
        // The same repeatListener object goes to all twenty RepeatImageView buttons through the
        // view model's static setter; with no view model that setter receives null.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivAdjustMinusFocus, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivAdjustMinusIris, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivAdjustMinusZoom, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivAdjustPlusFocus, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivAdjustPlusIris, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivAdjustPlusZoom, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivDown, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeft, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeftDown, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeftUp, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusFocus, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusIris, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusZoom, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusFocus, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusIris, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusZoom, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRight, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRightDown, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRightUp, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivUp, viewModelRepeatListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 direct, 2 cruise, 3 preset, 4 adjust, 5 speed, 6 close, 7 auto scan
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a tap does nothing and the view state is left as the view
        // itself changed it.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // A sourceId outside 1 to 7 matches no case and is ignored.
        switch (sourceId) {
            case 1:
                viewModel.onDirect();
                break;
            case 2:
                viewModel.onCruise();
                break;
            case 3:
                viewModel.onPreset();
                break;
            case 4:
                viewModel.onAdjust();
                break;
            case 5:
                viewModel.onSpeedup();
                break;
            case 6:
                viewModel.onClose();
                break;
            case 7:
                // Only this case passes the clicked view on, which is the ivRefresh CheckBox, so
                // the handler can read its new checked state.
                viewModel.onCheckBoxClick(callbackArg_0);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.showPtzControl
        flag 1 (0x2L): viewModel.viewStatus.showCruise
        flag 2 (0x4L): viewModel.viewStatus.showPresetRecycler
        flag 3 (0x8L): viewModel.viewStatus.showAdjust
        flag 4 (0x10L): viewModel.viewStatus.showSpeedup
        flag 5 (0x20L): viewModel.viewStatus.autoCruise
        flag 6 (0x40L): viewModel.viewStatus.showPtzControlIv
        flag 7 (0x80L): viewModel.viewStatus.showCruiseIv
        flag 8 (0x100L): viewModel.viewStatus.showPresetRecyclerIv
        flag 9 (0x200L): viewModel.viewStatus.showAdjustIv
        flag 10 (0x400L): viewModel.viewStatus.showSpeedupIv
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}

/*
 * Binds a RemoteSettingSeekBarItem to a seek-bar row and keeps the views live. Five observables in
 * the item — progress, max, min, progress text and the disable flag — each hold a registration
 * slot and a dirty bit. setViewmodel, invalidateAll or a change notification only mark bits and
 * request a rebind. executeBindings then reads just the dirty parts and writes them to the SeekBar
 * and its captions. User drags flow back the other way, through OnProgressChangedImpl to the
 * item's onProgressChanged.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;

public class LayoutRemoteItemSeekbarBindingImpl extends LayoutRemoteItemSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner ConstraintLayout is found by id into slot 6, so the constructor leaves its tag
        // alone.
        sViewsWithIds.put(R.id.multi_seekbar_layout, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnProgressChangedImpl progressListener;

    public LayoutRemoteItemSeekbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 label, 2 seek bar, 3 progress text, 4 min caption, 5 max caption,
        // 6 inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 5 reserves registration slots 0–4, one per observable read in
        // executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (SeekBar) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.labelTv.setTag(null);
        this.multiSeekbar.setTag(null);
        this.progressMax.setTag(null);
        this.progressMin.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit, and every block in executeBindings includes it
                // in its mask. Assigning it also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((RemoteSettingSeekBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RemoteSettingSeekBarItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 marks a new item and is in every block mask, so swapping the item re-reads
            // all five observables and re-registers them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chosen in updateLiveDataRegistration or updateRegistration routes to the
        // matching handler. Each handler sets its own bit: slot 0 sets 0x1, 1 sets 0x2, 2 sets
        // 0x4, 3 sets 0x8 and 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgressText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressMin((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(MutableLiveData<Integer> ViewmodelProgress, int fieldId) {
        // Only a whole-value change, BR._all, dirties the binding. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(MutableLiveData<Integer> ViewmodelProgressMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressText(ObservableField<String> ViewmodelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMin(MutableLiveData<Integer> ViewmodelProgressMin, int fieldId) {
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
            // Flags are taken and zeroed under the lock; a notification arriving during the pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewmodelProgress = null;
        MutableLiveData<Integer> viewmodelProgressMax = null;
        RemoteSettingSeekBarItem viewmodel = mViewmodel;
        int safeUnboxViewmodelProgress = 0;
        MutableLiveData<Boolean> viewmodelDisable = null;
        Drawable viewmodelDisableSeekBarDrawable = null;
        MutableLiveData<Integer> viewmodelProgressMin = null;
        OnProgressChangedImpl viewmodelOnProgressChangedListener = null;
        ObservableField<String> viewmodelProgressText = null;
        boolean viewModelDisableGetValue = false;
        boolean viewmodelEnabled = false;
        int safeUnboxViewmodelProgressMaxGetValue = 0;
        int viewmodelDisableLabelTvColor = 0;
        String viewmodelProgressMaxStringValueOf = null;
        String viewmodelProgressMinStringValueOf = null;
        String viewmodelProgressTextGet = null;
        String viewmodelLabelText = null;
        int safeUnboxViewmodelProgressMinGetValue = 0;

        // 0x7f is the union of all seven bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Label text and listener depend only on the item itself, hence only the 0x20 and 0x40
            // bits.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::onProgressChanged
                    viewmodelOnProgressChangedListener = (((progressListener == null) ? (progressListener = new OnProgressChangedImpl()) : progressListener).setValue(viewmodel));
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.progress
                    viewmodelProgress = viewmodel.getProgress();
                }
                // Re-points slot 0 at the current progress LiveData. A null value, which occurs
                // when the item is null, drops the old observation.
                updateLiveDataRegistration(0, viewmodelProgress);
                // read safe_unbox(viewmodel.progress.getValue())
                safeUnboxViewmodelProgress = ViewDataBinding.safeUnbox(viewmodelProgress != null ? viewmodelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.progressMax
                    viewmodelProgressMax = viewmodel.getProgressMax();
                }
                updateLiveDataRegistration(1, viewmodelProgressMax);
                // read safe_unbox(viewmodel.progressMax.getValue())
                safeUnboxViewmodelProgressMaxGetValue = ViewDataBinding.safeUnbox(viewmodelProgressMax != null ? viewmodelProgressMax.getValue() : null);
                // read String.valueOf(safe_unbox(viewmodel.progressMax.getValue()))
                viewmodelProgressMaxStringValueOf = String.valueOf(safeUnboxViewmodelProgressMaxGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.progressText
                    viewmodelProgressText = viewmodel.getProgressText();
                }
                // ObservableField uses updateRegistration rather than the LiveData form, but it
                // still occupies slot 2 and sets bit 0x4 on change.
                updateRegistration(2, viewmodelProgressText);
                if (viewmodelProgressText != null) {
                    // read viewmodel.progressText.get()
                    viewmodelProgressTextGet = viewmodelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                updateLiveDataRegistration(3, viewmodelDisable);
                // read safe_unbox(viewmodel.disable.getValue())
                viewModelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModelDisableGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        }
                }

                // read viewmodel.disable.getValue() ? seek_bar_round_style_disable : seek_bar_round_style
                viewmodelDisableSeekBarDrawable = AppCompatResources.getDrawable(multiSeekbar.getContext(), viewModelDisableGetValue ? R.drawable.seek_bar_round_style_disable : R.drawable.seek_bar_round_style);
                // read viewmodel.disable.getValue() ? graybg : black
                viewmodelDisableLabelTvColor = viewModelDisableGetValue ? getColorFromResource(labelTv, R.color.graybg) : getColorFromResource(labelTv, R.color.black);
                // enabled is just the negation, e.g. disable true gives enabled false, a grey
                // label and the disabled drawable.
                viewmodelEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelDisableGetValue));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.progressMin
                    viewmodelProgressMin = viewmodel.getProgressMin();
                }
                updateLiveDataRegistration(4, viewmodelProgressMin);
                // read safe_unbox(viewmodel.progressMin.getValue())
                safeUnboxViewmodelProgressMinGetValue = ViewDataBinding.safeUnbox(viewmodelProgressMin != null ? viewmodelProgressMin.getValue() : null);
                // read String.valueOf(safe_unbox(viewmodel.progressMin.getValue()))
                viewmodelProgressMinStringValueOf = String.valueOf(safeUnboxViewmodelProgressMinGetValue);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
            // Only the progress callback is wired; start and stop tracking stay null. The inverse
            // listener is null too, so drags are not written back into the progress LiveData here.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.multiSeekbar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, viewmodelOnProgressChangedListener, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingCustomAttrs.setTextColor(this.labelTv, viewmodelDisableLabelTvColor);
            BindingCustomAttrs.setEnabled(this.multiSeekbar, viewmodelEnabled);
            this.multiSeekbar.setProgressDrawable(viewmodelDisableSeekBarDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The max is written before the min and the progress, so a new progress is applied
            // against the updated range rather than the old one.
            this.multiSeekbar.setMax(safeUnboxViewmodelProgressMaxGetValue);
            TextViewBindingAdapter.setText(this.progressMax, viewmodelProgressMaxStringValueOf);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // SeekBar.setMin exists from API 26 on
            if(getBuildSdkInt() >= 26) {
                this.multiSeekbar.setMin(safeUnboxViewmodelProgressMinGetValue);
            }
            TextViewBindingAdapter.setText(this.progressMin, viewmodelProgressMinStringValueOf);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // SeekBar.setProgress clamps to the bar's range, so a value outside min..max shows at
            // the nearest end.
            SeekBarBindingAdapter.setProgress(this.multiSeekbar, safeUnboxViewmodelProgress);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, viewmodelProgressTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        private RemoteSettingSeekBarItem value;
        /**
         * Returns null for a null item, so the adapter installs no callback. Because of this,
         * onProgressChanged only ever runs with a non-null value.
         */
        public OnProgressChangedImpl setValue(RemoteSettingSeekBarItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

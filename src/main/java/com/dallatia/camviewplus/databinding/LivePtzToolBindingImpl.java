package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class LivePtzToolBindingImpl extends LivePtzToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.view, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LivePtzToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private LivePtzToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (28 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the playback-settings screen to its views. The constructor maps the view tree into three
 * slots (root LinearLayout at 0, included toolbar at 1, recycler at 2), hands them to the base
 * class and registers the toolbar as a contained binding. mDirtyFlags records pending work, with
 * 0x1 for a toolbar change and 0x4 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar binding so the two stay in
 * step. The model is only stored; executeBindings reads nothing from it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackSettingViewModel;

public class ActivityPlaybackSettingBindingImpl extends ActivityPlaybackSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root (slot 0) includes toolbar_layout, whose binding lands in slot 1 of the
        // three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_config, 2);
    }

    public ActivityPlaybackSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPlaybackSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved; onFieldChange uses slot 0 for the toolbar binding.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        setContainedBinding(this.includeToolbar);
        // Clears the tag that mapBindings used to locate this view.
        this.llPlaySetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with the single full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts as pending here.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Any other variable id returns false and leaves the binding unchanged.
            setModel((PlaybackSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PlaybackSettingViewModel Model) {
        // No dirty bit or rebind request follows, so a new model changes nothing on screen.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ToolbarLayoutBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, since no view here depends on them; the
            // toolbar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}

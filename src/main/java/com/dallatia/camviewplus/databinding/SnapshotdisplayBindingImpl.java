/*
 * Concrete binding for the snapshot display layout, with the toolbar layout nested as a child
 * binding. None of its views read the view model. The only computed value is the visibility of the
 * add-to-gallery button, taken from the static app product config; it is applied, along with the
 * four click listeners, only on full invalidation. Clicks return through _internalCallbackOnClick
 * with ids 1 to 4 and go to whatever view model is set at click time. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each passed on to the toolbar
 * binding, so both stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The toolbar layout is included inside the view at index 1,
        // the menu container, and its binding fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 7.
        sViewsWithIds.put(R.id.snapshot_viewpager, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;

    public SnapshotdisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 root FrameLayout, 1 menu layout, 2 gallery button, 3 share, 4 left, 5
        // right, 6 toolbar binding and 7 pager, and the casts below depend on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnapshotdisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ViewPagerFixed) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            );
        this.fileToGallery.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapshotMenuLayout.setTag(null);
        // Registers this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback98 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings acts only on 0x4, so only this path updates visibility and
                // listeners. 0x1 (toolbar change) and 0x2 (view model set) are recorded but cause
                // no view work here.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, so this returns true until both bindings are
        // settled.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SnapShotDisPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SnapShotDisPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model, so this bit causes a rebind pass but changes nothing
            // on screen; clicks pick up the new instance directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        int viewModelEnableAddFileToLocalVisibleGone = 0;

        if ((dirtyFlags & 0x4L) != 0) {

            boolean enableAddFileToLocal = false;
            // The flag comes from a static config, not from the view model, and is read only on
            // full invalidation. A config that changes later is not reflected until invalidateAll
            // runs again, and a null config counts as disabled.
            com.dallatia.camviewplus.utils.configapp.BaseAppProduct localBaseAppProduct = ProductUtil.appConfig;
            if (localBaseAppProduct != null) {
                enableAddFileToLocal = localBaseAppProduct.enableAddFileToLocal();
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(enableAddFileToLocal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: enableAddFileToLocal() returning true gives VISIBLE. False, or no
                // config, gives GONE, which also takes the button out of the layout.
                viewModelEnableAddFileToLocalVisibleGone = enableAddFileToLocal ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fileToGallery.setVisibility(viewModelEnableAddFileToLocalVisibleGone);
            this.fileToGallery.setOnClickListener(mCallback96);
            this.ivLeft.setOnClickListener(mCallback98);
            this.ivRight.setOnClickListener(mCallback99);
            this.ivShare.setOnClickListener(mCallback97);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;



        // If no view model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addFileToGallery();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.shareFile();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel.leftRotate();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel.rightRotate();
                }
                break;
            }
        }
    }
}

/*
 * Binds a RemoteSettingQRCodeItem to a root ConstraintLayout, a QRCodeView and a label TextView.
 * setViewmodel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and copies the item's content text into the QR view and
 * its label text into the TextView. The item's texts are read only during a pass, so a later
 * change inside the item shows only after another setViewmodel or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.customwidget.QRCodeView;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingQRCodeItem;

public class LayoutRemoteItemQrViewBindingImpl extends LayoutRemoteItemQrViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutRemoteItemQrViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, 1 the QR view and 2 the label.
        // With no id map, each view is found by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemQrViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QRCodeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.qrCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh. Assigning it instead of OR-ing also replaces
                // the all-ones start value with exactly 0x2.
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
        // Any other variable id returns false, so the caller can tell this layout has no such
        // variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((RemoteSettingQRCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RemoteSettingQRCodeItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a replaced viewmodel; with 0x2 it makes up the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable is ever registered and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setViewmodel arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelContentText = null;
        String viewmodelLabelText = null;
        RemoteSettingQRCodeItem viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewmodel both texts stay null and are still written, which empties
                // the label and the QR content.
                if (viewmodel != null) {
                    // read viewmodel.contentText
                    viewmodelContentText = viewmodel.getContentText();
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.qrCode.setContentText(viewmodelContentText);
            TextViewBindingAdapter.setText(this.tvLabel, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

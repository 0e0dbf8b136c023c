/*
 * Binding for the QR code row: it exposes a QRCodeView and a label TextView and holds a
 * RemoteSettingQRCodeItem. Every inflate and bind overload ends in layout_remote_item_qr_view, the
 * short forms supplying DataBindingUtil's default component. The concrete subclass implements
 * setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.QRCodeView;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingQRCodeItem;

public abstract class LayoutRemoteItemQrViewBinding extends ViewDataBinding {

    /**
     * Both view references are fixed by the constructor and public, so callers can reach the QR
     * view and label directly.
     */
    public final QRCodeView qrCode;
    public final TextView tvLabel;

    /**
     * Null until setViewmodel stores an item; getViewmodel returns whatever is held here.
     */
    @Bindable
    protected RemoteSettingQRCodeItem mViewmodel;

    protected LayoutRemoteItemQrViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QRCodeView qrCode, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCode = qrCode;
        this.tvLabel = tvLabel;
    }

    public abstract void setViewmodel(RemoteSettingQRCodeItem viewmodel);

    public RemoteSettingQRCodeItem getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned view.
     */
    public static LayoutRemoteItemQrViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemQrViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutRemoteItemQrViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_qr_view, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, leaving the root detached for the caller to place.
     */
    public static LayoutRemoteItemQrViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemQrViewBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (LayoutRemoteItemQrViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_qr_view, null, false, _bindingComponent);
    }

    /**
     * Attaches the binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static LayoutRemoteItemQrViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemQrViewBinding bind(View view, Object _bindingComponent) {
        return (LayoutRemoteItemQrViewBinding)bind(_bindingComponent, view, R.layout.layout_remote_item_qr_view);
    }
}

/*
 * Gives remote-setting activities one shared loading dialog that the user cannot cancel. The
 * inherited progress hooks both go through showLoadingDialog. onDestroy dismisses the dialog if it
 * is showing and then drops the reference.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;

public abstract class BaseRemoteSettingActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel>
		extends BaseLifecycleActivity<DB, VM> {

	/**加载进度dialog*/
	public RemoteSettingLoadDialog mLoadDialog;

	@Override
	public void showProgressDialog() {
		this.showLoadingDialog(true);
	}

	@Override
	public void dismissProgressDialog() {
		this.showLoadingDialog(false);
	}

	protected void showLoadingDialog(boolean isShow) {
		if (isShow) {
			if (mLoadDialog == null) {
				// Created only on the first show request and reused after that; a hide request
				// that comes before any show does nothing, because the field is still null.
				mLoadDialog = new RemoteSettingLoadDialog(this);
				mLoadDialog.setCancelable(false);
			}

			mLoadDialog.show();
		} else {
			if (mLoadDialog != null) {
				mLoadDialog.dismiss();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mLoadDialog != null) {
			if (mLoadDialog.isShowing()) {
				mLoadDialog.dismiss();
			}
			mLoadDialog = null;
		}
	}
}

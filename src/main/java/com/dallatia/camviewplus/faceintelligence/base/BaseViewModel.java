/*
 * Base class for face view models that report to their screen through a ViewCallback. When a
 * callback is present, progress dialogs, finishing and title changes go to it. Without one, the
 * dialog calls fall back to LifecycleViewModel, and finished and updateTitleNext do nothing. The
 * OnItemClickCallback methods are empty defaults for subclasses to override.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

public abstract class BaseViewModel extends LifecycleViewModel implements OnItemClickCallback {

    private final ViewCallback mViewCallback;

    public BaseViewModel(ViewCallback viewCallback) {
        super();
        mViewCallback = viewCallback;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onCheckBoxClick(int position) {

    }

    @Override
    public void onSwitchCompatClick(int position) {

    }

    @Override
    public void showProgressDialog() {
        if (mViewCallback != null) {
            mViewCallback.callShowProgressDialog();
        } else {
            super.showProgressDialog();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mViewCallback != null) {
            mViewCallback.callDismissProgressDialog();
        } else {
            super.dismissProgressDialog();
        }
    }

    protected void finished(Intent intent) {
        if (mViewCallback != null) {
            mViewCallback.finished(intent);
        }
    }

    protected void updateTitleNext(String title) {
        if (mViewCallback != null) {
            mViewCallback.updateTitleNext(title);
        }
    }
}

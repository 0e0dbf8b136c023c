/*
 * Base activity for the face screens. It stubs out the view-model hooks of BaseLifecycleActivity
 * and sends runtime permission results to three overridable hooks. It also implements ViewCallback
 * so view models can close the screen or drive its progress dialog. finished returns the given
 * intent with RESULT_OK. The dialog calls are moved to the main thread, so a view model may make
 * them from any thread.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public abstract class BaseFaceActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel>
        extends BaseLifecycleActivity<DB, VM> implements ViewCallback {

    @Override
    protected Class<VM> getModelClass() {
        // Gives no model class; subclasses such as ChannelSelectionActivity create their view
        // model themselves in onCreate.
        return null;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected long setDialogShowDelay() {
        return 60 * 1000L;
    }

    /**
     * Results arrive in permissionFullCallback. Each hook runs only for a non-null, non-empty
     * list, so a request where nothing is denied never reaches the denied hooks.
     */
    protected void requestPermissions(String... permissions){
        PermissionUtils.permission(permissions).callback(permissionFullCallback).request();
    }
    PermissionUtils.FullCallback permissionFullCallback = new PermissionUtils.FullCallback() {
        @Override
        public void onGranted(List<String> permissionsGranted) {
            if (permissionsGranted != null && permissionsGranted.size() > 0)
                permissionsGranted(permissionsGranted);
        }

        @Override
        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            // Both denial hooks can fire for one result, forever-denied first and then denied.
            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0)
                permissionsDeniedForever(permissionsDeniedForever);
            if (permissionsDenied != null && permissionsDenied.size() > 0)
                permissionsDenied(permissionsDenied);
        }
    };

    protected void permissionsGranted(List<String> permissionsGranted) {
    }

    protected void permissionsDeniedForever(List<String> permissionsDeniedForever) {
    }

    protected <T extends String> void permissionsDenied(List<T> grantResults) {
    }

    @Override
    public void updateTitle(String title) {

    }

    @Override
    public void updateTitleNext(String title) {

    }

    @Override
    public void finished(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void callShowProgressDialog() {
        // The value 1 only carries the signal and is ignored; observeOn moves showProgressDialog
        // onto the main thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> showProgressDialog());
    }

    @Override
    public void callDismissProgressDialog() {
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> dismissProgressDialog());
    }
}

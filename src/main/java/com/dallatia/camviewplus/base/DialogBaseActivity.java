/*
 * Base activity that shows a non-cancellable progress dialog with an automatic timeout, and turns
 * ViewEvent types into navigation, toasts and dialog changes. Showing the dialog posts a delayed
 * dismiss on a main-looper handler, and dismissing it clears every pending callback on that
 * handler, which cancels the timeout. The dialog is dismissed in onStop and the handler is cleared
 * in onDestroy. The LoadingCallback methods move the show and dismiss calls onto the main thread,
 * so they can be called from any thread.
 */
package com.dallatia.camviewplus.base;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.utils.AbstractWeakReferenceHandler;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 显示加载动画的弹出框的BaseActivity
 */
public abstract class DialogBaseActivity extends BaseActivity implements LoadingCallback {

    private ProgressDialog mProgressDialog; // 显示一个加载动画的弹出框

    /**
     * Used only for the dialog timeout; clearing its callbacks with a null token cancels it.
     */
    private WeakMainThreadHandler mMainThreadHandler = new WeakMainThreadHandler(this);

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here also removes the pending timeout, because dismissProgressDialog clears
        // the handler.
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RSLog.d("DialogBaseActivity", "onDestory");
        if(mMainThreadHandler != null) {
            mMainThreadHandler.removeCallbacksAndMessages(null);
        }
    }

    void addViewObserve(SingleLiveEvent<ViewEvent> event) {
        // Attaches only when the event has no active observer, so repeated calls do not deliver
        // each event twice.
        if(!event.hasActiveObservers()){
            event.observe(this, new Observer<ViewEvent>() {
                @Override
                public void onChanged(ViewEvent viewEvent) {
                    showView(viewEvent);
                }
            });
        }
    }

    /**
     * Type strings must match those posted by LifecycleViewModel exactly. Known types return true
     * even when their data has the wrong class and is ignored; null or unknown types return false
     * so subclasses can handle them.
     */
    protected boolean showView(ViewEvent viewEvent) {
        if(viewEvent == null){
            return false;
        }
        switch (viewEvent.getType()){
            case "start activity":
                if(viewEvent.getData() instanceof Intent){
                    startActivity((Intent)viewEvent.getData());
                }
                return true;
            case "show toast":
                if(viewEvent.getData() instanceof String){
                    ToastUtils.showShort((String)viewEvent.getData());
                }
                return true;
            case "show progressDialog":
                showProgressDialog();
                return true;
            case "dismiss progressDialog":
                dismissProgressDialog();
                return true;
            case "dismiss progressDialog with msg":
                dismissProgressDialog();
                if(viewEvent.getData() instanceof String){
                    ToastUtils.showShort((String)viewEvent.getData());
                }
                return true;
            case "start activity for result":
                if(viewEvent.getData() instanceof Intent){
                    // The request code travels in subData and is unboxed to int here.
                    startActivityForResult((Intent)viewEvent.getData(), (int)viewEvent.getSubData());
                }
                return true;

        }
        return false;
    }

    protected void dialogShowTimeOut(){}

    /**
     * Timeout in milliseconds; the default 30 * 1000 gives 30 seconds, and subclasses override it
     * to change this.
     */
    protected long setDialogShowDelay() {
        return 30 * 1000L;
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false); // 不能按返回键取消
        mProgressDialog.setCanceledOnTouchOutside(false); // 屏幕点击不会取消弹出框
    }

    /**
     * 显示
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            initProgressDialog();
        }
        // Skipping an already showing dialog keeps a second timeout from being posted; a finishing
        // activity gets no dialog.
        if (!(mProgressDialog.isShowing()) && !isFinishing()) {
            mProgressDialog.show();
            mMainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog may already be gone by the time this runs, so dialogShowTimeOut
                    // fires only when the timeout actually closed it.
                    if(mProgressDialog != null && mProgressDialog.isShowing()){
                        mProgressDialog.dismiss();
                        dialogShowTimeOut();
                    }
                }
            }, setDialogShowDelay());
        }
    }

    /**
     * 取消
     */
    public void dismissProgressDialog() {
        // The timeout is cleared only when this call actually dismisses a showing dialog.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            if(mMainThreadHandler != null) {
                mMainThreadHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void callShowProgressDialog() {
        // just(1) emits one placeholder value, and observeOn delivers it on the main thread, where
        // the dialog must be shown.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    showProgressDialog();
                });
    }

    @Override
    public void callDismissProgressDialog() {
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    dismissProgressDialog();
                });
    }

    private static class WeakMainThreadHandler extends AbstractWeakReferenceHandler<DialogBaseActivity> {

        WeakMainThreadHandler(DialogBaseActivity reference) {
            super(reference, Looper.getMainLooper());
        }

        @Override
        protected void handleMessage(DialogBaseActivity reference, Message msg) {
            // Messages that arrive after the activity is destroyed are dropped.
            if(reference.isDestroyed()){
                return;
            }
            if(msg.obj instanceof Runnable){
                ((Runnable)msg.obj).run();
            }
        }
    }
}

/*
 * View model that drives its view by posting ViewEvent objects whose type strings match the cases
 * in DialogBaseActivity.showView. It also observes the lifecycle of whatever registers it.
 */
package com.dallatia.camviewplus.base;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.DallaTiaApplication;

public class LifecycleViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * A SingleLiveEvent, so each posted event is meant for one delivery.
     */
    public final SingleLiveEvent<ViewEvent> viewEvent = new SingleLiveEvent<>();

    public void showProgressDialog(){
        setViewEvent(new ViewEvent<>("show progressDialog"));
    }

    public void dismissProgressDialog(int msgId){
        // The string resource is resolved here, so the view receives ready text.
        setViewEvent(new ViewEvent<>("dismiss progressDialog with msg", StringUtils.getString(msgId)));
    }

    public void dismissProgressDialog(){
        setViewEvent(new ViewEvent<>("dismiss progressDialog"));
    }

    public final void setViewEvent(ViewEvent<?> event){
        // postValue can be called from any thread; LiveData delivers on the main thread, and if
        // several values are posted before it runs, only the last one reaches observers.
        viewEvent.postValue(event);
    }

    protected void showToast(String string) {
        setViewEvent(new ViewEvent<>("show toast", string));
    }

    protected void showToast(int stringRes) {
        showToast(DallaTiaApplication.getInstance().getString(stringRes));
    }

    public void startActivity(Intent intent){
        setViewEvent(new ViewEvent<>("start activity", intent));
    }

    protected void startActivityForResult(Intent intent, int requestCode){
        // requestCode is carried as subData, which showView casts back to int.
        setViewEvent(new ViewEvent<>("start activity for result", intent, requestCode));
    }

    public void startActivity(Class<?> clazz){
        setViewEvent(new ViewEvent<>("start activity", new Intent(DallaTiaApplication.getInstance(), clazz)));
    }
}

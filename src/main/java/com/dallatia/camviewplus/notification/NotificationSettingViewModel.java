/*
 * Holds the notification settings screen's state: one NotificationSettingItemViewModel per
 * repository device, built in repository order so list index i matches repository index i when
 * built. It also holds a uiUpdateObservable that carries Intents whose action tells the UI what to
 * do. Construction fills the list and publishes InitDataFinished. Between onResume and onStop it
 * listens to RxBus ActionEvents and maps push start, push end and toast events to ShowProgressBar,
 * DisMissProgressBar and ShowToast intents.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingViewModel {

    public DeviceRepostiory deviceRepostiory;
    public List<NotificationSettingItemViewModel> alarmSettingItemViewModelList;
    public UIUpdateObservable uiUpdateObservable;

    public NotificationSettingViewModel() {
        super();
        deviceRepostiory = DeviceRepostiory.INSTANCE;
        alarmSettingItemViewModelList = new ArrayList<>();
        uiUpdateObservable = new UIUpdateObservable();

        initData();

    }

    private void initData() {
        // fromIterable with no scheduler runs on the calling thread, so the list is complete and
        // InitDataFinished is published before the constructor returns. An empty repository still
        // publishes it.
        Observable.fromIterable(deviceRepostiory.getList()).subscribe(new Observer<RSDevice>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RSDevice rsDevice) {
                alarmSettingItemViewModelList.add(new NotificationSettingItemViewModel(rsDevice));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Intent intent = new Intent();
                intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                uiUpdateObservable.setUpdateUI(intent);
            }
        });
    }

    /**
     * Subscription to the RxBus, live from onResume until onStop.
     */
    private Disposable mDisposable;

    public void onResume() {
        initRxBus();
    }

    /**
     * After onStop no bus events reach this view model until the next onResume subscribes again.
     */
    public void onStop() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void initRxBus() {
        // Disposing first keeps at most one subscription if onResume runs twice without an onStop.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Events are observed on the main thread, so every setUpdateUI call below happens there.
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        // Any other event type on the bus falls through all branches and is
                        // ignored.
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
                            uiUpdateObservable.setUpdateUI(intent);
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())) {
                            // The end event's object is read as a Boolean and passed on as the
                            // "result" extra.
                            Boolean result = (Boolean) actionEvent.getObject();
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
                            intent.putExtra("result", result);
                            // Runs synchronously, so the affected rows are refreshed before the
                            // DisMissProgressBar intent is published at the end of this branch.
                            Observable.fromIterable(deviceRepostiory.getList()).subscribe(new Observer<RSDevice>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(RSDevice rsDevice) {
                                    // Finds the device's index by identity and refreshes only
                                    // DallaTiaPush rows from pushOn. Other push types keep their
                                    // value. Assumes the repository still has the same size and
                                    // order as when the item list was built.
                                    for (int i = 0; i < deviceRepostiory.getList().size(); i++) {
                                        if (deviceRepostiory.getList().get(i) == rsDevice) {
                                            DeviceModel model = deviceRepostiory.getList().get(i).getModel();
                                            if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                                alarmSettingItemViewModelList.get(i).isSupportAlarmSetting.set(model.getPushOn() == 1);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                            uiUpdateObservable.setUpdateUI(intent);
                        } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowToast.getValue());
                            Object object = actionEvent.getObject();
                            // A non-String payload still publishes ShowToast, just without the msg
                            // extra.
                            if (object instanceof String) {
                                intent.putExtra("msg", (String) object);
                            }
                            uiUpdateObservable.setUpdateUI(intent);
                        }
                    }
                });
    }


}

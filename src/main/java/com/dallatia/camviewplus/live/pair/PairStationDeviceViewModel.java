/*
 * Drives the base-station channel screen, where the pair button either pairs or unpairs a channel
 * according to the isStationDevicePair flag. Pairing is confirmed in a dialog, then sends a
 * channel-pair remote test and starts a countdown. Its ticks and the final result are posted to
 * the activity as PairViewEvent objects. Unpairing is confirmed in a dialog, then sends a
 * setChannelUnpair JSON request; its asynchronous reply is parsed here, shown as a toast, and ends
 * showProgress. The pair reply is moved onto the main looper before its ErrorCode is read.
 */
package com.dallatia.camviewplus.live.pair;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RSRemoteTest;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PairStationDeviceViewModel implements RemoteTestCallback, RxTimerUtil.IRxCallback, AsyncJsonCallback {

    /**
     * Length handed to RxTimerUtil.countdownTimer for a pair attempt; doNext labels each tick with
     * an "s" suffix.
     */
    private final int COUNT_DOWN_TIME = 30;
    private RSDevice rsDevice;
    private RSChannel rsChannel;
    public final ObservableBoolean isStationDevicePair = new ObservableBoolean(false);//判断是否是基站对码还是基站解码
    public final ObservableBoolean showProgress = new ObservableBoolean(false);//显示解码的状态

    private Context context;

    public PairStationDeviceViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void remoteTestCallback(int result, String msg) {
        // The SDK callback's result value travels in what and its payload in obj, so handler
        // processes both on the main thread.
        Message message = handler.obtainMessage();
        message.what = result;
        message.obj = msg;
        handler.sendMessage(message);
    }

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int messageEvent = msg.what;
            String strMsg = (String) msg.obj;
            // Only a result equal to MSgChannelPair is parsed; any other value is dropped.
            if (messageEvent == SDKDefine.MessageType.MSgChannelPair) {
                try {
                    // ErrorCode selects the outcome in stopPair; a reply that is not valid JSON or
                    // lacks ErrorCode is treated as -2, the pair-failed case.
                    int result = new JSONObject(strMsg).getInt("ErrorCode");
                    stopPair(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopPair(-2);
                }
            }
        }
    };

    public void onPairClick() {
        if (isStationDevicePair.get()) {//基站解对码
            showUnPairDialog();
        } else {
            showPairDialog();
        }
    }

    /**
     * 对码
     *
     * @throws JSONException
     */
    private void pair() throws JSONException {
        // Without a channel model there is no channel number to send, so no request goes out and
        // no countdown starts.
        if (rsChannel == null || rsChannel.getModel() == null) {
            return;
        }

        JSONObject data = new JSONObject();
        data.put("channel", rsChannel.getModel().getChannelNO());
        // The countdown begins before the request is sent and runs until stopPair cancels it or it
        // completes.
        startCountDown();
        RSRemoteTest.remoteTest(rsDevice.getmConnection().getDeviceId(), SDKDefine.MessageType.MSgChannelPair, data.toString(), this);
    }

    private void unPair() throws JSONException {
        if (rsChannel == null || rsChannel.getModel() == null) {
            return;
        }

        JSONObject msg = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("channel", rsChannel.getModel().getChannelNO());
        // The request sent is {"msgType":"setChannelUnpair","data":{"channel":n}}, and parseResult
        // matches the same msgType in the reply.
        msg.put("msgType", "setChannelUnpair");
        msg.put("data", data);
        // The reply returns through async_set_json_callback rather than the event bus, so the
        // activity's progress dialog plays no part in unpairing.
        RSRemoteSetting.asyncSetJson(rsDevice, msg.toString(), this);
    }

    private void showUnPairDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.BASESTATION_UNPAIR_INSTRUCTIONS)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        try {
                            unPair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        // showProgress stays true until parseResult handles a setChannelUnpair
                        // reply.
                        showProgress.set(true);

                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showPairDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context, 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.BASESTATION_PAIR_MSG)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        try {
                            pair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void stopPair(int result) {
        // Each outcome first cancels the countdown, so no more ticks are posted after a reply.
        RxTimerUtil.cancel();
        // 0 succeeds and posts event 1 so that the activity closes. 2 and -2 report failure and -1
        // a time-out, and both post 3 to hide the dialog. Other codes only cancel the countdown.
        if (result == 0) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            sendEvent(1, null);
        } else if (result == 2 || result == -2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(3, null);
        } else if (result == -1) {
            ToastUtils.showShort(R.string.ALERT_TIME_OUT);
            sendEvent(3, null);
        }
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public boolean isStationDevicePair() {
        return isStationDevicePair.get();
    }

    public void setStationDevicePair(boolean stationDevicePair) {
        isStationDevicePair.set(stationDevicePair);
    }

    private void startCountDown() {
        RxTimerUtil.countdownTimer(COUNT_DOWN_TIME, this);
    }

    @Override
    public void doNext(long number) {
        // Each tick becomes event 2 with text such as 12 -> "12s", which the activity shows in its
        // dialog.
        sendEvent(2, number + "s");
    }

    private void sendEvent(int type, Object data) {
        PairViewEvent viewEvent;
        if (data != null) {
            viewEvent = new PairViewEvent(type, this, data);
        } else {
            viewEvent = new PairViewEvent(type, this);
        }
        EventBus.getDefault().post(viewEvent);
    }

    @Override
    public void onComplete() {
        // A countdown that completes without a reply is reported as -2, so the user sees the
        // pair-failed toast rather than the time-out one.
        stopPair(-2);
    }

    @Override
    public void async_set_json_callback(String msg) {
        parseResult(msg);
    }

    private void parseResult(String msg) {
        try {
            // Empty replies and replies without a msgType are ignored, which leaves showProgress
            // unchanged.
            if (TextUtils.isEmpty(msg)) return;
            JSONObject json = new JSONObject(msg);
            String msgType = json.optString("msgType");
            if ("".equals(msgType))
                return;
            JSONObject data = json.optJSONObject("data");
            if ("setChannelUnpair".equals(msgType)) {
                String isOk = data.optString("result");
                // Only a result of exactly "success" counts; success also finishes
                // PairStationDeviceActivity through ActivityUtils, while failure keeps the screen
                // open.
                if ("success".equals(isOk)) {
                    ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                    ActivityUtils.finishActivity(PairStationDeviceActivity.class);
                } else {
                    ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                }
                // Cleared for both outcomes, so the progress indicator ends once the unpair reply
                // is handled.
                showProgress.set(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

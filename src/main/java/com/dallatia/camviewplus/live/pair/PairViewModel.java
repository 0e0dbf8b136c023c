/*
 * Runs a wireless pairing attempt for one channel when the pair button is clicked. It sends a
 * channel-pair remote test to the device, starts a countdown of length 30, and reports ticks and
 * the outcome to PairActivity as PairViewEvent posts. The SDK reply is moved onto the main looper,
 * where its ErrorCode is mapped to a toast and an event and the countdown is cancelled.
 */
package com.dallatia.camviewplus.live.pair;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteTest;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PairViewModel implements RemoteTestCallback, RxTimerUtil.IRxCallback {

    private final int COUNT_DOWN_TIME = 30;
    private RSDevice rsDevice;
    private RSChannel rsChannel;

    @Override
    public void remoteTestCallback(int result, String msg) {
        // The callback's result value travels in what and the JSON text in obj, so handling
        // happens on the main thread.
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
            if (messageEvent == SDKDefine.MessageType.MSgChannelPair) {
                try {
                    // A missing or unparsable ErrorCode falls through to -2, the general failure
                    // case.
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
        try {
            pair();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 对码
     *
     * @throws JSONException
     */
    private void pair() throws JSONException {
        // Without a channel model nothing is sent and no countdown starts.
        if (rsChannel == null || rsChannel.getModel() == null) {
            return;
        }

        JSONObject data = new JSONObject();
        data.put("channel", rsChannel.getModel().getChannelNO());
        RSRemoteTest.remoteTest(rsDevice.getmConnection().getDeviceId(), SDKDefine.MessageType.MSgChannelPair, data.toString(), this);
        // The countdown starts after the request call returns, and its ticks drive the activity's
        // progress dialog.
        startCountDown();
    }

    private void stopPair(int result) {
        RxTimerUtil.cancel();
        // Besides 0 for success, 2/-2 for failure and -1 for time-out, code 3 shows the
        // device-busy message and 4 the Wi-Fi-mode message; each failure posts event 3 to hide the
        // dialog.
        if (result == 0) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            sendEvent(1, null);
        } else if (result == 2 || result == -2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(3, null);
        } else if (result == -1) {
            ToastUtils.showShort(R.string.ALERT_TIME_OUT);
            sendEvent(3, null);
        } else if (result == 3) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            sendEvent(3, null);
        } else if (result == 4) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
            sendEvent(3, null);
        }
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    private void startCountDown() {
        RxTimerUtil.countdownTimer(COUNT_DOWN_TIME, this);
    }

    @Override
    public void doNext(long number) {
        // For a tick of 7, the activity receives event 2 with "7s".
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
        // Completing the countdown without a reply counts as -2, a failed pair, rather than the -1
        // time-out.
        stopPair(-2);
    }
}

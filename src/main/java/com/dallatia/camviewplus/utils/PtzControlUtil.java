/*
 * Builds pan-tilt-zoom command payloads for one camera channel and sends them either through the
 * native JniHandler calls or through PreviewFunction's request API. A caller first sets the target
 * with setRSChannel, and every builder and sender reads that shared currentChannel at call time.
 * The JSON builders only return strings, and the handlePtzControl overloads forward a string
 * unchanged to the native call on an io thread. The handleNewApiPtzControlData bean is what the
 * two handleNewApi senders submit. Only the callback overload of handlePtzControl reports a
 * result, and the preset-point sender only shows and hides a dialog.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.PtzControlRequestBean;
import com.dallatia.network.dallatia.function.PreviewFunction;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PtzControlUtil {

    private static final String TAG = "PtzControlUtil";

    /**
     * The KEY_* strings name the JSON fields, and NORMAL, PRESET, SET_CRUISE and CALL_CRUISE fill
     * the "ptz type" field. The rest are movement, preset-action and lens words held as plain
     * strings, so a mistyped value is not caught at compile time.
     */
    public interface PtzInfo {
        String KEY_PTZ_TYPE = "ptz type";
        String KEY_CHANNEL = "channel";
        String KEY_OPERATION = "operation";
        String KEY_SPEED = "speed";
        String KEY_FLAG = "flag";
        String KEY_INDEX = "index";
        String KEY_PPS = "pps";

        /**
         * Filled with the length of the cruise preset array in ptzSetCruise.
         */
        String KEY_PRESET_COUNT = "preset count";

        String NORMAL = "normal";
        String PRESET = "preset";
        String SET_CRUISE = "set cruise";
        String CALL_CRUISE = "call cruise";

        String UP = "up";
        String DOWN = "down";
        String LEFT = "left";
        String RIGHT = "right";
        String UP_LEFT = "up left";
        String UP_RIGHT = "up right";
        String DOWN_LEFT = "down left";
        String DOWN_RIGHT = "down right";
        String AUTO_SCAN = "auto scan";
        String STOP = "stop";

        String START = "start";

        String CLEAR = "clear";
        String CALL = "call";
        String SET = "set";

        /**
         * iris control
         */
        String IRIS_OPEN = "iris open";
        String IRIS_CLOSE = "iris close";

        /**
         * zoom control
         */
        String ZOOM_IN = "zoom in";
        String ZOOM_OUT = "zoom out";

        /**
         * focus control
         */
        String FOCUS_FAR = "focus far";
        String FOCUS_NEAR = "focus near";

        /**
         * scan line
         */
        String SCAN_LINE = "scan line";
    }

    /**
     * Gets one of its two methods per request from the callback overload of handlePtzControl. The
     * result arrives on the main thread, except the no-channel failure, which runs on the caller's
     * thread.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFail();
    }

    private Context mContext;

    /**
     * Created once in the constructor and shared by every preset-point request.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Null until setRSChannel is called. The lambda in handlePtzControl reads it again later on
     * the io thread, so replacing it mid-request can change which native call is chosen.
     */
    private RSChannel currentChannel;

    public PtzControlUtil(Context context) {
        this.mContext = context;
        mProgressDialog = new ProgressDialog(mContext);
    }

    public void setRSChannel(RSChannel rsChannel) {
        this.currentChannel = rsChannel;
    }

    /**
     * Returns a "normal" command with the channel number, operation, flag and speed. For example,
     * ("up", 5, "start") gives an object with those three fields, "ptz type" set to "normal", and
     * the channel's number. With no channel set it returns an empty string, not null.
     */
    public String ptzNormal(String operation, int speed, String flag) {
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil","ptzNormal fail");
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.NORMAL);
            jsonObject.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            jsonObject.put(PtzInfo.KEY_OPERATION, operation);
            jsonObject.put(PtzInfo.KEY_FLAG, flag);
            jsonObject.put(PtzInfo.KEY_SPEED, speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds a "preset" command with an operation and a preset index, and the index is written as
     * given with no range check.
     */
    public String ptzPreset(String operation, int index) {
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil","ptzPreset fail");
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.PRESET);
            jsonObject.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            jsonObject.put(PtzInfo.KEY_OPERATION, operation);
            jsonObject.put(PtzInfo.KEY_INDEX, index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds a "set cruise" command in which the preset numbers become the "pps" array in their
     * given order and "preset count" is their number. For example, {3, 1, 4} gives pps [3,1,4] and
     * a count of 3, and an empty array gives [] and 0. The finished JSON is also logged at debug
     * level.
     */
    public String ptzSetCruise(Integer[] cruiseArr, int speed) {
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil","ptzSetCruise fail");
          return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray(cruiseArr);
            jsonObject.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.SET_CRUISE);
            jsonObject.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            jsonObject.put(PtzInfo.KEY_PPS, jsonArray);
            jsonObject.put(PtzInfo.KEY_SPEED, speed);
            jsonObject.put(PtzInfo.KEY_PRESET_COUNT, cruiseArr.length);
            RSLog.d(TAG, "ptzSetCruise: " + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * The "call cruise" payload carries only the type and the channel, with no operation or index.
     */
    public String ptzCallParamCruise() {
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil","ptzCallParamCruise fail");
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
         jsonObject.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.CALL_CRUISE);
         jsonObject.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Sends the operation to the channel's device on an io thread and ignores the native return
     * value. The newer native call is used only when the caller passes true and the channel also
     * reports isNewPtz. With no channel set it returns without doing anything.
     */
    public void handlePtzControl(String operation, boolean isNewPtz) {
        if (currentChannel == null) return;
        RSDevice rsDevice = currentChannel.getmDevice();
        // Observable.just(1) only serves to move the work onto the io scheduler, and the emitted
        // value is ignored. Only an onNext consumer is given, so an exception from the native call
        // goes to RxJavaPlugins' error handler instead of the caller.
        Observable.just(1).observeOn(Schedulers.io())
                .subscribe(n -> {
                    // currentChannel is read here on the io thread, while rsDevice was captured
                    // earlier on the calling thread.
                    if (isNewPtz && currentChannel.isNewPtz()) {
                        JniHandler.rs_new_ptz_control(rsDevice.getmConnection().getDeviceId(), operation);
                    } else {
                        JniHandler.rs_ptz_control(rsDevice.getmConnection().getDeviceId(), operation);
                    }
                });

    }

    /**
     * Always uses rs_ptz_control, because isNewPtz is fixed to false.
     */
    public void handlePtzControl(String operation) {
        handlePtzControl(operation, false);
    }

    /**
     * A null callback throws IllegalArgumentException before any check on the channel. Otherwise
     * the native int is mapped to the callback on the main thread, and a thrown error also counts
     * as failure.
     */
    public void handlePtzControl(String optJson, ResultCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("ResultCallback must be not null");
        }
        if (currentChannel == null) {
            callback.onFail();
            return;
        }
        RSDevice rsDevice = currentChannel.getmDevice();
        // The source emits one value and never completes, so onComplete below is not reached.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(JniHandler.rs_ptz_control(rsDevice.getmConnection().getDeviceId(), optJson));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                // A native return of 0 or more means success and a negative one means failure. For
                // example, 0 leads to onSuccess and -1 to onFail.
                if (integer >= 0) {
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * For a device not on the new API, it returns a BaseRequestBean with no data set. Besides cmd,
     * state and speed, it fixes both focus and zoom steps at 1 and both sliders at 50. The channel
     * comes from getChannelApiInfo, not getChannelNO, and currentChannel must already be set.
     */
    public BaseRequestBean handleNewApiPtzControlData(String cmd, String state, int speed) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        if (!currentChannel.getmDevice().isNewApi()) {
            return baseRequestBean;
        }
        PtzControlRequestBean ptzControlRequestBean = new PtzControlRequestBean();
        ptzControlRequestBean.setCmd(cmd);
        ptzControlRequestBean.setState(state);
        ptzControlRequestBean.setSpeed(speed);
        ptzControlRequestBean.setChannel(currentChannel.getChannelApiInfo().getChannel());
        ptzControlRequestBean.setFocusStep(1);
        ptzControlRequestBean.setZoomStep(1);
        ptzControlRequestBean.setFocusSlider(50);
        ptzControlRequestBean.setZoomSlider(50);
        baseRequestBean.setData(ptzControlRequestBean);
        return baseRequestBean;
    }

    /**
     * Submits the request with the device's API login info, runs it on io and delivers the result
     * on main. The response, errors and completion are all dropped.
     */
    public void handleNewApiPtzControl(BaseRequestBean baseRequestBean) {
        PreviewFunction.controlPtz(mContext, baseRequestBean, currentChannel.getmDevice().getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<NoAttributeBean> baseResponseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same request path as handleNewApiPtzControl but shows the progress dialog first.
     * The dialog is hidden on error or completion, and the response body is not inspected.
     */
    public void handleNewApiPtzPresetPoint(BaseRequestBean baseRequestBean) {
        showProgressDialog();
        PreviewFunction.controlPtz(mContext, baseRequestBean, currentChannel.getmDevice().getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<NoAttributeBean> baseResponseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Skips show when the dialog is already visible, so overlapping preset requests share one
     * dialog.
     */
    private void showProgressDialog() {
        if (mProgressDialog != null && (!mProgressDialog.isShowing())) {
            mProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}

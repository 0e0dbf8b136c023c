/*
 * Turns a remote-settings SDK message callback into an RxJava Observable. Subscribing stores the
 * emitter and calls request(). A later remoteTestCallback whose messageId equals type has its JSON
 * param parsed by Gson into clazz and emitted. In the default single-shot mode, the first matching
 * reply completes the stream, or errors it if the reply is empty or malformed. In continue mode,
 * every parsable matching reply is emitted, and empty or malformed ones are dropped without ending
 * the stream.
 */
package com.dallatia.camviewplus.remotesetting.callback;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public abstract class RXRemoteTestCallback<T> implements ObservableOnSubscribe<T>, RemoteTestCallback {

    private int type;
    private ObservableEmitter<T> emitter;
    private Class<T> clazz;
    private boolean continueMode;
    private final Gson mGson;

    public abstract RSDefine.RSErrorCode request() throws Exception;

    public RXRemoteTestCallback(int type, Class<T> clazz, boolean continueMode) {
        this.type = type;
        this.clazz = clazz;
        this.continueMode = continueMode;
        mGson = new Gson();
    }

    public RXRemoteTestCallback(int type, Class<T> clazz) {
        this(type, clazz, false);
    }

    @Override
    public final void remoteTestCallback(int messageId, String param) {
        Log.e("liang", "remoteTestCallback: ");
        // Replies for other message ids are ignored, and so are replies that arrive before
        // subscribe has stored an emitter.
        if (this.type == messageId && emitter != null) {
            if (TextUtils.isEmpty(param)) {
                if (!continueMode) {
                    emitter.onError(new Throwable("callback param is null!"));
                }
            } else {
                try {
                    T t = mGson.fromJson(param, clazz);
                    emitter.onNext(t);
                    if (!continueMode) { //非连续模式
                        emitter.onComplete();
                    }
                } catch (JsonSyntaxException e) {
                    if (!continueMode) {
                        emitter.onError(new Throwable(e));
                    }
                }
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) throws Exception {
        // The emitter is stored before request() runs, so a reply delivered during the request can
        // already be emitted.
        this.emitter = emitter;
        RSDefine.RSErrorCode code = request();
        // Any non-success code ends the stream with an error right away, and no reply is awaited.
        if (RSDefine.RSErrorCode.rs_success != code) {
            emitter.onError(new Throwable("onSubscribe error!"));
        }
    }
}

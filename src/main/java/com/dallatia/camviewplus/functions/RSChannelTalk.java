/*
 * Opens and closes a two-way audio talk session with a channel. startToChannelTalk builds a JSON
 * config (talk mode, channel, sample rate, audio format) from the channel's and device's
 * capabilities, starts the native session and keeps its id. stopTalk ends that session and clears
 * the id, so the two calls are made in pairs on one instance.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AudioEffectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSChannelTalk {
    private static final String TAG = "RSChannelTalk";

    /**
     * Nonzero only while a session started here is open; a new start overwrites it.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode startToChannelTalk(RSChannel channel, Object callback){

        int channelNO = channel.getModel().getChannelNO();
        JSONObject jsonObject = new JSONObject();
        try {
            if (channel.isAnalogueAudioTalk()){
                jsonObject.put("talk mode", "analogue audio");
            } else {
                if (channel.isSupportFullDuplexTalk()) {
                    jsonObject.put("talk mode", "full duplex");
                    // Full duplex asks for echo cancellation: the platform AEC when
                    // AudioEffectUtil reports support, otherwise the rs aec key.
                    if (AudioEffectUtil.isSupportAEC()){
                        jsonObject.put("enable aec", true);
                    }else {
                        jsonObject.put("enable rs aec", true);
                    }
                } else {
                    jsonObject.put("talk mode", "half duplex");
                }
            }

            jsonObject.put("channel", channelNO);

            // channel.isChannelWireless(): 用来做区分
            // channel.getmDevice().isLiteosWirelessDevice() || channel.isSupportSamplingFrequency8K(): 用来决定就只能是8k，不能是16k
            if (channel.isChannelWireless()){
                if (channel.getmDevice().isLiteosWirelessDevice() || channel.isSupportSamplingFrequency8K()){
                    jsonObject.put("sample rate", 8000);
                }else {
                    jsonObject.put("sample rate", 16000);
                }
            }else {
                jsonObject.put("sample rate", 8000);
            }

            if (channel.getmDevice().isNewApi()){
                String audioFormat = channel.getChannelTalkAudioMode();
                if (audioFormat != null) {
                    jsonObject.put("audio format", audioFormat);
                }
            }else {
                //support g726
                if (channel.getmDevice().isSupportG726()) {
                    jsonObject.put("audio format", "g726 asf");
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        RSLog.d(TAG, "start talk to channel: " + jsonObject.toString());
        // Analogue audio talks to the device as a whole, other modes to the channel; a returned id
        // of 0 counts as failure.
        if (channel.isAnalogueAudioTalk()){
            sessionId = JniHandler.rs_start_talk_to_device(channel.getmDevice().getmConnection().getDeviceId(),
                    jsonObject.toString(), callback);
        }else {
            sessionId = JniHandler.rs_start_talk_to_channel(channel.getmDevice().getmConnection().getDeviceId(),
                    jsonObject.toString(), callback);
        }
        if (sessionId != 0){
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode stopTalk(){
        if (sessionId != 0){
            int ret  = JniHandler.rs_stop_talk(sessionId);

            RSLog.d(TAG, "stop talk to channel: " + ret + "  sess: " + sessionId);
            sessionId = 0;
            // The native return code is mapped back through RSErrorCode.valueOf. The id is cleared
            // before returning, so a second stopTalk returns rs_fail without calling the native
            // layer.
            return RSDefine.RSErrorCode.valueOf(ret);
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }

    }
}

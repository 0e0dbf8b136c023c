/*
 * Loads, deletes and prepares playback of voice-prompt audio on a device through
 * VoicePromptsFunction, and reports every outcome as a DataResult on a LiveData the caller passes
 * in. loadAudioList must succeed first. It fetches the range, picks downloadMode and then keeps
 * the device bean that holds the play URL template. Until then, removeAudio and transformAudio
 * post only a failure. Each call keeps its Disposable so that onClear can cancel the pending
 * requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.function.VoicePromptsFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class VoicePromptsRepository {
    /**
     * Order of preference used by getDownloadMode: aac, then mp3, then wav.
     */
    private static final String DOWNLOAD_TYPE_1 = "aac";
    private static final String DOWNLOAD_TYPE_2 = "mp3";
    private static final String DOWNLOAD_TYPE_3 = "wav";
    private final ApiLoginInfo loginInfo;
    private Context context;
    private Disposable getTask;
    private Disposable removeAudioTask;
    private Disposable transformAudioTask;
    private VoicePromptsRange mRange;
    /**
     * Device-side bean from the network layer, distinct from the row class of the same name in
     * this package, hence the fully qualified type.
     */
    private com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean voicePromptsBean;
    private List<String> audioList;
    /**
     * Null until the range response is a success with a non-empty list of modes; removeAudio,
     * transformAudio and genPlayUrl test it before they do any work.
     */
    private String downloadMode;

    public VoicePromptsRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * Loads the audio list. It fetches the range first, then the data in
     * the chosen download mode. The LiveData gets "doing" first, then either the list or a
     * failure.
     */
    public void loadAudioList(MutableLiveData<DataResult<List<String>>> mAudioLiveData){
        // The subscriber callbacks also use setValue, which LiveData allows only on the main
        // thread, so the observables must deliver their results there.
        mAudioLiveData.setValue(DataResult.newIdleDoing());
        getTask = VoicePromptsFunction.getVoicePromptsRange(context,loginInfo)
                .flatMap(new Function<BaseResponseBean<VoicePromptsRange>, Observable<BaseResponseBean<com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean>>>() {
                    @Override
                    public Observable<BaseResponseBean<com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean>> apply(BaseResponseBean<VoicePromptsRange> voicePromptsRangeBaseResponseBean) throws Exception {
                        // Putting the literal first keeps a null result from throwing; the result
                        // then simply counts as not "success".
                        if("success".equals(voicePromptsRangeBaseResponseBean.getResult())){
                            List<String> downloadModeItems = voicePromptsRangeBaseResponseBean.getData().getDownloadMode().getItems();
                            // mRange must be set before getDownloadMode runs, because that method
                            // reads the field rather than the response.
                            mRange = voicePromptsRangeBaseResponseBean.getData();
                            if(!CollectionUtils.isEmpty(downloadModeItems)){
                               VoicePromptsRepository.this.downloadMode = getDownloadMode();
                               return VoicePromptsFunction.getVoicePromptsData(context,loginInfo,VoicePromptsRepository.this.downloadMode);
                            }
                            // These errors skip the second request and end in the error consumer,
                            // which posts the same "fail" as a failed data response.
                            return Observable.error(new Throwable("DownloadMode is Empty!"));
                        }
                        return Observable.error(new Throwable("get range Failed!"));
                    }
                }).subscribe(voicePromptsBeanBaseResponseBean -> {
            if("success".equals(voicePromptsBeanBaseResponseBean.getResult())){
                voicePromptsBean = voicePromptsBeanBaseResponseBean.getData();
                audioList = voicePromptsBeanBaseResponseBean.getData().getAudioList();
                mAudioLiveData.setValue(DataResult.newIdleSucceed(audioList));
            }else {
                mAudioLiveData.setValue(DataResult.newIdleFail("fail"));
            }
        },e -> {mAudioLiveData.setValue(DataResult.newIdleFail("fail"));});
    }

    public void removeAudio(int index,MutableLiveData<DataResult<List<String>>> mAudioLiveData){
        if(downloadMode != null){
            // The device answers with the updated list, which replaces audioList and goes to the
            // same LiveData that loadAudioList fills, so observers refresh from one stream.
            removeAudioTask = VoicePromptsFunction.removeAudio(context,loginInfo,index,downloadMode)
                    .subscribe(response -> {
                        if("success".equals(response.getResult())){
                            audioList =response.getData().getAudioList();
                            mAudioLiveData.setValue(DataResult.newIdleSucceed(audioList));
                        }else {
                            mAudioLiveData.setValue(DataResult.newIdleFail("fail"));
                        }
                    },e -> {mAudioLiveData.setValue(DataResult.newIdleFail("fail"));});
        }else {
            mAudioLiveData.setValue(DataResult.newIdleFail("fail"));
        }
    }

    public void transformAudio(int index,String audioName,MutableLiveData<DataResult<String>> transformAudioLiveData){
        if(downloadMode != null){
            // Only the result of the play request is checked; the URL is then built locally from
            // audioName.
            transformAudioTask = VoicePromptsFunction.playAudio(context,loginInfo,index,downloadMode)
                    .subscribe(response -> {
                        if("success".equals(response.getResult())){
                            String playUrl = genPlayUrl(audioName);
                            transformAudioLiveData.setValue(DataResult.newIdleSucceed(playUrl));
                        }else {
                            transformAudioLiveData.setValue(DataResult.newIdleFail("fail"));
                        }
                    },e -> {transformAudioLiveData.setValue(DataResult.newIdleFail("fail"));});
        }else {
            transformAudioLiveData.setValue(DataResult.newIdleFail("fail"));
        }
    }

    /**
     * Meant to be called last: it drops the context and disposes only those tasks that are still
     * running.
     */
    public void onClear(){
        context = null;
        if(getTask != null && !getTask.isDisposed()){
            getTask.dispose();
        }
        if(removeAudioTask != null && !removeAudioTask.isDisposed()){
            removeAudioTask.dispose();
        }
        if(transformAudioTask != null && !transformAudioTask.isDisposed()){
            transformAudioTask.dispose();
        }
    }

    /**
     * Fills the placeholders in the device's URL template and appends the mode as the file
     * extension. Example: template "IP:Port/FileName", ip "h", port 80, name "door" and mode "aac"
     * give "h:80/door.aac". It relies on voicePromptsBean having been loaded, which holds whenever
     * downloadMode is non-null.
     */
    private String genPlayUrl(String audioName){
        if(downloadMode != null){
            return voicePromptsBean.getInfo().getUrl()
                    .replace("IP",loginInfo.getIp())
                    .replace("Port",loginInfo.getPort()+"")
                    .replace("FileName",audioName) + "." + downloadMode;
        }else {
            return null;
        }
    }

    public com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean getVoicePromptsBean() {
        return voicePromptsBean;
    }

    /**
     * Returns the first of aac, mp3 and wav that the device lists, otherwise the device's first
     * item. It returns null when there is no range or the list is empty. Example: items ["wav",
     * "mp3"] give "mp3".
     */
    private String getDownloadMode(){
        if(mRange != null &&mRange.getDownloadMode() != null && !CollectionUtils.isEmpty(mRange.getDownloadMode().getItems())){
            if(mRange.getDownloadMode().getItems().contains(DOWNLOAD_TYPE_1)){
                return DOWNLOAD_TYPE_1;
            }else if(mRange.getDownloadMode().getItems().contains(DOWNLOAD_TYPE_2)){
                return DOWNLOAD_TYPE_2;
            }else if(mRange.getDownloadMode().getItems().contains(DOWNLOAD_TYPE_3)){
                return DOWNLOAD_TYPE_3;
            }else {
                return mRange.getDownloadMode().getItems().get(0);
            }
        }else {
           return null;
        }

    }
}

/*
 * Exposes two LiveData streams, one for the audio list and one for the play URL, and forwards
 * every action to a repository. setRepository must be called before any other method. The results
 * of loading and of deleting both land in the same audio-list stream. When the ViewModel is
 * cleared, the repository cancels its pending requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.base.LifecycleViewModel;

import java.util.List;

public class VoicePromptsViewModel extends LifecycleViewModel {
    private VoicePromptsRepository mRepository;
    private final MutableLiveData<DataResult<List<String>>> mAudioLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<String>> transformAudioLiveData = new MutableLiveData<>();

    public LiveData<DataResult<List<String>>> getAudioLiveData(){
        return mAudioLiveData;
    }

    public LiveData<DataResult<String>> getTransformAudioLiveData(){
        return transformAudioLiveData;
    }

    public void setRepository(VoicePromptsRepository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Valid only after loadAudioList has succeeded; before that the repository's device bean is
     * null.
     */
    public List<Integer> getIpcChannelInfo(){
        return  mRepository.getVoicePromptsBean().getInfo().getIpcChannelInfo();
    }

    public void loadAudioList(){
        mRepository.loadAudioList(mAudioLiveData);
    }

    public void removeAudio(int index){
        // Indexes below 1 are ignored and post nothing, so observers receive no result for them.
        if(index < 1){
            return;
        }
        mRepository.removeAudio(index,mAudioLiveData);
    }

    public void transformAudioData(int index,String audioName){
        mRepository.transformAudio(index,audioName,transformAudioLiveData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Needs setRepository to have been called, because mRepository is used without a check.
        mRepository.onClear();
    }
}

/*
 * Loads and saves one stream's encoding parameters on the device through StreamConfigFunction,
 * choosing the main, sub or mobile variant of each request by mStreamType. A load is two chained
 * requests: the allowed ranges first, then the current parameters. Both replies then go to the
 * repository together with mResultData, which the fragment observes. A save sends the repository's
 * response data and publishes the device's reply on mSaveLiveData. setStreamType and setRepository
 * must be called before initData or saveData, since both read them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.dallatia.function.StreamConfigFunction;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteSettingStreamModel extends BaseRemoteSettingViewModel<StreamResponseBean> {

    private static final String STATE_SUCCESS = "success";
    private final MutableLiveData<BaseResponseBean<NoAttributeBean>> mSaveLiveData = new MutableLiveData<>();
    private RemoteSettingStreamRepository mRepository;
    /**
     * Holds the range reply from the first load request until the second request hands it to the
     * repository.
     */
    private StreamRangeBean mStreamRangeData;
    private StreamResponseBean mStreamResponseData;
    private MutableLiveData<List<BaseMultiItem>> mResultData = new MutableLiveData<>();
    // stream types: 0 = main, 1 = sub, 2 = mobile
    private int mStreamType = 0;
    /**
     * Starts true; the fragment sets it false while any edit item shows an error text.
     */
    public final MutableLiveData<Boolean> isSaveEnable = new MutableLiveData<>(true);

    public RemoteSettingStreamModel(Application application) {
        super(application);
    }

    public void setRepository(RemoteSettingStreamRepository repository) {
        mRepository = repository;
    }

    @Override
    public void initData() {
        // Without login info no request is made and loadingEvent is never set.
        if (mRsDevice.getApiLoginInfo() == null) return;
        loadingEvent.setValue(true);
        Observable<BaseResponseBean<StreamRangeBean>> streamRange = null;
        switch (mStreamType) {
            case 0:
                streamRange = StreamConfigFunction.getMainStreamRange(mContext, mRsDevice.getApiLoginInfo());
                break;
            case 1:
                streamRange = StreamConfigFunction.getSubStreamRange(mContext, mRsDevice.getApiLoginInfo());
                break;
            case 2:
                streamRange = StreamConfigFunction.getMobileStreamRange(mContext, mRsDevice.getApiLoginInfo());
                break;
        }

        // If neither a reply nor an error arrives within 15 seconds, the timeout raises an error,
        // which runs the throwable branch and shows the query failure dialog.
        streamRange.timeout(15, TimeUnit.SECONDS)
                .subscribe(streamRangeResponse -> {
                    if (streamRangeResponse.getResult() != null && streamRangeResponse.getData() != null) {
                        if (STATE_SUCCESS.equals(streamRangeResponse.getResult()) && streamRangeResponse.getData() != null) {
                            mStreamRangeData = streamRangeResponse.getData();
                            // loadingEvent is left true here, and queStreamConfigData clears it
                            // when the second request ends.
                            queStreamConfigData();
                        } else {
                            mAppearQueryException.setValue(true);
                            loadingEvent.setValue(false);
                        }
                    } else {
                        loadingEvent.setValue(false);
                        mAppearQueryException.setValue(true);
                    }


                }, throwable -> {
                    // postValue works from any thread, whereas the setValue calls in the success
                    // branch need the main thread.
                    mAppearQueryException.postValue(true);
                    loadingEvent.postValue(false);
                });
    }

    public void saveData() {
        loadingEvent.setValue(true);
        Observable<BaseResponseBean<NoAttributeBean>> observable = null;
        switch (mStreamType) {
            case 0:
                observable = StreamConfigFunction.saveMainStreamParam(mContext, mRsDevice.getApiLoginInfo(), mRepository.getResponseData());
                break;
            case 1:
                observable = StreamConfigFunction.saveSubStreamParam(mContext, mRsDevice.getApiLoginInfo(), mRepository.getResponseData());
                break;
            case 2:
                observable = StreamConfigFunction.saveMobileStreamParam(mContext, mRsDevice.getApiLoginInfo(), mRepository.getResponseData());
                break;
        }
        // For example, on the sub stream (type 1) the repository's current response data goes to
        // saveSubStreamParam.
        observable
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(saveRTResponse -> {
                    // Only a successful reply runs mRepository.saveData(); any non-null reply is
                    // handed to the fragment, which picks the toast from its result.
                    if (saveRTResponse != null) {
                        if (STATE_SUCCESS.equals(saveRTResponse.getResult())) {
                            mRepository.saveData();
                        }
                        mSaveLiveData.setValue(saveRTResponse);
                        loadingEvent.setValue(false);
                    }
                }, throwable -> loadingEvent.postValue(false));
    }

    public boolean checkDataChange() {
        return mRepository.checkDataChange();
    }

    public void refresh() {
        initData();
    }

    public void copy(String srcChannel, List<String> channels) {
        mRepository.copy(srcChannel, channels);
    }

    private void queStreamConfigData() {
        Observable<BaseResponseBean<StreamResponseBean>> response = null;
        switch (mStreamType) {
            case 0:
                response = StreamConfigFunction.getMainStreamParam(mContext, mRsDevice.getApiLoginInfo());
                break;
            case 1:
                response = StreamConfigFunction.getSubStreamParam(mContext, mRsDevice.getApiLoginInfo());
                break;
            case 2:
                response = StreamConfigFunction.getMobileStreamParam(mContext, mRsDevice.getApiLoginInfo());
                break;
        }
        response.timeout(15, TimeUnit.SECONDS)
                .subscribe(streamConfigResponse -> {
                    if (streamConfigResponse.getResult() != null && streamConfigResponse.getData() != null) {
                        if (STATE_SUCCESS.equals(streamConfigResponse.getResult()) && streamConfigResponse.getData() != null) {
                            mStreamResponseData = streamConfigResponse.getData();
                            // The repository receives mResultData along with the range and current
                            // values, and the fragment observes that same LiveData.
                            mRepository.initItemData(mStreamRangeData, mStreamResponseData, mResultData);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                        // This line runs for both a success and a non-success result, so the
                        // loading state ends either way.
                        loadingEvent.setValue(false);
                    } else {
                        loadingEvent.setValue(false);
                        mAppearQueryException.setValue(true);
                    }
                }, throwable -> {
                    mAppearQueryException.postValue(true);
                    loadingEvent.postValue(false);
                });
    }

    /**
     * The fragment observes this list and attaches its per-item observers each time a list is
     * published.
     */
    public MutableLiveData<List<BaseMultiItem>> getResultData() {
        return mResultData;
    }

    public LiveData<BaseResponseBean<NoAttributeBean>> getSaveLiveData() {
        return mSaveLiveData;
    }

    /**
     * The fragment calls this from every item observer, and each value is routed to the repository
     * under the item's id.
     */
    public void setItemData(int id, Object data) {
        mRepository.setItemData(id, data);
    }

    public void setStreamType(int streamType) {
        mStreamType = streamType;
    }


    public String getCurrentChannel() {
        return mRepository.getCurrentChannel();
    }

    public ArrayList<String> getSupportCopyChannel() {
        return mRepository.getSupportCopyChannel();
    }

    public boolean checkSupportCopy() {
        return mRepository.checkSupportCopy();
    }
}

/*
 * Lets the user edit video cover rectangles for one camera channel over a live preview. initData
 * resolves the channel from the bundle and starts playback through the shared video view model.
 * Only if playback started does it read the device's cover configuration into the drawing view.
 * save converts the view's rectangles back into that configuration on an I/O thread and sends it.
 * checkDataChanged runs the same conversion and compares it with a snapshot taken at load or after
 * a successful save. setVideoCoverSetView and setVideoViewModel must be called before initData,
 * which uses both.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverAreaBean;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverBean;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class RemoteSettingVideoCoverSetViewViewModel {
    private static final String TAG = "RemoteSettingVideoCoverSetViewViewModel";
    /**
     * Values written to and compared against the coverSwitch fields: 1 means on and 0 means off,
     * both for a single area and for the feature as a whole.
     */
    private static final int RS_OPEN = 1;
    private static final int RS_CLOSE = 0;
    private VideoCoverSetView videoCoverSetView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;
    private Context mContext;
    private long devicePrimaryKey;
    private int channelNo;
    private Gson mGson;
    /**
     * Working configuration: filled by queryRectPosition, then rebuilt from the view by
     * setRectPosition and checkDataChanged. It stays null when the query fails or playback did not
     * start; save then fails and checkDataChanged reports no change.
     */
    private VideoCoverBean videoCoverBean;
    //deep copy
    private VideoCoverBean mDeepCopyVideoCoverBean;
    private RSChannel rsChannel;

    public RemoteSettingVideoCoverSetViewViewModel(Context mContext){
        this.mContext = mContext;
        mGson = new Gson();
    }

    public void setVideoCoverSetView(VideoCoverSetView videoCoverSetView){
        this.videoCoverSetView = videoCoverSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel){
        mVideoViewModel = videoViewModel;
    }

    /**
     * Playback starts before the query, and the configuration is read only when isPlaySuccess is
     * true. So a channel that is offline, lacks permission or reports no streams leaves
     * videoCoverBean null.
     */
    public void initData(Bundle bundle){
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channelNo = bundle.getInt("ChannelNo");
        rsChannel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(devicePrimaryKey,channelNo);
        mVideoViewModel.setRsChannel(rsChannel);
        mVideoViewModel.startPlay();
        if (mVideoViewModel.isPlaySuccess()){
            try {
                queryRectPosition(rsChannel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void startPlay(){
        mVideoViewModel.startPlay();
    }

    public void stopPlay(){
        mVideoViewModel.stopPlay();
    }

    /**
     * Removes the selected rectangle only from the view; the device keeps its configuration until
     * save.
     */
    public void delete(){
        videoCoverSetView.deleteSelectRect();
    }

    public void save(){
        // The blocking device call runs on an I/O thread and its result comes back on the main
        // thread, where the progress bar and toasts are handled. An exception thrown by
        // setRectPosition reaches onError and is treated as a failed save.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(setRectPosition(rsChannel).getValue());
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            }

            @Override
            public void onNext(Integer integer) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                // 0 is the success value of the returned error code. Only then is the snapshot
                // refreshed, so checkDataChanged compares against what was just sent.
                if (integer == 0){
                    mDeepCopyVideoCoverBean = DeepCopy.copy(videoCoverBean);
                    ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                }else {
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                RSLog.e(TAG, "save error: " + e);
                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the cover configuration for this channel; a reply of "err" leaves the bean, the
     * snapshot and the view unchanged.
     */
    private void queryRectPosition(RSChannel channel) throws JSONException {
        String jsonStr = RSRemoteSetting.getParameter(channel.getmDevice(),SDKDefine.MessageType.MsgParamVideoCover,channel.getModel().getChannelNO());
        if (!"err".equals(jsonStr)){
            videoCoverBean = mGson.fromJson (jsonStr,VideoCoverBean.class);
            // A reported count of 0 is replaced by 4, so the view still gets that many rectangle
            // slots.
            if (videoCoverBean.getVideoCoverNum() == 0) {
                videoCoverBean.setVideoCoverNum(4);
            }
            // The snapshot is taken before the view is filled, so it holds the configuration as
            // loaded, with the count default applied.
            mDeepCopyVideoCoverBean = DeepCopy.copy(videoCoverBean);
            videoCoverSetView.initRectMsg(videoCoverBean.getVideoCoverNum());
            // Areas map to view rectangles by index, which relies on initRectMsg having created at
            // least as many rectangles as there are areas. Closed areas leave their rectangle as
            // initRectMsg set it up.
            for(int i = 0;i < videoCoverBean.getVideoCoverArea().size();i++){
                VideoCoverAreaBean videoCoverAreaBean = videoCoverBean.getVideoCoverArea().get(i);
                if (videoCoverAreaBean.getCoverSwitch() == RS_OPEN){
                    VideoCoverRect videoCoverRect = videoCoverSetView.getRectFList().get(i);
                    // Device values go into the relative fields unscaled here.
                    videoCoverRect.relativeX = videoCoverAreaBean.getX();
                    videoCoverRect.relativeY = videoCoverAreaBean.getY();
                    videoCoverRect.relativeWidth = videoCoverAreaBean.getW();
                    videoCoverRect.relativeHeight = videoCoverAreaBean.getH();
                }
            }
        }
    }

    /**
     * Rebuilds the area list with one entry per view rectangle, in view order, and turns the
     * feature switch on. It then serializes the bean with Gson and sends it, returning the
     * device's error code. It is called from save on the I/O thread.
     */
    private RSDefine.RSErrorCode setRectPosition(RSChannel channel) throws JSONException {
        if (ObjectUtil.isNull(videoCoverBean)){
            RSLog.e(TAG, "setRectPosition videoCoverBean is null");
            return RSDefine.RSErrorCode.rs_fail;
        }
        videoCoverBean.getVideoCoverArea().clear();
        videoCoverBean.setVideoCoverSwitch(RS_OPEN);
        for(int i = 0;i < videoCoverSetView.getRectFList().size();i++){
            VideoCoverRect rect = videoCoverSetView.getRectFList().get(i);
            if (!rect.isEmpty()){
                VideoCoverAreaBean videoCoverAreaBean = new VideoCoverAreaBean();
                videoCoverAreaBean.setCoverSwitch(RS_OPEN);
                // Pixel edges are divided by the view's relative scale and truncated. Width and
                // height are the scaled right and bottom edges minus the truncated x and y. For
                // example, left 100, right 301 and scale 2 give x 50 and w (int)(150.5 - 50) =
                // 100.
                videoCoverAreaBean.setX((int)(rect.left / videoCoverSetView.getRelativeScaleX()));
                videoCoverAreaBean.setY((int)(rect.top / videoCoverSetView.getRelativeScaleY()));
                videoCoverAreaBean.setW((int)(rect.right / videoCoverSetView.getRelativeScaleX() - videoCoverAreaBean.getX()));
                videoCoverAreaBean.setH((int)(rect.bottom / videoCoverSetView.getRelativeScaleY() - videoCoverAreaBean.getY()));
                videoCoverBean.getVideoCoverArea().add(videoCoverAreaBean);
            }else {
                // Empty rectangles still add a closed entry, so each slot keeps its index in the
                // list.
                VideoCoverAreaBean videoCoverAreaBean = new VideoCoverAreaBean();
                videoCoverAreaBean.setCoverSwitch(RS_CLOSE);
                videoCoverBean.getVideoCoverArea().add(videoCoverAreaBean);
            }
        }
        String sendJsonConfig = mGson.toJson(videoCoverBean);

        return RSRemoteSetting.setParameter(channel.getmDevice(), SDKDefine.MessageType.MsgParamVideoCover,channel.getModel().getChannelNO(),sendJsonConfig);
    }

    //check data changed
    public boolean checkDataChanged(){
        // Rebuilds videoCoverBean from the view the same way as setRectPosition, without setting
        // the master switch. It then compares each slot against the snapshot; a slot missing
        // from the snapshot counts as closed.
        if (ObjectUtil.isNull(videoCoverBean)){
            RSLog.e(TAG, "checkDataChanged videoCoverBean is null");
            return false;
        }
        // Clears and refills the working bean itself, so after this call videoCoverBean matches
        // the view even though nothing is sent.
        videoCoverBean.getVideoCoverArea().clear();
        for(int i = 0;i < videoCoverSetView.getRectFList().size();i++){
            VideoCoverRect rect = videoCoverSetView.getRectFList().get(i);
            if (!rect.isEmpty()){
                VideoCoverAreaBean videoCoverAreaBean = new VideoCoverAreaBean();
                videoCoverAreaBean.setCoverSwitch(RS_OPEN);
                videoCoverAreaBean.setX((int)(rect.left / videoCoverSetView.getRelativeScaleX()));
                videoCoverAreaBean.setY((int)(rect.top / videoCoverSetView.getRelativeScaleY()));
                videoCoverAreaBean.setW((int)(rect.right / videoCoverSetView.getRelativeScaleX() - videoCoverAreaBean.getX()));
                videoCoverAreaBean.setH((int)(rect.bottom / videoCoverSetView.getRelativeScaleY() - videoCoverAreaBean.getY()));
                videoCoverBean.getVideoCoverArea().add(videoCoverAreaBean);
            }else {
                VideoCoverAreaBean videoCoverAreaBean = new VideoCoverAreaBean();
                videoCoverAreaBean.setCoverSwitch(RS_CLOSE);
                videoCoverBean.getVideoCoverArea().add(videoCoverAreaBean);
            }
        }

        for(int i = 0;i < videoCoverSetView.getRectFList().size();i++){
            if (i >= mDeepCopyVideoCoverBean.getVideoCoverArea().size()){
                if (videoCoverBean.getVideoCoverArea().get(i).getCoverSwitch() == RS_OPEN){
                    return true;
                }
                continue;
            }
            // Slots closed both in the snapshot and now are skipped, so the fields of a closed
            // entry never trigger a change. Otherwise the entry's equals decides; for example,
            // moving an open slot from x 50 to x 51 returns true.
            if (mDeepCopyVideoCoverBean.getVideoCoverArea().get(i).getCoverSwitch() == RS_OPEN || videoCoverBean.getVideoCoverArea().get(i).getCoverSwitch() == RS_OPEN){
                if (!mDeepCopyVideoCoverBean.getVideoCoverArea().get(i).equals(videoCoverBean.getVideoCoverArea().get(i))){
                    return true;
                }
            }
        }
        return false;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }
}

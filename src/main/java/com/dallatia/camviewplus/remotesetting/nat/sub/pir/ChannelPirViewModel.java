/*
 * Exposes ChannelPirRepository to the UI through two LiveData streams, one for the setting rows
 * and one for the save state, and forwards every other call. setRepository must be called before
 * any other method, since each call goes through mRepository; onCleared disposes the repository's
 * pending requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelPirViewModel extends LifecycleViewModel {

    private ChannelPirRepository mRepository;

    /**
     * Passed into the repository, which writes to it on load, on channel switch and after a copy.
     */
    private final MutableLiveData<DataResult<List<BaseMultiItem>>> mSettingList = new MutableLiveData<>(); // 设置列表监听
    private final MutableLiveData<DataResult<NoAttributeBean>> mSaveLiveData = new MutableLiveData<>(); // 保存数据监听

    /**
     * 获取设置列表监听
     */
    public LiveData<DataResult<List<BaseMultiItem>>> getSettingList() {
        return mSettingList;
    }

    /**
     * 获取保存数据监听
     */
    public LiveData<DataResult<NoAttributeBean>> getSaveLiveData() {
        return mSaveLiveData;
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Publishes a loading state before the request starts, so observers see progress even if
        // the request fails.
        mSettingList.setValue(DataResult.newIdleDoing());
        mRepository.loadData(mSettingList);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        mRepository.saveData(mSaveLiveData);
    }

    /**
     * 检查数据是否有变化
     *
     * @return true：有变化，false：无变化
     */
    public boolean checkDataChange() {
        return mRepository.checkDataChange();
    }

    /**
     * 设置数据仓库
     */
    public void setRepository(ChannelPirRepository repository) {
        mRepository = repository;
    }

    /**
     * 获取区域设置
     */
    public List<Integer> getRegionSetting() {
        // Reads from the currently selected channel, so it is valid only after a successful load.
        return mRepository.getCurChannelInfo().getRegionSetting();
    }

    /**
     * 获取区域列数
     */
    public int getMbCol() {
        return mRepository.getCurChannelInfo().getMbCol();
    }

    /**
     * 获取区域行数
     */
    public int getMbRow() {
        return mRepository.getCurChannelInfo().getMbRow();
    }

    /**
     * 设置项目数据
     *
     * @param id   设置项ID，见 {@link ChannelPirRepository.Items}
     * @param data 开关框->Boolean 下拉框->Integer 区域设置->List
     */
    public void setItemData(int id, Object data) {
        // Passing mSettingList lets a channel switch republish the rebuilt rows to the same
        // observers.
        mRepository.setItemData(id, data, mSettingList);
    }

    /**
     * 获取当前通道号
     */
    public int getCurChannelNo() {
        return mRepository.getCurChannelNo();
    }

    /**
     * 获取当前选中的通道
     */
    public String getCurChannel() {
        return mRepository.getCurChannel();
    }

    /**
     * 获取可以复制的通道列表
     *
     * @return 可以复制的通道列表
     */
    public ArrayList<String> getAllEnableChannel() {
        return mRepository.getAllCopyEnableChannel();
    }

    /**
     * 复制通道设置
     *
     * @param checkedChannelList 复制到的通道
     */
    public void copy(String curSelectCh, List<String> checkedChannelList) {
        mRepository.copy(curSelectCh, checkedChannelList, mSettingList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any pending load or save and releases the repository's context.
        mRepository.clear();
    }

}

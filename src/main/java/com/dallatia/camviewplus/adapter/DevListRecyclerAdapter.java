/*
 * Device list adapter. Rows are inflated through data binding, and convert binds the device, its
 * model and one shared DeviceItemViewModel, registering the alarm switch for child clicks.
 * remove(RSDevice) drops the device from the list and repository, then removes stored data that no
 * longer resolves: group channel rows whose channel is gone, alarm records whose push id has no
 * device, and push query-result and token records carrying the removed device's key.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.ServerListFragment;

import java.util.List;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {

    private Bitmap bitmap;

    private Context context;
    private List<RSDevice> data;
    private int deviceYear;
    /**
     * One view model shared by every row, created with this adapter, so its handlers are not tied
     * to a single item.
     */
    private DeviceItemViewModel viewModel;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private ServerListFragment fragment;

    public DeviceItemViewModel getViewModel() {
        return viewModel;
    }

    public DevListRecyclerAdapter(int layoutResId, List<RSDevice> data, Context context, ServerListFragment fragment) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        // The device's year class is computed once per adapter, not per row.
        deviceYear = YearClass.get(context.getApplicationContext());
        viewModel = new DeviceItemViewModel(this, context, fragment);
    }


    @Override
    protected void convert(DevListViewHolder helper, RSDevice item) {
        ViewDataBinding dataBinding = helper.getBinding();
        // All three variables are set on every bind, so a recycled row never keeps the previous
        // device.
        dataBinding.setVariable(BR.deviceModel, item.getModel());
        dataBinding.setVariable(BR.viewModel, viewModel);
        dataBinding.setVariable(BR.device, item);
        // Taps on the alarm switch go to the adapter's child-click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.alarm_setting_switch);
        dataBinding.executePendingBindings();

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (dataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = dataBinding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
        return view;
    }

    public void remove(RSDevice device) {
        // indexOf uses RSDevice equality; a device not in the list returns -1, and nothing is
        // removed from the list or the repository.
        int position = getData().indexOf(device);
        if (position != -1) {
            // The key is read first because the push cleanup at the end runs after the device is
            // deleted.
            long deviceKey = device.getModel().getPrimaryKey();
            // The list shrinks before notifyItemRemoved, so the adapter's count already matches
            // when the removal is announced.
            getData().remove(position);
            deviceRepostiory.deleteDevice(device);
            /**
             * 1 检测并移除无效Groupchannel
             * 2 检测并移除无效AlarmInfo
             * 3 检测并移除无效RaySharpPush
             */
            removeGroupChannel();

            // Runs after deleteDevice, so records carrying the removed device's push id no longer
            // resolve and are deleted.
            removeAlarmPush();

            notifyItemRemoved(position);
            removeDallaTiaPushData(deviceKey);
        }
    }

    /**
     * 在删除Device和Channel后执行，删除接警记录
     */
    private void removeAlarmPush() {
        // Every stored alarm record is scanned, not only the removed device's, so orphans left by
        // earlier removals are cleared too.
        List<AlarmInfoModel> alarmInfoModelList = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
        AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (AlarmInfoModel infoModel : alarmInfoModelList) {
            // A null lookup means no remaining device has this push id.
            if (deviceRepostiory.getDeviceByPushId(infoModel.getPushID()) == null) {
                //无效的PushID
                alarmInfoRepostiory.deleteRSAlarmInfo(new RSAlarmInfo(infoModel));
            }
        }
    }

    private void removeGroupChannel() {
        // Walks every group and each channel row in it; a row whose channel key maps to no channel
        // of any remaining device is deleted.
        List<GroupModel> groupModels = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (GroupModel groupModel : groupModels) {
            // Selects this group's channel rows by its primary key, passed as a string parameter.
            List<GroupChannelModel> groupChannelModels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", groupModel.getPrimaryKey() + "");
            for (GroupChannelModel groupChannelModel : groupChannelModels) {
                if (deviceRepostiory.getChannelByChannelKey(groupChannelModel.getChannelKey()) == null) {
                    //无效的Channel
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(groupChannelModel);
                }
            }
        }
    }

    private void removeDallaTiaPushData(long deviceKey) {
        // Both repositories are scanned in full, and every entry with a matching device key is
        // deleted, duplicates included.
        List<DallaTiaPushQueryResultModel> allModels = DallaTiaPushQueryResultRepository.INSTANCE.getList();
        for (DallaTiaPushQueryResultModel model : allModels) {
            if (model.getDeviceKey() == deviceKey) {
                DallaTiaPushQueryResultRepository.INSTANCE.deleteQueryResultModel(model);
            }
        }

        List<DallaTiaPushTokenModel> allTokenModels = DallaTiaPushTokenRepository.INSTANCE.getList();
        for (DallaTiaPushTokenModel model : allTokenModels) {
            if (model.getDeviceKey() == deviceKey) {
                DallaTiaPushTokenRepository.INSTANCE.deleteDallaTiaPushTokenModel(model);
            }
        }
    }

    public static class DevListViewHolder extends BaseViewHolder {
        public DevListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding tagged by getItemView, or null for a row inflated without data
         * binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}

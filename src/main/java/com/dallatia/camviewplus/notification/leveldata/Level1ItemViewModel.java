package com.dallatia.camviewplus.notification.leveldata;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Child row of a Level0ItemViewModel. It stands for one of three things: a channel of the alarm
 * type (setRsChannel), a storage event of the HDD row (updateHddObservableField with the event
 * code), or a face group (setAiFaceDetectionBean and setPosition), which keeps the group's
 * channels itself and shows them as Level2ItemViewModel children.
 */
public class Level1ItemViewModel extends AbstractExpandableItem<Level2ItemViewModel> implements MultiItemEntity {

    /**
     * 一级节点的Name
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * 该条目的选中状态
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);

    private Level0ItemViewModel level0ItemViewModel;
    private RSChannel rsChannel;
    /**
     * Storage event code of an HDD child, -1 for other rows.
     */
    private int hddType = -1;
    private AiFaceDetectionBean aiFaceDetectionBean;
    private int position = -1;
    /**
     * Subscribed channel numbers of a face group row.
     */
    private List<Integer> channelStatus = new ArrayList<>();

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    /**
     * A channel row: its name is the channel's and it is selected while the parent's type has the
     * channel subscribed. Set the parent first.
     */
    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        ChannelModel model = rsChannel == null ? null : rsChannel.getModel();
        if (model != null) {
            obserLevelName.set(model.getChannelName());
            if (level0ItemViewModel != null) {
                obserSelected.set(level0ItemViewModel.isSelected(model.getChannelNO()));
            }
        }
    }

    /**
     * A storage event row of the HDD parent: selected while the parent has the code.
     */
    public void updateHddObservableField(int hddType) {
        this.hddType = hddType;
        if (level0ItemViewModel != null) {
            obserSelected.set(level0ItemViewModel.isSelected(hddType));
        }
    }

    public void setAiFaceDetectionBean(AiFaceDetectionBean aiFaceDetectionBean) {
        this.aiFaceDetectionBean = aiFaceDetectionBean;
        updateGroupName();
    }

    public void setPosition(int position) {
        this.position = position;
        updateGroupName();
    }

    public int getPosition() {
        return position;
    }

    private void updateGroupName() {
        if (aiFaceDetectionBean != null && aiFaceDetectionBean.getGroup() != null
                && position >= 0 && position < aiFaceDetectionBean.getGroup().size()) {
            obserLevelName.set(aiFaceDetectionBean.getGroup().get(position).getName());
        }
    }

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus == null ? new ArrayList<>() : new ArrayList<>(channelStatus);
    }

    /**
     * Whether a face group row has the channel subscribed.
     */
    public boolean isDallaTiaPushChannelSelected(int channelNO) {
        return channelStatus.contains(channelNO);
    }

    /**
     * Adds or removes a channel of a face group row.
     */
    public void selectedChannel(boolean isSelected, int channelNO) {
        if (isSelected) {
            if (!channelStatus.contains(channelNO)) {
                channelStatus.add(channelNO);
            }
        } else {
            channelStatus.remove(Integer.valueOf(channelNO));
        }
    }

    /**
     * A face group row is selected while it has a channel; the parent is refreshed after it.
     */
    public void updateLevelSelectedType() {
        if (aiFaceDetectionBean != null || hasSubItem()) {
            obserSelected.set(!channelStatus.isEmpty());
        }
        if (level0ItemViewModel != null) {
            level0ItemViewModel.updateLevelSelectedType();
        }
    }

    /**
     * Turns this row on or off: a channel or storage event changes the parent's subscription, a
     * face group takes all its channels or none.
     */
    public void updateChannelStatus(boolean isSelected) {
        if (rsChannel != null && rsChannel.getModel() != null) {
            if (level0ItemViewModel != null) {
                level0ItemViewModel.selectedChannel(isSelected, rsChannel.getModel().getChannelNO());
            }
            obserSelected.set(isSelected);
        } else if (hddType != -1) {
            if (level0ItemViewModel != null) {
                level0ItemViewModel.selectedChannel(isSelected, hddType);
            }
            obserSelected.set(isSelected);
        } else {
            List<Level2ItemViewModel> items = getSubItems();
            if (items != null) {
                for (Level2ItemViewModel item : items) {
                    if (item != null) {
                        item.updateChannelStatus(isSelected);
                    }
                }
            }
            obserSelected.set(!channelStatus.isEmpty());
        }
    }

    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            updateChannelStatus(((CheckBox) view).isChecked());
            if (level0ItemViewModel != null) {
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}

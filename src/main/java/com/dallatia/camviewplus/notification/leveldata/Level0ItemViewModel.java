package com.dallatia.camviewplus.notification.leveldata;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm type row of the DallaTia push subscription list. It keeps the subscription of its type:
 * channelStatus holds the subscribed channel numbers (for the HDD row the subscribed storage event
 * codes), and for the grouped face row groupStatus holds the positions of the groups that have
 * channels. Its Level1ItemViewModel children show and change these.
 */
public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {

    /**
     * 零级节点的Name
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * 该条目的选中状态: true while anything of this type is subscribed
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);

    /**
     * RSDefine.RSPushType value of the device this row belongs to.
     */
    private final int pushType;
    private List<Integer> channelStatus = new ArrayList<>();
    private List<Integer> groupStatus = null;

    public Level0ItemViewModel(int pushType) {
        this.pushType = pushType;
    }

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    /**
     * A null list counts as nothing subscribed. The list is copied, so the caller's bean is only
     * changed when the list is written back on save.
     */
    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus == null ? new ArrayList<>() : new ArrayList<>(channelStatus);
    }

    public List<Integer> getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(List<Integer> groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * 1 while any storage event of the HDD row is subscribed, else 0.
     */
    public int getHddPush() {
        return channelStatus.isEmpty() ? 0 : 1;
    }

    /**
     * 1 while the row is selected, else 0.
     */
    public int getIntellect() {
        return obserSelected.get() ? 1 : 0;
    }

    public boolean isSelected(int channel) {
        return channelStatus.contains(channel);
    }

    /**
     * Adds or removes one channel number (or storage event code) of this type.
     */
    public void selectedChannel(boolean isSelected, int channel) {
        if (isSelected) {
            if (!channelStatus.contains(channel)) {
                channelStatus.add(channel);
            }
        } else {
            channelStatus.remove(Integer.valueOf(channel));
        }
    }

    /**
     * Selected when a child is selected; a row without children follows its channel status.
     */
    public void updateLevelSelectedType() {
        List<Level1ItemViewModel> items = getSubItems();
        if (items == null || items.isEmpty()) {
            obserSelected.set(!channelStatus.isEmpty());
            return;
        }
        boolean selected = false;
        for (Level1ItemViewModel item : items) {
            if (item != null && item.obserSelected.get()) {
                selected = true;
                break;
            }
        }
        obserSelected.set(selected);
    }

    /**
     * The row's check box turns every child of the type on or off.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            boolean isChecked = ((CheckBox) view).isChecked();
            List<Level1ItemViewModel> items = getSubItems();
            if (items != null) {
                for (Level1ItemViewModel item : items) {
                    if (item != null) {
                        item.updateChannelStatus(isChecked);
                    }
                }
            }
            updateLevelSelectedType();
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}

/*
 * Backs a second-level checkbox row for one channel under a Level1ItemViewModel parent, which
 * keeps the channel selection. The row's checked flag and name are read back from the parent and
 * the channel model by updateObserField. setLevel1ItemViewModel must therefore be called before
 * setRsChannel, or the fields keep their defaults. A user change is written to the parent through
 * selectedChannel, and then the row re-reads its state; only the click path also asks the parent
 * to recompute its own selection.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.RSLog;

public class Level2ItemViewModel implements MultiItemEntity {
    private static final String TAG = Level2ItemViewModel.class.getSimpleName();
    /**
     * 二级节点的Name
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * 该条目的选中状态
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    //可空
    public RSChannel rsChannel;
    /**
     * Read by updateObserField only when it is non-null.
     */
    private Level1ItemViewModel level1ItemViewModel = null;

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        updateObserField();
    }

    public Level1ItemViewModel getLevel1ItemViewModel() {
        return level1ItemViewModel;
    }

    public void setLevel1ItemViewModel(Level1ItemViewModel level1ItemViewModel) {
        this.level1ItemViewModel = level1ItemViewModel;
    }

    /**
     * Does nothing unless both the channel and the parent are set and the channel has a model; the
     * checked flag then mirrors the parent's record for that channel number.
     */
    private void updateObserField() {
        if (rsChannel != null && level1ItemViewModel != null) {
            ChannelModel model = rsChannel.getModel();

            if (model != null) {
                boolean otherSelectedFlag = level1ItemViewModel.
                        isDallaTiaPushChannelSelected(model.getChannelNO());
                obserSelected.set(otherSelectedFlag);

                obserLevelName.set(model.getChannelName());
            }
        }
    }


    /**
     * Writes the new state to the parent first and then re-reads it, so the row shows what the
     * parent holds rather than the raw argument.
     */
    public void updateChannelStatus(boolean isSelected) {
        if (rsChannel != null) {
            ChannelModel model = rsChannel.getModel();
            if (model != null) {
                level1ItemViewModel.
                        selectedChannel(isSelected, model.getChannelNO());
                updateObserField();
            }

        }

    }

    /**
     * Click handler: it acts only on a CheckBox view that has a context, and only when a parent is
     * set; after updating this channel it asks the parent to recompute its selection.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            if (checkBox.getContext() != null && level1ItemViewModel != null) {
                boolean isChecked = checkBox.isChecked();
                RSLog.e(TAG, "================>> isChecked: " + isChecked);

                updateChannelStatus(isChecked);
                level1ItemViewModel.updateLevelSelectedType();
            }
        }
    }

    /**
     * checkbox勾选状态变化时，更新该通道的选中状态
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            RSLog.e(TAG, "=================>>onCheckedChanged " + isChecked);

            // A change that matches the state the row already shows does not reach the parent
            // again.
            if (obserSelected.get() == isChecked)
                return;

            compoundButton.getContext();

            if (rsChannel != null) {
                ChannelModel model = rsChannel.getModel();
                if (model != null) {
                    // Unlike onCheckBoxClick, this path does not call updateLevelSelectedType on
                    // the parent.
                    level1ItemViewModel.
                            selectedChannel(isChecked, model.getChannelNO());
                    updateObserField();

                }

            }

        }
    };

    @Override
    public int getItemType() {
        // Type 2 marks second-level rows.
        return 2;
    }
}

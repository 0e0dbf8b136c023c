/*
 * Renders each VoicePromptsBean as a list row with an audio spinner, start and end TimeViews and a
 * play icon. Each bind rebuilds the spinner from the bean's audio map. Picking an entry writes
 * that entry's map key back into the bean's audioIndex. Clicks on the time fields, the two delete
 * icons and the play icon are only registered here, and BaseQuickAdapter delivers them to its
 * item-child click listener. setPlaying changes the beans' playing flags and rebinds every row, so
 * only the chosen row shows the playing icon.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.TimeView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;

import java.util.ArrayList;
import java.util.List;

public class VoicePromptsAdapter extends BaseQuickAdapter<VoicePromptsBean, BaseViewHolder> {

    public VoicePromptsAdapter(int layoutResId, List<VoicePromptsBean> data) {
        super(layoutResId, data);
    }

    public VoicePromptsAdapter(List<VoicePromptsBean> data) {
        super(data);
    }

    public VoicePromptsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoicePromptsBean item) {
        // Views are recycled, so the spinner gets a fresh adapter and fresh listeners on every
        // bind; this replaces the state left by whichever bean the view showed before.
        RSSpinner rsSpinner = helper.getView(R.id.spinner_voice_type);
        bindSpinner(rsSpinner,item);

        TimeView startTime = helper.getView(R.id.start_time);
        // The arrays are read as [hour, minute, second] and must hold at least three elements.
        int[] time = item.getStartTime();
        startTime.setTime(addZero(time[0]),addZero(time[1]),addZero(time[2]));

        TimeView endTime = helper.getView(R.id.end_time);
        time = item.getEndTime();
        endTime.setTime(addZero(time[0]),addZero(time[1]),addZero(time[2]));

        helper.setImageResource(R.id.iv_play, item.isPlaying() ? R.drawable.ic_playing_voice : R.drawable.ic_play_voice);
        // Only registers the clickable child views; the handling lives in the listener attached to
        // this adapter.
        helper.addOnClickListener(R.id.start_time,R.id.end_time,
                                  R.id.iv_delete_item,R.id.iv_delete_voice,R.id.iv_play);
    }

    private void bindSpinner(RSSpinner rsSpinner, VoicePromptsBean voicePromptsBean){
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        rsSpinner.setAdapter(channelSpinnerAdapter);
        List<ChannelSpinnerBean> spinnerBeanList = new ArrayList<>();
        // Both lists come from the same LinkedHashMap, which iterates in insertion order, so
        // value.get(i) and key.get(i) always belong to the same entry. A spinner position can
        // therefore be turned back into a map key.
        List<String> value = new ArrayList<>(voicePromptsBean.getAudioMap().values());
        List<Integer> key = new ArrayList<>(voicePromptsBean.getAudioMap().keySet());
        // audioIndex is a map key, not a position; the int is boxed and matched with equals.
        // Example: with map {3:"a", 7:"b"} and audioIndex 7, curSelect is 1. A key not in the map
        // gives -1, and the first entry is then shown as selected.
        int curSelect = key.indexOf(voicePromptsBean.getAudioIndex());
        for(int i = 0; i < value.size(); i++){
            // Exactly one entry is flagged as selected when the map is not empty.
            spinnerBeanList.add(new ChannelSpinnerBean(value.get(i), i == (curSelect != -1 ? curSelect:0)));
        }
        rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);

        rsSpinner.setSelection(curSelect != -1 ? curSelect:0);
        channelSpinnerAdapter.setNewData(spinnerBeanList);
        channelSpinnerAdapter.notifyDataSetChanged();
        // The border drawable switches to the selected style only while the dropdown is open.
        rsSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        rsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                channelSpinnerAdapter.setCurSelect(position);
                // Converts the position back to the key. Continuing the example, picking position
                // 0 sets audioIndex to 3.
                voicePromptsBean.setAudioIndex(key.get(position));
                channelSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    private String addZero(int time){
        // Pads single digits to two characters, so 5 becomes "05" and 12 stays "12".
        return time >= 10 ? String.valueOf(time) : "0" + time;
    }

    /**
     * 设置播放状态：isPlay 为 true 时仅 pos 位置标记为播放中，否则全部取消
     */
    public void setPlaying(int pos,boolean isPlay){
        if(isPlay){
            for(int i = 0;i< mData.size();i++){
                mData.get(i).setPlaying(pos == i);
            }
        }else {
            for(int i = 0;i< mData.size();i++){
                mData.get(i).setPlaying(false);
            }
        }
        // Every row is rebound so that the icon of the previously playing row is reset as well.
        notifyDataSetChanged();
    }
}

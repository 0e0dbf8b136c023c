/*
 * Drives an expandable stream-settings list made of header rows that show a setting and its
 * current value, option rows under each header, and switch rows. Tapping a header toggles it and
 * collapses the other expanded headers. Choosing an option makes it the only checked one in its
 * group and writes it into the header text and into the StreamSetModel at channelNo. For a stream
 * type or resolution change it also posts an event, and then it collapses the group.
 * setStreamSetModelList and setChannelNo must be called before options or the audio switch are
 * used, because those handlers index that list by channelNo.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamViewModelEvent;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpandableStreamTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ExpandableStreamTypeAdapter.StreamViewHolder> {

    /**
     * View type codes mapped to layouts in the constructor; the item type an entity reports
     * selects which branch of convert binds it.
     */
    public static final int TYPE_LEVEL_HEAD = 0;
    public static final int TYPE_LEVEL_ITEM = 1;
    public static final int TYPE_NORMAL_ITEM= 2;

    /**
     * Bitrate labels for each stream type, searched by getBitrateIndex to turn a chosen label back
     * into its position. They stay empty until the setters replace them.
     */
    private ArrayList<String> mainStreamBitList = new ArrayList<>();
    private ArrayList<String> subStreamBitList =new ArrayList<>();
    private ArrayList<String> mobileStreamBitList  = new ArrayList<>();
    /**
     * Per-channel settings that the option and switch handlers edit in place at index channelNo;
     * this is null until setStreamSetModelList is called.
     */
    private List<StreamSetModel> mStreamSetModelList = null;

    private int channelNo;
    /**
     * Chooses which bitrate list getBitrateIndex searches. Headers that carry a stream type update
     * it when bound, and so do options chosen under the header at row 0.
     */
    private RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;

    public ExpandableStreamTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_HEAD, R.layout.item_stream_head);
        addItemType(TYPE_LEVEL_ITEM, R.layout.item_stream_item);
        addItemType(TYPE_NORMAL_ITEM, R.layout.item_stream_normal);
    }

    public void setMainStreamBitList(ArrayList<String> mainStreamBitList)
    {
        this.mainStreamBitList =mainStreamBitList;
    }

    public void setSubStreamBitList(ArrayList<String> subStreamBitList){
        this.subStreamBitList=subStreamBitList;
    }

    public void  setMobileStreamBitList(ArrayList<String> mobileStreamBitList){
        this.mobileStreamBitList=mobileStreamBitList;
    }

    @Override
    protected void convert(StreamViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_HEAD:
                final StreamHeadModel headItem = (StreamHeadModel) item;
                helper.getView(R.id.layout_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position is read at click time rather than bind time, because expanding
                        // or collapsing groups above this header shifts row positions.
                        int pos = helper.getAdapterPosition();

                        if (headItem.isExpanded()) {
                            // 如果已展开，折叠
                            collapse(pos, false);
                        } else {
                            // 展开
                            expand(pos, false);
                        }

                        // Collapses any other expanded header so the tapped group is the one left
                        // open.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i) != headItem && mData.get(i) instanceof StreamHeadModel) {
                                StreamHeadModel model = (StreamHeadModel) mData.get(i);
                                if (model.isExpanded()) {
                                    collapse(i, false);
                                }
                            }
                        }

                    }
                });
                ((TextView)helper.getView(R.id.tv_stream_head)).setText(headItem.getTypeName());
                ((TextView)helper.getView(R.id.tv_stream_head_value)).setText(headItem.getTypeValue());
                // Headers whose stream type is null leave the adapter's current type unchanged.
                if (headItem.getStreamType() != null) {
                    streamType = headItem.getStreamType();
                }
                break;
            case TYPE_LEVEL_ITEM:
                final StreamItemModel streamItem = (StreamItemModel) item;
                ((TextView)helper.getView(R.id.tv_stream_item)).setText(streamItem.getItem());
                CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_select);
                if (streamItem.isChecked()) {
                    checkBox.setButtonDrawable(R.drawable.ic_selected_on_green);
                } else {
                    checkBox.setButtonDrawable(R.drawable.ic_unselected);
                }

                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the option that is already chosen does nothing: no model write,
                        // no event, and the group stays open.
                        if (streamItem.isChecked()){
                            //已经选择过则不再继续逻辑
                            return;
                        }
                        streamItem.setChecked(true);
                        if (mData.get(streamItem.getParentPos()) instanceof StreamHeadModel) {
                            StreamHeadModel head = (StreamHeadModel) mData.get(streamItem.getParentPos());
                            // Parent position picks the header text format: 0 also updates
                            // streamType, 2 appends the maximum frame rate and 3 appends "k". For
                            // example, item "25" with max frame rate 30 under row 2 shows "25/30",
                            // and "1024" under row 3 shows "1024k".
                            switch (streamItem.getParentPos()) {
                                case 0:
                                    streamType = streamItem.getStreamType();
                                    head.setTypeValue(streamItem.getItem());
                                    break;
                                case 1:
                                    head.setTypeValue(streamItem.getItem());
                                    break;
                                case 2:
                                    head.setTypeValue(streamItem.getItem() + "/" + streamItem.getMaxFramerate());
                                    break;
                                case 3:
                                    head.setTypeValue(streamItem.getItem() + "k");
                                    break;


                            }

                            // Unchecks every sibling under the same header, so after a choice only
                            // this option is checked in its group.
                            for (int i = 0; i < head.getSubItems().size(); i++) {
                                if (head.getSubItems().get(i) != streamItem) {
                                    head.getSubItems().get(i).setChecked(false);
                                }
                            }

                            // The option's own type, not its parent position, decides which
                            // setting is stored. A resolution change stores the index and posts
                            // event 19 with the whole list, a stream type change only posts event
                            // 18, and frame rate and bitrate are written without an event.
                            switch (streamItem.getType()){
                                case 0://流类型
                                    EventBus.getDefault().post(new StreamViewModelEvent(18));
                                    break;
                                case 1://分辨率
                                    mStreamSetModelList.get(channelNo).setResolutionSetIndex(streamItem.getResolutionsetIndex());
                                    EventBus.getDefault().post(new StreamViewModelEvent(19,
                                            mStreamSetModelList,streamItem.getResolutionsetIndex()));
                                    break;
                                case 2://帧率
                                    // Frame rate option text must be a plain integer, otherwise
                                    // parseInt throws NumberFormatException.
                                    mStreamSetModelList.get(channelNo).setFps(Integer.parseInt(streamItem.getItem()));
                                    break;
                                case 3://码率
                                    // Bitrate is stored as the label's index in the current stream
                                    // type's list, not as the number itself. For example, "1024"
                                    // in a sub-stream list of ["512","1024"] stores 1.
                                    mStreamSetModelList.get(channelNo).setBitrate(getBitrateIndex(streamType,streamItem.getItem()));
                                    break;

                            }
                        }
                        collapse(streamItem.getParentPos(), false);
                    }
                });

                break;
            case TYPE_NORMAL_ITEM:
                if (item instanceof StreamSwitchItemModel) {
                    StreamSwitchItemModel switchModel = (StreamSwitchItemModel) item;
                    helper.setText(R.id.item_label, switchModel.getLabel());
                    // The listener is cleared before setChecked so that restoring a recycled row's
                    // state does not fire the previous listener and write into the model.
                    helper.setOnCheckedChangeListener(R.id.item_switch, null);
                    helper.setChecked(R.id.item_switch, switchModel.isSelected());
                    helper.setOnCheckedChangeListener(R.id.item_switch, (compoundButton, isChecked) -> {
                        switchModel.setSelected(isChecked);
                        // Audio is stored as 1 for on and 0 for off in the current channel's
                        // settings.
                        mStreamSetModelList.get(channelNo).setAudioSwitch(isChecked ? 1 : 0);
                    });
                }
                break;
        }

    }
    public void setStreamSetModelList(List<StreamSetModel> streamSetModelList) {
        mStreamSetModelList = streamSetModelList;
    }
    public List<StreamSetModel> getStreamSetModelList() {
        return mStreamSetModelList;
    }
    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    /**
     * Searches the list for the given stream type and returns the first index whose label equals
     * rate. It returns 0 when no label matches or the type has no case here.
     */
    private int getBitrateIndex(RSDefine.StreamType streamType,String rate){
        int index =0;
        switch (streamType){
            case MainStream:
                if (mainStreamBitList!=null){
                    for (int i=0;i<mainStreamBitList.size();i++){
                        if (rate.equals(mainStreamBitList.get(i))){
                            return i;
                        }
                    }
                }
                break;
            case SubStream:
                for (int i=0;i<subStreamBitList.size();i++){
                    if (rate.equals(subStreamBitList.get(i))){
                        return i;
                    }
                }
                break;
            case MobileStream:
                for (int i=0;i<mobileStreamBitList.size();i++){
                    if (rate.equals(mobileStreamBitList.get(i))){
                        return i;
                    }
                }
                break;
        }

        return index;
    }
    public static class StreamViewHolder extends BaseViewHolder{

        public StreamViewHolder(View view) {
            super(view);
        }
    }
}

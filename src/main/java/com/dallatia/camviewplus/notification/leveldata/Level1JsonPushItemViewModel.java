/*
 * Holds a first-level row of an expandable list whose children are Level2JsonPushItemViewModel
 * rows, with a bound name and a checked flag. updateObserSelected derives this row's checked flag
 * from its children: it is on when at least one child is checked, and off when none are or there
 * is no child list. The row also carries a position and a request type, and reports item type 1
 * and level 1 to the list adapter.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel>
        implements MultiItemEntity {
    private static final String TAG = Level1JsonPushItemViewModel.class.getSimpleName();
    /**
     * 一级节点的Name
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * 该条目的选中状态
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    /**
     * Stays -1 until setPosition is called.
     */
    private int position = -1;
    /**
     * 请求类型
     */
    private int requestType;



    /**
     * 根据二级节点的选中状态量【obserSelected】来遍历所有二级条目，以此来改变一级条目【obserSelected】的选中状态
     */
    public void updateObserSelected(){
        // Example: children checked false, true, false give a count of 1, so this row becomes
        // checked; null children are skipped and do not count.
        int selectedTrueCount = 0;
        List<Level2JsonPushItemViewModel> items = getSubItems();
        if(items!=null){
            for(Level2JsonPushItemViewModel item:items){
                if(item!=null){
                    if(item.obserSelected.get()){
                        selectedTrueCount++;
                    }
                }
            }
            obserSelected.set(selectedTrueCount!=0);
        }else{
            // With no child list at all the row is unchecked.
            obserSelected.set(false);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int getItemType() {
        // Type 1 marks first-level rows; the second-level rows return 2.
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}

/*
 * Builds list-item view models for selection, switch and check lists from plain inputs: string
 * arrays, the app's locale map, channel lists and the face-group strategy. Every method is static
 * and keeps no state. Each call returns a new ArrayList of newly built items. Two unrelated
 * classes share the simple name SelectionItemViewModel. The imported one is filled through
 * setTvCenterContent. The fully qualified customwidget one gets the caller's type tag, a payload
 * through setData and display text in content. Switch and check items take their initial state at
 * build time from the strategy, a FaceInfoBean or an engine list.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class SeletionItemDataServer {

    /**
     * Turns each string into one item in array order, passing View.GONE with the text. A null
     * array gives an empty list, while a null element is passed on as is.
     */
    public static List<SelectionItemViewModel> getSelectionItemData(String[] datas){
        List<SelectionItemViewModel> selectionItemViewModelList = new ArrayList<>();
        if(datas==null){
            return selectionItemViewModelList;
        }
        int length = datas.length;
        for (int i = 0; i < length; i++) {
            SelectionItemViewModel itemViewModel = new SelectionItemViewModel();
            itemViewModel.setTvCenterContent(datas[i],View.GONE);
            selectionItemViewModelList.add(itemViewModel);
        }
        return  selectionItemViewModelList;
    }

    /**
     * Walks the locale map in its key order and makes one item per non-empty key, labelled with
     * the key. Items are held in a LinkedHashMap keyed by the locale's country code, so the result
     * keeps first-seen order and holds at most one item per country code.
     */
    public static List<SelectionItemViewModel> getCountrySelectionItemData(){
        Map<String, SelectionItemViewModel> selectionItemViewModelMap = new LinkedHashMap<>();
        TreeMap<String, Locale> localeMap = AppUtil.getLocalsMap();
        Iterator<String> iterator = localeMap.keySet().iterator();
        while (iterator.hasNext()){
            String key = iterator.next();
            Locale locale = localeMap.get(key);
            if (!TextUtils.isEmpty(key)) {
                if (!selectionItemViewModelMap.containsKey(key)) {
                    SelectionItemViewModel selectionItemViewModel = new SelectionItemViewModel();
                    // Labels of locales whose country is HK, TW or MO are wrapped before trimming.
                    // For example, a key X becomes China(X). Only outer whitespace is trimmed
                    // afterwards, so a space inside the parentheses stays.
                    if("HK".equals(locale.getCountry()) || "TW".equals(locale.getCountry()) || "MO".equals(locale.getCountry())){
                        key ="China"+ "(" + key +")";
                    }
                    selectionItemViewModel.setTvCenterContent(key.trim(),View.GONE);
                    // The map is keyed by country code rather than by the label checked above. If
                    // two labels map to locales with the same country, the later item replaces the
                    // earlier one but keeps the earlier one's position.
                    selectionItemViewModelMap.put(locale.getCountry(),selectionItemViewModel);
                }
            }
        }
        List<SelectionItemViewModel> results = new ArrayList<>();
        results.addAll(selectionItemViewModelMap.values());
        return  results;
    }

    /**
     * Makes one item per channel in list order, tagged with type and carrying the RSChannel itself
     * as data. The list must not be null.
     */
    public static List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> getChannelSelectionItem(int type, List<RSChannel> list){
        List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> viewModelList = new ArrayList<>();
        for (RSChannel rsChannel:list){
            com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel selectionItemViewModel = new com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel();
            selectionItemViewModel.setDataType(type);
            selectionItemViewModel.setData(rsChannel);
            // Copies the value the channel name holds at build time.
            selectionItemViewModel.content.set(rsChannel.channelNameObservable.get());
            viewModelList.add(selectionItemViewModel);
        }
        return  viewModelList;
    }

    /**
     * Makes one item per string, tagged with type, whose data is the string's array index. For
     * example, {a, b} gives items with data 0 and 1. The array must not be null.
     */
    public static List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> getSelectionItem(int type,String data[]){
        List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> viewModelList = new ArrayList<>();
        for (int i=0;i<data.length;i++){
            com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel selectionItemViewModel = new com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel();
            selectionItemViewModel.setDataType(type);
            selectionItemViewModel.setData(i);
            selectionItemViewModel.content.set(data[i]);
            viewModelList.add(selectionItemViewModel);
        }

        return  viewModelList;
    }

    /**
     * Maps array positions to detect-policy values: index 0 to DLDT_Allow, 1 to DLDT_Deny and 2 to
     * DLDP_Advance. The last applies only when the strategy shows the advanced policy. An item is
     * built for every index but added only when one of these branches matches, so entries from
     * index 3 on are dropped. For example, three labels with the advanced policy hidden yield two
     * items.
     */
    public static List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> getPolicySelectionItem(int type, String data[], AbstractFaceGroupInfoStrategy strategy){
        List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> viewModelList = new ArrayList<>();
        for (int i=0;i<data.length;i++){
            com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel selectionItemViewModel = new com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel();
            selectionItemViewModel.content.set(data[i]);
            selectionItemViewModel.setDataType(type);
            if(i==0){
                selectionItemViewModel.setData(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue());
                viewModelList.add(selectionItemViewModel);
            }else if(i==1){
                selectionItemViewModel.setData(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue());
                viewModelList.add(selectionItemViewModel);
            }else if((i==2)&&(strategy.isShowAdvancePolicy())){
                selectionItemViewModel.setData(FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue());
                viewModelList.add(selectionItemViewModel);

            }
        }

        return  viewModelList;
    }

    /**
     * Builds one switch item per channel the strategy returns, in that order. Each item has the
     * channel as data and its name as text. Its switch is set from the strategy's per-channel
     * alarm flag, looked up by channel number.
     */
    public static List<SaveSwitchItemViewModel> getEnableChannelAlarmItem(int
                                                                          type, AbstractFaceGroupInfoStrategy strategy){
        List<SaveSwitchItemViewModel> viewModelList = new ArrayList<>();
        List<RSChannel> list =strategy.getChannels();
        for (RSChannel rsChannel:list){
            SaveSwitchItemViewModel saveSwitchItemViewModel = new SaveSwitchItemViewModel();
            saveSwitchItemViewModel.setDataType(type);
            saveSwitchItemViewModel.setData(rsChannel);
            saveSwitchItemViewModel.contentField.set(rsChannel.channelNameObservable.get());
            saveSwitchItemViewModel.switchField.set(strategy.isEnableChannelAlarm(rsChannel.getModel().getChannelNO()));
            viewModelList.add(saveSwitchItemViewModel);
        }
        return  viewModelList;
    }

    /**
     * Same locale walk as getCountrySelectionItemData, including the HK/TW/MO wrapping and the
     * country-code keyed map, but for the customwidget item. The trimmed label is stored both as
     * data and as display text, alongside the type tag.
     */
    public static List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> getCountrySelectionItem(int type){
        Map<String, com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> selectionItemViewModelMap = new LinkedHashMap<>();
        TreeMap<String, Locale> localeMap = AppUtil.getLocalsMap();
        Iterator<String> iterator = localeMap.keySet().iterator();
        while (iterator.hasNext()){
            String key = iterator.next();
            Locale locale = localeMap.get(key);
            if (!TextUtils.isEmpty(key)) {
                if (!selectionItemViewModelMap.containsKey(key)) {
                    com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel selectionItemViewModel = new com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel();
                    if("HK".equals(locale.getCountry()) || "TW".equals(locale.getCountry()) || "MO".equals(locale.getCountry())){
                        key ="China"+ "(" + key +")";
                    }
                    selectionItemViewModel.setDataType(type);
                    selectionItemViewModel.setData(key.trim());
                    selectionItemViewModel.content.set(key.trim());
                    selectionItemViewModelMap.put(locale.getCountry(),selectionItemViewModel);
                }
            }
        }
        List<com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel> results = new ArrayList<>();
        results.addAll(selectionItemViewModelMap.values());
        return  results;
    }

    /**
     * Like getEnableChannelAlarmItem, except each switch reflects the given face's enabled-alarm
     * channel list instead of the strategy's own alarm state. The channels still come from the
     * strategy; the lookup uses faceInfoBean.getEnableChnAlarm().
     */
    public static List<SaveSwitchItemViewModel> getFaceEnableChannelAlarmItem(int type, AbstractFaceGroupInfoStrategy strategy, FaceInfoBean faceInfoBean){
        List<SaveSwitchItemViewModel> viewModelList = new ArrayList<>();
        List<RSChannel> faceChlModels = strategy.getChannels();
        List<Integer> channelIds = faceInfoBean.getEnableChnAlarm();
        for (RSChannel chlModel : faceChlModels) {
            SaveSwitchItemViewModel saveSwitchItemViewModel = new SaveSwitchItemViewModel();
            saveSwitchItemViewModel.setDataType(type);
            saveSwitchItemViewModel.setData(chlModel);
            saveSwitchItemViewModel.contentField.set(chlModel.channelNameObservable.get());
            // getChannelEnable returns an int: any non-zero value turns the switch on, and zero
            // turns it off.
            saveSwitchItemViewModel.switchField.set(strategy.getChannelEnable(channelIds,chlModel.getModel().getChannelNO())!=0);
            viewModelList.add(saveSwitchItemViewModel);
        }
        return  viewModelList;
    }

    /**
     * Builds exactly two check items in fixed order, engine id 1 then engine id 2. Each is
     * labelled from a string resource and checked when the engines list contains that id.
     * Autoboxing lets contains(1) match an Integer 1 in the list. The list must not be null.
     */
    public static List<CheckItemViewModel> getAlgorthmItems(Context mContext, List<Integer> engines) {
        List<CheckItemViewModel> checkItemViewModels = new ArrayList<>();

        CheckItemViewModel pidViewModel = new CheckItemViewModel();
        pidViewModel.setData(1);
        pidViewModel.content.set(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_PID));
        pidViewModel.checkField.set(engines.contains(1));
        checkItemViewModels.add(pidViewModel);

        CheckItemViewModel lcdViewModel = new CheckItemViewModel();
        lcdViewModel.setData(2);
        lcdViewModel.content.set(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
        lcdViewModel.checkField.set(engines.contains(2));
        checkItemViewModels.add(lcdViewModel);

        return checkItemViewModels;
    }
}

/*
 * Builds the view-model tree behind the face-intelligence toolbar. getToolbarItemData creates up
 * to six toolbar items in a fixed order: face, PD, pid/lcd, SOD, CC and heat map. Each item
 * carries a child list from one of the private builders. Every builder returns a single switch
 * row, initially off, whose expandable children are FaceIntelligenceItemViewModel entries tagged
 * with a data type. getAIToolbarItemViewModel then picks the first usable item from such a list.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarDataGenerator {

    /**
     * Each feature's item is fully built, including its child list, before its flag is checked, so
     * a false flag only leaves it out of the result. The output keeps the fixed order with gaps
     * removed. With only isPdOpen and isHeatMapOpen true, the result is [PD, heat map]. With every
     * flag false, it is an empty list, never null.
     */
    public static List<FaceIntelligenceToolbarItemViewModel> getToolbarItemData(boolean isFaceOpen, boolean isPdOpen, boolean isPidlcdOpen, boolean isSODOpen, boolean isCCSOpen, boolean isHeatMapOpen) {
        List<FaceIntelligenceToolbarItemViewModel> data = new ArrayList<>();

        FaceIntelligenceToolbarItemViewModel itemViewModel = new FaceIntelligenceToolbarItemViewModel();
        // The data type and the image are set to the same drawable id, so that id also identifies
        // which feature the item stands for.
        itemViewModel.setDataType(R.drawable.selector_face);
        itemViewModel.viewStatus.obserSelected.set(false);
        itemViewModel.viewStatus.obserImage.set(R.drawable.selector_face);
        itemViewModel.setDataList(getFaceList());
        if (isFaceOpen)data.add(itemViewModel);

        itemViewModel = new FaceIntelligenceToolbarItemViewModel();
        itemViewModel.setDataType(R.drawable.selector_figure_vehicle);
        itemViewModel.viewStatus.obserSelected.set(false);
        itemViewModel.viewStatus.obserImage.set(R.drawable.selector_figure_vehicle);
        itemViewModel.setDataList(getPDList());
        if (isPdOpen)data.add(itemViewModel);

        itemViewModel = new FaceIntelligenceToolbarItemViewModel();
        itemViewModel.setDataType(R.drawable.selector_pid_lcd);
        itemViewModel.viewStatus.obserSelected.set(false);
        itemViewModel.viewStatus.obserImage.set(R.drawable.selector_pid_lcd);
        itemViewModel.setDataList(getPidLcdList());
        if (isPidlcdOpen)data.add(itemViewModel);

        itemViewModel = new FaceIntelligenceToolbarItemViewModel();
        itemViewModel.setDataType(R.drawable.selector_sod);
        itemViewModel.viewStatus.obserSelected.set(false);
        itemViewModel.viewStatus.obserImage.set(R.drawable.selector_sod);
        itemViewModel.setDataList(getSODList());
        if (isSODOpen)data.add(itemViewModel);

        itemViewModel = new FaceIntelligenceToolbarItemViewModel();
        itemViewModel.setDataType(R.drawable.selector_cc);
        itemViewModel.viewStatus.obserSelected.set(false);
        itemViewModel.viewStatus.obserImage.set(R.drawable.selector_cc);
        itemViewModel.setDataList(getCCSList());
        if (isCCSOpen)data.add(itemViewModel);

        itemViewModel = new FaceIntelligenceToolbarItemViewModel();
        itemViewModel.setDataType(R.drawable.selector_heat_map);
        itemViewModel.viewStatus.obserSelected.set(false);
        itemViewModel.viewStatus.obserImage.set(R.drawable.selector_heat_map);
        itemViewModel.setDataList(getHeatMapList());
        if (isHeatMapOpen)data.add(itemViewModel);

        return data;
    }


    /**
     * Returns a one-element list: the SOD switch row with one "search all" child of data type
     * 1538. The child is attached via addSubItem, not added to the returned list.
     */
    private static List<BaseMultiItemViewModel> getSODList() {
        List<BaseMultiItemViewModel> data = new ArrayList<>();

        SwitchType1ItemViewModel switchType1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        switchType1ItemViewModel.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_SOD_FUNCTION, 0);
        switchType1ItemViewModel.setRightSwitch(false, 0);

        FaceIntelligenceItemViewModel intelligenceItemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        intelligenceItemViewModel.setDataType(1538);

        switchType1ItemViewModel.addSubItem(intelligenceItemViewModel);

        data.add(switchType1ItemViewModel);
        return data;
    }

    private static List<BaseMultiItemViewModel> getPDList() {
        List<BaseMultiItemViewModel> data = new ArrayList<>();

        SwitchType1ItemViewModel switchType1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        switchType1ItemViewModel.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_HUMANVEHICLE_FUNCTION, 0);
        switchType1ItemViewModel.setRightSwitch(false, 0);
        // getObjectsList(true) runs again on every loop test and every get, so each pass builds a
        // fresh list of three. The i-th child added comes from its own new list. The list size is
        // always 3, so three children are attached: figure, vehicle and all.
        for (int i = 0;i < getObjectsList(true).size();i++) switchType1ItemViewModel.addSubItem(getObjectsList(true).get(i));

        data.add(switchType1ItemViewModel);
        return data;
    }

    private static List<BaseMultiItemViewModel> getPidLcdList() {
        List<BaseMultiItemViewModel> data = new ArrayList<>();

        SwitchType1ItemViewModel switchType1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        switchType1ItemViewModel.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_PIDLCD_FUNCTION, 0);
        switchType1ItemViewModel.setRightSwitch(false, 0);
        // Same loop as in getPDList, but with isPdMode false, so the children get the
        // 1283/1284/1285 data types instead of 1539/1540/1541.
        for (int i = 0;i < getObjectsList(false).size();i++) switchType1ItemViewModel.addSubItem(getObjectsList(false).get(i));

        data.add(switchType1ItemViewModel);
        return data;
    }

    /**
     * The CC switch row gets two children in this order: "search all" (1537), then passenger-flow
     * statistics (1288).
     */
    private static List<BaseMultiItemViewModel> getCCSList() {
        List<BaseMultiItemViewModel> data = new ArrayList<>();

        SwitchType1ItemViewModel switchType1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        switchType1ItemViewModel.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_CC_FUNCTION, 0);
        switchType1ItemViewModel.setRightSwitch(false, 0);

        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        itemViewModel1.setDataType(1537);

        FaceIntelligenceItemViewModel itemViewModel2 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS, R.drawable.ic_collapsed);
        itemViewModel2.setDataType(1288);

        switchType1ItemViewModel.addSubItem(itemViewModel1);
        switchType1ItemViewModel.addSubItem(itemViewModel2);

        data.add(switchType1ItemViewModel);
        return data;
    }

    /**
     * Returns the heat-map switch row with a single heat-map child of data type 1289.
     */
    private static List<BaseMultiItemViewModel> getHeatMapList() {
        List<BaseMultiItemViewModel> data = new ArrayList<>();

        SwitchType1ItemViewModel switchType1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        switchType1ItemViewModel.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_HEATMAP_FUNCTION, 0);
        switchType1ItemViewModel.setRightSwitch(false, 0);

        FaceIntelligenceItemViewModel intelligenceItemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.INTELLIGENCE_HEAT_MAP, R.drawable.ic_collapsed);
        intelligenceItemViewModel.setDataType(1289);

        switchType1ItemViewModel.addSubItem(intelligenceItemViewModel);

        data.add(switchType1ItemViewModel);
        return data;
    }

    /**
     * Builds the shared figure/vehicle/all trio used under both the PD and pid/lcd switches. The
     * only difference between modes is the data type. For example, the vehicle entry gets 1540
     * when isPdMode is true and 1284 otherwise.
     */
    private static List<BaseMultiItemViewModel> getObjectsList(boolean isPdMode) {

        List<BaseMultiItemViewModel> list = new ArrayList<>();

        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHFIGURE, R.drawable.ic_collapsed);
        if (isPdMode){
            itemViewModel1.setDataType(1539);
        }else {
            itemViewModel1.setDataType(1283);
        }
        list.add(itemViewModel1);

        FaceIntelligenceItemViewModel itemViewModel2 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHVEHICLE, R.drawable.ic_collapsed);
        if (isPdMode){
            itemViewModel2.setDataType(1540);
        }else {
            itemViewModel2.setDataType(1284);
        }
        list.add(itemViewModel2);

        FaceIntelligenceItemViewModel itemViewModel3 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        if (isPdMode){
            itemViewModel3.setDataType(1541);
        }else {
            itemViewModel3.setDataType(1285);
        }
        list.add(itemViewModel3);
        return list;
    }

    /**
     * The face switch row has five children, in this order: add face, search by image, search by
     * name, search all and edit group.
     */
    private static List<BaseMultiItemViewModel> getFaceList() {
        List<BaseMultiItemViewModel> data = new ArrayList<>();

        SwitchType1ItemViewModel switchType1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        switchType1ItemViewModel.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_FACE_FUNCTION, 0);
        switchType1ItemViewModel.setRightSwitch(false, 0);

        // The switch is added to the list before its children are attached. This still works
        // because the list holds the same object that receives the addSubItem calls below.
        data.add(switchType1ItemViewModel);

        FaceIntelligenceItemViewModel addFaceItemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_ADDNEWFACE, R.drawable.ic_collapsed);
        // For this child, and the other face children except "search all", the data type is the
        // child's own title string id rather than a numeric code.
        addFaceItemViewModel.setDataType(R.string.FACE_TITLE_ADDNEWFACE);
        switchType1ItemViewModel.addSubItem(addFaceItemViewModel);

        FaceIntelligenceItemViewModel searchByImageItemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYIMAGE, R.drawable.ic_collapsed);
        searchByImageItemViewModel.setDataType(R.string.FACE_TITLE_SEARCHBYIMAGE);
        switchType1ItemViewModel.addSubItem(searchByImageItemViewModel);

        FaceIntelligenceItemViewModel searchByNameItemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYNAME, R.drawable.ic_collapsed);
        searchByNameItemViewModel.setDataType(R.string.FACE_TITLE_SEARCHBYNAME);
        switchType1ItemViewModel.addSubItem(searchByNameItemViewModel);

        FaceIntelligenceItemViewModel itemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        // "Search all" is the one face child tagged with a numeric code (1286), because its title
        // string id is shared with other features' "search all" rows.
        itemViewModel.setDataType(1286);
        switchType1ItemViewModel.addSubItem(itemViewModel);

        FaceIntelligenceItemViewModel editGroupItemViewModel = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_EDITGROUP, R.drawable.ic_collapsed);
        editGroupItemViewModel.setDataType(R.string.FACE_TITLE_EDITGROUP);

        switchType1ItemViewModel.addSubItem(editGroupItemViewModel);

        return data;
    }

    /**
     * Returns the first non-null element. A null list, an empty list and a list of only nulls all
     * yield null.
     */
    public static FaceIntelligenceToolbarItemViewModel getAIToolbarItemViewModel(List<FaceIntelligenceToolbarItemViewModel> itemViewModelList) {
        FaceIntelligenceToolbarItemViewModel itemViewModel = null;

        if (itemViewModelList == null) return null;
        for (FaceIntelligenceToolbarItemViewModel viewModel : itemViewModelList) {
            if (viewModel != null) {
                itemViewModel = viewModel;
                break;
            }
        }
        return itemViewModel;
    }

}

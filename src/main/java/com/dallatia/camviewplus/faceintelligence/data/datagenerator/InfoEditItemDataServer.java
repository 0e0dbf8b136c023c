/*
 * Builds the row view models for the face-intelligence forms: adding and editing a person,
 * searching snapshots and showing one snapshot's details, editing a group and its alarm settings,
 * and the alarm-output switch lists. Each builder fills a new list with one BaseMultiItemViewModel
 * subclass per row, in on-screen order. Each row is tagged with a data type: usually the string
 * resource id of its label, or 1 to 6 for alarm-output switches. getItemModelByKey uses that tag
 * to find a row again. Group and alarm builders read current values from an
 * AbstractFaceGroupInfoStrategy and its GroupBean, and on null input some builders return null
 * while others return an empty list.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.manager.AIAlarmoutNormalGroupInfoIPCStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.AIAlarmoutNormalGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Has no fields. Each call builds new row objects from its arguments, so rows are never shared
 * between results.
 */
public class InfoEditItemDataServer {


    /**
     * Linear scan that returns the first row whose data type equals key, skipping null entries; a
     * null list or no match gives null. Most builders use the label's string id as the data type,
     * so the key is usually that id. In the list from getAlarmOutNormalIpcEditItem every row has
     * type 1, and in getAIAlarmOutNormalIpcEditItem types 5 and 6 repeat per channel, so only the
     * first such row is reachable by key and the others must be told apart by their data.
     */
    public static BaseMultiItemViewModel getItemModelByKey(List<BaseMultiItemViewModel> items, int key) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseMultiItemViewModel item = items.get(i);
                if (null != item && key == item.getDataType())
                    return item;
            }
        }
        return null;
    }


    /**
     * 高级编辑，新建人员
     */
    public static List<BaseMultiItemViewModel> getAddFacesInfoEditItemData(Context context,
                                                                           FaceInfoBean model, boolean isAddFacesLibraries) {
        // Add form: no channel-alarm row and no additional row. The group-library row appears only
        // when isAddFacesLibraries is true. With it the list has 13 rows (name, sex, group,
        // country, age, nation, native place, ID code, job, phone, email, domicile, remark);
        // without it, 12.
        return getInfoEditItemData(context, model, false, isAddFacesLibraries, false);
    }

    /**
     * 高级编辑，编辑人员
     */
    public static List<BaseMultiItemViewModel> getModifyFacesInfoEditItemData(Context context, FaceInfoBean model, boolean isEnableChannelAlarm) {
        // Edit form: never shows the group-library row but always adds the additional row, and
        // adds the channel-alarm row when isEnableChannelAlarm is true. With that flag set the
        // list has 14 rows: name, channel alarm, sex, country, additional, then the nine fields
        // from age to remark.
        return getInfoEditItemData(context, model, isEnableChannelAlarm, false, true);
    }

    /**
     * @param isEnableChannelAlarm 是否显示通道报警布防
     * @param isAddFacesLibraries  是否显示添加人员所在人脸库，添加人员时才需要
     */
    private static List<BaseMultiItemViewModel> getInfoEditItemData(Context context, FaceInfoBean model,
                                                                    boolean isEnableChannelAlarm, boolean isAddFacesLibraries, boolean isNeedGroupId) {
        // Shared builder behind the add and edit forms. Each optional row is inserted at its own
        // fixed place, not at the end, so row positions shift with the flags while data types stay
        // the same. isNeedGroupId only controls the additional row. Returns null, not an empty
        // list, when context or model is null.
        if (context == null || model == null)
            return null;
        // Drop-down arrow icon shared by the selectable text rows below. The name row shows the
        // required marker instead, and the plain edit rows get no right icon.
        int rightImg = R.drawable.ic_collapsed;
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        EditTextType1ItemViewModel item = new EditTextType1ItemViewModel(context);
        item.setDataType(R.string.FACE_FACES_ADD_NAME);
        item.setLeftTextView(R.string.FACE_FACES_ADD_NAME, 0);
        item.setCenterEditText(model.getName(), 103, 0);
        // The name row is the only row here marked as required.
        item.setRightImageView(R.drawable.ic_required, 0);
        items.add(item);
        if (isEnableChannelAlarm) {
            TextViewType1ItemViewModel item100 = new TextViewType1ItemViewModel(context);
            item100.setDataType(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
            item100.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM, 0);
            item100.setRightImageView(rightImg, 0);
            items.add(item100);
        }
        TextViewType1ItemViewModel item0 = new TextViewType1ItemViewModel(context);
        item0.setDataType(R.string.FACE_FACES_ADD_SEX);
        item0.setLeftTextView(R.string.FACE_FACES_ADD_SEX, 0);
        // Male is the default label: a null sex shows male, 0 shows male, and any other value, for
        // example 1 or 2, shows female.
        String curSex = context.getString(R.string.FACE_DATA_SEX_MALE);
        if (null != model.getSex()) {
            if (model.getSex().equals(0)) {
                curSex = context.getString(R.string.FACE_DATA_SEX_MALE);
            } else {
                curSex = context.getString(R.string.FACE_DATA_SEX_FEMALE);
            }
        }
        item0.setCenterTextView(curSex, 0x15, 0);
        item0.setRightImageView(rightImg, 0);
        items.add(item0);
        if (isAddFacesLibraries) {
            TextViewType1ItemViewModel item2 = new TextViewType1ItemViewModel(context);
            item2.setDataType(R.string.FACE_FACES_ADD_GROUP);
            item2.setLeftTextView(R.string.FACE_FACES_ADD_GROUP, 0);
            // The group row starts with empty text; nothing in this builder fills it.
            item2.setCenterTextView("", 0x15, 0);
            item2.setRightImageView(rightImg, 0);
            items.add(item2);
        }

        TextViewType1ItemViewModel item16 = new TextViewType1ItemViewModel(context);
        item16.setDataType(R.string.FACE_FACES_ADD_COUNTRY);
        item16.setLeftTextView(R.string.FACE_FACES_ADD_COUNTRY, 0);
        // Country is a selectable text row with an arrow, unlike nation and native place, which
        // are editable fields.
        item16.setCenterTextView(model.getCountry(), 0x15, 0);
        item16.setRightImageView(rightImg, 0);
        items.add(item16);
        if (isNeedGroupId) {
            TextViewType1ItemViewModel item17 = new TextViewType1ItemViewModel(context);
            item17.setDataType(R.string.FACE_FACES_ADD_ADDITIONAL);
            item17.setLeftTextView(R.string.FACE_FACES_ADD_ADDITIONAL, 0);
            item17.setCenterTextView("", 0x15, 0);
            item17.setRightImageView(rightImg, 0);
            items.add(item17);
        }
        EditTextType1ItemViewModel item3 = new EditTextType1ItemViewModel(context);
        item3.setDataType(R.string.FACE_FACES_ADD_AGE);
        item3.setLeftTextView(R.string.FACE_FACES_ADD_AGE, 0);
        // Age may be null. Null becomes an empty field; otherwise its decimal text is shown, so 35
        // becomes "35".
        String strAge = "";
        if (model.getAge() != null) strAge = String.valueOf(model.getAge());
        item3.setCenterEditText(strAge, 255, 0);
        items.add(item3);
        EditTextType1ItemViewModel item4 = new EditTextType1ItemViewModel(context);
        item4.setDataType(R.string.FACE_FACES_ADD_NATION);
        item4.setLeftTextView(R.string.FACE_FACES_ADD_NATION, 0);
        item4.setCenterEditText(model.getNation(), 103, 0);
        items.add(item4);
        EditTextType1ItemViewModel item5 = new EditTextType1ItemViewModel(context);
        item5.setDataType(R.string.FACE_FACES_ADD_NATIVEPLACE);
        item5.setLeftTextView(R.string.FACE_FACES_ADD_NATIVEPLACE, 0);
        item5.setCenterEditText(model.getNativePlace(), 103, 0);
        items.add(item5);
        EditTextType1ItemViewModel item6 = new EditTextType1ItemViewModel(context);
        item6.setDataType(R.string.FACE_FACES_ADD_IDCODE);
        item6.setLeftTextView(R.string.FACE_FACES_ADD_IDCODE, 0);
        item6.setCenterEditText(model.getIdCode(), 103, 0);
        items.add(item6);
        EditTextType1ItemViewModel item7 = new EditTextType1ItemViewModel(context);
        item7.setDataType(R.string.FACE_FACES_ADD_JOB);
        item7.setLeftTextView(R.string.FACE_FACES_ADD_JOB, 0);
        item7.setCenterEditText(model.getJob(), 103, 0);
        items.add(item7);
        EditTextType1ItemViewModel item8 = new EditTextType1ItemViewModel(context);
        item8.setDataType(R.string.FACE_FACES_ADD_PHONE);
        item8.setLeftTextView(R.string.FACE_FACES_ADD_PHONE, 0);
        item8.setCenterEditText(model.getPhone(), 104, 0);
        items.add(item8);
        EditTextType1ItemViewModel item9 = new EditTextType1ItemViewModel(context);
        item9.setDataType(R.string.FACE_FACES_ADD_EMAIL);
        item9.setLeftTextView(R.string.FACE_FACES_ADD_EMAIL, 0);
        item9.setCenterEditText(model.getEmail(), 103, 0);
        items.add(item9);
        EditTextType1ItemViewModel item10 = new EditTextType1ItemViewModel(context);
        item10.setDataType(R.string.FACE_FACES_ADD_DOMICILE);
        item10.setLeftTextView(R.string.FACE_FACES_ADD_DOMICILE, 0);
        item10.setCenterEditText(model.getDomicile(), 103, 0);
        items.add(item10);
        // Remark uses the second edit-text row type, while the other free-text fields use the
        // first.
        EditTextType2ItemViewModel item11 = new EditTextType2ItemViewModel(context);
        item11.setDataType(R.string.FACE_FACES_ADD_REMARK);
        item11.setLeftTextView(R.string.FACE_FACES_ADD_REMARK, 0);
        item11.setCenterEditText(model.getRemark(), 103, 0);
        items.add(item11);
        return items;
    }

    /**
     * Snapshot object search form; the row set depends on both flags. With isHumanBody true and
     * isFaceLinkAlarm false the rows are count, start time and end time. With both true there are
     * four rows: count first, algorithm second. Returns null for a null context.
     */
    public static List<BaseMultiItemViewModel> getSearchSnapedObjectsInfoEditItemData(Context context, boolean isHumanBody, boolean isFaceLinkAlarm) {
        if (context == null)
            return null;

        List<BaseMultiItemViewModel> items = new ArrayList<>();
        //这个搜索数量
        if (isHumanBody) {
            EditTextType1ItemViewModel item8 = new EditTextType1ItemViewModel(context);
            item8.setDataType(R.string.FACE_FACES_SEARCH_COUNT);
            item8.setLeftTextView(R.string.FACE_FACES_SEARCH_COUNT, 0);
            // The result count is prefilled with the text "200".
            item8.setCenterEditText("200", 0x65, 0);
            items.add(item8);
        }
        int rightImg = R.drawable.ic_collapsed;
        if (isFaceLinkAlarm) {
            // The algorithm row gets only a label and an arrow; no value text is set here.
            TextViewType1ItemViewModel itemAlgorithm = new TextViewType1ItemViewModel(context);
            itemAlgorithm.setDataType(R.string.FACE_FACES_SEARCH_ALGORITHM);
            itemAlgorithm.setLeftTextView(R.string.FACE_FACES_SEARCH_ALGORITHM, 0);
            itemAlgorithm.setRightImageView(rightImg, 0);
            items.add(itemAlgorithm);
        }
        TextViewType1ItemViewModel item1 = new TextViewType1ItemViewModel(context);
        item1.setDataType(R.string.FACE_FACES_SEARCH_STARTTIME);
        item1.setLeftTextView(R.string.FACE_FACES_SEARCH_STARTTIME, 0);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Start and end rows default to the current day's start and end from TimeUtil, so the
        // default range covers today.
        item1.setCenterTextView(TimeUtil.getNowDayStart(), 0x15, 0);
        item1.setRightImageView(rightImg, 0);
        items.add(item1);

        TextViewType1ItemViewModel item2 = new TextViewType1ItemViewModel(context);
        item2.setDataType(R.string.FACE_FACES_SEARCH_ENDTIME);
        item2.setLeftTextView(R.string.FACE_FACES_SEARCH_ENDTIME, 0);
        item2.setCenterTextView(TimeUtil.getNowDayEnd(), 0x15, 0);
        item2.setRightImageView(rightImg, 0);
        items.add(item2);
        return items;
    }

    /**
     * 人员搜索，填写相似度、人数、分组、开始时间、结束时间
     */
    public static List<BaseMultiItemViewModel> getSearchSnapedFacesInfoEditItemData(Context context, boolean isFaceLibraries) {
        // For a normal search (isFaceLibraries false) the rows are similarity, count, alarm group,
        // start time and end time. For a face-library search the similarity and alarm-group rows
        // are left out, which leaves count, start and end. Returns null for a null context.
        if (context == null)
            return null;

        List<BaseMultiItemViewModel> items = new ArrayList<>();
        int rightImg = R.drawable.ic_collapsed;
        if (!isFaceLibraries) {
            EditTextType1ItemViewModel item2 = new EditTextType1ItemViewModel(context);
            item2.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
            item2.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, 0);
            // Similarity is prefilled with 70 and a trailing percent sign, and the count below
            // with 200, both as text.
            item2.setCenterEditText(String.valueOf(70), 0x64, 0);
            item2.setRightTextView("%", 0);
            items.add(item2);
        }
        EditTextType1ItemViewModel item4 = new EditTextType1ItemViewModel(context);
        item4.setDataType(R.string.FACE_FACES_SEARCH_COUNT);
        item4.setLeftTextView(R.string.FACE_FACES_SEARCH_COUNT, 0);
        item4.setCenterEditText(String.valueOf(200), 0x65, 0);
        items.add(item4);
        if (!isFaceLibraries) {
            TextViewType1ItemViewModel item5 = new TextViewType1ItemViewModel(context);
            item5.setDataType(R.string.FACE_FACES_SEARCH_ALARMGROUP);
            item5.setLeftTextView(R.string.FACE_FACES_SEARCH_ALARMGROUP, 0);
            // The alarm-group row starts with the group-list string as its value text.
            item5.setCenterTextView(context.getString(R.string.FACE_FACES_SEARCH_GROUPLIST), 0x15, 0);
            item5.setRightImageView(rightImg, 0);
            items.add(item5);
        }
        TextViewType1ItemViewModel item6 = new TextViewType1ItemViewModel(context);
        item6.setDataType(R.string.FACE_FACES_SEARCH_STARTTIME);
        item6.setLeftTextView(R.string.FACE_FACES_SEARCH_STARTTIME, 0);
        item6.setCenterTextView(TimeUtil.getNowDayStart(), 0x15, 0);
        item6.setRightImageView(rightImg, 0);
        items.add(item6);
        TextViewType1ItemViewModel item7 = new TextViewType1ItemViewModel(context);
        item7.setDataType(R.string.FACE_FACES_SEARCH_ENDTIME);
        item7.setLeftTextView(R.string.FACE_FACES_SEARCH_ENDTIME, 0);
        item7.setCenterTextView(TimeUtil.getNowDayEnd(), 0x15, 0);
        item7.setRightImageView(rightImg, 0);
        items.add(item7);
        return items;
    }

    /**
     * Detail rows for one snapshot. Every value row is created with empty text, so snap time,
     * channel, similarity and, when isFaceLinkAlarm is true, algorithm must be filled in
     * afterwards. Each can be found by its string-id key through getItemModelByKey. These rows
     * have no arrow icon, unlike the editable forms. Returns null for a null context.
     */
    public static List<BaseMultiItemViewModel> getSnapedFacesDetailsInfoEditItemData(Context context, boolean isFaceLinkAlarm) {
        if (context == null)
            return null;
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        if (isFaceLinkAlarm) {
            TextViewType1ItemViewModel item = new TextViewType1ItemViewModel(context);
            item.setDataType(R.string.FACE_FACES_SEARCH_ALGORITHM);
            item.setLeftTextView(R.string.FACE_FACES_SEARCH_ALGORITHM, 0);
            item.setCenterTextView("", 0x15, 0);
            items.add(item);
        }

        TextViewType1ItemViewModel item = new TextViewType1ItemViewModel(context);
        item.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        item.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME, 0);
        item.setCenterTextView("", 0x15, 0);
        items.add(item);

        TextViewType1ItemViewModel item2 = new TextViewType1ItemViewModel(context);
        item2.setDataType(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        item2.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL, 0);
        item2.setCenterTextView("", 0x15, 0);
        items.add(item2);

        TextViewType1ItemViewModel item3 = new TextViewType1ItemViewModel(context);
        item3.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        item3.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, 0);
        item3.setCenterTextView("", 0x15, 0);
        items.add(item3);

        return items;

    }


    /**
     * @param strings 策略名称，依次为允许、拒绝、高级
     */
    public static List<BaseMultiItemViewModel> getGroupModifyInfoEditItemData(Context context, AbstractFaceGroupInfoStrategy strategy, String[] strings) {
        // Group edit form built from strategy.getGroupBean(). Unlike most builders here, it
        // returns an immutable empty list rather than null for a null context or strategy. strings
        // is read only when the group's canDel allows policy rows and its policy matches Allow,
        // Deny or Advance, at indexes 0, 1 and 2 respectively, so it needs three entries in that
        // case.
        if (context == null || strategy == null)
            return Collections.emptyList();
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        GroupBean model = strategy.getGroupBean();

        EditTextType1ItemViewModel item0 = new EditTextType1ItemViewModel(context);
        item0.setDataType(R.string.FACE_GROUP_EDIT_NAME);
        item0.setLeftTextView(R.string.FACE_GROUP_EDIT_NAME, 0);
        item0.setCenterEditText(model.getName(), 103, 0);
        items.add(item0);

        // Whether the channel-alarm row appears is decided by the strategy, not by the group bean.
        if (strategy.isShowEnableChannelAlarm()) {
            TextViewType1ItemViewModel tmpItem = new TextViewType1ItemViewModel(context);
            tmpItem.setDataType(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
            tmpItem.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM, 0);
            tmpItem.setRightImageView(R.drawable.ic_collapsed, 0);
            items.add(tmpItem);
        }

        SwitchType1ItemViewModel item1 = new SwitchType1ItemViewModel(context);
        item1.setDataType(R.string.FACE_GROUP_EDIT_ENABLED);
        item1.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLED, 0);
        // The switch is on only when enabled is non-null and equals 1; null, 0 or 2 all show off.
        boolean isEnable = null != model.getEnabled() && model.getEnabled().equals(1);
        item1.setRightSwitch(isEnable, 0);
        items.add(item1);
        // The policy rows appear only when canDel is set and non-zero. A null or 0 canDel hides
        // both the policy row and the per-channel policy row.
        if (null != model.getCanDel() && !model.getCanDel().equals(0)) {
            String enum_name = "";
            // A null policy, or one matching none of the three values, leaves the policy text
            // empty.
            if (null != model.getPolicy()) {
                if (model.getPolicy().equals(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue()))
                    enum_name = strings[0];
                else if (model.getPolicy().equals(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue()))
                    enum_name = strings[1];
                else if (model.getPolicy().equals(FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue()))
                    enum_name = strings[2];
            }
            TextViewType1ItemViewModel item3 = new TextViewType1ItemViewModel(context);
            item3.setDataType(R.string.FACE_GROUP_EDIT_POLICY);
            item3.setLeftTextView(R.string.FACE_GROUP_EDIT_POLICY, 0);
            item3.setCenterTextView(enum_name, 0x15, 0);
            item3.setRightImageView(R.drawable.ic_collapsed, 0);
            items.add(item3);

            // The per-channel policy row is always added in this branch but hidden with View.GONE
            // unless the policy is Advance. The list length therefore does not depend on the
            // policy value.
            TextViewType1ItemViewModel item4 = new TextViewType1ItemViewModel(context);
            int itemLayoutVisibility = View.GONE;
            if (null != model.getPolicy() && model.getPolicy().equals(FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue())) {
                itemLayoutVisibility = View.VISIBLE;
            }
            item4.setItemVisibility(itemLayoutVisibility);
            item4.setDataType(R.string.FACE_GROUP_EDIT_CHN_POLICY);
            // The same visibility goes to the label and the icon as well as to the row itself.
            item4.setLeftTextView(R.string.FACE_GROUP_EDIT_CHN_POLICY, itemLayoutVisibility);
            item4.setRightImageView(R.drawable.ic_collapsed, itemLayoutVisibility);
            items.add(item4);
        }

        EditTextType1ItemViewModel item6 = new EditTextType1ItemViewModel(context);
        item6.setDataType(R.string.FACE_GROUP_EDIT_SIMILARITY);
        item6.setLeftTextView(R.string.FACE_GROUP_EDIT_SIMILARITY, 0);
        // Similarity shows the text of the bean's value followed by a percent sign; unlike the
        // search form, no default is applied.
        item6.setCenterEditText(String.valueOf(model.getSimilarity()), 100, 0);
        item6.setRightTextView("%", 0);
        items.add(item6);

        TextViewType1ItemViewModel item7 = new TextViewType1ItemViewModel(context);
        item7.setDataType(R.string.FACE_GROUP_EDIT_ALARM);
        item7.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM, 0);
        item7.setCenterTextView("", 0x15, 0);
        item7.setRightImageView(R.drawable.ic_collapsed, 0);
        items.add(item7);

        // The face-list row needs a known policy: it is left out when policy is null or equals
        // Unknown.
        if (null != model.getPolicy() && (!model.getPolicy().equals(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Unknown.getValue()))) {
            TextViewType1ItemViewModel item8 = new TextViewType1ItemViewModel(context);
            item8.setDataType(R.string.FACE_GROUP_EDIT_FACELIST);
            item8.setLeftTextView(R.string.FACE_GROUP_EDIT_FACELIST, 0);
            item8.setCenterTextView("", 0x15, 0);
            item8.setRightImageView(R.drawable.ic_collapsed, 0);
            items.add(item8);
        }
        return items;
    }


    /**
     * Alarm settings for the strategy's current channel. Rows in order: channel, alarm output,
     * buzzer, latch time, optional push, save face, save background, show thumbnail, send email,
     * optional FTP, cloud. The list has 9 to 11 rows depending on isShowFacePush and
     * isShowUpLoadToFtp. Each value comes from the strategy, except the alarm-output row, whose
     * text starts empty. Returns null for a null context or strategy.
     */
    public static List<BaseMultiItemViewModel> getAlarmSettingEditInfoItemData(Context context, AbstractFaceGroupInfoStrategy strategy) {
        if (context == null || strategy == null)
            return null;
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        // The channel row shows the name the strategy gives for its own current channel number.
        String curGroupAlarmChannelName = strategy.getChannelName(strategy.getChannel());
        TextViewType1ItemViewModel item0 = new TextViewType1ItemViewModel(context);
        item0.setDataType(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
        item0.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL, 0);
        item0.setCenterTextView(curGroupAlarmChannelName, 0x15, 0);
        item0.setRightImageView(R.drawable.ic_collapsed, 0);
        items.add(item0);
        TextViewType1ItemViewModel item1 = new TextViewType1ItemViewModel(context);
        item1.setDataType(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT);
        item1.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT, 0);
        item1.setCenterTextView("", 0x15, 0);
        item1.setRightImageView(R.drawable.ic_collapsed, 0);
        items.add(item1);
        TextViewType1ItemViewModel item2 = new TextViewType1ItemViewModel(context);
        item2.setDataType(R.string.FACE_GROUP_EDIT_ALARM_BUZZER);
        item2.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_BUZZER, 0);
        item2.setCenterTextView(strategy.getBuzzerContent(), 0x15, 0);
        item2.setRightImageView(R.drawable.ic_collapsed, 0);
        items.add(item2);
        TextViewType1ItemViewModel item3 = new TextViewType1ItemViewModel(context);
        item3.setDataType(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
        item3.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME, 0);
        item3.setCenterTextView(strategy.getLatchTimeContent(), 0x15, 0);
        item3.setRightImageView(R.drawable.ic_collapsed, 0);
        items.add(item3);
        if (strategy.isShowFacePush()) {
            SwitchType1ItemViewModel item4 = new SwitchType1ItemViewModel(context);
            item4.setDataType(R.string.FACE_GROUP_EDIT_ALARM_PUSH);
            item4.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_PUSH, 0);
            item4.setRightSwitch(strategy.isPushFaceEnable(), 0);
            items.add(item4);
        }
        SwitchType1ItemViewModel item5 = new SwitchType1ItemViewModel(context);
        item5.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE);
        item5.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE, 0);
        item5.setRightSwitch(strategy.isSaveFaceEnable(), 0);
        items.add(item5);
        SwitchType1ItemViewModel item6 = new SwitchType1ItemViewModel(context);
        item6.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND);
        item6.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND, 0);
        item6.setRightSwitch(strategy.isSaveBackgroudEnable(), 0);
        items.add(item6);
        SwitchType1ItemViewModel item7 = new SwitchType1ItemViewModel(context);
        item7.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL);
        item7.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL, 0);
        item7.setRightSwitch(strategy.isShowThumbnailEnable(), 0);
        items.add(item7);
        SwitchType1ItemViewModel item8 = new SwitchType1ItemViewModel(context);
        item8.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL);
        item8.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL, 0);
        item8.setRightSwitch(strategy.isSendEmailEnable(), 0);
        items.add(item8);
        if (strategy.isShowUpLoadToFtp()) {
            SwitchType1ItemViewModel item9 = new SwitchType1ItemViewModel(context);
            item9.setDataType(R.string.FACE_GROUP_EDIT_ALARM_FTP);
            item9.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_FTP, 0);
            item9.setRightSwitch(strategy.isUpLoadToFtpEnable(), 0);
            items.add(item9);
        }
        SwitchType1ItemViewModel item10 = new SwitchType1ItemViewModel(context);
        item10.setDataType(R.string.FACE_GROUP_EDIT_ALARM_CLOUD);
        item10.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_CLOUD, 0);
        item10.setRightSwitch(strategy.isUpLoadToCloudEnable(), 0);
        items.add(item10);
        return items;
    }


    /**
     * Entry point for the alarm-output switch list; it never returns null. Null inputs, a missing
     * group bean, or a null result from the chosen builder all give a new empty list. When
     * checkIsAIAlarmOutNormal is true the per-name list is built; otherwise the fixed local list
     * with up to four slots.
     */
    public static List<BaseMultiItemViewModel> getLocalAlarmOutEditItemData(Context context,
                                                                            AbstractFaceGroupInfoStrategy Strategy) {
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        if (context == null || Strategy == null || Strategy.getGroupBean() == null) {
            return items;
        }
        List<BaseMultiItemViewModel> list;
        if (Strategy.checkIsAIAlarmOutNormal()) {
            list = getAlarmOutNormalIpcEditItem(context, Strategy);
        } else {
            list = getAlarmOutLocalEditItem(context, Strategy);
        }
        // The per-name builder returns null when the strategy is neither of its two types or has
        // no channel alarm-out data; that case becomes an empty list here.
        if (null == list) {
            return items;
        }
        return list;
    }


    /**
     * Picks the output names and the first channel alarm-out list according to the concrete
     * strategy type. Any other strategy type leaves items null.
     */
    private static List<BaseMultiItemViewModel> getAlarmOutNormalIpcEditItem(Context context, AbstractFaceGroupInfoStrategy strategy) {
        List<BaseMultiItemViewModel> items = null;
        if (strategy instanceof AIAlarmoutNormalGroupInfoStrategy) {
            AIAlarmoutNormalGroupInfoStrategy aiAlarmoutDeviceGroupStrategy = (AIAlarmoutNormalGroupInfoStrategy) strategy;
            List<List<Integer>> mList = aiAlarmoutDeviceGroupStrategy.getChnAlarmOut();
            if (null == mList) return null;
            // Only the first inner list of getChnAlarmOut() is used, so it must hold at least one
            // element. For this strategy getAlarmOut() is an AlarmOut and the names come from its
            // local outputs.
            items = getAlarmOutNormalIpcEditItem(context, aiAlarmoutDeviceGroupStrategy.getGroupBean().getAlarmOut().getLocal(), mList.get(0), strategy);
        } else if (strategy instanceof AIAlarmoutNormalGroupInfoIPCStrategy) {
            AIAlarmoutNormalGroupInfoIPCStrategy aiAlarmoutNormalGroupInfoIPCStrategy = (AIAlarmoutNormalGroupInfoIPCStrategy) strategy;
            List<List<Integer>> mList = aiAlarmoutNormalGroupInfoIPCStrategy.getChnAlarmOut();
            if (null == mList) return null;
            // For the IPC strategy the group bean's alarm-out value is already a list of output
            // names. Unlike the branch above, it is not wrapped in AlarmOut.
            items = getAlarmOutNormalIpcEditItem(context, aiAlarmoutNormalGroupInfoIPCStrategy.getGroupBean().getAlarmOut(), mList.get(0), strategy);
        }
        return items;
    }

    /**
     * One switch per output name, in name order. Each row's data is its index and each row's data
     * type is 1, so callers identify an output by data, not by key. The state is
     * getChannelEnable(chnAlarmOut, i), and any non-zero result means on. The output index is
     * passed here, whereas the local builder passes the channel number. names must be non-null.
     * Example: three names give rows with data 0, 1 and 2.
     */
    private static List<BaseMultiItemViewModel> getAlarmOutNormalIpcEditItem(Context context, List<String> names, List<Integer> chnAlarmOut, AbstractFaceGroupInfoStrategy Strategy) {
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            int isOpen = Strategy.getChannelEnable(chnAlarmOut, i);
            SwitchType1ItemViewModel item0 = new SwitchType1ItemViewModel(context);
            item0.setData(i);//记录位置
            item0.setDataType(1);
            item0.setLeftTextView(names.get(i), 0);
            item0.setRightSwitch(isOpen != 0, 0);
            items.add(item0);
        }
        return items;
    }


    /**
     * 获取本地事件联动报警输出数据List
     */
    public static List<BaseMultiItemViewModel> getAlarmOutLocalEditItem(Context context,
                                                                        AbstractFaceGroupInfoStrategy strategy) {
        // Local alarm-output list. chnAlarmOuts holds one list per output, and each row's state is
        // that list's value for the current channel through getChannelEnable. Only outputs 0 to 3
        // get rows, with data types 1 to 4 and fixed labels, and every row's data is the channel
        // number, not the output index. Example: an alarm-out number of 6 and three inner lists,
        // the second null, give two rows with types 1 and 3. Null inputs, a missing group bean or
        // null data give an empty list.
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        if (context == null || strategy == null || strategy.getGroupBean() == null)
            return items;
        List<List<Integer>> chnAlarmOuts = strategy.getChnAlarmOut();
        if (null == chnAlarmOuts)
            return items;
        int curNumChannel = strategy.getChannel();//当前通道
        int curNumAlarm = strategy.getAlarmOutNum();//最多报警数目
        for (int i = 0; i < curNumAlarm; i++) {
            // The loop runs up to the smaller of the alarm-out number and the list count, so a
            // device reporting more outputs than lists stops here instead of failing.
            if (i >= chnAlarmOuts.size()) break;
            List<Integer> list = chnAlarmOuts.get(i);
            // A null inner list skips that output but keeps later ones.
            if (null == list) continue;
            SwitchType1ItemViewModel item = new SwitchType1ItemViewModel(context);
            int isOpen = strategy.getChannelEnable(list, curNumChannel);
            if (i == 0) {
                item.setDataType(1);
                item.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALONE, 0);
                item.setRightSwitch(isOpen != 0, 0);
            } else if (i == 1) {
                item.setDataType(2);
                item.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTWO, 0);
                item.setRightSwitch(isOpen != 0, 0);
            } else if (i == 2) {
                item.setDataType(3);
                item.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTHREE, 0);
                item.setRightSwitch(isOpen != 0, 0);
            } else if (i == 3) {
                item.setDataType(4);
                item.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALFOUR, 0);
                item.setRightSwitch(isOpen != 0, 0);
            } else {
                // Outputs past the fourth have no label, so no row is made for them.
                continue;
            }
            item.setData(curNumChannel);
            items.add(item);
        }
        return items;
    }


    /**
     * IPC alarm-output switch list. Returns null for a null context, strategy or group bean;
     * otherwise checkIsAIAlarmOutNormal picks the per-IPC builder or the single-channel builder.
     */
    public static List<BaseMultiItemViewModel> getIpcAlarmOutEditItemData(Context context,
                                                                          AbstractFaceGroupInfoStrategy Strategy) throws JSONException {
        if (context == null || Strategy == null || Strategy.getGroupBean() == null)
            return null;
        if (Strategy.checkIsAIAlarmOutNormal()) {
            return getAIAlarmOutNormalIpcEditItem(context, Strategy);
        }
        return getIpcEditItem(context, Strategy);
    }


    /**
     * Walks the IPC entries of an AlarmOut and makes at most two switches per IPC channel: type 5
     * for the first output, type 6 for the second, and further outputs are skipped. Each row's
     * data is that IPC's channel, so types repeat across channels. Example: channel 3 with one
     * output and channel 5 with four give three rows: (3, type 5), (5, type 5), (5, type 6). If
     * the alarm-out value is not an AlarmOut, the list is empty; otherwise getIpc() must return a
     * non-null list.
     */
    private static List<BaseMultiItemViewModel> getAIAlarmOutNormalIpcEditItem(Context context,
                                                                               AbstractFaceGroupInfoStrategy Strategy) throws JSONException {
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        if (Strategy.getGroupBean().getAlarmOut() instanceof AlarmOut) {
            List<AlarmOut.IpcBean> ipc_list = ((AlarmOut) Strategy.getGroupBean().getAlarmOut()).getIpc();
            for (int i = 0; i < ipc_list.size(); i++) {
                AlarmOut.IpcBean item = ipc_list.get(i);
                int curNumChannel = item.getChannel();
                for (int j = 0; j < item.getAlarmOutCnt(); j++) {
                    SwitchType1ItemViewModel item2 = new SwitchType1ItemViewModel(context);
                    if (j == 0) {
                        item2.setData(curNumChannel);
                        item2.setDataType(5);
                        // Label text and switch state both come from the strategy, looked up by
                        // the IPC's channel.
                        item2.setLeftTextView(Strategy.getIPC1AlarmOutContent(curNumChannel), 0);
                        item2.setRightSwitch(Strategy.isChnIpcAlarmOut1Enable(curNumChannel), 0);
                    } else if (j == 1) {
                        item2.setData(curNumChannel);
                        item2.setDataType(6);
                        item2.setLeftTextView(Strategy.getIPC2AlarmOutContent(curNumChannel), 0);
                        item2.setRightSwitch(Strategy.isChnIpcAlarmOut2Enable(curNumChannel), 0);
                    } else {
                        continue;
                    }
                    items.add(item2);
                }
            }
        }
        return items;
    }


    /**
     * 这里返回 ipc 报警输出 的数据列表
     */
    public static List<BaseMultiItemViewModel> getIpcEditItem(Context context,
                                                              AbstractFaceGroupInfoStrategy strategy) throws JSONException {
        // Single-channel IPC outputs for strategy.getChannel(): at most two switches, types 5 and
        // 6, however large outputNum is. Each row's data is the strategy's channel. An outputNum
        // of zero or less gives an empty list; null inputs give null.
        if (context == null || strategy == null || strategy.getGroupBean() == null)
            return null;
        List<BaseMultiItemViewModel> items = new ArrayList<>();

        int outputNum = strategy.getOutputNum();
        for (int i = 0; i < outputNum; i++) {
            SwitchType1ItemViewModel item2 = new SwitchType1ItemViewModel(context);
            if (i == 0) {
                item2.setDataType(5);//用于描述类型
                // Labels are fixed strings for the first and second output, unlike the per-IPC
                // builder, which asks the strategy for each label.
                item2.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCONE, 0);
                item2.setRightSwitch(strategy.isChnIpcAlarmOut1Enable(strategy.getChannel()), 0);
            } else if (i == 1) {
                item2.setDataType(6);
                item2.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCTWO, 0);
                item2.setRightSwitch(strategy.isChnIpcAlarmOut2Enable(strategy.getChannel()), 0);
            } else {
                continue;
            }
            item2.setData(strategy.getChannel());
            items.add(item2);
        }
        return items;
    }

}

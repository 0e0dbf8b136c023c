package com.dallatia.camviewplus;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAISTATISTICS = 1;

  private static final int LAYOUT_ACTIVITYDATETIME = 2;

  private static final int LAYOUT_ACTIVITYFACEALARMOUTSETTING = 3;

  private static final int LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT = 4;

  private static final int LAYOUT_ACTIVITYGENERAL = 5;

  private static final int LAYOUT_ACTIVITYINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYPARAMETERCOPY = 7;

  private static final int LAYOUT_ACTIVITYREMOTEPLAY = 8;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGEMAIL = 9;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGNETWORK = 10;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPPPOE = 11;

  private static final int LAYOUT_ACTIVITYSELECT = 12;

  private static final int LAYOUT_ACTIVITYVIDEOCOVER = 13;

  private static final int LAYOUT_FRAGMENTIMAGECONTROL = 14;

  private static final int LAYOUT_FRAGMENTSETTINGCONTENTS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSUBCONTENTS = 16;

  private static final int LAYOUT_HELPVIEWLISTITEM = 17;

  private static final int LAYOUT_IMPORTDEVICELISTITEM = 18;

  private static final int LAYOUT_LAYOUTUPGRADESNEWITEM = 19;

  private static final int LAYOUT_REMOTESETTINGACTIVITYUSER = 20;

  private static final int LAYOUT_REMOTESETTINGDISARMINGFRAGMENT = 21;

  private static final int LAYOUT_VOICEPROMPTSACTIVITY = 22;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_ai_statistics, LAYOUT_ACTIVITYAISTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_date_time, LAYOUT_ACTIVITYDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting, LAYOUT_ACTIVITYFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroupmodify_content, LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_parameter_copy, LAYOUT_ACTIVITYPARAMETERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_play, LAYOUT_ACTIVITYREMOTEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_email, LAYOUT_ACTIVITYREMOTESETTINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_net_work, LAYOUT_ACTIVITYREMOTESETTINGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pppoe, LAYOUT_ACTIVITYREMOTESETTINGPPPOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_video_cover, LAYOUT_ACTIVITYVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_imagecontrol, LAYOUT_FRAGMENTIMAGECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_setting_contents, LAYOUT_FRAGMENTSETTINGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_setting_sub_contents, LAYOUT_FRAGMENTSETTINGSUBCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.helpview_list_item, LAYOUT_HELPVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.import_device_list_item, LAYOUT_IMPORTDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_new_item, LAYOUT_LAYOUTUPGRADESNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_activity_user, LAYOUT_REMOTESETTINGACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_disarming_fragment, LAYOUT_REMOTESETTINGDISARMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.voice_prompts_activity, LAYOUT_VOICEPROMPTSACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAISTATISTICS: {
          if ("layout/activity_ai_statistics_0".equals(tag)) {
            return new com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATETIME: {
          if ("layout/activity_date_time_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEALARMOUTSETTING: {
          if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT: {
          if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARAMETERCOPY: {
          if ("layout/activity_parameter_copy_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityParameterCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parameter_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTEPLAY: {
          if ("layout/activity_remote_play_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityRemotePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTESETTINGEMAIL: {
          if ("layout/activity_remote_setting_email_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTESETTINGNETWORK: {
          if ("layout/activity_remote_setting_net_work_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_net_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTESETTINGPPPOE: {
          if ("layout/activity_remote_setting_pppoe_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingPppoeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_pppoe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOVER: {
          if ("layout/activity_video_cover_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityVideoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECONTROL: {
          if ("layout/fragment_imagecontrol_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.FragmentImagecontrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imagecontrol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCONTENTS: {
          if ("layout/fragment_setting_contents_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.FragmentSettingContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSUBCONTENTS: {
          if ("layout/fragment_setting_sub_contents_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_sub_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPVIEWLISTITEM: {
          if ("layout/helpview_list_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTDEVICELISTITEM: {
          if ("layout/import_device_list_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADESNEWITEM: {
          if ("layout/layout_upgrades_new_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutUpgradesNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrades_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTESETTINGACTIVITYUSER: {
          if ("layout/remote_setting_activity_user_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTESETTINGDISARMINGFRAGMENT: {
          if ("layout/remote_setting_disarming_fragment_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_disarming_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEPROMPTSACTIVITY: {
          if ("layout/voice_prompts_activity_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.VoicePromptsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_prompts_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_ai_statistics_0", com.dallatia.camviewplus.R.layout.activity_ai_statistics);
      sKeys.put("layout/activity_date_time_0", com.dallatia.camviewplus.R.layout.activity_date_time);
      sKeys.put("layout/activity_facealarmoutsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting);
      sKeys.put("layout/activity_facegroupmodify_content_0", com.dallatia.camviewplus.R.layout.activity_facegroupmodify_content);
      sKeys.put("layout/activity_general_0", com.dallatia.camviewplus.R.layout.activity_general);
      sKeys.put("layout/activity_information_0", com.dallatia.camviewplus.R.layout.activity_information);
      sKeys.put("layout/activity_parameter_copy_0", com.dallatia.camviewplus.R.layout.activity_parameter_copy);
      sKeys.put("layout/activity_remote_play_0", com.dallatia.camviewplus.R.layout.activity_remote_play);
      sKeys.put("layout/activity_remote_setting_email_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_email);
      sKeys.put("layout/activity_remote_setting_net_work_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_net_work);
      sKeys.put("layout/activity_remote_setting_pppoe_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pppoe);
      sKeys.put("layout/activity_select_0", com.dallatia.camviewplus.R.layout.activity_select);
      sKeys.put("layout/activity_video_cover_0", com.dallatia.camviewplus.R.layout.activity_video_cover);
      sKeys.put("layout/fragment_imagecontrol_0", com.dallatia.camviewplus.R.layout.fragment_imagecontrol);
      sKeys.put("layout/fragment_setting_contents_0", com.dallatia.camviewplus.R.layout.fragment_setting_contents);
      sKeys.put("layout/fragment_setting_sub_contents_0", com.dallatia.camviewplus.R.layout.fragment_setting_sub_contents);
      sKeys.put("layout/helpview_list_item_0", com.dallatia.camviewplus.R.layout.helpview_list_item);
      sKeys.put("layout/import_device_list_item_0", com.dallatia.camviewplus.R.layout.import_device_list_item);
      sKeys.put("layout/layout_upgrades_new_item_0", com.dallatia.camviewplus.R.layout.layout_upgrades_new_item);
      sKeys.put("layout/remote_setting_activity_user_0", com.dallatia.camviewplus.R.layout.remote_setting_activity_user);
      sKeys.put("layout/remote_setting_disarming_fragment_0", com.dallatia.camviewplus.R.layout.remote_setting_disarming_fragment);
      sKeys.put("layout/voice_prompts_activity_0", com.dallatia.camviewplus.R.layout.voice_prompts_activity);
    }
  }
}

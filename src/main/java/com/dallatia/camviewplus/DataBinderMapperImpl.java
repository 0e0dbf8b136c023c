/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout,
 * and turns a root view's tag string back into its layout resource id. INTERNAL_LAYOUT_ID_LOOKUP
 * maps each resource id to a small private key, and getDataBinder switches on that key. Each case
 * checks the root's tag against the one string it accepts and builds one binding class.
 * getLayoutId reads the reverse map in InnerLayoutIdLookup, which is built only on first use. A
 * new layout needs a key, a put, a case and a reverse entry; if one is left out, one direction
 * fails while the other works.
 */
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

/**
 * Holds no instance state, only the two static tables, so one instance can serve every call. The
 * androidx-side DataBinderMapperImpl creates an instance of it and hands it to addMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is only a switch key inside this class. It must be unique and greater
   * than zero: SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a
   * layout this mapper does not own. The values mean nothing beyond that and need not follow the
   * order of the names.
   */
  private static final int LAYOUT_ABOUTFEEDBACKDEVICEITEM = 1;

  /**
   * Key 2. Traced through: R.layout.about_frag is put with this key, getDataBinder finds 2, and
   * its case accepts only the tag "layout/about_frag_0" before building AboutFragBindingImpl.
   */
  private static final int LAYOUT_ABOUTFRAG = 2;

  private static final int LAYOUT_ABOUTITEM = 3;

  /**
   * Its case builds FeedbackActivityBindingImpl in the about package rather than the databinding
   * package. The class name in the case is fully qualified, so moving or renaming that class means
   * editing the case.
   */
  private static final int LAYOUT_ACTIVITYABOUTFEEDBACK = 4;

  /**
   * Like the key above, this leads to a class in the about package,
   * FeedbackDeviceActivityBindingImpl, whose name does not follow the layout name.
   */
  private static final int LAYOUT_ACTIVITYABOUTFEEDBACKDEVICE = 5;

  private static final int LAYOUT_ACTIVITYADDEXTFACEINFOS = 6;

  /**
   * activity_ai_statistics is built as StatisticsActivityBindingImpl in
   * faceintelligence.statistics. When tracing this layout, follow the tag string, not the class
   * name.
   */
  private static final int LAYOUT_ACTIVITYAISTATISTICS = 7;

  private static final int LAYOUT_ACTIVITYALARMIO = 8;

  private static final int LAYOUT_ACTIVITYALBUMFILE = 9;

  private static final int LAYOUT_ACTIVITYCARDMODIFYPSW = 10;

  private static final int LAYOUT_ACTIVITYCHANNELPOLICY = 11;

  private static final int LAYOUT_ACTIVITYCHANNELSELECTION = 12;

  private static final int LAYOUT_ACTIVITYCOMMONSCHEDULE = 13;

  private static final int LAYOUT_ACTIVITYDATETIME = 14;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 15;

  /**
   * The activity layout with this name leads to
   * databinding.ActivityFacealarmoutsettingBindingImpl. The similarly named fragment layout has
   * its own key and leads to a class in faceintelligence.editgroupinfo, so the two must not be
   * swapped.
   */
  private static final int LAYOUT_ACTIVITYFACEALARMOUTSETTING = 16;

  /**
   * Its case builds FacealarmsettingBindingImpl in faceintelligence.editgroupinfo; the activity_
   * prefix of the layout name is dropped from the class name.
   */
  private static final int LAYOUT_ACTIVITYFACEALARMSETTING = 17;

  private static final int LAYOUT_ACTIVITYFACECAMERA = 18;

  private static final int LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT = 19;

  private static final int LAYOUT_ACTIVITYFACEGROUPS = 20;

  private static final int LAYOUT_ACTIVITYFACEGROUPSELECTION = 21;

  private static final int LAYOUT_ACTIVITYFACELIST = 22;

  private static final int LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME = 23;

  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND = 24;

  /**
   * activity_general and fragment_general are separate layouts with separate keys, tags and
   * binding classes. Sharing a word in the name links nothing here.
   */
  private static final int LAYOUT_ACTIVITYGENERAL = 25;

  private static final int LAYOUT_ACTIVITYHELP = 26;

  private static final int LAYOUT_ACTIVITYIMPORTDEVICE = 27;

  private static final int LAYOUT_ACTIVITYINFORMATION = 28;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 29;

  private static final int LAYOUT_ACTIVITYONLINEDEVICE = 30;

  private static final int LAYOUT_ACTIVITYPAIR = 31;

  private static final int LAYOUT_ACTIVITYPARAMETERCOPY = 32;

  private static final int LAYOUT_ACTIVITYPLAYBACKSETTING = 33;

  private static final int LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED = 34;

  private static final int LAYOUT_ACTIVITYPUSHSUBSCRIPTION = 35;

  private static final int LAYOUT_ACTIVITYRECORDPLAY = 36;

  private static final int LAYOUT_ACTIVITYRECORDPLAYLAND = 37;

  private static final int LAYOUT_ACTIVITYREMOTEPLAY = 38;

  private static final int LAYOUT_ACTIVITYREMOTESETTING = 39;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGAREASET = 40;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGCLOUD = 41;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGDEVICEUPGRAD = 42;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGEMAIL = 43;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGHDD = 44;

  /**
   * The layout behind this key is spelled activity_remote_setting_net_work. Its tag keeps that
   * spelling, and the key name has the underscore removed.
   */
  private static final int LAYOUT_ACTIVITYREMOTESETTINGNETWORK = 45;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNEL = 46;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL = 47;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPPPOE = 48;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGUPGRADE = 49;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD = 50;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGVIDEOCOVERSET = 51;

  private static final int LAYOUT_ACTIVITYSEARCHBYNAME = 52;

  private static final int LAYOUT_ACTIVITYSEARCHSNAPEDFACES = 53;

  private static final int LAYOUT_ACTIVITYSELECT = 54;

  private static final int LAYOUT_ACTIVITYSHOWQR = 55;

  private static final int LAYOUT_ACTIVITYSHOWGETSNAPEDFACES = 56;

  private static final int LAYOUT_ACTIVITYSMARTHOMECONTENT = 57;

  private static final int LAYOUT_ACTIVITYSMARTHOMEOPTION = 58;

  private static final int LAYOUT_ACTIVITYSNAPEDFACESDETAILS = 59;

  private static final int LAYOUT_ACTIVITYSTATIONDEVICEPAIR = 60;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 61;

  private static final int LAYOUT_ACTIVITYTHUMBNAIL = 62;

  private static final int LAYOUT_ACTIVITYVIDEOCOVER = 63;

  private static final int LAYOUT_ACTIVITYVIDEOCOVERSETVIEW = 64;

  private static final int LAYOUT_ACTIVITYWIRELESSCHANNELSWITCH = 65;

  private static final int LAYOUT_ALARMMOTIONSETTINGACTIVITY = 66;

  private static final int LAYOUT_ALARMPIRSETTINGACTIVITY = 67;

  private static final int LAYOUT_CHANNELLIVESETTINGACTIVITY = 68;

  private static final int LAYOUT_DEVCHANNELLAYOUT = 69;

  private static final int LAYOUT_DEVICEADDACT = 70;

  private static final int LAYOUT_DEVICELISTITEM = 71;

  private static final int LAYOUT_DEVICEMODIFYPSW = 72;

  private static final int LAYOUT_DIALOGHDDPROCESS = 73;

  private static final int LAYOUT_FILEFRAG = 74;

  private static final int LAYOUT_FILEGRIDITEM = 75;

  private static final int LAYOUT_FILELISTITEM = 76;

  /**
   * Key 77 for fish_eye_view. Its case accepts only "layout/fish_eye_view_0" and builds
   * FishEyeViewBindingImpl.
   */
  private static final int LAYOUT_FISHEYEVIEW = 77;

  private static final int LAYOUT_FLINGDEVICEITEM = 78;

  private static final int LAYOUT_FLINGDEVICEVIEW = 79;

  /**
   * fragment_ai_statistics leads to StatisticsFragmentBindingImpl in faceintelligence.statistics,
   * next to the activity class for activity_ai_statistics.
   */
  private static final int LAYOUT_FRAGMENTAISTATISTICS = 80;

  private static final int LAYOUT_FRAGMENTDATETIME = 81;

  private static final int LAYOUT_FRAGMENTEMAIL = 82;

  /**
   * This is the fragment counterpart of the facealarmoutsetting activity key. Its case builds
   * editgroupinfo.FacealarmoutsettingBindingImpl, not a class in the databinding package.
   */
  private static final int LAYOUT_FRAGMENTFACEALARMOUTSETTING = 83;

  /**
   * fragment_facegroupmodify is built as FaceGroupModifyBindingImpl in
   * faceintelligence.editgroupinfo, with capitals the layout name lacks.
   */
  private static final int LAYOUT_FRAGMENTFACEGROUPMODIFY = 84;

  /**
   * fragment_faceinfomodify is built as FaceInfoModifyBindingImpl in
   * faceintelligence.editgroupinfo.
   */
  private static final int LAYOUT_FRAGMENTFACEINFOMODIFY = 85;

  private static final int LAYOUT_FRAGMENTGENERAL = 86;

  private static final int LAYOUT_FRAGMENTIMAGECONTROL = 87;

  private static final int LAYOUT_FRAGMENTINFORMATION = 88;

  /**
   * fragment_list is built as ListBindingImpl in the faceintelligence package. The short layout
   * name gives no hint of that package.
   */
  private static final int LAYOUT_FRAGMENTLIST = 89;

  private static final int LAYOUT_FRAGMENTNETWORK = 90;

  private static final int LAYOUT_FRAGMENTPORT = 91;

  private static final int LAYOUT_FRAGMENTPPPOE = 92;

  private static final int LAYOUT_FRAGMENTSETTINGCONTENTS = 93;

  private static final int LAYOUT_FRAGMENTSETTINGSUBCONTENTS = 94;

  private static final int LAYOUT_FRAGMENTVIDEOCOVER = 95;

  private static final int LAYOUT_GROUPCHANNELITEM = 96;

  private static final int LAYOUT_GROUPDEVICEITEM = 97;

  private static final int LAYOUT_GROUPCHANNELTOOLBARLAYOUT = 98;

  private static final int LAYOUT_HELPFRAG = 99;

  private static final int LAYOUT_HELPITEM = 100;

  private static final int LAYOUT_HELPVIEWLISTITEM = 101;

  private static final int LAYOUT_IMPORTDEVICELISTITEM = 102;

  private static final int LAYOUT_ITEMEVENT = 103;

  /**
   * The layout name item_intelligence_type_0 already ends in _0, so the tag its case accepts ends
   * in _0_0.
   */
  private static final int LAYOUT_ITEMINTELLIGENCETYPE0 = 104;

  private static final int LAYOUT_ITEMINTELLIGENCETYPE1 = 105;

  private static final int LAYOUT_ITEMLOCAL = 106;

  private static final int LAYOUT_ITEMLOCALCONFIG = 107;

  private static final int LAYOUT_ITEMLOCALTYPE2 = 108;

  private static final int LAYOUT_ITEMPTZPRESET = 109;

  private static final int LAYOUT_ITEMSHARPDEVICE = 110;

  private static final int LAYOUT_LAYOUTALARM = 111;

  private static final int LAYOUT_LAYOUTCHANNELPOLICYITEM = 112;

  private static final int LAYOUT_LAYOUTCHANNELSELECTIONITEM = 113;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE1 = 114;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE2 = 115;

  private static final int LAYOUT_LAYOUTFACESNAPEDDETIALITEM = 116;

  private static final int LAYOUT_LAYOUTFACESNAPEDITEM = 117;

  private static final int LAYOUT_LAYOUTFACEDETECTIONVIEW = 118;

  private static final int LAYOUT_LAYOUTFACEGROUPSELECTIONITEM = 119;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCE = 120;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR = 121;

  private static final int LAYOUT_LAYOUTFACELISTITEM = 122;

  private static final int LAYOUT_LAYOUTFACEPLAYTOOLLAND = 123;

  private static final int LAYOUT_LAYOUTFACESEARCHRESULTITEM = 124;

  private static final int LAYOUT_LAYOUTFACETHUMBNAILSITEM = 125;

  private static final int LAYOUT_LAYOUTFACEVIDEOVIEWER = 126;

  /**
   * Keys 241 to 246 are declared after 240, although their layout names fall earlier in the
   * alphabet. Uniqueness is the only rule, so a new key can take any unused positive value.
   */
  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL0 = 241;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL1 = 242;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL2 = 243;

  /**
   * layout_level_0 has key 244, while layout_level_1 and layout_level_2 have 127 and 128. Related
   * layouts need not get neighbouring keys.
   */
  private static final int LAYOUT_LAYOUTLEVEL0 = 244;

  private static final int LAYOUT_LAYOUTLEVEL1 = 127;

  private static final int LAYOUT_LAYOUTLEVEL2 = 128;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 129;

  private static final int LAYOUT_LAYOUTPAGERTHUMBNAILS = 130;

  /**
   * As with the intelligence items, the layout name layout_pair_channel_level_0 ends in _0, and
   * the accepted tag appends another _0.
   */
  private static final int LAYOUT_LAYOUTPAIRCHANNELLEVEL0 = 131;

  private static final int LAYOUT_LAYOUTPAIRCHANNELLEVEL1 = 132;

  /**
   * The layout_remote_item_ keys each stand for a different layout with its own binding class.
   * They share no code path here beyond the common tag check.
   */
  private static final int LAYOUT_LAYOUTREMOTEITEMBUTTON = 133;

  private static final int LAYOUT_LAYOUTREMOTEITEMCHECK = 134;

  private static final int LAYOUT_LAYOUTREMOTEITEMDIVIDER = 135;

  private static final int LAYOUT_LAYOUTREMOTEITEMEDIT = 136;

  private static final int LAYOUT_LAYOUTREMOTEITEMEDITDOUBLE = 137;

  private static final int LAYOUT_LAYOUTREMOTEITEMEDITTIME = 138;

  private static final int LAYOUT_LAYOUTREMOTEITEMEDITTIPS = 139;

  private static final int LAYOUT_LAYOUTREMOTEITEMPASSWORD = 140;

  private static final int LAYOUT_LAYOUTREMOTEITEMPASSWORDSTRENGTH = 141;

  private static final int LAYOUT_LAYOUTREMOTEITEMPASSWORDWITHTIP = 142;

  private static final int LAYOUT_LAYOUTREMOTEITEMPOLICYCHANNEL = 143;

  private static final int LAYOUT_LAYOUTREMOTEITEMPOLICYRVITEM = 144;

  private static final int LAYOUT_LAYOUTREMOTEITEMPORT = 145;

  private static final int LAYOUT_LAYOUTREMOTEITEMQRVIEW = 146;

  private static final int LAYOUT_LAYOUTREMOTEITEMRECORDCHANNEL = 147;

  private static final int LAYOUT_LAYOUTREMOTEITEMSEEKBAR = 148;

  private static final int LAYOUT_LAYOUTREMOTEITEMSELECTROUND = 149;

  private static final int LAYOUT_LAYOUTREMOTEITEMSKIP = 150;

  private static final int LAYOUT_LAYOUTREMOTEITEMSPINNER = 151;

  private static final int LAYOUT_LAYOUTREMOTEITEMSUBSETTING = 152;

  private static final int LAYOUT_LAYOUTREMOTEITEMSWITCH = 153;

  private static final int LAYOUT_LAYOUTREMOTEITEMTEXT = 154;

  private static final int LAYOUT_LAYOUTREMOTEITEMTEXTTHREESPINNER = 155;

  private static final int LAYOUT_LAYOUTREMOTEITEMTIMETEXT = 156;

  private static final int LAYOUT_LAYOUTREMOTEITEMUSER = 157;

  private static final int LAYOUT_LAYOUTREMOTETITLE = 158;

  private static final int LAYOUT_LAYOUTSCALABLETIMEBARVIEW = 159;

  private static final int LAYOUT_LAYOUTSELECTIONITEM = 160;

  private static final int LAYOUT_LAYOUTSPLIT = 161;

  private static final int LAYOUT_LAYOUTSWITCHTYPE1 = 162;

  private static final int LAYOUT_LAYOUTTEXTVIEWTYPE1 = 163;

  private static final int LAYOUT_LAYOUTUPGRADESHEAD = 164;

  private static final int LAYOUT_LAYOUTUPGRADESITEM = 165;

  private static final int LAYOUT_LAYOUTUPGRADESNEWHEAD = 166;

  private static final int LAYOUT_LAYOUTUPGRADESNEWITEM = 167;

  /**
   * Another layout name ending in a level digit; the accepted tag is
   * "layout/layout_wireless_channel_switch_level_0_0".
   */
  private static final int LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0 = 168;

  private static final int LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1 = 169;

  private static final int LAYOUT_LIVECHANNELGROUPITEM = 170;

  private static final int LAYOUT_LIVECHANNELITEM = 171;

  private static final int LAYOUT_LIVEDEVICEITEM = 172;

  private static final int LAYOUT_LIVEEDITGROUP = 173;

  private static final int LAYOUT_LIVEFRAG = 174;

  private static final int LAYOUT_LIVEFRAGLAND = 175;

  private static final int LAYOUT_LIVEPTZTOOL = 176;

  private static final int LAYOUT_LIVETOOLLANDNAV = 177;

  /**
   * The layout name livevideoviewer has no underscores, so its tag is "layout/livevideoviewer_0"
   * and its class is LivevideoviewerBindingImpl, in that capitalisation.
   */
  private static final int LAYOUT_LIVEVIDEOVIEWER = 178;

  private static final int LAYOUT_LOCALFRAG = 179;

  private static final int LAYOUT_LOGITEM = 180;

  private static final int LAYOUT_MENUITEM = 181;

  private static final int LAYOUT_NOTIFICATIONALARMTYPEITEM = 182;

  private static final int LAYOUT_NOTIFICATIONALARMTYPELAYOUT = 183;

  private static final int LAYOUT_NOTIFICATIONCALENDARLAYOUT = 184;

  private static final int LAYOUT_NOTIFICATIONCHANNELITEM = 185;

  private static final int LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT = 186;

  private static final int LAYOUT_NOTIFICATIONDEVICEITEM = 187;

  private static final int LAYOUT_NOTIFICATIONFRAG = 188;

  private static final int LAYOUT_NOTIFICATIONTABITEM = 189;

  private static final int LAYOUT_NOTIFICATIONTOPNAVIGATION = 190;

  private static final int LAYOUT_ONLINEITEM = 191;

  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 192;

  private static final int LAYOUT_RECORDTYPEITEM = 193;

  private static final int LAYOUT_RECORDTYPELAYOUT = 194;

  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 195;

  private static final int LAYOUT_REMOTESETTINGACTIVITYDETERRENCESCHEDULE = 196;

  private static final int LAYOUT_REMOTESETTINGACTIVITYREGIONSETTING = 197;

  private static final int LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULT = 198;

  private static final int LAYOUT_REMOTESETTINGACTIVITYUSER = 199;

  private static final int LAYOUT_REMOTESETTINGATYCHANNELPIR = 200;

  private static final int LAYOUT_REMOTESETTINGDISARMINGFRAGMENT = 201;

  private static final int LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT = 202;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTALARMSCHEDULE = 203;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTAUTOREBOOT = 204;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTCHANNELMOTION = 205;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTCOMMONSCHEDULE = 206;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTCONTAINER = 207;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTDETERRENCE = 208;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTRECORDSCHEDULE = 209;

  private static final int LAYOUT_REMOTESETTINGFRAGMENTRECORDSETTING = 210;

  /**
   * This key and the two below it lead to UserListFragmentBindingImpl,
   * UserPasswordFragmentBindingImpl and UserPolicyFragmentBindingImpl in
   * remotesetting.nat.sub.system.user, not in the databinding package.
   */
  private static final int LAYOUT_REMOTESETTINGFRAGMENTUSERLIST = 211;

  /**
   * The user password fragment layout is resolved in the same user package as the user list key
   * above.
   */
  private static final int LAYOUT_REMOTESETTINGFRAGMENTUSERPASSWORD = 212;

  /**
   * The user policy fragment layout also resolves into the user package.
   */
  private static final int LAYOUT_REMOTESETTINGFRAGMENTUSERPOLICY = 213;

  private static final int LAYOUT_REMOTESETTINGLAYOUT = 214;

  private static final int LAYOUT_REMOTESETTINGSCHEDULESTABVIEW = 215;

  private static final int LAYOUT_REMOTESETTINGSTREAMFRAGMENT = 216;

  private static final int LAYOUT_REMOTESETTINGVIDEOVIEWER = 217;

  private static final int LAYOUT_REMOTEPLAYBACKCHANNELITEM = 218;

  private static final int LAYOUT_REMOTEPLAYBACKDEVICEITEM = 219;

  private static final int LAYOUT_REMOTEPLAYBACKFRAG = 220;

  private static final int LAYOUT_REMOTEPLAYBACKFRAGLAND = 221;

  private static final int LAYOUT_REMOTEPLAYBACKVIDEOVIEWER = 222;

  private static final int LAYOUT_REMOTESETTINGDEVICEITEM = 223;

  private static final int LAYOUT_RVITEMCHECK = 224;

  private static final int LAYOUT_RVITEMSAVESWITCH = 225;

  private static final int LAYOUT_SERVERLISTFRAG = 226;

  private static final int LAYOUT_SETALLSTREAM = 227;

  private static final int LAYOUT_SNAPSHOTDISPLAY = 228;

  private static final int LAYOUT_STREAMTYPE = 229;

  private static final int LAYOUT_TALKVIEW = 230;

  private static final int LAYOUT_THUMBNAILITEM = 231;

  private static final int LAYOUT_THUMBNAILLAYOUT = 232;

  private static final int LAYOUT_TOOLBARLAYOUT = 233;

  private static final int LAYOUT_TOOLBARLAYOUTCAST = 234;

  private static final int LAYOUT_TOOLBARLAYOUTCHANNELPAIR = 235;

  private static final int LAYOUT_TOOLBARLAYOUTPLAYBACK = 236;

  private static final int LAYOUT_USBBACKUPLAYOUT = 237;

  private static final int LAYOUT_USBBACKUPUPDATELAYOUT = 238;

  private static final int LAYOUT_VIEWFACEINTELLIGENCE = 239;

  /**
   * Highest key of the run that starts at 1. From 1 up to here each key is one more than the one
   * before, apart from the keys declared out of place above.
   */
  private static final int LAYOUT_VOICEPROMPTSACTIVITY = 240;

  /**
   * item_ptz_curise has key 245, although its put sits beside item_ptz_preset. The order of the
   * puts does not depend on the key values.
   */
  private static final int LAYOUT_ITEMPTZCURISE = 245;

  /**
   * rv_item_selection has key 246, the largest key. Its put and its case sit among the other
   * rv_item_ entries.
   */
  private static final int LAYOUT_RVITEMSELECTION = 246;

  /**
   * Maps an Android layout resource id (an R.layout value) to its LAYOUT_ key. SparseIntArray
   * keeps unboxed int keys in sorted arrays searched by binary search, and get returns 0 for any
   * id not put here. 240 is only the starting capacity; further puts grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(240);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. The order of the puts does not affect lookups. If two puts used the same resource
    // id, the later one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.about_feedback_device_item, LAYOUT_ABOUTFEEDBACKDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.about_item, LAYOUT_ABOUTITEM);
    // Worked example: R.layout.activity_about_feedback maps to 4. The switch then reaches
    // LAYOUT_ACTIVITYABOUTFEEDBACK and builds about.FeedbackActivityBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_about_feedback, LAYOUT_ACTIVITYABOUTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_about_feedback_device, LAYOUT_ACTIVITYABOUTFEEDBACKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_addextfaceinfos, LAYOUT_ACTIVITYADDEXTFACEINFOS);
    // R.layout.activity_ai_statistics maps to 7. The key chooses the case, and the resource id
    // itself is not used again after this lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_ai_statistics, LAYOUT_ACTIVITYAISTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_alarm_io, LAYOUT_ACTIVITYALARMIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_albumfile, LAYOUT_ACTIVITYALBUMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_card_modify_psw, LAYOUT_ACTIVITYCARDMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_channelpolicy, LAYOUT_ACTIVITYCHANNELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_channelselection, LAYOUT_ACTIVITYCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_common_schedule, LAYOUT_ACTIVITYCOMMONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_date_time, LAYOUT_ACTIVITYDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting, LAYOUT_ACTIVITYFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facealarmsetting, LAYOUT_ACTIVITYFACEALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facecamera, LAYOUT_ACTIVITYFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroupmodify_content, LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroups, LAYOUT_ACTIVITYFACEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroupselection, LAYOUT_ACTIVITYFACEGROUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facelist, LAYOUT_ACTIVITYFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname, LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay_land, LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_import_device, LAYOUT_ACTIVITYIMPORTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_notificationsetting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_online_device, LAYOUT_ACTIVITYONLINEDEVICE);
    // activity_pair maps to 31. This layout has no resemblance to the pair_channel layouts and has
    // its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_parameter_copy, LAYOUT_ACTIVITYPARAMETERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_playback_setting, LAYOUT_ACTIVITYPLAYBACKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_policyconfigsselected, LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_pushsubscription, LAYOUT_ACTIVITYPUSHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_record_play, LAYOUT_ACTIVITYRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_record_play_land, LAYOUT_ACTIVITYRECORDPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_play, LAYOUT_ACTIVITYREMOTEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting, LAYOUT_ACTIVITYREMOTESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_area_set, LAYOUT_ACTIVITYREMOTESETTINGAREASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_cloud, LAYOUT_ACTIVITYREMOTESETTINGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_device_upgrad, LAYOUT_ACTIVITYREMOTESETTINGDEVICEUPGRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_email, LAYOUT_ACTIVITYREMOTESETTINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_hdd, LAYOUT_ACTIVITYREMOTESETTINGHDD);
    // The resource field keeps the layout's spelling net_work, so the put refers to
    // activity_remote_setting_net_work exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_net_work, LAYOUT_ACTIVITYREMOTESETTINGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel, LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail, LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pppoe, LAYOUT_ACTIVITYREMOTESETTINGPPPOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_upgrade, LAYOUT_ACTIVITYREMOTESETTINGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad, LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_video_cover_set, LAYOUT_ACTIVITYREMOTESETTINGVIDEOCOVERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_searchbyname, LAYOUT_ACTIVITYSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_searchsnapedfaces, LAYOUT_ACTIVITYSEARCHSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_show_qr, LAYOUT_ACTIVITYSHOWQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces, LAYOUT_ACTIVITYSHOWGETSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_smarthome_content, LAYOUT_ACTIVITYSMARTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_smarthome_option, LAYOUT_ACTIVITYSMARTHOMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails, LAYOUT_ACTIVITYSNAPEDFACESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_stationdevice_pair, LAYOUT_ACTIVITYSTATIONDEVICEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_thumbnail, LAYOUT_ACTIVITYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_video_cover, LAYOUT_ACTIVITYVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_video_cover_set_view, LAYOUT_ACTIVITYVIDEOCOVERSETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_wireless_channel_switch, LAYOUT_ACTIVITYWIRELESSCHANNELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.alarm_motion_setting_activity, LAYOUT_ALARMMOTIONSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.alarm_pir_setting_activity, LAYOUT_ALARMPIRSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.channel_live_setting_activity, LAYOUT_CHANNELLIVESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.dev_channel_layout, LAYOUT_DEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.device_add_act, LAYOUT_DEVICEADDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.device_modify_psw, LAYOUT_DEVICEMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.dialog_hdd_process, LAYOUT_DIALOGHDDPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_frag, LAYOUT_FILEFRAG);
    // file_grid_item and file_list_item below are separate entries with keys 75 and 76, so each
    // gets its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_grid_item, LAYOUT_FILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fish_eye_view, LAYOUT_FISHEYEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fling_device_item, LAYOUT_FLINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fling_device_view, LAYOUT_FLINGDEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_ai_statistics, LAYOUT_FRAGMENTAISTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_date_time, LAYOUT_FRAGMENTDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_facealarmoutsetting, LAYOUT_FRAGMENTFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_facegroupmodify, LAYOUT_FRAGMENTFACEGROUPMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_faceinfomodify, LAYOUT_FRAGMENTFACEINFOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_imagecontrol, LAYOUT_FRAGMENTIMAGECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_port, LAYOUT_FRAGMENTPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_pppoe, LAYOUT_FRAGMENTPPPOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_setting_contents, LAYOUT_FRAGMENTSETTINGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_setting_sub_contents, LAYOUT_FRAGMENTSETTINGSUBCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_video_cover, LAYOUT_FRAGMENTVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.group_channel_item, LAYOUT_GROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.group_device_item, LAYOUT_GROUPDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout, LAYOUT_GROUPCHANNELTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.help_frag, LAYOUT_HELPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.helpview_list_item, LAYOUT_HELPVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.import_device_list_item, LAYOUT_IMPORTDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_event, LAYOUT_ITEMEVENT);
    // item_intelligence_type_0 maps to 104. The _0 here is part of the resource name, not the tag
    // suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_intelligence_type_0, LAYOUT_ITEMINTELLIGENCETYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_intelligence_type_1, LAYOUT_ITEMINTELLIGENCETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_local, LAYOUT_ITEMLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_local_config, LAYOUT_ITEMLOCALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_local_type2, LAYOUT_ITEMLOCALTYPE2);
    // Put among the item_ puts although its key is 245. An id missing from this table would make
    // getDataBinder return null even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_ptz_curise, LAYOUT_ITEMPTZCURISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_ptz_preset, LAYOUT_ITEMPTZPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_sharp_device, LAYOUT_ITEMSHARPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_alarm, LAYOUT_LAYOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_channelpolicyitem, LAYOUT_LAYOUTCHANNELPOLICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_channelselectionitem, LAYOUT_LAYOUTCHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_edittexttype1, LAYOUT_LAYOUTEDITTEXTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_edittexttype2, LAYOUT_LAYOUTEDITTEXTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_face_snaped_detial_item, LAYOUT_LAYOUTFACESNAPEDDETIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_face_snaped_item, LAYOUT_LAYOUTFACESNAPEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facedetectionview, LAYOUT_LAYOUTFACEDETECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem, LAYOUT_LAYOUTFACEGROUPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_faceintelligence, LAYOUT_LAYOUTFACEINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_faceintelligence_toolbar, LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facelistitem, LAYOUT_LAYOUTFACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land, LAYOUT_LAYOUTFACEPLAYTOOLLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facesearchresultitem, LAYOUT_LAYOUTFACESEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem, LAYOUT_LAYOUTFACETHUMBNAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facevideoviewer, LAYOUT_LAYOUTFACEVIDEOVIEWER);
    // The jsonpush layouts map to 241, 242 and 243. The values are arbitrary as long as each
    // matches a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0, LAYOUT_LAYOUTJSONPUSHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1, LAYOUT_LAYOUTJSONPUSHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2, LAYOUT_LAYOUTJSONPUSHLEVEL2);
    // layout_level_0 maps to 244; layout_level_1 and layout_level_2 on the next two puts map to
    // 127 and 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_level_0, LAYOUT_LAYOUTLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_level_1, LAYOUT_LAYOUTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_level_2, LAYOUT_LAYOUTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_notificationsetting, LAYOUT_LAYOUTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pager_thumbnails, LAYOUT_LAYOUTPAGERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pair_channel_level_0, LAYOUT_LAYOUTPAIRCHANNELLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pair_channel_level_1, LAYOUT_LAYOUTPAIRCHANNELLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_button, LAYOUT_LAYOUTREMOTEITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_check, LAYOUT_LAYOUTREMOTEITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_divider, LAYOUT_LAYOUTREMOTEITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_edit, LAYOUT_LAYOUTREMOTEITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_edit_double, LAYOUT_LAYOUTREMOTEITEMEDITDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_edit_time, LAYOUT_LAYOUTREMOTEITEMEDITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_edit_tips, LAYOUT_LAYOUTREMOTEITEMEDITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_password, LAYOUT_LAYOUTREMOTEITEMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_password_strength, LAYOUT_LAYOUTREMOTEITEMPASSWORDSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_password_with_tip, LAYOUT_LAYOUTREMOTEITEMPASSWORDWITHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_policy_channel, LAYOUT_LAYOUTREMOTEITEMPOLICYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_policy_rv_item, LAYOUT_LAYOUTREMOTEITEMPOLICYRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_port, LAYOUT_LAYOUTREMOTEITEMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_qr_view, LAYOUT_LAYOUTREMOTEITEMQRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_record_channel, LAYOUT_LAYOUTREMOTEITEMRECORDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_seekbar, LAYOUT_LAYOUTREMOTEITEMSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_select_round, LAYOUT_LAYOUTREMOTEITEMSELECTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_skip, LAYOUT_LAYOUTREMOTEITEMSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_spinner, LAYOUT_LAYOUTREMOTEITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_sub_setting, LAYOUT_LAYOUTREMOTEITEMSUBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_switch, LAYOUT_LAYOUTREMOTEITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_text, LAYOUT_LAYOUTREMOTEITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_text_three_spinner, LAYOUT_LAYOUTREMOTEITEMTEXTTHREESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_time_text, LAYOUT_LAYOUTREMOTEITEMTIMETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_item_user, LAYOUT_LAYOUTREMOTEITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_remote_title, LAYOUT_LAYOUTREMOTETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_scalabletimebarview, LAYOUT_LAYOUTSCALABLETIMEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_selectionitem, LAYOUT_LAYOUTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_split, LAYOUT_LAYOUTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_switchtype1, LAYOUT_LAYOUTSWITCHTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_textviewtype1, LAYOUT_LAYOUTTEXTVIEWTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_head, LAYOUT_LAYOUTUPGRADESHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_item, LAYOUT_LAYOUTUPGRADESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_new_head, LAYOUT_LAYOUTUPGRADESNEWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_new_item, LAYOUT_LAYOUTUPGRADESNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_0, LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_1, LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_channel_group_item, LAYOUT_LIVECHANNELGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_channel_item, LAYOUT_LIVECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_device_item, LAYOUT_LIVEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_edit_group, LAYOUT_LIVEEDITGROUP);
    // Example: R.layout.live_frag maps to 174. getDataBinder then accepts only
    // "layout/live_frag_0" and returns a new LiveFragBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_frag, LAYOUT_LIVEFRAG);
    // live_frag_land is its own resource with key 175, so it resolves separately from live_frag,
    // with a separate tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_frag_land, LAYOUT_LIVEFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_ptz_tool, LAYOUT_LIVEPTZTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_tool_land_nav, LAYOUT_LIVETOOLLANDNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.livevideoviewer, LAYOUT_LIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.local_frag, LAYOUT_LOCALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_alarm_type_item, LAYOUT_NOTIFICATIONALARMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_alarm_type_layout, LAYOUT_NOTIFICATIONALARMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_calendar_layout, LAYOUT_NOTIFICATIONCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_channel_item, LAYOUT_NOTIFICATIONCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_dev_channel_layout, LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_device_item, LAYOUT_NOTIFICATIONDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_frag, LAYOUT_NOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_tab_item, LAYOUT_NOTIFICATIONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_top_navigation, LAYOUT_NOTIFICATIONTOPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.online_item, LAYOUT_ONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.record_play_videoviewer, LAYOUT_RECORDPLAYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.record_type_item, LAYOUT_RECORDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.recordtype_layout, LAYOUT_RECORDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_dev_channel_layout, LAYOUT_REMOTEDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_activity_deterrence_schedule, LAYOUT_REMOTESETTINGACTIVITYDETERRENCESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_activity_region_setting, LAYOUT_REMOTESETTINGACTIVITYREGIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_activity_system_default, LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_activity_user, LAYOUT_REMOTESETTINGACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_aty_channel_pir, LAYOUT_REMOTESETTINGATYCHANNELPIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_disarming_fragment, LAYOUT_REMOTESETTINGDISARMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_email_schedule_fragment, LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_alarm_schedule, LAYOUT_REMOTESETTINGFRAGMENTALARMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_auto_reboot, LAYOUT_REMOTESETTINGFRAGMENTAUTOREBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_channel_motion, LAYOUT_REMOTESETTINGFRAGMENTCHANNELMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_common_schedule, LAYOUT_REMOTESETTINGFRAGMENTCOMMONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_container, LAYOUT_REMOTESETTINGFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_deterrence, LAYOUT_REMOTESETTINGFRAGMENTDETERRENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_record_schedule, LAYOUT_REMOTESETTINGFRAGMENTRECORDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_record_setting, LAYOUT_REMOTESETTINGFRAGMENTRECORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_user_list, LAYOUT_REMOTESETTINGFRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_user_password, LAYOUT_REMOTESETTINGFRAGMENTUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_fragment_user_policy, LAYOUT_REMOTESETTINGFRAGMENTUSERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_layout, LAYOUT_REMOTESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_schedules_tab_view, LAYOUT_REMOTESETTINGSCHEDULESTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_stream_fragment, LAYOUT_REMOTESETTINGSTREAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_videoviewer, LAYOUT_REMOTESETTINGVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_channel_item, LAYOUT_REMOTEPLAYBACKCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_device_item, LAYOUT_REMOTEPLAYBACKDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_frag, LAYOUT_REMOTEPLAYBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_frag_land, LAYOUT_REMOTEPLAYBACKFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplaybackvideoviewer, LAYOUT_REMOTEPLAYBACKVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remotesetting_device_item, LAYOUT_REMOTESETTINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.rv_item_check, LAYOUT_RVITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.rv_item_saveswitch, LAYOUT_RVITEMSAVESWITCH);
    // rv_item_selection maps to 246, the largest key, kept between the other rv_item_ puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.rv_item_selection, LAYOUT_RVITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.server_list_frag, LAYOUT_SERVERLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.set_all_stream, LAYOUT_SETALLSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.snapshotdisplay, LAYOUT_SNAPSHOTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.stream_type, LAYOUT_STREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.talk_view, LAYOUT_TALKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.thumbnail_item, LAYOUT_THUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.thumbnail_layout, LAYOUT_THUMBNAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_cast, LAYOUT_TOOLBARLAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair, LAYOUT_TOOLBARLAYOUTCHANNELPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_playback, LAYOUT_TOOLBARLAYOUTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.usbbackup_layout, LAYOUT_USBBACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.usbbackup_update_layout, LAYOUT_USBBACKUPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.view_faceintelligence, LAYOUT_VIEWFACEINTELLIGENCE);
    // Last put. A new data-binding layout needs a put here, a LAYOUT_ key, a switch case and an
    // sKeys entry. Without the put, getDataBinder returns null for the new layout's resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.voice_prompts_activity, LAYOUT_VOICEPROMPTSACTIVITY);
  }

  /**
   * Resolves in four steps: resource id, then LAYOUT_ key from INTERNAL_LAYOUT_ID_LOOKUP, then
   * switch case, then tag check, giving a new binding. Example: R.layout.log_item gives 180, the
   * LAYOUT_LOGITEM case sees tag "layout/log_item_0", and it returns new
   * LogItemBindingImpl(component, view). Each call builds a new object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for resource ids this table lacks, and no LAYOUT_ key is 0. The branch below is
    // then skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this check separates layouts this mapper owns from all others. The root tag is never
    // read for a layout it does not own.
    if(localizedLayoutId > 0) {
      // getTag returns an Object. It is compared with String.equals below, so a tag of another
      // type simply fails the match.
      final Object tag = view.getTag();
      // A layout this mapper owns whose root has no tag cannot be checked against its accepted
      // string. Instead of returning null, as the unknown-layout path does, the method fails with
      // a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order follows no pattern and changes nothing, because the switch picks a case by key
      // value. Each case calls equals on its string literal, so the tag is never cast. A tag that
      // does not match reaches IllegalArgumentException, which quotes the layout name and the tag
      // received.
      switch(localizedLayoutId) {
        // Builds faceintelligence.statistics.StatisticsActivityBindingImpl. Any tag other than
        // "layout/activity_ai_statistics_0" throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYAISTATISTICS: {
          if ("layout/activity_ai_statistics_0".equals(tag)) {
            return new com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_statistics is invalid. Received: " + tag);
        }
        // The match is exact and case-sensitive. For example, "layout/activity_date_time_1" throws
        // with a message ending "Received: layout/activity_date_time_1".
        case  LAYOUT_ACTIVITYDATETIME: {
          if ("layout/activity_date_time_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_time is invalid. Received: " + tag);
        }
        // This activity layout builds databinding.ActivityFacealarmoutsettingBindingImpl. The
        // fragment_facealarmoutsetting case further down builds a different class in
        // faceintelligence.editgroupinfo.
        case  LAYOUT_ACTIVITYFACEALARMOUTSETTING: {
          if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
        }
        // The tag keeps both underscore-separated parts of the layout name, so
        // "layout/activity_facegroupmodify_content_0" is the only accepted value.
        case  LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT: {
          if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
        }
        // activity_general has its own key and class; fragment_general, handled further down,
        // builds FragmentGeneralBindingImpl instead.
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        // Like activity_general, activity_information has a fragment counterpart with a separate
        // case and class.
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
        // activity_remote_play and activity_remote_setting are unrelated keys. A tag from one is
        // rejected by the other's case.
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
        // The accepted tag uses the layout's own spelling net_work. A tag written as
        // "layout/activity_remote_setting_network_0" would fail here and throw.
        case  LAYOUT_ACTIVITYREMOTESETTINGNETWORK: {
          if ("layout/activity_remote_setting_net_work_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_net_work is invalid. Received: " + tag);
        }
        // activity_remote_setting_pppoe and fragment_pppoe are separate layouts, each with its own
        // tag string and binding class.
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
        // activity_video_cover, activity_video_cover_set_view and fragment_video_cover are three
        // layouts with three keys. Only the exact tag for this one passes.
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
        // fragment_setting_contents and fragment_setting_sub_contents differ only by "sub". Each
        // case accepts only its own tag.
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
        // helpview_list_item and help_item are different layouts. The HELPITEM case further down
        // builds HelpItemBindingImpl.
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
        // Handles only the new_item upgrades layout. The head, item and new_head variants have
        // their own cases further down.
        case  LAYOUT_LAYOUTUPGRADESNEWITEM: {
          if ("layout/layout_upgrades_new_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutUpgradesNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrades_new_item is invalid. Received: " + tag);
        }
        // remote_setting_activity_user builds a class in the databinding package. The
        // remote_setting_fragment_user_ layouts build classes in the user package instead.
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
        // Key 240. Its tag is "layout/voice_prompts_activity_0", and on a match it builds
        // VoicePromptsActivityBindingImpl.
        case  LAYOUT_VOICEPROMPTSACTIVITY: {
          if ("layout/voice_prompts_activity_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.VoicePromptsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_prompts_activity is invalid. Received: " + tag);
        }
        // Where the two structures differ, follow the key value, not the position in this switch.
        // Declaration order and case order do not agree.
        case  LAYOUT_ACTIVITYALARMIO: {
          if ("layout/activity_alarm_io_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityAlarmIoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_io is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMMOTIONSETTINGACTIVITY: {
          if ("layout/alarm_motion_setting_activity_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_motion_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPIRSETTINGACTIVITY: {
          if ("layout/alarm_pir_setting_activity_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_pir_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELLIVESETTINGACTIVITY: {
          if ("layout/channel_live_setting_activity_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_live_setting_activity is invalid. Received: " + tag);
        }
        // The layout name ends in level_0, so the accepted tag ends in _0_0. A tag of
        // "layout/layout_pair_channel_level_0" without the final _0 throws.
        case  LAYOUT_LAYOUTPAIRCHANNELLEVEL0: {
          if ("layout/layout_pair_channel_level_0_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutPairChannelLevel0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pair_channel_level_0 is invalid. Received: " + tag);
        }
        // Same pattern as the level 0 case above. Only "layout/layout_pair_channel_level_1_0" is
        // accepted.
        case  LAYOUT_LAYOUTPAIRCHANNELLEVEL1: {
          if ("layout/layout_pair_channel_level_1_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pair_channel_level_1 is invalid. Received: " + tag);
        }
        // Each layout_remote_item_ case from here on accepts only its own tag. Reusing one row
        // layout's root under another's resource id is rejected.
        case  LAYOUT_LAYOUTREMOTEITEMBUTTON: {
          if ("layout/layout_remote_item_button_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMCHECK: {
          if ("layout/layout_remote_item_check_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMDIVIDER: {
          if ("layout/layout_remote_item_divider_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMEDIT: {
          if ("layout/layout_remote_item_edit_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_edit is invalid. Received: " + tag);
        }
        // edit and edit_double are separate layouts. A view inflated from edit_double but passed
        // with edit's resource id fails the edit case's tag check.
        case  LAYOUT_LAYOUTREMOTEITEMEDITDOUBLE: {
          if ("layout/layout_remote_item_edit_double_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemEditDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_edit_double is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMEDITTIME: {
          if ("layout/layout_remote_item_edit_time_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_edit_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMEDITTIPS: {
          if ("layout/layout_remote_item_edit_tips_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_edit_tips is invalid. Received: " + tag);
        }
        // layout_remote_item_policy_channel and layout_remote_item_policy_rv_item below build
        // different classes, though both names contain "policy".
        case  LAYOUT_LAYOUTREMOTEITEMPOLICYCHANNEL: {
          if ("layout/layout_remote_item_policy_channel_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_policy_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMPOLICYRVITEM: {
          if ("layout/layout_remote_item_policy_rv_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_policy_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMPORT: {
          if ("layout/layout_remote_item_port_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemPortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_port is invalid. Received: " + tag);
        }
        // Builds LayoutRemoteItemRecordChannelBindingImpl when the tag ends in record_channel_0.
        case  LAYOUT_LAYOUTREMOTEITEMRECORDCHANNEL: {
          if ("layout/layout_remote_item_record_channel_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemRecordChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_record_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMSEEKBAR: {
          if ("layout/layout_remote_item_seekbar_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMSELECTROUND: {
          if ("layout/layout_remote_item_select_round_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemSelectRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_select_round is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMSKIP: {
          if ("layout/layout_remote_item_skip_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemSkipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_skip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMSPINNER: {
          if ("layout/layout_remote_item_spinner_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMSUBSETTING: {
          if ("layout/layout_remote_item_sub_setting_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemSubSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_sub_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMSWITCH: {
          if ("layout/layout_remote_item_switch_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMTEXT: {
          if ("layout/layout_remote_item_text_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_text is invalid. Received: " + tag);
        }
        // The three_spinner row has a class distinct from the plain spinner case above.
        case  LAYOUT_LAYOUTREMOTEITEMTEXTTHREESPINNER: {
          if ("layout/layout_remote_item_text_three_spinner_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_text_three_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMTIMETEXT: {
          if ("layout/layout_remote_item_time_text_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_time_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEITEMUSER: {
          if ("layout/layout_remote_item_user_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_item_user is invalid. Received: " + tag);
        }
        // layout_remote_title differs from the layout_remote_item_ rows by name and class, but
        // follows the same tag rule.
        case  LAYOUT_LAYOUTREMOTETITLE: {
          if ("layout/layout_remote_title_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutRemoteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_title is invalid. Received: " + tag);
        }
        // The layout name ends in level_0, so the tag ends in _0_0, as in the pair_channel cases.
        case  LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0: {
          if ("layout/layout_wireless_channel_switch_level_0_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1: {
          if ("layout/layout_wireless_channel_switch_level_1_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_1 is invalid. Received: " + tag);
        }
        // The layout name uses aty where other remote_setting layouts use activity. The tag keeps
        // aty exactly.
        case  LAYOUT_REMOTESETTINGATYCHANNELPIR: {
          if ("layout/remote_setting_aty_channel_pir_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_aty_channel_pir is invalid. Received: " + tag);
        }
        // Builds RemoteSettingFragmentContainerBindingImpl for the fragment container layout, when
        // the tag matches.
        case  LAYOUT_REMOTESETTINGFRAGMENTCONTAINER: {
          if ("layout/remote_setting_fragment_container_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_fragment_container is invalid. Received: " + tag);
        }
        // notification_alarm_type_item and notification_alarm_type_layout are separate. The layout
        // variant is handled in the single-line cases further down.
        case  LAYOUT_NOTIFICATIONALARMTYPEITEM: {
          if ("layout/notification_alarm_type_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_alarm_type_item is invalid. Received: " + tag);
        }
        // Key 241. The level 0, 1 and 2 jsonpush layouts each have a case, and each accepted tag
        // ends in _0 after the level digit.
        case  LAYOUT_LAYOUTJSONPUSHLEVEL0: {
          if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJSONPUSHLEVEL1: {
          if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJSONPUSHLEVEL2: {
          if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
        }
        // about_item, help_item and log_item below each build a class named after the layout, in
        // the databinding package.
        case  LAYOUT_ABOUTITEM: {
          if ("layout/about_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.AboutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEM: {
          if ("layout/help_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.HelpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGITEM: {
          if ("layout/log_item_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.LogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
        }
        // item_local, item_local_config and item_local_type2 are three keys. Their tags differ
        // only in the suffix before _0.
        case  LAYOUT_ITEMLOCAL: {
          if ("layout/item_local_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ItemLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALCONFIG: {
          if ("layout/item_local_config_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALTYPE2: {
          if ("layout/item_local_type2_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
        }
        // activity_common_schedule here and remote_setting_fragment_common_schedule below are
        // different layouts with different classes.
        case  LAYOUT_ACTIVITYCOMMONSCHEDULE: {
          if ("layout/activity_common_schedule_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.ActivityCommonScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_schedule is invalid. Received: " + tag);
        }
        // Accepts only "layout/remote_setting_activity_deterrence_schedule_0". The
        // remote_setting_fragment_deterrence layout has its own case further down.
        case  LAYOUT_REMOTESETTINGACTIVITYDETERRENCESCHEDULE: {
          if ("layout/remote_setting_activity_deterrence_schedule_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_activity_deterrence_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTESETTINGFRAGMENTCOMMONSCHEDULE: {
          if ("layout/remote_setting_fragment_common_schedule_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_fragment_common_schedule is invalid. Received: " + tag);
        }
        // Builds RemoteSettingSchedulesTabViewBindingImpl for the schedules tab view layout.
        case  LAYOUT_REMOTESETTINGSCHEDULESTABVIEW: {
          if ("layout/remote_setting_schedules_tab_view_0".equals(tag)) {
            return new com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_setting_schedules_tab_view is invalid. Received: " + tag);
        }
        // From here each case sits on one line. It behaves exactly like the multi-line cases
        // above: one accepted tag, one binding class, otherwise IllegalArgumentException.
        case  LAYOUT_ABOUTFEEDBACKDEVICEITEM: { if ("layout/about_feedback_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.AboutFeedbackDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for about_feedback_device_item is invalid. Received: " + tag); }
        case  LAYOUT_ABOUTFRAG: { if ("layout/about_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.AboutFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag); }
        // Builds about.FeedbackActivityBindingImpl, a class outside the databinding package.
        case  LAYOUT_ACTIVITYABOUTFEEDBACK: { if ("layout/activity_about_feedback_0".equals(tag)) { return new com.dallatia.camviewplus.about.FeedbackActivityBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_about_feedback is invalid. Received: " + tag); }
        // Builds about.FeedbackDeviceActivityBindingImpl for activity_about_feedback_device.
        case  LAYOUT_ACTIVITYABOUTFEEDBACKDEVICE: { if ("layout/activity_about_feedback_device_0".equals(tag)) { return new com.dallatia.camviewplus.about.FeedbackDeviceActivityBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_about_feedback_device is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYADDEXTFACEINFOS: { if ("layout/activity_addextfaceinfos_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYALBUMFILE: { if ("layout/activity_albumfile_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYCARDMODIFYPSW: { if ("layout/activity_card_modify_psw_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_card_modify_psw is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYCHANNELPOLICY: { if ("layout/activity_channelpolicy_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYCHANNELSELECTION: { if ("layout/activity_channelselection_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYEVENTLIST: { if ("layout/activity_event_list_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityEventListBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag); }
        // Builds faceintelligence.editgroupinfo.FacealarmsettingBindingImpl for
        // activity_facealarmsetting.
        case  LAYOUT_ACTIVITYFACEALARMSETTING: { if ("layout/activity_facealarmsetting_0".equals(tag)) { return new com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYFACECAMERA: { if ("layout/activity_facecamera_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYFACEGROUPS: { if ("layout/activity_facegroups_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYFACEGROUPSELECTION: { if ("layout/activity_facegroupselection_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYFACELIST: { if ("layout/activity_facelist_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME: { if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag); }
        // The land suffix is part of the layout name, so its tag is
        // "layout/activity_facethumbnailsplay_land_0".
        case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND: { if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYHELP: { if ("layout/activity_help_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYIMPORTDEVICE: { if ("layout/activity_import_device_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: { if ("layout/activity_notificationsetting_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYONLINEDEVICE: { if ("layout/activity_online_device_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYPAIR: { if ("layout/activity_pair_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityPairBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYPLAYBACKSETTING: { if ("layout/activity_playback_setting_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED: { if ("layout/activity_policyconfigsselected_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYPUSHSUBSCRIPTION: { if ("layout/activity_pushsubscription_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYRECORDPLAY: { if ("layout/activity_record_play_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag); }
        // activity_record_play_land has its own key and class, apart from activity_record_play on
        // the line above.
        case  LAYOUT_ACTIVITYRECORDPLAYLAND: { if ("layout/activity_record_play_land_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTING: { if ("layout/activity_remote_setting_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGAREASET: { if ("layout/activity_remote_setting_area_set_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGCLOUD: { if ("layout/activity_remote_setting_cloud_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingCloudBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_cloud is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGDEVICEUPGRAD: { if ("layout/activity_remote_setting_device_upgrad_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingDeviceUpgradBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_device_upgrad is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGHDD: { if ("layout/activity_remote_setting_hdd_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_hdd is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNEL: { if ("layout/activity_remote_setting_pair_channel_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL: { if ("layout/activity_remote_setting_pair_channel_detail_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel_detail is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGUPGRADE: { if ("layout/activity_remote_setting_upgrade_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingUpgradeBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_upgrade is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD: { if ("layout/activity_remote_setting_usb_upgrad_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_usb_upgrad is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYREMOTESETTINGVIDEOCOVERSET: { if ("layout/activity_remote_setting_video_cover_set_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityRemoteSettingVideoCoverSetBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_remote_setting_video_cover_set is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSEARCHBYNAME: { if ("layout/activity_searchbyname_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSEARCHSNAPEDFACES: { if ("layout/activity_searchsnapedfaces_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSHOWQR: { if ("layout/activity_show_qr_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_show_qr is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSHOWGETSNAPEDFACES: { if ("layout/activity_showgetsnapedfaces_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSMARTHOMECONTENT: { if ("layout/activity_smarthome_content_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_smarthome_content is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSMARTHOMEOPTION: { if ("layout/activity_smarthome_option_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_smarthome_option is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSNAPEDFACESDETAILS: { if ("layout/activity_snapedfacesdetails_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSTATIONDEVICEPAIR: { if ("layout/activity_stationdevice_pair_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityStationdevicePairBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_stationdevice_pair is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: { if ("layout/activity_subscription_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYTHUMBNAIL: { if ("layout/activity_thumbnail_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYVIDEOCOVERSETVIEW: { if ("layout/activity_video_cover_set_view_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityVideoCoverSetViewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_video_cover_set_view is invalid. Received: " + tag); }
        case  LAYOUT_ACTIVITYWIRELESSCHANNELSWITCH: { if ("layout/activity_wireless_channel_switch_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBindingImpl(component, view); } throw new IllegalArgumentException("The tag for activity_wireless_channel_switch is invalid. Received: " + tag); }
        case  LAYOUT_DEVCHANNELLAYOUT: { if ("layout/dev_channel_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag); }
        case  LAYOUT_DEVICEADDACT: { if ("layout/device_add_act_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl(component, view); } throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag); }
        case  LAYOUT_DEVICELISTITEM: { if ("layout/device_list_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag); }
        case  LAYOUT_DEVICEMODIFYPSW: { if ("layout/device_modify_psw_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl(component, view); } throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag); }
        case  LAYOUT_DIALOGHDDPROCESS: { if ("layout/dialog_hdd_process_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.DialogHddProcessBindingImpl(component, view); } throw new IllegalArgumentException("The tag for dialog_hdd_process is invalid. Received: " + tag); }
        case  LAYOUT_FILEFRAG: { if ("layout/file_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FileFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag); }
        case  LAYOUT_FILEGRIDITEM: { if ("layout/file_grid_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FileGridItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag); }
        case  LAYOUT_FILELISTITEM: { if ("layout/file_list_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FileListItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag); }
        case  LAYOUT_FISHEYEVIEW: { if ("layout/fish_eye_view_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag); }
        case  LAYOUT_FLINGDEVICEITEM: { if ("layout/fling_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag); }
        case  LAYOUT_FLINGDEVICEVIEW: { if ("layout/fling_device_view_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fling_device_view is invalid. Received: " + tag); }
        // Builds faceintelligence.statistics.StatisticsFragmentBindingImpl for
        // fragment_ai_statistics.
        case  LAYOUT_FRAGMENTAISTATISTICS: { if ("layout/fragment_ai_statistics_0".equals(tag)) { return new com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_ai_statistics is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTDATETIME: { if ("layout/fragment_date_time_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentDateTimeBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_date_time is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTEMAIL: { if ("layout/fragment_email_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentEmailBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag); }
        // Builds editgroupinfo.FacealarmoutsettingBindingImpl. It is unrelated to the activity
        // layout of similar name, which builds a databinding-package class.
        case  LAYOUT_FRAGMENTFACEALARMOUTSETTING: { if ("layout/fragment_facealarmoutsetting_0".equals(tag)) { return new com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: " + tag); }
        // Builds editgroupinfo.FaceGroupModifyBindingImpl for fragment_facegroupmodify.
        case  LAYOUT_FRAGMENTFACEGROUPMODIFY: { if ("layout/fragment_facegroupmodify_0".equals(tag)) { return new com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_facegroupmodify is invalid. Received: " + tag); }
        // Builds editgroupinfo.FaceInfoModifyBindingImpl for fragment_faceinfomodify.
        case  LAYOUT_FRAGMENTFACEINFOMODIFY: { if ("layout/fragment_faceinfomodify_0".equals(tag)) { return new com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_faceinfomodify is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTGENERAL: { if ("layout/fragment_general_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentGeneralBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTINFORMATION: { if ("layout/fragment_information_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentInformationBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag); }
        // Builds faceintelligence.ListBindingImpl for the layout named fragment_list.
        case  LAYOUT_FRAGMENTLIST: { if ("layout/fragment_list_0".equals(tag)) { return new com.dallatia.camviewplus.faceintelligence.ListBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTNETWORK: { if ("layout/fragment_network_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentNetworkBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTPORT: { if ("layout/fragment_port_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentPortBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_port is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTPPPOE: { if ("layout/fragment_pppoe_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentPppoeBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_pppoe is invalid. Received: " + tag); }
        case  LAYOUT_FRAGMENTVIDEOCOVER: { if ("layout/fragment_video_cover_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.FragmentVideoCoverBindingImpl(component, view); } throw new IllegalArgumentException("The tag for fragment_video_cover is invalid. Received: " + tag); }
        case  LAYOUT_GROUPCHANNELITEM: { if ("layout/group_channel_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag); }
        case  LAYOUT_GROUPDEVICEITEM: { if ("layout/group_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag); }
        case  LAYOUT_GROUPCHANNELTOOLBARLAYOUT: { if ("layout/groupchannel_toolbar_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag); }
        case  LAYOUT_HELPFRAG: { if ("layout/help_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.HelpFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag); }
        case  LAYOUT_ITEMEVENT: { if ("layout/item_event_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ItemEventBindingImpl(component, view); } throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag); }
        // The accepted tag ends in _0_0 because the layout name already ends in _0.
        case  LAYOUT_ITEMINTELLIGENCETYPE0: { if ("layout/item_intelligence_type_0_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ItemIntelligenceType0BindingImpl(component, view); } throw new IllegalArgumentException("The tag for item_intelligence_type_0 is invalid. Received: " + tag); }
        case  LAYOUT_ITEMINTELLIGENCETYPE1: { if ("layout/item_intelligence_type_1_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl(component, view); } throw new IllegalArgumentException("The tag for item_intelligence_type_1 is invalid. Received: " + tag); }
        // Key 245. The case accepts only "layout/item_ptz_curise_0", with the layout's own
        // spelling.
        case  LAYOUT_ITEMPTZCURISE: { if ("layout/item_ptz_curise_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl(component, view); } throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag); }
        case  LAYOUT_ITEMPTZPRESET: { if ("layout/item_ptz_preset_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl(component, view); } throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag); }
        case  LAYOUT_ITEMSHARPDEVICE: { if ("layout/item_sharp_device_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ItemSharpDeviceBindingImpl(component, view); } throw new IllegalArgumentException("The tag for item_sharp_device is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTALARM: { if ("layout/layout_alarm_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTCHANNELPOLICYITEM: { if ("layout/layout_channelpolicyitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTCHANNELSELECTIONITEM: { if ("layout/layout_channelselectionitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTEDITTEXTTYPE1: { if ("layout/layout_edittexttype1_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTEDITTEXTTYPE2: { if ("layout/layout_edittexttype2_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACESNAPEDDETIALITEM: { if ("layout/layout_face_snaped_detial_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFaceSnapedDetialItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_face_snaped_detial_item is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACESNAPEDITEM: { if ("layout/layout_face_snaped_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFaceSnapedItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_face_snaped_item is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACEDETECTIONVIEW: { if ("layout/layout_facedetectionview_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACEGROUPSELECTIONITEM: { if ("layout/layout_facegroupselectionitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACEINTELLIGENCE: { if ("layout/layout_faceintelligence_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR: { if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACELISTITEM: { if ("layout/layout_facelistitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACEPLAYTOOLLAND: { if ("layout/layout_faceplay_tool_land_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACESEARCHRESULTITEM: { if ("layout/layout_facesearchresultitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACETHUMBNAILSITEM: { if ("layout/layout_facethumbnailsitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTFACEVIDEOVIEWER: { if ("layout/layout_facevideoviewer_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag); }
        // Key 244, while layout_level_1 and layout_level_2 on the next two lines are keys 127 and
        // 128.
        case  LAYOUT_LAYOUTLEVEL0: { if ("layout/layout_level_0_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTLEVEL1: { if ("layout/layout_level_1_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTLEVEL2: { if ("layout/layout_level_2_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTNOTIFICATIONSETTING: { if ("layout/layout_notificationsetting_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTPAGERTHUMBNAILS: { if ("layout/layout_pager_thumbnails_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag); }
        // layout_remote_item_password and its strength and with_tip variants each build their own
        // class, though the three tags share a prefix.
        case  LAYOUT_LAYOUTREMOTEITEMPASSWORD: { if ("layout/layout_remote_item_password_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_remote_item_password is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTREMOTEITEMPASSWORDSTRENGTH: { if ("layout/layout_remote_item_password_strength_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordStrengthBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_remote_item_password_strength is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTREMOTEITEMPASSWORDWITHTIP: { if ("layout/layout_remote_item_password_with_tip_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordWithTipBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_remote_item_password_with_tip is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTREMOTEITEMQRVIEW: { if ("layout/layout_remote_item_qr_view_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutRemoteItemQrViewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_remote_item_qr_view is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTSCALABLETIMEBARVIEW: { if ("layout/layout_scalabletimebarview_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTSELECTIONITEM: { if ("layout/layout_selectionitem_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTSPLIT: { if ("layout/layout_split_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTSWITCHTYPE1: { if ("layout/layout_switchtype1_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTTEXTVIEWTYPE1: { if ("layout/layout_textviewtype1_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTUPGRADESHEAD: { if ("layout/layout_upgrades_head_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutUpgradesHeadBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_upgrades_head is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTUPGRADESITEM: { if ("layout/layout_upgrades_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutUpgradesItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_upgrades_item is invalid. Received: " + tag); }
        case  LAYOUT_LAYOUTUPGRADESNEWHEAD: { if ("layout/layout_upgrades_new_head_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LayoutUpgradesNewHeadBindingImpl(component, view); } throw new IllegalArgumentException("The tag for layout_upgrades_new_head is invalid. Received: " + tag); }
        case  LAYOUT_LIVECHANNELGROUPITEM: { if ("layout/live_channel_group_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag); }
        case  LAYOUT_LIVECHANNELITEM: { if ("layout/live_channel_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag); }
        case  LAYOUT_LIVEDEVICEITEM: { if ("layout/live_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag); }
        case  LAYOUT_LIVEEDITGROUP: { if ("layout/live_edit_group_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag); }
        case  LAYOUT_LIVEFRAG: { if ("layout/live_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag); }
        // Builds LiveFragLandBindingImpl only for the land layout's tag.
        case  LAYOUT_LIVEFRAGLAND: { if ("layout/live_frag_land_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag); }
        case  LAYOUT_LIVEPTZTOOL: { if ("layout/live_ptz_tool_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag); }
        case  LAYOUT_LIVETOOLLANDNAV: { if ("layout/live_tool_land_nav_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl(component, view); } throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag); }
        // The accepted tag has no underscore before the _0 suffix: "layout/livevideoviewer_0".
        case  LAYOUT_LIVEVIDEOVIEWER: { if ("layout/livevideoviewer_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl(component, view); } throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag); }
        case  LAYOUT_LOCALFRAG: { if ("layout/local_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.LocalFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag); }
        case  LAYOUT_MENUITEM: { if ("layout/menu_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.MenuItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONALARMTYPELAYOUT: { if ("layout/notification_alarm_type_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_alarm_type_layout is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONCALENDARLAYOUT: { if ("layout/notification_calendar_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_calendar_layout is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONCHANNELITEM: { if ("layout/notification_channel_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationChannelItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_channel_item is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT: { if ("layout/notification_dev_channel_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_dev_channel_layout is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONDEVICEITEM: { if ("layout/notification_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_device_item is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONFRAG: { if ("layout/notification_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONTABITEM: { if ("layout/notification_tab_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationTabItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_tab_item is invalid. Received: " + tag); }
        case  LAYOUT_NOTIFICATIONTOPNAVIGATION: { if ("layout/notification_top_navigation_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.NotificationTopNavigationBindingImpl(component, view); } throw new IllegalArgumentException("The tag for notification_top_navigation is invalid. Received: " + tag); }
        case  LAYOUT_ONLINEITEM: { if ("layout/online_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.OnlineItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag); }
        case  LAYOUT_RECORDPLAYVIDEOVIEWER: { if ("layout/record_play_videoviewer_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl(component, view); } throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag); }
        case  LAYOUT_RECORDTYPEITEM: { if ("layout/record_type_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag); }
        // recordtype_layout has no underscore after record, unlike record_type_item on the line
        // above. Each tag follows its own layout name.
        case  LAYOUT_RECORDTYPELAYOUT: { if ("layout/recordtype_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag); }
        case  LAYOUT_REMOTEDEVCHANNELLAYOUT: { if ("layout/remote_dev_channel_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGACTIVITYREGIONSETTING: { if ("layout/remote_setting_activity_region_setting_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingActivityRegionSettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_activity_region_setting is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULT: { if ("layout/remote_setting_activity_system_default_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_activity_system_default is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT: { if ("layout/remote_setting_email_schedule_fragment_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_email_schedule_fragment is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGFRAGMENTALARMSCHEDULE: { if ("layout/remote_setting_fragment_alarm_schedule_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_alarm_schedule is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGFRAGMENTAUTOREBOOT: { if ("layout/remote_setting_fragment_auto_reboot_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_auto_reboot is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGFRAGMENTCHANNELMOTION: { if ("layout/remote_setting_fragment_channel_motion_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentChannelMotionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_channel_motion is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGFRAGMENTDETERRENCE: { if ("layout/remote_setting_fragment_deterrence_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_deterrence is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGFRAGMENTRECORDSCHEDULE: { if ("layout/remote_setting_fragment_record_schedule_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordScheduleBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_record_schedule is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGFRAGMENTRECORDSETTING: { if ("layout/remote_setting_fragment_record_setting_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_record_setting is invalid. Received: " + tag); }
        // Builds UserListFragmentBindingImpl in remotesetting.nat.sub.system.user.
        case  LAYOUT_REMOTESETTINGFRAGMENTUSERLIST: { if ("layout/remote_setting_fragment_user_list_0".equals(tag)) { return new com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListFragmentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_user_list is invalid. Received: " + tag); }
        // Builds UserPasswordFragmentBindingImpl in the same user package.
        case  LAYOUT_REMOTESETTINGFRAGMENTUSERPASSWORD: { if ("layout/remote_setting_fragment_user_password_0".equals(tag)) { return new com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordFragmentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_user_password is invalid. Received: " + tag); }
        // Builds UserPolicyFragmentBindingImpl in the same user package.
        case  LAYOUT_REMOTESETTINGFRAGMENTUSERPOLICY: { if ("layout/remote_setting_fragment_user_policy_0".equals(tag)) { return new com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyFragmentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_fragment_user_policy is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGLAYOUT: { if ("layout/remote_setting_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGSTREAMFRAGMENT: { if ("layout/remote_setting_stream_fragment_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_stream_fragment is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGVIDEOVIEWER: { if ("layout/remote_setting_videoviewer_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag); }
        case  LAYOUT_REMOTEPLAYBACKCHANNELITEM: { if ("layout/remoteplayback_channel_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag); }
        case  LAYOUT_REMOTEPLAYBACKDEVICEITEM: { if ("layout/remoteplayback_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag); }
        case  LAYOUT_REMOTEPLAYBACKFRAG: { if ("layout/remoteplayback_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag); }
        case  LAYOUT_REMOTEPLAYBACKFRAGLAND: { if ("layout/remoteplayback_frag_land_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag); }
        // The layout name has no separators, so the tag is "layout/remoteplaybackvideoviewer_0".
        case  LAYOUT_REMOTEPLAYBACKVIDEOVIEWER: { if ("layout/remoteplaybackvideoviewer_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag); }
        case  LAYOUT_REMOTESETTINGDEVICEITEM: { if ("layout/remotesetting_device_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag); }
        case  LAYOUT_RVITEMCHECK: { if ("layout/rv_item_check_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl(component, view); } throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag); }
        case  LAYOUT_RVITEMSAVESWITCH: { if ("layout/rv_item_saveswitch_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl(component, view); } throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag); }
        // Key 246. Builds RvItemSelectionBindingImpl when the tag matches.
        case  LAYOUT_RVITEMSELECTION: { if ("layout/rv_item_selection_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl(component, view); } throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag); }
        case  LAYOUT_SERVERLISTFRAG: { if ("layout/server_list_frag_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ServerListFragBindingImpl(component, view); } throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag); }
        case  LAYOUT_SETALLSTREAM: { if ("layout/set_all_stream_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.SetAllStreamBindingImpl(component, view); } throw new IllegalArgumentException("The tag for set_all_stream is invalid. Received: " + tag); }
        case  LAYOUT_SNAPSHOTDISPLAY: { if ("layout/snapshotdisplay_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl(component, view); } throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag); }
        case  LAYOUT_STREAMTYPE: { if ("layout/stream_type_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.StreamTypeBindingImpl(component, view); } throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag); }
        case  LAYOUT_TALKVIEW: { if ("layout/talk_view_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.TalkViewBindingImpl(component, view); } throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag); }
        case  LAYOUT_THUMBNAILITEM: { if ("layout/thumbnail_item_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl(component, view); } throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag); }
        case  LAYOUT_THUMBNAILLAYOUT: { if ("layout/thumbnail_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag); }
        case  LAYOUT_TOOLBARLAYOUT: { if ("layout/toolbar_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag); }
        case  LAYOUT_TOOLBARLAYOUTCAST: { if ("layout/toolbar_layout_cast_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl(component, view); } throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag); }
        case  LAYOUT_TOOLBARLAYOUTCHANNELPAIR: { if ("layout/toolbar_layout_channel_pair_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl(component, view); } throw new IllegalArgumentException("The tag for toolbar_layout_channel_pair is invalid. Received: " + tag); }
        case  LAYOUT_TOOLBARLAYOUTPLAYBACK: { if ("layout/toolbar_layout_playback_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl(component, view); } throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag); }
        case  LAYOUT_USBBACKUPLAYOUT: { if ("layout/usbbackup_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for usbbackup_layout is invalid. Received: " + tag); }
        case  LAYOUT_USBBACKUPUPDATELAYOUT: { if ("layout/usbbackup_update_layout_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBindingImpl(component, view); } throw new IllegalArgumentException("The tag for usbbackup_update_layout is invalid. Received: " + tag); }
        // Last case. Every case ends in a return or a throw, so none falls through into the next.
        case  LAYOUT_VIEWFACEINTELLIGENCE: { if ("layout/view_faceintelligence_0".equals(tag)) { return new com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl(component, view); } throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag); }
      }
    }
    // Reached when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Works in the reverse direction: takes a root view's tag string and gives its layout resource
   * id. Example: "layout/about_frag_0" gives R.layout.about_frag, and "layout/about_frag_1" or any
   * other unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before InnerLayoutIdLookup is touched, so it never triggers
    // building that map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys starts InnerLayoutIdLookup's class initialization, which fills the
    // map. The JVM runs that once, and every thread that reads the map afterwards sees it filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // here, the same answer as for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the string map in this nested holder class delays building it until getLayoutId first
   * needs it. Code that only calls getDataBinder never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 240 is only the initial capacity asked for. HashMap resizes once its entries pass capacity
     * times its load factor, so any number of entries is kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(240);

    static {
      // Keys are the exact root-tag strings that the switch cases accept. Values are the same
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP takes, so a tag resolved here can be fed
      // straight to getDataBinder.
      sKeys.put("layout/about_feedback_device_item_0", com.dallatia.camviewplus.R.layout.about_feedback_device_item);
      sKeys.put("layout/about_frag_0", com.dallatia.camviewplus.R.layout.about_frag);
      sKeys.put("layout/about_item_0", com.dallatia.camviewplus.R.layout.about_item);
      // Round trip: "layout/activity_about_feedback_0" gives R.layout.activity_about_feedback.
      // getDataBinder maps that to key 4 and accepts the same string as the root tag.
      sKeys.put("layout/activity_about_feedback_0", com.dallatia.camviewplus.R.layout.activity_about_feedback);
      sKeys.put("layout/activity_about_feedback_device_0", com.dallatia.camviewplus.R.layout.activity_about_feedback_device);
      sKeys.put("layout/activity_addextfaceinfos_0", com.dallatia.camviewplus.R.layout.activity_addextfaceinfos);
      sKeys.put("layout/activity_ai_statistics_0", com.dallatia.camviewplus.R.layout.activity_ai_statistics);
      sKeys.put("layout/activity_alarm_io_0", com.dallatia.camviewplus.R.layout.activity_alarm_io);
      sKeys.put("layout/activity_albumfile_0", com.dallatia.camviewplus.R.layout.activity_albumfile);
      sKeys.put("layout/activity_card_modify_psw_0", com.dallatia.camviewplus.R.layout.activity_card_modify_psw);
      sKeys.put("layout/activity_channelpolicy_0", com.dallatia.camviewplus.R.layout.activity_channelpolicy);
      sKeys.put("layout/activity_channelselection_0", com.dallatia.camviewplus.R.layout.activity_channelselection);
      sKeys.put("layout/activity_common_schedule_0", com.dallatia.camviewplus.R.layout.activity_common_schedule);
      sKeys.put("layout/activity_date_time_0", com.dallatia.camviewplus.R.layout.activity_date_time);
      sKeys.put("layout/activity_event_list_0", com.dallatia.camviewplus.R.layout.activity_event_list);
      sKeys.put("layout/activity_facealarmoutsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting);
      sKeys.put("layout/activity_facealarmsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmsetting);
      sKeys.put("layout/activity_facecamera_0", com.dallatia.camviewplus.R.layout.activity_facecamera);
      sKeys.put("layout/activity_facegroupmodify_content_0", com.dallatia.camviewplus.R.layout.activity_facegroupmodify_content);
      sKeys.put("layout/activity_facegroups_0", com.dallatia.camviewplus.R.layout.activity_facegroups);
      sKeys.put("layout/activity_facegroupselection_0", com.dallatia.camviewplus.R.layout.activity_facegroupselection);
      sKeys.put("layout/activity_facelist_0", com.dallatia.camviewplus.R.layout.activity_facelist);
      sKeys.put("layout/activity_faceshowthumbnailsbyname_0", com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname);
      sKeys.put("layout/activity_facethumbnailsplay_land_0", com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay_land);
      sKeys.put("layout/activity_general_0", com.dallatia.camviewplus.R.layout.activity_general);
      sKeys.put("layout/activity_help_0", com.dallatia.camviewplus.R.layout.activity_help);
      sKeys.put("layout/activity_import_device_0", com.dallatia.camviewplus.R.layout.activity_import_device);
      sKeys.put("layout/activity_information_0", com.dallatia.camviewplus.R.layout.activity_information);
      sKeys.put("layout/activity_notificationsetting_0", com.dallatia.camviewplus.R.layout.activity_notificationsetting);
      sKeys.put("layout/activity_online_device_0", com.dallatia.camviewplus.R.layout.activity_online_device);
      sKeys.put("layout/activity_pair_0", com.dallatia.camviewplus.R.layout.activity_pair);
      sKeys.put("layout/activity_parameter_copy_0", com.dallatia.camviewplus.R.layout.activity_parameter_copy);
      sKeys.put("layout/activity_playback_setting_0", com.dallatia.camviewplus.R.layout.activity_playback_setting);
      sKeys.put("layout/activity_policyconfigsselected_0", com.dallatia.camviewplus.R.layout.activity_policyconfigsselected);
      sKeys.put("layout/activity_pushsubscription_0", com.dallatia.camviewplus.R.layout.activity_pushsubscription);
      sKeys.put("layout/activity_record_play_0", com.dallatia.camviewplus.R.layout.activity_record_play);
      sKeys.put("layout/activity_record_play_land_0", com.dallatia.camviewplus.R.layout.activity_record_play_land);
      sKeys.put("layout/activity_remote_play_0", com.dallatia.camviewplus.R.layout.activity_remote_play);
      sKeys.put("layout/activity_remote_setting_0", com.dallatia.camviewplus.R.layout.activity_remote_setting);
      sKeys.put("layout/activity_remote_setting_area_set_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_area_set);
      sKeys.put("layout/activity_remote_setting_cloud_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_cloud);
      sKeys.put("layout/activity_remote_setting_device_upgrad_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_device_upgrad);
      sKeys.put("layout/activity_remote_setting_email_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_email);
      sKeys.put("layout/activity_remote_setting_hdd_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_hdd);
      // The key string keeps the layout's spelling net_work, matching the case that checks the
      // same tag.
      sKeys.put("layout/activity_remote_setting_net_work_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_net_work);
      sKeys.put("layout/activity_remote_setting_pair_channel_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel);
      sKeys.put("layout/activity_remote_setting_pair_channel_detail_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail);
      sKeys.put("layout/activity_remote_setting_pppoe_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pppoe);
      sKeys.put("layout/activity_remote_setting_upgrade_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_upgrade);
      sKeys.put("layout/activity_remote_setting_usb_upgrad_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad);
      sKeys.put("layout/activity_remote_setting_video_cover_set_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_video_cover_set);
      sKeys.put("layout/activity_searchbyname_0", com.dallatia.camviewplus.R.layout.activity_searchbyname);
      sKeys.put("layout/activity_searchsnapedfaces_0", com.dallatia.camviewplus.R.layout.activity_searchsnapedfaces);
      sKeys.put("layout/activity_select_0", com.dallatia.camviewplus.R.layout.activity_select);
      sKeys.put("layout/activity_show_qr_0", com.dallatia.camviewplus.R.layout.activity_show_qr);
      sKeys.put("layout/activity_showgetsnapedfaces_0", com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces);
      sKeys.put("layout/activity_smarthome_content_0", com.dallatia.camviewplus.R.layout.activity_smarthome_content);
      sKeys.put("layout/activity_smarthome_option_0", com.dallatia.camviewplus.R.layout.activity_smarthome_option);
      sKeys.put("layout/activity_snapedfacesdetails_0", com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails);
      sKeys.put("layout/activity_stationdevice_pair_0", com.dallatia.camviewplus.R.layout.activity_stationdevice_pair);
      sKeys.put("layout/activity_subscription_0", com.dallatia.camviewplus.R.layout.activity_subscription);
      sKeys.put("layout/activity_thumbnail_0", com.dallatia.camviewplus.R.layout.activity_thumbnail);
      sKeys.put("layout/activity_video_cover_0", com.dallatia.camviewplus.R.layout.activity_video_cover);
      sKeys.put("layout/activity_video_cover_set_view_0", com.dallatia.camviewplus.R.layout.activity_video_cover_set_view);
      sKeys.put("layout/activity_wireless_channel_switch_0", com.dallatia.camviewplus.R.layout.activity_wireless_channel_switch);
      sKeys.put("layout/alarm_motion_setting_activity_0", com.dallatia.camviewplus.R.layout.alarm_motion_setting_activity);
      sKeys.put("layout/alarm_pir_setting_activity_0", com.dallatia.camviewplus.R.layout.alarm_pir_setting_activity);
      sKeys.put("layout/channel_live_setting_activity_0", com.dallatia.camviewplus.R.layout.channel_live_setting_activity);
      sKeys.put("layout/dev_channel_layout_0", com.dallatia.camviewplus.R.layout.dev_channel_layout);
      sKeys.put("layout/device_add_act_0", com.dallatia.camviewplus.R.layout.device_add_act);
      sKeys.put("layout/device_list_item_0", com.dallatia.camviewplus.R.layout.device_list_item);
      sKeys.put("layout/device_modify_psw_0", com.dallatia.camviewplus.R.layout.device_modify_psw);
      sKeys.put("layout/dialog_hdd_process_0", com.dallatia.camviewplus.R.layout.dialog_hdd_process);
      sKeys.put("layout/file_frag_0", com.dallatia.camviewplus.R.layout.file_frag);
      sKeys.put("layout/file_grid_item_0", com.dallatia.camviewplus.R.layout.file_grid_item);
      sKeys.put("layout/file_list_item_0", com.dallatia.camviewplus.R.layout.file_list_item);
      sKeys.put("layout/fish_eye_view_0", com.dallatia.camviewplus.R.layout.fish_eye_view);
      sKeys.put("layout/fling_device_item_0", com.dallatia.camviewplus.R.layout.fling_device_item);
      sKeys.put("layout/fling_device_view_0", com.dallatia.camviewplus.R.layout.fling_device_view);
      sKeys.put("layout/fragment_ai_statistics_0", com.dallatia.camviewplus.R.layout.fragment_ai_statistics);
      sKeys.put("layout/fragment_date_time_0", com.dallatia.camviewplus.R.layout.fragment_date_time);
      sKeys.put("layout/fragment_email_0", com.dallatia.camviewplus.R.layout.fragment_email);
      sKeys.put("layout/fragment_facealarmoutsetting_0", com.dallatia.camviewplus.R.layout.fragment_facealarmoutsetting);
      sKeys.put("layout/fragment_facegroupmodify_0", com.dallatia.camviewplus.R.layout.fragment_facegroupmodify);
      sKeys.put("layout/fragment_faceinfomodify_0", com.dallatia.camviewplus.R.layout.fragment_faceinfomodify);
      sKeys.put("layout/fragment_general_0", com.dallatia.camviewplus.R.layout.fragment_general);
      sKeys.put("layout/fragment_imagecontrol_0", com.dallatia.camviewplus.R.layout.fragment_imagecontrol);
      sKeys.put("layout/fragment_information_0", com.dallatia.camviewplus.R.layout.fragment_information);
      sKeys.put("layout/fragment_list_0", com.dallatia.camviewplus.R.layout.fragment_list);
      sKeys.put("layout/fragment_network_0", com.dallatia.camviewplus.R.layout.fragment_network);
      sKeys.put("layout/fragment_port_0", com.dallatia.camviewplus.R.layout.fragment_port);
      sKeys.put("layout/fragment_pppoe_0", com.dallatia.camviewplus.R.layout.fragment_pppoe);
      sKeys.put("layout/fragment_setting_contents_0", com.dallatia.camviewplus.R.layout.fragment_setting_contents);
      sKeys.put("layout/fragment_setting_sub_contents_0", com.dallatia.camviewplus.R.layout.fragment_setting_sub_contents);
      sKeys.put("layout/fragment_video_cover_0", com.dallatia.camviewplus.R.layout.fragment_video_cover);
      sKeys.put("layout/group_channel_item_0", com.dallatia.camviewplus.R.layout.group_channel_item);
      sKeys.put("layout/group_device_item_0", com.dallatia.camviewplus.R.layout.group_device_item);
      sKeys.put("layout/groupchannel_toolbar_layout_0", com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout);
      sKeys.put("layout/help_frag_0", com.dallatia.camviewplus.R.layout.help_frag);
      sKeys.put("layout/help_item_0", com.dallatia.camviewplus.R.layout.help_item);
      sKeys.put("layout/helpview_list_item_0", com.dallatia.camviewplus.R.layout.helpview_list_item);
      sKeys.put("layout/import_device_list_item_0", com.dallatia.camviewplus.R.layout.import_device_list_item);
      sKeys.put("layout/item_event_0", com.dallatia.camviewplus.R.layout.item_event);
      // The layout name ends in _0, so its key string ends in _0_0. Dropping the last _0 gives a
      // string not in the map, and the result is 0.
      sKeys.put("layout/item_intelligence_type_0_0", com.dallatia.camviewplus.R.layout.item_intelligence_type_0);
      sKeys.put("layout/item_intelligence_type_1_0", com.dallatia.camviewplus.R.layout.item_intelligence_type_1);
      sKeys.put("layout/item_local_0", com.dallatia.camviewplus.R.layout.item_local);
      sKeys.put("layout/item_local_config_0", com.dallatia.camviewplus.R.layout.item_local_config);
      sKeys.put("layout/item_local_type2_0", com.dallatia.camviewplus.R.layout.item_local_type2);
      sKeys.put("layout/item_ptz_curise_0", com.dallatia.camviewplus.R.layout.item_ptz_curise);
      sKeys.put("layout/item_ptz_preset_0", com.dallatia.camviewplus.R.layout.item_ptz_preset);
      sKeys.put("layout/item_sharp_device_0", com.dallatia.camviewplus.R.layout.item_sharp_device);
      sKeys.put("layout/layout_alarm_0", com.dallatia.camviewplus.R.layout.layout_alarm);
      sKeys.put("layout/layout_channelpolicyitem_0", com.dallatia.camviewplus.R.layout.layout_channelpolicyitem);
      sKeys.put("layout/layout_channelselectionitem_0", com.dallatia.camviewplus.R.layout.layout_channelselectionitem);
      sKeys.put("layout/layout_edittexttype1_0", com.dallatia.camviewplus.R.layout.layout_edittexttype1);
      sKeys.put("layout/layout_edittexttype2_0", com.dallatia.camviewplus.R.layout.layout_edittexttype2);
      sKeys.put("layout/layout_face_snaped_detial_item_0", com.dallatia.camviewplus.R.layout.layout_face_snaped_detial_item);
      sKeys.put("layout/layout_face_snaped_item_0", com.dallatia.camviewplus.R.layout.layout_face_snaped_item);
      sKeys.put("layout/layout_facedetectionview_0", com.dallatia.camviewplus.R.layout.layout_facedetectionview);
      sKeys.put("layout/layout_facegroupselectionitem_0", com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem);
      sKeys.put("layout/layout_faceintelligence_0", com.dallatia.camviewplus.R.layout.layout_faceintelligence);
      sKeys.put("layout/layout_faceintelligence_toolbar_0", com.dallatia.camviewplus.R.layout.layout_faceintelligence_toolbar);
      sKeys.put("layout/layout_facelistitem_0", com.dallatia.camviewplus.R.layout.layout_facelistitem);
      sKeys.put("layout/layout_faceplay_tool_land_0", com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land);
      sKeys.put("layout/layout_facesearchresultitem_0", com.dallatia.camviewplus.R.layout.layout_facesearchresultitem);
      sKeys.put("layout/layout_facethumbnailsitem_0", com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem);
      sKeys.put("layout/layout_facevideoviewer_0", com.dallatia.camviewplus.R.layout.layout_facevideoviewer);
      // The jsonpush strings map to the resource ids that INTERNAL_LAYOUT_ID_LOOKUP turns into
      // keys 241 to 243.
      sKeys.put("layout/layout_jsonpush_level_0_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0);
      sKeys.put("layout/layout_jsonpush_level_1_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1);
      sKeys.put("layout/layout_jsonpush_level_2_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2);
      // Maps to R.layout.layout_level_0, which INTERNAL_LAYOUT_ID_LOOKUP turns into key 244.
      sKeys.put("layout/layout_level_0_0", com.dallatia.camviewplus.R.layout.layout_level_0);
      sKeys.put("layout/layout_level_1_0", com.dallatia.camviewplus.R.layout.layout_level_1);
      sKeys.put("layout/layout_level_2_0", com.dallatia.camviewplus.R.layout.layout_level_2);
      sKeys.put("layout/layout_notificationsetting_0", com.dallatia.camviewplus.R.layout.layout_notificationsetting);
      sKeys.put("layout/layout_pager_thumbnails_0", com.dallatia.camviewplus.R.layout.layout_pager_thumbnails);
      sKeys.put("layout/layout_pair_channel_level_0_0", com.dallatia.camviewplus.R.layout.layout_pair_channel_level_0);
      sKeys.put("layout/layout_pair_channel_level_1_0", com.dallatia.camviewplus.R.layout.layout_pair_channel_level_1);
      sKeys.put("layout/layout_remote_item_button_0", com.dallatia.camviewplus.R.layout.layout_remote_item_button);
      sKeys.put("layout/layout_remote_item_check_0", com.dallatia.camviewplus.R.layout.layout_remote_item_check);
      sKeys.put("layout/layout_remote_item_divider_0", com.dallatia.camviewplus.R.layout.layout_remote_item_divider);
      sKeys.put("layout/layout_remote_item_edit_0", com.dallatia.camviewplus.R.layout.layout_remote_item_edit);
      sKeys.put("layout/layout_remote_item_edit_double_0", com.dallatia.camviewplus.R.layout.layout_remote_item_edit_double);
      sKeys.put("layout/layout_remote_item_edit_time_0", com.dallatia.camviewplus.R.layout.layout_remote_item_edit_time);
      sKeys.put("layout/layout_remote_item_edit_tips_0", com.dallatia.camviewplus.R.layout.layout_remote_item_edit_tips);
      sKeys.put("layout/layout_remote_item_password_0", com.dallatia.camviewplus.R.layout.layout_remote_item_password);
      sKeys.put("layout/layout_remote_item_password_strength_0", com.dallatia.camviewplus.R.layout.layout_remote_item_password_strength);
      sKeys.put("layout/layout_remote_item_password_with_tip_0", com.dallatia.camviewplus.R.layout.layout_remote_item_password_with_tip);
      sKeys.put("layout/layout_remote_item_policy_channel_0", com.dallatia.camviewplus.R.layout.layout_remote_item_policy_channel);
      sKeys.put("layout/layout_remote_item_policy_rv_item_0", com.dallatia.camviewplus.R.layout.layout_remote_item_policy_rv_item);
      sKeys.put("layout/layout_remote_item_port_0", com.dallatia.camviewplus.R.layout.layout_remote_item_port);
      sKeys.put("layout/layout_remote_item_qr_view_0", com.dallatia.camviewplus.R.layout.layout_remote_item_qr_view);
      sKeys.put("layout/layout_remote_item_record_channel_0", com.dallatia.camviewplus.R.layout.layout_remote_item_record_channel);
      sKeys.put("layout/layout_remote_item_seekbar_0", com.dallatia.camviewplus.R.layout.layout_remote_item_seekbar);
      sKeys.put("layout/layout_remote_item_select_round_0", com.dallatia.camviewplus.R.layout.layout_remote_item_select_round);
      sKeys.put("layout/layout_remote_item_skip_0", com.dallatia.camviewplus.R.layout.layout_remote_item_skip);
      sKeys.put("layout/layout_remote_item_spinner_0", com.dallatia.camviewplus.R.layout.layout_remote_item_spinner);
      sKeys.put("layout/layout_remote_item_sub_setting_0", com.dallatia.camviewplus.R.layout.layout_remote_item_sub_setting);
      sKeys.put("layout/layout_remote_item_switch_0", com.dallatia.camviewplus.R.layout.layout_remote_item_switch);
      sKeys.put("layout/layout_remote_item_text_0", com.dallatia.camviewplus.R.layout.layout_remote_item_text);
      sKeys.put("layout/layout_remote_item_text_three_spinner_0", com.dallatia.camviewplus.R.layout.layout_remote_item_text_three_spinner);
      sKeys.put("layout/layout_remote_item_time_text_0", com.dallatia.camviewplus.R.layout.layout_remote_item_time_text);
      sKeys.put("layout/layout_remote_item_user_0", com.dallatia.camviewplus.R.layout.layout_remote_item_user);
      sKeys.put("layout/layout_remote_title_0", com.dallatia.camviewplus.R.layout.layout_remote_title);
      sKeys.put("layout/layout_scalabletimebarview_0", com.dallatia.camviewplus.R.layout.layout_scalabletimebarview);
      sKeys.put("layout/layout_selectionitem_0", com.dallatia.camviewplus.R.layout.layout_selectionitem);
      sKeys.put("layout/layout_split_0", com.dallatia.camviewplus.R.layout.layout_split);
      sKeys.put("layout/layout_switchtype1_0", com.dallatia.camviewplus.R.layout.layout_switchtype1);
      sKeys.put("layout/layout_textviewtype1_0", com.dallatia.camviewplus.R.layout.layout_textviewtype1);
      sKeys.put("layout/layout_upgrades_head_0", com.dallatia.camviewplus.R.layout.layout_upgrades_head);
      sKeys.put("layout/layout_upgrades_item_0", com.dallatia.camviewplus.R.layout.layout_upgrades_item);
      sKeys.put("layout/layout_upgrades_new_head_0", com.dallatia.camviewplus.R.layout.layout_upgrades_new_head);
      sKeys.put("layout/layout_upgrades_new_item_0", com.dallatia.camviewplus.R.layout.layout_upgrades_new_item);
      sKeys.put("layout/layout_wireless_channel_switch_level_0_0", com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_0);
      sKeys.put("layout/layout_wireless_channel_switch_level_1_0", com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_1);
      sKeys.put("layout/live_channel_group_item_0", com.dallatia.camviewplus.R.layout.live_channel_group_item);
      sKeys.put("layout/live_channel_item_0", com.dallatia.camviewplus.R.layout.live_channel_item);
      sKeys.put("layout/live_device_item_0", com.dallatia.camviewplus.R.layout.live_device_item);
      sKeys.put("layout/live_edit_group_0", com.dallatia.camviewplus.R.layout.live_edit_group);
      sKeys.put("layout/live_frag_0", com.dallatia.camviewplus.R.layout.live_frag);
      sKeys.put("layout/live_frag_land_0", com.dallatia.camviewplus.R.layout.live_frag_land);
      sKeys.put("layout/live_ptz_tool_0", com.dallatia.camviewplus.R.layout.live_ptz_tool);
      sKeys.put("layout/live_tool_land_nav_0", com.dallatia.camviewplus.R.layout.live_tool_land_nav);
      // Example: "layout/livevideoviewer_0" gives R.layout.livevideoviewer, which getDataBinder
      // turns into key 178.
      sKeys.put("layout/livevideoviewer_0", com.dallatia.camviewplus.R.layout.livevideoviewer);
      sKeys.put("layout/local_frag_0", com.dallatia.camviewplus.R.layout.local_frag);
      sKeys.put("layout/log_item_0", com.dallatia.camviewplus.R.layout.log_item);
      sKeys.put("layout/menu_item_0", com.dallatia.camviewplus.R.layout.menu_item);
      sKeys.put("layout/notification_alarm_type_item_0", com.dallatia.camviewplus.R.layout.notification_alarm_type_item);
      sKeys.put("layout/notification_alarm_type_layout_0", com.dallatia.camviewplus.R.layout.notification_alarm_type_layout);
      sKeys.put("layout/notification_calendar_layout_0", com.dallatia.camviewplus.R.layout.notification_calendar_layout);
      sKeys.put("layout/notification_channel_item_0", com.dallatia.camviewplus.R.layout.notification_channel_item);
      sKeys.put("layout/notification_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.notification_dev_channel_layout);
      sKeys.put("layout/notification_device_item_0", com.dallatia.camviewplus.R.layout.notification_device_item);
      sKeys.put("layout/notification_frag_0", com.dallatia.camviewplus.R.layout.notification_frag);
      sKeys.put("layout/notification_tab_item_0", com.dallatia.camviewplus.R.layout.notification_tab_item);
      sKeys.put("layout/notification_top_navigation_0", com.dallatia.camviewplus.R.layout.notification_top_navigation);
      sKeys.put("layout/online_item_0", com.dallatia.camviewplus.R.layout.online_item);
      sKeys.put("layout/record_play_videoviewer_0", com.dallatia.camviewplus.R.layout.record_play_videoviewer);
      sKeys.put("layout/record_type_item_0", com.dallatia.camviewplus.R.layout.record_type_item);
      sKeys.put("layout/recordtype_layout_0", com.dallatia.camviewplus.R.layout.recordtype_layout);
      sKeys.put("layout/remote_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.remote_dev_channel_layout);
      sKeys.put("layout/remote_setting_activity_deterrence_schedule_0", com.dallatia.camviewplus.R.layout.remote_setting_activity_deterrence_schedule);
      sKeys.put("layout/remote_setting_activity_region_setting_0", com.dallatia.camviewplus.R.layout.remote_setting_activity_region_setting);
      sKeys.put("layout/remote_setting_activity_system_default_0", com.dallatia.camviewplus.R.layout.remote_setting_activity_system_default);
      sKeys.put("layout/remote_setting_activity_user_0", com.dallatia.camviewplus.R.layout.remote_setting_activity_user);
      sKeys.put("layout/remote_setting_aty_channel_pir_0", com.dallatia.camviewplus.R.layout.remote_setting_aty_channel_pir);
      sKeys.put("layout/remote_setting_disarming_fragment_0", com.dallatia.camviewplus.R.layout.remote_setting_disarming_fragment);
      sKeys.put("layout/remote_setting_email_schedule_fragment_0", com.dallatia.camviewplus.R.layout.remote_setting_email_schedule_fragment);
      sKeys.put("layout/remote_setting_fragment_alarm_schedule_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_alarm_schedule);
      sKeys.put("layout/remote_setting_fragment_auto_reboot_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_auto_reboot);
      sKeys.put("layout/remote_setting_fragment_channel_motion_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_channel_motion);
      sKeys.put("layout/remote_setting_fragment_common_schedule_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_common_schedule);
      sKeys.put("layout/remote_setting_fragment_container_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_container);
      sKeys.put("layout/remote_setting_fragment_deterrence_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_deterrence);
      sKeys.put("layout/remote_setting_fragment_record_schedule_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_record_schedule);
      sKeys.put("layout/remote_setting_fragment_record_setting_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_record_setting);
      // Maps to R.layout.remote_setting_fragment_user_list, whose case builds a class in the user
      // package.
      sKeys.put("layout/remote_setting_fragment_user_list_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_user_list);
      sKeys.put("layout/remote_setting_fragment_user_password_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_user_password);
      sKeys.put("layout/remote_setting_fragment_user_policy_0", com.dallatia.camviewplus.R.layout.remote_setting_fragment_user_policy);
      sKeys.put("layout/remote_setting_layout_0", com.dallatia.camviewplus.R.layout.remote_setting_layout);
      sKeys.put("layout/remote_setting_schedules_tab_view_0", com.dallatia.camviewplus.R.layout.remote_setting_schedules_tab_view);
      sKeys.put("layout/remote_setting_stream_fragment_0", com.dallatia.camviewplus.R.layout.remote_setting_stream_fragment);
      sKeys.put("layout/remote_setting_videoviewer_0", com.dallatia.camviewplus.R.layout.remote_setting_videoviewer);
      sKeys.put("layout/remoteplayback_channel_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_channel_item);
      sKeys.put("layout/remoteplayback_device_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_device_item);
      sKeys.put("layout/remoteplayback_frag_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag);
      sKeys.put("layout/remoteplayback_frag_land_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag_land);
      sKeys.put("layout/remoteplaybackvideoviewer_0", com.dallatia.camviewplus.R.layout.remoteplaybackvideoviewer);
      sKeys.put("layout/remotesetting_device_item_0", com.dallatia.camviewplus.R.layout.remotesetting_device_item);
      sKeys.put("layout/rv_item_check_0", com.dallatia.camviewplus.R.layout.rv_item_check);
      sKeys.put("layout/rv_item_saveswitch_0", com.dallatia.camviewplus.R.layout.rv_item_saveswitch);
      // Maps to R.layout.rv_item_selection, whose internal key is 246.
      sKeys.put("layout/rv_item_selection_0", com.dallatia.camviewplus.R.layout.rv_item_selection);
      sKeys.put("layout/server_list_frag_0", com.dallatia.camviewplus.R.layout.server_list_frag);
      sKeys.put("layout/set_all_stream_0", com.dallatia.camviewplus.R.layout.set_all_stream);
      sKeys.put("layout/snapshotdisplay_0", com.dallatia.camviewplus.R.layout.snapshotdisplay);
      sKeys.put("layout/stream_type_0", com.dallatia.camviewplus.R.layout.stream_type);
      sKeys.put("layout/talk_view_0", com.dallatia.camviewplus.R.layout.talk_view);
      sKeys.put("layout/thumbnail_item_0", com.dallatia.camviewplus.R.layout.thumbnail_item);
      sKeys.put("layout/thumbnail_layout_0", com.dallatia.camviewplus.R.layout.thumbnail_layout);
      sKeys.put("layout/toolbar_layout_0", com.dallatia.camviewplus.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_cast_0", com.dallatia.camviewplus.R.layout.toolbar_layout_cast);
      sKeys.put("layout/toolbar_layout_channel_pair_0", com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair);
      sKeys.put("layout/toolbar_layout_playback_0", com.dallatia.camviewplus.R.layout.toolbar_layout_playback);
      sKeys.put("layout/usbbackup_layout_0", com.dallatia.camviewplus.R.layout.usbbackup_layout);
      sKeys.put("layout/usbbackup_update_layout_0", com.dallatia.camviewplus.R.layout.usbbackup_update_layout);
      sKeys.put("layout/view_faceintelligence_0", com.dallatia.camviewplus.R.layout.view_faceintelligence);
      // Last entry. A new data-binding layout needs a line here, or getLayoutId returns 0 for its
      // tag even if getDataBinder handles its resource id.
      sKeys.put("layout/voice_prompts_activity_0", com.dallatia.camviewplus.R.layout.voice_prompts_activity);
    }
  }
}

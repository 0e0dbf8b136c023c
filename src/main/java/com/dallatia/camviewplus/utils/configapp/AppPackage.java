/*
 * Names the application id strings of many app builds as constants in one interface. Every field
 * is implicitly public, static and final, and each is a compile-time constant, so its value is
 * copied into each class that reads it; after a value changes, those classes must be rebuilt as
 * well. The interface declares no methods, so implementing it only brings the names into scope.
 */
package com.dallatia.camviewplus.utils.configapp;

public interface AppPackage {

    /**
     * A field can be read as AppPackage.NAME without implementing the interface, and none of them
     * can be reassigned.
     */
    String Package_TECOM_VIEW = "com.client.tecomview";
    String Package_ADVISION_WISE = "com.client.advisionwise";
    String Package_Frahm_CFTV = "com.client.frahmcftv";
    String Package_SCI_VIEW = "com.client.sciview";
    String Package_GVSS = "com.client.gvss";
    String Package_eneo_INsight_mobile = "com.client.eneoinsightmobile";
    String Package_UsaVision = "com.client.usavision";

    /**
     * 自定义app
     */
    String PACKAGE_OPTIMUSVIEW = "com.optimusview.client";
    /**
     * The constants from here down follow the custom-app marker above; their order has no effect,
     * since nothing in the interface reads or iterates over them.
     */
    String PACKAGE_CAMIUS_VIEW = "com.camiusview.client";
    String PACKAGE_BOS_VISION = "com.bosvision.client";
    String PACKAGE_HD_CAM_VIEW = "com.hdpro.client";
    String PACKAGE_3S_MOBILE_CONNECT = "com.mobileconnect.client";
    String PACKAGE_RAYDIN_VIEW = "com.raydin.client";
    String PACKAGE_CDMS_MOBILE = "com.cdmsmobile.client";
    String PACKAGE_LIVEZON_VIEW = "com.livezon.client";



    String PACKAGE_IVSECX = "com.ivsecx.client";
    String PACKAGE_MAXX_ONE = "com.maxxone.client";

    String PACKAGE_DYNO_LIVE = "com.dynosecurity.dynolive";
    String Pachage_Xvision_Ipcctv = "com.xvision.ipcctv";
    String PACKAGE_VESTA_CLOUD_PLUS = "com.vestacloudplus.client";

    String PACKAGE_HOMEGUARDSAFE_PRO = "com.homeguardsafepro.client";
    String PACKAGE_HOMEGUARDSAFE = "com.homeguardsafe.client";

    String PACKAGE_HIVIEWHD = "com.dallatia.hiviewhd";
    String PACKAGE_NIVIAN_CONNECT = "com.nivianconnect.client";
    String PACKAGE_VIDEO_SMART2 = "com.videosmart2.client";
    String PACKAGE_I_SMART_VIDEO2 = "com.ismartvideo2.client";
    String PACKAGE_IMPULSE_P2P_CAM = "com.client.impulse";
    String PACKAGE_FACINA_VIEW = "com.challenger.facina";
    /**
     * PACKAGE_CDOUBLES holds "com.cdoublespro.client" while PACKAGE_CDOUBLES_PRO further down
     * holds "com.client.cdoublespro"; these are two different ids, so choose by value rather than
     * by name.
     */
    String PACKAGE_CDOUBLES = "com.cdoublespro.client";

    String PACKAGE_SMEYE = "com.dallatia.smeye";
    String PACKAGE_SERAGE = "com.gtec.serage";
    String PACKAGE_Q_SEE = "com.dallatia.qsee";
    String PACKAGE_TAIWAN_BOSS_VIEW = "com.client.taiwanboss";
    String PACKAGE_CORTEX_IQ = "com.cortexiq.client";
    String PACKAGE_ISIWI_PLUS = "com.isiwiplus.client";
    String PACKAGE_BASCOM = "com.dallatia.bascom";
    String PACKAGE_BOLIDE_QUICK_CONNECT = "com.dallatia.bolidenew";
    String PACKAGE_CD_QGLZ = "com.cd.cdqdlbs";
    String PACKAGE_GTC_SMART_VIEW = "com.gtc.eyegtc";
    String PACKAGE_NOVICAM_SMART = "com.novicamsmart.client";
    String PACKAGE_HST_VIEWER = "com.hstviewer.client";
    String PACKAGE_SPECO_GRAY = "com.specotech.specogray";
    String PACKAGE_MT_CAMVIEW = "com.client.mtcamview";
    String PACKAGE_ZIP = "com.zipvision.client";

    String PACKAGE_Q_SEEQR_VIEW = "com.client.qrview";
    String PACKAGE_HYICAM = "com.client.hyicam";
    String PACKAGE_EYECAM = "com.client.eyecam";
    String PACKAGE_GGM_VIEW = "com.ggmview.client";
    String PACKAGE_GOLMAR_VIEW = "com.client.golmarview";
    String Package_Enives = "com.client.enives";

    String PACKAGE_RED_LINE_CLOUD = "com.redlinecloud.client";
    String Package_EuroVmsPlus = "com.client.eurovmsplus";

    String Package_Rurucam = "com.client.rurucam";
    String PACKAGE_ESP_VIEW = "com.client.espview";
    String PACKAGE_XMV = "com.client.xmv";

    String PACKAGE_PROVUE = "com.provue.client";
    String PACKAGE_HILOCCTV = "com.hilocctv.client";

    String PACKAGE_IUVSPRO = "com.iuvspro.client";

    String PACKAGE_INFI_VIEW_CAM = "com.client.infiviewcam";

    /**
     * This value keeps upper-case letters, so a match made with equals needs exactly the same
     * case.
     */
    String PACKAGE_K_VIEW_PRO = "com.kguard.KViewPro";
    String PACKAGE_DAYZIP = "com.client.dayzip";

    String Package_Lupa = "com.client.lupa";
    /**
     * This id has four dot-separated parts rather than the three most others use, so code that
     * splits ids on dots must not assume a fixed count.
     */
    String PACKAGE_WTW_VIE_W10 = "com.client.wtw.view10";
    String PACKAGE_UNITED_SECURITY = "com.unitedsecurity.alte";
    /**
     * This id has only two dot-separated parts.
     */
    String PACKAGE_XIQ_MOBILE_CMS = "com.xiqcms";
    String PACKAGE_RXCAMVIEW = "com.client.rxcamview";
    String PACKAGE_CDOUBLES_PRO = "com.client.cdoublespro";

    String PACKAGE_OPTIVA_MOBILE_VIEWER = "com.optivamobileviewer2.client";

    String Package_LuxproUSA = "com.luxpro.usa";
    String PACKAGE_DIGITUS_RECORDER = "com.client.digitusrecorder";

    String PACKAGE_MOBILE_CMS_SAFE = "com.client.mobilecmssafe";
    String PACKAGE_BALANDI_BLUE = "com.client.balandi";

    String PACKAGE_UHDPRO = "com.client.uhdpro";
    String PACKAGE_HD_VISION = "com.hdvision.client";
    String PACKAGE_CON_CORD_SECURITY = "com.client.concord";
    String PACKAGE_ENFORCER_SLVISION = "com.client.enforcerslversion";
    String PACKAGE_MOBILE_AI_EMS = "com.mobileaiems.client";
    String PACKAGE_ESP_I_PVIEW = "com.espipview.client";
    String PACKAGE_GWCAMVIEW = "com.gwcamview.client";
    String PACKAGE_SPX_MOBILE = "com.avycon.spxmobile";
    String PACKAGE_EFVMS = "com.everfocus.epro";
    String PACKAGE_VC_VIEW_PRO = "com.vc.viewpro";
    String PACKAGE_VANTECH_PRO = "com.vantechpro.client";
    String PACKAGE_HDPRO_MOBILE = "com.hdpromobile.client";
    String PACKAGE_SL_PRO = "com.client.slpro";
    String PACKAGE_RCAMMONITOR = "com.client.rcammonitor";

    String PACKAGE_SATVISION_MOBILE_PRO = "com.client.satvision";
    String PACKAGE_POLLO_CONNECT = "com.client.polloconnect";
    String Package_AI_COLOR = "com.client.aicolor";

    String PACKAGE_PANDA = "com.panda.client";

    String PACKAGE_FIRES_2SEE = "com.client.fires2see";
    String PACKAGE_LG_IPSOLUTE_AHD = "com.client.lgipsoluteahd";

    String PACKAGE_SMART_GUARDIAN = "com.client.smartguardian";

    /**
     * Because these are compile-time constants, any of them can serve as a case label in a switch
     * on a String.
     */
    String Package_FiveStar_Connect = "com.client.fivestarconnect";


}

/*
 * Gson maps the Filter object of a query reply onto one public field per key. Each field stays
 * null when its key is absent or null, so callers must null-check before reading a channel list.
 * Most fields hold a Channel integer list. The storage fields carry no data, and AiFaceDetection
 * carries named groups instead. Gson silently drops any JSON key that has no field here.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.google.gson.annotations.SerializedName;

public class FilterBean {

    /**
     * TF, TM, TP and TL all share PushTypeWithChannelBean. Its list field is Channel with a
     * capital C, not channel.
     */
    @SerializedName("TF")
    public PushTypeWithChannelBean TF;
    @SerializedName("TM")
    public PushTypeWithChannelBean TM;
    @SerializedName("TP")
    public PushTypeWithChannelBean TP;
    @SerializedName("TL")
    public PushTypeWithChannelBean TL;
    /**
     * The five storage fields map to field-less beans. A present key, even an empty {}, gives a
     * non-null instance, and an absent key gives null, so presence is the only signal.
     */
    @SerializedName("StorageFull")
    public StorageFullBean storageFull;
    @SerializedName("StorageError")
    public StorageErrorBean storageError;
    @SerializedName("StorageReadOnly")
    public StorageReadOnlyBean storageReadOnly;
    @SerializedName("StorageUnformatted")
    public StorageUnformattedBean storageUnformatted;
    @SerializedName("StorageNull")
    public StorageNullBean storageNull;
    /**
     * From LowBattery down to VT, except AiFaceDetection, each bean holds only a Channel integer
     * list under that same JSON key.
     */
    @SerializedName("LowBattery")
    public LowBatteryBean lowBattery;
    @SerializedName("VideoLoss")
    public VideoLossBean videoLoss;
    @SerializedName("Motion")
    public MotionBean motion;
    @SerializedName("Person")
    public PersonBean person;
    @SerializedName("Intellect")
    public IntellectBean intellect;
    @SerializedName("IOAlarm")
    public IOAlarmBean ioAlarm;
    @SerializedName("PIRAlarm")
    public PIRAlarmBean pirAlarm;
    @SerializedName("LCD")
    public LCDBean lcd;
    @SerializedName("AiFace")
    public AiFaceBean aiFace;
    @SerializedName("AiVehicle")
    public AiVehicleBean aiVehicle;
    @SerializedName("CC")
    public CCBean cc;
    @SerializedName("CD")
    public CDBean cd;
    @SerializedName("AiHuman")
    public AiHumanBean aiHuman;
    @SerializedName("AD")
    public ADBean ad;
    /**
     * Unlike its neighbours, AiFaceDetection holds a Group array of name-plus-channel entries. Its
     * list defaults to empty instead of null when Group is missing.
     */
    @SerializedName("AiFaceDetection")
    public AiFaceDetectionBean aiFaceDetection;
    @SerializedName("FD")
    public FDBean fd;
    @SerializedName("PD")
    public PDBean pd;
    @SerializedName("SOD")
    public SODBean sod;
    @SerializedName("PID")
    public PIDBean pid;
    @SerializedName("QD")
    public QDBean qd;
    @SerializedName("SD")
    public SDBean sd;
    @SerializedName("RSD")
    public RSDBean rsd;
    @SerializedName("LPD")
    public LPDBean lpd;
    /**
     * VT is the last key mapped. Reading another key needs a new bean type and a field here with
     * the matching SerializedName.
     */
    @SerializedName("VT")
    public VTBean vt;
}

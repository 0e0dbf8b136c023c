/*
 * Holds the editable connection fields of one device for the add/edit screen and saves them to
 * DeviceRepostiory. The constructor either copies a stored device's values (given a list position)
 * or starts from defaults. Each setter updates its current value and recomputes isSaveEnable by
 * comparing every current value with its initial copy. saveDeviceInfo writes the current values,
 * with blanks replaced by the initial ones, into the device model, then updates or inserts it and
 * finishes the activity on success. Tip clicks reach the screen as view events.
 */
package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.IPAddressUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public class DeviceAddViewModel {

    public static final String EVENT_SHOW_ALARM_INTERNAL_IP = "event show alarm internal ip";
    public static final String EVENT_SHOW_ALARM_PORT_TIP = "event show alarm port tip";

    private static final String TAG = "DeviceAddViewModel";
    private static int MAX_LEN = 16;
    private static int MIN_LEN = 3;

    private Context context;

    private DeviceRepostiory deviceRepostiory;
    /**
     * For an edited device this is the same model object as rsDevice's, so the setters in
     * saveDeviceInfo change the stored device before updateDevice is called.
     */
    private ObservableField<DeviceModel> deviceModel = new ObservableField<>();
    public final ObservableBoolean isSaveEnable = new ObservableBoolean(false);
    public final ObservableBoolean isModifyPswEnable = new ObservableBoolean(false);
    public final ObservableBoolean isResetWIFIEnable = new ObservableBoolean(false);
    public final ObservableBoolean showAlarmTips = new ObservableBoolean(false);
    /**
     * Port text shown in the layout; a port of 0 is shown as an empty field.
     */
    public final ObservableField<String> observePort = new ObservableField<>(getDefaultPortStr(ProductUtil.appConfig.getDefaultPort()));
    public final ObservableField<String> observePortTip = new ObservableField<>(StringUtils.getString(R.string.IDS_PORT));
    public final ObservableBoolean isBasconApp = new ObservableBoolean(false);

    private int mPort = ProductUtil.appConfig.getDefaultPort();
    private String mAddress = "";
    private String mPassword = "";
    private String mUserName = "admin";

    /**
     * Initial values, left unchanged after the constructor; checkNoChanged compares against them,
     * and saveDeviceInfo falls back to them for blank input.
     */
    private int mInitPort = ProductUtil.appConfig.getDefaultPort();
    private String mInitAddress = "";
    private String mInitPassword = "";
    private String mInitUserName = "admin";

    private int pos;
    private RSDevice rsDevice;
    private boolean isFromDevice;

    private SingleLiveEvent<ViewEvent> mViewEvent;

    /**
     * pos must be -1 for a new device or a valid index into the repository list, otherwise get
     * throws. For a stored device the port label follows the protocol: media gets the client port
     * label, http and https the HTTP port label, anything else the plain label.
     */
    public DeviceAddViewModel(Context context, int pos) {
        deviceRepostiory = DeviceRepostiory.INSTANCE;
        this.context = context;
        this.pos = pos;
        if (pos != -1) {
            rsDevice = deviceRepostiory.getList().get(pos);
            deviceModel.set(rsDevice.getModel());
            isFromDevice = true;

            mInitPort = rsDevice.getModel().getPort();
            mInitAddress = rsDevice.getModel().getAddress();
            mInitPassword = rsDevice.getPassword();
            mInitUserName = rsDevice.getModel().getUserName();

            mPort = mInitPort;
            mAddress = mInitAddress;
            mPassword = mInitPassword;
            mUserName = mInitUserName;

            observePort.set(getDefaultPortStr(mPort));
            if ("media".equals(rsDevice.getModel().getProtocol())) {
                observePortTip.set(StringUtils.getString(R.string.IDS_CLIENT_PORT));
            } else if ("http".equals(rsDevice.getModel().getProtocol()) || "https".equals(rsDevice.getModel().getProtocol())) {
                observePortTip.set(StringUtils.getString(R.string.IDS_HTTP_PORT));
            } else {
                observePortTip.set(StringUtils.getString(R.string.IDS_PORT));
            }

            // A connected device with an admin login may change its password; any other stored
            // device gets the Wi-Fi reset action instead, never both.
            if (rsDevice.isConnected.get() && rsDevice.isAdmin()) {
                isModifyPswEnable.set(true);
            } else {
                isResetWIFIEnable.set(true);
            }
            if (IPAddressUtil.validateInternalIpV4(mAddress)) {
                showAlarmTips.set(true);
            }
        } else {
            deviceModel.set(new DeviceModel());
            isFromDevice = false;
        }
    }

    /**
     * For example, 8000 gives "8000" and 0 gives "".
     */
    private String getDefaultPortStr(int port) {
        if (port != 0) {
            return port + "";
        } else {
            return "";
        }
    }


    /**
     * Needs a stored device, since rsDevice is null for a new one, and a Context that is an
     * Activity; request code 1 is what DeviceAddActivity.onActivityResult checks.
     */
    public void modifyDevicePsw() {
        Intent intent = new Intent(context, DeviceModifyPswActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        ActivityUtils.startActivityForResult((Activity) context, intent, 1);
    }


    public void resetWIFI() {
        Intent intent = new Intent(context, StationDeviceActivity.class);
        intent.putExtra("deviceId", rsDevice.getModel().getAddress());
        ActivityUtils.startActivity(intent);
    }


    private boolean verifyPassword() {
        mPassword.length();
        return true;
    }

    /**
     * The activity finishes with result 1 only on a successful save; otherwise it stays open and
     * shows a toast.
     */
    public void saveDeviceInfo() {

        if (deviceModel.get() == null) {
            return;
        }

        if (!verifyPassword()) {
            return;
        }

        deviceModel.get().setPassword(mPassword);
        // A blank user name or address, or port -1, falls back to the initial value; for a new
        // device the initial address is empty, so a blank address is saved empty.
        deviceModel.get().setUserName("".equals(mUserName) ? mInitUserName : mUserName);
        deviceModel.get().setPort(mPort == -1 ? mInitPort : mPort);
        deviceModel.get().setAddress("".equals(mAddress) ? mInitAddress : mAddress);

        if (!isFromDevice) {
            deviceModel.get().setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        }
        // If the update is refused, the address and port on the shared model are restored to their
        // initial values.
        if (isFromDevice) {
            //edit device
            if (deviceRepostiory.updateDevice(rsDevice)) {
                ((Activity) context).setResult(1);
                ((Activity) context).finish();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
                rsDevice.getModel().setAddress(mInitAddress);
                rsDevice.getModel().setPort(mInitPort);
            }

        } else {
            //add device
            if (DeviceRepostiory.INSTANCE.getList().size() >= ProductUtil.appConfig.getMaxDeviceCountLimit()) {
                ToastUtils.showShort(String.format(context.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductUtil.appConfig.getMaxDeviceCountLimit()));
                return;
            }
            boolean result = false;
            RSDevice rsDevice = new RSDevice(deviceModel.get());
            // An exception from insertDevice is printed and treated like a refused insert, so it
            // shows the same device-exists toast.
            try {
                result = deviceRepostiory.insertDevice(rsDevice);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            if (result) {
                ((Activity) context).setResult(1);
                ((Activity) context).finish();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
            }

        }


    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address.trim();
        if (IPAddressUtil.validateInternalIpV4(mAddress)) {
            showAlarmTips.set(true);
        }

        if (checkNoChanged()) {
            isSaveEnable.set(false);
        } else {
            isSaveEnable.set(true);
        }
    }

    /**
     * Empty text leaves the port unchanged; text that is not an int, such as "80a" or a number
     * beyond the int range, is logged and ignored.
     */
    public void afterPortTextChanged(Editable s) {
        String str = s.toString().trim();
        if (str.length() > 0) {
            try {
                setPort(Integer.valueOf(str));
            } catch (NumberFormatException e) {
                RSLog.e(TAG, "afterTextChanged: " + e.getMessage());
            }
        }
    }

    /**
     * Values above 65535 are clamped, so 70000 becomes 65535 and the field shows "65535"; smaller
     * values, including negatives, are kept as given.
     */
    public void setPort(Integer port) {
        if (port > 65535) {
            mPort = 65535;
        } else {
            mPort = port;
        }

        observePort.set(mPort + "");

        if (checkNoChanged()) {
            isSaveEnable.set(false);
        } else {
            isSaveEnable.set(true);
        }
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * Trims the name; setPassword below does not trim, so spaces count as part of the password.
     */
    public void setUserName(String userName) {
        this.mUserName = userName.trim();
        if (checkNoChanged()) {
            isSaveEnable.set(false);
        } else {
            isSaveEnable.set(true);
        }
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
        if (checkNoChanged()) {
            isSaveEnable.set(false);
        } else {
            isSaveEnable.set(true);
        }
    }


    /**
     * True only when all four current values equal the initial ones; changing the port from 80 to
     * 81 and back to 80 turns save off again.
     */
    private boolean checkNoChanged() {
        return mInitPassword.equals(mPassword) && mInitAddress.equals(mAddress) && mInitUserName.equals(mUserName) && mInitPort == mPort;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void onClickAlarmTip() {
        sendEvent(EVENT_SHOW_ALARM_INTERNAL_IP);
    }

    public void onClickPortTip() {
        sendEvent(EVENT_SHOW_ALARM_PORT_TIP);
    }

    /**
     * Created on first use, so the activity's observer and sendEvent share one instance.
     */
    public SingleLiveEvent<ViewEvent> getViewEvent() {
        if (mViewEvent == null) mViewEvent = new SingleLiveEvent<>();
        return mViewEvent;
    }

    private void sendEvent(String eventType) {
        ViewEvent viewEvent = new ViewEvent<>(eventType);
        getViewEvent().setValue(viewEvent);
    }

}

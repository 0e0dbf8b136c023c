package com.dallatia.camviewplus.serverlist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Import of the device list an import QR code points at ("RSDev://devices/import" with
 * redirect_host and token). The list is read from http://<host>/devices/import?token=<token>,
 * answered as {"result":"success","data":[{"deviceName","deviceType","deviceAddress","devicePort",
 * "deviceP2PID"}...]}. Checked entries are added to the device list.
 */
public class ImportDeviceModel {

    private static final int TIMEOUT_MS = 5000;

    public final ObservableArrayList<DeviceImportBean> devices = new ObservableArrayList<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * Emits the offered devices, or an error when the host can't be reached or answers no list.
     */
    public Observable<List<DeviceImportBean>> loadDevices(String host, String token) {
        return Observable.fromCallable(() -> {
            String address = host.startsWith("http://") || host.startsWith("https://") ? host : "http://" + host;
            URL url = new URL(address + "/devices/import?token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("import list: HTTP " + connection.getResponseCode());
                }
                JsonObject answer = JsonParser.parseString(read(connection.getInputStream())).getAsJsonObject();
                if (!answer.has("result") || !"success".equals(answer.get("result").getAsString()) || !answer.has("data")) {
                    throw new IOException("import list: no list in the answer");
                }
                return new Gson().fromJson(answer.get("data"), new TypeToken<List<DeviceImportBean>>() {}.getType());
            } finally {
                connection.disconnect();
            }
        });
    }

    /**
     * Adds every checked device that is not stored yet, as the admin user with no password (the
     * list carries no credentials); returns how many were added.
     */
    public int importCheckedDevices() {
        int count = 0;
        for (DeviceImportBean bean : devices) {
            if (!bean.isChecked()) {
                continue;
            }
            DeviceModel model = new DeviceModel();
            model.setDevName(bean.getDeviceName());
            model.setAddress(bean.getDeviceP2PID() != null && !bean.getDeviceP2PID().isEmpty()
                    ? bean.getDeviceP2PID() : bean.getDeviceAddress());
            model.setPort(bean.getDevicePort());
            model.setUserName("admin");
            model.setPassword("");
            if (DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model))) {
                count++;
            }
        }
        return count;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

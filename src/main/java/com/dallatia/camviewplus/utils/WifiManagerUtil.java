/*
 * Connects the device to a named Wi-Fi network and answers questions about the current connection,
 * with each connect step exposed as an RxJava Observable that starts work only when subscribed.
 * Each public connect method picks a path by API level. On Android 10 (Q) and later it either
 * requests a peer network through WifiNetworkSpecifier and ConnectivityManager, or adds a network
 * suggestion and opens the internet connectivity panel. Below Q it adds or reuses a
 * WifiConfiguration, enables it and polls the current SSID once a second. The Q request path keeps
 * its callback in one static field, so a new request replaces the previous one, and
 * disconnectSpecifierWifi4Q releases it and unbinds the process. The query helpers read
 * WifiManager and ConnectivityManager state directly and fall back to "unknown ssid", an empty
 * string or false when nothing matches.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WifiManagerUtil {
    private final static String TAG = "WifiManagerUtil";
    /**
     * Wrapping quote used to build the quoted SSID form stored in WifiConfiguration, so Cam01 is
     * matched as "Cam01" with the quotes included.
     */
    private final static String QUOTATION = "\"";
    /**
     * Callback of the latest Q network request. connectSpecifierWifi4Q unregisters the old one
     * before registering a new one, and disconnectSpecifierWifi4Q unregisters and clears it.
     * Because it is static, only one request is tracked per process.
     */
    private static ConnectivityManager.NetworkCallback sNetworkCallback;

    /**
     * On Q and later the request goes through WifiNetworkSpecifier, which does not require
     * internet capability and binds the process to that network. Earlier versions use the
     * saved-configuration path.
     */
    public static Observable<Boolean> connectToAPWifi(Context context, String ssid, String pwd) {
        RSLog.e(TAG, "connectToAPWifi, ssid: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectSpecifierWifi4Q(context, ssid, pwd);
        }

        return connectSpecifierWifi(context, ssid, pwd);
    }

    /**
     * On Q and later the network is only suggested and the system internet panel is opened so the
     * user completes the join. The emitted value is whatever addSuggestionWifi emitted, not a
     * confirmed connection. Below Q this behaves like the other connect methods.
     */
    public static Observable<Boolean> connectToRouteWifi(Context context, String ssid, String pwd) {
        RSLog.e(TAG, "connectToRouteWifi, ssid: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return addSuggestionWifi(context, ssid, pwd).flatMap(aBoolean -> {
                RSLog.e(TAG, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
                context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                return Observable.just(aBoolean);
            });
        }

        return connectSpecifierWifi(context, ssid, pwd);
    }

    /**
     * Same branching as connectToAPWifi; connectToRouteWifi2 uses this entry point below Q.
     */
    public static Observable<Boolean> connectSpecifyWifi(Context context, String ssid, String pwd) {
        RSLog.e(TAG, "connectSpecifyWifi: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectSpecifierWifi4Q(context, ssid, pwd);
        }

        return connectSpecifierWifi(context, ssid, pwd);
    }

    /**
     * Waits until the SSID is known before connecting. A subscription succeeds at once if a saved
     * configuration exists; otherwise it searches the latest scan results. On a miss it errors,
     * and retryWhen resubscribes after one second.
     */
    private static Observable<Boolean> connectSpecifierWifiWithScan(Context context, final String wifiSsid, String pwd) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            WifiConfiguration wifiConfig = getExistWifi(context, wifiSsid);
            if (wifiConfig != null) {
                emitter.onNext(true);
            }else {
                boolean has = false;
                List<ScanResult> scanResults = wifiManager.getScanResults();
                // Emits true once per matching scan entry. An SSID seen from two access points
                // therefore produces two emissions and, through the flatMap below, two connection
                // attempts.
                for (ScanResult scan : scanResults) {
                    if (scan.SSID.equals(wifiSsid)) {
                        has = true;
                        emitter.onNext(true);
                    }
                }

                if (!has) {
                    emitter.onError(new Exception("Not Found the Wifi ssid"));
                }
            }
        })
        .retryWhen(new Function<Observable<Throwable>, ObservableSource<Long>>() {

            // Counts errors across every retry. The Function is created once per call, so
            // resubscribing the same returned Observable keeps the count.
            private int mRetryCount = 0;

            @Override
            public ObservableSource<Long> apply(Observable<Throwable> observable) {
                return observable.flatMap((Function<Throwable, ObservableSource<Long>>) throwable -> {
                    // With the pre-increment, errors 1 to 4 each schedule a one-second timer that
                    // resubscribes, and the fifth error is passed downstream. That makes five
                    // lookups in all before failing.
                    if (++mRetryCount >= 5) {

                        return Observable.error(throwable);
                    }

                    return Observable.timer(1, TimeUnit.SECONDS);
                });
            }
        })
        .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
            // The upstream only calls onNext(true), so the error branch is reached only if that
            // emission changes.
            if (aBoolean) {
                return connectSpecifierWifi(context, wifiSsid, pwd);
            }

            return Observable.error(new Exception("Not Found the Wifi ssid"));
        });
    }

    /**
     * Legacy connect path for versions below Q. It finds or creates a WifiConfiguration for the
     * SSID, enables it, then checks the connected SSID once a second. Every outcome is reported as
     * onNext(true), and neither onComplete nor onError is emitted.
     */
    private static Observable<Boolean> connectSpecifierWifi(Context context, final String wifiSsid, String pwd) {

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            // Handle of the polling subscription, stored in onSubscribe so onNext can stop the
            // interval from inside its own callback. There is one per call of this method.
            Disposable mDetectWiFiDisposable;

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                RSLog.i(TAG, "mobile connect Wifi, ssid: %s", wifiSsid);
                int netId = 0;
                WifiConfiguration wifiConfig = getExistWifi(context, wifiSsid);

                // An existing saved network is reused by its networkId as it stands, so its stored
                // password is not replaced with pwd.
                if (wifiConfig == null) {
                    RSLog.i(TAG, "wifiConfig not exist");
                    wifiConfig = new WifiConfiguration();
                    wifiConfig.allowedAuthAlgorithms.clear();
                    wifiConfig.allowedGroupCiphers.clear();
                    wifiConfig.allowedKeyManagement.clear();
                    wifiConfig.allowedPairwiseCiphers.clear();
                    wifiConfig.allowedProtocols.clear();

                    // WifiConfiguration expects a plain-text SSID and preSharedKey wrapped in
                    // double quotes. getExistWifi relies on the same form when matching.
                    wifiConfig.SSID = "\"" + wifiSsid + "\"";
                    wifiConfig.preSharedKey = "\"" + pwd + "\"";
                    wifiConfig.hiddenSSID = false;
                    // Allows TKIP and CCMP for both group and pairwise ciphers with WPA-PSK key
                    // management, so personal WPA and WPA2 networks using this passphrase fit the
                    // configuration.
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

                    wifiConfig.status = WifiConfiguration.Status.ENABLED;
                    netId = wifiManager.addNetwork(wifiConfig);
                }else {
                    netId = wifiConfig.networkId;
                }

                // Passing true asks the system to attempt this network and disable the others.
                boolean enableNetwork = wifiManager.enableNetwork(netId, true);
                RSLog.i(TAG, "enableNetwork ssid: %s, netId: %d, result: %b", wifiConfig.SSID, netId, enableNetwork);
                if (enableNetwork) {
                    // interval emits 0, 1, 2, ... starting one second after subscription, and the
                    // decision is made in onNext below.
                    Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .repeatUntil(new BooleanSupplier() {

                                @Override
                                public boolean getAsBoolean() {
                                    boolean connected2SpecificWiFi = isConnected2SpecificWiFi(context, wifiSsid);
                                    RSLog.i(TAG, "isConnected2SpecificWiFi [%s] : %b", wifiSsid, connected2SpecificWiFi);
                                    return connected2SpecificWiFi;
                                }
                            })
                            .subscribe(new Observer<Long>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mDetectWiFiDisposable = d;
                                }

                                @Override
                                public void onNext(Long num) {
                                    boolean connected2SpecificWiFi = isConnected2SpecificWiFi(context, wifiSsid);
                                    RSLog.i(TAG, "[%d] times detect isConnected2SpecificWiFi [%s] : %b", num, wifiSsid, connected2SpecificWiFi);
                                    // Both branches dispose the polling before emitting true.
                                    // Since num starts at 0, the num >= 5 branch fires on the
                                    // sixth tick, about six seconds in, even if the SSID never
                                    // matched.
                                    if (connected2SpecificWiFi) {
                                        if(mDetectWiFiDisposable != null && !mDetectWiFiDisposable.isDisposed()){
                                            mDetectWiFiDisposable.dispose();
                                        }
                                        emitter.onNext(true);
                                    }else if (num >= 5) {
                                        if(mDetectWiFiDisposable != null && !mDetectWiFiDisposable.isDisposed()){
                                            mDetectWiFiDisposable.dispose();
                                        }
                                        emitter.onNext(true);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }else {
                    // A false result from enableNetwork is also reported as true, without any
                    // polling.
                    emitter.onNext(true);
                }
            }
        });
    }

    private static WifiConfiguration getExistWifi(Context context, final String wifiSsid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        return getExistWifi(wifiManager, wifiSsid);
    }

    /**
     * Matches saved networks by quoted SSID and returns the first match, or null. Searching for
     * Cam01 compares each entry against "Cam01" with its quotes.
     */
    private static WifiConfiguration getExistWifi(WifiManager wifiManager, final String wifiSsid) {
        List<WifiConfiguration> wifiConfigList = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration wifiConfig : wifiConfigList) {
            if (wifiConfig.SSID.equals(QUOTATION + wifiSsid + QUOTATION)) { //wifi列表里已有该SSID的wifi信息
                return wifiConfig;
            }
        }

        return null;
    }

    /**
     * API 23 and later check the active network's transports for Wi-Fi; older versions compare the
     * legacy NetworkInfo type. Both return false when there is no active network.
     */
    public static boolean isConnectedWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if(Build.VERSION.SDK_INT >= 23){
            Network network = connectivityManager.getActiveNetwork();
            if(network == null){
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }else {
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

            return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }
    /**
     * getConnectedSsid never returns null, so equals is called directly. When the SSID can't be
     * resolved, the comparison is against the literal "unknown ssid".
     */
    public static boolean isConnectedSpecifyWifi(Context context, String wifissid){
        String currentSsid = getConnectedSsid(context);
        RSLog.i(TAG, "isConnectedSpecifyWifi, current ssid: %s, wifissid: %s", currentSsid, wifissid);
        return currentSsid.equals(wifissid);
    }
    /**
     * Resolves the current SSID without quotes. Returns "unknown ssid" when Wi-Fi is off or no
     * source confirms the SSID.
     */
    public static String getConnectedSsid(Context context){
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager==null || !wifiManager.isWifiEnabled()) return "unknown ssid";

        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String ssid = "unknown ssid";
        // The SSID from getConnectionInfo is used only when the connected BSSID also appears in
        // the latest scan results. A null BSSID stops the search at once.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
            List<ScanResult> scanlist = wifiManager.getScanResults();
            for (ScanResult scanResult : scanlist){
                if (connectionInfo.getBSSID() == null) break;
                if (connectionInfo.getBSSID().equals(scanResult.BSSID)){
                    ssid = connectionInfo.getSSID();
                    break;
                }
            }
        }else{
            // Below Q the SSID comes from the saved configuration whose networkId equals the
            // current connection's.
            List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
            if (wifiManager.isWifiEnabled()){
                int netId = connectionInfo.getNetworkId();
                for (WifiConfiguration existingConfig : existingConfigs){
                    if (existingConfig.networkId == netId){
                        ssid = existingConfig.SSID;
                        break;
                    }
                }
            }
        }
        // Strips surrounding quotes, so "Cam01" with quotes becomes Cam01. A value of two
        // characters or fewer, such as an empty quoted pair, falls through to "unknown ssid".
        if(ssid != null && ssid.length() > 2){
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                return ssid.substring(1, ssid.length() - 1);
            }else {
                return ssid;
            }
        }

        return "unknown ssid";
    }

    /**
     * Requests a Wi-Fi network with this SSID and WPA2 passphrase. Removing
     * NET_CAPABILITY_INTERNET lets an access point without internet access satisfy the request.
     */
    private static Observable<Boolean> connectSpecifierWifi4Q(Context context, String ssid, String pwd) {
        
        return Observable.create(new ObservableOnSubscribe<Boolean>(){

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {

                WifiNetworkSpecifier wnSpec = new WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(pwd)
                    .build();

                NetworkRequest networkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(wnSpec).build();
                final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                // Only one request is kept: any earlier callback is unregistered before the new
                // one replaces it in the static field.
                if (sNetworkCallback != null) {
                    conMgr.unregisterNetworkCallback(sNetworkCallback);
                }
                sNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        RSLog.i(TAG, "connectWifi netId: " + network.toString());
                        // Binding routes this process's sockets over the requested network even
                        // when another network is the system default. disconnectSpecifierWifi4Q
                        // undoes it with bindProcessToNetwork(null).
                        RSLog.i(TAG, "bindNetwork: " + conMgr.bindProcessToNetwork(network));
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        RSLog.i(TAG, "connectWifi onUnavailable: " + ssid);
                        // Emits false without completing, so the subscriber stays subscribed after
                        // a failed request.
                        emitter.onNext(false);
                    }
                };
                RSLog.i(TAG, "connect to wifi: " + ssid);
                conMgr.requestNetwork(networkRequest, sNetworkCallback);
            }
        });

    }

    /**
     * Releases the network requested by connectSpecifierWifi4Q, clears the process binding, then
     * emits true. True is emitted even when ConnectivityManager is null or no request was tracked.
     */
    public static Observable<Boolean> disconnectSpecifierWifi4Q(Context context) {

        return Observable.create(emitter -> {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (conMgr != null) {
                RSLog.i(TAG, "unregisterNetworkCallback");
                if (sNetworkCallback != null) {
                    conMgr.unregisterNetworkCallback(sNetworkCallback);
                    sNetworkCallback = null;
                }
                // bindProcessToNetwork exists only from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                 conMgr.bindProcessToNetwork(null);
                }
            }
            emitter.onNext(true);
        });

    }

    /**
     * Adds one suggestion for the network with user interaction required. The
     * addNetworkSuggestions status is only logged, so true is emitted whatever the status, and
     * nothing is emitted when WifiManager is null.
     */
    private static Observable<Boolean> addSuggestionWifi(Context context, String ssid, String pwd) {

        return Observable.create(new ObservableOnSubscribe<Boolean>(){
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter){
                RSLog.i(TAG, "addSuggestionWifi [%s]", ssid);
                WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder()
                        .setSsid(ssid)
                        .setWpa2Passphrase(pwd)
                        .setIsAppInteractionRequired(true)
                        .build();

                List<WifiNetworkSuggestion> suggestionsList = new ArrayList<>();
                suggestionsList.add(suggestion);
                WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if(mWifiManager != null){
                    int status = mWifiManager.addNetworkSuggestions(suggestionsList);
                    RSLog.i(TAG,"connectSuggestionWifi ## addNetworkSuggestions, status: %d", status);
                    emitter.onNext(true);
                }
            }
        });
    }
    /**
     * 连接至路由器wifi（若有密码与安全认证将弹出设置）
     */
    public static void connectToRouteWifi2(Context context, String wifiSSID, String wifiPassword){
        // On Q and later only the internet panel is opened, and the SSID and password go unused.
        // Below Q the legacy connect runs, and its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            RSLog.d(TAG, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
            context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
        }else {
            // subscribeOn the main thread runs the subscribe body, including the WifiManager
            // calls, on the UI thread. The Disposable is not kept, so this subscription can't be
            // cancelled from here.
            connectSpecifyWifi(context, wifiSSID, wifiPassword)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            RSLog.i(TAG, "connectToRouteWifi success");
                        }

                        @Override
                        public void onError(Throwable e) {
                            RSLog.i(TAG, "connectToRouteWifi failed");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Gets the frequency in MHz of the current connection and treats values strictly between 4900
     * and 5900 as 5 GHz. For example, 5180 returns true and 2437 returns false.
     */
    public static boolean isWifi5G(Context context) {
        WifiManager manager = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        WifiInfo info = manager.getConnectionInfo();

        int freq = 0;
        // Newer versions read the frequency from WifiInfo. Older ones strip the SSID quotes and
        // take the frequency of the first scan result with that name, leaving 0, and so false,
        // when none matches.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            freq = info.getFrequency();
        } else {
            String currentWifiSSID = info.getSSID();
            if (currentWifiSSID != null && currentWifiSSID.length() > 2) {
                currentWifiSSID = currentWifiSSID.substring(1, currentWifiSSID.length() - 1);

                List<ScanResult> wifiList = manager.getScanResults();
                for (ScanResult result : wifiList) {
                    if (result.SSID.equals(currentWifiSSID)) {
                        freq = result.frequency;
                        break;
                    }
                }
            }
        }

        if (freq > 4900 && freq < 5900) { // is 5G Wi-Fi
            return true;
        }

        return false;
    }

    /**
     * Unlike getConnectedSsid, this reads the SSID straight from getConnectionInfo without
     * checking scan results. It returns false when Wi-Fi is off.
     */
    public static boolean isConnected2SpecificWiFi(Context context, String specificSSID){
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager==null || !wifiManager.isWifiEnabled()) return false;
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String ssid = connectionInfo.getSSID();
        // Quotes are removed only when both ends carry one; an unquoted SSID is compared as it
        // stands.
        if(ssid != null && ssid.length() > 2){
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            if (ssid.equals(specificSSID)){
                return true;
            }
        }
        return false;
    }
    /**
     *
     * @param context
     * @return  <p>NONE
     *          <p>WPA-PSK
     *          <p>WPA2-PSK
     *          <p>WPA-EAP
     */
    public static String getConnectedEncryptionType(Context context){
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Returns an empty string when Wi-Fi is off, and "unknown" when no scan result carries the
        // connected SSID.
        if (wifiManager==null || !wifiManager.isWifiEnabled()) return "";

        String encryptionType = "unknown";
        List<ScanResult> scanlist = wifiManager.getScanResults();
        // Every scan result with the connected SSID is classified, and the last one wins;
        // getConnectedSsid is recomputed for each result. For example, "[WPA2-PSK-CCMP][ESS]"
        // gives WPA2-PSK, "[WPA-PSK-TKIP][ESS]" gives WPA-PSK, and "[ESS]" gives NONE.
        for (ScanResult scanResult : scanlist) {
            if (TextUtils.isEmpty(scanResult.SSID)) continue;
            if (!scanResult.SSID.equals(getConnectedSsid(context))) continue;
            String capabilities = scanResult.capabilities;
            RSLog.i("river","capabilities="+capabilities);
            if (TextUtils.isEmpty(capabilities)) continue;
            if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                encryptionType = (capabilities.contains("WPA2") || capabilities.contains("wpa2")) ? "WPA2-PSK" : "WPA-PSK";
            } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                RSLog.i("river","wep");
                encryptionType = "WPA-EAP";
            }else{
                RSLog.i("river","no");
                encryptionType = "NONE";
            }
        }
        return encryptionType;
    }
}

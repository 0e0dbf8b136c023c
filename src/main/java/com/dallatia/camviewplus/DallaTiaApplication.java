package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.transfer.TransferHelper;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CrashHandler;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.config.Configuration;

/**
 * The app process. At start it picks the product configuration, installs the crash handler and
 * the file log, moves a legacy install's data over (products with an old data path only) and
 * opens the database.
 *
 * It also follows whether any activity is started: when the app comes to the foreground the
 * stored devices log in (a device already connected stays as it is) and an ObserveForeground
 * event goes out on RxBus; when the last activity stops, isAppBackgrounded is set (pushes then
 * post notifications) and an ObserveBackground event goes out.
 */
public class DallaTiaApplication extends Application {

    private static final String TAG = "DallaTiaApplication";

    private static DallaTiaApplication sInstance;

    /**
     * True while no activity of the app is started, including a start by a push service alone.
     */
    public static boolean isAppBackgrounded = true;

    private int mStartedActivityCount = 0;
    private boolean mRestartingForConfiguration = false;

    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        // ConfigProvider has built it already where the host creates providers before the
        // application; otherwise it is built here, on the same file.
        Configuration.init(this, "");
        ProductUtil.initProduct();
        CrashHandler.getInstance().init();
        RSLog.init(this, AppUtil.LOG_PATH, "camviewplus");
        RSLog.i(TAG, "onCreate");

        TransferHelper.transferData(this);
        GreenDaoHelper.initGreenDao();

        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    /**
     * This install's ID (a UUID made on the first start), sent to devices at login.
     */
    public String getPhoneUid() {
        return Configuration.getInstance().getAppUuid();
    }

    /**
     * Ends the app: tells long-running helpers to stop and finishes every activity.
     */
    public static void finishAllActivity() {
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveExitApp));
        ActivityUtils.finishAllActivities();
    }

    private class ForegroundTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedActivityCount++;
            if (mStartedActivityCount == 1 && mRestartingForConfiguration) {
                mRestartingForConfiguration = false;
            } else if (mStartedActivityCount == 1) {
                isAppBackgrounded = false;
                RSLog.i(TAG, "app to foreground");
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveForeground));
                DeviceRepostiory.INSTANCE.loginAllDevices();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mStartedActivityCount--;
            // A configuration change stops and restarts the activity; the app stays in front.
            if (mStartedActivityCount == 0 && activity.isChangingConfigurations()) {
                mRestartingForConfiguration = true;
            } else if (mStartedActivityCount == 0) {
                isAppBackgrounded = true;
                RSLog.i(TAG, "app to background");
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveBackground));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

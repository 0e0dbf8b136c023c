/*
 * Base for the app's activities. onCreate sets the layout, prepares a message handler, makes the
 * content root fit system windows, restores which fragment is visible after recreation and applies
 * the keep-screen-on preference. Launches through startActivityForResult are dropped when two come
 * within 300 ms, using a timestamp pair shared by all activities. A tutorial overlay can be
 * attached and is hidden on every resume, and subclasses get EventBus register and unregister
 * helpers that are safe to call twice.
 */
package com.dallatia.camviewplus.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dallatia.camviewplus.customwidget.tutorialview.TutorialView;
import com.dallatia.camviewplus.utils.CrashHandler;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Static, so the last two timestamps are shared by all activities and by every caller of
     * isOnDoubleClick.
     */
    private static final long[] TIME_ARRAY = new long[2];
    private ProcessHandler mHandler;

    private TutorialView mTutorialView = null;

    /**
     * The handler is a static nested class holding only a weak reference, so pending messages do
     * not keep a finished activity alive. handleMessage only records crash info when the reference
     * or its activity is gone.
     */
    static class ProcessHandler extends Handler {
        WeakReference<BaseActivity> mWeakReference;

        public ProcessHandler(BaseActivity baseActivity) {
            this.mWeakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null) {
                BaseActivity baseActivity = mWeakReference.get();
                if (baseActivity == null) {
                    CrashHandler.saveCrashInfo2File("BaseActivity-888");
                }
            } else {
                CrashHandler.saveCrashInfo2File("BaseActivity-889");
            }
        }
    }

    /**
     * Subclasses return false to leave the content root's fitsSystemWindows flag untouched.
     */
    protected boolean autoContentFitSystemWindow() {
        return true;
    }

    public abstract int getLayoutResId();

    public void setTutorialView(TutorialView tutorialView) {
        mTutorialView = tutorialView;
    }

    public TutorialView getTutorialView() {
        return mTutorialView;
    }

    public void removeTutorialView() {
        if (mTutorialView != null) {
            mTutorialView.hide();
            mTutorialView = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initHandler();
        if (autoContentFitSystemWindow()) {
            ViewGroup contentParent = findViewById(android.R.id.content);
            // The first child of the content frame is the root view inflated from getLayoutResId.
            View contentView = contentParent.getChildAt(0);
            if (contentView != null) {
                contentView.setFitsSystemWindows(true);
            }
        }

        // Runs only on recreation. Walking from the end of the list, the first non-null fragment
        // is shown and the others are hidden in one transaction; for example, restored A, B, C
        // leaves C visible and A and B hidden.
        if (savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                boolean isExistSelectFragment = false;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                for (int i = fragmentList.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment != null) {
                        if (!isExistSelectFragment) {
                            fragmentTransaction.show(fragmentList.get(i));
                            isExistSelectFragment = true;
                        } else {
                            fragmentTransaction.hide(fragmentList.get(i));
                        }
                    }
                }
                fragmentTransaction.commit();
            }


        }

        keepScreenOn();
    }

    private void initHandler() {
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    @Override
    protected void onResume() {
        // Hides and drops any tutorial overlay before the activity resumes, so the overlay does
        // not survive leaving and returning.
        removeTutorialView();
        super.onResume();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (isOnDoubleClick(300)) {
            RSLog.d(TAG, "============start activity double clicked==============");
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Shifts the older timestamp out, records the current time, then checks whether the previous
     * call fell within the interval. With 300 ms, calls at 1000 and 1200 leave [1000, 1200], and
     * 1000 >= 900 marks a double click. A third call at 1600 checks 1200 >= 1300 and passes. A
     * blocked call still records its own time.
     */
    public static boolean isOnDoubleClick(int intervalMillis) {
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.length - 1); //把从第二位至最后一位之间的数字复制到从第一位至倒数第一之间
        TIME_ARRAY[TIME_ARRAY.length - 1] = SystemClock.uptimeMillis(); //记录当前触屏时刻，以作比较
        // 实现双击方法
        return TIME_ARRAY[0] >= (SystemClock.uptimeMillis() - intervalMillis);   //当数组中的第一位的数值大于等于当前时间-n毫秒时，则判定为有效双击
    }


    /**
     * 保持屏幕常亮
     */
    private void keepScreenOn() {
        if (getWindow() == null) {
            return;
        }
        // A saved "configLockScreen" preference takes priority, and the product config supplies
        // the default when none was saved. The value is read only in onCreate, so a change applies
        // to activities created afterwards.
        boolean isLockScreen = SharePreferenceUtil.getBoolean(this, "configLockScreen", ProductUtil.appConfig.isLockScreen());
        if (isLockScreen) {
            // 保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The isRegistered checks make repeated calls harmless, since EventBus rejects registering the
     * same subscriber twice.
     */
    protected void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

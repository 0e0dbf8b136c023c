package com.dallatia.camviewplus.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

/**
 * Test host of LiveFragment. The fragment only works in a MainActivity (onAttach checks for one).
 * This host is a MainActivity that runs the lifecycle of BaseActivity and its parents instead of
 * MainActivity's own start-up (which the dev build may replace by a signature-only copy), shows
 * LiveFragment as MainActivity.changeFragment("Live") does, and records the fragment's calls back
 * (drawer, changeFragmentCallback).
 */
public class LiveFragmentHostActivity extends MainActivity {

    LiveFragment fragment;
    FrameLayout snapShotLayout;
    final List<String> fragmentCalls = new ArrayList<>();
    final List<Object> fragmentCallData = new ArrayList<>();

    /** Calls BaseActivity's form of a method (or the one it inherits), skipping MainActivity's. */
    private Object base(String name, Class<?> returns, Class<?>[] types, Object... args) {
        try {
            MethodHandle handle = MethodHandles.privateLookupIn(BaseActivity.class, MethodHandles.lookup())
                    .findSpecial(BaseActivity.class, name, MethodType.methodType(returns, types), BaseActivity.class);
            Object[] all = new Object[args.length + 1];
            all[0] = this;
            System.arraycopy(args, 0, all, 1, args.length);
            return handle.invokeWithArguments(all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean autoContentFitSystemWindow() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        base("onCreate", void.class, new Class<?>[]{Bundle.class}, savedInstanceState);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The left menu that MainActivity locks and unlocks (a field of its package).
        try {
            java.lang.reflect.Field menu = MainActivity.class.getDeclaredField("mMenuLeftLayout");
            menu.setAccessible(true);
            menu.set(this, findViewById(R.id.menu_layout_left));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        snapShotLayout = new FrameLayout(this);
        ((FrameLayout) findViewById(R.id.contentFrame)).addView(snapShotLayout);
        // As MainActivity.changeFragment("Live") builds it the first time.
        fragment = LiveFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_RECREATE", true);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment, "Live").commitNow();
    }

    @Override
    protected void onResume() {
        base("onResume", void.class, new Class<?>[0]);
    }

    @Override
    protected void onPause() {
        base("onPause", void.class, new Class<?>[0]);
    }

    @Override
    protected void onDestroy() {
        base("onDestroy", void.class, new Class<?>[0]);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        base("onNewIntent", void.class, new Class<?>[]{Intent.class}, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        base("onActivityResult", void.class, new Class<?>[]{int.class, int.class, Intent.class}, requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        base("onConfigurationChanged", void.class, new Class<?>[]{Configuration.class}, newConfig);
    }

    @Override
    public void onBackPressed() {
        base("onBackPressed", void.class, new Class<?>[0]);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) base("dispatchTouchEvent", boolean.class, new Class<?>[]{MotionEvent.class}, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (Boolean) base("dispatchKeyEvent", boolean.class, new Class<?>[]{KeyEvent.class}, event);
    }

    @Override
    public void changeFragmentCallback(String title, Object obj) {
        fragmentCalls.add(title);
        fragmentCallData.add(obj);
    }

    @Override
    public void openDrawer(boolean openDrawer) {
        fragmentCalls.add("openDrawer");
        fragmentCallData.add(openDrawer);
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return snapShotLayout;
    }

    /** The snapshot layout stays in the content frame from onCreate on. */
    @Override
    public void addSnapShotLayout() {
    }

    @Override
    public void removeSnapShotLayout() {
    }
}

/*
 * Hosts the native remote-settings screens. It styles the status bar, installs a custom toolbar
 * whose title and back icon are plain views, and reads the device key from the launching intent.
 * Settings fragments call back through changeTitle to replace the toolbar text and through
 * getDevicePrimaryKey to learn which device is being configured.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.BaseSettingFragment;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingNativeActivity extends BaseActivity implements IToolBarCallback, BaseSettingFragment.IFragmentInteractiveListener {

    private static final String TAG = "RemoteSettingNativeActivity";
    private Toolbar mToolbar;
    private TextView mTvTitleBar;
    private ImageView mIvTitleBack;
    /**
     * Stays -1 until onCreate reads the intent, and remains -1 when the launch omits the
     * DevicePrimaryKey extra.
     */
    private long mDevicePrimaryKey = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        mDevicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSLog.d(TAG, "onCreate mDevicePrimaryKey: %d", mDevicePrimaryKey);
    }


    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            // The built-in action bar title and home button are turned off, so only the tv_title
            // text view and the iv_title_menu image serve as title and back control.
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(false);
            bar.setHomeButtonEnabled(false);
        }
        mTvTitleBar = mToolbar.findViewById(R.id.tv_title);
        mTvTitleBar.setText(R.string.REMOTESETTING_TITLE);
        mIvTitleBack = mToolbar.findViewById(R.id.iv_title_menu);
        mIvTitleBack.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, getTheme()));
        mIvTitleBack.setVisibility(View.VISIBLE);
        // The back icon runs the normal back handling, so it behaves like the system back key.
        mIvTitleBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_native_remote_setting;
    }

    @Override
    public void changeTitle(String title) {
        // The text replaces the default REMOTESETTING_TITLE. mTvTitleBar is assigned only in
        // setUpToolBar, so this must not be called before onCreate has run.
        mTvTitleBar.setText(title);
    }


    @Override
    public long getDevicePrimaryKey() {
        return mDevicePrimaryKey;
    }
}

/*
 * Collects a username and password for a station device and passes them to
 * ConnectStationDeviceActivity, along with the Wi-Fi and device details this screen received.
 * onCreate sets the layout, binds views and sets up the toolbar. onResume copies the incoming
 * extras into fields. The done button packages the typed credentials with those fields into a new
 * intent. Only the back icon and the done button are handled.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class LoginStationDeviceActivity extends AppCompatActivity {
    private static final String TAG = "LoginStationDeviceActivity";

    @BindView(R.id.carddevice_user_name)
    EditText userName;

    @BindView(R.id.carddevice_password)
    EditText password;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.done_login)
    Button btnDone;

    /**
     * These four values arrive as extras on the launching intent and are passed unchanged to the
     * connect screen.
     */
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    private boolean isP2POnline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_card_device);
        // Must follow setContentView so the views exist, and precede setUpToolBar, which writes to
        // the bound title views.
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the extras on every resume; getStringExtra returns null for a missing key, and
        // such nulls are forwarded as they are.
        initData();
    }

    private void initData() {
        Intent parentIntent = getIntent();
        workWifiName = parentIntent.getStringExtra("workWifiName");
        workWifiPassword = parentIntent.getStringExtra("workWifiPassword");
        deviceId = parentIntent.getStringExtra("deviceId");
        // Defaults to false when the launcher did not supply the flag.
        isP2POnline = parentIntent.getBooleanExtra("isP2POnline",false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Passing -1 as the next drawable hides the right-hand title icon, since only positive ids
        // are shown.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE),
                R.drawable.ic_back, -1);
    }

    /**
     * Each drawable id is shown only when positive; zero or a negative value hides that icon.
     */
    private void changeToolbar(String title, int menuDrawable, int nextDrawable) {
        titleBarTv.setText(title);
        if (menuDrawable > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuDrawable, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextDrawable > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextDrawable, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.done_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login:
                // The typed username and password are read at click time, and an empty field gives
                // an empty string.
                Intent intent = new Intent(LoginStationDeviceActivity.this, ConnectStationDeviceActivity.class);
                intent.putExtra("deviceUserName", userName.getText().toString());
                intent.putExtra("devicePassword", password.getText().toString());
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", workWifiPassword);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("isP2POnline", isP2POnline);
                startActivity(intent);
                // finish removes this screen from the back stack, so going back from the connect
                // screen skips the login form.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}

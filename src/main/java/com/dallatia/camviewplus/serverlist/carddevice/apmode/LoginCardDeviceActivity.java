/*
 * Collects a user name and password for a card device and passes them on, with the work Wi-Fi
 * details and device id from the launching intent. onCreate binds views, sets the toolbar and
 * reads the extras into fields; the done button reads the two text fields at click time. If the
 * "activityid" extra was supplied, the data goes into a new ConnectDeviceActivity; otherwise it is
 * returned as this screen's result with code 200 and the screen closes.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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

public class LoginCardDeviceActivity extends AppCompatActivity {
    private static final String TAG = "LoginCardDeviceActivity";
    /**
     * Result code used when the entered credentials are returned to the caller instead of starting
     * a new screen.
     */
    private static final int RESULT_CODE = 200;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.carddevice_user_name)
    EditText userName;
    @BindView(R.id.carddevice_password)
    EditText password;
    @BindView(R.id.done_login)
    Button doLogin;
    @BindView(R.id.login_card_tips)
    TextView tvTips;
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    /**
     * Set from the "activityid" extra; whether it is null alone chooses between starting
     * ConnectDeviceActivity and returning a result, and its value is only forwarded.
     */
    private String activityid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_card_device);
        // Must run before setUpToolBar, which writes into the bound title views.
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources()
                .getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * A missing extra leaves its field null, and that null is forwarded unchanged as an extra.
     */
    private void initData() {
        Intent intent = getIntent();
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        activityid = intent.getStringExtra("activityid");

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
        // Shows the back icon on the left and hides the right icon, since -1 fails the positive-id
        // check in changeToolbar.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), R.drawable.ic_back, -1);

    }

    private void changeToolbar(String title, int leftImg, int rightImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightImg, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_title_menu, R.id.done_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_login:
                // Built before the branch so both paths carry the same extras; in the result path
                // it only serves as the data intent for setResult.
                Intent intent = new Intent(this, ConnectDeviceActivity.class);
                //传递设备用户名，密码，以及保存的wifi名和密码
                intent.putExtra("deviceUserName", userName.getText().toString());
                intent.putExtra("devicePassword", password.getText().toString());
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", workWifiPassword);
                intent.putExtra("deviceId", deviceId);
                if (activityid != null) {
                    intent.putExtra("activityid", activityid);
                    startActivity(intent);
                } else {
                    // With no "activityid" the caller receives resultCode 200 and reads the same
                    // extras from the returned intent.
                    setResult(RESULT_CODE, intent);
                    finish();

                }

                break;
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            default:
                break;
        }
    }


}

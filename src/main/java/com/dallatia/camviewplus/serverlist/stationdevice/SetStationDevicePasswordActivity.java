/*
 * Lets the user set a new password for the device loaded from DeviceRepostiory by the "primaryKey"
 * long extra. Two text watchers copy the new and confirm fields into fields as the user types.
 * Pressing done runs modifyDevicePassword, which checks that both are filled, that the new one is
 * at most 32 characters and that both match. It then sends the password with
 * RSRemoteSetting.setParameter. Only when the device accepts it is the cached model password
 * changed and the device written back to the repository.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * 管理设备Station设备密码
 */
public class SetStationDevicePasswordActivity extends AppCompatActivity {


    @BindView(R.id.card_dev_original_password)
    PasswordView originalPasswordEdiText;//原来的密码
    @BindView(R.id.card_dev_new_password)
    PasswordView newPasswordEdiText;//新的密码
    @BindView(R.id.card_dev_verify_password)
    PasswordView verifyPasswordEdiText;//验证密码
    @BindView(R.id.done_login_device)
    Button done;

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;


    private RSDevice mRSDevice;
    /**
     * Null until the user first edits the field; checkIsNull treats null and empty alike.
     */
    private String mNewPassWord;//新的密码
    private String mVerifyPassWord;//验证密码
    /**
     * Holds -1 when the intent carries no "primaryKey" extra.
     */
    private Long devicePrimaryKey;//设备数据库主键


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);

        setUpToolBar();
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        devicePrimaryKey = getIntent().getLongExtra("primaryKey", -1l);
        // The looked-up device is the one that both receives the new password and is saved
        // afterward.
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);

        // Keeps mNewPassWord equal to the field text after every edit, so the click handler reads
        // fields rather than the views.
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPassWord = s.toString();
            }
        });


        // Same mirroring for the confirm field, read by the equality check in
        // modifyDevicePassword.
        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();
            }
        });

    }

    private void setUpToolBar() {
        Toolbar bar = findViewById(R.id.toolbar);
        setSupportActionBar(bar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);
        // Shows the back icon in the menu slot; passing -1 hides the next icon because
        // changeToolbar only loads an image for an id above zero.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), R.drawable.ic_back, -1);
    }

    private void changeToolbar(String title, int menuResid, int nextResid) {
        titleBarTv.setText(title);

        // A resource id of zero or less hides the slot instead of loading a drawable.
        if (menuResid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResid, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextResid > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResid, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.iv_title_menu,R.id.done_login_device})
    public void onClick(View view) {

        // The menu image acts as back; the done button starts the password checks.
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login_device:
                modifyDevicePassword();
                break;
        }
    }

    /**
     * 修改设备密码
     */
    public void modifyDevicePassword() {

        //先验证是否为空
        if (checkIsNull()) {

            //验证长度，最大长度为32字符
            if (mNewPassWord.length() <= 32) {
                //判断两次输入是否一致
                if (mNewPassWord.equals(mVerifyPassWord)) {
                    //修改密码成功
                    modifyPasswordSuccess(mRSDevice, mNewPassWord);
                } else {
                    // Reached when both fields are filled and short enough but differ, e.g. "abc"
                    // and "abd".
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                // Length is counted in chars: a 33-character password lands here even if both
                // entries match.
                ToastUtils.showLong(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    /**
     * Despite the name, this sends the change and then always opens MainActivity; a device error
     * is told with a toast. The local record is updated only on rs_success.
     */
    private void modifyPasswordSuccess(RSDevice rsDevice, String newPassword) {
        // The password goes out as a user-parameter message with the MODIFY_PSW key; the returned
        // code alone decides whether the local copy changes.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(mRSDevice, SDKDefine.MessageType.MsgParamUser, SDKDefine.MODIFY_PSW, newPassword);

        if (errorCode == RSDefine.RSErrorCode.rs_success) {

            // The model is changed first so that updateDevice stores the new password.
            updatePassword();
            DeviceRepostiory.INSTANCE.updateDevice(rsDevice);
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }

        startActivity(new Intent(SetStationDevicePasswordActivity.this, MainActivity.class));
    }


    /**
     * 更新密码
     */
    private void updatePassword() {
        // Changes only the in-memory model; the repository copy is written by the caller
        // afterward.
        mRSDevice.getModel().setPassword(mNewPassWord);
    }


    private boolean checkIsNull() {
        // Only one toast shows per press, with the new-password field checked first.
        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        // True only when both fields hold text; the toasts above are the only feedback for the
        // false case.
        return !TextUtils.isEmpty(mNewPassWord) && !TextUtils.isEmpty(mVerifyPassWord);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}

/*
 * Lets the user set a new password for the card device whose primary key arrives in the launching
 * intent. Two text watchers copy the new and confirm fields into member strings, and the done
 * button checks them before modifyPassword sends the password to the device on a new thread
 * through RSRemoteSetting.setParameter. When the device reports success, the in-memory device
 * model gets the new password, DeviceRepostiory stores the device, and MainActivity is started;
 * otherwise a failure toast is shown. A progress dialog covers the request and is dismissed on
 * completion, error or pause.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.DevicePasswordBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordActivity extends AppCompatActivity {

    private final static String SUCCESS = "success";
    /**
     * The longest new password accepted, in characters.
     */
    private final static int DEFAULT_PASSWORD_LENGTH = 32;
    /**
     * Holds -1 when the intent carries no "primaryKey" extra.
     */
    private Long devicePrimaryKey;
    private String apiIp;
    /**
     * Latest text of the new-password field, set only by its watcher; it stays null until the user
     * types, and checkIsNull treats that like an empty string.
     */
    private String mNewPassWord;
    private String mVerifyPassWord;
    /**
     * Subscription of the current request; while it is non-null and not disposed, modifyPassword
     * ignores further taps on the done button.
     */
    private Disposable mModifyPasswordDisposable;
    /**
     * Device looked up in onCreate; its model's password is overwritten once the device accepts
     * the change.
     */
    private RSDevice mRSDevice;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.card_dev_original_password)
    PasswordView originalPasswordEdiText;
    @BindView(R.id.card_dev_new_password)
    PasswordView newPasswordEdiText;
    @BindView(R.id.card_dev_verify_password)
    PasswordView verifyPasswordEdiText;
    @BindView(R.id.done_login_device)
    Button done;
    @BindView(R.id.set_psw_tips)
    TextView tvTips;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Binding must come before setUpToolBar, because changeToolbar writes to the bound title
        // views.
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        devicePrimaryKey = getIntent().getLongExtra("primaryKey", -1);
        apiIp = getIntent().getStringExtra("ip_address");
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Copies the whole text after every edit, so the member always matches what the field
            // shows, including an empty string after the user clears it.
            @Override
            public void afterTextChanged(Editable s) {
                mNewPassWord = s.toString();
            }
        });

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

    /**
     * The toolbar menu icon routes here too, so both back and that icon start MainActivity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        // Only the dialog is dismissed; the request itself keeps running while the activity is
        // paused.
        super.onPause();
        dismissLoading();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);
        // Passing -1 hides the right-hand icon, since changeToolbar shows an icon only for ids
        // greater than zero.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE),R.drawable.ic_back,-1);
    }

    /**
     * An id of zero or less means no icon, and that image view is set to GONE; a positive id is
     * loaded as a drawable and made visible.
     */
    private void changeToolbar(String title, int iconMenuId, int iconNextId) {
        titleBarTv.setText(title);
        if (iconMenuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(iconMenuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (iconNextId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(iconNextId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves both bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.done_login_device, R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login_device:
                modifyDevicePassword();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and stops. For
     * example, new "abc" with confirm "abd" passes the emptiness check and the length check (3 ≤
     * 32) but fails the equality check. A 33-character password gets the long length toast. Length
     * is counted in UTF-16 chars by String.length.
     */
    public void modifyDevicePassword() {
        if(checkIsNull()){
            //验证密码是否过长
            if (mNewPassWord.length() <= DEFAULT_PASSWORD_LENGTH) {
                //验证新密码输入是否一致
                if (mNewPassWord.equals(mVerifyPassWord)) {
                    modifyPassword(mRSDevice, mNewPassWord);
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                ToastUtils.showLong(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    private void modifyPassword(RSDevice device, String password) {
        // Both the null check and the isDisposed check are needed: null means no request has
        // started yet, and disposed means the previous one has finished.
        if (mModifyPasswordDisposable != null) {
            if (!mModifyPasswordDisposable.isDisposed()) {
                return;
            }
        }
        // The emitter turns the SDK result code into a stream. rs_success emits true and then
        // completes; any other code ends the stream with an error.
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            if (RSDefine.RSErrorCode.rs_success == RSRemoteSetting.setParameter(mRSDevice,
                    SDKDefine.MessageType.MsgParamUser, SDKDefine.MODIFY_PSW, password)) {
                e.onNext(true);
                e.onComplete();
            } else {
                e.onError(new Exception("failed"));
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs before the emitter does, so the guard in modifyPassword
                        // already blocks a second tap while the SDK call is in flight.
                        mModifyPasswordDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // The model is updated first, so updateDevice stores the device with its
                        // new password. The device passed in is mRSDevice, the same object
                        // updatePassword changes.
                        updatePassword();
                        DeviceRepostiory.INSTANCE.updateDevice(device);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
                        // Disposing and clearing the field lets the next tap start a fresh
                        // request.
                        if (null != mModifyPasswordDisposable && !mModifyPasswordDisposable.isDisposed()) {
                            mModifyPasswordDisposable.dispose();
                            mModifyPasswordDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onNext has already updated and stored the device; this step closes the
                        // dialog and returns the user to MainActivity.
                        dismissLoading();
                        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                            mModifyPasswordDisposable.dispose();
                            mModifyPasswordDisposable = null;
                        }
                        Intent intent = new Intent(SetPasswordActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
    }

    private BaseRequestBean<DevicePasswordBean> encryptPassword(String newPassWord, int password) {
        BaseRequestBean<DevicePasswordBean> baseRequestBean = new BaseRequestBean<>();
        DevicePasswordBean devicePasswordBean = new DevicePasswordBean();
        String enPassWord = PasswordEncrypt.encPassword(newPassWord, password, mNewPassWord);
        devicePasswordBean.setBaseEncPassword(enPassWord);
        baseRequestBean.setData(devicePasswordBean);
        return baseRequestBean;
    }

    private void updatePassword() {
        mRSDevice.getModel().setPassword(mNewPassWord);
    }

    /**
     * Returns true only when both fields are non-empty. It shows at most one toast, and the
     * new-password field is reported first when both are empty.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }

        if (TextUtils.isEmpty(mNewPassWord) || TextUtils.isEmpty(mVerifyPassWord)) {
            return false;
        }
        return true;
    }

    private void showLoading() {
        // A single dialog instance is created lazily and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }
}

/*
 * Runs a four-digit passcode screen in three modes chosen from launch extras: verify only
 * (isFromMainActivity or isCancelFingerVerify, toolbar hidden), close protection (isClose), and
 * change (isChangePassword). Each complete entry is handled 800 ms later on the main thread by
 * comparing it with the password field. That field holds the stored code until a new code has been
 * typed. In change mode the old code is checked in the confirm field, the new code is typed in the
 * new-code field and then re-entered in the confirm field, and a match saves it and finishes. The
 * back key is swallowed, and a timer raises the soft keyboard again on each resume.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * The password modification interface is used to modify password and turn off password protection.
 */
public class PassWordChangeActivity extends BaseActivity {

    /**
     * mCheckPasswordEditText takes every entry that is compared; mPasswdEditText only takes the
     * new code in change mode.
     */
    private PasswordEditText mPasswdEditText,mCheckPasswordEditText;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    private TextView passwordText;

    private Toolbar toolbar;
    private String confirmPassword;
    private String password;
    private RelativeLayout confirmLayout;
    private RelativeLayout newpasswordLayout;
    private boolean isFromMain = false;
    private Bundle alarmData;
    private boolean isClose = false;
    private boolean isChangePassword = false;
    /**
     * Set once the new code is captured; from then on password holds that code and initView stops
     * rereading the stored one.
     */
    private boolean isFromConfirm = false;
    private boolean isCancelFingerVerify = false;
    /**
     * Guards the text watchers so they are added once, since initView runs on every resume.
     */
    private boolean isWatcherAdded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSLog.e("TAG", "onCreate: ========");
        setContentView(R.layout.activity_pass_word_change);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        Intent intent = getIntent();
        if (intent != null) {
            isFromMain = intent.getBooleanExtra("isFromMainActivity", false);
            isClose = intent.getBooleanExtra("isClose", false);
            isChangePassword = intent.getBooleanExtra("isChangePassword", false);
            isCancelFingerVerify = intent.getBooleanExtra("isCancelFingerVerify", false);
            // The extras bundle is kept only when it carries a pushID string.
            if (intent.getExtras() != null && intent.getExtras().getString("pushID") != null) {
                alarmData = intent.getExtras();
            }
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
        // Verify modes take precedence over isClose; the last branch covers change mode and also
        // launches with none of these flags, asking for the original code first.
        if (isFromMain || isCancelFingerVerify) {
            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
            toolbar.setVisibility(View.GONE);
        } else if (isClose) {
            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
            titleBarTv.setText(R.string.LOCALSETTING_PASSWORD_PROTECTINO_CLOSE);
        } else {
            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
            titleBarTv.setText(R.string.LOCALSETTING_PASSWORD_CHANGE);
        }
    }

    private void initView() {

        // Reread on each resume until a new code has been entered; null when no code is stored, in
        // which case verification against it cannot succeed.
        if (!isFromConfirm) {
            password = SharePreferenceUtil.getString(getApplicationContext(), "password", null);
        }
        newpasswordLayout = findViewById(R.id.newpasswordlayout);
        mPasswdEditText=findViewById(R.id.update_password);
        mCheckPasswordEditText=findViewById(R.id.update_check_password);



        passwordText = findViewById(R.id.passwordtext);
        toolbar = findViewById(R.id.toolbar);
        confirmLayout = findViewById(R.id.comfirmlayout);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back,getTheme()));
        //重置键盘唤起：
        startTimer();
        // Views and the timer are refreshed on every resume, but the watchers below are added only
        // on the first; a second set would run inputPassword twice for each entry.
        if (isWatcherAdded) {
            return;
        }
        isWatcherAdded = true;
        //监听1：
        mCheckPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // isClear receives the current length on every change, including the 0 produced
                // when the field is cleared after a wrong entry.
                mCheckPasswordEditText.isClear(text.length());
                // Only reaching four characters triggers a check; clearing the field with
                // setText("") passes through here without one.
                if (text != null && text.length() == 4)
                    inputPassword(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        //监听2:
        mPasswdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                mPasswdEditText.isClear(text.length());
                if (text !=null && text.length()==4){
                    // The new code is captured 800 ms after its fourth digit, then the confirm
                    // field is shown empty for re-entry; for example, with old 1234 verified and
                    // 5678 typed, password becomes 5678 and isFromConfirm turns true.
                    Observable.just(text.toString()).delay(800,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String pwd) throws Exception {
                                    confirmPassword = pwd;
                                    password = confirmPassword.toString();
                                    passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                                    newpasswordLayout.setVisibility(View.GONE);
                                    confirmLayout.setVisibility(View.VISIBLE);
                                    mCheckPasswordEditText.requestFocus();
                                    // Clearing removes the old code typed into this field in the
                                    // first step, so re-entry starts from an empty field.
                                    mCheckPasswordEditText.setText("");
                                    isFromConfirm = true;
                                }
                            });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * The parameter shadows the field, so comparisons use PassWordChangeActivity.this.password:
     * the stored code, or the new one once isFromConfirm is set.
     */
    private void inputPassword(String password) {
        // The comparison runs 800 ms later on the main thread, after the fourth digit has been
        // shown.
        Observable.just(password).delay(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                confirmPassword = s.toString();
                // In change mode, without isFromConfirm the old code is verified and new-code
                // entry opens; with it, a match saves the new code and finishes.
                if (isChangePassword) {
                    if (isFromConfirm) {
                        // Example: with new code 5678 captured, re-entering 5678 saves it under
                        // "password" and closes, while 5679 shows the wrong-code toast and clears
                        // the field for another try against 5678.
                        if (confirmPassword.equals(PassWordChangeActivity.this.password)) {
                            SharePreferenceUtil.setString(getApplicationContext(), "password", confirmPassword.toString());
                            finish();
                        } else {
                            ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                            mCheckPasswordEditText.setText("");
                            mCheckPasswordEditText.isClear(0);
                        }
                    } else {
                        // Before a new code is typed, password still holds the stored code read in
                        // initView.
                        if (confirmPassword.equals(PassWordChangeActivity.this.password)) {
                            passwordText.setText(R.string.LOCALSETTING_PASSWORD_NEW_PASSCODE);
                            newpasswordLayout.setVisibility(View.VISIBLE);
                            confirmLayout.setVisibility(View.GONE);
                            mPasswdEditText.requestFocus();
                        } else {
                            ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                            mCheckPasswordEditText.setText("");
                            mCheckPasswordEditText.isClear(0);
                        }
                    }
                } else {
                    // In verify and close modes a match writes back the same stored code; for
                    // isClose it also switches off protection and fingerprint before returning
                    // RESULT_OK.
                    if (confirmPassword.equals(PassWordChangeActivity.this.password)) {
                        SharePreferenceUtil.setString(getApplicationContext(), "password", confirmPassword.toString());
                        if (isClose) {
                            SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetPassword", false);
                            SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", false);
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                        mCheckPasswordEditText.setText("");
                        mCheckPasswordEditText.isClear(0);
                    }
                }

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word_change;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is swallowed on this screen
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private Disposable mDisposable;

    /**
     * 开始计时器:
     */
    private void startTimer() {
        // Cancels any pending keyboard timer first, so repeated resumes leave only one running.
        stopTimer();
        mDisposable = RxTimerUtil.time(500, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                InputMethodManager imm = (InputMethodManager) mCheckPasswordEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCheckPasswordEditText,0);
            }
        });
    }

    /**
     * 结束计时器:
     */
    private void stopTimer() {
        // Does nothing when no timer exists or it has already been disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing here keeps the timer from raising the keyboard while the screen is hidden; the
        // next onResume starts a new one.
        stopTimer();
    }
}

/*
 * Runs a two-step four-character password setup. The user types a code in a first field and then
 * repeats it in a second field, and a match is saved to shared preferences together with the
 * isSetPassword flag. Each field's text watcher reacts when the text reaches four characters and,
 * after an 800 ms delay delivered on the main thread, either moves the screen to the confirm step
 * or checks the confirmation. When opened with isFromFinger, a match also records whether
 * fingerprint unlock can be enabled. A timer restarted on each resume asks for the soft keyboard
 * and is cancelled in onStop.
 */
package com.dallatia.camviewplus.local;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.biometric.BiometricPromptManager;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InputPassWordActivity extends BaseActivity {

    private PasswordEditText mPasswdEditText;

    private PasswordEditText mCheckPasswordEditText;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    private RelativeLayout confirmLayout;

    private RelativeLayout newpasswordLayout;

    private TextView passwordText;

    private BiometricPromptManager           fingerprintManager;
    private boolean isSetPassword = false;

    private String password;
    private String confirmPassword;

    /**
     * Read from the launching intent; when true, a successful confirmation also writes the
     * isSetFinger flag.
     */
    private boolean isFromFinger = false;
    /**
     * initView runs on every onResume, so this flag stops each resume from adding another pair of
     * watchers, which would make one four-character entry fire several delayed handlers.
     */
    private boolean isWatcherAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Binding must happen before changeToolbar, because titleBarTv and titleMenuImg are only
        // assigned by the binding.
        ButterKnife.bind(this);
        isFromFinger = getIntent().getBooleanExtra("isFromFinger", false);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO_OPEN), R.drawable.ic_back);
    }

    /**
     * A positive resource id shows that drawable as the left icon; zero or a negative id hides the
     * icon instead.
     */
    private void changeToolbar(String title, int leftIconResId) {
        titleBarTv.setText(title);
        if (leftIconResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftIconResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View view) {
        onBackPressed();

    }

    /**
     * Views, the biometric manager and the saved isSetPassword flag are re-read and the keyboard
     * timer restarted on every resume; only the watcher registration below runs once.
     */
    private void initView() {
        fingerprintManager = BiometricPromptManager.from(this);
        isSetPassword = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetPassword", false);

        mPasswdEditText = findViewById(R.id.update_password);
        mCheckPasswordEditText = findViewById(R.id.update_check_password);
        passwordText = findViewById(R.id.passwordtext);
        newpasswordLayout = findViewById(R.id.newpasswordlayout);
        confirmLayout = findViewById(R.id.comfirmlayout);
        startTimer();
        if (isWatcherAdded) {
            return;
        }
        isWatcherAdded = true;
        mPasswdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPasswdEditText.isClear(s.length());
                // Only an exact length of 4 triggers the step, so deleting back to 3 and retyping
                // the fourth character schedules another delayed handler.
                if (s != null && s.length() == 4) {
                    // The delay runs off the main thread by default, so observeOn brings the value
                    // back to the main thread before any view is changed.
                    Observable.just(s.toString()).delay(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String pwd) throws Exception {
                                    // The first entry is held only in memory; nothing is written
                                    // to preferences until the confirmation matches it.
                                    password = pwd;
                                    passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                                    newpasswordLayout.setVisibility(View.GONE);
                                    confirmLayout.setVisibility(View.VISIBLE);
                                    // The confirm field is made focusable before requestFocus so
                                    // that the focus request can take effect.
                                    mCheckPasswordEditText.setFocusable(true);
                                    mCheckPasswordEditText.setFocusableInTouchMode(true);
                                    mCheckPasswordEditText.isClear(0);
                                    mCheckPasswordEditText.requestFocus(0);
                                }
                            });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCheckPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCheckPasswordEditText.isClear(s.length());
                if (s != null && s.length() == 4) {
                    Observable.just(s.toString()).delay(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String spwd) throws Exception {
                                    confirmPassword = spwd;
                                    // If the first step never completed, password is null, equals
                                    // returns false, and the mismatch branch runs.
                                    if (confirmPassword.equals(password)) {
                                     // The code is stored under the "password" key and
                                     // isSetPassword is set to true in the same step, so both
                                     // flags change together.
                                     SharePreferenceUtil.setString(getApplicationContext(), "password", confirmPassword);
                                        SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetPassword",true);
                                        if (isFromFinger) {
                                            // isSetFinger becomes true only when both
                                            // isHardwareDetected and hasEnrolledFingerprints
                                            // return true; otherwise it is written as false rather
                                            // than left unchanged.
                                            if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()){
                                                //设置指纹
                                                SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger",true);
                                            }else {
                                                SharePreferenceUtil.setBoolean(getApplicationContext(),"isSetFinger",false);
                                            }
                                        }
                                        // finish is reached only after a match, and no result code
                                        // is set, so callers get the default result.
                                        finish();
                                    } else {
                                        // On a mismatch only the confirm field is emptied for a
                                        // retry; the stored first entry and the visible step stay
                                        // as they were.
                                        ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                                        mCheckPasswordEditText.setText("");
                                        mCheckPasswordEditText.isClear(0);
                                    }
                                }
                            });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This is the handle of the pending keyboard timer, kept so that a restart or onStop can
     * cancel it.
     */
    private Disposable mDisposable;

    /**
     * 发布定时任务来显示键盘
     */
    private void startTimer() {
        // Any earlier timer is cancelled first, so repeated resumes leave at most one pending
        // keyboard request.
        stopTimer();
        mDisposable = RxTimerUtil.time(500, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager imm = (InputMethodManager) mPasswdEditText.getContext().getSystemService("input_method");
                imm.showSoftInput(mPasswdEditText, 0);
            }
        });
    }

    private void stopTimer() {
        // Once disposed, the field is set to null, so later calls find nothing to do and can be
        // repeated freely.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here cancels a keyboard request that is still pending when the activity leaves
        // the screen.
        stopTimer();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_pass_word;
    }

}

/*
 * Shows the password-protection settings screen with two switches, one for the passcode and one
 * for fingerprint unlock, plus a row that opens passcode change. Both switches are redrawn from
 * the isSetPassword and isSetFinger preferences on every resume, so those preferences decide what
 * is shown, whether they were written here or by the passcode screens this activity launches.
 * Tapping the protect switch opens InputPassWordActivity when no passcode is set, or the close
 * flow of PassWordChangeActivity when one is. The fingerprint switch checks hardware and enrolment
 * before flipping its preference. isGoBack is set in onActivityResult and cleared in onResume, and
 * protect-switch taps are ignored while it is set.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.local.biometric.BiometricPromptManager;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * Password settings interface, used to enter the password switch
 */
public class PassWordActivity extends BaseActivity {
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.layout_change_pwd)
    LinearLayout changePwdLayout;
    @BindView(R.id.switch_protect)
    SwitchCompat protectSwitch;
    @BindView(R.id.change_text)
    TextView changeText;
    @BindView(R.id.finger_print)
    SwitchCompat fingerSwitch;

    /**
     * True from onActivityResult until the following onResume; while true, taps on the protect
     * switch are dropped.
     */
    private boolean isGoBack = false;
    /**
     * Cached copies of the stored flags, reread in initPassWordSwitch; isSetFinger is also reread
     * on each fingerprint tap.
     */
    private boolean isSetFinger;
    boolean isSetPassword = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));

        // Read here too so the field has a value before the first onResume.
        isSetPassword = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetPassword", false);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO), R.drawable.ic_back);
    }

    /**
     * Title bar settings
     *
     * @param title
     * @param back
     */
    private void changeToolbar(String title, int back) {
        titleBarTv.setText(title);
        // back is a drawable resource id; 0 or less hides the back icon instead of showing one.
        if (back > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(back,getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the switches pick up preference changes made by
        // InputPassWordActivity or PassWordChangeActivity while this screen was hidden.
        initPassWordSwitch();
        isGoBack = false;
    }

    /**
     * Reset the password switch
     */
    private void initPassWordSwitch() {
        isSetPassword = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetPassword", false);
        isSetFinger = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetFinger", false);
        BiometricPromptManager manager = BiometricPromptManager.from(this);
        // The fingerprint switch shows on only when the preference is set and fingerprints are
        // still enrolled; a stored true with no enrolled fingerprints shows off, though the
        // preference itself is left unchanged here.
        if (isSetFinger  && manager.hasEnrolledFingerprints()){
            fingerSwitch.setChecked(true);
        } else {
            fingerSwitch.setChecked(false);
        }
        if (isSetPassword) {
            protectSwitch.setChecked(true);
            // Changing the code is only offered while protection is on; setClickable(false) also
            // keeps the row's bound click from firing, and the colour marks it disabled.
            changePwdLayout.setClickable(true);
            changeText.setTextColor(ColorUtils.getColor(R.color.textColor));
        } else {
            protectSwitch.setChecked(false);
            changePwdLayout.setClickable(false);
            changeText.setTextColor(ColorUtils.getColor(R.color.textDisable));
        }
        // The same listener instance is attached again on each resume, replacing the previous one.
        protectSwitch.setOnClickListener(onClickListener);
        fingerSwitch.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.switch_protect:
                    if (isGoBack)
                        return;
                    if (!isSetPassword) {
                        Intent intent = new Intent(PassWordActivity.this, InputPassWordActivity.class);
                        // Request codes 1 and 0 are not read back in onActivityResult; the switch
                        // state comes from preferences on the next resume instead.
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(PassWordActivity.this, PassWordChangeActivity.class);
                        // isClose makes PassWordChangeActivity verify the current code and then
                        // clear both isSetPassword and isSetFinger.
                        intent.putExtra("isClose", true);
                        startActivityForResult(intent, 0);
                    }
                    break;
                case R.id.finger_print:
                    BiometricPromptManager manager = BiometricPromptManager.from(PassWordActivity.this);
                    // Reread so the toggle acts on the stored value rather than on the switch's
                    // displayed state.
                    isSetFinger = SharePreferenceUtil.getBoolean(PassWordActivity.this, "isSetFinger", false);
                    // Fingerprint can only be enabled when sensor hardware exists and at least one
                    // fingerprint is enrolled; either failure forces the preference and the switch
                    // off and stops here.
                    if (!manager.isHardwareDetected()){
                        ToastUtils.showLong(R.string.LOCALSETTING_NO_SUPPORT_TOUCH_ID);
                        SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", false);
                        fingerSwitch.setChecked(false);
                        return;
                    }else if (!manager.hasEnrolledFingerprints()){
                        ToastUtils.showLong(R.string.LOCALSETTING_FINGERPRINT_NOT_SET);
                        fingerSwitch.setChecked(false);
                        SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", false);
                        return;
                    }
                    if (!isSetFinger) {
                        if (!isSetPassword) {
                            // Fingerprint needs a passcode first: this activity's own Intent is
                            // reused and retargeted, so its existing extras travel with
                            // isFromFinger; the switch is left for the next resume to redraw from
                            // preferences.
                            Intent intent = getIntent();
                            intent.putExtra("isFromFinger",true);
                            intent.setClass(PassWordActivity.this, InputPassWordActivity.class);
                            startActivity(intent);
                        } else {
                            // With a passcode already in place, enabling takes effect at once with
                            // no further prompt.
                            SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", true);
                            fingerSwitch.setChecked(true);

                        }
                    }else {
                        // Tapping while enabled turns fingerprint off without asking for the
                        // passcode.
                        SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", false);
                        fingerSwitch.setChecked(false);
                    }
                    break;
            }
        }
    };

    /**
     * Bound through PassWordActivity_ViewBinding, which wraps this handler in a debouncing
     * listener.
     */
    @OnClick({R.id.iv_title_menu, R.id.layout_change_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.layout_change_pwd:
                Intent intent = new Intent(this, PassWordChangeActivity.class);
                intent.putExtra("isClose",false);
                // Opens PassWordChangeActivity in change mode (verify old code, enter new, confirm
                // new), started without expecting a result.
                intent.putExtra("isChangePassword",true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before onResume, which follows and clears the flag again; the result code and data
        // are not examined.
        isGoBack = true;
        super.onActivityResult(requestCode, resultCode, data);
    }
}

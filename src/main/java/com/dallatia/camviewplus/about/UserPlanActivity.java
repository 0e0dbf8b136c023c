/*
 * Screen with one switch that turns reporting on or off through BuglyUtil.enableBugly; the switch
 * is loaded from the "enableBugly" preference on every resume. Switching off disables reporting at
 * once. Switching on enables it directly when the app config has no privacy policy URL; otherwise
 * it opens PrivacyPolicyActivity for a result, and onActivityResult sets reporting and the switch
 * from RESULT_OK or RESULT_CANCELED. The title-bar icon, bound through ButterKnife's @OnClick,
 * acts as back.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class UserPlanActivity extends BaseActivity {
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.switch_user_plan)
    SwitchCompat userPlanSwitch;

    /**
     * Tracks the switch for the click listener; it is read from the "enableBugly" preference in
     * initUserPlanSwitch and flipped by the listener's direct branches.
     */
    private boolean isAgreeUserPlan = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before changeToolbar, which dereferences titleBarTv and titleMenuImg.
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg, getTheme()));
        changeToolbar(getString(R.string.ABOUT_USER_PLAN), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int iconId) {
        titleBarTv.setText(title);
        // A non-positive iconId hides the icon instead of loading a resource; onCreate passes the
        // back icon, so it is shown here.
        if (iconId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(iconId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up any change to the stored preference made while this
        // screen was in the background.
        initUserPlanSwitch();
    }

    private void initUserPlanSwitch() {
        isAgreeUserPlan = SharePreferenceUtil.getBoolean(this, "enableBugly", false);
        userPlanSwitch.setChecked(isAgreeUserPlan);
        // onClickListener is a field, so each resume re-installs the same instance instead of
        // stacking new listeners.
        userPlanSwitch.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.switch_user_plan) {
                // Turning off needs no consent and takes effect immediately.
                if (isAgreeUserPlan) {
                    isAgreeUserPlan = false;
                    BuglyUtil.enableBugly(UserPlanActivity.this, false);
                } else {
                    // With no policy URL there is nothing to agree to, so reporting is enabled at
                    // once; otherwise the decision waits for the policy screen's result, started
                    // with request code 0.
                    if (TextUtils.isEmpty(ProductUtil.appConfig.getPrivacyPolicyUrl())) {
                        isAgreeUserPlan = true;
                        BuglyUtil.enableBugly(UserPlanActivity.this, true);
                    } else {
                        Intent intent = new Intent(UserPlanActivity.this, PrivacyPolicyActivity.class);
                        intent.putExtra("isShowAgreeLayout", true);
                        intent.putExtra("isFromUserPlanActivity", true);
                        startActivityForResult(intent, 0);
                    }
                }
            }
        }
    };

    /**
     * Reached through UserPlanActivity_ViewBinding's debouncing listener; the icon behaves like
     * the system back button.
     */
    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_menu) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code leaves reporting and the switch unchanged.
        if (resultCode == RESULT_CANCELED) {
            BuglyUtil.enableBugly(UserPlanActivity.this, false);
            userPlanSwitch.setChecked(false);
        } else if (resultCode == RESULT_OK) {
            BuglyUtil.enableBugly(UserPlanActivity.this, true);
            userPlanSwitch.setChecked(true);
        }
    }

}

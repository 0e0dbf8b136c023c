/*
 * Shows a form for changing a device's password and reacts to the outcome of the change.
 * handleIntent reads the device key and an optional activityid extra from the intent, and
 * bindViewModel hands that key to DeviceModifyPswViewModel and attaches the view model to the
 * layout binding. The view model reports back through ViewEvents, which showView handles. A rule
 * event opens a tip dialog. A save result either opens MainActivity or returns the new password to
 * the caller with result code 2, depending on whether activityid was supplied.
 */
package com.dallatia.camviewplus.deviceedit;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordHelper;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class DeviceModifyPswActivity extends BaseLifecycleActivity<DeviceModifyPswBinding, DeviceModifyPswViewModel> {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.dev_original_password)
    PasswordView devOriginalPassword;
    @BindView(R.id.dev_new_password)
    PasswordView devNewPassword;
    @BindView(R.id.dev_verify_password)
    PasswordView devVerifyPassword;
    @BindView(R.id.tv_save_device)
    TextView tvSaveDevice;
    /**
     * Device record key taken from the intent. It becomes -1 when the extra is absent, and
     * initData then skips the device lookup.
     */
    private long devicePrimaryKey;

    /**
     * A non-empty value makes a successful save open MainActivity instead of returning a result to
     * the caller.
     */
    private String activityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUpToolBar, because changeToolbar writes to the bound title views.
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();

        setUnderLine();
    }

    @Override
    protected void bindViewModel() {
        // Reads devicePrimaryKey, so it depends on handleIntent having already stored the key.
        mViewModel.initData(devicePrimaryKey);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<DeviceModifyPswViewModel> getModelClass() {
        return DeviceModifyPswViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_modify_psw;
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        devicePrimaryKey = extras.getLong("DevicePrimaryKey", -1);
        // getString returns null when the key is absent; the TextUtils.isEmpty check in showView
        // treats null the same as an empty string.
        activityId = extras.getString("activityid");
    }

    @Override
    protected boolean showView(ViewEvent rsViewEvent) {
        String type = rsViewEvent.getType();
        if (DeviceModifyPswViewModel.SHOW_PASSWORD_RULE.equals(type)) {
            // The event data is the rule text fetched by the view model.
            PasswordHelper.showPasswordTipDialog(this, (String) rsViewEvent.getData());
        } else if (DeviceModifyPswViewModel.SET_RESULT.equals(type)) {
            // With an activityid the flow continues into MainActivity. Without one, the caller
            // receives the new password under "data_return" with result code 2.
            if (!TextUtils.isEmpty(activityId)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("data_return", mViewModel.getNewPassword());
                setResult(2, intent);
                finish();
            }
        }
        // Always delegates to the base class, so its own event handling still runs after the cases
        // above.
        return super.showView(rsViewEvent);
    }

    /**
     * 设置下划线
     */
    private void setUnderLine() {
        // setFlags replaces the paint's whole flag set, so underline is the only flag left on each
        // view.
        mDataBinding.tvRuleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mDataBinding.tvRuleText2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setUpToolBar() {
        // The layout's Toolbar becomes the action bar. Its built-in title and home button are
        // turned off because the custom title views are used instead.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
        // Passing -1 hides the right-hand icon, since changeToolbar only shows icons with positive
        // resource ids.
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_CHANGE), R.drawable.ic_back, -1);
    }

    /**
     * Sets the title text, then shows each icon when its resource id is positive and hides it with
     * GONE otherwise.
     */
    private void changeToolbar(String title, @DrawableRes int menuImg, @DrawableRes int nextImg) {
        titleBarTv.setText(title);

        if (menuImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImg, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextImg, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.tv_save_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen without saving anything.
            case R.id.iv_title_menu:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here drops a pending save reply. A save still running when the screen is
        // destroyed shows no toast and sends no result.
        mViewModel.clear();
    }
}

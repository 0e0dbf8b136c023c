/*
 * Shows the introduction screen for linking one device to Google or Amazon smart home. The intent
 * extra "smartHomeType" picks the variant (0 Google, the default, or 1 Amazon), and
 * "DevicePrimaryKey" picks the device. onCreate wires the layout, view model and device, then sets
 * the title and text for the variant. ActionEvents on the main thread then drive the rest: opening
 * the email screen, asking about the main stream, and showing or hiding progress. The EventBus
 * subscription opens in onResume and closes in onStop. The email returned by
 * SmartHomeEmailActivity reaches the view model through onActivityResult.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Smart Home
 */
public class SmartHomeContentActivity extends DialogBaseActivity {


    private static final String TAG = SmartHomeContentActivity.class.getSimpleName();
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    Toolbar toolbar;
    private ActivitySmarthomeContentBinding mBindingView;
    private SmartHomeContentViewModel smartHomeContentViewModel;
    /**
     * Shared device store; only used to look up the device named by the intent's primary key.
     */
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Overwritten from the intent in onCreate. With a value other than 0 or 1, setUpToolBar sets
     * no title text, while initView shows the Amazon text.
     */
    private int mSmartHomeType = SMART_GOOGLE;  //谷歌smart Home
    private static final int SMART_GOOGLE = 0;  //谷歌智能家居
    private static final int SMART_AMAZON = 1;  //亚马逊智能家居
    /**
     * Request code for SmartHomeEmailActivity; onActivityResult only reads the email when the
     * result carries this code.
     */
    private static final int RC_SIGN_GOOGLE_IN = 0x10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout first; ButterKnife.bind needs those views to exist so
        // it can fill titleMenuImg and titleBarTv.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // Yields -1 when the extra is absent; that value is still passed to getDeviceByPrimaryKey.
        long deviceId = intent.getLongExtra("DevicePrimaryKey", -1);
        mSmartHomeType = intent.getIntExtra("smartHomeType", SMART_GOOGLE);
        smartHomeContentViewModel = new SmartHomeContentViewModel(getBaseContext());
        mBindingView.setViewModel(smartHomeContentViewModel);
        smartHomeContentViewModel.setDevice(deviceRepostiory.getDeviceByPrimaryKey(deviceId));
        // Must follow ButterKnife.bind, because changeToolbar writes to the bound title views.
        setUpToolBar();
        initView();
    }

    private void setUpToolBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Turns off the action bar's own title and home button, so the custom tv_title and
        // iv_title_menu form the header.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setHomeButtonEnabled(false);
        }
        if (mSmartHomeType == SMART_GOOGLE) {
            changeToolbar(getString(R.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME), R.drawable.ic_back);
        } else if (mSmartHomeType == SMART_AMAZON) {
            changeToolbar(getString(R.string.SMARTHOME_TITLE_AMAZON_SMART_HOME), R.drawable.ic_back);
        }
    }

    private void changeToolbar(String title, int menuId) {
        titleBarTv.setText(title);
        // A positive resource id shows the icon; 0 or a negative id hides it. Both callers pass
        // R.drawable.ic_back, so the icon always appears and works as the back button.
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId, this.getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    private void initView() {
        if (mSmartHomeType == SMART_GOOGLE) {
            mBindingView.tvSmarthomeContent.setText(R.string.SMARTHOME_GOOGLE_INTRODUCE);
        } else {
            mBindingView.tvSmarthomeContent.setText(R.string.SMARTHOME_AMAZON_INTRODUCE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smarthome_content;
    }

    /**
     * The title icon works as back: a tap closes this screen without a result.
     */
    @OnClick(R.id.iv_title_menu)
    public void onViewClicked() {
        finish();
    }

    /**
     * Maps view-model events to UI actions; event types not listed are ignored. It only receives
     * events between onResume and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        if (RSDefine.ActionEventType.GetSmartHomeAccount.equals(eventType)) {
            //Get Account
            android.content.Intent mainIntent = new android.content.Intent(this, SmartHomeEmailActivity.class);
            // The result comes back to onActivityResult tagged with RC_SIGN_GOOGLE_IN.
            ActivityUtils.startActivityForResult(this, mainIntent, RC_SIGN_GOOGLE_IN);
        } else if (RSDefine.ActionEventType.SetSmartHomeMainStream.equals(eventType)) {
            //Set Main Stream
            showAlertDialog();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unRegisterEvent in onStop, so each visible period
        // subscribes once. The type is pushed to the view model again on every resume.
        registerEvent();
        smartHomeContentViewModel.setSmartHomeType(mSmartHomeType);
        RSLog.e(TAG, "onResume package: " + this.getPackageName());
    }

    /**
     * The dialog cannot be cancelled by touch or back, so the user must choose. Confirm sets
     * isCheckedMain true and stream 0; the left action sets false and stream 1.
     */
    private void showAlertDialog() {
        CustomDialog.MessageDialogBuilder mMessageDialogBuilder = new CustomDialog.MessageDialogBuilder(this);
        mMessageDialogBuilder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setMessage(R.string.SMARTHOME_ALERTOR_CONTENT)
                .addAction(0, R.string.SMARTHOME_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        if (smartHomeContentViewModel != null) {
                            smartHomeContentViewModel.isCheckedMain.set(true);
                            smartHomeContentViewModel.setScreenStream(0);
                        }
                        dialog.cancel();
                    }
                })
                .setLeftAction(R.string.SMARTHOME_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        if (smartHomeContentViewModel != null) {
                            smartHomeContentViewModel.isCheckedMain.set(false);
                            smartHomeContentViewModel.setScreenStream(1);
                        }
                        dialog.dismiss();
                    }
                });
        mMessageDialogBuilder.setCancelable(false);
        mMessageDialogBuilder.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and any non-OK result are ignored. A null intent or one without
        // extras also does nothing, so no progress dialog appears.
        if (requestCode == RC_SIGN_GOOGLE_IN && resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                String email = bundle.getString("email");
                // Shows the progress dialog directly, as onEvent would, so it shows before
                // setSmartInfo starts; this runs before onResume registers for events again.
                showProgressDialog();
                smartHomeContentViewModel.setEmail(email);
                smartHomeContentViewModel.setSmartInfo(0);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops event delivery while the screen is not visible; events posted meanwhile are not
        // handled here.
        unRegisterEvent();
    }
}

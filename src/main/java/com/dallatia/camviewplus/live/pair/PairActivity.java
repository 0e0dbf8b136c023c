/*
 * Hosts the wireless pairing screen for one channel. It looks up the device and channel from
 * primary keys in the launching intent, hands them to a layout-bound PairViewModel, and handles
 * that model's PairViewEvent posts on the main thread. Type 2 shows or updates a progress dialog,
 * type 3 dismisses it, and type 1 dismisses it and closes the screen. registerEvent runs in
 * onResume, and unRegisterEvent runs in onStop, which also cancels the RxTimerUtil countdown.
 */
package com.dallatia.camviewplus.live.pair;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PairActivity extends BaseActivity {

    private long chnPrimaryKey;
    private long devPrimaryKey;

    private RSDevice rsDevice;
    private RSChannel rsChannel;

    ActivityPairBinding activityPairBinding;
    PairViewModel mPairViewModel;
    private ProgressDialog waitDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding sets activity_pair as the content view and exposes the included toolbar
        // views that changeToolbar uses.
        activityPairBinding = DataBindingUtil.setContentView(this, R.layout.activity_pair);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme());
        StatusBarUtil.setDrawable(this, drawable);

        mPairViewModel = new PairViewModel();
        activityPairBinding.setViewModel(mPairViewModel);

        // Must run after mPairViewModel is created, because initData passes the looked-up device
        // and channel into it.
        initData();

        setUpToolBar();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, since getExtras() is used without a check; a missing key
        // falls back to 0, and that 0 is still passed to the repository.
        devPrimaryKey = extras.getLong("devprimaryKey", 0);
        chnPrimaryKey = extras.getLong("chnprimaryKey", 0);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
        rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(chnPrimaryKey);
        mPairViewModel.setRsChannel(rsChannel);
        mPairViewModel.setRsDevice(rsDevice);
    }

    private void setUpToolBar() {
        changeToolbar(getString(R.string.LIVE_WIRELESS_PAIRING), R.drawable.ic_back, 0);
    }

    private void changeToolbar(String title, int menuRes, int nextRes) {
        activityPairBinding.include.tvTitle.setText(title);
        // A positive drawable id shows the icon and makes it a back button that finishes the
        // screen; 0 hides it, as setUpToolBar does for the next icon.
        if (menuRes > 0) {
            activityPairBinding.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuRes, getTheme()));
            activityPairBinding.include.ivTitleMenu.setVisibility(View.VISIBLE);
            activityPairBinding.include.ivTitleMenu.setOnClickListener(view -> finish());
        } else {
            activityPairBinding.include.ivTitleMenu.setVisibility(View.GONE);
        }

        if (nextRes > 0) {
            activityPairBinding.include.ivTitleNext.setImageDrawable(getResources().getDrawable(nextRes, getTheme()));
            activityPairBinding.include.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            activityPairBinding.include.ivTitleNext.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PairViewEvent viewEvent) {
        int type = viewEvent.getEventType();
        Object data = viewEvent.getData();
        // Codes match PairViewModel.sendEvent: 1 after pairing succeeds, 2 on each countdown tick
        // with text like "12s", and 3 after a failure or time-out.
        if (type == 1) {
            completePair();
        } else if (type == 2) {
            showDialog(data.toString());
        } else if (type == 3) {
            hideDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unRegisterEvent();
        // Cancelling the countdown stops further ticks from posting dialog updates once the screen
        // is no longer visible.
        RxTimerUtil.cancel();
    }

    private void showDialog(String message) {
        // Only the first tick creates and shows the non-cancelable dialog; later ticks reuse it
        // and just replace the message.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
        waitDialog.setMessage(message);
    }

    private void hideDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            // Nulling the field makes the next showDialog build a new dialog instead of updating a
            // dismissed one.
            waitDialog = null;
        }

    }

    private void completePair() {
        hideDialog();
        finish();
    }
}

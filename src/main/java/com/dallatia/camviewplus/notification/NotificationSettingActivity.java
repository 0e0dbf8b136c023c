/*
 * Shows a list of notification settings taken from NotificationSettingViewModel and reacts to the
 * view model's UI-update signal. The view model's uiUpdateObservable carries an Intent whose
 * action selects what happens: show the progress dialog, dismiss it with a success or failure
 * message, show a toast, or only refresh the list. The property callback is attached only between
 * onResume and onPause, around the view model's onResume and onStop. The adapter is built on the
 * view model's item list, so refreshes are notifyDataSetChanged calls.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class NotificationSettingActivity extends BaseActivity {
    private static final String TAG = "NotificationSettingActivity";

    private ActivityNotificationsettingBinding mViewBinding;

    private NotificationSettingViewModel mAlarmSettingViewModel;
    private BaseRecyclerQuickAdapter mAlarmSettingAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Reacts only when the changed property id is BR.updateUI; other property changes on the
     * observable are ignored.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (BR.updateUI == i) {
                UIUpdateObservable updateObservable = (UIUpdateObservable) observable;
                // 获取uiUpdateObservable中的数值, 解析, 更新UI
                Intent updateUI = updateObservable.getUpdateUI();
                // The Intent's action string is compared against each RSDefine action value in
                // turn; any action matching none of them just refreshes the list.
                if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(updateUI.getAction())) {
                    // 如果没有显示就显示
                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(updateUI.getAction())) {
                    RSLog.d(TAG, "==========>> DisMissProgressBar");
                    // A missing "result" extra reads as false, so it shows the failure message.
                    boolean result = updateUI.getBooleanExtra("result", false);
                    // 如果显示就隐藏
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss(result ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED) : getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                    }
                    // The list is refreshed after a dismiss even when the dialog was not showing.
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(updateUI.getAction())) {
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(updateUI.getAction())) {
                    // The toast text comes from the "msg" extra.
                    ToastUtils.showShort(updateUI.getStringExtra("msg"));
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else {
                    mAlarmSettingAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The status bar background uses the same drawable as the notification screen.
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        setUpToolBar();
        initView();

        // The view model is created after the toolbar and dialog exist and before initAdapter,
        // which reads its item list.
        mAlarmSettingViewModel = new NotificationSettingViewModel();
        mViewBinding.setViewModel(mAlarmSettingViewModel);

        initAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notificationsetting;
    }

    @Override
    protected void onResume() {
        // The view model is resumed before the callback is attached; onPause reverses this,
        // detaching first and then stopping the view model.
        mAlarmSettingViewModel.onResume();
        addOnPropertyChangedCallback();
        super.onResume();
    }

    @Override
    protected void onPause() {
        removeOnPropertyChangedCallback();
        mAlarmSettingViewModel.onStop();
        super.onPause();
    }

    private void initView() {
        mProgressDialog = new ProgressDialog(NotificationSettingActivity.this);
        // Not cancelable, so once shown it stays until a DisMissProgressBar update closes it.
        mProgressDialog.setCancelable(false);
    }

    public void removeOnPropertyChangedCallback() {
        mAlarmSettingViewModel.uiUpdateObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    private void addOnPropertyChangedCallback() {
        mAlarmSettingViewModel.uiUpdateObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    private void initAdapter() {
        // The adapter holds the view model's alarmSettingItemViewModelList and inflates
        // layout_notificationsetting for each entry.
        mAlarmSettingAdapter = new BaseRecyclerQuickAdapter<>(
                this.getApplicationContext(),
                R.layout.layout_notificationsetting,
                -1,
                mAlarmSettingViewModel.alarmSettingItemViewModelList);

        mViewBinding.alarmsettingRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mViewBinding.alarmsettingRecycler.addItemDecoration(divider);

        mViewBinding.alarmsettingRecycler.setAdapter(mAlarmSettingAdapter);
    }

    private void setUpToolBar() {
        mViewBinding.alarmsettingToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.alarmsettingToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        // Back simply finishes the activity.
        mViewBinding.alarmsettingToolbar.ivTitleMenu.setOnClickListener(v -> finish());
        mViewBinding.alarmsettingToolbar.tvTitle.setText(R.string.NOTIFICATIONS_SETTING_TITLE);
        mViewBinding.alarmsettingToolbar.tvTitle.setVisibility(View.VISIBLE);
    }
}

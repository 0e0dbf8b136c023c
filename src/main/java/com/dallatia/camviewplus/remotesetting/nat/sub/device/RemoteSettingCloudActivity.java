/*
 * Shows and edits one device's cloud storage settings as a list, and guides the user through
 * activating cloud storage. onCreate looks the device up from the intent's primary key, gives the
 * view model a RemoteSettingCloudRepository for that device, wires all observers, and only then
 * asks for data. The view model's LiveData and observable flags drive the list, a loading dialog,
 * an activation dialog and a query-failure dialog, while list edits flow back through setItemData.
 * Leaving by the toolbar icon or the back key first checks for unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dropbox.core.android.Auth;
import com.dropbox.core.oauth.DbxCredential;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingCloudBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;

import java.util.List;

public class RemoteSettingCloudActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared device store, used here only to resolve the device passed in by primary key.
     */
    private final DeviceRepostiory mRepository = DeviceRepostiory.INSTANCE;
    private ActivityRemoteSettingCloudBinding mDataBinding;
    private RemoteSettingMultiAdapter mAdapter;
    private RemoteSettingCloudViewModel mViewModel;
    /**
     * Created lazily by showLoading and dropped after it is dismissed, so each loading phase gets
     * a new dialog.
     */
    private RemoteSettingLoadDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        // A missing extra yields -1, which is passed to the lookup unchanged.
        long key = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = mRepository.getDeviceByPrimaryKey(key);
        mViewModel = new RemoteSettingCloudViewModel(this.getApplication(), this, device);
        mViewModel.setRepository(new RemoteSettingCloudRepository(this, device));
        mDataBinding.setViewModel(mViewModel);
        setToolBar();
        // The adapter must exist before initView registers the list observer that fills it.
        // initData runs last so every observer is in place before results arrive.
        initAdapter();
        initView();
        mViewModel.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user comes back from the Dropbox sign-in screen, and the
        // activation flag limits token pickup to after an activation was started. The refresh
        // token falls back to an empty string when the SDK returned no credential or no refresh
        // token.
        if (mViewModel.isActiveCloudStorage()) {
            String accessToken = Auth.getOAuth2Token();
            DbxCredential dbxCredential = Auth.getDbxCredential();
            String refreshToken = "";
            if (dbxCredential != null && dbxCredential.getRefreshToken() != null) {
                refreshToken = dbxCredential.getRefreshToken();
            }
            mViewModel.setDropboxToken(accessToken, refreshToken);
        }
    }

    private void setToolBar() {
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChangedGoBack());
    }

    private void initAdapter() {
        mAdapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mViewModel.getResultData().observe(this, list -> {
            // The adapter update is posted to the RecyclerView's queue, so it runs as a later
            // message rather than inside this observer callback.
            mDataBinding.recyclerView.post(() -> {
                mAdapter.replaceData(list);
            });

            // Each emission carries newly built items, so observers are registered on every new
            // list. LiveData hands over an item's current value as soon as it is observed, so
            // setItemData receives the initial values too, not only user edits.
            for (BaseMultiItem item : list) {
                if (item instanceof RemoteSettingSpinnerItem) {
                    ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(this, position -> mViewModel.setItemData(item, position));
                } else {
                    item.getLabelValue().observe(this, value -> mViewModel.setItemData(item, value));
                }
            }
        });
        mViewModel.getCloudActivateData().observe(this, this::showCloudActivateDialog);
        // The loading flag is an ObservableBoolean rather than LiveData, so a property callback
        // mirrors each change onto the dialog.
        mViewModel.mShowLoadDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mShowLoadDialog.get()) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        // Only a true value opens the tips dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(this, isQueryException -> {
            if (isQueryException) showQueryExceptionTipsDialog();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void showLoading() {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            // Not cancelable, so the back key cannot close the loading dialog while a request
            // runs.
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.show();
    }

    private void dismissLoading() {
        if (mLoadDialog == null) return;
        // The reference is dropped only when the dialog was showing; otherwise the existing
        // instance is kept for the next showLoading.
        if (mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    private void showTipsDialog() {
        // Choosing save keeps the page open; only declining to save closes it.
        SettingPageDialogUtils.showSaveTipsDialog(this, new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    /**
     * Shared by the toolbar back icon and the system back key, so both routes guard unsaved edits.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        checkDataChangedGoBack();
    }

    private void showCloudActivateDialog(CloudActivateBean data) {
        if (data != null) {
            // 跳转到浏览器或审核认证
            String content = getString(R.string.IDS_GOOGLE_ACTIVEWORD1) + "%s %s";
            CustomDialog.MessageDialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.IDS_GOOGLE_DRIVE)
                    .setMessage(String.format(content, data.getCode(), "\n" + getString(R.string.IDS_GOOGLE_ACTIVEWORD2)));

            dialogBuilder.addAction(0, R.string.IDS_NEXT, 0, (dialog, which) -> {

                // The code is copied before the URL opens, so the user can paste it on the page
                // that opens.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 拷贝授权码
                cmb.setPrimaryClip(ClipData.newPlainText("Label", data.getCode()));

                Uri uri = Uri.parse(data.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

                dialog.dismiss();
            }).setLeftAction(R.string.IDS_OFF, 2, (dialog, which) -> dialog.dismiss());
            dialogBuilder.show();
        } else {
            // A null activation result is treated as a failure.
            ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
        }
    }

    private void showQueryExceptionTipsDialog() {
        // Refresh asks the view model to load again; exit closes the page.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(this, new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }

            @Override
            public void onExit() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_cloud;
    }

}

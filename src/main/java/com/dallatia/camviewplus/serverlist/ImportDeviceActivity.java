/*
 * The activity creates its own ImportDeviceModel, binds it to the layout and hands its devices
 * list to the adapter, so the load result is copied into that same list before the adapter is told
 * to redraw. The load runs on an io thread and answers on the main thread; its Disposable is kept
 * and disposed in onDestroy. The import button writes the checked rows through the model and
 * closes the page with RESULT_OK only when at least one device was added.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ImportDeviceListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Opened by the scanner for an import QR code (extras "host" and "token"): lists the devices the
 * host offers, each with a check box, and adds the checked ones to the device list.
 */
public class ImportDeviceActivity extends BaseActivity {

    private ActivityImportDeviceBinding mBinding;
    private ImportDeviceModel mModel;
    private ImportDeviceListRecyclerAdapter mAdapter;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mModel = new ImportDeviceModel();
        mBinding.setViewModel(mModel);

        mBinding.toolbarLayout.tvTitle.setText(R.string.MENU_DEVICE);
        mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());

        // The adapter gets the model's list object itself, so its rows follow the clear and addAll
        // done on that list.
        mAdapter = new ImportDeviceListRecyclerAdapter(mModel.devices);
        mBinding.importDeviceRecycview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.importDeviceRecycview.setAdapter(mAdapter);

        mBinding.btnImportDevice.setOnClickListener(v -> {
            // With a count of 0 the page stays open and shows no message.
            int count = mModel.importCheckedDevices();
            if (count > 0) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                setResult(RESULT_OK);
                finish();
            }
        });

        String host = getIntent().getStringExtra("host");
        String token = getIntent().getStringExtra("token");
        // Without a host no request is made and the loading flag is never set, so the list stays
        // empty.
        if (host == null || host.isEmpty()) {
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
            return;
        }
        mModel.isLoading.set(true);
        // Kept so that onDestroy can dispose it and stop a late answer from reaching a finished
        // activity.
        mDisposable = mModel.loadDevices(host, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mModel.isLoading.set(false);
                    // The list is replaced by the answer, not added to.
                    mModel.devices.clear();
                    mModel.devices.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // Loading is switched off on failure as well, so the indicator does not stay
                    // on.
                    mModel.isLoading.set(false);
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_import_device;
    }
}

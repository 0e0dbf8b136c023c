/*
 * Shows a device's disks and its overwrite setting, and lets the user format a disk. onCreate
 * looks the device up by the primary key from the intent, builds a RemoteSettingHddViewModel that
 * starts loading at once, binds it, then wires views and observers. Overwrite labels fill the
 * spinner, and the disk list fills the RecyclerView and sets the spinner's position. A failed
 * query opens a dialog that offers refresh or exit. Tapping a child view in a disk row opens a
 * format-type picker and then a password prompt, and the type, password and row position go to the
 * view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DiskSpinnerAdapter;
import com.dallatia.camviewplus.adapter.RemoteHddAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.HddFormatTypeDialog;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.remotebean.HddItemBean;
import com.dallatia.camviewplus.remotesetting.remotebean.HddSpinnerBean;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingHddActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private ActivityRemoteSettingHddBinding mDataBinding;
    private RemoteHddAdapter mAdapter;
    private RSSpinner mSpinner;
    private DiskSpinnerAdapter mSpinnerAdapter;
    private long devicePrimaryKey;
    private RSDevice rsDevice;
    private final DeviceRepostiory mRepository = DeviceRepostiory.INSTANCE;
    private RemoteSettingHddViewModel mViewModel;
    List<String> items = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // -1 is used when the extra is missing, and that key is still passed to the repository
        // lookup.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        rsDevice = mRepository.getDeviceByPrimaryKey(devicePrimaryKey);
        // The view model shows its loading dialog and starts the disk queries from its
        // constructor, using this activity as the Context for dialogs and strings.
        mViewModel = new RemoteSettingHddViewModel(this, rsDevice);
        mDataBinding.setViewModel(mViewModel);
        setToolBar();
        setRecycleView();
        // Observers are registered after loading has started; LiveData hands a newly registered
        // observer the latest value it holds.
        liveDataCallBack();
    }

    private void setToolBar() {
        mDataBinding.ivBack.setOnClickListener(view -> finish());
    }

    private void setRecycleView() {
        // The spinner starts with the default border; the events listener below switches to the
        // selected border while the dropdown is open and back when it closes.
        mDataBinding.hddSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new DiskSpinnerAdapter(R.layout.spinner_hdd_layout, R.layout.spinner_hdd_item);
        mDataBinding.hddSpinner.setAdapter(mSpinnerAdapter);
        mSpinner = mDataBinding.hddSpinner;
        mAdapter = new RemoteHddAdapter(R.layout.rv_hdd_item, this);

        mDataBinding.rvHdd.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvHdd.setAdapter(mAdapter);

        mSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mDataBinding.hddSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mDataBinding.hddSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }

        });
        mDataBinding.hddSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is recorded in the spinner adapter for highlighting and in the view
                // model, whose saveData maps it back to a raw overwrite value.
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.setHddSpinnerPosition(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A child-view click in a disk row starts the format flow with that row's adapter
        // position, which the view model later uses to pick a disk.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> format(position));
    }

    private void liveDataCallBack() {
        mViewModel.getOverWriteMutable().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> arrayList) {
                // The labels arrive already localized by the view model, one per raw overwrite
                // value, so spinner indices match raw indices.
                ArrayList<HddSpinnerBean> spinnerBeans = new ArrayList<>();
                for (String str : arrayList) {
                    spinnerBeans.add(new HddSpinnerBean(str));
                }
                mSpinnerAdapter.setNewData(spinnerBeans);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getHddItemData().observe(this, new Observer<List<HddItemBean>>() {
            @Override
            public void onChanged(List<HddItemBean> list) {
                if (list != null) {
                    // With no disks the view model sends one placeholder with these fields unset;
                    // the adapter only receives the list when the first item has a state, type or
                    // free value.
                    if (list.get(0).getSdState() != null || list.get(0).getDiskType() != null || list.get(0).getFree() != null) {
                        mAdapter.setNewData(list);
                    }
                    mDataBinding.layoutRewrite.setVisibility(View.VISIBLE);
                    // The overwrite position always comes from the first item, placeholder
                    // included; it is the indexOf result for the device's current overwrite value
                    // in the raw list.
                    mSpinnerAdapter.setCurSelect(list.get(0).getOverwritePosition());
                    mSpinner.setSelection(list.get(0).getOverwritePosition());
                    mSpinnerAdapter.notifyDataSetChanged();
                }
            }

        });

        mViewModel.getAppearQueryException().observe(this, showException -> {
            // Only a true value opens the dialog.
            if (showException) {
                showQueryExceptionTipsDialog();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_hdd;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(this, new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                // Reruns the full load chain in the view model: range info first, then disk
                // parameters.
                mViewModel.refresh();

            }

            @Override
            public void onExit() {
                finish();
            }
        });
    }

    private void format(int position) {
        // Format types come from the range info loaded earlier; if the range or its disk info is
        // null, items keeps its previous value, which starts as null.
        DiskRangeBean diskRange = mViewModel.getDiskRange();
        if (diskRange!=null&&diskRange.getDiskInfo()!=null){
            items = diskRange.getHddFormatType().getItems();
        }


        new HddFormatTypeDialog.Builder(this)
                .setConfirm(R.string.IDS_OK)
                .setCancel(R.string.IDS_CANCEL)
                .setItems(items)
                .setListener(new HddFormatTypeDialog.Builder.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int itemSelect) {
                        // itemSelect indexes the same items list given to the dialog, so the raw
                        // format-type string is what gets passed on.
                        showHddFormatDialog(items.get(itemSelect), position);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .show();

    }

    private void showHddFormatDialog(String formatType, int position){
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(this);
        builder.setTitle(R.string.IDS_INPUT_PASSWORD)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // The text is trimmed before the view model compares it with the stored
                        // device password.
                        String password = builder.getEditText().getText().toString().trim();
                        mViewModel.hddFormat(password,position, formatType);
                        // The prompt closes right after the hand-off; the view model reports the
                        // outcome through its own toast or progress dialog.
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, (dialog, which) -> dialog.dismiss());
        builder.show();
    }
}

/*
 * Shows which groups of device settings can be restored to defaults, lets the user pick some or
 * all of them, and after a password check asks the device to reset the picked groups. onCreate
 * looks up the device by the primary key in the intent, gives the ViewModel a repository built
 * from the device's login info, starts loading and then observes two LiveData streams: the
 * selection list and the reset result. Both streams show a progress dialog while work runs and
 * hide it when finished. The allSelected flag in the ViewModel is kept in step with the adapter's
 * beans by item clicks, by the select-all row and by each fresh load.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectionAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectionBean;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import java.util.ArrayList;
import java.util.List;

public class LoadDefaultActivity extends BaseRemoteSettingActivity<RemoteSettingActivitySystemDefaultBinding, LoadDefaultViewModel> implements View.OnClickListener {

    /**
     * Holds the SelectionBean rows; its data is the only place reset reads the current choices
     * from.
     */
    private SelectionAdapter mAdapter;
    /**
     * Device looked up in onCreate; its login info feeds the repository and its stored password is
     * what the dialog compares the typed text against.
     */
    private RSDevice rsDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // -1 is the fallback when the extra is absent. Without a device or login info no
        // repository is set, so the ViewModel's loadData and reset do nothing and the list stays
        // empty.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        if (rsDevice != null) {
            ApiLoginInfo loginInfo = rsDevice.getApiLoginInfo();
            if (loginInfo != null) {
                mViewModel.setRepository(new LoadDefaultRepository(this, loginInfo));
            }
        }
        mViewModel.loadData();
        // Observers attach after loadData; LiveData hands the latest value to a new observer once
        // the activity is started, so the loading state set by loadData still reaches it.
        addObserver();
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mAdapter = new SelectionAdapter(R.layout.item_setting_selection);
        // A tap calls onSelected on the tapped bean, redraws only that row and then recomputes the
        // select-all flag from all rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.getData().get(position).onSelected();
            mAdapter.notifyItemChanged(position);
            updateAll();
        });
        mDataBinding.rvSelections.setAdapter(mAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_divider);
        // Keeps the decoration's default divider if the drawable resource cannot be loaded.
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        mDataBinding.rvSelections.addItemDecoration(decoration);
    }

    /**
     * The flag is true only when every bean is selected, and the loop stops at the first
     * unselected one; e.g. three rows with two selected gives false. An empty list leaves it true.
     */
    private void updateAll() {
        boolean all = true;
        for (SelectionBean bean : mAdapter.getData()) {
            if (!bean.isSelected()) {
                all = false;
                break;
            }
        }
        mViewModel.allSelected.setValue(all);
    }

    private void addObserver() {
        mViewModel.getSelectionsLiveData().observe(this, loadData -> {
            // Not finished means a load is running, so the progress dialog is shown; a finished
            // result hides it whether it succeeded or failed.
            if (loadData.isFinished()) {
                // data is updated
                dismissProgressDialog();
                if (loadData.isSucceeded()) {
                    // A fresh list replaces the old rows, so the select-all flag is cleared to
                    // false.
                    mAdapter.replaceData(loadData.getData());
                    mDataBinding.layoutSelectAll.setVisibility(View.VISIBLE);
                    mViewModel.allSelected.setValue(false);
                } else {
                    // On failure the tips dialog offers to retry the load or leave the screen, and
                    // the select-all row is hidden.
                    SettingPageDialogUtils.showQueryExceptionTipsDialog(LoadDefaultActivity.this, new SettingPageDialogUtils.LoadFailTipsCallback() {
                        @Override
                        public void onRefresh() {
                            mViewModel.loadData();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                    mDataBinding.layoutSelectAll.setVisibility(View.GONE);
                }
            } else {
                showProgressDialog();
            }
        });
        // The reset outcome only produces a toast; the list is not reloaded afterwards.
        mViewModel.getResetResult().observe(this, resetResult -> {
            if (resetResult.isFinished()) {
                dismissProgressDialog();
                if (resetResult.isSucceeded()) {
                    ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_SUCCESS);
                } else {
                    ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_FAILED);
                }
            } else {
                showProgressDialog();
            }
        });
    }

    @Override
    protected void bindViewModel() {
        // The title bar's refresh reloads the list, its save action starts the reset flow and back
        // behaves like the system back key.
        mDataBinding.setTitleVm(new BaseRemoteTitle() {
            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onSave() {
                reset();
            }

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT;
            }
        });
        mDataBinding.setClick(this);
        mDataBinding.setState(mViewModel);
        // The lifecycle owner lets the layout, which is bound to the ViewModel as state, follow
        // allSelected as it changes.
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected Class<LoadDefaultViewModel> getModelClass() {
        return LoadDefaultViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_select_all) {
            // Flips the current flag and writes the new value into every bean; e.g. flag false
            // sets all rows selected and the flag to true. The whole list is redrawn since every
            // row may change.
            boolean value = !mViewModel.allSelected.getValue();
            for (SelectionBean bean : mAdapter.getData()) {
                bean.setSelected(value);
            }
            mAdapter.notifyDataSetChanged();
            mViewModel.allSelected.setValue(value);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_system_default;
    }

    private void reset() {
        // Gathers the keys of the selected beans in list order; these become the groups sent in
        // the reset request.
        List<String> selectItemKey = new ArrayList<>();
        for (SelectionBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectItemKey.add(bean.getKey());
            }
        }

        // 如果当前没有选中项，提示不能为空
        if (selectItemKey.size() == 0) {
            ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_ITEM_NOT_NONE);
            return;
        }

        // 显示密码框，确认密码
        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(this);
        // The dialog cannot be cancelled from outside; the OK action leaves it open on empty or
        // wrong input so the user can try again.
        builder.setTitle(R.string.IDS_INPUT_PASSWORD)
                .setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        Editable editable = builder.getVerifyPasswordView().getText();

                        if (editable != null) {
                            String pwd = editable.toString();
                            if (pwd.isEmpty()) {
                                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
                            } else {
                                // The typed text is compared with the password stored for the
                                // device; only on a match is the reset started, with the typed
                                // password, and the dialog dismissed.
                                if (pwd.equals(rsDevice.getPassword())) {
                                    mViewModel.reset(selectItemKey, pwd);
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
                                }
                            }
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
                        }
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

}

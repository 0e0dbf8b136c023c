/*
 * Hosts the PPPoE settings of a device. onCreate binds the layout, reads the device primary key
 * from the Intent, and passes it to a RemoteSettingPppoeFragment, typed by its binding and view
 * model, which it adds to R.id.frame_layout. Back handling is handed to a FragmentBackListener set
 * through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPppoeBinding;
import com.dallatia.camviewplus.databinding.FragmentPppoeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingPppoeFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingPppoeActivity extends BaseActivity {

    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";
    ActivityRemoteSettingPppoeBinding mBinding;
    private FragmentBackListener mFragmentBackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding holds the binding but is not read anywhere else in this class.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // -1 marks a missing extra and is forwarded unchanged to the fragment under the same key.
        long primaryKey = intent.getLongExtra(DEVICEPRIMARYKEY, -1);
        BaseRemoteSettingFragment<FragmentPppoeBinding, RemoteSettingPppoeViewModel> pppoeFragment = new RemoteSettingPppoeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY,primaryKey);
        pppoeFragment.setArguments(bundle);
        // A recreated activity already has its fragment restored by the fragment manager, so the
        // add is skipped to avoid a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), pppoeFragment, R.id.frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pppoe;
    }

    public void setFragmentBackListener(FragmentBackListener listener) {
        mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing until a listener is set.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}

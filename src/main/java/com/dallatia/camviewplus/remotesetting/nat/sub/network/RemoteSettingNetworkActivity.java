/*
 * Hosts either the port settings or the general network settings of a device, chosen by the
 * boolean "showport" extra. onCreate binds the layout, reads the device primary key, creates the
 * chosen BaseRemoteSettingFragment, passes the key in its arguments and adds it to
 * R.id.frame_layout. Back presses go only to the FragmentBackListener that a fragment registers
 * through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingNetWorkFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingPortFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingNetworkActivity extends BaseActivity {

    /**
     * Extra and argument keys. The same DevicePrimaryKey string names both the Intent extra and
     * the fragment argument, so the launcher and the fragment must agree on it.
     */
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";
    public static final String SHOWPORT = "showport";
    ActivityRemoteSettingNetWorkBinding mBinding;
    private FragmentBackListener mFragmentBackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in mBinding, which is package-visible and not read again in this
        // class.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // A missing key becomes -1 and is forwarded as is; a missing showport flag means false,
        // which opens the network fragment.
        long primaryKey = intent.getLongExtra(DEVICEPRIMARYKEY, -1);
        boolean showPort = intent.getBooleanExtra(SHOWPORT, false);
        BaseRemoteSettingFragment mRemoteSettingNetWorkFragment;
        if(showPort) {
            mRemoteSettingNetWorkFragment = new RemoteSettingPortFragment();
        } else {
            mRemoteSettingNetWorkFragment = new RemoteSettingNetWorkFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY,primaryKey);
        mRemoteSettingNetWorkFragment.setArguments(bundle);
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the fragment it already holds, and adding again would place a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), mRemoteSettingNetWorkFragment, R.id.frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_net_work;
    }

    public void setFragmentBackListener(FragmentBackListener listener) {
        mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // With no registered listener the back key is swallowed, because super.onBackPressed is
        // never called.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}

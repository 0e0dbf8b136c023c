/*
 * Hosts the stream encoding settings screen. onCreate turns the clicked settings item id from the
 * intent into a stream type (0, 1 or 2), puts it in a bundle with the device key, and adds a
 * RemoteSettingStreamFragment to the frame layout. This activity does not handle back presses
 * itself; it forwards them to whatever listener the fragment registers, so leaving the screen goes
 * through the fragment's unsaved-changes check.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingStreamActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        // If the id matches none of the three cases, the bundle gets no "streamType" entry, and
        // the fragment then reads Bundle.getInt's default of 0, which is the main stream.
        int fragmentId = getIntent().getIntExtra("ToFragment", -1);
        Bundle bundle = new Bundle();
        BaseRemoteSettingFragment<RemoteSettingStreamFragmentBinding, RemoteSettingStreamModel> resultFragment = new RemoteSettingStreamFragment();
        // stream types: 0 = main, 1 = sub, 2 = mobile
        switch (fragmentId) {
            case R.id.setting_item_encode_mainstream:
                bundle.putInt("streamType", 0);
                break;
            case R.id.setting_item_encode_substream:
                bundle.putInt("streamType", 1);
                break;
            case R.id.setting_item_encode_mobilestream:
                bundle.putInt("streamType", 2);
                break;
        }
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        resultFragment.setArguments(bundle);
        // On recreation the fragment manager restores the earlier fragment, so adding a new one
        // here would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), resultFragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    /**
     * Super is never called, so while no listener is set the back key does nothing.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain R.id.frame_layout, the container that onCreate adds the
        // fragment into.
        return R.layout.remote_setting_activity_email_schedule;
    }
}

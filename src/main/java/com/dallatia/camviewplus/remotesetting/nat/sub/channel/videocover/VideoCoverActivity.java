/*
 * Hosts the video cover settings screen. It inflates its layout through data binding, tints the
 * status bar, and on first creation adds a fragment that gets the device key from the launching
 * intent. Back presses go to the listener the fragment registers, not to the default handler.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.view.VideoCoverFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class VideoCoverActivity extends BaseActivity {
    ActivityVideoCoverBinding mBinding;
    private FragmentBackListener mFragmentBackListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));

        // -1 is returned when the launcher put no "DevicePrimaryKey" extra, and it is passed on
        // unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey",-1);

        VideoCoverFragment fragment = new VideoCoverFragment();
        Bundle extras = new Bundle();
        extras.putLong("DevicePrimaryKey",devicePrimaryKey);
        fragment.setArguments(extras);

        // The fragment is only added on first creation. After recreation the fragment manager
        // restores the earlier one, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }
    /**
     * super is not called, so the activity only closes when the registered listener finishes it.
     * With no listener set, back does nothing.
     */
    @Override
    public void onBackPressed() {
        // 把onBackPressed事件传递给fragment
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_cover;
    }
}

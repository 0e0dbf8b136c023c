/*
 * Shows the system information screen for one remote device by hosting InformationFragment in this
 * activity's frame layout. The caller's "DevicePrimaryKey" long extra is copied unchanged into the
 * fragment's arguments under the same key. The fragment is attached only on a fresh start, not
 * when the activity is being recreated.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityInformationBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view.InformationFragment;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class InformationActivity extends BaseActivity {
    ActivityInformationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // A missing extra yields -1, which is passed on to the fragment as is.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        // On recreation the fragment manager restores the fragment it already holds, so adding the
        // new instance as well would stack a second copy in the same container. The instance built
        // above is then simply dropped.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_information;
    }
}

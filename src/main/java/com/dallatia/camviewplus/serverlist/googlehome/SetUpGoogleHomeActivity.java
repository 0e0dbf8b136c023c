package com.dallatia.camviewplus.serverlist.googlehome;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * Google Home set-up of one device ("DevicePrimaryKey"), opened from its row or from the smart
 * home options: it names the device and tells how to link it in the Google Home app. A key that
 * names no stored device shows the device error and nothing else.
 */
public class SetUpGoogleHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.SMARTHOME_TITLE_GOOGLE_HOME);
        ImageView ivTitleMenu = findViewById(R.id.iv_title_menu);
        ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        ivTitleMenu.setVisibility(View.VISIBLE);
        ivTitleMenu.setOnClickListener(v -> finish());

        TextView tvDeviceName = findViewById(R.id.tv_google_home_device);
        TextView tvIntroduce = findViewById(R.id.tv_google_home_introduce);
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        if (device == null) {
            tvDeviceName.setText(R.string.PLAYBACK_DEVICE_ERROR);
            tvIntroduce.setVisibility(View.GONE);
        } else {
            tvDeviceName.setText(device.getModel().getDevName());
            tvIntroduce.setText(R.string.SMARTHOME_GOOGLE_INTRODUCE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_up_google_home;
    }
}

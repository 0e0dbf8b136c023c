/*
 * onCreate sets up the title bar and views, then draws the code only when the intent carries the
 * bundle; without it the image and address stay empty. showQRCode puts four values into a
 * JSONObject, turns its text into a square black on white bitmap and shows the address under it.
 */
package com.dallatia.camviewplus.serverlist;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.QRCodeUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a device's QR code, opened from a row of the device list. The "rsDevice" bundle carries
 * Version, Address, Port and UserName; the code holds them as the same JSON that a long press on
 * the row shares, so scanning it adds the device.
 */
public class ShowDeviceQRActivity extends BaseActivity {

    private static final String TAG = "ShowDeviceQRActivity";
    /**
     * Used as both width and height, so the code is drawn square.
     */
    private static final int QR_SIZE = 300;

    private ImageView ivDeviceQr;
    private TextView tvDeviceAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.HELP_FILE_FIRST_FOUR);
        ImageView ivTitleMenu = findViewById(R.id.iv_title_menu);
        ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        ivTitleMenu.setVisibility(View.VISIBLE);
        ivTitleMenu.setOnClickListener(v -> finish());

        ivDeviceQr = findViewById(R.id.iv_device_qr);
        tvDeviceAddress = findViewById(R.id.tv_device_qr_address);

        Bundle bundle = getIntent().getBundleExtra("rsDevice");
        if (bundle != null) {
            showQRCode(bundle);
        }
    }

    private void showQRCode(Bundle bundle) {
        JSONObject deviceJSON = new JSONObject();
        try {
            // A missing string comes back from the bundle as null, and a missing Port as 0.
            deviceJSON.put("Version", bundle.getString("Version"));
            deviceJSON.put("Address", bundle.getString("Address"));
            deviceJSON.put("UserName", bundle.getString("UserName"));
            deviceJSON.put("Port", bundle.getInt("Port"));
        } catch (JSONException e) {
            // If building the JSON fails, the image and address are both left empty.
            RSLog.e(TAG, "device QR: " + e.getMessage());
            return;
        }
        // The JSON text is the code's content; YearClass.get gives the phone's performance year
        // class, which is passed on to QRCodeUtil.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(deviceJSON.toString(), QR_SIZE, QR_SIZE, null, null, null,
                Color.BLACK, Color.WHITE, YearClass.get(getApplicationContext()));
        ivDeviceQr.setImageBitmap(bitmap);
        // The address is also shown as text, read again from the bundle.
        tvDeviceAddress.setText(bundle.getString("Address"));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_device_qr;
    }
}

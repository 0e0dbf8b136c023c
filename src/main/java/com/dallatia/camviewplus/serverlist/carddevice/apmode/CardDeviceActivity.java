/*
 * Shows the first setup screen for a card device: it keeps asking for fine location permission and
 * passes the device id it received on to SetWorkWifiActivity. onCreate sets the layout, binds the
 * annotated views, reads the "deviceId" extra and sets up the toolbar. onStart then runs
 * locationPermissionCheck, which repeats until the permission is granted or the settings dialog
 * closes the screen. The bound onClick handler reacts only to the next button and the toolbar's
 * back icon.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

public class CardDeviceActivity extends AppCompatActivity {

    private static final String TAG = "CardDeviceActivity";

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.cube_check)
    CheckBox cb;
    @BindView(R.id.cube_next)
    Button cubeBtn;

    /**
     * Read from the launching intent's "deviceId" extra; it is null when that extra is absent, and
     * is then passed on as null.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device);

        // Must follow setContentView so the annotated fields and the onClick listeners find their
        // views in the inflated layout.
        ButterKnife.bind(this);

        deviceId = getIntent().getStringExtra("deviceId");

        // Writes to titleBarTv and the title icons, so it must run after the bind call above.
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    }

    /**
     * Only the two ids in the annotation get this listener; any other id falls through the switch
     * and does nothing.
     */
    @OnClick( {R.id.cube_next, R.id.iv_title_menu})
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.cube_next: {
                // This activity stays on the back stack, so back from the next screen returns here
                // and onStart checks the permission again.
                Intent intent = new Intent(this, SetWorkWifiActivity.class);
                intent.putExtra("deviceId", deviceId);
                this.startActivity(intent);
            }
            break;
            case R.id.iv_title_menu: {
                this.onBackPressed();
            }
            break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the check repeats after a return
        // from the settings page or the next screen.
        locationPermissionCheck();
    }


    /**
     * If PermissionX takes the forward-to-settings path, a dialog that cannot be dismissed either
     * opens the app settings page or only closes. Both buttons then finish this activity.
     */
    final void locationPermissionCheck() {
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        new AlertDialog(CardDeviceActivity.this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                                .setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, v -> {
                                    AppUtil.gotoAppSettingPage(CardDeviceActivity.this);
                                    finish();
                                }).setNegativeButton(R.string.FILE_ALERTOR_CANCEL, v -> {
                                    finish();
                                }).setCancelable(false).show();
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // On any denial, a dialog that cannot be dismissed offers one button, and that
                    // button calls this method again. The user cannot leave through the dialog
                    // until the permission is granted or the settings path finishes the screen.
                    if (!allGranted) {
                        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                                .setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        locationPermissionCheck();
                                    }
                                }).setCancelable(false).show();
                    }
                });
    }

    /**
     * Turns off the ActionBar's own title and home button so only the toolbar's custom title and
     * icons show. It then shows the back icon and passes -1 to hide the next icon.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * Shows an icon only when its resource id is greater than zero; otherwise the view becomes
     * GONE and takes no space. For example, -1 for nextIcon hides titleNextImg.
     */
    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        titleBarTv.setText(title);
        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextIcon, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the station device setup screen and makes sure fine location permission is granted each
 * time the screen starts. It also decides where setup continues when the next button is tapped.
 * That tap runs checkP2PStatus off the main thread with RxJava, then handles the result back on
 * the main thread. If the device is not reachable over P2P, SetStationWorkWifiActivity opens; if
 * it is, ConnectStationDeviceActivity opens with fixed login values. The deviceId read from the
 * launching intent is the shared state each step passes on, and the view fields are usable only
 * after ButterKnife binds them in onCreate.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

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
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationDeviceActivity extends AppCompatActivity {
    private static final String TAG = "StationDeviceActivity";

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.cube_check)
    CheckBox cb;
    @BindView(R.id.cube_next)
    Button cubeBtn;

    /**
     * Read once in onCreate from the "deviceId" extra and passed on unchanged to whichever screen
     * opens next.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_device);
        // Binding must happen before setUpToolBar, which writes to titleBarTv and the two title
        // icons.
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    }

    @OnClick({R.id.cube_next,R.id.iv_title_menu})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.cube_next:
                //检查魔方设备P2P状态
                Observable.fromCallable(this::checkP2PStatus)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ret -> {
                            RSLog.d(TAG,"=================checkP2PStatus ret "+ret);
                            Intent intent = null;
                            // Only rs_fail leads to the work Wi-Fi setup screen. Any other code
                            // goes straight to ConnectStationDeviceActivity with the fixed admin
                            // name and password and isP2POnline set to true.
                            if(ret == RSDefine.RSErrorCode.rs_fail) {
                                intent = new Intent(StationDeviceActivity.this, SetStationWorkWifiActivity.class);
                                intent.putExtra("deviceId",deviceId);
                            }else {
                                intent = new Intent(StationDeviceActivity.this, ConnectStationDeviceActivity.class);
                                intent.putExtra("deviceUserName","admin");
                                intent.putExtra("devicePassword","admin");
                                intent.putExtra("deviceId",deviceId);
                                intent.putExtra("isP2POnline",true);
                            }
                            startActivity(intent);
                        });
                break;
        }
    }

    //检查魔方设备P2P是否在线，首次失败时再查一次
    public RSDefine.RSErrorCode checkP2PStatus(){
        // Builds the request as JSON text holding the device id, its P2P type and a 5000 timeout.
        // A JSONException is only printed, so the call below then receives whatever keys were
        // added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("p2p id", deviceId);
            jsonObject.put("p2p type", RSConnection.getP2PType(deviceId));
            // onClick runs this on an io thread and it can run twice in a row. The timeout can
            // therefore be spent twice before the next screen opens.
            jsonObject.put("time out", 5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only a return of exactly -1 counts as failure, and rs_fail needs two -1 results in a
        // row. For example, -1 then 0 yields rs_success. Any other first value, even another
        // negative one, yields rs_success with no second call.
        if(JniHandler.rs_check_p2p_status(jsonObject.toString(), null) == -1) {
            if(JniHandler.rs_check_p2p_status(jsonObject.toString(), null) == -1) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return RSDefine.RSErrorCode.rs_success;
        }else
            return RSDefine.RSErrorCode.rs_success;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Running the check in onStart repeats it each time the screen becomes visible again, such
        // as after returning from the app settings page.
        locationWithPermissionCheck();
    }

    private void setUpToolBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Passing -1 as nextIcon hides the right-hand icon, leaving only the back icon and the
        // title.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE) , R.drawable.ic_back, -1);
    }

    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        titleBarTv.setText(title);
        // Any id above zero is treated as a drawable resource and shown. Zero or a negative value
        // hides the icon with GONE, so it takes no space in the toolbar.
        if(menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if(nextIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextIcon, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void locationWithPermissionCheck(){

        // Requests ACCESS_FINE_LOCATION through PermissionX. Both dialogs below are
        // non-cancelable, so the user must pick one of their buttons, and each button either
        // finishes the activity or asks again.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        // Shown when PermissionX forwards the denial to settings. The user can
                        // open the app settings page or cancel, and the activity finishes either
                        // way.
                        new AlertDialog(StationDeviceActivity.this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                                .setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtil.gotoAppSettingPage(StationDeviceActivity.this);
                                StationDeviceActivity.this.finish();
                            }
                        }).setNegativeButton(R.string.FILE_ALERTOR_CANCEL, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StationDeviceActivity.this.finish();
                            }
                        }).setCancelable(false)
                                .show();
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // On any denial, the dialog's only button re-runs the whole request, so
                        // the dialog keeps returning until the permission is granted or the denial
                        // is forwarded to settings.
                        if (!allGranted){
                            new AlertDialog(StationDeviceActivity.this).builder()
                                    .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                                    .setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                                    .setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                           StationDeviceActivity.this.locationWithPermissionCheck();
                                        }
                                    }).setCancelable(false)
                                    .show();

                        }
                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

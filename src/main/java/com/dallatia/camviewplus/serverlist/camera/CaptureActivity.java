/*
 * Runs a camera barcode-scanning screen and routes each decoded code to the next screen for adding
 * or importing devices. A SurfaceView callback opens the camera through CameraManager and creates
 * a CaptureActivityHandler, which calls handleDecode for each live result. An image picked from
 * the gallery goes through scanningImage instead, which decodes it with a QRCodeReader. Intent
 * extras read in onCreate and onResume (deviceType, the wifi and QR flags, scan_id) decide whether
 * a result is returned to the caller, forwarded to another activity, or inserted into
 * DeviceRepostiory. The camera and decode handler are rebuilt on every onResume and torn down in
 * onPause.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        View.OnTouchListener {
  /**
   * Views bound by ButterKnife in onCreate; onCreate and setUpToolBar show or hide them according
   * to deviceType.
   */
  @BindView(R.id.tv_title) TextView titleBarTv;
  @BindView(R.id.iv_title_next) ImageView titleNextImg;
  @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
  @BindView(R.id.search_online) Button searchOnlineBtn;
  @BindView(R.id.add_device) Button addDeviceBtn;
  @BindView(R.id.open_torch) ImageView openTorch;
  @BindView(R.id.open_thumbnail) ImageView openThumbnail;
  @BindView(R.id.explain) LinearLayout explain;

  private static final String TAG = CaptureActivity.class.getSimpleName();
  /**
   * Request code passed to startActivityForResult for the gallery picker; onActivityResult handles
   * only this code.
   */
  private static final int REQUEST_CODE_SCAN_GALLERY = 2;
  private ViewfinderView viewfinderView;
  /**
   * Static, so it is shared by every instance and readable from other classes. onResume sets it
   * from the display rotation, and the orientation listener overwrites it with a bucket from 0 to
   * 3.
   */
  public static int mRotation;
  /**
   * Last bucket applied by the orientation listener, so the orientation is requested and the
   * camera re-oriented only when the bucket changes.
   */
  private int mOldRotation = 0;
  private OrientationEventListener mOrientationListener;

  public Handler getHandler() {
    return handler;
  }

  /**
   * Flags read from the launching intent's extras in onCreate; for deviceType 0 they are tested in
   * the order wifitab, QR, tab QR, wifi to choose how handleDecode delivers a result.
   */
  public boolean intentWifiClass = false;
  public boolean intentWifiTabClass = false;
  public boolean intentQRClass = false;
  private boolean intentTabQRClass = false;


  private CameraManager cameraManager;
  private CaptureActivityHandler handler;
  private InactivityTimer inactivityTimer;
  private BeepManager beepManager;

  /**
   * True between surfaceCreated and surfaceDestroyed; it stops the camera from being opened twice
   * and tells onResume whether it must wait for the surface callback.
   */
  private boolean hasSurface;
  /**
   * Both are reset and reloaded in onResume and passed to a new CaptureActivityHandler when
   * initCamera creates one.
   */
  private Collection<BarcodeFormat> decodeFormats;
  private String characterSet;
  private TextView statusView;
  private TextView qrDevicelist;

  /**
   * From the "deviceType" extra. Values 1 and 2 mean scanning a device ID for a card or station
   * device, and every other value means the general add-device flow.
   */
  private int deviceType = 0;
  /**
   * Taken once, when the activity is created; isExitDevice checks scanned IDs against this list.
   */
  private List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
  /**
   * Scratch fields overwritten by each loop in isExitDevice and getDeviceId_2.
   */
  private RSDevice rsDevice = null;
  private String P2PId = "";

  private boolean mIsTorchOn = false;
  /**
   * Read from the "islogin" extra and forwarded to DeviceAddActivity as "id_boolean" in the QR
   * branch of handleDecode.
   */
  private boolean fromDeviceManagerScan = false; // 是否由设备管理页面跳转过来

  ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  CameraManager getCameraManager() {
    return cameraManager;
  }

  private int mScanID;// 获取扫描码来源

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Keeps the display on while the camera preview runs.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.capture);
    ButterKnife.bind(this);

    StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

    if (!ProductUtil.appConfig.isSupportOnlineSearchToAddDevice()) {
      searchOnlineBtn.setVisibility(View.GONE);
    }

    if (!ProductUtil.appConfig.isSupportOnlineSearchToAddDevice()) {
      searchOnlineBtn.setVisibility(View.GONE);
    }

    Intent intent = getIntent();
    deviceType = intent.getIntExtra("deviceType", 0);
    Bundle wifiBundle = this.getIntent().getExtras();

    // Card and station scans (1, 2) hide the online-search and add-device buttons; every other
    // type hides the torch, thumbnail and explanation views instead.
    switch (deviceType) {
      case 1:
      case 2:
        searchOnlineBtn.setVisibility(View.GONE);
        addDeviceBtn.setVisibility(View.GONE);
        break;
      default:
        openTorch.setVisibility(View.GONE);
        openThumbnail.setVisibility(View.GONE);
        explain.setVisibility(View.GONE);
        break;
    }

    // Each flag defaults to false when the extras bundle or its key is missing.
    if (wifiBundle != null) {
      intentWifiClass = wifiBundle.getBoolean("wifi", false);
    }
    if (wifiBundle != null) {
      intentWifiTabClass = wifiBundle.getBoolean("wifitab", false);
    }
    if (wifiBundle != null) {
      intentQRClass = wifiBundle.getBoolean("QR_code", false);
    }
    if (wifiBundle != null) {
      intentTabQRClass = wifiBundle.getBoolean("tab_QR_code", false);
    }
    if (wifiBundle != null) {
      fromDeviceManagerScan = wifiBundle.getBoolean("islogin");
    }

    RSLog.i(TAG, "IntentWifiClass: " + intentWifiClass
            + ", IntentWifitabClass: " + intentWifiTabClass
            + ", IntentQRclass: " + intentQRClass
            + ", IntentTabQRclass: " + intentTabQRClass
            + ", fromDeviceManagerScan: " + fromDeviceManagerScan);
    hasSurface = false;
    // The inactivity timer and beep manager live for the whole activity, while the camera objects
    // are recreated on each resume.
    inactivityTimer = new InactivityTimer(this);
    beepManager = new BeepManager(this);

    setUpToolBar();
    initActivityOrientation();
  }

  @OnClick({R.id.open_torch, R.id.open_thumbnail, R.id.add_device, R.id.search_online, R.id.explain,
          R.id.iv_title_next, R.id.iv_title_menu})
  public void onClick(View v) {
    // A single handler serves all the clicks bound by @OnClick, dispatched on the view id.
    switch (v.getId()) {
      case R.id.open_torch:
        // Flips the stored torch state and applies it; the camera manager exists here because
        // onResume creates it before the screen can be touched.
        mIsTorchOn = !mIsTorchOn;
        cameraManager.setTorch(mIsTorchOn);
        break;

      case R.id.iv_title_next:
      case R.id.open_thumbnail:
        // Opens the gallery for one image; the result comes back through onActivityResult to
        // handleAlbumPic.
        Intent openAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openAlbum.setType("image/*");
        startActivityForResult(openAlbum, REQUEST_CODE_SCAN_GALLERY);
        break;

      case R.id.add_device:
        // Refuses to continue once the repository already holds the configured maximum number of
        // devices, and shows that limit in the toast.
        if (DeviceRepostiory.INSTANCE.getList().size() >= ProductUtil.appConfig.getMaxDeviceCountLimit()) {
          ToastUtils.showShort(String.format(getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductUtil.appConfig.getMaxDeviceCountLimit()));
          return;
        }
        // The scanner finishes before the next screen starts, so back navigation does not return
        // to the camera.
        finish();
        startActivity(new Intent(CaptureActivity.this, DeviceAddActivity.class));
        break;

      case R.id.search_online:
        finish();
        startActivity(new Intent(CaptureActivity.this, OnlineDeviceActivity.class));
        break;
      case R.id.iv_title_menu:
        finish();
        break;
      default:
        break;
    }
  }

  private void setUpToolBar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(false);
    actionBar.setHomeButtonEnabled(false);
    // Card and station scans pass -1 so the thumbnail icon in the title bar is hidden, matching
    // the hidden thumbnail button; other flows show it as a second gallery entry.
    switch (deviceType) {
      case 1:
      case 2:
        changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE), R.drawable.ic_back, -1);
        break;

      default:
        changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE), R.drawable.ic_back, R.drawable.ic_thumbnail);
        break;
    }
  }

  /**
   * A drawable id of zero or less hides the corresponding title-bar image instead of setting it.
   */
  private void changeToolbar(String title, int backImgId, int nextImgId) {
    titleBarTv.setText(title);
    if (backImgId > 0) {
      titleMenuImg.setImageDrawable(getResources().getDrawable(backImgId, getTheme()));
      titleMenuImg.setVisibility(View.VISIBLE);
    } else {
      titleMenuImg.setVisibility(View.GONE);
    }

    if (nextImgId > 0) {
      titleNextImg.setImageDrawable(getResources().getDrawable(nextImgId, getTheme()));
      titleNextImg.setVisibility(View.VISIBLE);
    } else {
      titleNextImg.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Records the current display rotation before the camera manager is built.
    mRotation = getWindowManager().getDefaultDisplay().getRotation();

    // A fresh CameraManager is built on each resume because onPause closes the driver of the
    // previous one.
    cameraManager = new CameraManager(getApplication());
    viewfinderView = findViewById(R.id.viewfinder_view);
    viewfinderView.setCameraManager(cameraManager);
    viewfinderView.setOnTouchListener(this);

    statusView = findViewById(R.id.status_view);
    qrDevicelist = findViewById(R.id.qr_list);
    if (intentQRClass || intentTabQRClass) {
      qrDevicelist.setVisibility(View.GONE);
    }

    // Cleared so that initCamera builds a new decode handler for this resume.
    handler = null;

    resetStatusView();

    SurfaceView surfaceView = findViewById(R.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    // If the surface already exists, surfaceCreated won't be called again, so the camera is opened
    // here; otherwise surfaceCreated opens it later.
    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still
      // exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCamera(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the
      // camera.
      surfaceHolder.addCallback(this);
      // Required by older platform versions for camera preview surfaces; newer versions set the
      // type on their own.
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    beepManager.updatePrefs();
    inactivityTimer.onResume();

    // 获取扫描码来源
    Intent intentWifi = getIntent();
    if (intentWifi != null) {
      mScanID = intentWifi.getIntExtra("scan_id", 0);
    }

    // Read after the camera set-up above; these values only reach a handler that initCamera
    // creates after this point.
    decodeFormats = null;
    characterSet = null;

    if (intentWifi != null) {
      characterSet = intentWifi.getStringExtra("CHARACTER_SET");
    }

  }

  @Override
  protected void onPause() {
    // Stops the decode handler and its work before the camera driver closes, so no decode step
    // runs against a closed camera.
    if (handler != null) {
      handler.quitSynchronously();
      handler = null;
    }
    inactivityTimer.onPause();
    cameraManager.closeDriver();
    // If the surface was never created, the callback added in onResume is removed so it cannot
    // open the camera after pause.
    if (!hasSurface) {
      SurfaceView surfaceView = findViewById(R.id.preview_view);
      SurfaceHolder surfaceHolder = surfaceView.getHolder();
      surfaceHolder.removeCallback(this);
    }
    super.onPause();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Reapplies camera settings after a rotation or similar change, then asks the handler to
    // restart the preview and redraws the viewfinder.
    cameraManager.initCamera();
    if (handler != null) {
      // Setting the state to SUCCESS before sending restart_preview lets the handler treat the
      // restart as a fresh preview cycle.
      handler.setState(CaptureActivityHandler.State.SUCCESS);
      handler.sendEmptyMessage(R.id.restart_preview);
    }
    drawViewfinder();
    super.onConfigurationChanged(newConfig);
  }

  private final void startOrientationChangeListener() {
    // Maps the sensor angle in degrees to four buckets, for example 30 gives portrait (0), 180
    // reverse portrait (1), 90 reverse landscape (2) and 270 landscape (3).
    mOrientationListener = new OrientationEventListener(this) {
      @Override
      public void onOrientationChanged(int rotation) {

        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat;
        // it is ignored so the last orientation is kept.
        if (rotation == -1) {
          return;
        }

        // portrait
        if (((rotation >= 0) && (rotation <= 45)) || ((rotation >= 315) & (rotation <= 360))) {
          mRotation = 0;
          // Each branch requests a new screen orientation and re-orients the camera only when the
          // bucket differs from the last one applied, so small movements inside a bucket cost
          // nothing.
          if (mRotation != mOldRotation) {
            mOldRotation = mRotation;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            cameraManager.setCameraOrientation();
          }

          // reverse portrait
        } else if ((rotation >= 135) && (rotation <= 225)) {
          mRotation = 1;
          if (mRotation != mOldRotation) {
            mOldRotation = mRotation;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            cameraManager.setCameraOrientation();
          }

          // reverse landscape
        } else if ((rotation > 45) && (rotation < 135)) {
          mRotation = 2;
          if (mRotation != mOldRotation) {
            mOldRotation = mRotation;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            cameraManager.setCameraOrientation();
          }

          // landscape
        } else {
          mRotation = 3;
          if (mRotation != mOldRotation) {
            mOldRotation = mRotation;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            cameraManager.setCameraOrientation();
          }
        }
        // Keeps the raw angle last reported by the sensor.
        oldRotation = rotation;
      }
    };
    mOrientationListener.enable();
  }

  private final void stopScreenOrientationListener() {
    if (mOrientationListener != null) {
      mOrientationListener.disable();
    }
  }

  @Override
  protected void onDestroy() {
    // Disables the orientation listener, stops the inactivity timer and releases the viewfinder's
    // line drawable before the activity is destroyed.
    stopScreenOrientationListener();
    inactivityTimer.shutdown();
    viewfinderView.recycleLineDrawable();
    super.onDestroy();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (holder == null) {
      Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // The flag guards against opening the camera twice if the callback repeats.
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Makes the next onResume wait for surfaceCreated again.
    hasSurface = false;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  /**
   * A barcode has been found: beeps for a live scan and hands the decoded content on.
   *
   * @param rawResult The contents of the barcode.
   * @param barcode   The decoded camera bitmap, or null.
   */
  public void handleDecode(Result rawResult, Bitmap barcode) {
    // Resets the inactivity timer, and a result handler turns the raw ZXing result into display
    // text.
    inactivityTimer.onActivity();
    ResultHandler resultHandler = ResultHandlerFactory.makeResultHandler(this, rawResult);
    // Only the live camera path passes a bitmap, so a null bitmap means no beep.
    boolean fromLiveScan = barcode != null;
    if (fromLiveScan) {
      beepManager.playBeepSoundAndVibrate();
    }

    String result;
    Intent intent = new Intent();

    // Type 0 is the general add-device flow; any other type is a card or station scan handled in
    // the outer else.
    if (deviceType == 0) { // 添加设备的
      if (intentWifiTabClass) {
        // Tab wifi scan: the text goes back to the caller as "decode_content" with the
        // "IntentWifitab" marker and the scan_id.
        result = resultHandler.getDisplayContents().toString();
        // 如果是二维码扫描码，做特殊过滤,过滤掉http://、https://的字段 ScanID == 10001
        if (mScanID == 10001) {
          if ((result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7)))
                  || (result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))) {
            if (result.contains("http://")) {
              result = result.replace("http://", "");
            }
            if (result.contains("https://")) {
              result = result.replace("https://", "");
            }
          }
        }
        intent.putExtra("decode_content", result);
        intent.putExtra("IntentWifitab", true);
        intent.putExtra("scan_id", mScanID);
        setResult(Activity.RESULT_OK, intent);
      } else if (intentQRClass) {
        resultHandler.getDisplayContents();

        result = resultHandler.getDisplayContents().toString();
        // 如果是二维码扫描码，做特殊过滤,过滤掉http://、https://的字段 ScanID == 10001
        if (mScanID == 10001) {
          if ((result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7)))
                  || (result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))) {
            if (result.contains("http://")) {
              result = result.replace("http://", "");
            }
            if (result.contains("https://")) {
              result = result.replace("https://", "");
            }
          }
        }
        Intent myintent = new Intent();
        Bundle idCode = new Bundle();
        idCode.putString("id_value", result);
        // 是否由设备管理类跳转过来
        idCode.putBoolean("id_boolean", fromDeviceManagerScan);

        myintent.putExtras(idCode);
        myintent.setClass(CaptureActivity.this, DeviceAddActivity.class);
        startActivity(myintent);
      } else if (intentTabQRClass) {
        resultHandler.getDisplayContents();
        result = resultHandler.getDisplayContents().toString();
        // 如果是二维码扫描码，做特殊过滤,过滤掉http://、https://的字段 ScanID == 10001
        if (mScanID == 10001) {
          if ((result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7)))
                  || (result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))) {
            if (result.contains("http://")) {
              result = result.replace("http://", "");
            }
            if (result.contains("https://")) {
              result = result.replace("https://", "");
            }
          }
        }
        Intent myintent = new Intent();
        myintent.putExtra("decode_content", "" + result);
        setResult(Activity.RESULT_OK, myintent);
      } else if (intentWifiClass) {
        result = resultHandler.getDisplayContents().toString();
        // 如果是二维码扫描码，做特殊过滤,过滤掉http://、https://的字段 ScanID == 10001
        if (mScanID == 10001) {
          if ((result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7)))
                  || (result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))) {
            if (result.contains("http://")) {
              result = result.replace("http://", "");
            }
            if (result.contains("https://")) {
              result = result.replace("https://", "");
            }
          }
        }
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", result);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
      } else {
        result = resultHandler.getDisplayContents().toString();
        RSLog.i(TAG, "result length: " + result.length());
        // Base64 text is tried first as an old device-list export; if it decodes and parses, the
        // devices are inserted and the screen finishes at once. A JSONException falls through to
        // the handling below.
        if (StringUtil.isBase64(result)) {
          RSLog.i(TAG, "result is Base64, it maybe old device info");
          String jsonString = JniHandler.rs_qr_decode_base64(result);
          if (jsonString != null) {
            try {
              scanningOldQR(jsonString);
              setResult(RESULT_OK);
              finish();
              return;
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }

        if (result.startsWith("RSDev://devices/import")) {
          RSLog.i(TAG, "result: import link");
          Uri uri = Uri.parse(result);
          RSLog.i(TAG, "host: " + uri.getQueryParameter("redirect_host"));
          RSLog.i(TAG, "token present: " + (uri.getQueryParameter("token") != null));
          intent.putExtra("host", uri.getQueryParameter("redirect_host"));
          intent.putExtra("token", uri.getQueryParameter("token"));
          intent.setClass(CaptureActivity.this, ImportDeviceActivity.class);
          startActivity(intent);
        } else {
          // 如果是二维码扫描码，做特殊过滤,过滤掉http://、https://的字段 ScanID == 10001
          if (mScanID == 10001){
            if ((result.length() > 6 && result.contains("http://")
                    && "http://".equals(result.substring(0, 7)))
                    || (result.length() > 7 && result.contains("https://")
                    && "https://".equals(result.substring(0, 8)))) {
              if (result.contains("http://")) {
                result = result.replace("http://", "");
              }
              if (result.contains("https://")) {
                result = result.replace("https://", "");
              }
            }
          }
          // Any other text opens DeviceAddActivity with the content and the scan_id, and is also
          // set as this activity's result.
          intent.putExtra("decode_content", result);
          intent.putExtra("scan_id", mScanID);
          intent.setClass(CaptureActivity.this, DeviceAddActivity.class);
          startActivity(intent);
          setResult(Activity.RESULT_OK, intent);
        }
      }
    } else {
      result = resultHandler.getDisplayContents().toString();
      // Card or station scan: a device already in the list only gets a toast; otherwise the P2P
      // type from RSConnection decides whether the ID is forwarded.
      p2pType = RSConnection.getP2PType(result);
      if (isExitDevice(result)) {
        ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
      } else {
        if (p2pType == "id" || p2pType == "tutk" || p2pType == "vv" || p2pType == "rsvv") {
          try {
            // JSON text has its "Address" value used as the ID; text that is not JSON raises
            // JSONException and is forwarded unchanged.
            JSONObject jsonObject = new JSONObject(result);
            result = jsonObject.getString("Address");
          } catch (JSONException e) {
            e.printStackTrace();
          }

          intent.putExtra("deviceId", result);
          // Type 2 goes to the station device screen and any other type to the card device screen.
          if (deviceType == 2) {
            intent.setClass(CaptureActivity.this, StationDeviceActivity.class);
          } else {
            intent.setClass(CaptureActivity.this, CardDeviceActivity.class);
          }
          startActivity(intent);
          setResult(Activity.RESULT_OK, intent);
        }
      }
    }
    // Every path except the old-format import return above ends by closing the scanner.
    CaptureActivity.this.finish();
  }

  private void initCamera(SurfaceHolder surfaceHolder) {
    // Called from onResume and surfaceCreated; a null holder is treated as a fatal state rather
    // than skipped.
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    // Both callers may reach here for the same surface, so an open camera is left as it is.
    if (cameraManager.isOpen()) {
      Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
      return;
    }
    try {
      cameraManager.openDriver(surfaceHolder, 0);
      // The decode handler is created only once per resume; onResume clears it, so each resume
      // gets a new one.
      if (handler == null) {
        handler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
      }

    } catch (IOException ioe) {
      Log.w(TAG, ioe);
      displayFrameworkBugMessageAndExit();
    } catch (RuntimeException e) {
      Log.w(TAG, "Unexpected error initializing camera", e);
      ToastUtils.showLong(R.string.AUTHORITY_NOTICE_CAMERA_CONTENT);
      displayFrameworkBugMessageAndExit();
    }
  }

  /**
   * Asks the decode handler to restart the preview after the delay, and hides the status text at
   * once.
   */
  public void restartPreviewAfterDelay(long delayMS) {
    if (handler != null) {
      handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
    }
    resetStatusView();
  }

  private void resetStatusView() {
    statusView.setText(R.string.SERVERLIST_DEFAULT_STATUS);
    statusView.setVisibility(View.GONE);
    viewfinderView.setVisibility(View.VISIBLE);
  }

  public void drawViewfinder() {
    viewfinderView.drawViewfinder();
  }

  /**
   * X position at the last ACTION_DOWN, compared on ACTION_UP to tell the swipe direction.
   */
  float oldX = -1;
  private int oldRotation = -1;

  @Override
  public boolean onTouch(View v, MotionEvent event) {

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        oldX = event.getX();
        break;
      case MotionEvent.ACTION_UP:
        float X = event.getX();
        // A swipe to the right turns the torch on; any other release, including a tap with no
        // movement, turns it off.
        if (X - oldX > 0) {
          mIsTorchOn = true;
          cameraManager.setTorch(mIsTorchOn);
        } else {
          mIsTorchOn = false;
          cameraManager.setTorch(mIsTorchOn);
        }
        break;
    }

    // Returning true consumes the gesture, which is what makes the view deliver the matching
    // ACTION_UP here.
    return true;
  }

  private void initActivityOrientation() {
  }

  private void displayFrameworkBugMessageAndExit() {
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // The result code is not checked; handleAlbumPic returns early when the picker gives back no
    // data.
    if (REQUEST_CODE_SCAN_GALLERY == requestCode) {
      handleAlbumPic(data);
    }
  }

  // 扫码设备导入
  private String name;
  /**
   * Filled one row at a time by scanningOldQR while it inserts devices.
   */
  private String ipOrId;
  private int port;
  private String userName;
  private String passWord;

  /**
   * 扫码设备导入
   *
   * @param jsonString
   * @throws JSONException
   */
  public void scanningOldQR(String jsonString) throws JSONException {
    // Expects an object whose "name" is "DevList" and whose "data" array holds one array per
    // device: index 1 address, 2 port, 3 user name, 4 password, with index 0 unused. Any missing
    // key throws JSONException to the caller, and devices already inserted stay inserted.
    JSONObject jsonObject = new JSONObject(jsonString);
    name = jsonObject.getString("name");
    if (name != null && "DevList".equalsIgnoreCase(name)) {
      JSONArray array = new JSONObject(jsonString).getJSONArray("data");
      for (int i = 0; i < array.length(); i++) {
        DeviceModel deviceModel = new DeviceModel();
        ipOrId = array.getJSONArray(i).getString(1);
        port = array.getJSONArray(i).getInt(2);
        userName = array.getJSONArray(i).getString(3);
        passWord = array.getJSONArray(i).getString(4);
        deviceModel.setAddress(ipOrId);
        deviceModel.setPort(port);
        deviceModel.setUserName(userName);
        deviceModel.setPassword(passWord);
        RSDevice device = new RSDevice(deviceModel);
        DeviceRepostiory.INSTANCE.insertDevice(device);
      }
    }


  }

  /**
   * Decodes the picked image and then follows the same order as a live scan: old base64 export
   * first, then the duplicate check, then forwarding by deviceType.
   */
  private void handleAlbumPic(Intent data) {
    if (data == null) {
      return;
    }
    final Uri uri = data.getData();

    // runOnUiThread runs the block at once when called from the main thread, as it is from
    // onActivityResult.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Result resultImage = scanningImage(uri);
        if (resultImage != null) {
          String jsonString = JniHandler.rs_qr_decode_base64(resultImage.getText());
          if (jsonString != null) {
            try {
              scanningOldQR(jsonString);
              setResult(RESULT_OK);
              finish();
              return;
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          p2pType = RSConnection.getP2PType(resultImage.getText());
          if (isExitDevice(resultImage.getText())) {
            ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
          } else {
            Intent intent = new Intent();
            // Card and station scans forward only the listed P2P types; other types finish without
            // starting anything, while the general flow always opens DeviceAddActivity.
            if (deviceType == 1 || deviceType == 2) {
              if (p2pType.equals("id") || p2pType.equals("tutk") || p2pType.equals("vv")
                      || p2pType.equals("rsvv")) {
                intent.putExtra("deviceId", resultImage.getText());
                if (deviceType == 2) {
                  intent.setClass(CaptureActivity.this, StationDeviceActivity.class);
                } else {
                  intent.setClass(CaptureActivity.this, CardDeviceActivity.class);
                }
                startActivity(intent);
                setResult(Activity.RESULT_OK, intent);
              }
            } else {
              intent.putExtra("decode_content", resultImage.getText());
              intent.setClass(CaptureActivity.this, DeviceAddActivity.class);
              startActivity(intent);
              setResult(Activity.RESULT_OK, intent);
            }
          }
          // Any successfully decoded image closes the scanner, while a failed decode only shows a
          // toast and keeps scanning.
          finish();
        } else {
          Toast.makeText(CaptureActivity.this, R.string.SERVERLIST_IDENTIFICATION_FAILURE, Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * 解析二维码图片
   */
  private Bitmap scanBitmap;

  public Result scanningImage(Uri uri) {
    if (uri == null) {
      return null;
    }
    // Tells ZXing to read the QR payload bytes as UTF-8.
    Hashtable<DecodeHintType, String> hints = new Hashtable<>();
    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8"); // 设置二维码内容的编码

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // The image is loaded through BitmapUtil with a requested size of 500 by 500, which bounds the
    // pixel array allocated below.
    scanBitmap = BitmapUtil.decodeUri(CaptureActivity.this, uri, 500, 500);

    options.inJustDecodeBounds = false;
    int sampleSize = (int) (options.outHeight / (float) 200);
    if (sampleSize <= 0) {
      sampleSize = 1;
    }
    options.inSampleSize = sampleSize;

    // ZXing needs packed ARGB ints, one per pixel, in row order; the stride equals the width
    // because rows are copied whole.
    int[] pix = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
    scanBitmap.getPixels(pix, 0, scanBitmap.getWidth(), 0, 0,
            scanBitmap.getWidth(), scanBitmap.getHeight());

    RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(),
            scanBitmap.getHeight(), pix);
    // HybridBinarizer turns luminance into black and white by local thresholds, which suits photos
    // with uneven lighting.
    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
    QRCodeReader reader = new QRCodeReader();
    Result result = null;
    // Not-found, checksum and format failures are logged and give null, which handleAlbumPic
    // reports as an identification failure.
    try {
      result = reader.decode(binaryBitmap, hints);
    } catch (NotFoundException e) {
      RSLog.e(TAG, "NotFoundException");
    } catch (ChecksumException e) {
      RSLog.e(TAG, "ChecksumException");
    } catch (FormatException e) {
      RSLog.e(TAG, "FormatException");
    }
    return result;
  }

  private int[] pixels = null;

  /**
   * Copies the bitmap's raw bytes and keeps the first three of every four, for example a 2 by 1
   * ARGB_8888 bitmap gives 8 bytes in and 6 out. It assumes 4 bytes per pixel.
   */
  public static byte[] bitmap2RGB(Bitmap bitmap) {
    ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());

    bitmap.copyPixelsToBuffer(buffer);

    byte[] rgba = buffer.array();

    byte[] pixels = new byte[(rgba.length / 4) * 3];

    int count = rgba.length / 4;

    for (int i = 0; i < count; i++) {

      pixels[i * 3] = rgba[i * 4];  //R

      pixels[i * 3 + 1] = rgba[i * 4 + 1];  //G

      pixels[i * 3 + 2] = rgba[i * 4 + 2];  //B

    }
    return pixels;
  }

  public static int convertByteToInt(byte data) {
    // Rebuilds the unsigned value of a signed byte from its two nibbles, for example byte -1 gives
    // 15 * 16 + 15 = 255.
    int highBit = (data >> 4) & 0x0F;
    int lowBit = 0x0F & data;
    return highBit * 16 + lowBit;
  }

  /**
   * Bitmap.createBitmap needs at least width * height colors, so the byte array must hold that
   * many RGB triples; an empty array returns null.
   */
  public static Bitmap rgb2Bitmap(byte[] data, int width, int height) {

    int[] colors = convertByteToColor(data);    //取RGB值转换为int数组

    if (colors == null) {
      return null;
    }

    Bitmap bmp = Bitmap.createBitmap(colors, 0, width, width, height,
            Bitmap.Config.ARGB_8888);
    return bmp;
  }

  /**
   * Packs RGB triples into opaque ARGB ints, for example bytes (255, 0, 0) give 0xFFFF0000.
   */
  public static int[] convertByteToColor(byte[] data) {
    int size = data.length;
    if (size == 0) {
      return null;
    }

    // 理论上data的长度应该是3的倍数，这里做个兼容
    int arg = 0;
    // Input not a multiple of 3 gets one extra black pixel. With 7 bytes, the first 6 fill 2
    // pixels, the third pixel is 0xFF000000 and byte 6 is ignored.
    if (size % 3 != 0) {
      arg = 1;
    }

    // 一般RGB字节数组的长度应该是3的倍数，
    // 不排除有特殊情况，多余的RGB数据用黑色0XFF000000填充
    int[] color = new int[size / 3 + arg];
    int red, green, blue;
    for (int i = 0; i < color.length - arg; ++i) {
      red = convertByteToInt(data[i * 3]);
      green = convertByteToInt(data[i * 3 + 1]);
      blue = convertByteToInt(data[i * 3 + 2]);
      // 获取RGB分量值通过按位或生成int的像素值
      color[i] = (red << 16) | (green << 8) | blue | 0xFF000000;
    }
    if (arg == 1) {
      color[color.length - 1] = 0xFF000000;
    }
    return color;
  }

  /**
   * Walks the whole list and returns the address of the last non-null device, or the current value
   * of P2PId when the list is empty or null.
   */
  private String getDeviceId_2() {
    if (deviceList != null && deviceList.size() != 0) {
      for (int i = 0; i < deviceList.size(); i++) {
        rsDevice = deviceList.get(i);
        if (rsDevice != null) {
          DeviceModel deviceModel = rsDevice.getModel();
          P2PId = deviceModel.getAddress();
        }
      }
    }
    return P2PId;
  }

  /**
   * Linear search of the list captured at creation time for a device whose address equals the
   * scanned text. It overwrites rsDevice and P2PId along the way.
   */
  private boolean isExitDevice(String result) {
    if (deviceList != null && deviceList.size() != 0) {
      for (int i = 0; i < deviceList.size(); i++) {
        rsDevice = deviceList.get(i);
        if (rsDevice != null) {
          DeviceModel deviceModel = rsDevice.getModel();
          P2PId = deviceModel.getAddress();
          if (result == P2PId || result.equals(P2PId)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Set from RSConnection.getP2PType just before handleDecode and handleAlbumPic choose whether to
   * forward a card or station ID.
   */
  private String p2pType;
}

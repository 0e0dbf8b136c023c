/*
 * Tests how CaptureActivity routes a decoded QR code and how ImportDeviceActivity adds offered
 * devices. Most tests draw a QR picture with QRCodeUtil into a temporary PNG, open the scanner for
 * a device type and tap its gallery icon. They answer the ACTION_PICK request with that file, then
 * read the next started activity, the result code or the device list. Two tests call handleDecode
 * directly, as the camera path does, and the import test serves its list from a local HttpServer.
 * Before every test, DevicesTestKit.clicksOn runs and the shared device list is emptied.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.dallatia.camviewplus.utils.QRCodeUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

/**
 * Adding by QR code: a picture picked from the gallery is decoded with zxing and its content is
 * handed on as the code says (an address to the add screen, an old device-list code straight into
 * the list, an import code to the import screen, a card device id to the card set-up).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @Before
    public void clicksOn() {
        DevicesTestKit.clicksOn();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * DeviceRepostiory.INSTANCE is shared by all tests. Deleting from a copy avoids changing the
     * list while iterating over it, and the size checks of 1 need an empty start.
     */
    @Before
    public void emptyList() {
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /**
     * Draws the content as a 300 by 300 QR bitmap, saves it as PNG in the temporary folder and
     * returns its file Uri. The fixed name allows one call per test, because newFile fails on an
     * existing file.
     */
    private Uri qrPicture(String content) throws Exception {
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(content, 300, 300, "UTF-8", "M", "2", Color.BLACK, Color.WHITE, 2016);
        File file = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the scanner for a device type, taps the gallery icon and returns the picked picture. */
    private CaptureActivity pickFromGallery(int deviceType, String content) throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
                new Intent().putExtra("deviceType", deviceType)).setup().get();
        // One second of main looper time lets the scanner finish starting before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Device type 0 opens the gallery from the title's next icon, and other types from the
        // thumbnail button.
        activity.findViewById(deviceType == 0 ? R.id.iv_title_next : R.id.open_thumbnail).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick request with the PNG's Uri, as the gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(content)));
        // Decoding follows the result, so another second of idling lets it finish before the
        // caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void scannedAddressOpensTheAddScreen() throws Exception {
        // A plain address is passed on unchanged as decode_content, and the scanner finishes.
        CaptureActivity activity = pickFromGallery(0, "192.168.1.64");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("192.168.1.64", next.getStringExtra("decode_content"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldDeviceListCodeAddsItsDevices() throws Exception {
        String json = "{\"name\":\"DevList\",\"data\":[[\"a\",\"10.0.0.7\",9000,\"admin\",\"pw\"]]}";
        String code = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        CaptureActivity activity = pickFromGallery(0, code);
        // The scanner adds the device itself and reports RESULT_OK to its opener.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals("10.0.0.7", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
        assertEquals(9000, DeviceRepostiory.INSTANCE.getList().get(0).getModel().getPort());
    }

    @Test
    public void cardDeviceIdGoesToCardSetUp() throws Exception {
        String id = "RSV1234567890ABC";
        // With device type 1, the id is handed to CardDeviceActivity under the deviceId extra.
        CaptureActivity activity = pickFromGallery(1, id);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("deviceId"));
    }

    /** Opened for a device id (the "wifi" flag), the scanner hands the code back to its opener. */
    @Test
    public void scannerForADeviceIdReturnsTheCode() {
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent().putExtra("wifi", true)).setup().get();
        // handleDecode is called directly with a QR result. With the wifi flag set, the code is
        // returned in the result intent under deviceId.
        scanner.handleDecode(new Result("RSV1234567890ABC", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("RSV1234567890ABC", shadowOf(scanner).getResultIntent().getStringExtra("deviceId"));
        assertTrue(scanner.isFinishing());
    }

    /**
     * An import code names the host that offers a device list and a token; the list is read from
     * http://host/devices/import?token=..., shown with check boxes, and the checked devices are
     * added. A host that can't be reached is told.
     */
    @Test
    public void importCodeListsTheOfferedDevicesAndAddsTheCheckedOnes() throws Exception {
        // Port 0 lets the system pick a free loopback port. The handler returns the list only for
        // the query token=T1 and a failed result for any other query.
        HttpServer offer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        offer.createContext("/devices/import", exchange -> {
            boolean known = "token=T1".equals(exchange.getRequestURI().getRawQuery());
            byte[] body = (known ? "{\"result\":\"success\",\"data\":[{\"deviceName\":\"Shop\",\"deviceType\":\"NVR\","
                    + "\"deviceAddress\":\"10.0.0.8\",\"devicePort\":9000,\"deviceP2PID\":\"\"}]}"
                    : "{\"result\":\"failed\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        offer.start();
        try {
            // host is the address and port without a scheme, the form the import intent must
            // carry.
            String host = "127.0.0.1:" + offer.getAddress().getPort();
            // the camera preview decodes the code (a picture from the gallery is not read as one)
            CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                    new Intent().putExtra("deviceType", 0)).setup().get();
            // The code's redirect_host and token query values select the host and token; the
            // import screen receives the host as an extra.
            scanner.handleDecode(new Result("RSDev://devices/import?redirect_host=" + host + "&token=T1",
                    null, null, BarcodeFormat.QR_CODE), null);
            Intent next = shadowOf(scanner).getNextStartedActivity();
            assertEquals(ImportDeviceActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(host, next.getStringExtra("host"));

            // The intent the scanner started is used unchanged to build the import screen.
            ImportDeviceActivity activity = Robolectric.buildActivity(ImportDeviceActivity.class, next).setup().get();
            RecyclerView list = activity.findViewById(R.id.import_device_recycview);
            DevicesTestKit.waitFor(() -> list.getAdapter().getItemCount() == 1);
            // Measuring and laying out at 1080 by 1920 creates the first row's view, so its
            // checkbox can be clicked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.checkBox).performClick();
            activity.findViewById(R.id.btn_import_device).performClick();
            // Import finishes the screen and adds the single checked device, with the name and
            // address from the served JSON.
            assertTrue(activity.isFinishing());
            assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
            assertEquals("10.0.0.8", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
            assertEquals("Shop", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getDevName());

            // a token the host does not know gives no list
            ImportDeviceActivity refused = Robolectric.buildActivity(ImportDeviceActivity.class,
                    new Intent().putExtra("host", host).putExtra("token", "other")).setup().get();
            // For an unknown token the server answers failed, and the screen shows the connect
            // error toast, which the test waits for.
            DevicesTestKit.waitFor(() -> refused.getString(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR)
                    .equals(DevicesTestKit.latestToast()));
        } finally {
            // Stopped in finally, so the server's port is released even when an assertion fails.
            offer.stop(0);
        }
    }

    @Test
    public void pictureWithoutCodeShowsTheFailure() throws Exception {
        // No deviceType extra is given, and the gallery is reached through the title icon, as for
        // type 0.
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        activity.findViewById(R.id.iv_title_next).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A plain white bitmap holds no code, so decoding fails. The failure toast appears and the
        // scanner stays open.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        File file = folder.newFile("blank.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.SERVERLIST_IDENTIFICATION_FAILURE), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}

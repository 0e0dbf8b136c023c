package com.dallatia.camviewplus.faceintelligence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

/**
 * The stand-in device for the face tests, on a free port, added in the app and logged in. Its
 * first channel has the AI detections: an "old" device reports them through the SDK (control
 * bits, status report, channel flags), a "new" one through the JSON API's channel abilities.
 */
public final class FaceTestDevice {

    public final RSDevice device;

    private FaceTestDevice(RSDevice device) {
        this.device = device;
    }

    public static FaceTestDevice legacy() throws Exception {
        return start(false, data -> { });
    }

    public static FaceTestDevice newApi() throws Exception {
        return start(true, data -> { });
    }

    /** The device of either kind on a copy of the data file, changed as given. */
    public static FaceTestDevice start(boolean newApi, Consumer<JsonObject> change) throws Exception {
        // Screens drop a start within 300 ms of the last one (BaseActivity keeps the last two
        // times in a static array that outlives each test, while the test clock starts again):
        // record the present time twice so no time of an earlier test is kept.
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        String text = new String(Files.readAllBytes(StandinDevice.findDataFile().toPath()), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        data.addProperty("protocol", newApi ? "http" : "media");
        JsonObject firstChannel = data.getAsJsonArray("channels").get(0).getAsJsonObject();
        if (newApi) {
            JsonArray abilities = new JsonArray();
            for (String ability : new String[]{"FD", "PVD", "PID", "LCD", "CrossCount", "HeatMap"}) {
                abilities.add(ability);
            }
            firstChannel.add("intelligent_ability", abilities);
        } else {
            // Face parameters (bit 7), object search (32) and normal AI alarm out (93).
            JsonArray controlBits = new JsonArray();
            controlBits.add(1 << 7);
            controlBits.add(1);
            controlBits.add(1 << 29);
            controlBits.add(0);
            data.getAsJsonObject("login_rsp").add("ControlBitArray", controlBits);
            JsonObject status = new JsonObject();
            status.add("PageIntelligentChnExt", JsonParser.parseString("[21,0,0,0]"));
            status.add("PageIntelligentChn", JsonParser.parseString("[4,0,0,0]"));
            status.add("OutputNum", JsonParser.parseString("[1,0,0,0]"));
            status.addProperty("AlarmSwitch", 0);
            data.add("dev_all_status", status);
            JsonObject sdkStatus = new JsonObject();
            sdkStatus.addProperty("AbilitiesEx", (1 << 15) | (1 << 18) | (1 << 26) | (1 << 27));
            firstChannel.add("sdk_status", sdkStatus);
            // A people-counting event (record type 16384) on the first channel every day.
            JsonObject crossCount = new JsonObject();
            crossCount.addProperty("channel", "CH1");
            crossCount.addProperty("time", "14:00:00 - 14:01:00");
            crossCount.addProperty("type", 16384);
            data.getAsJsonArray("recordings").add(crossCount);
        }
        change.accept(data);
        File file = File.createTempFile("standin-face", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        int port = StandinDevice.start(0, file);
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword("admin123");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        device.login();
        waitFor(() -> device.isConnected.get() && (newApi || !device.getMsgDevAllStatusReq().isEmpty()));
        return new FaceTestDevice(device);
    }

    public RSChannel firstChannel() {
        return device.getChannelList().get(0);
    }

    /**
     * Opens the face session on the first channel, as the intelligence panel does.
     */
    public void openSession() {
        FaceIntelligenceUtil.INSTANCE.startHumanFaceParam(firstChannel(), null);
        waitFor(() -> FaceIntelligenceUtil.STATE_SUCCESS.equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get()));
    }

    public static void stop() {
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
        DeviceRepostiory.INSTANCE.logoutAllDevices();
        // the device stays in the app's list otherwise, and later tests would find it there
        DevicesTestKit.emptyList();
        StandinDevice.stop();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view a second after the last tap: screens drop a start that follows another within
     * 300 ms (BaseActivity), and the test clock stands still unless moved.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own), or null. */
    public static String toast() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        TextView text = firstText(toast.getView());
        return text != null ? text.getText().toString() : null;
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Measures and lays the screen's views out on a phone-sized window, so lists make their rows. */
    public static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    public static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** The shown view whose text is the given one, or null. */
    public static View findText(View view, CharSequence text) {
        return find(view, TextView.class, text);
    }

    /** The shown view of the type whose text is the given one, or null. */
    public static <T extends TextView> T find(View view, Class<T> type, CharSequence text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && text.toString().contentEquals(((TextView) view).getText())) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown text of the screen, after laying it out, one a line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(layout(activity), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the screen shows the text, after laying it out. */
    public static boolean shows(Activity activity, CharSequence text) {
        return findText(layout(activity), text) != null;
    }

    /** The row (the list's direct child) that shows the text, or null. */
    public static View rowOf(View list, CharSequence text) {
        idle();
        layout(list.getRootView());
        View found = findText(list, text);
        while (found != null && found.getParent() != list) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    /** Lets the SDK's, the HTTP client's and Rx's threads work, running the main looper, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }
}

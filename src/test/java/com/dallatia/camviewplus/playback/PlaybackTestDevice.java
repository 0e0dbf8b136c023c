package com.dallatia.camviewplus.playback;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The stand-in device for the playback tests: started on a free port, added to the app and
 * logged in as a person does, removed again after the test.
 */
final class PlaybackTestDevice {

    private PlaybackTestDevice() {
    }

    /**
     * Starts the stand-in as a device that also offers playback thumbnails (PageControl2 bit 4)
     * and U-disk backup (control bit 144) with a U-disk plugged in; legacy: it logs in as an
     * SDK ("media") device rather than an HTTP API one.
     */
    static RSDevice startAndLogin(boolean legacy) throws Exception {
        return startAndLogin(legacy, data -> { });
    }

    /** As startAndLogin(legacy), on a copy of the data file set up so, then changed as given. */
    static RSDevice startAndLogin(boolean legacy, Consumer<JsonObject> change) throws Exception {
        freeEventBusMainPoster();
        JsonObject data;
        try (Reader reader = new FileReader(StandinDevice.findDataFile())) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        if (legacy) {
            data.addProperty("protocol", "media");
        }
        JsonObject login = data.getAsJsonObject("login_rsp");
        login.addProperty("PageControl2", login.get("PageControl2").getAsLong() | 1 << 4);
        JsonArray bits = login.getAsJsonArray("ControlBitArray");
        while (bits.size() < 5) {
            bits.add(0);
        }
        bits.set(4, new JsonPrimitive(bits.get(4).getAsInt() | 1 << 16));
        data.getAsJsonObject("legacy_params").add("UDiskBackupInfo", JsonParser.parseString(
                "{\"HasStoreDevice\":1,\"RecordBackupInfo\":{\"supportedRecordType\":[1,2,4],"
                        + "\"supportedFileFormat\":[0],\"supportedStreamType\":[0]}}"));
        change.accept(data);
        File file = File.createTempFile("standin-playback", ".json");
        file.deleteOnExit();
        try (Writer writer = new FileWriter(file)) {
            writer.write(data.toString());
        }
        int port = StandinDevice.start(0, file);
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
        waitFor(() -> !"connecting".equals(device.mConnectState.get()));
        return device;
    }

    /**
     * EventBus (one for the whole run) hands events posted off the main thread to the main looper
     * through one message at a time, and keeps a flag while that message is queued. Robolectric
     * empties the main looper between tests, so a message dropped at the end of an earlier test
     * leaves the flag set and no later background post (the SDK's answers) would reach a screen.
     */
    private static void freeEventBusMainPoster() throws Exception {
        Field field = EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Object poster = field.get(EventBus.getDefault());
        if (poster == null) {
            return;
        }
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        synchronized (poster) {
            active.setBoolean(poster, false);
        }
    }

    static void stop() {
        // deleting a device logs it out
        DevicesTestKit.emptyList();
        StandinDevice.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the SDK's and Rx's threads work, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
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

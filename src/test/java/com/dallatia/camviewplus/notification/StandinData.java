package com.dallatia.camviewplus.notification;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Copies of the stand-in device's data file in which the device reports another push type, or
 * logs in the old way (SDK "media" protocol) with another push type.
 */
final class StandinData {

    private StandinData() {
    }

    static File withPushType(String pushType) {
        JsonObject data = read();
        data.getAsJsonObject("device_info").addProperty("push_type", pushType);
        return write(data);
    }

    static File oldDevice(int pushType) {
        JsonObject data = read();
        data.addProperty("protocol", "media");
        // The numeric push type goes into the login answer here, while withPushType writes a
        // string into device_info.
        data.getAsJsonObject("login_rsp").addProperty("PushType", pushType);
        return write(data);
    }

    private static JsonObject read() {
        try {
            // The path is relative, so it resolves against the working directory the tests run in;
            // a read failure becomes an AssertionError that fails the calling test.
            return JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/standin-device.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static File write(JsonObject data) {
        try {
            // Each call gets its own temporary file, so two copies made in one run do not
            // overwrite each other.
            File file = File.createTempFile("standin", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

package com.dallatia.camviewplus.notification;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A copy of the stand-in device's data file in which the device reports another push type.
 */
final class StandinData {

    private StandinData() {
    }

    static File withPushType(String pushType) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/standin-device.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            data.getAsJsonObject("device_info").addProperty("push_type", pushType);
            File file = File.createTempFile("standin-" + pushType, ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

package com.dallatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in device (DVR/NVR) for the app: a small HTTP server on 127.0.0.1, plain Java (JDK HTTP
 * server and Gson), so it runs on a plain JVM and inside Robolectric tests. It takes its user,
 * password, channels, recordings and the initial value of each page from a data file
 * (standin-device.json) and keeps what is set in memory while it runs.
 *
 * Requests and answers are JSON: {"version":"1.0","data":{...}} in, {"result":"success","data":...}
 * or {"result":"failed","error_code":"..."} out.
 * - POST /API/Web/Login (Authorization: Basic user:password) opens a session; 401 on a wrong user
 *   or password. POST /API/Web/Logout closes it. A request whose X-csrftoken (or session cookie)
 *   names no open session gets 401.
 * - POST /API/.../Get returns what the matching .../Set kept, else the data file's "params" value;
 *   .../Set keeps the posted data (merged into the current value); .../Range answers from "ranges".
 *   A request whose data names a "channel" ("CH1") reads and writes that channel's value.
 * - POST /API/SystemConfig/User/Set with a new password (encrypted with the TransKey key) for the
 *   account that logs in: the next login needs it. POST /API/SystemConfig/User/Permission/Set
 *   ({"type":"SavePermission","user_info":{...}}) applies user_info to the users that Get answers.
 * - POST /API/NetworkConfig/Email/Test plays the e-mail test (Start, Query, Stop) without sending.
 * - POST /API/StorageConfig/Disk/Format is kept like a command; FormatProgress then answers the
 *   format as done ("Ok", 100), and as not started before one.
 * - POST /API/Maintenance/FtpUpgrade/Check tells whether the data file's FtpUpgrade value has
 *   new firmware; Upgrade is kept like a command and Progress then answers it as done.
 * - POST /API/Playback/SearchRecord/Search and /API/Playback/SearchMonth/Get search "recordings";
 *   /API/Playback/Picture/Get gives an index of pictures (one per recording) and each picture.
 * - POST /API/AlarmConfig/VoicePrompts/Set with a "command" removes ("Remove") or readies for
 *   playing ("Transform") one audio of the list.
 * - POST /SDK/... are the calls the stand-in device SDK (JniHandler) makes: Param/Query, Param/Set,
 *   Json, RemoteTest, Record/Day, Record/Month, Face; GET /SDK/Discover describes the device.
 *   RemoteTest 320 (FTP upgrade) installs the new firmware that 626 reports and answers with the
 *   upgrade's reports (see ftpUpgrade).
 *   A device name set on 502 (base64, as the app sends it) is kept and logged in with as plain
 *   text; setAlarmOutManual switches the one alarm output it names.
 * - The face library, AI snapshots and statistics (FaceLibrary) answer the SDK's AI_ messages and
 *   the /API/AI/ face, snapshot and statistics pages.
 * - Push: the device's push service (POST /API/Push/GetToken, Query, Subscribe, UnSubscribe, and
 *   the same through the SDK as the "PushService" message) hands out an access token for the
 *   phone's push token and keeps the phone's alarm filter; its defaults are the data file's "push".
 *   It also plays the push servers the app talks to: the app's own (POST /api/Mobile/GetAccessToken,
 *   /api/Mobile/DeleteDevice) and TUTK's (GET /tpns?cmd=...); what they get is kept (see kept).
 *
 * A data file with a "base" entry names the data file it changes (a path beside it): its entries
 * are merged over the base's (see merge). stubs/standin-device-legacy.json makes the stock device
 * a legacy ("media") one this way, and stubs/standin-device-legacy-wireless.json that one a
 * wireless kit.
 *
 * Start: java -cp target/classes:gson.jar com.dallatia.standin.StandinDevice 9000 [data file]
 */
public final class StandinDevice {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static StandinDevice running;

    private final HttpServer server;
    private final JsonObject data;
    /** Values kept by Set, keyed like the data file's "params"/"legacy_params"/"face" entries. */
    private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
    /** Open sessions: token to user. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The face library and AI snapshots (the data file's "face"). */
    private final FaceLibrary faceLibrary;
    private final SecureRandom random = new SecureRandom();

    private StandinDevice(int port, JsonObject data) throws IOException {
        this.data = data;
        this.faceLibrary = new FaceLibrary(data, channels().size());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the device on 127.0.0.1 at the port (0 picks a free one) with the data file found by
     * {@link #findDataFile()}, and returns the port it listens on. A running device is stopped
     * first.
     */
    public static synchronized int start(int port) throws IOException {
        return start(port, findDataFile());
    }

    public static synchronized int start(int port, File dataFile) throws IOException {
        stop();
        JsonObject json;
        if (dataFile != null) {
            json = read(dataFile);
        } else {
            InputStream in = StandinDevice.class.getResourceAsStream("/standin-device.json");
            if (in == null) {
                throw new IOException("standin-device.json not found (set -Dstandin.data=<file>)");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                json = JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        running = new StandinDevice(port, json);
        return running.server.getAddress().getPort();
    }

    private static JsonObject read(File file) throws IOException {
        JsonObject json;
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        if (json.has("base")) {
            // A file that names a base file (beside it, itself maybe based on another) holds what
            // differs from the base.
            File base = new File(file.getAbsoluteFile().getParentFile(), str(json, "base"));
            json = merge(read(base), json).getAsJsonObject();
        }
        return json;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /**
     * The data file: the system property standin.data, else stubs/standin-device.json under the
     * working folder; null to read it from the class path.
     */
    public static File findDataFile() {
        String path = System.getProperty("standin.data");
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        File file = new File("stubs/standin-device.json");
        return file.isFile() ? file : null;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StandinDevice <port> [data file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        int bound = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("Stand-in device listening on 127.0.0.1:" + bound);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject body = readBody(exchange);
            Answer answer;
            if ("/API/Web/Login".equals(path)) {
                answer = login(exchange, body);
            } else if ("/API/Web/Logout".equals(path)) {
                answer = logout(exchange);
            } else if (path.startsWith("/api/Mobile/") || "/tpns".equals(path)) {
                answer = pushServer(path, exchange);
            } else if (path.startsWith("/SDK/")) {
                answer = sdk(path.substring(5), exchange, body);
            } else if (path.startsWith("/API/")) {
                answer = staleSession(exchange) ? failed(401, "need_login_first") : api(path, body);
            } else {
                answer = failed(404, "not_found");
            }
            byte[] bytes = answer.body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = failed(400, "param_error").body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = buffer.toString("UTF-8").trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static final class Answer {
        final int code;
        final JsonObject body;

        Answer(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Answer success(JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("result", "success");
        if (value != null) {
            body.add("data", value);
        }
        return new Answer(200, body);
    }

    private static Answer failed(int code, String errorCode) {
        JsonObject body = new JsonObject();
        body.addProperty("result", "failed");
        body.addProperty("error_code", errorCode);
        return new Answer(code, body);
    }

    // ---------------------------------------------------------------- login

    private Answer login(HttpExchange exchange, JsonObject body) {
        String user = null;
        String password = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon >= 0) {
                user = pair.substring(0, colon);
                password = pair.substring(colon + 1);
            }
        }
        if (!str(data, "user").equals(user) || !str(data, "password").equals(password)) {
            JsonObject failedBody = failed(401, "User name or password error").body;
            return new Answer(401, failedBody);
        }
        byte[] tokenBytes = new byte[16];
        random.nextBytes(tokenBytes);
        StringBuilder token = new StringBuilder();
        for (byte b : tokenBytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), user);
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + token + "; path=/");
        exchange.getResponseHeaders().add("X-csrftoken", token.toString());

        JsonObject answer = new JsonObject();
        answer.addProperty("token", token.toString());
        answer.addProperty("cookie", "session=" + token);
        answer.addProperty("protocol", str(data, "protocol").isEmpty() ? "http" : str(data, "protocol"));
        answer.add("device_info", wrap(deviceInfo()));
        answer.add("channel_info", wrap(channelInfo()));
        if (data.has("login_rsp")) {
            answer.add("login_rsp", data.get("login_rsp"));
        }
        answer.add("channel_status", channelStatus());
        if (data.has("dev_all_status")) {
            answer.add("dev_all_status", data.get("dev_all_status"));
        }
        return success(answer);
    }

    private Answer logout(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("X-csrftoken");
        if (token != null) {
            sessions.remove(token);
        }
        return success(null);
    }

    /**
     * A request that carries a session (X-csrftoken, or the session cookie) which this device has
     * not opened or has closed. Requests without one are answered.
     */
    private boolean staleSession(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("X-csrftoken");
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if ((token == null || token.isEmpty()) && cookie != null) {
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("session=")) {
                    token = part.trim().substring(8);
                }
            }
        }
        return token != null && !token.isEmpty() && !sessions.containsKey(token);
    }

    private static JsonObject wrap(JsonElement value) {
        JsonObject object = new JsonObject();
        object.addProperty("result", "success");
        object.add("data", value);
        return object;
    }

    private JsonObject deviceInfo() {
        JsonObject info = data.has("device_info") ? data.getAsJsonObject("device_info").deepCopy() : new JsonObject();
        info.addProperty("channel_num", channels().size());
        return info;
    }

    private JsonObject channelInfo() {
        JsonObject param = new JsonObject();
        param.addProperty("type", "array");
        param.addProperty("min_size", 0);
        param.addProperty("max_size", channels().size());
        JsonArray items = new JsonArray();
        for (JsonElement channel : channels()) {
            JsonObject item = channel.getAsJsonObject().deepCopy();
            JsonElement kept = store.get("channel_name#" + str(item, "channel"));
            if (kept != null) {
                item.add("channel_name", kept);
            }
            items.add(item);
        }
        param.add("items", items);
        JsonObject object = new JsonObject();
        object.add("channel_param", param);
        return object;
    }

    /**
     * Per channel state in SDK form: CurChnState 2 online, 0 offline; VLossState 0 signal;
     * Abilities has bit 0, 1, 2 for the main, sub and mobile stream the channel offers.
     */
    private JsonArray channelStatus() {
        JsonArray array = new JsonArray();
        for (JsonElement channel : channels()) {
            boolean online = "Online".equals(str(channel.getAsJsonObject(), "connect_status"));
            JsonObject status = new JsonObject();
            status.addProperty("CurChnState", online ? 2 : 0);
            status.addProperty("VLossState", online ? 0 : 1);
            int abilities = 0;
            JsonElement ability = channel.getAsJsonObject().get("ability");
            if (ability != null && ability.isJsonArray()) {
                String[] streams = {"Mainstream", "Substream", "Mobilestream"};
                for (int i = 0; i < streams.length; i++) {
                    if (ability.getAsJsonArray().contains(new JsonPrimitive(streams[i]))) {
                        abilities |= 1 << i;
                    }
                }
            }
            status.addProperty("Abilities", abilities);
            JsonElement extra = channel.getAsJsonObject().get("sdk_status");
            if (extra != null && extra.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : extra.getAsJsonObject().entrySet()) {
                    status.add(entry.getKey(), entry.getValue());
                }
            }
            array.add(status);
        }
        return array;
    }

    private JsonArray channels() {
        return data.has("channels") ? data.getAsJsonArray("channels") : new JsonArray();
    }

    // ---------------------------------------------------------------- /API pages

    private Answer api(String path, JsonObject body) {
        JsonElement requestData = body.get("data");
        int slash = path.lastIndexOf('/');
        String page = path.substring(0, slash);
        String op = path.substring(slash + 1);
        String channel = channelOf(requestData);
        String key = channel != null ? page + "#" + channel : page;

        if ("/API/Push".equals(page)) {
            return success(push(op, requestData));
        }
        if ("/API/AlarmConfig/VoicePrompts".equals(page) && "Set".equals(op) && requestData != null
                && requestData.isJsonObject() && requestData.getAsJsonObject().has("command")) {
            return success(voicePrompts(page, requestData.getAsJsonObject()));
        }
        if ("/API/Playback/SearchRecord".equals(page) && "Search".equals(op)) {
            return success(searchRecords(requestData));
        }
        if ("/API/Playback/SearchMonth".equals(page) && "Get".equals(op)) {
            return success(searchMonth(requestData));
        }
        if ("/API/Playback/Picture".equals(page) && "Get".equals(op)) {
            return success(pictures(requestData));
        }
        if ("/API/NetworkConfig/Email".equals(page) && "Test".equals(op)) {
            return emailTest(requestData);
        }
        if ("/API/StorageConfig/Disk".equals(page) && "FormatProgress".equals(op)) {
            JsonObject progress = new JsonObject();
            boolean started = store.containsKey(page + "/Format");
            progress.addProperty("hdd_format_state", started ? "Ok" : "");
            progress.addProperty("hdd_format_percent", started ? 100 : 0);
            return success(progress);
        }
        if ("/API/Maintenance/FtpUpgrade".equals(page) && ("Check".equals(op) || "Progress".equals(op))) {
            JsonObject answer = new JsonObject();
            if ("Check".equals(op)) {
                JsonElement value = current(page, page, "params");
                answer.addProperty("has_new_firmware", value != null && value.isJsonObject()
                        && value.getAsJsonObject().has("has_new_firmware")
                        && value.getAsJsonObject().get("has_new_firmware").getAsBoolean());
            } else {
                boolean started = store.containsKey(page + "/Upgrade");
                answer.addProperty("upgrade_state", started ? "DLUPGR_RES_OK" : "");
                answer.addProperty("upgrade_percent", started ? 100 : 0);
            }
            return success(answer);
        }
        JsonObject faceAnswer = faceLibrary.api(page, op, requestData != null && requestData.isJsonObject()
                ? requestData.getAsJsonObject() : new JsonObject());
        if (faceAnswer != null) {
            return success(faceAnswer);
        }
        switch (op) {
            case "Get": {
                JsonElement value = current(key, page, "params");
                return value != null ? success(value) : failed(200, "not_support");
            }
            case "Set": {
                JsonElement value = current(key, page, "params");
                if ("/API/SystemConfig/User".equals(page)) {
                    takeNewPassword(value, requestData);
                }
                if ("/API/SystemConfig/User/Permission".equals(page) && requestData != null && requestData.isJsonObject()
                        && requestData.getAsJsonObject().has("user_info")) {
                    // SavePermission posts the users under user_info; Get answers the users themselves.
                    requestData = requestData.getAsJsonObject().get("user_info");
                }
                store.put(key, merge(value, requestData == null ? new JsonObject() : requestData));
                return success(null);
            }
            case "Range": {
                JsonElement value = fromFile("ranges", key, page);
                return value != null ? success(value) : failed(200, "not_support");
            }
            default: {
                // Commands (Control, Subscribe ...) are kept like a Set, so a later Get shows them.
                store.put(page + "/" + op, requestData == null ? new JsonObject() : requestData);
                return success(null);
            }
        }
    }

    /**
     * A new password for the account that logs in (its "username" is the data file's "user"): the
     * next login needs it. The account's entry carries it encrypted, {"cipher","peer_key","seq"},
     * as the app's PasswordEncrypt seals it: X25519 of the data file's "trans_key_private" (the
     * private key of the key TransKey hands out) and the app's peer key, its SHA-256 the AES-256-GCM
     * key, and the cipher base64(12-byte nonce + cipher text with tag).
     */
    private void takeNewPassword(JsonElement current, JsonElement posted) {
        if (current == null || !current.isJsonObject() || posted == null || !posted.isJsonObject()
                || !posted.getAsJsonObject().has("user_info")) {
            return;
        }
        JsonObject users = current.getAsJsonObject().getAsJsonObject("user_info");
        for (Map.Entry<String, JsonElement> entry : posted.getAsJsonObject().getAsJsonObject("user_info").entrySet()) {
            JsonElement user = users.get(entry.getKey());
            JsonElement sealed = entry.getValue().getAsJsonObject().get("password");
            if (user == null || !str(data, "user").equals(str(user.getAsJsonObject(), "username"))
                    || sealed == null || !sealed.isJsonObject()) {
                continue;
            }
            try {
                byte[] peer = Base64.getDecoder().decode(str(sealed.getAsJsonObject(), "peer_key"));
                byte[] u = new byte[peer.length];
                for (int i = 0; i < peer.length; i++) {
                    u[i] = peer[peer.length - 1 - i];
                }
                u[0] &= 0x7f;
                KeyFactory factory = KeyFactory.getInstance("XDH");
                KeyAgreement agreement = KeyAgreement.getInstance("XDH");
                agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519,
                        Base64.getDecoder().decode(str(data, "trans_key_private")))));
                agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519,
                        new BigInteger(1, u))), true);
                byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
                byte[] cipher = Base64.getDecoder().decode(str(sealed.getAsJsonObject(), "cipher"));
                Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
                gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, cipher, 0, 12));
                data.addProperty("password", new String(gcm.doFinal(cipher, 12, cipher.length - 12), StandardCharsets.UTF_8));
            } catch (GeneralSecurityException e) {
                // not sealed with this device's key: answered as a bad parameter, nothing kept
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * The e-mail test: Start (the page's values with a test id) is refused with "param_error" when
     * it names no SMTP server or no receiver, else kept; Query answers the kept test's state, "Ok";
     * Stop drops it. No mail leaves this machine.
     */
    private Answer emailTest(JsonElement requestData) {
        JsonObject request = requestData != null && requestData.isJsonObject() ? requestData.getAsJsonObject() : new JsonObject();
        String flag = str(request, "email_test_flag");
        if ("Start".equals(flag)) {
            JsonObject receivers = request.has("recvemail") && request.get("recvemail").isJsonObject()
                    ? request.getAsJsonObject("recvemail") : new JsonObject();
            boolean anyReceiver = false;
            for (Map.Entry<String, JsonElement> entry : receivers.entrySet()) {
                anyReceiver |= entry.getValue().isJsonPrimitive() && !entry.getValue().getAsString().isEmpty();
            }
            if (str(request, "smtp_server").isEmpty() || !anyReceiver) {
                return failed(200, "param_error");
            }
            store.put("/API/NetworkConfig/Email/Test", request.deepCopy());
            return success(null);
        }
        if ("Query".equals(flag)) {
            JsonObject state = new JsonObject();
            state.addProperty("test_state", store.containsKey("/API/NetworkConfig/Email/Test") ? "Ok" : "");
            return success(state);
        }
        store.remove("/API/NetworkConfig/Email/Test");
        return success(null);
    }

    private static String channelOf(JsonElement requestData) {
        if (requestData != null && requestData.isJsonObject()) {
            JsonElement channel = requestData.getAsJsonObject().get("channel");
            if (channel != null && channel.isJsonPrimitive() && channel.getAsJsonPrimitive().isString()) {
                return channel.getAsString();
            }
        }
        return null;
    }

    /** What a Set kept for the key, else the data file's value for the key or its page. */
    private JsonElement current(String key, String page, String section) {
        JsonElement value = store.get(key);
        if (value == null && !key.equals(page)) {
            JsonElement fileValue = fromFile(section, key, null);
            value = fileValue != null ? fileValue : store.get(page);
        }
        if (value == null) {
            value = fromFile(section, page, null);
        }
        return value == null ? null : value.deepCopy();
    }

    private JsonElement fromFile(String section, String key, String fallbackKey) {
        if (!data.has(section)) {
            return null;
        }
        JsonObject object = data.getAsJsonObject(section);
        if (object.has(key)) {
            return object.get(key).deepCopy();
        }
        if (fallbackKey != null && object.has(fallbackKey)) {
            return object.get(fallbackKey).deepCopy();
        }
        return null;
    }

    /** Objects are merged field by field (the posted value wins); anything else is replaced. */
    private static JsonElement merge(JsonElement base, JsonElement posted) {
        if (base == null || !base.isJsonObject() || !posted.isJsonObject()) {
            return posted.deepCopy();
        }
        JsonObject result = base.getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> entry : posted.getAsJsonObject().entrySet()) {
            result.add(entry.getKey(), merge(result.get(entry.getKey()), entry.getValue()));
        }
        return result;
    }

    // ---------------------------------------------------------------- voice prompts

    /**
     * A voice prompt command (Set with "command"): "Remove" drops the audio of that index from the
     * list ("index_name" entries) and answers the list left; "Transform" readies the audio for
     * playing at the page's url and answers nothing.
     */
    private JsonObject voicePrompts(String page, JsonObject request) {
        JsonElement current = current(page, page, "params");
        JsonObject value = current != null && current.isJsonObject() ? current.getAsJsonObject() : new JsonObject();
        JsonArray audio = value.has("audio_list") ? value.getAsJsonArray("audio_list") : new JsonArray();
        if (!"Remove".equals(str(request, "command"))) {
            return null;
        }
        String prefix = request.get("index").getAsInt() + "_";
        JsonArray left = new JsonArray();
        for (JsonElement item : audio) {
            if (!item.getAsString().startsWith(prefix)) {
                left.add(item);
            }
        }
        value.add("audio_list", left);
        store.put(page, value);
        JsonObject answer = new JsonObject();
        answer.add("audio_list", left.deepCopy());
        return answer;
    }

    // ---------------------------------------------------------------- push

    /**
     * The device's push service. GetToken (GetAccessToken) answers an access token for the posted
     * phone token, Query the defaults and the kept filter, Subscribe keeps the posted filter,
     * UnSubscribe (Unsubscribe) drops it.
     */
    private JsonObject push(String op, JsonElement requestData) {
        JsonObject request = requestData != null && requestData.isJsonObject() ? requestData.getAsJsonObject() : new JsonObject();
        JsonObject answer = new JsonObject();
        switch (op) {
            case "GetToken":
            case "GetAccessToken": {
                String token = newToken();
                store.put("push/token#" + token, new JsonPrimitive(str(request, "Token")));
                answer.addProperty("Token", token);
                break;
            }
            case "Query": {
                JsonObject push = data.has("push") ? data.getAsJsonObject("push") : new JsonObject();
                answer.add("Default", push.has("Default") ? push.get("Default").deepCopy() : new JsonObject());
                if (store.containsKey("push/Filter")) {
                    answer.add("Filter", store.get("push/Filter").deepCopy());
                }
                break;
            }
            case "Subscribe":
                store.put("push/Filter", request.has("Filter") ? request.get("Filter") : new JsonObject());
                store.put("push/Subscribe", request);
                break;
            case "UnSubscribe":
            case "Unsubscribe":
                store.remove("push/Filter");
                store.remove("push/Subscribe");
                break;
            default:
                break;
        }
        return answer;
    }

    /** The push servers: the app's own (token exchange, device removal) and TUTK's. */
    private Answer pushServer(String path, HttpExchange exchange) {
        JsonObject body = new JsonObject();
        if ("/api/Mobile/GetAccessToken".equals(path)) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return failed(401, "unauthorized");
            }
            body.addProperty("AccessToken", newToken());
            return new Answer(200, body);
        }
        if ("/api/Mobile/DeleteDevice".equals(path)) {
            store.put("push/DeleteDevice", new JsonPrimitive(String.valueOf(exchange.getRequestHeaders().getFirst("X-RS-Request-ID"))));
            body.addProperty("result", "ok");
            return new Answer(200, body);
        }
        JsonObject query = new JsonObject();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.addProperty(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String cmd = str(query, "cmd");
        JsonObject mappings = store.containsKey("tpns/mapping") ? store.get("tpns/mapping").getAsJsonObject() : new JsonObject();
        if ("mapping".equals(cmd)) {
            mappings.addProperty(str(query, "uid"), str(query, "udid"));
        } else if ("rm_mapping".equals(cmd)) {
            mappings.remove(str(query, "uid"));
        } else if ("client".equals(cmd)) {
            store.put("tpns/client", query);
        }
        store.put("tpns/mapping", mappings);
        body.addProperty("result", "Success");
        return new Answer(200, body);
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    /**
     * What the running device keeps under the key ("push/Filter", "push/Subscribe",
     * "push/DeleteDevice", "tpns/mapping", an SDK parameter such as "596" ...), or null.
     */
    public static synchronized JsonElement kept(String key) {
        JsonElement value = running == null ? null : running.store.get(key);
        return value == null ? null : value.deepCopy();
    }

    // ---------------------------------------------------------------- recordings

    /** API search: data {"channel":"CH1" or [..], "start_time", "end_time", "record_type"?}. */
    private JsonElement searchRecords(JsonElement requestData) {
        JsonObject request = requestData != null && requestData.isJsonObject() ? requestData.getAsJsonObject() : new JsonObject();
        List<String> wanted = channelList(request.get("channel"));
        String begin = str(request, "start_time");
        String end = str(request, "end_time");
        JsonArray list = new JsonArray();
        for (String channel : wanted) {
            for (JsonObject record : records(channel, begin, end, -1)) {
                JsonObject item = new JsonObject();
                item.addProperty("channel", channel);
                item.addProperty("start_time", str(record, "begin"));
                item.addProperty("end_time", str(record, "end"));
                item.addProperty("record_type", record.get("type").getAsInt());
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", list.size());
        result.add("record_list", list);
        return result;
    }

    /**
     * API playback pictures, one at the start of each recording. Data with "pic_info" (an entry of
     * the index) answers that picture, {"picture":{"time":"yyyy/MM/dd HH:mm:ss","image":base64
     * PNG}}; otherwise data {"channel":[..], "start_date"/"end_date" (MM/dd/yyyy), "start_time"/
     * "end_time" (HH:mm:ss), "record_type"?} answers the index {"all_pic_info":[{"pic_info":..}]},
     * where pic_info is "CHn yyyy-MM-dd HH:mm:ss".
     */
    private JsonElement pictures(JsonElement requestData) {
        JsonObject request = requestData != null && requestData.isJsonObject() ? requestData.getAsJsonObject() : new JsonObject();
        JsonObject result = new JsonObject();
        if (request.has("pic_info")) {
            String[] info = str(request, "pic_info").split(" ", 2);
            if (info.length != 2) {
                return result;
            }
            try {
                Date time = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).parse(info[1]);
                JsonObject picture = new JsonObject();
                picture.addProperty("time", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(time));
                picture.addProperty("image", Base64.getEncoder().encodeToString(png(160, 90, info[0].hashCode())));
                result.add("picture", picture);
            } catch (ParseException e) {
                // an index entry this device did not give: no picture
            }
            return result;
        }
        SimpleDateFormat in = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
        JsonArray index = new JsonArray();
        try {
            String begin = out.format(in.parse(str(request, "start_date") + " " + str(request, "start_time")));
            String end = out.format(in.parse(str(request, "end_date") + " " + str(request, "end_time")));
            long type = request.has("record_type") ? request.get("record_type").getAsLong() : -1;
            for (String channel : channelList(request.get("channel"))) {
                for (JsonObject record : records(channel, begin, end, (int) type)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pic_info", channel + " " + str(record, "begin"));
                    index.add(item);
                }
            }
        } catch (ParseException e) {
            // no valid range: an empty index
        }
        result.add("all_pic_info", index);
        return result;
    }

    /** A plain one-colour PNG picture. */
    private static byte[] png(int width, int height, int seed) {
        int[] palette = {0x3F51B5, 0x009688, 0xFF9800, 0x9C27B0};
        int rgb = palette[Math.floorMod(seed, palette.length)];
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    deflater.write(row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    /** API month search: data {"channel":"CH1" or [..], "date":"yyyy-MM"} gives {"days":[..]}. */
    private JsonElement searchMonth(JsonElement requestData) {
        JsonObject request = requestData != null && requestData.isJsonObject() ? requestData.getAsJsonObject() : new JsonObject();
        Set<Integer> days = new TreeSet<>();
        for (String channel : channelList(request.get("channel"))) {
            days.addAll(daysWithRecords(channel, str(request, "date"), -1));
        }
        JsonArray array = new JsonArray();
        for (Integer day : days) {
            array.add(day);
        }
        JsonObject result = new JsonObject();
        result.add("days", array);
        return result;
    }

    private List<String> channelList(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            for (JsonElement channel : channels()) {
                list.add(str(channel.getAsJsonObject(), "channel"));
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        } else {
            list.add(element.getAsString());
        }
        return list;
    }

    /**
     * The recordings of one channel that overlap [begin, end] ("yyyy-MM-dd HH:mm:ss") and whose
     * type has a bit of the mask (-1: all), each {"begin","end","type"}, in time order.
     */
    List<JsonObject> records(String channel, String begin, String end, int typeMask) {
        List<JsonObject> result = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
        Date from;
        Date to;
        try {
            from = format.parse(begin);
            to = format.parse(end);
        } catch (ParseException e) {
            return result;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // One pass per day of the range, so a recording without a date shows on each of them.
        while (!calendar.getTime().after(to)) {
            String date = day.format(calendar.getTime());
            for (JsonElement element : recordings()) {
                JsonObject recording = element.getAsJsonObject();
                if (!channel.equals(str(recording, "channel"))) continue;
                if (recording.has("date") && !date.equals(str(recording, "date"))) continue;
                int type = recording.has("type") ? recording.get("type").getAsInt() : 1;
                if (typeMask != -1 && (type & typeMask) == 0) continue;
                String[] times = str(recording, "time").split(" - ");
                if (times.length != 2) continue;
                try {
                    Date recBegin = format.parse(date + " " + times[0].trim());
                    Date recEnd = format.parse(date + " " + times[1].trim());
                    if (recEnd.before(from) || recBegin.after(to)) continue;
                    JsonObject record = new JsonObject();
                    record.addProperty("begin", format.format(recBegin));
                    record.addProperty("end", format.format(recEnd));
                    record.addProperty("type", type);
                    result.add(record);
                } catch (ParseException ignored) {
                    // A recording with a time the format can't read is skipped.
                }
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        result.sort((a, b) -> str(a, "begin").compareTo(str(b, "begin")));
        return result;
    }

    /** Days (1-31) of the month "yyyy-MM" on which the channel has recordings of the mask. */
    Set<Integer> daysWithRecords(String channel, String month, int typeMask) {
        Set<Integer> days = new TreeSet<>();
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(monthFormat.parse(month.length() > 7 ? month.substring(0, 7) : month));
        } catch (ParseException e) {
            return days;
        }
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String first = monthFormat.format(calendar.getTime());
        for (JsonObject record : records(channel, first + "-01 00:00:00", first + "-" + last + " 23:59:59", typeMask)) {
            days.add(Integer.parseInt(str(record, "begin").substring(8, 10)));
        }
        return days;
    }

    private JsonArray recordings() {
        return data.has("recordings") ? data.getAsJsonArray("recordings") : new JsonArray();
    }

    // ---------------------------------------------------------------- /SDK (stand-in SDK calls)

    private Answer sdk(String call, HttpExchange exchange, JsonObject body) {
        if ("Discover".equals(call)) {
            JsonObject info = new JsonObject();
            JsonObject device = deviceInfo();
            JsonObject loginRsp = data.has("login_rsp") ? data.getAsJsonObject("login_rsp") : new JsonObject();
            info.addProperty("device name", str(loginRsp, "DeviceName"));
            info.addProperty("device type", str(device, "device_type"));
            info.addProperty("p2p id", str(device, "p2p_id"));
            info.addProperty("protocol", str(data, "protocol"));
            return success(info);
        }
        String token = exchange.getRequestHeaders().getFirst("X-csrftoken");
        if (token == null || !sessions.containsKey(token)) {
            return failed(401, "need_login_first");
        }
        switch (call) {
            case "Param/Query": {
                if ("PushService".equals(legacyKey(body, false))) {
                    JsonObject inner = innerJson(body.get("data"));
                    JsonElement request = inner.get("data");
                    String subType = request != null && request.isJsonObject() ? str(request.getAsJsonObject(), "SubType") : "";
                    return success(legacyAnswer(body, push(subType, request)));
                }
                JsonElement value = current(legacyKey(body, false), legacyKey(body, false), "legacy_params");
                if ("ParamIntInfo".equals(legacyKey(body, false))) {
                    // Which detections are on follows from their kept settings.
                    value = FaceLibrary.paramIntInfo(key -> current(key, key, "legacy_params"), channels().size());
                }
                if (value == null) {
                    return failed(200, "not_support");
                }
                return success(legacyAnswer(body, value));
            }
            case "Param/Set": {
                String key = legacyKey(body, true);
                JsonElement posted = legacyValue(body);
                if ("502".equals(key) && posted.isJsonObject() && posted.getAsJsonObject().has("DeviceName")) {
                    // The app sends the name base64-encoded (ServerListFragment.changeDevName): the
                    // device keeps the name itself, and the next login reports it.
                    String name = plainName(str(posted.getAsJsonObject(), "DeviceName"));
                    posted.getAsJsonObject().addProperty("DeviceName", name);
                    if (data.has("login_rsp")) {
                        data.getAsJsonObject("login_rsp").addProperty("DeviceName", name);
                    }
                }
                JsonElement kept = current(key, key, "legacy_params");
                store.put(key, "AlarmOutManual".equals(key) ? switchAlarmOut(kept, posted) : merge(kept, posted));
                if ("505/800".equals(key) && posted.isJsonPrimitive()) {
                    // The user's new password: the next login needs it.
                    data.addProperty("password", posted.getAsString());
                }
                return success(null);
            }
            case "Json":
                return success(json(body));
            case "RemoteTest": {
                String id = String.valueOf(body.get("msg").getAsInt());
                if ("320".equals(id)) {
                    return success(ftpUpgrade());
                }
                JsonElement value = remoteTest(id);
                JsonElement posted = body.get("data");
                if (posted != null && posted.isJsonObject() && posted.getAsJsonObject().size() > 0) {
                    // A test that carries values sets them; the answer is the kept state.
                    value = merge(value, posted);
                    store.put("remote_test#" + id, value);
                }
                return value != null ? success(value) : failed(200, "not_support");
            }
            case "Record/Day": {
                JsonArray list = new JsonArray();
                String channel = channelName(body.get("channel").getAsInt());
                int mask = body.has("record type") ? body.get("record type").getAsInt() : -1;
                if (channel != null) {
                    for (JsonObject record : records(channel, str(body, "begin time"), str(body, "end time"), mask == 0 ? -1 : mask)) {
                        list.add(record);
                    }
                }
                return success(list);
            }
            case "Record/Month": {
                JsonArray list = new JsonArray();
                String channel = channelName(body.get("channel").getAsInt());
                int mask = body.has("record type") ? body.get("record type").getAsInt() : -1;
                if (channel != null) {
                    for (Integer day : daysWithRecords(channel, str(body, "time"), mask == 0 ? -1 : mask)) {
                        list.add(day);
                    }
                }
                return success(list);
            }
            case "Face": {
                JsonElement requestData = body.get("data");
                JsonObject faceData = faceLibrary.sdk(str(body, "msgType"), requestData != null && requestData.isJsonObject()
                        ? requestData.getAsJsonObject() : new JsonObject());
                if (faceData == null) {
                    return success(json(body));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("msgType", str(body, "msgType"));
                answer.addProperty("result", "success");
                answer.add("data", faceData);
                return success(answer);
            }
            default:
                return failed(404, "not_found");
        }
    }

    /**
     * Command 320, the device's own upgrade by FTP: with new firmware at hand (remote test 626
     * answers status 1) the device installs it, after which 626 finds none newer (status 0);
     * without, the upgrade fails. The answer is the reports the device sends meanwhile, in order
     * ("MsgFtpUpgradeAlarm": status 1 upgrading at "pos" percent, then 0 done, or 2 failed), which
     * the SDK hands to the app's alarm callback.
     */
    private JsonObject ftpUpgrade() {
        JsonElement check = remoteTest("626");
        boolean newFirmware = check != null && check.isJsonObject() && check.getAsJsonObject().has("status")
                && check.getAsJsonObject().get("status").getAsInt() == 1;
        JsonArray reports = new JsonArray();
        if (newFirmware) {
            for (int pos = 25; pos < 100; pos += 25) {
                reports.add(ftpUpgradeReport(1, pos));
            }
            reports.add(ftpUpgradeReport(0, 100));
            JsonObject installed = new JsonObject();
            installed.addProperty("status", 0);
            store.put("remote_test#626", installed);
        } else {
            reports.add(ftpUpgradeReport(2, 0));
        }
        JsonObject answer = new JsonObject();
        answer.add("reports", reports);
        return answer;
    }

    /** The kept state of a remote test, or the data file's answer to it. */
    private JsonElement remoteTest(String id) {
        JsonElement value = store.get("remote_test#" + id);
        return value != null ? value : fromFile("remote_tests", id, null);
    }

    private static JsonObject ftpUpgradeReport(int status, int pos) {
        JsonObject param = new JsonObject();
        param.addProperty("status", status);
        param.addProperty("pos", pos);
        JsonObject report = new JsonObject();
        report.addProperty("type", "MsgFtpUpgradeAlarm");
        report.add("param", param);
        return report;
    }

    /** The text a base64 name stands for (UTF-8), or the name itself when it is no such encoding. */
    private static String plainName(String name) {
        try {
            byte[] bytes = Base64.getDecoder().decode(name);
            String text = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes)).toString();
            boolean printable = text.codePoints().noneMatch(Character::isISOControl);
            return printable && !text.isEmpty() && Base64.getEncoder().encodeToString(bytes).equals(name) ? text : name;
        } catch (IllegalArgumentException | java.nio.charset.CharacterCodingException e) {
            return name;
        }
    }

    /**
     * setAlarmOutManual {"action","idx","type"}: turns an alarm output on (action 1) or off (0) in
     * the kept {"AlarmOutState":{"Local":[..],"Ipc":[..]}}: with type 0 the local output whose chn
     * is idx, otherwise the outputs of channel idx.
     */
    private static JsonElement switchAlarmOut(JsonElement kept, JsonElement posted) {
        JsonObject request = posted.getAsJsonObject();
        JsonObject value = kept != null && kept.isJsonObject() ? kept.getAsJsonObject() : new JsonObject();
        JsonObject state = value.has("AlarmOutState") ? value.getAsJsonObject("AlarmOutState") : new JsonObject();
        JsonElement outputs = state.get(request.get("type").getAsInt() == 0 ? "Local" : "Ipc");
        for (JsonElement output : outputs != null && outputs.isJsonArray() ? outputs.getAsJsonArray() : new JsonArray()) {
            if (output.getAsJsonObject().get("chn").getAsInt() == request.get("idx").getAsInt()) {
                output.getAsJsonObject().addProperty("state", request.get("action").getAsInt());
            }
        }
        return value;
    }

    private String channelName(int index) {
        JsonArray channels = channels();
        return index >= 0 && index < channels.size() ? str(channels.get(index).getAsJsonObject(), "channel") : null;
    }

    /**
     * Key of an SDK parameter: the msgType without its get/set when the data carries one, else
     * the message (type 900 query or 2000 set) or message/type.
     */
    private static String legacyKey(JsonObject body, boolean set) {
        JsonObject inner = innerJson(body.get("data"));
        if (inner != null && inner.has("msgType")) {
            return baseName(str(inner, "msgType"));
        }
        int message = body.get("message").getAsInt();
        int type = body.get("type").getAsInt();
        if ((!set && type == 900) || (set && type == 2000)) {
            return String.valueOf(message);
        }
        return message + "/" + type;
    }

    private static JsonElement legacyValue(JsonObject body) {
        JsonObject inner = innerJson(body.get("data"));
        if (inner == null) {
            // plain text data (505/800: a password) is kept as it came
            JsonElement text = body.get("data");
            return text != null && text.isJsonPrimitive() ? text : new JsonObject();
        }
        if (inner.has("msgType")) {
            return inner.has("data") ? inner.get("data") : new JsonObject();
        }
        return inner;
    }

    private static JsonElement legacyAnswer(JsonObject body, JsonElement value) {
        JsonObject inner = innerJson(body.get("data"));
        if (inner != null && inner.has("msgType")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("msgType", str(inner, "msgType"));
            answer.add("data", value);
            return answer;
        }
        return value;
    }

    /** The data as an object, also when it is sent as JSON text. */
    private static JsonObject innerJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString().trim();
            if (text.startsWith("{")) {
                try {
                    return JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * A JSON command {"msgType":"getX"/"setX"/other,"data":{...}}: a get answers the kept value of
     * X, anything else keeps its data under X and answers {"result":"success"}.
     */
    private JsonObject json(JsonObject body) {
        String msgType = str(body, "msgType");
        String key = baseName(msgType);
        JsonObject answer = new JsonObject();
        answer.addProperty("msgType", msgType);
        if (msgType.regionMatches(true, 0, "get", 0, 3) || msgType.startsWith("AI_get") || msgType.startsWith("AI_search")) {
            JsonElement value = current(key, key, "legacy_params");
            answer.addProperty("result", value != null ? "success" : "failed");
            if (value == null) {
                answer.addProperty("reason", "not support");
            }
            answer.add("data", value != null ? value : new JsonObject());
        } else {
            JsonElement posted = body.has("data") ? body.get("data") : new JsonObject();
            store.put(key, merge(current(key, key, "legacy_params"), posted));
            JsonObject result = new JsonObject();
            result.addProperty("result", "success");
            if (body.has("msgId")) {
                result.add("MsgId", body.get("msgId"));
            }
            answer.addProperty("result", "success");
            answer.add("data", result);
        }
        return answer;
    }

    private static String baseName(String msgType) {
        String name = msgType.startsWith("AI_") ? msgType.substring(3) : msgType;
        for (String prefix : new String[]{"search", "get", "set", "add", "modify", "delete", "change"}) {
            if (name.regionMatches(true, 0, prefix, 0, prefix.length()) && name.length() > prefix.length()) {
                return (msgType.startsWith("AI_") ? "AI_" : "") + name.substring(prefix.length());
            }
        }
        return msgType;
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
    }
}

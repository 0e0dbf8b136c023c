/*
 * Tests the bridge between RemoteSettingContentActivity and its web settings page. The app talks
 * to the page by evaluating "javascript:JSSendMessageToWeb('...')" with a JSON object. The page
 * talks back through the "Android" interface's JSSendMessageToApp, which fromPage calls directly.
 * setUp opens the INFO page, and each open() replaces the screen and web fields, so the helpers
 * act on the latest page. The main test reads the page-to-message map from the shipped index.html
 * and, for every entry, checks Init, then a Get, then a Set that must reach the device's stored
 * parameters. The other tests cover the area editor round trip, an empty grid being refused, and
 * an unknown parameter answered with Error.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.idle;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteSettingDefine;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web settings pages of README's legacy device: the page is told the device at load, and its
 * JavaScript bridge reads and writes the device's parameters through the SDK. (Robolectric's
 * WebView runs no script: the tests make the bridge calls the page makes.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingContentActivityTest {
    private RemoteSettingDevice device;
    /**
     * Reassigned by each open(); shadow(), lastToPage() and fromPage() always act on the latest
     * screen.
     */
    private RemoteSettingContentActivity screen;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        device = RemoteSettingDevice.legacy();
        open(RemoteSettingDefine.SubType.Page.INFO.getValue());
    }

    /** The web settings screen of this page, as the option list opens it. */
    private void open(int page) {
        Intent intent = device.intent(RemoteSettingContentActivity.class).putExtra("Page", page);
        screen = Robolectric.buildActivity(RemoteSettingContentActivity.class, intent).setup().get();
        // The WebView is found by walking the view tree, not by id.
        web = find(screen.getWindow().getDecorView());
        assertNotNull(web);
    }

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ShadowWebView shadow() {
        return shadowOf(web);
    }

    /** What the app last sent to the page, as the JSON object given to JSSendMessageToWeb. */
    private JSONObject lastToPage() throws Exception {
        String script = shadow().getLastEvaluatedJavascript();
        String prefix = "javascript:JSSendMessageToWeb('";
        assertTrue(script, script.startsWith(prefix));
        // Strips the prefix and the last two characters, the closing quote and parenthesis:
        // "javascript:JSSendMessageToWeb('{\"Type\":\"Init\"}')" leaves {"Type":"Init"}.
        return new JSONObject(script.substring(prefix.length(), script.length() - 2));
    }

    /** The page calling the app through its "Android" bridge. */
    private void fromPage(String message) {
        ((RemoteSettingContentActivity) shadow().getJavascriptInterface("Android")).JSSendMessageToApp(message);
        // Runs the app's queued reply so the next lastToPage() sees it.
        idle();
    }

    private void pageLoaded() {
        // Calls the screen's WebViewClient as a finished load would; this makes the app send Init.
        shadow().getWebViewClient().onPageFinished(web, shadow().getLastLoadedUrl());
        idle();
    }

    /**
     * Each page the settings page maps to a parameter message (its MESSAGES, page index to SDK
     * message): it reads the device's values on Init and saves them back.
     */
    @Test
    public void eachMappedPageReadsAndSavesTheDeviceParameters() throws Exception {
        // Relative path, resolved against the module directory the tests run from.
        String html = new String(Files.readAllBytes(Paths.get("src/main/assets/webpage/MobileWeb/index.html")),
                StandardCharsets.UTF_8);
        // Captures the body of "var MESSAGES = {...}" up to the first closing brace; each "digits:
        // digits" pair in it is a page index and its SDK message.
        Matcher mapping = Pattern.compile("var MESSAGES = \\{([^}]*)}").matcher(html);
        assertTrue(mapping.find());
        Matcher entry = Pattern.compile("(\\d+): (\\d+)").matcher(mapping.group(1));
        int pages = 0;
        while (entry.find()) {
            pages++;
            String page = entry.group(1);
            int message = Integer.parseInt(entry.group(2));
            open(Integer.parseInt(page));
            assertTrue(shadow().getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/index.html?skin="));
            pageLoaded();
            JSONObject init = lastToPage();
            assertEquals("Init", init.getString("Type"));
            assertEquals(Integer.parseInt(page), init.getJSONObject("Data").getInt("pageIndex"));
            // the login answer goes to the page without the device name
            assertFalse(init.getJSONObject("Data").getJSONObject("LoginRsp").has("DeviceName"));
            assertEquals(4, init.getJSONObject("Data").getJSONObject("LoginRsp").getInt("ChannelNum"));

            fromPage("{\"Type\":\"Get\",\"SubType\":" + message + ",\"QueryType\":900,\"Data\":{}}");
            JSONObject get = lastToPage();
            assertEquals("Get", get.getString("Type"));
            JSONObject values = get.getJSONObject("Data");
            String changed = null;
            // Takes whichever numeric key the iterator yields first; the loop stops once one is
            // found.
            for (Iterator<String> keys = values.keys(); keys.hasNext() && changed == null; ) {
                String key = keys.next();
                if (values.get(key) instanceof Number) {
                    changed = key;
                }
            }
            assertNotNull(page, changed);
            // Adding one makes the saved value differ from what the device had, so the read-back
            // proves the write.
            values.put(changed, values.getInt(changed) + 1);

            fromPage("{\"Type\":\"Set\",\"SubType\":" + message + ",\"Data\":" + values + "}");
            // The Set reply comes back later; a script that does not parse as a message counts as
            // not yet.
            waitFor(() -> {
                try {
                    return "Set".equals(lastToPage().getString("Type"));
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals("Success", lastToPage().getString("Data"));
            // Reads straight from the SDK with the same message and query type, bypassing the
            // page.
            JSONObject kept = new JSONObject(RSRemoteSetting.getParameter(device.device, message, 900, new JSONObject()));
            assertEquals(page, values.getInt(changed), kept.getInt(changed));
        }
        // Guards against the regex matching a map with one entry or none, which would let the loop
        // prove nothing.
        assertTrue(pages > 1);
    }

    @Test
    public void anAreaEditedOnItsOwnScreenGoesBackToThePage() throws Exception {
        pageLoaded();
        RemoteSettingDevice.pause();
        fromPage("{\"Type\":\"AreaSet\",\"Channel\":0,\"Data\":{\"BlockRegion\":[255,0,3],\"MbCol\":4,\"MbRow\":6}}");
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RemoteSettingAreaSetActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(4, edit.intent.getBundleExtra("data").getInt("MbCol"));

        Intent edited = new Intent().putExtra("BlockRegion", new int[]{1, 2});
        // Delivers the area screen's result as if it had returned RESULT_OK.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, edited);
        JSONObject area = lastToPage();
        assertEquals("AreaSet", area.getString("Type"));
        assertEquals(516, area.getInt("SubType"));
        // The returned region is forwarded to the page as is, as Data.
        assertEquals("[1,2]", area.getJSONArray("Data").toString());
    }

    @Test
    public void aGridOfNoCellsIsRefused() throws Exception {
        pageLoaded();
        // MbCol 0 leaves a grid with no cells, so no area screen may be started.
        fromPage("{\"Type\":\"AreaSet\",\"Channel\":0,\"Data\":{\"BlockRegion\":[],\"MbCol\":0,\"MbRow\":18}}");
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(screen.getString(R.string.IDS_NODEVICE_SUPPORT), RemoteSettingDevice.toast());
    }

    @Test
    public void aParameterTheDeviceDoesNotHaveIsAnErrorForThePage() throws Exception {
        pageLoaded();
        fromPage("{\"Type\":\"Get\",\"SubType\":999,\"QueryType\":900,\"Data\":{}}");
        JSONObject get = lastToPage();
        assertEquals("Get", get.getString("Type"));
        assertEquals("Error", get.getString("Data"));
        // The error answer carries the open page's SubType (INFO), not the 999 that was asked for.
        assertEquals(RemoteSettingDefine.SubType.Page.INFO.getValue(), get.getInt("SubType"));
    }
}

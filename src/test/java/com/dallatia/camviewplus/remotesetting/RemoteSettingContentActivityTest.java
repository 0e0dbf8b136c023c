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

/**
 * The web settings page of an older device: the page is told the device at load, and its
 * JavaScript bridge reads and writes the device's parameters through the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingContentActivityTest {
    private RemoteSettingDevice device;
    private RemoteSettingContentActivity screen;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        device = RemoteSettingDevice.legacy();
        Intent intent = device.intent(RemoteSettingContentActivity.class)
                .putExtra("Page", RemoteSettingDefine.SubType.Page.INFO.getValue());
        screen = Robolectric.buildActivity(RemoteSettingContentActivity.class, intent).setup().get();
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
        return new JSONObject(script.substring(prefix.length(), script.length() - 2));
    }

    /** The page calling the app through its "Android" bridge. */
    private void fromPage(String message) {
        ((RemoteSettingContentActivity) shadow().getJavascriptInterface("Android")).JSSendMessageToApp(message);
        idle();
    }

    private void pageLoaded() {
        shadow().getWebViewClient().onPageFinished(web, shadow().getLastLoadedUrl());
        idle();
    }

    @Test
    public void thePageReadsAndSavesTheDeviceParameters() throws Exception {
        assertTrue(shadow().getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/index.html?skin="));
        pageLoaded();
        JSONObject init = lastToPage();
        assertEquals("Init", init.getString("Type"));
        assertEquals(RemoteSettingDefine.SubType.Page.INFO.getValue(), init.getJSONObject("Data").getInt("pageIndex"));
        // the login answer goes to the page without the device name
        assertFalse(init.getJSONObject("Data").getJSONObject("LoginRsp").has("DeviceName"));
        assertEquals(4, init.getJSONObject("Data").getJSONObject("LoginRsp").getInt("ChannelNum"));

        fromPage("{\"Type\":\"Get\",\"SubType\":502,\"QueryType\":900,\"Data\":{}}");
        JSONObject get = lastToPage();
        assertEquals("Get", get.getString("Type"));
        assertEquals("Stand-in NVR", get.getJSONObject("Data").getString("DeviceName"));

        fromPage("{\"Type\":\"Set\",\"SubType\":502,\"Data\":{\"DeviceName\":\"Hall\"}}");
        waitFor(() -> {
            try {
                return "Set".equals(lastToPage().getString("Type"));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("Success", lastToPage().getString("Data"));
        assertEquals("Hall", new JSONObject(RSRemoteSetting.getParameter(device.device, 502, 900, new JSONObject()))
                .getString("DeviceName"));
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
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, edited);
        JSONObject area = lastToPage();
        assertEquals("AreaSet", area.getString("Type"));
        assertEquals(516, area.getInt("SubType"));
        assertEquals("[1,2]", area.getJSONArray("Data").toString());
    }

    @Test
    public void aGridOfNoCellsIsRefused() throws Exception {
        pageLoaded();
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
        assertEquals(RemoteSettingDefine.SubType.Page.INFO.getValue(), get.getInt("SubType"));
    }
}

package com.dallatia.camviewplus.remotesetting.nat.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the settings pages: a device added in the app and logged in to the stand-in
 * device on 127.0.0.1, pages opened for it, and their rows found by label.
 */
public final class SettingsDevice {

    public final int port;
    public final RSDevice device;

    private SettingsDevice(int port, RSDevice device) {
        this.port = port;
        this.device = device;
    }

    /** Starts the stand-in device on a free port and adds (and so logs in) a device for it. */
    public static SettingsDevice start() throws Exception {
        // Spinners tell their listener of a new selection when they are laid out, as on a device
        // (Robolectric's default calls it at once, also for rows bound again to other items).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Pages drop a start within 300 ms of the one before (BaseActivity keeps the times in a
        // static); each test starts the clock again, so forget the last test's starts.
        Field starts = BaseActivity.class.getDeclaredField("TIME_ARRAY");
        starts.setAccessible(true);
        Arrays.fill((long[]) starts.get(null), Long.MIN_VALUE);
        int port = StandinDevice.start(0);
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword("admin123");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        waitFor(() -> device.getApiLoginInfo() != null && !"connecting".equals(device.mConnectState.get()));
        assertNotNull("logged in", device.getApiLoginInfo());
        return new SettingsDevice(port, device);
    }

    /** Stops the device and starts it again on a copy of its data file with one text replaced. */
    public static SettingsDevice restartWith(String text, String replacement) throws Exception {
        String data = new String(Files.readAllBytes(StandinDevice.findDataFile().toPath()), StandardCharsets.UTF_8);
        return restartOn(data.replace(text, replacement));
    }

    /**
     * Stops the device and starts it again on the stock data with these entries merged over it (a
     * data file whose "base" is the stock one).
     */
    public static SettingsDevice restartWithChanges(String changes) throws Exception {
        File stock = StandinDevice.findDataFile().getAbsoluteFile();
        File temp = new File(System.getProperty("java.io.tmpdir")).getAbsoluteFile();
        JsonObject data = JsonParser.parseString(changes).getAsJsonObject();
        data.addProperty("base", temp.toPath().relativize(stock.toPath()).toString());
        return restartOn(data.toString());
    }

    /** Stops the device and starts it again on this data. */
    public static SettingsDevice restartOn(String data) throws Exception {
        File file = File.createTempFile("standin-device", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        stop();
        System.setProperty("standin.data", file.getPath());
        try {
            return start();
        } finally {
            System.clearProperty("standin.data");
        }
    }

    public static void stop() {
        // the device stays in the app's list otherwise, and later tests would find it there
        DevicesTestKit.emptyList();
        StandinDevice.stop();
    }

    public long key() {
        return device.getModel().getPrimaryKey();
    }

    /** An intent for the page with this device's key, as the settings menus start it. */
    public Intent intent(Class<? extends Activity> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("DevicePrimaryKey", key());
    }

    public <T extends Activity> ActivityController<T> open(Class<T> page) {
        return Robolectric.buildActivity(page, intent(page)).setup();
    }

    /**
     * Opens the device's settings menu, taps the section and then the page row in it, as a person
     * does, and opens the page that row started.
     */
    public <T extends Activity> T fromMenu(int section, int page, Class<T> opened) {
        return fromMenu(menu(), section, page, opened);
    }

    /** The device's settings menu, as its row on the remote-setting tab opens it. */
    private RemoteSettingNativeActivity menu() {
        waitForPages();
        return open(RemoteSettingNativeActivity.class).get();
    }

    /** The menu is built from the device's page list, which the login fetches. */
    private void waitForPages() {
        waitFor(() -> device.getDeviceAbility() instanceof ApiDevice
                && ((ApiDevice) device.getDeviceAbility()).getDevicePageResponseBean() != null);
    }

    /**
     * Starts the app, picks the device on the remote-setting tab that the drawer opens and gives
     * the settings menu that the pick started.
     */
    public RemoteSettingNativeActivity menuFromApp() {
        waitForPages();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView devices = RemoteSettingDevice.devices(main);
        RemoteSettingDevice.pause();
        RemoteSettingDevice.row(devices, device.getModel().getDevName()).performClick();
        return started(main, RemoteSettingNativeActivity.class);
    }

    /** Taps the section and then the page row in the opened menu and opens the page it started. */
    public static <T extends Activity> T fromMenu(RemoteSettingNativeActivity menu, int section, int page, Class<T> opened) {
        layout(menu.getWindow().getDecorView());
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_remote_setting);
        row(menuList(host), text(section)).performClick();
        // a section may ask the device first (System: the device info) before it lists its pages
        waitFor(() -> menuList(host).getAdapter().getItemCount() > 0);
        layout(menu.getWindow().getDecorView());
        // a section's header may carry its page's label: the page row is the last one with it
        RecyclerView list = menuList(host);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, text(page))) {
                position = i;
            }
        }
        assertTrue("no row " + text(page), position >= 0);
        list.scrollToPosition(position);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        row.performClick();
        idle();
        return started(menu, opened);
    }

    private static RecyclerView menuList(NavHostFragment host) {
        View page = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        layout(page);
        return page.findViewById(R.id.list);
    }

    /**
     * The page the given one started last, checked to be of the given class, opened as the
     * system would open it (with the intent it was given).
     */
    public static <T extends Activity> T started(Activity from, Class<T> page) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Hands the finished picker's result back to the page that started it for a result. */
    public static void returnResult(Activity from, Activity picker) {
        assertTrue("picker finished", picker.isFinishing());
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list whose label text is the given one, scrolled into view. */
    public static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, label)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Picks an entry of the row's spinner, as a tap on the opened list does. */
    public static void select(RecyclerView list, String label, int position) {
        spinner(row(list, label)).setSelection(position);
        layout(list);
    }

    public static Spinner spinner(View row) {
        if (row instanceof Spinner) {
            return (Spinner) row;
        }
        if (row instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                Spinner spinner = spinner(group.getChildAt(i));
                if (spinner != null) {
                    return spinner;
                }
            }
        }
        return null;
    }

    public static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Test helper of the remote-setting screens: the stand-in device with one of README's data files
 * on a free port of 127.0.0.1, a device added in the app for it (adding logs it in), intents as the screens pass the device,
 * and list rows found by their text. "Legacy" devices answer the older SDK ("media") protocol and
 * get the option list; the others the JSON API and the native menu.
 */
public final class RemoteSettingDevice {

    public final RSDevice device;

    private RemoteSettingDevice(RSDevice device) {
        this.device = device;
    }

    /** The legacy device README starts (stubs/standin-device-legacy.json). */
    public static RemoteSettingDevice legacy() throws Exception {
        return start(new File("stubs/standin-device-legacy.json"));
    }

    /** README's legacy wireless kit (stubs/standin-device-legacy-wireless.json). */
    public static RemoteSettingDevice wireless() throws Exception {
        return start(new File("stubs/standin-device-legacy-wireless.json"));
    }

    public static RemoteSettingDevice newApi() throws Exception {
        return start(StandinDevice.findDataFile());
    }

    private static RemoteSettingDevice start(File file) throws Exception {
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
        waitFor(device.isConnected::get);
        return new RemoteSettingDevice(device);
    }

    /** Asks the device for a JSON message ({"msgType": ...}) as the SDK path does, and its answer. */
    public JSONObject json(String msgType) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        RSRemoteSetting.asyncSetJson(device, "{\"msgType\":\"" + msgType + "\"}", answer::set);
        waitFor(() -> answer.get() != null);
        return new JSONObject(answer.get());
    }

    public static void stop() {
        // Runs what the last tap left queued; ButterKnife's clicks stay off until its re-enable runs.
        idle();
        DeviceRepostiory.INSTANCE.logoutAllDevices();
        // the device stays in the app's list otherwise, and later tests would find it there
        DevicesTestKit.emptyList();
        StandinDevice.stop();
    }

    public long key() {
        return device.getModel().getPrimaryKey();
    }

    public Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("DevicePrimaryKey", key());
    }

    /** Runs the main looper until the condition holds; devices answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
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

    /**
     * Lets time pass before a tap that starts a screen: the base activity drops a start that comes
     * within 300 ms of the one before.
     */
    public static void pause() {
        // The guard's two times outlive a test while each test's clock starts anew: both are set
        // to now first.
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Taps the drawer's remote-setting row of the started app and gives the tab's device list. */
    public static RecyclerView devices(MainActivity main) {
        main.mDrawerLayout.openDrawer(Gravity.START, false);
        ListView menu = main.findViewById(R.id.nav_list);
        String wanted = main.getString(R.string.MENU_REMOTE_SETTING);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View item = menu.getAdapter().getView(i, null, menu);
            DataBindingUtil.getBinding(item).executePendingBindings();
            if (wanted.contentEquals(((TextView) item.findViewById(R.id.title_tv)).getText())) {
                menu.performItemClick(item, i, i);
            }
        }
        main.mDrawerLayout.closeDrawer(Gravity.START, false);
        pause();
        // what the start asked for (permissions ...) is not looked at here
        while (shadowOf(main).getNextStartedActivity() != null) {
            pause();
        }
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("remote_setting");
        assertTrue(tab instanceof RemoteSettingFragment);
        layout(tab.getView());
        return tab.getView().findViewById(R.id.recycler);
    }

    /** This device's option list, picked from the app's device list (see devices). */
    public RemoteSettingOptionActivity options(MainActivity main, RecyclerView devices) {
        pause();
        row(devices, device.getModel().getDevName()).performClick();
        RemoteSettingOptionActivity options = started(main, RemoteSettingOptionActivity.class);
        pause();
        return options;
    }

    /** The screen the given one started last, checked to be of this class, opened and laid out. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        layout(opened.getWindow().getDecorView());
        return opened;
    }

    public static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The text of the last toast; ToastUtils shows its text in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : firstText(toast.getView());
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view of the latest dialog that shows this text (a CustomDialog action). */
    public static void clickInDialog(String text) {
        View button = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        button.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

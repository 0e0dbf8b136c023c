package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a device on the remote-setting tab that the drawer of MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDevicePickTest {

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /** Starts the app, taps the drawer's remote-setting row and gives the tab's device list. */
    private static RecyclerView devices(MainActivity main) {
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

    private static String openedBy(MainActivity main, RecyclerView list, RemoteSettingDevice device) {
        pause();
        row(list, device.device.getModel().getDevName()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(device.key(), next.getLongExtra("DevicePrimaryKey", -1));
        return next.getComponent().getClassName();
    }

    @Test
    public void anOlderDeviceOpensTheOptionList() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(RemoteSettingOptionActivity.class.getName(), openedBy(main, devices(main), device));
    }

    @Test
    public void aNewApiDeviceOpensTheNativeMenuAndAnOfflineOneSaysSo() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.newApi();
        // a second device at a port where nothing answers stays offline
        DeviceModel model = new DeviceModel();
        model.setDevName("Away");
        model.setAddress("127.0.0.1");
        model.setPort(1);
        model.setUserName("admin");
        model.setPassword("admin123");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = devices(main);

        assertEquals(RemoteSettingNativeActivity.class.getName(), openedBy(main, list, device));

        pause();
        row(list, "Away").performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE), toast());
    }
}

/*
 * Exercises three repositories against their greenDAO tables: DeviceRepostiory, GroupRepository
 * and AlarmInfoRepostiory. The tests cover device insert, update, pin-to-top and delete; a
 * favourite group keeping its channels across a reload and losing them when their device is
 * deleted; and the unread alarm count. Each repository is a shared INSTANCE whose in-memory list
 * lives beyond one test, so @Before gives each an empty list. Assertions check both the in-memory
 * list and the rows read back through GreenDaoHelper.
 */
package com.dallatia.camviewplus.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** Device list, favourite groups and alarm records, stored through greenDAO (sqlcipher stand-in). */
@RunWith(RobolectricTestRunner.class)
public class DeviceStorageTest {
    /**
     * A shortcut to the shared singleton; it is the same object in every test.
     */
    private final DeviceRepostiory devices = DeviceRepostiory.INSTANCE;

    /**
     * Replaces each singleton's list with a new empty one, because INSTANCE keeps its list from
     * the previous test in the same JVM.
     */
    @Before
    public void emptyLists() {
        devices.setList(new ArrayList<>());
        GroupRepository.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    /**
     * Every device gets port 9000 and user "admin", so two devices with the same address count as
     * the same device for the duplicate check below.
     */
    static RSDevice device(String name, String address) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress(address);
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("pw");
        return new RSDevice(model);
    }

    @Test
    public void deviceInsertUpdateTopAndDelete() {
        RSDevice a = device("A", "10.0.0.1");
        RSDevice b = device("B", "10.0.0.2");
        // Each insert returns true and gives the model its primary key, which later lookups use.
        assertTrue(devices.insertDevice(a));
        assertTrue(devices.insertDevice(b));
        // the same address, port and user is refused
        assertFalse(devices.insertDevice(device("A again", "10.0.0.1")));
        // Only two rows exist, so the refused insert wrote nothing to the table.
        assertEquals(2, GreenDaoHelper.getDeviceModelDao().loadAll().size());

        a.getModel().setDevName("Front door");
        // Writes the renamed model to the row with the same primary key; the row is then read back
        // to confirm it.
        devices.updateDevice(a);
        assertEquals("Front door", GreenDaoHelper.getDeviceModelDao().load(a.getModel().getPrimaryKey()).getDevName());

        // Pinning b moves it to index 0 of the in-memory list and sets the top flag on its stored
        // row.
        devices.setDevice2Top(b.getModel().getPrimaryKey(), true);
        assertEquals(b, devices.getList().get(0));
        assertTrue(GreenDaoHelper.getDeviceModelDao().load(b.getModel().getPrimaryKey()).isTop());

        // Deleting removes the device from both the list and the table, leaving only a's row.
        devices.deleteDevice(b);
        assertNull(devices.getDeviceByPrimaryKey(b.getModel().getPrimaryKey()));
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().loadAll().size());
    }

    @Test
    public void groupKeepsItsChannelsAcrossReload() {
        RSDevice d = device("D", "10.0.0.3");
        devices.insertDevice(d);
        ChannelModel cm = new ChannelModel();
        cm.setChannelNO(0);
        cm.setChannelName("CH1");
        cm.setDeviceKey(d.getModel().getPrimaryKey());
        // The channel row is inserted directly so that it has a primary key before the group
        // channel points at it with setChannelKey.
        GreenDaoHelper.getDaoSession().insert(cm);
        RSChannel channel = new RSChannel(cm);
        channel.setDevice(d);
        // The channel list is wrapped in an ArrayList so that it can be changed later.
        d.setChannelList(new ArrayList<>(Collections.singletonList(channel)));

        GroupRepository groups = GroupRepository.INSTANCE;
        // Creates the default group with the name from LIVE_FAVORITE_DEFAULT_GROUP; it is the only
        // group, at index 0.
        groups.setDefaultGroup(RuntimeEnvironment.getApplication());
        RSGroup group = groups.getList().get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP),
                group.getModel().getGroupName());
        GroupChannelModel gcm = new GroupChannelModel();
        gcm.setGroupKey(group.getModel().getPrimaryKey());
        gcm.setChannelKey(cm.getPrimaryKey());
        RSGroupChannel groupChannel = new RSGroupChannel(gcm);
        groupChannel.setRsChannel(channel);
        groups.insertChannel(group, groupChannel);

        // Reloading reads the groups from the database again, so the one channel counted below
        // came from storage, not the earlier list.
        groups.loadAllGroups();
        assertEquals(1, groups.getList().get(0).getChannelList().size());

        // a group channel whose channel is gone is dropped when groups load
        devices.deleteDevice(d);
        // After the device is deleted its channel no longer resolves, so this reload keeps zero
        // channels in the group.
        groups.loadAllGroups();
        assertEquals(0, groups.getList().get(0).getChannelList().size());

        // Deleting the group leaves no group rows in the table.
        groups.deleteGroup(groups.getList().get(0));
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll().size());
    }

    @Test
    public void unreadAlarmCountFollowsReadAndDelete() {
        AlarmInfoRepostiory alarms = AlarmInfoRepostiory.INSTANCE;
        RSAlarmInfo first = new RSAlarmInfo(alarm());
        RSAlarmInfo second = new RSAlarmInfo(alarm());
        RSAlarmInfo third = new RSAlarmInfo(alarm());
        alarms.insertRSAlarmInfo(first);
        alarms.insertRSAlarmInfo(second);
        alarms.insertRSAlarmInfo(third);
        // None of the three alarms has been marked read, so the unread count is 3.
        assertEquals(3, alarms.obserUnselectedCount.get());

        // Marking the second alarm read lowers the count from 3 to 2 and stores selected = true in
        // its row.
        alarms.updateRSAlarmInfoForPrimaryKey(second.getAlarmInfoModel().getPrimaryKey(), true);
        assertEquals(2, alarms.obserUnselectedCount.get());
        assertTrue(GreenDaoHelper.getDaoSession().getAlarmInfoModelDao()
                .load(second.getAlarmInfoModel().getPrimaryKey()).getSelected());

        // deleting an alarm in the middle of the list
        alarms.deleteRSAlarmInfo(third.getAlarmInfoModel().getPrimaryKey());
        // Three alarms minus the deleted one leaves 2 in the list. The deleted alarm was unread,
        // so the unread count drops from 2 to 1.
        assertEquals(2, alarms.getListSize());
        assertEquals(1, alarms.obserUnselectedCount.get());
    }

    /**
     * Each call returns a new model with the same push ID, name and channel, so the three alarms
     * differ only by the primary key each gets on insert.
     */
    private static AlarmInfoModel alarm() {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID("P2P123");
        model.setDeviceName("D");
        model.setChannelID("1");
        model.setAlarmTime(System.currentTimeMillis());
        return model;
    }
}

package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.deviceedit.FirstPasswordImpl;
import com.dallatia.camviewplus.deviceedit.PasswordImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * User accounts: the list shows the device's accounts; a user's name and password are saved
 * (the password encrypted); the policy is saved; the device-edit password change goes the same
 * way.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private UserRepository openUsers() {
        UserActivity page = device.open(UserActivity.class).get();
        UserRepository repository = new ViewModelProvider(page).get(UserViewModel.class).getUserRepository();
        waitFor(() -> repository.getUserInfoResponseBean() != null);
        return repository;
    }

    private static JsonObject keptUser(String key) {
        return StandinDevice.kept("/API/SystemConfig/User").getAsJsonObject()
                .getAsJsonObject("user_info").getAsJsonObject(key);
    }

    @Test
    public void theListShowsTheDevicesAccounts() {
        UserActivity page = device.open(UserActivity.class).get();
        UserListViewModel viewModel = new ViewModelProvider(page).get(UserListViewModel.class);
        waitFor(() -> viewModel.getUserItemList().getValue() != null);
        List<MultiItemEntity> users = viewModel.getUserItemList().getValue();
        assertEquals(4, users.size());
        assertEquals("user1", ((UserItem) users.get(1)).getUserName().getValue());
    }

    @Test
    public void aUsersNameAndPasswordAreSaved() {
        UserRepository repository = openUsers();
        repository.setCurrentUserKey("USER2");
        assertEquals("user2", repository.getCurrentUserName());
        assertEquals(6, repository.getPasswordMinLen());
        assertEquals(16, repository.getPasswordMaxLen());

        AtomicReference<BaseResponseBean<NoAttributeBean>> answer = new AtomicReference<>();
        repository.savePassword(true, "bob", "admin123", "Secret#2026").subscribe(answer::set);
        waitFor(() -> answer.get() != null);
        assertEquals("success", answer.get().getResult());
        JsonObject sent = keptUser("USER2");
        assertEquals("bob", sent.get("username").getAsString());
        assertTrue(sent.get("user_enable").getAsBoolean());
        assertFalse(sent.getAsJsonObject("password").get("cipher").getAsString().contains("Secret"));
    }

    @Test
    public void thePasswordPageSendsTheNameAsTheUserName() {
        UserRepository repository = openUsers();
        repository.setCurrentUserKey("USER1");
        UserPasswordViewModel viewModel = new UserPasswordViewModel();
        viewModel.setUserRepository(repository);
        viewModel.generateItemList();
        viewModel.setUserName("carol");
        viewModel.setNewPassword("Secret#2026");
        viewModel.setConfirmPassword("Secret#2026");
        viewModel.setOriginPassword("admin123");
        assertTrue(viewModel.checkPassword());
        viewModel.onSave();
        waitFor(() -> StandinDevice.kept("/API/SystemConfig/User") != null);
        assertEquals("carol", keptUser("USER1").get("username").getAsString());
    }

    @Test
    public void aTooShortPasswordIsRefused() {
        UserRepository repository = openUsers();
        repository.setCurrentUserKey("USER1");
        UserPasswordViewModel viewModel = new UserPasswordViewModel();
        viewModel.setUserRepository(repository);
        viewModel.generateItemList();
        viewModel.setUserName("user1");
        viewModel.setNewPassword("abc12");
        viewModel.setConfirmPassword("abc12");
        assertFalse(viewModel.checkPassword());
    }

    @Test
    public void thePolicyIsSavedOnTheDevice() {
        UserRepository repository = openUsers();
        repository.setCurrentUserKey("USER1");
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        repository.loadPolicy().subscribe(loaded::set);
        waitFor(() -> loaded.get() != null);
        assertTrue(loaded.get());
        assertNotNull(repository.getUserPermissionRange());
        repository.getPermissionInfo().setParameter(true);
        assertTrue(repository.isPolicyDataChanged());

        AtomicReference<Boolean> saved = new AtomicReference<>();
        repository.savePolicy().subscribe(saved::set);
        waitFor(() -> saved.get() != null);
        assertTrue(saved.get());
        assertTrue(StandinDevice.kept("/API/SystemConfig/User/Permission").getAsJsonObject()
                .getAsJsonObject("user_info").getAsJsonObject("USER1").getAsJsonObject("permission")
                .get("parameter").getAsBoolean());
    }

    @Test
    public void deviceEditChangesTheLoggedInUsersPassword() {
        PasswordImpl password = new PasswordImpl(device.device.getApiLoginInfo());
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        password.loadUser().subscribe(loaded::set);
        waitFor(() -> loaded.get() != null);
        password.setUserName("admin");
        assertEquals(6, password.getPasswordMinLength());

        AtomicReference<BaseResponseBean<NoAttributeBean>> answer = new AtomicReference<>();
        password.savePassword("NewPass#1", "admin123").subscribe(answer::set);
        waitFor(() -> answer.get() != null);
        assertEquals("success", answer.get().getResult());
        assertNotNull(keptUser("ADMIN").getAsJsonObject("old_password"));

        AtomicReference<BaseResponseBean<NoAttributeBean>> first = new AtomicReference<>();
        new FirstPasswordImpl(device.device.getApiLoginInfo()).savePassword("First#2026", null).subscribe(first::set);
        waitFor(() -> first.get() != null);
        assertEquals("success", first.get().getResult());
    }
}

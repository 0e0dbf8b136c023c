/*
 * Checks the user account screens and the device-edit password helpers against a device that is
 * started before each test and stopped after it. Some tests work through UserActivity's view
 * models, taking UserRepository from UserViewModel once it holds the user info. Others build
 * AccountRule, PasswordImpl and FirstPasswordImpl directly from the device's login info. Rx
 * results are captured in AtomicReferences and polled with waitFor, and saved bodies are read from
 * the device, with keptUser picking one account. The policy test instead clicks through the real
 * lists, opened from the settings menu.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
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
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * User accounts: the list shows the device's accounts; a user's name and password are saved
 * (the password encrypted); a user's policy, changed on its page, is kept and shown again; the
 * device-edit password change goes the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    /**
     * Menu labels that fromMenu follows to reach the account manager from the system section.
     */
    private static final int SYSTEM = R.string.IDS_SETTINGS_CONTENT_SYSTEM;
    private static final int ACCOUNTS = R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER;
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /**
     * Opens UserActivity and waits for the repository's user info response, which
     * setCurrentUserKey and the password length getters read.
     */
    private UserRepository openUsers() {
        UserActivity page = device.open(UserActivity.class).get();
        UserRepository repository = new ViewModelProvider(page).get(UserViewModel.class).getUserRepository();
        waitFor(() -> repository.getUserInfoResponseBean() != null);
        return repository;
    }

    /**
     * Reads one account, such as USER2, from the user_info object kept at the User path. It throws
     * if nothing has been kept yet, so callers wait first.
     */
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
        // Four rows are expected, with user1 at position 1 rather than 0.
        assertEquals(4, users.size());
        assertEquals("user1", ((UserItem) users.get(1)).getUserName().getValue());
    }

    @Test
    public void aUsersNameAndPasswordAreSaved() {
        UserRepository repository = openUsers();
        // Account keys are upper case while names are lower case: USER2 gives user2. The
        // repository reports password lengths from 6 to 16 for this device.
        repository.setCurrentUserKey("USER2");
        assertEquals("user2", repository.getCurrentUserName());
        assertEquals(6, repository.getPasswordMinLen());
        assertEquals(16, repository.getPasswordMaxLen());

        AtomicReference<BaseResponseBean<NoAttributeBean>> answer = new AtomicReference<>();
        // Arguments are the enable flag, the new name, the current password and the new password.
        // They map to user_enable, username and the cipher in the kept USER2 entry.
        repository.savePassword(true, "bob", "admin123", "Secret#2026").subscribe(answer::set);
        waitFor(() -> answer.get() != null);
        assertEquals("success", answer.get().getResult());
        JsonObject sent = keptUser("USER2");
        assertEquals("bob", sent.get("username").getAsString());
        assertTrue(sent.get("user_enable").getAsBoolean());
        // Only checks that the plain password text is absent from the cipher, not how the cipher
        // is formed.
        assertFalse(sent.getAsJsonObject("password").get("cipher").getAsString().contains("Secret"));
    }

    @Test
    public void thePasswordPageSendsTheNameAsTheUserName() {
        UserRepository repository = openUsers();
        repository.setCurrentUserKey("USER1");
        // The view model is built directly and given the repository by hand, and its rows are
        // generated before the setters run.
        UserPasswordViewModel viewModel = new UserPasswordViewModel();
        viewModel.setUserRepository(repository);
        viewModel.generateItemList();
        viewModel.setUserName("carol");
        viewModel.setNewPassword("Secret#2026");
        viewModel.setConfirmPassword("Secret#2026");
        viewModel.setOriginPassword("admin123");
        // Both entries match and 11 characters lie within 6 to 16, so checkPassword passes. onSave
        // then sends "carol" as USER1's username.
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
        // "abc12" has 5 characters, one below the minimum of 6, so checkPassword refuses it even
        // though both entries match.
        viewModel.setNewPassword("abc12");
        viewModel.setConfirmPassword("abc12");
        assertFalse(viewModel.checkPassword());
    }

    /** Opens the user's policy page from its row in the account list and gives its Backup box. */
    private static View backupOfPolicy(UserActivity page, String user) {
        RecyclerView users = page.findViewById(R.id.recycler_view);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0);
        // Clicks the policy button in the row whose text matches the user, then idles so the
        // policy list gets created.
        row(users, user).findViewById(R.id.tv_policy).performClick();
        SettingsDevice.idle();
        RecyclerView policy = page.findViewById(R.id.recycler_policy);
        waitFor(() -> policy.getAdapter() != null && policy.getAdapter().getItemCount() > 0);
        // Finds the policy row labelled Backup and returns its checkbox, whose selected state
        // shows the permission.
        return row(policy, text(R.string.IDS_SETTINGS_SYS_USER_BACKUP)).findViewById(R.id.cb_select);
    }

    @Test
    public void aPolicyChangeIsKeptAndShownOnReopening() {
        // fromMenu walks from the system section to the account manager, as a user would.
        UserActivity page = device.fromMenu(SYSTEM, ACCOUNTS, UserActivity.class);
        View backup = backupOfPolicy(page, "user2");
        assertFalse(backup.isSelected());
        backup.performClick();
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/SystemConfig/User/Permission") != null);

        // the device keeps the users as Get answers them
        JsonObject kept = StandinDevice.kept("/API/SystemConfig/User/Permission").getAsJsonObject();
        // All three user accounts are sent, not only the changed one. USER2's backup_enable
        // becomes true, while USER1's stays false.
        assertEquals(Set.of("USER1", "USER2", "USER3"), kept.keySet());
        assertTrue(kept.getAsJsonObject("USER2").getAsJsonObject("permission").get("backup_enable").getAsBoolean());
        assertFalse(kept.getAsJsonObject("USER1").getAsJsonObject("permission").get("backup_enable").getAsBoolean());
        // opened again from the menu, the user's policy shows the change
        assertTrue(backupOfPolicy(device.fromMenu(SYSTEM, ACCOUNTS, UserActivity.class), "user2").isSelected());
    }

    @Test
    public void aRuleWithoutItsPasswordPartGivesAnEmptyTipAndNoLengths() throws Exception {
        // Restarts with the account rules answer's password key text replaced by "other", so the
        // rule has no password part to read.
        device = SettingsDevice.restartWith("\"/API/SystemConfig/User/AccountRules\": {\n   \"password\"",
                "\"/API/SystemConfig/User/AccountRules\": {\n   \"other\"");
        AccountRule rule = new AccountRule(device.device.getApiLoginInfo());
        AtomicReference<String> tip = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Either the tip or an error is recorded, and waitFor ends on whichever comes first. The
        // asserts then demand a tip and no error.
        rule.getAccountRule().subscribe(tip::set, error::set);
        waitFor(() -> tip.get() != null || error.get() != null);
        assertNull(error.get());
        assertEquals("", tip.get());
        // Without a password part, both length bounds read 0.
        assertEquals(0, rule.getPasswordMinLen());
        assertEquals(0, rule.getPasswordMaxLen());
    }

    @Test
    public void deviceEditChangesTheLoggedInUsersPassword() {
        PasswordImpl password = new PasswordImpl(device.device.getApiLoginInfo());
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        // loadUser is awaited before setUserName and the length getter are used; the minimum here
        // is 6.
        password.loadUser().subscribe(loaded::set);
        waitFor(() -> loaded.get() != null);
        password.setUserName("admin");
        assertEquals(6, password.getPasswordMinLength());

        AtomicReference<BaseResponseBean<NoAttributeBean>> answer = new AtomicReference<>();
        // New password first, current one second. The kept ADMIN entry must then carry an
        // old_password object.
        password.savePassword("NewPass#1", "admin123").subscribe(answer::set);
        waitFor(() -> answer.get() != null);
        assertEquals("success", answer.get().getResult());
        assertNotNull(keptUser("ADMIN").getAsJsonObject("old_password"));

        AtomicReference<BaseResponseBean<NoAttributeBean>> first = new AtomicReference<>();
        // FirstPasswordImpl gets null as its second argument and must still receive a success
        // answer.
        new FirstPasswordImpl(device.device.getApiLoginInfo()).savePassword("First#2026", null).subscribe(first::set);
        waitFor(() -> first.get() != null);
        assertEquals("success", first.get().getResult());
    }
}

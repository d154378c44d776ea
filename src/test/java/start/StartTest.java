package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.example.securep2pmessenger.MainActivity;
import app.vault.VaultManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start as a new user takes it: the lock screen, a passcode, the profile, the home tabs; then a locked vault. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Start.Ends ends = new Start.Ends();

    @Test
    public void newUserSetsPasscodeOpensEachTabAndAWrongPasscodeIsRefused() throws Exception {
        Activity activity = Start.launch();
        assertTrue(Start.screen(activity).contains("Create a passcode"));
        Start.command(activity, "type Passcode = 1234");
        Start.command(activity, "type Confirm Passcode = 1234");
        Start.command(activity, "tap Set up");
        assertTrue(Start.until(activity, "Set up your profile").contains("Set up your profile"));
        Start.command(activity, "type Display name = Ona");
        Start.command(activity, "tap Save");
        String home = Start.until(activity, "No contacts yet");
        for (String tab : new String[] {"connections", "messages", "calls", "vault"}) {
            assertTrue(home, home.contains(tab + "]"));
        }
        assertTrue(home, home.contains("No contacts yet"));
        String[][] tabs = {{"messages", "No chats yet"}, {"calls", "No calls yet"}, {"vault", "Vault locked"}};
        for (String[] tab : tabs) {
            Start.command(activity, "tap " + tab[0]);
            String screen = Start.screen(activity);
            assertEquals(tab[0], screen.trim().split("\n")[0].trim());
            assertTrue(screen, screen.contains(tab[1]));
        }

        VaultManager vault = VaultManager.cache.getInstance(activity);
        vault.lockVault("manual");
        Activity again = Start.open(MainActivity.class);
        assertTrue(Start.screen(again).contains("Unlock PliusC3"));
        Start.command(again, "type Passcode = 9999");
        Start.command(again, "tap Unlock");
        String refused = Start.until(again, "Wrong passcode");
        assertTrue(refused, refused.contains("Wrong passcode"));
        assertFalse(vault.unlocked.getValue());
        Start.command(again, "type Passcode = 1234");
        Start.command(again, "tap Unlock");
        String unlocked = Start.until(again, "No contacts yet");
        assertTrue(vault.unlocked.getValue());
        assertTrue(unlocked, unlocked.contains("No contacts yet"));
    }
}

package app.vault.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import com.example.securep2pmessenger.data.local.VaultFileEntity;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import renderer.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class VaultFileMenuTest {

    private ComponentActivity activity;
    private final U.U_2 menu = U.p_2.L("open");
    private final U.U_2 rename = U.p_2.L(null);
    private final U.U_2 renameDialog = U.p_2.L(null);
    private final U.U_2 delete = U.p_2.L(null);

    private void show(VaultFileEntity file) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VaultFileMenu content = new VaultFileMenu(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity, file, menu, U.p_2.L(null), rename,
                renameDialog, U.p_2.L(null), U.p_2.L(null), delete);
        ComponentActivityKt.setContent$default(activity, null, (Function2<Object, Object, Object>) (composer, changed) -> content.invoke(composer, 0), 1, null);
    }

    @Test
    public void openShowsTheDecryptedFile() throws Exception {
        byte[] key = new byte[32];
        crypto.AppKeyStore.sessionKey = key;
        byte[] iv = new byte[12];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal("plan".getBytes());
        VaultFileEntity file = new VaultFileEntity("f1", "plan.txt", "text/plain", 4, 0, null, null, null, null, false);
        show(file);
        File dir = new File(activity.getFilesDir(), "vault");
        dir.mkdirs();
        byte[] stored = new byte[12 + sealed.length];
        System.arraycopy(sealed, 0, stored, 12, sealed.length);
        Files.write(new File(dir, "f1").toPath(), stored);
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class, activity.getPackageName() + ".fileprovider");
        assertEquals("  [Open]\n  [Send to a contact]\n  [Share]\n  [Save to device]\n  [Rename]\n  [Keep in someone's Vault]\n  [Delete]\n", ScreenDriver.dump(activity));

        ScreenDriver.tap(activity, "Open");
        Intent opened = null;
        for (int i = 0; i < 500 && opened == null; i++) {
            ShadowLooper.idleMainLooper();
            opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            if (opened == null) Thread.sleep(10);
        }
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        try (InputStream in = activity.getContentResolver().openInputStream(opened.getData())) {
            assertArrayEquals("plan".getBytes(), in.readAllBytes());
        }
    }
}

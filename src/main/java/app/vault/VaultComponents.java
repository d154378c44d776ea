package app.vault;

import androidx.compose.ui.node.LayoutNode;
import com.example.securep2pmessenger.data.local.VaultFileEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Pieces of the vault screen: a row of a file's menu, and who holds a file. */
public final class VaultComponents {
    /** This device among a file's holders. */
    public static final String THIS_DEVICE = "";

    /** A menu row: its label, in the error colour when destructive, runs onClick when tapped. */
    public static void menuItem(String label, boolean destructive, Function0 onClick, U.o_2 composer, int changed, int defaults) {
        composer.U(-1196467350);
        LayoutNode row = composer.open(LayoutNode.BUTTON, g0.m_2.a);
        row.onClick = onClick;
        S.i4_2.b(label, null, destructive ? graphics.ColorFactory.fromArgb(4292891989L) : 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        composer.close();
        composer.r(false);
    }

    /** This device, then each other user the file is shared with (the comma-separated members). */
    public static List<String> holders(VaultFileEntity file) {
        List<String> holders = new ArrayList<>();
        holders.add(THIS_DEVICE);
        if (file.getMembers() != null) {
            for (String member : file.getMembers().split(",")) {
                if (!member.isBlank() && !holders.contains(member.trim())) holders.add(member.trim());
            }
        }
        return holders;
    }
}

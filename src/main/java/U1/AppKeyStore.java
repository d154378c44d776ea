package U1;

import kotlin.jvm.functions.Function0;

/** The action row of the key screens: the same row as ActionRows.actionRow. */
public final class AppKeyStore {
    private AppKeyStore() {
    }

    public static void keyActionRow(q0.f_2 icon, String title, Function0 onClick, U.o_2 composer, int changed) {
        ActionRows.actionRow(icon, title, onClick, composer, changed);
    }
}

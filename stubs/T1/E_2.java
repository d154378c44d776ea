// Stand-in for androidx.navigation.NavOptionsBuilder under an obfuscated name (UI renderer stand-in).
package T1;

import kotlin.jvm.functions.Function1;

public class E_2 {
    /** launchSingleTop and restoreState. */
    public boolean b, c;
    public Integer popUpTo;
    public boolean inclusive, saveState;

    /** popUpTo(destination id) { inclusive; saveState }. */
    public void a(int id, Function1 block) {
        P options = new P();
        block.invoke(options);
        popUpTo = id;
        inclusive = options.a;
        saveState = options.b;
    }
}

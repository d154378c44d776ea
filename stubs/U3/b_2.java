// Stand-in for an R8-merged bucket: material-icons getters of the tab bar (A, B, E, O) and ContextCompat.checkSelfPermission (o).
package U3;

public final class b_2 {
    public static q0.f_2 A() {
        return new q0.f_2("Filled.Call");
    }

    public static q0.f_2 B() {
        return new q0.f_2("Filled.Chat");
    }

    public static q0.f_2 E() {
        return new q0.f_2("Filled.People");
    }

    public static q0.f_2 O() {
        return new q0.f_2("Filled.Lock");
    }

    public static int o(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

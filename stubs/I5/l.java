// Stand-in for an androidx.compose.material.icons getter (Filled.Lock) under an obfuscated name (UI renderer stand-in).
package I5;

public final class l {
    public static q0.f_2 w() {
        return new q0.f_2("Filled.Lock");
    }
}

// Stand-in for androidx.compose.material3.IconKt under an invented name (UI renderer stand-in).
package material;

public final class Buttons {
    public static void icon(Object image, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        S.l1_2.a(image, description, modifier, tint, composer, changed, defaults);
    }
}

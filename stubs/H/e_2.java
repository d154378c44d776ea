// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (UI renderer stand-in).
package H;

public final class e_2 {
    /** CircleShape. */
    public static final d_2 a = new d_2(-1);

    /** RoundedCornerShape(dp). */
    public static d_2 a(float dp) {
        return new d_2(dp);
    }
}

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (UI renderer stand-in).
package H;

public final class d_2 implements V1.l {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}

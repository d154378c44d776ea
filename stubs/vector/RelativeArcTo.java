// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo (UI renderer stand-in).
package vector;

public final class RelativeArcTo {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartDx, arcStartDy;
    public final boolean isMoreThanHalf, isPositiveArc;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }
}

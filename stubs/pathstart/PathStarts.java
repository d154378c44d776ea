// Stand-in for PathBuilder().moveTo(x, y) as inlined by the icon code (UI renderer stand-in).
package pathstart;

public final class PathStarts {
    public static pathdata.VectorPathBuilder beginAt(float x, float y) {
        return new pathdata.VectorPathBuilder().moveTo(x, y);
    }
}

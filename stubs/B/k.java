// Stand-in for a LazyLayoutItemAnimator comparator over a key index map (UI renderer stand-in): the same order as B.j_2.
package B;

public final class k extends j_2 {
    public k(D.z_2 keyIndexMap, int direction) {
        super(keyIndexMap, direction);
    }
}

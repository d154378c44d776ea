// Stand-in for a LazyLayoutItemAnimator comparator over a key index map (UI renderer stand-in): direction 1 descending, 0 ascending.
package B;

import java.util.Comparator;

public class j_2 implements Comparator<Object> {
    private final D.z_2 keyIndexMap;
    private final int direction;

    public j_2(D.z_2 keyIndexMap, int direction) {
        this.keyIndexMap = keyIndexMap;
        this.direction = direction;
    }

    @Override
    public int compare(Object first, Object second) {
        int order = Integer.compare(keyIndexMap.a(((x_2) first).h), keyIndexMap.a(((x_2) second).h));
        return direction == 1 ? -order : order;
    }
}

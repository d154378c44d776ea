// Stand-in for EmptyLazyLayoutKeyIndexMap (UI renderer stand-in).
package D;

public final class y_2 implements z_2 {
    public static final y_2 a = new y_2();

    @Override
    public int a(Object key) {
        return -1;
    }
}

// Stand-in for a LazyLayoutItemAnimator helper (UI renderer stand-in): no item animations run, so the offset as given.
package V0;

public final class i_2 {
    public static long a(Object parentData, int crossAxisOffset, int mainAxisOffset, int mask) {
        return U4.c_2.j(crossAxisOffset, mainAxisOffset);
    }
}

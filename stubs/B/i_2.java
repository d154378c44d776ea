// Stand-in for LazyLayoutItemAnimator.ItemInfo (UI renderer stand-in): no item animations run.
package B;

public final class i_2 {
}

// Stand-in for the default span lambda of LazyGridIntervalContent (UI renderer stand-in): one cell.
package C;

public final class i_2 {
    public static final i_2 c = new i_2();
}

// Stand-in for androidx.compose.ui.Alignment.Companion (UI renderer stand-in).
package g0;

public final class b_2 {
    public static final g a = new g("TopStart"), e = new g("Center"), h = new g("BottomCenter"), j = new g("BottomEnd");
    public static final f_2 k = new g("Top"), l = new g("CenterVertically");
    public static final e_2 n = new g("Start"), p = new g("CenterHorizontally"), q = new g("End");
}

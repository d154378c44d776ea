// Stand-in for androidx.compose.ui.Modifier.Companion (UI renderer stand-in): the empty modifier.
package g0;

public final class m_2 extends androidx.compose.ui.Modifier {
    public static final m_2 a = new m_2();
}

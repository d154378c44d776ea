// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name (UI renderer stand-in).
package modifiers;

public final class RootModifier extends androidx.compose.ui.Modifier {
    public static final RootModifier INSTANCE = new RootModifier();
}

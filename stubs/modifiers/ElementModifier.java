// Stand-in for androidx.compose.ui.Modifier under an invented name (UI renderer stand-in).
package modifiers;

public interface ElementModifier {
}

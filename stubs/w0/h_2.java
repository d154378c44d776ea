// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under an obfuscated name (UI renderer stand-in).
package w0;

public class h_2 {
}

// Stand-in for androidx.compose.foundation.layout.PaddingValues under an invented name (UI renderer stand-in).
package layout;

public interface ContentPadding {
}

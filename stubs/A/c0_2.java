// Stand-in for androidx.compose.foundation.layout.PaddingValues (UI renderer stand-in).
package A;

public interface c0_2 extends layout.ContentPadding {
}

// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (UI renderer stand-in).
package A;

public interface d_2 {
}

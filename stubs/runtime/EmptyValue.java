// Stand-in for the type of androidx.compose.runtime.Composer.Empty (UI renderer stand-in).
package runtime;

public class EmptyValue {
}

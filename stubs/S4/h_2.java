// Stands in for kotlin.Lazy under its obfuscated name (same type as core.LazyValue).
package S4;

public interface h_2<T> extends core.LazyValue<T> {
}

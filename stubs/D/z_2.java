// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (UI renderer stand-in).
package D;

public interface z_2 {
    /** getIndex(key), -1 when absent. */
    int a(Object key);
}

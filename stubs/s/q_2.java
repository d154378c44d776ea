// Stand-in for androidx.collection.MutableScatterMap (UI renderer stand-in): a plain insertion-ordered map.
package s;

public final class q_2 extends java.util.LinkedHashMap<Object, Object> {
}

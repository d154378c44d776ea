// Stand-in for androidx.collection.MutableScatterSet (UI renderer stand-in): a plain insertion-ordered set.
package s;

public final class r_2 extends java.util.LinkedHashSet<Object> {
}

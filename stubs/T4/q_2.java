// Stands in for kotlin.collections.CollectionsKt under its obfuscated name (d0: collectionSizeOrDefault 10).
package T4;

public final class q_2 {
    public static int d0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

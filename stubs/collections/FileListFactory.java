// Stands in for kotlin.collections.CollectionsKt.throwCountOverflow under an invented name.
package collections;

public final class FileListFactory {
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}

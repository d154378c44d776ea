// Stands in for kotlin.Pair under an invented name.
package pairs;

public final class FilePair {
    public final Object first;
    public final Object second;

    public FilePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

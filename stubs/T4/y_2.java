// Stands in for kotlin.collections.EmptyList under its obfuscated name (a_2: the empty list).
package T4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class y_2 extends AbstractList implements RandomAccess, Serializable {
    public static final y_2 a_2 = new y_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

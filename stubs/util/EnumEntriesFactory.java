// Stands in for kotlin.enums.EnumEntriesKt.enumEntries under an invented name.
package util;

import java.util.AbstractList;
import java.util.List;

public final class EnumEntriesFactory {
    public static <E extends Enum<E>> enums.EnumEntries<E> enumEntries(E[] values) {
        List<E> entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
        return new Entries<>(entries);
    }

    private static final class Entries<E> extends AbstractList<E> implements enums.EnumEntries<E> {
        private final List<E> entries;

        Entries(List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}

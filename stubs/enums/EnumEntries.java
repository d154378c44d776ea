// Stands in for kotlin.enums.EnumEntries under an invented name.
package enums;

import java.util.List;

public interface EnumEntries<E> extends List<E> {
}

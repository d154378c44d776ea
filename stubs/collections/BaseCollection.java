// Stands in for kotlin.collections.AbstractCollection under an invented name.
package collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}

/*
 * Declares an abstract generic Comparator base with no members of its own.
 */
package unnamed;

import java.util.Comparator;

public abstract class TypedComparator<T> implements Comparator<T> {
}

package unnamed

import java.util.AbstractCollection

/**
 * An abstract collection whose [size] is supplied by subclasses.
 */
abstract class SizedCollection<E> : AbstractCollection<E>() {
    /**
     * Subclasses must still supply iterator(), which java.util.AbstractCollection leaves abstract.
     */
    abstract override val size: Int
}

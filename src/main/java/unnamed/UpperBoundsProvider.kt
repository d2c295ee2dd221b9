/*
 * A CombinedStore that also exposes a collection of TypeBound upper bounds.
 */
package unnamed

interface UpperBoundsProvider : CombinedStore {
    val upperBounds: Collection<TypeBound>
}

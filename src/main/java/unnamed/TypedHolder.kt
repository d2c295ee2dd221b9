/*
 * Generic interface with two type parameters, T and D, and no members.
 */
package unnamed

interface TypedHolder<T, D> {
}

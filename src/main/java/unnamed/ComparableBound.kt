/*
 * Marker interface with no members, typed by a self-comparable T.
 */
package unnamed

interface ComparableBound<T : Comparable<T>>

/*
 * Concrete subclass of TeCompat.Base that adds no members of its own.
 */
package unnamed

class TeCompatMarker : TeCompat.Base()

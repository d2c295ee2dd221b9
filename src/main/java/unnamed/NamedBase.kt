/*
 * Stores the given Name to satisfy the Named interface.
 */
package unnamed

abstract class NamedBase(name: Name) : Named {
    override val name: Name = name
}

/*
 * An Element that also exposes a Name through its name property.
 */
package unnamed

interface NamedElement : Element {
    val name: Name
}

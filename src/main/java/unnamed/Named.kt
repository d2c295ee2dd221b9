/*
 * Contract for any type that exposes a value of type Name.
 */
package unnamed

interface Named {
    val name: Name
}

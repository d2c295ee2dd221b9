/*
 * Marks a type that reports through isEnabled whether it is enabled.
 */
package unnamed

interface Toggleable {
    val isEnabled: Boolean
}

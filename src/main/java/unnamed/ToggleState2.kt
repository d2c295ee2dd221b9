/*
 * Mutable holder for two flags, enabled and visible, both starting false.
 */
package unnamed

class ToggleState2 {
    var enabled : Boolean = false
    var visible : Boolean = false
}

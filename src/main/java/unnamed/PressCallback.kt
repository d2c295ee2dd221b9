/*
 * Receives the start and the end of a press, one call for each.
 */
package unnamed

interface PressCallback {
    fun onPress()

    fun onRelease()
}

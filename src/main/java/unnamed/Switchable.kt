/*
 * Toggleable component; status and error callbacks default to doing nothing.
 */
package unnamed

interface Switchable {

    var isEnabled: Boolean

    fun onStatusChanged(status: StatusEvent) = Unit

    fun onErrorChanged(error: ErrorEvent) = Unit
}

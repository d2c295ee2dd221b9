/*
 * Contract for a titled notification that can be shown and dismissed.
 */
package unnamed

interface Notification {

    val title: String

    val message: String

    val duration: NotificationDuration?

    fun show()

    fun dismiss()
}

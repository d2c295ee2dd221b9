/*
 * Contract for a dialog with a fixed duration, progress updates, cancellation and dismissal.
 */
package unnamed

interface TimedDialog {
    val duration: Long
    fun updateProgress(current: Long, max: Long, remaining: Float)
    fun cancel()
    fun dismiss()
}

/*
 * Disposes the listener's current attachment, if any, and then clears it.
 */
package unnamed

class ViewTargetDisposeCoroutine(private val listener: WindowAttachListener) {
    suspend fun disposeWindowAttachment() {
        val job = listener.attachment
        job?.dispose()
        listener.attachment = null
    }
}

/*
 * Bundles a dirty flag, a lock object and a list that starts with sixteen null WeakValue slots.
 */
package unnamed

class PendingWorkQueue(
    val scope: TextInputSession,
    val pendingWorkComplete: CancelJobAction
) {
    var isDirty = false
    val lock = Any()
    val pendingQueue = ObservableList(arrayOfNulls<WeakValue<ComposingInputConnection>>(16))
}

/*
 * Adapts a ManagedJob to Disposable; disposing releases the job.
 */
package unnamed

class DisposableHandleAdapter(private val job: ManagedJob) : Disposable {
    override fun dispose() {
        job.release()
    }
}

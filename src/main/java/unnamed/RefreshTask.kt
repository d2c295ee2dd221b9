/*
 * Runnable that calls refresh on the given worker when run.
 */
package unnamed

class RefreshTask(
    private val worker: Worker2
) : Runnable {
    override fun run() {
        worker.refresh()
    }
}

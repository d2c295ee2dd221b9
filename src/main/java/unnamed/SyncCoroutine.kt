/*
 * Runs one sync block as a flow and suspends until collecting it finishes.
 */
package unnamed

import kotlinx.coroutines.flow.collect

class SyncCoroutine(
    private val repository: BonusPaymentUpdater,
    private val phone: SyncTarget,
    private val callback: Context2
) {

    suspend fun run() {
        SuspendBlockFlow(SyncBlock(repository, phone, callback, null)).collect()
    }

}

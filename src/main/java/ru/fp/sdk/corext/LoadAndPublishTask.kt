/*
 * Loads a list from the source through the loader, then atomically replaces the holder's state
 * with a copy whose second is cleared and whose third is that list.
 */
package ru.fp.sdk.corext

class LoadAndPublishTask(
    val loader: StoreManager,
    val source: ConfigHolder2,
    val holder: TouchTracker2,
) {
    suspend fun run() {
        val list = this.loader.load(this.source) as List<*>
        val stateFlow = this.holder.stateFlow
        // Retries compare-and-set until no other update landed between the read and the write, so
        // concurrent changes to other fields are kept rather than overwritten.
        while (true) {
            val value = stateFlow.value
            val copy = (value as HolderState).copy(second = null, third = list)
            if (stateFlow.compareAndSet(value, copy)) {
                break
            }
        }
    }
}

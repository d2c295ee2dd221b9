/*
 * Catch handler for a data flow: it logs the error and emits null, so collectors receive null
 * instead of the exception.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DataFlowCatchHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLog.e("EncryptedDataStore::getDataFlow catch error $error", null, 3, null, 10)
        collector.emit(null)
    }

}

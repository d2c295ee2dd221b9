/*
 * Emits, for each incoming value cast to PreferenceStore, that store's value for the key mapper.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector3(
        val downstream: FlowCollector<Any?>,
        val mapper: PreferenceStore.Key<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as PreferenceStore).get(mapper))
    }
}

/*
 * Forwards each emitted value, cast to SettingsUpdater, downstream as its hosts.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as SettingsUpdater).hosts)
    }
}

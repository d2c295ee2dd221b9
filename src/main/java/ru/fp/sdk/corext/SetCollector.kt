/*
 * Maps each emitted RequestConfig to its cipherSuites and forwards them to the delegate. A value
 * that is not a RequestConfig throws on the cast.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector

class SetCollector(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cipherSuites = (value as RequestConfig).cipherSuites
        this.delegate.emit(cipherSuites)
    }
}

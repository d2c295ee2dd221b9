/*
 * Collects the device config flow from the observer's deviceInfo, passing each value through
 * MappedCollector into a ConfigUpdateCollector, and suspends while collection lasts.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class ObserveConfigCoroutine(private val observer: DeviceStateObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val observer = this.observer
        val config = observer.deviceInfo.value.config
        val collector = ConfigUpdateCollector(observer)
        config.collect(MappedCollector(collector))
    }
}

/*
 * Emits the current wall-clock milliseconds into the recorder's timestamps flow, and the scope
 * argument goes unused.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class TimestampEmitter(val recorder: TimestampRecorder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recorder.timestamps.emit(System.currentTimeMillis())
    }
}

package ru.fp.sdk.corext

internal class SuspendRunner(
    private val owner: BroadcastHandler,
) {

    /**
     * Delegates straight to owner.refreshSensors, adding no state or error handling.
     */
    suspend fun run() {
        owner.refreshSensors()
    }

}

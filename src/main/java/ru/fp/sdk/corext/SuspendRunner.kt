package ru.fp.sdk.corext

internal class SuspendRunner(
    private val owner: BroadcastHandler,
) {

    /**
     * Delegates straight to owner.refreshSensorState, adding no state or error handling.
     */
    suspend fun run() {
        owner.refreshSensorState()
    }

}

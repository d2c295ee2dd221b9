/*
 * Passes a new StateCollector built from the owner to the click handler of the owner's scope.
 */
package ru.fp.sdk.corext

class CleanupTask(val owner: NetworkStateCollector) {
    suspend fun run() {
        this.owner.scope.clickHandler.handle(StateCollector(this.owner))
    }
}

/*
 * Suspends collecting screen data requests, handing each to the interactor's collector until the
 * flow completes.
 */
package unnamed

class ScreenLoadCoroutine(private val requestDataScreenEvents : FilterNotNullFlow, private val interactor : ScreenLoadInteractor) {

    suspend fun run() {
        requestDataScreenEvents.collect(InteractorFlowCollector(interactor, 0))
    }

}

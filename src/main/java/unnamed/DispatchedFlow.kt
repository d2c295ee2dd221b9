/*
 * Single that runs each subscription to the upstream inside the dispatcher's onEvent callback.
 */
package unnamed

class DispatchedFlow<T : Any>(private val upstream: Single<T>, private val dispatcher: SuperModule):
    Single<T>() {

    override fun subscribe(observer: SingleObserver<in T>) {
        dispatcher.onEvent { upstream.subscribe(observer) }
    }
}

/*
 * Single source that subscribes each observer to the wrapped flow through a DisposableObserver,
 * which runs disposeAction when that subscription is disposed.
 */
package unnamed

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService

class DisposableSource<T : Any>(
    val source: DispatchedFlow<T>,
    val disposeAction: SendMetricsEventJobService.c
) : SingleSource<T>() {
    override fun subscribeActual(
        observer: SingleObserverCallback<T>
    ) {
        source.collect(
            DisposableObserver(observer, this)
        )
    }
}

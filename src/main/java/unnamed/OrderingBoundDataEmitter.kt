/*
 * Fetches one result from the observer's boundDataSource and emits it into the LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class OrderingBoundDataEmitter(val observer: BoundDataObserver) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        val result = observer.boundDataSource.fetchResult()
        scope.emit(result)
    }
}

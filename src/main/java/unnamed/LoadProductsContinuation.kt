/*
 * Suspending block that collects every value of productSource into a ProductEmitter for product,
 * finishing only when the flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class LoadProductsContinuation(
    private val productSource: Flow<Any?>,
    private val product: EmitTarget,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      productSource.collect(ProductEmitter(product))
  }
}

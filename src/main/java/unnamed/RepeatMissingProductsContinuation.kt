/*
 * Suspending call that passes a product id to the view model's historyUseCase.collectFlowFor and
 * returns its result.
 */
package unnamed

public class RepeatMissingProductsContinuation(
    private val viewModel: RepeatOrdersViewModel,
) : suspend (Long) -> Any? {
  override suspend fun invoke(missingProductId: Long): Any? {
      return viewModel.historyUseCase.collectFlowFor(missingProductId)
  }
}

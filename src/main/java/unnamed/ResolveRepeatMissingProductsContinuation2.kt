/*
 * Suspends to collect the view model's product-repository flow for a product ID.
 */
package unnamed

class ResolveRepeatMissingProductsContinuation2(
    private val viewModel: OrdersHistoryCardViewModel
) : suspend (Long) -> Any? {
    override suspend fun invoke(productId: Long): Any? =
        viewModel.productRepository.collectFlowFor(productId)
}

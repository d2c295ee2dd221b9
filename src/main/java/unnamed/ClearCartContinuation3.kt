/*
 * Suspends until the view model's resultFetcher completes its fetch.
 */
package unnamed

suspend fun CheckoutViewModel.clearCart() {
    resultFetcher.fetch()
}

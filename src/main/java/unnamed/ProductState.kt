/*
 * Product screen states; each is a stateless singleton, so states carry no data and compare by
 * identity.
 */
package unnamed

sealed class ProductState : ScreenState() {
    object Idle : ProductState()
    object Loading : ProductState()
    object Empty : ProductState()
    object Failure2 : ProductState()
    object Success : ProductState()
    object Refreshing : ProductState()
    object Paging : ProductState()
    object Retrying : ProductState()
    object Cancelled : ProductState()
}

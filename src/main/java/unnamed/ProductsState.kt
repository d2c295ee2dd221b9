/*
 * Either Failed, or Partial with missing products and a nullable action.
 */
package unnamed

sealed interface ProductsState {

    data object Failed : ProductsState

    data class Partial(
        val missingProducts: List<MissingRepeatProductUi>,
        val actionInProgress: ProductAction?,
    ) : ProductsState
}

/*
 * Maps a cart offer lookup result to the product selections it holds, treating a failed lookup as
 * having none.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.domain.ordering.cart.CartOfferWithSets

private object OrderingOfferCardViewModelCartOfferProductSelectionsLive : 
  (Result<CartOfferWithSets>) -> Collection<OrderingOfferProductSelections> {
    override operator fun invoke(offerWithSets: Result<CartOfferWithSets>): Collection<OrderingOfferProductSelections> {
      // The when has no else, so Result has only these two cases, and an error yields an empty
      // list instead of throwing.
      return when (offerWithSets) {
        is Result.Success<CartOfferWithSets> -> offerWithSets.data.selections
        is Result.Error -> emptyList()
      }
    }
  }

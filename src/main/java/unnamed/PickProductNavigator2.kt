/*
 * Navigation contract that a product-picking screen calls into, adding to back navigation the
 * moves to offer lists, offer selections tied to a distribution channel, links and error display.
 * pickProduct is the only call declared here that returns something, a MutableLiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.pick.product.PickProductData

interface PickProductNavigator2 : BackNavigator {
  fun showOffers(offerIds: List<*>, showCategory: Boolean)
  fun showOfferIds(
    offerIdsData: BoundData<OfferIds>,
    products: List<SelectedProduct>,
    showCategory: Boolean
  )

  /**
   * openOffers and openSelection take the same arguments: a bound string, the selection ids and a
   * distribution channel.
   */
  fun openOffers(
    selectId: BoundData<String>,
    offerId: OfferSelectionIds,
    distributionChannel: DistributionChannel
  )

  fun openLink(link: Link)
  fun closeDialog()
  fun pickProduct(data: PickProductData): MutableLiveData<*>
  fun openSelection(
    boundData: BoundData<String>,
    offerId: OfferSelectionIds,
    distributionChannel: DistributionChannel
  )

  fun showError(error: String)
}

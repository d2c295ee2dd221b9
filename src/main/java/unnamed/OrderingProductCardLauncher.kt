/*
 * Builds an OrderingProductCardFragment for a bound menu item and shows it through the host's
 * navigator. The caller's values are packed into a parcelable Args object stored in the fragment's
 * bundle. Whether the screen goes on the back stack depends on the caller's flag or, failing that,
 * on the ordering-page check.
 */
package unnamed

import android.graphics.RectF
import android.os.Bundle
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ParcelableBoundDataWrapper
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment

object OrderingProductCardLauncher {

    fun openProductCard(
        launcher: OrderingNavigationHost,
        data: BoundData<*>,
        menuType: MenuType,
        bounds: RectF? = null,
        productId: String? = null,
        navigationBehaviour: OrderingNavigationBehaviour,
        comboTag: McComboNavigationTag? = null,
        distributionChannel: DistributionChannel,
        shouldCheckOrderingPage: Boolean = false,
        categoryId: String? = null,
        offerCode: String? = null
    ) {
        // openedFrom is always OTHER here, whatever the caller passes.
        val args = OrderingProductCardFragment.Args(
            item = ParcelableBoundDataWrapper(data),
            productId = productId,
            menuType = menuType,
            bounds = bounds,
            navigationBehaviour = navigationBehaviour,
            openedFrom = ProductCardOpenSource.OTHER,
            comboTag = comboTag,
            distributionChannel = distributionChannel,
            categoryId = categoryId,
            offerCode = offerCode
        )
        val fragment = OrderingProductCardFragment().apply {
            // The fragment has to read its Args back under this same "arguments" key.
            arguments = Bundle().apply { putParcelable("arguments", args) }
        }
        with(launcher) {
            // With shouldCheckOrderingPage true the back stack is used at once;
            // canShowOrderingPage is consulted only when it is false, by short-circuit evaluation.
            navigator.showFragmentWithDefaults(
                fragment = fragment,
                withBackStack = shouldCheckOrderingPage || OrderingFragmentUtils.canShowOrderingPage(
                    navigator,
                    fragmentManager
                )
            )
        }
    }
}

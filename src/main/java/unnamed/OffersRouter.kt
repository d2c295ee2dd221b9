/*
 * Routes offer-flow navigation requests: restaurant lists go into the offers fragment navigator,
 * offer opening goes through resultsFlow, links through productFlow, and back presses to
 * offersFlow. Overlay screens pass through showOverlay. It reuses a BottomSlideFragment already
 * sitting in overlayContainer, or wraps the new screen in a fresh one added through offersFlow's
 * delegate.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.pick.product.PickProductData

class OffersRouter(
    private val offersFlow: FragmentNavigatorProxy,
    private val fragmentManager: FragmentManager,
    private val resultsFlow: NavigatorProxy,
    private val productFlow: LinkRouter,
    private val navigationController: NavigationController,
) : PickProductNavigator2, BackNavigator {
    override fun showOffers(tools: List<Any?>, forMonopoly: Boolean) {
        offersFlow.addFragment(
            AvailableRestaurantsMapFragment.Factory.create(
                products = tools,
                directOnly = false,
                separateMonopoly = false,
                titleRes = R.string.feature_offers_restaurants_title,
                containerId = R.id.overlayContainer,
                isMonopoly = forMonopoly,
                showRecommended = false,
                navigateToDetails = false
            )
        )
    }

    override fun showOfferIds(offers: BoundData<OfferIds>, selectedProducts: List<SelectedProduct>, fromMonopoly: Boolean) {
        // Flag 14 leaves bit 0x10 clear, so a fresh bottom slide would go on the back stack.
        showOverlay(this, OfferCodeFragment().apply {
            boundOfferIds = offers
            this.selectedProducts = selectedProducts
            this.fromMonopoly = fromMonopoly
        }, 14)
    }

    companion object {
        /**
         * Bit 0x10 of i decides the back-stack flag: 14 (0b01110) gives true and 30 (0b11110)
         * gives false. The flag is used only when a new BottomSlideFragment has to be created.
         */
        private fun showOverlay(router: OffersRouter, fragment: ScreenFragment, i: Int) {
            val addToBackStack = (i and 0x10) == 0
            val bottomSlideFragment = router.fragmentManager.findFragmentById(R.id.overlayContainer)
            if (bottomSlideFragment is BottomSlideFragment) {
                val defaultFragment = bottomSlideFragment.requireArguments()
                // When an open bottom slide is reused, isBackAlwaysVisible is turned off in its
                // arguments before the new screen is pushed into it.
                defaultFragment.putBoolean("isBackAlwaysVisible", false)
                bottomSlideFragment.addFragment(fragment, true, false)
            } else {
                val defaultFragment = BottomSlideFragment.newInstance(fragment, false, addToBackStack)
                router.offersFlow.delegate.addFragment(defaultFragment, true, false)
            }
        }
    }

    override fun openOffers(offers: BoundData<String>, selectedProducts: OfferSelectionIds, forMonopoly: DistributionChannel) {
        // openOffers and openSelection differ only in the boolean passed to resultsFlow.openOffer:
        // false here, true there.
        resultsFlow.openOffer(offers, false, forMonopoly, selectedProducts)
    }

    override fun openLink(link: Link) {
        openLink(link, productFlow)
    }

    override fun closeDialog() {
        // Only clears the navigation controller's loading state.
        navigationController.setLoading(false)
    }

    override fun goBack() {
        offersFlow.goBack()
    }

    override fun pickProduct(options: PickProductData): MutableLiveData<ProductSelectionState> {
        // Flag 30 sets bit 0x10, so a bottom slide created here stays off the back stack; the
        // returned LiveData is always ProductSelectionLiveData.empty.
        showOverlay(this, PickProductFragmentFactory.newInstance(options), 30)
        return ProductSelectionLiveData.empty
    }

    override fun openSelection(offers: BoundData<String>, selectedProducts: OfferSelectionIds, forMonopoly: DistributionChannel) {
        resultsFlow.openOffer(offers, true, forMonopoly, selectedProducts)
    }

    override fun showError(s: String) {
        resultsFlow.delegate.openAddress("")
    }

    override fun goBack(callback: (() -> Unit)?) {
        offersFlow.goBack(callback)
    }
}

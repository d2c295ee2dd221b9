/*
 * Shows the cart version of the threshold offers card. The cart total given to create is kept
 * through the args delegate, and onCreate passes it to the view model. The view model builds the
 * section list, which is drawn with three extra cart-only header delegates besides those of the
 * base fragment.
 */
package ru.ralnotra.android.feature.thresholdofferscard.cart

import android.os.Bundle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.int
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersCardFragment
import ru.ralnotra.android.feature.thresholdofferscard.thresholdOffersInCartAvailProductsHeaderDelegate
import ru.ralnotra.android.feature.thresholdofferscard.thresholdOffersInCartTopmostHeader1Delegate
import ru.ralnotra.android.feature.thresholdofferscard.thresholdOffersInCartTopmostHeader2Delegate

class CartThresholdOffersCardFragment : ThresholdOffersCardFragment() {

    override val viewModel: CartThresholdOffersCardViewModel by ViewModelInjector()

    /**
     * Read and written through the args delegate, so create must set it before onCreate reads it.
     */
    private var cartTotal: Int by args.int()

    override val screenDependentAdapterDelegates: List<AdapterDelegate<List<ISection>>> =
        listOf(
            thresholdOffersInCartTopmostHeader1Delegate(),
            thresholdOffersInCartTopmostHeader2Delegate(),
            thresholdOffersInCartAvailProductsHeaderDelegate()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation of the fragment, so the view model gets the total again every
        // time.
        viewModel.start(cartTotal)
    }

    companion object {

        fun create(cartTotal: Int) = CartThresholdOffersCardFragment().apply {
            this.cartTotal = cartTotal
        }
    }
}

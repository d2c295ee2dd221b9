/*
 * Shows the promo code processing screen inside a fixed-height overlay. On view creation it embeds
 * a PromoCodeProcessingFragment built from the code and result held in its arguments, and the
 * close icon hides the overlay. It acts as a NavigatorProvider for that child, so the child's
 * navigation calls arrive here and are passed on to the PromoCodeProcessingNavigator supplied by
 * the parent fragment or the activity. Both arguments must be set, as create does, before the view
 * is created.
 */
package ru.ralnotra.android.feature.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.offers.promo.R
import ru.ralnotra.android.feature.offers.promo.databinding.FeaturePromocodeProcessingFragmentOverlayBinding

class PromoCodeProcessingOverlayFragment : FixedHeightOverlayFragment(),
    PromoCodeProcessingNavigator, NavigatorProvider {

    /**
     * Keeps the resolved navigator, so later navigation calls skip the provider search.
     */
    private val navigatorInjector = NavigatorInjector()

    /**
     * Binds to childView, so using it before that view exists fails in requireNotNull.
     */
    private val binding by fragmentViewBinding {
        FeaturePromocodeProcessingFragmentOverlayBinding.bind(requireNotNull(childView))
    }

    /**
     * Both values are read in onViewCreated, so they must be assigned beforehand.
     */
    private var promoResult: PromocodeResult by args.parcelable()
    private var promoCode: String by args.string()

    // Resolved lazily from the parent fragment or the activity and cached in the injector
    private val navigator: PromoCodeProcessingNavigator
        get() {
            val cached = navigatorInjector.navigator
            if (cached != null) return cached as PromoCodeProcessingNavigator
            // The parent fragment is tried before the activity, so an enclosing provider fragment
            // wins. If neither implements NavigatorProvider, for example after detaching, every
            // navigation call below throws.
            val provider = parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
                ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
            val found: Any? = provider.getNavigator(PromoCodeProcessingNavigator::class.java)
            // A non-null result of the wrong type is rejected with a message naming its class.
            if (found !is PromoCodeProcessingNavigator && found != null) {
                throw RuntimeException(
                    found.javaClass.canonicalName + " does not implement " +
                        PromoCodeProcessingNavigator::class.java.canonicalName
                )
            }
            navigatorInjector.navigator = found
            return found as PromoCodeProcessingNavigator
        }

    /**
     * Whatever class the child asks for, the same navigator is returned through an unchecked cast,
     * so a type mismatch only shows up where the caller uses the result.
     */
    override fun <T> getNavigator(clazz: Class<T>): T {
        return navigator as T
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.feature_promocode_processing_fragment_overlay,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.apply {
            // The tag check stops a recreated overlay from adding a second child when the child
            // fragment manager has already restored the first one.
            if (this.findFragmentByTag(PromoCodeProcessingFragment::class.java.simpleName) == null) {
                this.beginTransaction()
                    .replace(
                        R.id.promocodeContent,
                        PromoCodeProcessingFragment.create(promoCode, promoResult, false),
                        PromoCodeProcessingFragment::class.java.simpleName
                    )
                    .commit()
            }
        }
        // The close icon hides the whole overlay, not just the embedded child.
        requireNotNull(binding).ivClose.setOnClickListener { navigateHide() }
    }

    /**
     * Like the overrides below, this looks up the navigator at call time and passes the call
     * straight through.
     */
    override fun goToAward(awardId: String) {
        navigator.goToAward(awardId)
    }

    override fun goToOrderingAward(awardId: String) {
        navigator.goToOrderingAward(awardId)
    }

    override fun goToAwards(changeRoot: Boolean) {
        navigator.goToAwards(changeRoot)
    }

    override fun showPromoCodeError(errorText: IResourceString) {
        navigator.showPromoCodeError(errorText)
    }

    override fun showGiftcardPromoCodeSuccess(
        message: IResourceString,
        isLoyaltyPresent: Boolean,
        data: BoundData<*>?
    ) {
        navigator.showGiftcardPromoCodeSuccess(message, isLoyaltyPresent, data)
    }

    override fun goToLoyalty(source: DistributionChannel) {
        navigator.goToLoyalty(source)
    }

    override fun goToHelp() {
        navigator.goToHelp()
    }

    override fun goToPlayStore() {
        navigator.goToPlayStore()
    }

    override fun goUp() {
        navigator.goUp()
    }

    companion object {
        fun create(
            promoCode: String,
            promoResult: PromocodeResult
        ): PromoCodeProcessingOverlayFragment {

            // A new instance is created with its arguments assigned.
            return PromoCodeProcessingOverlayFragment().apply {
                this.promoResult = promoResult
                this.promoCode = promoCode
            }
        }
    }
}

/*
 * Shows a slide-up overlay that hosts a PromocodeFragment for the code and result passed as
 * arguments, plus a cancel button. Every OffersView action is forwarded to a navigator found by
 * resolveNavigator, which prefers the one already in navigatorInjector, then asks the parent
 * fragment, then the activity, and caches what it gets. Because this fragment is itself a
 * NavigatorProvider, children that look it up receive that same navigator.
 */
package unnamed

import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.feature.monopoly.form.parcelableArgument
import ru.ralnotra.android.feature.monopoly.form.stringArgument

import ru.ralnotra.android.feature.offers.promo.databinding.FeaturePromocodeProcessingFragmentOverlayBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class PromocodeProcessingFragment : SlideUpFragment(), OffersView, NavigatorProvider {
    val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(OverlayBindingFactory(this, 3))
    var promoResult: PromocodeResult by parcelableArgument()
    var promoCode: String by stringArgument()

    /**
     * Like the other OffersView overrides here, this only forwards to the resolved navigator, so
     * calling it with no provider in the parent fragment or activity throws IllegalStateException.
     */
    override fun close() {
        resolveNavigator().close()
    }

    override fun showError(string: IResourceString) {
        resolveNavigator().showError(string)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: SwipeToHideLayout
    ): View =
        inflater.inflate(
            R.layout.feature_promocode_processing_fragment_overlay, container,
            false
        )

    override fun openLogin() {
        resolveNavigator().openLogin()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(c: Class<T>): T = resolveNavigator() as T

    override fun goUp() {
        resolveNavigator().goUp()
    }

    // Uses the injected navigator, else looks it up in the parent fragment or the activity and caches it.
    fun resolveNavigator(): OffersView {
        val injector = navigatorInjector
        val navigator = injector.navigator
        val result: Any?
        if (navigator != null) {
            result = navigator as OffersView
        } else {
            // The parent fragment wins over the activity when both are providers.
            var provider: NavigatorProvider? = parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = activity as? NavigatorProvider
            }
            if (provider == null) {
                throw IllegalStateException("Could not find NavigatorProvider for $this")
            }
            result = provider.getNavigator(OffersView::class.java)
            if (result !is OffersView && result != null) {
                throw IllegalStateException(
                    result.javaClass.canonicalName + " does not implement " + OffersView::class.java.canonicalName
                )
            }
            // Caching here means later calls skip the lookup, even if the parent or activity
            // changes.
            injector.navigator = result
        }
        return result as OffersView
    }

    override fun openLink(s: String) {
        resolveNavigator().openLink(s)
    }

    override fun applyPromocode(s: String) {
        resolveNavigator().applyPromocode(s)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fragment = childFragmentManager.findFragmentByTag(PromocodeFragment::class.java.simpleName)
        // The tag lookup keeps a restored child from being added twice when the fragment manager
        // recreates this fragment's children after a configuration change.
        if (fragment == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.promocodeContent,
                    PromocodeFragment.newInstance(
                        promoCode,
                        promoResult,
                        false
                    ),
                    PromocodeFragment::class.java.simpleName
                )
                .commit()
        }

        val value = binding as FeaturePromocodeProcessingFragmentOverlayBinding?
        checkNotNull(value).cancelButton.setOnClickListener(OverlayClickListener(this, 1))
    }

    override fun openOrdering(channel: DistributionChannel) {
        resolveNavigator().openOrdering(channel)
    }

    override fun openCart() {
        resolveNavigator().openCart()
    }

    companion object
}

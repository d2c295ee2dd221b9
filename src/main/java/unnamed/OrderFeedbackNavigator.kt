/*
 * Routes order-related screens by creating a new fragment on each call and handing it to a
 * FragmentNavigator helper on the host. Back navigation is delegated to that same host.
 */
package unnamed

import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.webview.WebViewFragment

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OrderFeedbackNavigator(
    private val host: FragmentNavigatorProxy,
) : OrderFeedbackRouter, BackNavigator by host {

    /**
     * Unlike the cart, FAQ and web view routes, this one goes through hideFragmentWithDefaults.
     */
    override fun openOrderFeedback(order: OrderFeedbackDomain, type: String) {
        val fragment = OrderFeedbackFragment.newInstance(false, order, type)
        FragmentNavigator.hideFragmentWithDefaults(host, fragment)
    }

    override fun openCatalogGeo() {
        val fragment = CatalogGeoFragment.create()
        // Passes false for both flags of showFragmentWithDefaults.
        FragmentNavigator.showFragmentWithDefaults(host, fragment, false, false)
    }

    override fun openCart(type: DistributionChannel) {
        // Passes null as the first argument, so only the distribution channel configures the cart.
        val fragment = CartFragment.newInstance(null, type)
        FragmentNavigator.openFragmentWithDefaults(host, fragment, false)
    }

    override fun openFaqCategory() {
        val fragment = FaqCategoryFragment()
        FragmentNavigator.openFragmentWithDefaults(host, fragment, false)
    }

    override fun openWebView(url: String) {
        // The URL is passed unchanged, with null as the second argument.
        val fragment = WebViewFragment.newInstance(url, null)
        FragmentNavigator.openFragmentWithDefaults(host, fragment, false)
    }

}

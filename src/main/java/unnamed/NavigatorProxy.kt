/*
 * Implements RouterApi by forwarding each call to a java.lang.reflect.Proxy built over the same
 * invocation handler that is given to the MainThreadProxy base class. The public constructor wraps
 * a MainNavigator5, built from the activity, fragment manager, back-press handler and launcher, in
 * a ProxyInvocationHandler, so calls made here reach that navigator only through the handler. Each
 * override is a one-line pass-through that keeps its arguments unchanged and, for
 * getFragmentClasses, returns the result.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import java.lang.reflect.Proxy
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Private, so the handler object cannot be supplied from outside; the same instance goes both to
 * the base class and into delegate.
 */
class NavigatorProxy private constructor(handler: MainThreadProxy.ProxyInvocationHandler<RouterApi>) :
    MainThreadProxy<RouterApi>(handler), RouterApi {

    /**
     * The only public way to build one: it creates the MainNavigator5 and its handler itself, so
     * callers never hold either.
     */
    constructor(activity: MainActivity, fragmentManager: FragmentManager, onBackPressedDispatcher: BackPressHandlerImpl, activityResultLauncher: DispatchLambda) :
        this(MainThreadProxy.ProxyInvocationHandler(MainNavigator5(activity, fragmentManager, onBackPressedDispatcher, activityResultLauncher)))

    /**
     * Dynamic proxy that implements only RouterApi. Every method called on it becomes
     * handler.invoke with the Method and its argument array, and the handler then decides how and
     * when the target runs.
     */
    private val delegate: RouterApi = Proxy.newProxyInstance(
        RouterApi::class.java.classLoader,
        arrayOf(RouterApi::class.java),
        handler
    ) as RouterApi

    override fun popToRoot() {
        delegate.popToRoot()
    }

    override fun openWebPage(webPage: String) {
        delegate.openWebPage(webPage)
    }

    override fun resetState() {
        delegate.resetState()
    }

    override fun openOffer(
        offer: BoundData<String>,
        isBogoOffer: Boolean,
        channel: DistributionChannel,
        selectionIds: OfferSelectionIds?
    ) {
        delegate.openOffer(offer, isBogoOffer, channel, selectionIds)
    }

    override fun openCategory(category: String?) {
        delegate.openCategory(category)
    }

    override fun openProduct(product: String?, openFullScreen: Boolean) {
        delegate.openProduct(product, openFullScreen)
    }

    override fun openRestaurant(id: String) {
        delegate.openRestaurant(id)
    }

    override fun addFragmentCallback(callback: (Fragment) -> Unit) {
        delegate.addFragmentCallback(callback)
    }

    override fun openDetails(details: String?, isBogoOffer: Boolean) {
        delegate.openDetails(details, isBogoOffer)
    }

    override fun openFragmentClass(klass: Class<out androidx.fragment.app.Fragment>) {
        delegate.openFragmentClass(klass)
    }

    override fun openDeepLink(link: String) {
        delegate.openDeepLink(link)
    }

    override fun openSearch(fromDeeplink: String?) {
        delegate.openSearch(fromDeeplink)
    }

    override fun openHistory(orderId: String?) {
        delegate.openHistory(orderId)
    }

    override fun openPromo(promo: String?) {
        delegate.openPromo(promo)
    }

    override fun goBack() {
        delegate.goBack()
    }

    override fun openList(order: List<String>?) {
        delegate.openList(order)
    }

    override fun openOrder(orderId: Long) {
        delegate.openOrder(orderId)
    }

    override fun closeScreen() {
        delegate.closeScreen()
    }

    override fun setChannel(channel: DistributionChannel?) {
        delegate.setChannel(channel)
    }

    /**
     * Returns whatever the handler produces for this call, passed back unchanged.
     */
    override fun getFragmentClasses(): MutableCollection<Class<out androidx.fragment.app.Fragment>> {
        return delegate.getFragmentClasses()
    }

    override fun openChannel(forceChannel: DistributionChannel) {
        delegate.openChannel(forceChannel)
    }

    override fun openMenu(forceChannel: DistributionChannel) {
        delegate.openMenu(forceChannel)
    }

    override fun openCart() {
        delegate.openCart()
    }

    override fun openAddress(destination: String) {
        delegate.openAddress(destination)
    }

    override fun openProfile() {
        delegate.openProfile()
    }

    override fun openMain() {
        delegate.openMain()
    }

    /**
     * The block is handed to the handler as is; this class does not decide when it runs.
     */
    override fun runWhenReady(block: () -> Unit) {
        delegate.runWhenReady(block)
    }
}

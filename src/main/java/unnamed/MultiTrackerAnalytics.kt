/*
 * Fans each analytics call out to a fixed list of trackers, built in the first init block after
 * the MyTracker SDK is configured. Most track methods copy the caller's params and add device_id
 * and profile_id before forwarding; trackCartEvent forwards params unchanged. Each track method
 * returns early while enabled is false, and the enable hooks flip every tracker. A login observer
 * registered in the second init block hands this instance to ProfileChangeHandler.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import com.my.tracker.MyTracker
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class MultiTrackerAnalytics(
    context: Application,
    preferences: UserPreferences
) : EnableStateBase() {

    val trackers: List<AnalyticsTracker>

    init {
        val identityTracker = IdentityTracker()
        MyTracker.getTrackerConfig().setBufferingPeriod(30)
        MyTracker.setAttributionListener(TrackerCallback(context))
        MyTracker.initTracker(context.getString(R.string.analytics_impl_mytracker_sdk_key), context)
        val otherTrackers = listOf(identityTracker, ServiceTracker())
        // The order of this list, Firebase tracker first, is the order in which every call reaches
        // the trackers.
        trackers = listOf(FirebaseAnalyticsTracker(context)) + otherTrackers
    }

    /**
     * Initialized after the trackers, since property initializers and init blocks run top to
     * bottom; the setting lookup can return null, which is then forwarded as a null value.
     */
    @SuppressLint("HardwareIds")
    val deviceId = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * Starts empty, so events sent before any profile update carry an empty profile_id.
     */
    var profileId = ""

    init {
        val handler = ProfileChangeHandler(0, preferences, this)
        // observeForever has no lifecycle owner, so the adapter stays registered until
        // removeObserver is called; LiveData also delivers an already set value right away.
        preferences.isLoggedIn.observeForever(FunctionObserverAdapter(handler))
    }

    fun withDeviceParams(params: Map<String, Any?>?): LinkedHashMap<String, Any?> {
        // Copies into a new map so the caller's map is not changed; the two keys then overwrite
        // any same-named entries, e.g. {"a"=1} becomes {"a"=1, "device_id"=..., "profile_id"=""},
        // with existing keys keeping their position.
        val base: LinkedHashMap<String, Any?> = if (params != null) LinkedHashMap(params) else LinkedHashMap()
        base["device_id"] = deviceId
        base["profile_id"] = profileId
        return base
    }

    /**
     * Not gated by enabled, so the user id reaches the trackers even while disabled.
     */
    override fun setUserId(id: String?) {
        trackers.forEach { it.setUserId(id) }
    }

    override fun trackEvent(event: String, params: Map<String, Any?>?) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackEvent(event, withDevice) }
    }

    override fun trackOrderEvent(
        checkoutOptions: String,
        cartProducts: List<Product>,
        orderProducts: List<Product>,
        orderOffers: List<Offer>,
        totalPrice: Double,
        params: LinkedHashMap<String, Any?>?
    ) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach {
            it.trackOrderEvent(checkoutOptions, cartProducts, orderProducts, orderOffers, totalPrice, withDevice)
        }
    }

    override fun trackCartEvent(event: String, params: LinkedHashMap<String, Any?>?) {
        if (!enabled) return
        // Unlike the other track methods, params go through as given, without device_id or
        // profile_id, and may be null.
        trackers.forEach { it.trackCartEvent(event, params) }
    }

    override fun trackPaymentEvent(event: String, resultName: String, channel: DistributionChannel?, params: LinkedHashMap<String, Any?>?) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackPaymentEvent(event, resultName, channel, withDevice) }
    }

    override fun trackOrderList(orders: List<OrderingOrderDetails>, success: Boolean, params: LinkedHashMap<String, Any?>?) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackOrderList(orders, success, withDevice) }
    }

    override fun trackPriceEvent(price: Double, effectivePrice: Int, currency: String, params: LinkedHashMap<String, Any?>?, channel: DistributionChannel) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackPriceEvent(price, effectivePrice, currency, withDevice, channel) }
    }

    override fun trackSubmitEvent(checkoutOption: String?, orders: List<OrderingOrderDetails>, success: Boolean, params: LinkedHashMap<String, Any?>?) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackSubmitEvent(checkoutOption, orders, success, withDevice) }
    }

    override fun trackChannelEvent(params: LinkedHashMap<String, Any?>?, channel: DistributionChannel) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackChannelEvent(withDevice, channel) }
    }

    override fun trackPriceUpdate(event: String, price: Double, channel: DistributionChannel?, params: LinkedHashMap<String, Any?>?) {
        if (!enabled) return
        val withDevice = withDeviceParams(params)
        trackers.forEach { it.trackPriceUpdate(event, price, channel, withDevice) }
    }

    override fun onDisabled() {
        trackers.forEach { it.setEnabled(false) }
    }

    override fun onEnabled() {
        trackers.forEach { it.setEnabled(true) }
    }

    class FunctionObserverAdapter(
        val handler: ProfileChangeHandler
    ) : Observer<Boolean>, FunctionAdapter {

        override fun onChanged(value: Boolean?) {
            handler.invoke(value)
        }

        /**
         * Two adapters are equal when they wrap the same handler, so equality-based observer
         * lookups treat them as one observer; hashCode follows the same delegate to stay
         * consistent with equals.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int = functionDelegate.hashCode()

        override fun getFunctionDelegate(): Function<*> = handler
    }
}

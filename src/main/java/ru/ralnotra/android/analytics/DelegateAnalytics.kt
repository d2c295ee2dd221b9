/*
 * Fans every analytics call out to a fixed list of backends and stamps each event with the device
 * id and the current profile id. Each logging method checks this instance's isEnabled, then builds
 * a copy of the params with device_id and profile_id added. It then calls the same typed method on
 * every backend, so backends built on ContentBaseAnalytics still assemble their own event maps.
 * Enabling, disabling, the user id and flush are forwarded to all backends. The profile id follows
 * the user preferences through an observer registered in init.
 */
package ru.ralnotra.android.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import javax.inject.Inject
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.pref.UserPreferences

class DelegateAnalytics @Inject constructor(
    app: Application,
    userPreferences: UserPreferences
) : BaseAnalytics() {

    /**
     * Declared before init because init may call setUserId during construction, and setUserId
     * iterates this list. Properties initialize in declaration order, so placing this after init
     * would leave the list null at that point.
     */
    private val analytics: List<Analytics> =
        listOf(MyTrackerAnalytics(app), LogcatAnalytics()) + createBuildVariantAnalytics(app)

    /**
     * May be null on some devices; it is then sent as null.
     */
    @SuppressLint("HardwareIds")
    private val androidId = Settings.Secure.getString(
        app.contentResolver, Settings.Secure.ANDROID_ID
    )

    /**
     * Starts empty and is replaced on each emission seen by the observer in init. Events sent
     * before the first emission carry an empty profile_id.
     */
    private var profileId = ""

    /**
     * observeForever has no lifecycle owner, so the observer stays registered for as long as the
     * source LiveData holds it. If the source already holds a value, that value is delivered right
     * away, during construction.
     */
    init {
        // The user id is reported only while the user is authorized, otherwise it is empty
        userPreferences.uuid.combineWith(userPreferences.isUserAuthorized) { uuid, isAuthorized ->
            uuid?.takeIf { isAuthorized == true } ?: ""
        }
            .observeForever {
                // The combining lambda returns a non-null string in every branch. A signed-out
                // user or a missing uuid resets both the backends' user id and profile_id to
                // empty.
                setUserId(it!!)
                profileId = it
            }
    }

    /**
     * Checked here as well as inside the backends, so a disabled delegate sends nothing even if a
     * backend still has its own flag set.
     */
    override fun logEvent(name: String, params: Map<String, Any?>?) {
        if (isEnabled) {
            val defaultParams = addDefaultParams(params)
            analytics.forEach { it.logEvent(name, defaultParams) }
        }
    }

    /**
     * Calls the typed method rather than logEvent, so each backend names and shapes the event
     * itself. The map each backend receives already holds device_id and profile_id.
     */
    override fun logAddToCartEvent(
        contentId: String,
        quantity: Int,
        price: Double,
        orderType: DistributionChannel,
        params: Map<String, Any?>?
    ) {
        if (isEnabled) {
            val defaultParams = addDefaultParams(params)
            analytics.forEach { it.logAddToCartEvent(contentId, quantity, price, orderType, defaultParams) }
        }
    }

    override fun logRemoveFromCartEvent(
        contentId: String,
        quantity: Int,
        price: Double,
        orderType: DistributionChannel,
        params: Map<String, Any?>?
    ) {
        if (isEnabled) {
            val defaultParams = addDefaultParams(params)
            analytics.forEach {
                it.logRemoveFromCartEvent(
                    contentId,
                    quantity,
                    price,
                    orderType,
                    defaultParams
                )
            }
        }
    }

    override fun logInitiatedCheckoutEvent(
        contentIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        params: Map<String, Any?>?
    ) {
        if (isEnabled) {
            val defaultParams = addDefaultParams(params)
            analytics.forEach {
                it.logInitiatedCheckoutEvent(
                    contentIds,
                    quantities,
                    prices,
                    defaultParams
                )
            }
        }
    }

    override fun logPurchaseEvent(
        orderId: String,
        contentIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        revenue: Double,
        params: Map<String, Any?>?
    ) {
        if (isEnabled) {
            val defaultParams = addDefaultParams(params)
            analytics.forEach {
                it.logPurchaseEvent(
                    orderId,
                    contentIds,
                    quantities,
                    prices,
                    revenue,
                    defaultParams
                )
            }
        }
    }

    override fun logOffersPersonalizationComplete(
        personalizationIncludedIds: List<String>,
        personalized: Boolean,
        params: Map<String, Any?>?
    ) {
        if (!isEnabled) {
            return
        }

        val defaultParams = addDefaultParams(params)
        analytics.forEach {
            it.logOffersPersonalizationComplete(
                personalizationIncludedIds,
                personalized,
                defaultParams
            )
        }
    }

    override fun logOfferPersonalizationDisplayed(decisionId: String, params: Map<String, Any?>?) {
        if (!isEnabled) {
            return
        }
        analytics.forEach { it.logOfferPersonalizationDisplayed(decisionId, params) }
    }

    override fun logCatalogPersonalizationShown(
        title: String,
        productIds: List<String>,
        personalized: Boolean,
        params: Map<String, Any?>?
    ) {
        if (!isEnabled) {
            return
        }

        val defaultParams = addDefaultParams(params)
        analytics.forEach {
            it.logCatalogPersonalizationShown(
                title,
                productIds,
                personalized,
                defaultParams
            )
        }
    }

    override fun logOrderStatusChanged(
        orderId: String,
        status: String,
        distributionChannel: DistributionChannel,
        params: Map<String, Any?>?
    ) {
        if (!isEnabled) {
            return
        }

        val defaultParams = addDefaultParams(params)
        analytics.forEach {
            it.logOrderStatusChanged(orderId, status, distributionChannel, defaultParams)
        }
    }

    /**
     * Default params are added here, so the cart-click event carries device_id and profile_id even
     * though ContentBaseAnalytics passes params through unchanged.
     */
    override fun logCartClick(params: Map<String, Any?>?, distributionChannel: DistributionChannel) {
        if (isEnabled) {
            val defaultParams = addDefaultParams(params)
            analytics.forEach { it.logCartClick(defaultParams, distributionChannel) }
        }
    }

    /**
     * Pushes the flag to every backend so that each backend's own isEnabled check matches this
     * instance.
     */
    override fun onEnabled() {
        analytics.forEach { it.isEnabled = true }
    }

    override fun onDisabled() {
        analytics.forEach { it.isEnabled = false }
    }

    override fun setUserId(id: String) {
        analytics.forEach { it.setUserId(id) }
    }

    override fun flush() = analytics.forEach { it.flush() }

    /**
     * Returns a new map each time; device_id and profile_id overwrite caller keys with the same
     * names. Example: {screen=menu} for a signed-in uuid u1 becomes {screen=menu,
     * device_id=ANDROID_ID value, profile_id=u1}. When signed out, profile_id is empty.
     */
    private fun addDefaultParams(params: Map<String, Any?>?): MutableMap<String, Any?> {
        return (params?.toMutableMap() ?: mutableMapOf()).also {
            it["device_id"] = androidId
            it["profile_id"] = profileId
        }
    }
}

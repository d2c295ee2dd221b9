/*
 * Models each start-screen block as a sealed list item tied to the StartDataSource that produced
 * it. The source's order decides where the block sorts. The id is the concrete class, and
 * contentHash comes from the data-class hashCode, so content changes show up as new hashes.
 * ProgressData, PendingData and ErrorData stand in for blocks that are loading, waiting or failed,
 * and filterVisible drops errors and hidden pending items. Extension helpers find a source's
 * previous order slot and tell whether a movable source sits away from its expected order.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.MutableLiveData

import java.util.Calendar

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.subscription.SubscriptionStatus
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.DeliveryStatus
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.start.stories.StoryPreview
import ru.ralnotra.android.feature.start.subscriptions.SubscriptionsView
import ru.ralnotra.android.feature.stories.shared.Story

/**
 * dataSource is a var so that ProgressData.setEmpty can clear it after construction.
 */
sealed class StartData(
    var dataSource: StartDataSource<*>?
) : ListItem, Comparable<StartData> {

    // Items with an order come first; items without one sort last
    override fun compareTo(other: StartData): Int {
        val thisOrder = dataSource?.order
        val otherOrder = other.dataSource?.order

        return when {
            thisOrder != null && otherOrder != null -> thisOrder.compareTo(otherOrder)
            // The extreme return values push an item that has an order before one without: OFFERS
            // against a null order gives Int.MIN_VALUE.
            thisOrder != null -> Int.MIN_VALUE
            otherOrder != null -> Int.MAX_VALUE
            else -> 0
        }
    }

    /**
     * Every instance of a subclass has the same id, so two ProgressData items at different
     * positions share an id and differ only by contentHash.
     */
    override val id: Any
        get() = this::class.java

    /**
     * For the data classes every constructor property feeds this hash; for ProgressData only
     * position does.
     */
    override val contentHash: Int
        get() = hashCode()

    /**
     * This stays null except where a subclass overrides it, as OrderingProductsStartData does.
     */
    open val payload: MutableMap<String, Any>?
        get() = null

    /**
     * d is private and only forwards the source to the base class, but as a constructor property
     * it still counts in equals and hashCode.
     */
    data class ReferralStartData(
        val config: ReferralConfig,
        private val d: StartDataSource<*>
    ) : StartData(d)

    data class LoyaltyStartData(
        private val d: StartDataSource<*>,
        val loyaltyStatus: LoyaltyStatus
    ) : StartData(d)

    /**
     * displayMode is mutable and part of equality, so setting it changes this item's hashCode and
     * contentHash.
     */
    data class SubscriptionStartData(
        private val d: StartDataSource<*>,
        val subscriptionStatus: SubscriptionStatus,
        var displayMode: SubscriptionsView.DisplayMode? = null
    ) : StartData(d)

    data class MonopolyStartData(
        private val d: StartDataSource<*>,
        val monopolyViewStatus: MonopolyViewStatus
    ) : StartData(d) {

        /**
         * Normal carries the status together with the vibration and sound flags, while WithBigfest
         * carries no data.
         */
        sealed class MonopolyViewStatus {

            data class Normal(
                val status: MonopolyStatus,
                val isVibratorEnabled: Boolean,
                val isSoundEnabled: Boolean
            ) : MonopolyViewStatus()

            object WithBigfest : MonopolyViewStatus()

        }
    }

    data class StoriesStartData(
        private val d: StartDataSource<*>,
        val stories: List<Story>,
        val storyPreviews: List<StoryPreview>
    ) : StartData(d)

    data class OffersStartData(
        private val d: StartDataSource<*>,
        val sections: BoundData<List<OffersSection>>,
        val offers: List<IOffer>,
        val activeOffersFilterId: MutableLiveData<String?>,
        val filters: List<Filter>,
        val subtitle: IResourceString?,
        val offersActionVisible: Boolean
    ) : StartData(d)

    data class OrderingStartData(
        private val d: StartDataSource<*>,
        val isOrderingDeliveryAvailable: Boolean,
        val utcTime: TimeBasedData<Calendar>,
        val activeOrders: List<OrderInfo>?
    ) : StartData(d)

    data class ActiveOrderingStartData(
        private val d: StartDataSource<*>,
        val isOrderingDeliveryAvailable: Boolean,
        val utcTime: TimeBasedData<Calendar>,
        val activeOrders: List<OrderInfo>?,
        val name: IResourceString?
    ) : StartData(d)

    data class BigfestStartData(
        private val d: StartDataSource<*>,
        val bigfestState: BigfestState.Enabled.Active
    ) : StartData(d)

    data class AdventStartData(
        private val d: StartDataSource<*>,
        val adventState: AdventState.Enabled.Active
    ) : StartData(d)

    /**
     * The source is read from startData once, at construction, so reassigning startData later
     * leaves dataSource unchanged.
     */
    data class PendingData(
        var startData: StartData,
        val isVisible: Boolean
    ) : StartData(startData.dataSource)

    /**
     * Unlike the other blocks, d is public here.
     */
    data class ErrorData(
        val d: StartDataSource<*>,
        val failure: Failure
    ) : StartData(d)

    data class OrderingProductsStartData(
        private val d: StartDataSource<*>,
        val filters: List<Filter>,
        val distributionChannel: DistributionChannel,
        val boundCatalog: BoundData<List<ICatalogItem>>,
        val selectedMenuType: MenuType?,
        val title: IResourceString,
        val subtitle: IResourceString?,
        val selectionSubtitle: IResourceString,
        val selectedCategoryId: String?,
        val onCategorySelected: (String) -> String?,
        val analyticsData: OrderingNodesAnalyticsData?,
        val tagOfSelectedCategory: String?
    ) : StartData(d) {
        override val payload: MutableMap<String, Any>?
            get() {
                // The result is a new map holding only decision_id, and it is null when
                // analyticsData or its decisionId is null.
                return analyticsData?.decisionId?.let {
                    mutableMapOf("decision_id" to it)
                }
            }
    }

    data class NearestRestaurantStartData(
        private val d: StartDataSource<*>,
        val restaurantExt: RestaurantExt?
    ) : StartData(d)

    data class DeliveryStartData(
        private val d:StartDataSource<*>,
        val deliveryStatus: DeliveryStatus,
        val deliveryBanners: List<BannerVO>
    ) : StartData(d)

    data class BannersStartData(
        private val d: StartDataSource<*>,
        val bannersSource: BoundData<List<Banner>>,
        val banners: List<BannerVO>
    ) : StartData(d)

    data class AwardsStartData(
        private val d: StartDataSource<*>,
        val awards: List<OfferVO>,
    ) : StartData(d)

    data class CharityStartData(
        private val d: StartDataSource<*>,
        val charityStatus: CharityState.Available
    ) : StartData(d)

    /**
     * ProgressData is not a data class, so equality and hash depend on position alone, and
     * clearing the source with setEmpty changes neither.
     */
    class ProgressData(
        dataSource: StartDataSource<*>?,
        private val position: Int = 0
    ) : StartData(dataSource) {

        /**
         * This is true both after setEmpty and when the item was created with a null source.
         */
        fun isEmpty() = dataSource == null

        fun setEmpty() {
            dataSource = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgressData) return false

            return position == other.position
        }

        override fun hashCode(): Int {
            return position.hashCode()
        }
    }
}

/**
 * The ordinal of the first entry gives null; otherwise the result is the entry just before, so
 * OFFERS gives LOYALTY.
 */
fun StartDataSource<*>.getPreviousOrder(): StartDataSourceOrder? =
        if (order.ordinal == 0) null else StartDataSourceOrder.values()[order.ordinal-1]

fun StartData.isMoved(): Boolean {
    // This applies only when the source is a MovableDataSource, comparing the current order with
    // its expectedOrder; any other or null source gives false.
    return (dataSource as? MovableDataSource)?.run {
        dataSource?.order != expectedOrder
    } ?: false
}

fun List<StartData>.filterVisible(): List<StartData> {
    // A pending item is kept only while isVisible, error items are always dropped, and every other
    // item passes through.
    return filter { item ->
        if (item is StartData.PendingData) item.isVisible
        else item !is StartData.ErrorData
    }
}

/*
 * Defines list items as subtypes of one abstract ListItem, each with its own payload and
 * hand-written equals, hashCode and toString. The base class links them: id is the subtype's
 * runtime class, contentHash reuses hashCode, and compareTo ranks items by the order of their
 * OrderedDataSource. Subtypes built from a data source pass it up as startData, which is what
 * compareTo reads; payload-free subtypes use the no-argument constructor. Most payload subtypes
 * compare their constructor properties in equals, so a changed payload changes equals and
 * contentHash while id stays the same.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.ActiveOrderDto

/**
 * startData is nullable because PendingStart accepts a null source; every other subtype that takes
 * a dataSource requires a non-null one.
 */
abstract class StartDataItem(
    val startData: OrderedDataSource<*>?
) : ListItem, Comparable<StartDataItem> {

    // Always throws; items built this way hold no data source.
    constructor() : this(null) {
        throw NullPointerException()
    }

    /**
     * Tracks hashCode, so any field a subtype hashes changes contentHash when it changes.
     * IdleStart keeps the identity hash from Any, so its contentHash differs per instance.
     */
    final override val contentHash: Int get() {
        return hashCode()
    }

    /**
     * Ranks items by their source order, for example orders 2 and 5 compare negative. An item that
     * has an order sorts before one that lacks it, and two unordered items tie.
     */
    final override fun compareTo(other: StartDataItem): Int {
        // A null startData on either side leaves that side's order null.
        val refOrder = startData?.order
        val otherRefOrder = other.startData?.order
        return if (refOrder != null && otherRefOrder != null) {
            refOrder.compareTo(otherRefOrder)
        } else if (refOrder != null) {
            // Only this item has an order, so it sorts first; only the sign matters to sorting, so
            // MIN_VALUE acts like -1.
            Int.Companion.MIN_VALUE
        } else if (otherRefOrder != null) {
            // Only other has an order, so this item sorts after it.
            Int.Companion.MAX_VALUE
        } else {
            // Neither side has an order, so the items tie; a stable sort keeps them in their
            // incoming order.
            0
        }
    }

    /**
     * Uses the runtime class, so two AdventStart items share an id even when their payloads
     * differ, and items of different subtypes never share one.
     */
    final override val id: Any get() {
        return this::class.java
    }

    /**
     * Equal only when both dataSource and adventState are equal.
     */
    class AdventStart(
        val dataSource: OrderedDataSource<*>,
        val adventState: AdventState.Enabled.Active
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdventStart) return false
            return dataSource == other.dataSource && adventState == other.adventState
        }

        override fun hashCode(): Int {
            // dataSource is the high-order term: hashes 3 for dataSource and 7 for adventState
            // give 7 + 3*31 = 100.
            return adventState.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "AdventStartData(d=" + dataSource + ", adventState=" + adventState + ")"
        }
    }

    class AwardsStart(
        val dataSource: OrderedDataSource<*>,
        val awards: ArrayList<*>
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AwardsStart) return false
            // ArrayList equality compares elements in order, so two separately built lists with
            // equal elements count as equal.
            return dataSource == other.dataSource && awards == other.awards
        }

        override fun hashCode(): Int {
            return awards.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "AwardsStartData(d=" + dataSource + ", awards=" + awards + ")"
        }
    }

    class PendingStart(dataSource: OrderedDataSource<*>?) : StartDataItem(startData = dataSource) {
        /**
         * Must be assigned before equals, hashCode or contentHash is called, because those read
         * indexStart!!, which throws NullPointerException while it is null.
         */
        var indexStart: IndexStart? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is PendingStart) {
                // Only indexStart is compared; the dataSource passed to the constructor plays no
                // part. If other.indexStart is null, IndexStart.equals receives null and returns
                // false.
                if (indexStart!! == other.indexStart) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            // Hash is index*31 plus the hash of false, which is 1237 on the JVM, so index 2 gives
            // 62 + 1237 = 1299.
            return indexStart!!.index.hashCode() * 31 + false.hashCode()
        }

        override fun toString(): String {
            // Prints indexStart under the startData label, with isVisible fixed at false to match
            // the constant used in hashCode.
            return "PendingData(startData=" + indexStart + ", isVisible=false)"
        }
    }

    class NearestRestaurantStart : StartDataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Every instance equals every other one, which matches the shared class hash below.
            return other is NearestRestaurantStart
        }

        // This item holds no data to hash, so all instances share one hash.
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            // Fixed text; the listed fields are not properties of this class.
            return "NearestRestaurantStartData(d=null, restaurantExt=null)"
        }
    }

    class LoyaltyStart(
        val dataSource: OrderedDataSource<*>,
        val loyaltyStatus: LoyaltyState
    ) : StartDataItem(startData = dataSource) {
        /**
         * Equal only when both dataSource and loyaltyStatus are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoyaltyStart) return false
            return dataSource == other.dataSource && loyaltyStatus == other.loyaltyStatus
        }

        override fun hashCode(): Int {
            return loyaltyStatus.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "LoyaltyStartData(d=" + dataSource + ", loyaltyStatus=" + loyaltyStatus + ")"
        }
    }

    class OrderingStart(
        val dataSource: OrderedDataSource<*>,
        val isOrderingDeliveryAvailable: Boolean
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderingStart) return false
            // Both the source and the delivery flag must match for two items to be equal.
            return dataSource == other.dataSource && isOrderingDeliveryAvailable == other.isOrderingDeliveryAvailable
        }

        override fun hashCode(): Int {
            // The flag hashes to 1231 when true and 1237 when false, so flipping it moves the hash
            // by 6 when dataSource is unchanged.
            return isOrderingDeliveryAvailable.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "OrderingStartData(d=" + dataSource + ", isOrderingDeliveryAvailable=" + isOrderingDeliveryAvailable + ")"
        }
    }

    class StoriesStart : StartDataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Every instance equals every other one, which matches the shared class hash below.
            return other is StoriesStart
        }

        // This item holds no data to hash, so all instances share one hash.
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            // Fixed text; the listed fields are not properties of this class.
            return "StoriesStartData(d=null, stories=null, storyPreviews=null)"
        }
    }

    class OffersStart(
        val dataSource: OrderedDataSource<*>,
        val sections: BoundData<List<OffersSection>>,
        val offers: List<DetailedItem>,
        val activeOffersFilterId: MutableLiveData<String>,
        val filters: List<FilterItem>,
        val subtitle: IResourceString?,
        val offersActionVisible: Boolean
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OffersStart) return false
            // activeOffersFilterId is compared by reference, so two items are equal only if they
            // share one MutableLiveData instance, whatever its current value. Equal items
            // therefore share that instance, so its hash agrees with equals.
            return dataSource == other.dataSource && sections == other.sections && offers == other.offers &&
                activeOffersFilterId === other.activeOffersFilterId && filters == other.filters &&
                subtitle == other.subtitle && offersActionVisible == other.offersActionVisible
        }

        override fun hashCode(): Int {
            // Folds all seven fields: start from the dataSource hash, then for each field multiply
            // by 31 and add its hash. A null subtitle adds 0.
            var result = dataSource.hashCode()
            result = result * 31 + sections.hashCode()
            result = result * 31 + offers.hashCode()
            result = result * 31 + activeOffersFilterId.hashCode()
            result = result * 31 + filters.hashCode()
            result = result * 31 + (subtitle?.hashCode() ?: 0)
            result = result * 31 + offersActionVisible.hashCode()
            return result
        }

        override fun toString(): String {
            return "OffersStartData(d=" + dataSource + ", sections=" + sections + ", offers=" + offers +
                ", activeOffersFilterId=" + activeOffersFilterId + ", filters=" + filters + ", subtitle=" + subtitle +
                ", offersActionVisible=" + offersActionVisible + ")"
        }
    }

    class BannersStart(
        val dataSource: OrderedDataSource<*>,
        val bannersSource: BoundData<List<Banner>>,
        val banners: ArrayList<*>
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannersStart) return false
            // All three fields must match; bannersSource and banners are compared separately, so
            // an item can differ in one while the other is equal.
            return dataSource == other.dataSource && bannersSource == other.bannersSource && banners == other.banners
        }

        override fun hashCode(): Int {
            // Same fold as OffersStart: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            var result = dataSource.hashCode()
            result = result * 31 + bannersSource.hashCode()
            result = result * 31 + banners.hashCode()
            return result
        }

        override fun toString(): String {
            return "BannersStartData(d=" + dataSource + ", bannersSource=" + bannersSource + ", banners=" + banners + ")"
        }
    }

    class ReferralStart(
        val config: ReferralConfig,
        val dataSource: OrderedDataSource<*>
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferralStart) return false
            // Equal only when both config and dataSource are equal.
            return config == other.config && dataSource == other.dataSource
        }

        override fun hashCode(): Int {
            // Unlike most subtypes, config is the high-order term here: config hash 2 and
            // dataSource hash 5 give 5 + 2*31 = 67.
            return dataSource.hashCode() + config.hashCode() * 31
        }

        override fun toString(): String {
            return "ReferralStartData(config=" + config + ", d=" + dataSource + ")"
        }
    }

    class MonopolyStart(
        val dataSource: OrderedDataSource<*>,
        val monopolyViewStatus: MonopolyViewStatus
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MonopolyStart) return false
            // Equal only when both dataSource and monopolyViewStatus are equal.
            return dataSource == other.dataSource && monopolyViewStatus == other.monopolyViewStatus
        }

        override fun hashCode(): Int {
            return monopolyViewStatus.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "MonopolyStartData(d=" + dataSource + ", monopolyViewStatus=" + monopolyViewStatus + ")"
        }

        /**
         * The two statuses compare differently: NormalStatus uses its three fields, while
         * HiddenStatus relies on being a single object.
         */
        abstract class MonopolyViewStatus {
            class NormalStatus(
                val status: MonopolyState,
                val isVibratorEnabled: Boolean,
                val isSoundEnabled: Boolean
            ) : MonopolyViewStatus() {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is NormalStatus) return false
                    // Fields are checked in declaration order, and the first mismatch returns
                    // false.
                    if (status != other.status) return false
                    if (isVibratorEnabled != other.isVibratorEnabled) return false
                    return isSoundEnabled == other.isSoundEnabled
                }

                override fun hashCode(): Int {
                    // Fold over status and the two flags; with status hash 0 and both flags true,
                    // (1231)*31 + 1231 = 39392.
                    var result = status.hashCode()
                    result = result * 31 + isVibratorEnabled.hashCode()
                    result = result * 31 + isSoundEnabled.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Normal(status=" + status + ", isVibratorEnabled=" + isVibratorEnabled +
                        ", isSoundEnabled=" + isSoundEnabled + ")"
                }
            }

            /**
             * Single instance, so the default identity equals and hashCode make every reference to
             * it equal.
             */
            object HiddenStatus : MonopolyViewStatus()
        }
    }

    class BigfestStart(
        val dataSource: OrderedDataSource<*>,
        val bigfestState: BigfestState.Enabled.Active
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BigfestStart) return false
            // Equal only when both dataSource and bigfestState are equal.
            return dataSource == other.dataSource && bigfestState == other.bigfestState
        }

        override fun hashCode(): Int {
            return bigfestState.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "BigfestStartData(d=" + dataSource + ", bigfestState=" + bigfestState + ")"
        }
    }

    class ActiveOrderingStart(
        val dataSource: OrderedDataSource<*>,
        val isOrderingDeliveryAvailable: Boolean,
        val activeOrders: List<ActiveOrderDto>?,
        val name: IResourceString?
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveOrderingStart) return false
            // activeOrders and name may be null; two nulls compare equal, and a null never equals
            // a non-null value.
            return dataSource == other.dataSource && isOrderingDeliveryAvailable == other.isOrderingDeliveryAvailable &&
                activeOrders == other.activeOrders && name == other.name
        }

        override fun hashCode(): Int {
            var result = dataSource.hashCode()
            result = result * 31 + isOrderingDeliveryAvailable.hashCode()
            // A null activeOrders or name contributes 0 before the next multiply by 31.
            result = result * 31 + (activeOrders?.hashCode() ?: 0)
            result = result * 31 + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActiveOrderingStartData(d=" + dataSource + ", isOrderingDeliveryAvailable=" + isOrderingDeliveryAvailable +
                ", activeOrders=" + activeOrders + ", name=" + name + ")"
        }
    }

    class ErrorStart(
        val dataSource: OrderedDataSource<*>,
        val failure: Failure
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorStart) return false
            // Equal only when both dataSource and failure are equal.
            return dataSource == other.dataSource && failure == other.failure
        }

        override fun hashCode(): Int {
            // Same shape as the other two-field hashes: the failure hash plus 31 times the
            // dataSource hash.
            return failure.hashCode() + dataSource.hashCode() * 31
        }

        override fun toString(): String {
            return "ErrorData(d=" + dataSource + ", failure=" + failure + ")"
        }
    }

    /**
     * Keeps Any's identity equals and hashCode, so two IdleStart instances are never equal and
     * their contentHash values differ, while their id is still the same.
     */
    class IdleStart : StartDataItem()

    /**
     * dataSource is passed up as startData but is not kept as a property of its own.
     */
    class IndexStart(
        dataSource: OrderedDataSource<*>,
        val index: Int
    ) : StartDataItem(startData = dataSource) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndexStart) return false
            // Only index is compared, so two items with the same index but different sources are
            // equal, while compareTo still orders them by their sources.
            return index == other.index
        }

        override fun hashCode(): Int {
            // An Int hashes to its own value, so index 4 hashes to 4.
            return index.hashCode()
        }
    }

    class OrderingProductsStart : StartDataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Every instance equals every other one, which matches the shared class hash below.
            return other is OrderingProductsStart
        }

        // This item holds no data to hash, so all instances share one hash.
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            // Fixed text; the listed fields are not properties of this class.
            return "OrderingProductsStartData(d=null, filters=null, distributionChannel=null, boundCatalog=null, selectedMenuType=null, title=null, subtitle=null, selectionSubtitle=null, selectedCategoryId=null, onCategorySelected=null, analyticsData=null, tagOfSelectedCategory=null)"
        }
    }

    class SubscriptionStart : StartDataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Every instance equals every other one, which matches the shared class hash below.
            return other is SubscriptionStart
        }

        // This item holds no data to hash, so all instances share one hash.
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            // Fixed text; the listed fields are not properties of this class.
            return "SubscriptionStartData(d=null, subscriptionStatus=null, displayMode=null)"
        }
    }
}

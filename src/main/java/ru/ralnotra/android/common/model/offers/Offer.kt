/*
 * Models a promotional offer read from JSON with Gson, where @SerializedName maps JSON keys onto
 * renamed properties and enum constants. Getters in the class body turn nullable raw fields into
 * ready-to-use values: the ordering threshold, restaurant types, the personalization id and
 * delivery eligibility. Nested types describe punch-card progress, entry requirements, products
 * grouped into named sets and numeric channel codes. The companion builds placeholder offers with
 * only the id, award flag, title and price filled in. personalizationData is the only mutable
 * property and is set after construction.
 */
package ru.ralnotra.android.common.model.offers

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.RestaurantType

data class Offer(
    val id: String,
    val type: Type?,

    val title: String?,
    val subtitle: String?,
    @SerializedName("text")
    val description: String?,

    val isActive: Boolean,
    val isHot: Boolean,
    @SerializedName("award")
    val isAward: Boolean,
    val availabilityMessage: String?,
    @SerializedName("conditions")
    val rulesLink: Link?,
    @SerializedName("images")
    val image: Image?,
    val punch: Punch? = null,
    val info: Info? = null,
    val productSets: Map<String, List<Product>>?,
    @SerializedName("restaurantTypes")
    private val restaurantTypesRaw: List<RestaurantType>? = null,
    val requirements: List<Requirement>? = null,
    val availableInRestaurants: List<String>? = null,

    val profitType: ProfitDisplayType?,
    val profit: Int?,
    @SerializedName("channelType")
    val channelTypes: List<ChannelType>? = null,

    val secondsLeft: Long?,

    @SerializedName("totalPrice")
    val orderingPrice: Double?,
    @SerializedName("totalPriceText")
    val orderingPriceText: String?,
    @SerializedName("minimalAmount")
    val orderingMinimalAmount: Double?,

    val mechanicId: String?,
    val contentGroupId: String?
) {
    /**
     * A missing minimal amount counts as 0.0, so hasOrderingThreshold is false for both null and
     * zero.
     */
    val orderingThreshold: Double
        get() = orderingMinimalAmount ?: 0.0

    val hasOrderingThreshold: Boolean
        get() = orderingThreshold > 0

    /**
     * Three cases: an absent key gives an empty list, an empty JSON array means every type via
     * RestaurantType.ALL_DISTINCT_TYPES, and otherwise filterNotNull drops null elements that
     * deserialization can leave despite the non-null element type.
     */
    val restaurantTypes: List<RestaurantType>
        get() {
            restaurantTypesRaw?.let { raw ->
                return if (raw.isEmpty()) RestaurantType.ALL_DISTINCT_TYPES else raw.filterNotNull()
            }
            return emptyList()
        }

    enum class Type {
        @SerializedName("food")
        FOOD,

        @SerializedName("info")
        INFO,

        @SerializedName("loyalty")
        LOYALTY
    }

    /**
     * JSON carries the channel as the strings "10", "20" and "40", and value holds the same code
     * as an Int.
     */
    enum class ChannelType(
        val value: Int
    ) {
        @SerializedName("10")
        QR(10),

        @SerializedName("20")
        ORDERING(20),

        @SerializedName("40")
        DELIVERY(40)
    }

    data class Info(
        val link: String?,
        val buttonText: String?,
        val isPartnerAction: Boolean
    )

    enum class ProfitDisplayType {
        /**
         * Server names differ from the constant names, so for example "DoNotDisplay" is read as
         * NONE.
         */
        @SerializedName("DoNotDisplay")
        NONE,

        @SerializedName("Roubles")
        ROUBLES,

        @SerializedName("Percentage")
        PERCENTAGE,

        @SerializedName("CrossedPrice")
        CROSSED_PRICE
    }

    data class Punch(
        val progress: Progress,
        val done: Boolean
    ) {
        val inProgress: Boolean
            get() = progress.inProgress

        data class Progress(
            val current: Int,
            val goal: Int
        ) {
            /**
             * True until current reaches goal: 3 of 5 is in progress, while 5 of 5 is not. The
             * Punch.done flag is not consulted.
             */
            val inProgress: Boolean
                get() = current < goal
        }
    }

    data class Requirement(
        val button: String?,
        val key: Type?
    ) {

        enum class Type {
            AUTHORIZATION,
            REGISTRATION,
            ENTER_PROMO
        }
    }

    data class Product(
        @SerializedName("sku")
        val productId: Long,
        val qty: Int,
        @SerializedName("price")
        val orderingPrice: Double
    )

    data class PersonalizationData(
        val slotId: String,
        val userId: String,
        val decisionId: String
    )

    /**
     * Because it is declared in the body, it is left out of the generated equals, hashCode and
     * toString, and copy() produces an instance where it is null.
     */
    var personalizationData: PersonalizationData? = null

    val personalizationId: String?
        get() {
            // An empty contentGroupId counts as missing. For example, "" with mechanicId "m1"
            // yields "m1". The result is null when both ids are absent.
            return if (contentGroupId.isNullOrEmpty()) mechanicId else contentGroupId
        }

    fun isOfferForDelivery(): Boolean {
        // A null channel list yields false rather than an error.
        return channelTypes?.any { it == ChannelType.DELIVERY } ?: false
    }

    companion object {

        /**
         * A single space used as the title when createDummyOffer gets none.
         */
        const val DUMMY_OFFER_TITLE = " "

        fun createDummyOffer(
            offerId: String,
            isAward: Boolean,
            title: String? = null,
            orderingPrice: Double? = null
        ): Offer {
            // The first five arguments are positional: the id, FOOD, the title, then null subtitle
            // and description. channelTypes is not passed, so it takes its declared default.
            return Offer(
                offerId,
                Type.FOOD,
                title ?: DUMMY_OFFER_TITLE,
                null,
                null,
                isActive = false,
                isHot = false,
                isAward = isAward,
                availabilityMessage = null,
                rulesLink = null,
                image = null,
                punch = null,
                info = null,
                productSets = null,
                restaurantTypesRaw = null,
                requirements = null,
                availableInRestaurants = null,
                profitType = null,
                profit = null,
                secondsLeft = null,
                orderingPrice = orderingPrice,
                orderingPriceText = null,
                orderingMinimalAmount = null,
                mechanicId = null,
                contentGroupId = null,
            )
        }
    }
}

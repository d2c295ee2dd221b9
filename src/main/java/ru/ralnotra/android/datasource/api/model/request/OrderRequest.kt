/*
 * Body that places an order. It carries the store, the regular products, optional special products
 * (sent as spProducts), a way-of-getting code, and an optional table number, car plate, payment
 * data and delivery details. Nested types build the payment part and the delivery part.
 * DeliveryInfo pairs one Address with one Partner, and its fields are all required.
 */
package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import com.google.gson.annotations.SerializedName

/**
 * Here wayOfGet is a required Int, whereas the amount request lets it be null. redeemBonuses
 * defaults to 0 and charitySum to null, so a caller that passes neither asks to redeem no bonuses.
 */
class OrderRequest(
    @SerializedName("storeId")
    private val storeId: String,
    private val products: List<OrderProductDto>,
    @SerializedName("spProducts")
    private val specialProducts: List<OrderSpecialProductDto>?,
    @SerializedName("wayOfGet")
    private val wayOfGet: Int,
    @SerializedName("tableNum")
    private val tableNum: String?,
    @SerializedName("carPlate")
    private val carPlate: String?,
    @SerializedName("paymentData")
    private val paymentData: PaymentData?,
    @SerializedName("deliveryInfo")
    private val deliveryInfo: DeliveryInfo?,
    @SerializedName("redeemBonuses")
    private val redeemBonuses: Int = 0,
    private val charitySum: Double? = null
) {

    /**
     * savePaymentMethod is the only non-nullable field; a caller that names no choice saves
     * nothing (false), even when most card details are null.
     */
    class PaymentData(
        private val method: String?,
        private val token: String?,
        private val email: String?,
        private val mailing: Boolean?,
        @SerializedName("cardId")
        private val cardId: String?,
        private val pan: String?,
        private val provider: String?,
        @SerializedName("savePaymentMethod")
        private val savePaymentMethod: Boolean = false,
    )

    /**
     * Both the address and the partner are required, and the address is sent under the key
     * deliveryAddressInfo.
     */
    data class DeliveryInfo(
        @SerializedName("deliveryAddressInfo")
        private val address: Address,
        private val partner: Partner,
    )

    /**
     * The delivery partner the order is handed to: its code, name and type alias.
     */
    data class Partner(
        private val externalId: Int,
        private val name: String,
        private val type: String,
    )

    /**
     * Only addressString and location are required. addressString is sent as deliveryAddress and
     * location as coordinates, while sflat, porch, sfloor, doorCode and comment may be null.
     */
    data class Address(
        @SerializedName("deliveryAddress")
        private val addressString: String,
        private val sflat: String?,
        private val porch: String?,
        private val sfloor: String?,
        @SerializedName("doorCode")
        private val doorCode: String?,
        private val comment: String?,
        @SerializedName("coordinates")
        private val location: Location,
    )
}

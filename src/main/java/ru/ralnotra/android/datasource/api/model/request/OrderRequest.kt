package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import unnamed.Alias

class OrderRequest(
    @Alias("storeId")
    private val storeId: String,
    private val products: List<OrderProductDto>,
    @Alias("spProducts")
    private val specialProducts: List<OrderSpecialProductDto>?,
    @Alias("wayOfGet")
    private val wayOfGet: Int,
    @Alias("tableNum")
    private val tableNum: String?,
    @Alias("carPlate")
    private val carPlate: String?,
    @Alias("paymentData")
    private val paymentData: PaymentData?,
    @Alias("deliveryInfo")
    private val deliveryInfo: DeliveryInfo?,
    @Alias("redeemBonuses")
    private val redeemBonuses: Int,
    private val charitySum: Double?
) {

    /**
     * savePaymentMethod is the only non-nullable field, so a value must always be chosen for it,
     * even when most card details are null.
     */
    class PaymentData(
        private val method: String?,
        private val token: String?,
        private val email: String?,
        private val mailing: Boolean?,
        @Alias("cardId")
        private val cardId: String?,
        private val pan: String?,
        private val provider: String?,
        @Alias("savePaymentMethod")
        private val savePaymentMethod: Boolean,
    )

    /**
     * The single address is annotated with "deliveryAddressInfo", which differs from its property
     * name.
     */
    data class DeliveryInfo(
        @Alias("deliveryAddressInfo")
        private val address: Address,
    )

    /**
     * location is required even though most other parts of the address are optional. Its alias
     * "coordinates" matches the one on OrderAmountRequest.
     */
    data class Address(
        @Alias("deliveryAddress")
        private val addressString: String,
        private val sflat: String?,
        private val porch: String?,
        private val sfloor: String?,
        @Alias("doorCode")
        private val doorCode: String?,
        private val comment: String?,
        @Alias("coordinates")
        private val location: Location,
    )
}

/*
 * Data holder for one delivery partner; deliveryPrices, serviceFee and demandCoefficient are vars,
 * so a shared instance can change after creation.
 */
package ru.ralnotra.android.common.model.ordering

data class DeliveryPartner(
    val id: String,
    val code: Int,
    val name: String,
    val deliveryTimeMinutes: Int,
    val productId: Long,
    val logo: String?,
    val sorting: Int,
    var deliveryPrices: List<DeliveryPrice>,
    var serviceFee: ServiceFee,
    var demandCoefficient: Int,
    val alias: String?
) {

    enum class Type(private val alias: String) {
        YANDEX_DELIVERY("YD"),
        MASTER_DELIVERY("MD");

        companion object {
            /**
             * A null or unmatched alias yields null; matching is exact and case-sensitive.
             */
            fun from(alias: String?): Type? = values().firstOrNull { it.alias == alias }
        }
    }
    companion object {
        fun copyWithDeliveryPrices(
            partner: DeliveryPartner,
            list: ArrayList<DeliveryPrice>
        ): DeliveryPartner {
            // Shallow copy: every other field, including serviceFee, is shared with partner.
            return partner.copy(deliveryPrices = list)
        }
    }
}

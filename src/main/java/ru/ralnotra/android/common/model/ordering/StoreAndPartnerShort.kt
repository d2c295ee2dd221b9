package ru.ralnotra.android.common.model.ordering

/**
 * A mutable summary of one store and its partner, with value equality over all six properties.
 * serviceFee and deliveryPrices are lateinit, so equals, hashCode and toString throw until both
 * are assigned.
 */
class StoreAndPartnerShort {
    /**
     * Stays 0 until assigned, so unset instances compare equal on this field.
     */
    var storeId: Long = 0
    var partnerCode: Int? = null
    var isWorking: Boolean? = null
    lateinit var serviceFee: ServiceFee
    var demandCoefficient: Int? = null
    lateinit var deliveryPrices: List<DeliveryPrice>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreAndPartnerShort) return false

        if (storeId != other.storeId) return false
        if (partnerCode != other.partnerCode) return false
        if (isWorking != other.isWorking) return false
        if (serviceFee != other.serviceFee) return false
        if (demandCoefficient != other.demandCoefficient) return false
        // List equality is element-by-element and order-sensitive, and it relies on
        // DeliveryPrice's own equals.
        if (deliveryPrices != other.deliveryPrices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + (partnerCode?.hashCode() ?: 0)
        result = 31 * result + (isWorking?.hashCode() ?: 0)
        result = 31 * result + serviceFee.hashCode()
        result = 31 * result + (demandCoefficient?.hashCode() ?: 0)
        result = 31 * result + deliveryPrices.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreAndPartnerShort(storeId=$storeId, partnerCode=$partnerCode, isWorking=$isWorking, serviceFee=$serviceFee, demandCoefficient=$demandCoefficient, deliveryPrices=$deliveryPrices)"
    }


}

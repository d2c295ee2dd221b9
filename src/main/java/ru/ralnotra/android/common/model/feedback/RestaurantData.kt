/*
 * Holds a restaurant's id, address and city, all nullable, with value equality: two instances are
 * equal when all three fields match, and a null field equals only another null.
 */
package ru.ralnotra.android.common.model.feedback

/**
 * Данные ресторана.
 */
class RestaurantData(

    // id ресторана.
    val storeId: String?,

    // Адрес.
    val address: String?,

    // Город.
    val city: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RestaurantData) return false

        if (storeId != other.storeId) {
            return false
        }

        if (address != other.address) {
            return false
        }

        if (city != other.city) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with all three fields null hashes to 0.
        var result = storeId?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestaurantData(storeId=$storeId, address=$address, city=$city)"
    }


}

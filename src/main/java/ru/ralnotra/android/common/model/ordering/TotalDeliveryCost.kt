/*
 * An immutable per-product delivery cost with value equality. Every property is nullable, and a
 * null hashes as 0.
 */
package ru.ralnotra.android.common.model.ordering

class TotalDeliveryCost(
    val productId: Long?,
    val price: Double?,
    val quantity: Int?,
    private val error: String?
) {

    /**
     * The private error takes part in equality, so two costs that differ only in their error text
     * are unequal even though callers cannot read it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalDeliveryCost) return false

        if (productId != other.productId) return false
        if (price != other.price) return false
        if (quantity != other.quantity) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    /**
     * Exposes the private error in the text output.
     */
    override fun toString(): String {
        return "TotalDeliveryCost(productId=$productId, price=$price, quantity=$quantity, error=$error)"
    }
}

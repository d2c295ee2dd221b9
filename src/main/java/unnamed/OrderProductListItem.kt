/*
 * Order product row for a list whose fields are fixed at construction, except isLastProduct.
 * equals and hashCode cover all seven fields, and contentHash follows hashCode. id returns
 * stableId, which is taken from hashCode once, at construction.
 */
package unnamed

class OrderProductListItem : ListItemWithId {
    @JvmField
    val title: String

    @JvmField
    val singleItemPrice: Double

    @JvmField
    val quantity: Int

    @JvmField
    val addons: List<OrderProduct.Addon>?

    @JvmField
    val isProduct: Boolean

    @JvmField
    val isAward: Boolean

    /**
     * Changing this after construction alters equals and hashCode but not stableId.
     */
    @JvmField
    var isLastProduct: Boolean

    @JvmField
    val stableId: String

    constructor(title: String, singleItemPrice: Double, quantity: Int, addons: List<OrderProduct.Addon>?,
            award: Boolean, defaults: Int) {
        // isProduct is set only by bit 0x10; bit 0x20 forces isAward to false.
        val product = (defaults and 0x10) != 0
        val awardValue = if ((defaults and 0x20) != 0) false else award
        this.title = title
        this.singleItemPrice = singleItemPrice
        this.quantity = quantity
        this.addons = addons
        this.isProduct = product
        this.isAward = awardValue
        this.isLastProduct = false
        // This assignment must stay last because hashCode reads every field. isLastProduct is
        // still false here, so two items with the same content and flags get the same id.
        stableId = hashCode().toString()
    }

    /**
     * Runs the main constructor with empty values and then throws NullPointerException, so it
     * never returns an instance.
     */
    constructor() : this("", 0.0, 0, null, false, 0) {
        throw NullPointerException()
    }

    override val contentHash: Int get() {
        return hashCode()
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderProductListItem) {
            return false
        }
        if (title != other.title) {
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (java.lang.Double.compare(singleItemPrice, other.singleItemPrice) != 0) {
            return false
        }
        if (quantity != other.quantity) {
            return false
        }
        if (addons != other.addons) {
            return false
        }
        if (isProduct != other.isProduct) {
            return false
        }
        if (isAward != other.isAward) {
            return false
        }
        return isLastProduct == other.isLastProduct
    }

    override fun hashCode(): Int {
        val result = title.hashCode() * 31
        val withPrice = DoubleHash.mix(singleItemPrice, result, 31)
        // Each field is folded into the running value by a mix helper that is passed 31.
        // isLastProduct's hash is added at the end without a multiplier.
        val withFlags = BooleanHash.mix(
            BooleanHash.mix(ObjectHash.mix(IntHash.mix(quantity, withPrice, 31), 31, addons), isProduct, 31),
            isAward, 31
        )
        return isLastProduct.hashCode() + withFlags
    }

    override fun toString(): String {
        val isLastProduct = this.isLastProduct
        return "OrderProductListItem(title=$title, singleItemPrice=$singleItemPrice, quantity=$quantity, addons=$addons" +
                ", isProduct=$isProduct, isAward=$isAward, isLastProduct=$isLastProduct)"
    }

    override val id: String get() {
        return stableId
    }
}

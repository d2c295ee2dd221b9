package unnamed

object ThresholdAvailProductsHeaderKey : DetailBase {
    @JvmField
    val hash = "thresholdAvailProductsHeader".hashCode()
    override val id get() = "thresholdAvailProductsHeader"
    override val contentHash: Int get() = hash
}

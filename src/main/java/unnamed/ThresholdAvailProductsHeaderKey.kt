package unnamed

object ThresholdAvailProductsHeaderKey : DetailBase {
    @JvmField
    val hash = "thresholdAvailProductsHeader".hashCode()
    override fun getId() = "thresholdAvailProductsHeader"
    override fun getHashKey() = hash
}

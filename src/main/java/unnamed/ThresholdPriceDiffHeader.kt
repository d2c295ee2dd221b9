package unnamed

class ThresholdPriceDiffHeader(private val thresholdPriceDiff: Int) : DetailBase {

    private val typeId = 271735088

    override val id get() = "thresholdPriceDiffHeader"

    /**
     * The key is constant and ignores thresholdPriceDiff, so changing it never alters the key.
     */
    override val contentHash: Int get() = typeId

}

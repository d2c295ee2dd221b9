package unnamed

class ThresholdPriceDiffHeader(private val thresholdPriceDiff: Int) : DetailBase {

    private val typeId = 271735088

    override fun getId() = "thresholdPriceDiffHeader"

    /**
     * The key is constant and ignores thresholdPriceDiff, so changing it never alters the key.
     */
    override fun getHashKey() = typeId

}

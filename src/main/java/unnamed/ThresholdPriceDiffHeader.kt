/*
 * Header detail whose id and contentHash are constants, so every instance has the same ones
 * whatever thresholdPriceDiff is.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

class ThresholdPriceDiffHeader(private val thresholdPriceDiff: Int) : IDetail {

    private val typeId = 271735088

    override val id get() = "thresholdPriceDiffHeader"

    override val contentHash: Int get() = typeId

}

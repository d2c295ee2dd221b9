/*
 * Singleton spacer detail whose id and content hash both come from the same string.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

object ThresholdBottomSpaceId : IDetail {
    val THRESHOLD_BOTTOM_SPACE_HASH = "thresholdBottomSpace".hashCode()
    override val contentHash: Int get() = THRESHOLD_BOTTOM_SPACE_HASH
    override val id: String = "thresholdBottomSpace"
}

/*
 * A fixed detail entry whose id and content hash both come from one string, so its content hash
 * never changes.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

object ThresholdAvailProductsHeaderKey : IDetail {
    @JvmField
    val hash = "thresholdAvailProductsHeader".hashCode()
    override val id get() = "thresholdAvailProductsHeader"
    override val contentHash: Int get() = hash
}

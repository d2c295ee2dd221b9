/*
 * List header detail whose id and contentHash are constants and do not depend on threshold.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

class ThresholdHeaderItem(val threshold: Int) : IDetail {
    override val id: String
        get() = "thresholdTopmostHeader"
    override val contentHash: Int = -1910765478
}

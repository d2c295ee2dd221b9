/*
 * Exposes a Failure as an IDetail, with its string as the default id and its hash, taken once, as
 * the content hash.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail

data class ErrorDetail(val failure: Failure, override val id: String = failure.toString()) : IDetail {
    private val hashKey = failure.hashCode()

    override val contentHash: Int get() {
        return hashKey
    }
}

/*
 * A singleton list detail identified by itself alone: it equals only itself, and its contentHash
 * is its own hashCode.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

object UnavailableToOrderDetail : IDetail {

    override val contentHash: Int = hashCode()
    override val id: String = "UnavailableToOrderItem"

    override fun equals(other: Any?) = this === other
}

/*
 * Singleton list detail with a fixed string id, its own identity hash as content hash, and
 * identity-only equality.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

object ProductInfoItem : IDetail {

    private val HASH_CODE = hashCode()

    override val id: Any get() = "ProductInfoItem"

    override val contentHash: Int get() = HASH_CODE

    override fun equals(other: Any?): Boolean = this === other
}

/*
 * Immutable list header keyed by id and text resource, with value equality and a content hash
 * computed once.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

class SubscriptionHeaderItem(val textRes: Int, override val id: String) : IDetail {
    /**
     * Computed at construction from id and textRes, which are already assigned by then; for
     * example, id "a" (hash 97) and textRes 5 give 97 + 5 * 31 = 252.
     */
    val cachedHash: Int = hashCode()

    override val contentHash: Int get() = cachedHash

    override fun hashCode(): Int = id.hashCode() + textRes.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionHeaderItem) return false
        return textRes == other.textRes && id == other.id
    }

    override fun toString(): String = "ActiveSubscriptionItemHeader(textRes=$textRes, id=$id)"
}

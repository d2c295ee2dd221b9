/*
 * A list item identified only by its id: equality compares ids alone, and contentHash returns the
 * id's hash, computed once at construction.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

data class ActiveSubscriptionGroupDivider(
    override val id: String,
) : IDetail {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveSubscriptionGroupDivider) return false
        return other.id == id
    }

    override val contentHash: Int get() = cachedHash

    private val cachedHash = id.hashCode()
}

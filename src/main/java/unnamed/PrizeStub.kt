/*
 * List item for a prize, equal to another exactly when id and logo are equal.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

class PrizeStub(override val id: String, val logo: Image?) : IdentifiableListItem {

    /**
     * Computed once at construction, so contentHash is id hash × 31 plus the logo hash, or plus 0
     * when logo is null.
     */
    val hash = hashCode()

    override val contentHash: Int
        get() = hash

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PrizeStub) return false
        if (id != other.id) return false
        if (logo != other.logo) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + (logo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PrizeStub(id=$id, logo=$logo)"
    }
}

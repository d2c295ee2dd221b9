/*
 * A detail item with a fixed id whose equality, hash and text follow only the info string.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

class DeliveryUnavailableDetail(
    val info: ResourceString
) : IDetail {

    override val id: Any
        get() = "DeliveryUnavailableDueToTiming"

    override val contentHash: Int get() = cachedHash

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is DeliveryUnavailableDetail &&
                info == other.info
    }

    override fun hashCode(): Int {
        // The info hash plus a fixed constant, so equal info gives equal hashes.
        return (info.hashCode()) + 897594403
    }

    override fun toString(): String {
        return "DeliveryUnavailableDueToTiming(" +
                "id=DeliveryUnavailableDueToTiming, " +
                "info=$info)"
    }

    /**
     * Computed once at construction, after info is set; contentHash returns this stored value.
     */
    private val cachedHash = hashCode()
}

/*
 * A header list item with a text resource and an id; contentHash is fixed at construction.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

data class SubscriptionItemHeader(val textRes: Int, override val id: String) : IDetail {
    override val contentHash = hashCode()
}

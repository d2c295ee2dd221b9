/*
 * A list item with a fixed id for an offer error. Its content hash is the failure's hash, computed
 * once at construction.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure

internal data class OrderingOfferErrorVO(val failure: Failure) : DiffableItem {
    override val id: String = "OrderingOfferError"
    private val failureHash = failure.hashCode()

    override fun contentHash(): Int = failureHash
}

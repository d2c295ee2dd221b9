package ru.ralnotra.android.feature.ordering.product

import androidx.annotation.VisibleForTesting

/**
 * Matches composition entries with asymmetric rules, so it works only with equals-based lookup.
 */
@VisibleForTesting
class CompositionKey(
    private val productId: Long,
    private val compositionProductId: Long,
    private val setId: String?,
    private val isSource: Boolean
) {

    constructor(productId: Long, compositionProductId: Long) : this(productId, compositionProductId, null, false)

    constructor(productId: Long, compositionProductId: Long, setId: String) : this(
        productId,
        compositionProductId,
        setId,
        false
    )

    // Only a source key decides equality; a key without setId matches any setId of the source
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CompositionKey) {
            return false
        }

        if (isSource) {
            return other.setId.let { otherSetId -> otherSetId == null || otherSetId == setId } &&
                other.productId == productId &&
                other.compositionProductId == compositionProductId
        } else if (other.isSource) {
            // Delegates to the source side, so equality holds whichever key is the receiver.
            return other == this
        }

        // Two non-source keys never compare equal, even with identical fields.
        return false
    }

    // Constant because equality is not based on a fixed set of fields
    override fun hashCode() = 0
}

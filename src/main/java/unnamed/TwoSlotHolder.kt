/*
 * Pairs an optional review callback with an optional failure resumer, both defaulting to null.
 */
package unnamed

class TwoSlotHolder<T>(
    val primary: ReviewInfoCallback? = null,
    val secondary: ContinuationFailureResumer? = null,
)

/*
 * Pairs a prize section item with its integer position.
 */
package unnamed

class PrizeEntry(
        val index: Int,
        val descriptor: PrizeSection.Item
)

/*
 * True when selectedAmount is in amounts but not last, e.g. 20 in [10, 20, 30] gives 1 < 2.
 */
package unnamed

class IncreaseEnabledCollector {
    operator fun invoke(
        selectedAmount: Int,
        amounts: List<Int>
    ): Boolean {
        val maxIndex = amounts.size - 1
        val amountIndex = amounts.indexOf(selectedAmount)
        return amountIndex >= 0 && amountIndex < maxIndex
    }
}

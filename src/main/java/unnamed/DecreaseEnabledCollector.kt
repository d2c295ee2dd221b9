/*
 * Reports whether selectedAmount sits past the first entry of amounts; an absent amount gives -1
 * and false.
 */
package unnamed

class DecreaseEnabledCollector {
    operator fun invoke(
        selectedAmount: Int,
        amounts: List<Int>
    ): Boolean {
        val amountIndex = amounts.indexOf(selectedAmount)
        return amountIndex > 0
    }
}

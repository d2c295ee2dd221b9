/*
 * Suspend block feeding bank codes from a flow into a card selection fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleCoroutine(
    private val owner: CardSelectionFragment,
    private val state: Lifecycle.State,
    private val flow: FilterNotNullFlow,
    private val target: CardSelectionFragment
) {
    internal suspend fun run() {
        // Collection restarts whenever owner reaches state and is cancelled when it drops below.
        owner.repeatOnLifecycle(state) { flow.collect { bank -> target.selectBankCode(bank.code) } }
    }
}

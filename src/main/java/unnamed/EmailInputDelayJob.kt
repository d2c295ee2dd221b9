/*
 * Runs one delayed action on a ViewModel chosen by kind: kind 0 validates a
 * ChangedEmailViewModel's email after 1000 ms, and any other kind updates a SpayOrderViewModel's
 * logger4 after 300 ms.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay

class EmailInputDelayJob(
    private val model: ViewModel,
    private val kind: Int,                // 0 = ChangedEmailViewModel, 1 = SpayOrderViewModel
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val vm = model as ChangedEmailViewModel
                delay(1000)
                vm.validateEmail()
            }
            else -> {
                val vm = model as SpayOrderViewModel
                delay(300)
                // The current value is combined with a selection drawn from itself.
                vm.logger4.value = SetUtils.combine(vm.logger4.value, CollectionUtils2.select(vm.logger4.value))
            }
        }
    }
}

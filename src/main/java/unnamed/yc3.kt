/*
 * A sharing policy that emits START once and never STOP, so sharing begins at once and does not
 * depend on the subscriber count. toString gives the Eagerly name only when initialValue is 1. The
 * companion functions turn a null Double or Int into zero.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

class StartedEagerly(val initialValue: Int) : SharingStarted {

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        // subscriptionCount is never read, so subscribers coming and going do not change this
        // command.
        return flowOf(SharingCommand.START)
    }

    override fun toString(): String {
        return when (initialValue) {
            1 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun doubleOrZero(value: Double?): Double {
            if (value != null) {
                return value
            }
            return 0.0
        }

        @JvmStatic
        fun intOrZero(value: Int?): Int {
            if (value != null) {
                return value
            }
            return 0
        }
    }
}

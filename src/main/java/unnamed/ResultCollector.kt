/*
 * Clears the fragment's isLoading flag on every selection result, whatever its outcome.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result

class ResultCollector(private val fragment: LastOrderAddressFragment) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        fragment.isLoading = false
    }
}

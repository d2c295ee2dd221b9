/*
 * Maps a loading Result to a start-screen item, and adapts an ObserverFunction into a LiveData
 * Observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.model.Result

internal object ResultToStateMapper {
    @JvmStatic
    fun toState(result: Result<*>, source: OrderedDataSource): StartDataItem {
        return when (result) {
            is Result.Error -> StartDataItem.ErrorStart(source, result.failure)
            is Result.Success -> result.data as StartDataItem
        }
    }

    internal class ObserverAdapter(private val function: ObserverFunction) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): FunctionBase<*> {
            return function
        }

        /**
         * Two adapters are equal when both wrap equal function delegates, so an observer built
         * again from the same function matches the first. hashCode uses the same delegate to stay
         * consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }
}

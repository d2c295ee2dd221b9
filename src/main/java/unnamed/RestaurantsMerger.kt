/*
 * A callback that folds each incoming Result into source's current value and publishes the outcome
 * to the MediatorLiveData result. index is bumped on every call, and merging happens only while
 * count's value is zero or more.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.Result

class RestaurantsMerger(
    @JvmField val index: IntHolder,
    @JvmField val count: IntHolder,
    @JvmField val result: MediatorLiveData<Any?>,
    @JvmField val source: LiveData<Any?>
) : FunctionBase<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Incremented even when the merge is skipped.
        index.value++
        if (count.value >= 0) {

            var oldValue = source.value as Result<*>?
            var newValue: Result<*>? = p1 as Result<*>?

            // A new list is appended to the current one; an error replaces it.
            if (newValue is Result.Success<*>) {
                val newList = newValue.data as List<Any?>
                // Example: old Success [A, B] and new Success [C] publish Success [A, B, C]. If
                // the old value is an Error, that Error is published unchanged even for a new
                // Success, and a null old value goes to noBranchMatched.
                if (oldValue is Result.Success<*>) {
                    val oldList = oldValue.data as List<Any?>
                    oldValue = Result.Success(oldList + newList)
                } else if (oldValue !is Result.Error) {
                    ErrorReporter.noBranchMatched()
                }
                newValue = oldValue
            } else if (newValue !is Result.Error) {
                ErrorReporter.noBranchMatched()
            }
            result.value = newValue
        }
        return Unit
    }
}

/*
 * Observer for a MediatorLiveData that combines the Result it receives with the current value of
 * sourceResult and publishes the outcome to mergedResult. When both are Success, their lists are
 * concatenated; otherwise an Error from one side is published.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Result

class SearchResultsMerger(
    val version: IntHolder,
    val generation: IntHolder,
    val mergedResult: MediatorLiveData<Result<*>>,
    val sourceResult: LiveData<Result<*>>
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        version.value++
        if (generation.value >= 0) {
            val result = o as Result<*>?
            val result2 = sourceResult.value
            val result3: Result<*>
            // The source result is checked first, so when it is an Error that error is published
            // and the new result is never inspected.
            when (result2) {
                is Result.Success<*> -> {
                    val list1 = result2.data as List<*>?
                    result3 = when (result) {
                        is Result.Success<*> -> {
                            val list2 = result.data as List<*>?
                            // New items first, followed by the items already shown
                            val merged =
                                CollectionUtils.concat(list2, list1)
                            Result.Success(merged)
                        }

                        is Result.Error -> result
                        else -> {
                            // Any other Result kind is reported as unexpected and nothing is
                            // published. A null new result also lands here, since it matches
                            // neither branch.
                            ErrorReporter.unexpectedBranch()
                            return null
                        }
                    }
                }

                is Result.Error -> result3 = result2
                else -> {
                    ErrorReporter.unexpectedBranch()
                    return null
                }
            }
            mergedResult.value = result3
        }
        return Unit
    }
}

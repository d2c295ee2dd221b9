/*
 * Callback that counts each call and, unless version is negative, sets mediator to resultSource's
 * current value with every address replaced by the item in the given list that has the same id.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address

class SelectedAddressMerger(
    val counter: Ref.IntRef,
    val version: Ref.IntRef,
    val mediator: MediatorLiveData<Result<List<Address>>>,
    val resultSource: LiveData<Result<List<Address>>>
) : (List<Address>) -> Unit {
    override fun invoke(data: List<Address>) {
        // counter is incremented before the version check, so calls that return early are counted
        // too.
        counter.element++
        if (version.element < 0) return
        val result = resultSource.value
        // Example: a source holding ids 1 and 2, with data holding id 2, gives [source 1, data 2].
        // An Error passes through unchanged; any other value, including null, throws.
        mediator.value = when (result) {
            is Result.Success -> Result.Success(
                result.data.map { address ->
                    data.find { it.id == address.id } ?: address
                }
            )
            is Result.Error -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/*
 * Unpacks a three-part holder of Results. When the first Result and the first element of the
 * middle pair both succeed, it returns a liveData that runs the view model's load block on the
 * background dispatcher. Otherwise it returns a LiveData that already holds an error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result

internal class BoundDataLiveDataFunction(
    val viewModel: BoundDataViewModel,
    val boundData: BoundData<*>,
    val isEnabled: Boolean?,
    val config: BindingConfig,
    val bindParams: BindParams<*>
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val values = input as CartDataHolder
        val first = values.first as Result<*>
        val pair = values.second as Pair<*, *>
        val third = values.third as Result<*>
        val second = pair.first as Result<*>
        val extra = pair.second as Void?
        if (first is Result.Success<*> && second is Result.Success<*>) {
            return liveData(
                BackgroundDispatcher.instance,
                block = BoundDataViewModel.LoadBlock(
                    viewModel, boundData, first, second, third, isEnabled, config, extra, bindParams, null
                )
            )
        }
        // The first error wins: an error in the first Result is reported before one in the pair.
        // If neither of them is an Error, a conflict failure is reported instead.
        val failure: Failure = when {
            first is Result.Error -> first.failure
            second is Result.Error -> second.failure
            else -> ConflictFailure.Invalid
        }
        return MutableLiveData(Result.Error(failure))
    }
}

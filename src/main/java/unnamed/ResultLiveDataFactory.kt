/*
 * Picks the LiveData for a value. A non-null value while refreshFlag is false is wrapped at once
 * as Result.Success. Otherwise the flag is cleared and the view model's cached loading LiveData is
 * mapped through mapper.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.Result

class ResultLiveDataFactory(
    val refreshFlag: Ref.BooleanRef,
    val viewModel: ScreenVisibilityCheck2,
    val mapper: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        if (value != null) {
            if (!this.refreshFlag.element) {
                return MutableLiveData(Result.Success(value))
            }
        }
        // A null value always reaches this point. Clearing the flag means that after a refresh,
        // later non-null values are wrapped directly again.
        this.refreshFlag.element = false
        val viewModel = this.viewModel
        // The loading LiveData is created once and cached on the view model
        var source = viewModel.cachedResults
        if (source == null) {
            source = liveData(block = ResultsLoader(viewModel, null))
            viewModel.cachedResults = source
        }
        return source.map(FunctionAdapter(this.mapper, 1))
    }
}

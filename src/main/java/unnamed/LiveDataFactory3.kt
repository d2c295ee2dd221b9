/*
 * Turns an input value into a LiveData that, once observed, loads data for the fixed key and bound
 * from the bundle and emits that single result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import kotlin.coroutines.EmptyCoroutineContext

import ru.ralnotra.android.common.model.BoundData

internal class LiveDataFactory3(
    private val source: DependencyBundle,
    private val key: String,
    private val bound: BoundData<*>
) : (@ParameterName("it") Any?) -> LiveData<Any?> {

    /**
     * Создание [LiveData] со сбором данных
     */
    override fun invoke(value: Any?): LiveData<Any?> =
        liveData(EmptyCoroutineContext) {
            emit(source.load(key, value, bound))
        }
}

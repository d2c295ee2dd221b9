/*
 * Maps a Boolean success flag to LiveData. On true it consumes the event and passes its Boolean
 * payload, or false if there is none, through the holder's result mapper. On false it returns
 * LiveData holding the stored error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result

class ConsumeEventFunction(
    val error: Result.Error,
    val stateHolder: AuthLiveDataSource,
    val event: Event<*>
) : Function1<Any?, Any?> {
    override fun invoke(success: Any?): Any? {
        if (success as Boolean) {
            val prizeActivation = stateHolder.resultMapper.map((event.consume() as Boolean?) ?: false)
            return prizeActivation
        }
        return MutableLiveData(error)
    }
}

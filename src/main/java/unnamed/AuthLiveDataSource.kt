/*
 * Turns each emission of the session source's LiveData into a Boolean LiveData through switchMap
 * and ConsumeEventFunction, handing it an auth-error result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result

class AuthLiveDataSource(
    val sessionSource: OrderingSourceHolder,
    val resultMapper: ResultMapper
) {

    fun observe(): LiveData<Boolean> {
        // Made once per observe call, so each returned stream keeps one flag across all of its
        // emissions.
        val isNoWhiteErrorConsumed = Event(false)
        return sessionSource.source.liveData().switchMap(
            ConsumeEventFunction(
                Result.Error(IOFailure.AuthError),
                this,
                isNoWhiteErrorConsumed
            )
        )
    }
}

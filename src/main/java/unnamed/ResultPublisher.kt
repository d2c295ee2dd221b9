package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.Result

/**
 * Loads a result, publishes a follow-up on success and then refreshes the store.
 */
class ResultPublisher(
    val repository: AddressStore,
    val source: ConfigSource,
) {
    /**
     * Loads the result for [orderId]; on success runs the follow-up step and posts to
     * [resultLiveData]. [repository] is refreshed in every case.
     */
    suspend fun fetchAndPublish(
        orderId: String,
        timeMillis: Long,
    ): Result<*> {
        // The result is returned unchanged whether or not it succeeded; only its type decides the
        // follow-up.
        val result = this.source.load(orderId, timeMillis)

        if (result is Result.Success<*>) {
            // On success the follow-up runs before the live data is posted.
            CoroutineUtils2.invokeWithContext(MainDispatcherHolder.dispatcher, OrderCompletePublisher(orderId, null))
            (ResultPublisher.resultLiveData.value as MutableLiveData<Any?>).postValue(null)
        }
        // Also runs after a failed load, so the store is refreshed whatever the load returned.
        this.repository.refresh()

        return result
    }

    companion object {
        @JvmField
        val resultLiveData = lazy(ResultSource2())
    }
}

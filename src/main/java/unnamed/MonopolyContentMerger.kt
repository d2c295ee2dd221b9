/*
 * Runs on each content value. It always increments the shared request counter. While the latest
 * request id is non-negative, it also publishes the content to resultLiveData, paired with
 * contentSource's current value, which may be null. With a negative id, nothing is published.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyContentMerger(
    private val requestCount: IntHolder,
    private val latestRequestId: IntHolder,
    private val resultLiveData: MediatorLiveData<Pair<Result<*>?, MonopolyContentDto?>>,
    private val contentSource: LiveData<Result<*>>
) : (MonopolyContentDto?) -> Unit {

    override fun invoke(content: MonopolyContentDto?) {
        requestCount.value++
        if (latestRequestId.value >= 0) {
            val result = contentSource.value
            resultLiveData.value = Pair(result, content)
        }
    }
}

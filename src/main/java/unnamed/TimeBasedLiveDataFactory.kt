/*
 * Turns each time-based data item into a LiveData that polls order info while observed. Every poll
 * shares the same store, query reference, output and cancel holder.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.TimeBasedData

class TimeBasedLiveDataFactory(
    private val source: OrderInfoUseCase,
    private val store: SerializablePair,
    private val query: Ref.LongRef,
    private val output: MutableLiveData<Pair<Boolean, Error.Message?>?>,
    layoutState: Holder,
): (TimeBasedData<*>) -> LiveData<Unit> {
    private val cancel: Holder = layoutState

    /**
     * With a timeout of 0 the polling block is cancelled as soon as the LiveData loses its last
     * observer.
     */
    override fun invoke(data: TimeBasedData<*>): LiveData<Unit> = liveData(timeoutInMs = 0) {
        source.pollOrderInfo(data, store, query, output, cancel)
    }
}

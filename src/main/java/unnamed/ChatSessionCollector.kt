/*
 * Emits Connecting first, then runs ChatSessionRequest on the IO dispatcher; on success it
 * forwards the states of a ChatRealtimeSessionObserver flow built from the returned data, and on
 * error it emits ConnectionFailed.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result

suspend fun FlowCollector<OmnivoxConnectionState2>.collectChatSession(repository: OmnivoxRepository) {
    emit(OmnivoxConnectionState2.Connecting)
    val real =
        withContext(Dispatchers.IO, ChatSessionRequest(repository))
    when (real) {
        is Result.Success<*> -> {
            val observer = ChatRealtimeSessionObserver(repository, real.data)
            // emitAll suspends this collector until the observer flow completes, so nothing else
            // is emitted from here.
            emitAll(flow(observer))
        }
        is Result.Error -> {
            this.emit(OmnivoxConnectionState2.ConnectionFailed)
        }
    }
}

/*
 * Launches a coroutine in the given scope that receives values from a private buffered channel as
 * a flow. cancel shuts down both the channel and that coroutine.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BackCancelController<T>(
    scope: CoroutineScope,
    var enabled: Boolean,
    block: suspend (Flow<T>) -> Unit,
    flowHolder: ResettableFlowHolder
) {

  private val channel = Channel<T>(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
  private val job: Job = scope.launch { block(channel.receiveAsFlow()) }

  fun cancel() {
    val cause = CancellationException("onBack cancelled")
    // The channel is cancelled first, so the flow seen by block ends with this cause; then the job
    // is cancelled.
    channel.cancel(cause)
    job.cancel()
  }
}

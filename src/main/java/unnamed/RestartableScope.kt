/*
 * Restarts block each time snapshotFlow sees a new inputs value. The one Ref shared with the
 * collector lets each emission cancel the job from the one before.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.snapshotFlow

suspend fun CoroutineScope.restartable(
    inputs: () -> Any?,
    block: suspend (key: Any?) -> Unit
) {
    val latestJobContainer = Ref.ObjectRef<CancellableJob>()
    snapshotFlow(inputs).collect(RestartableCollector(latestJobContainer, this, block))
}

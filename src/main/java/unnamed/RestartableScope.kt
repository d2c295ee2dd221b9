package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.snapshotFlow

suspend fun CoroutineScope.restartable(
    inputs: () -> Any?,
    block: suspend (key: Any?) -> Unit
) {
    // Holds the job of the latest run, so each new input value cancels the previous run.
    val latestJobContainer = MutableResultRef<CancellableJob>()
    snapshotFlow(inputs).collect(RestartableCollector(latestJobContainer, this, block))
}

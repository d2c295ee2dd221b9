/*
 * Holds an atomically swappable pending cancellable job and a Compose float progress state
 * starting at zero.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import java.util.concurrent.atomic.AtomicReference

class PendingRequestHolder(
    private val enabled: Boolean
) {
    val pendingState: AtomicReference<CancellableJob> = AtomicReference(null)
    val progress: MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(0f)
}

/*
 * Feeds every change of positionState into a PositionEmitter, which animates onPositionChange;
 * collection suspends the caller until this scope is cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.magnifierPositionCollector(positionState: ComposeState<Offset>, onPositionChange: AnimatableRunner<Offset, OffsetVector>,) {
    val dataFlow = snapshotFlow { positionState.value }
    dataFlow.collect(PositionEmitter(onPositionChange, this))
}

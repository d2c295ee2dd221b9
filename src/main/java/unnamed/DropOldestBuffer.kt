/*
 * Implements MutableInteractionSource over a MutableSharedFlow with no replay and 16 extra slots
 * that drops the oldest interaction on overflow. As a result, emit never suspends and tryEmit
 * always succeeds, while interactions emitted with no collector are not kept.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class DropOldestBuffer : MutableInteractionSource {
    val buffer: MutableSharedFlow<Interaction> = MutableSharedFlow(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun emit(interaction: Interaction) {
        buffer.emit(interaction)
    }

    override val interactions: MutableSharedFlow<Interaction>
        get() = buffer

    override fun tryEmit(interaction: Interaction): Boolean = buffer.tryEmit(interaction)
}

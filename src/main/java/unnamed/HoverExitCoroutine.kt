package unnamed

import kotlinx.coroutines.CoroutineScope

// Launch body of AbstractClickableNode.emitHoverExit: emits the hover-exit interaction.
class HoverExitCoroutine(
    private val interactionEmitter: InteractionEmitter,
    private val interaction: HoverExitInteraction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; only the given interaction is emitted.
        interactionEmitter.emit(interaction)
    }
}

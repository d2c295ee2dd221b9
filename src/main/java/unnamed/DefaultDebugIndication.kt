/*
 * Produces a node that draws a translucent black overlay over its content, darker while pressed
 * than while focused or hovered. create makes one DefaultDebugIndicationInstance per
 * ContentFetcher. onAttach starts a collector on that source's state that turns interactions into
 * three flags, and onEvent reads those flags each time it draws.
 */
package unnamed

import androidx.compose.ui.Modifier

internal object DefaultDebugIndication : IndicationNodeFactory {
    override fun create(interactionSource: ContentFetcher): DelegatableNode {
        return DefaultDebugIndicationInstance(interactionSource)
    }

    /**
     * The hash is constant to match identity equality, since this object is equal only to itself.
     */
    override fun hashCode(): Int = -1

    override fun equals(other: Any?): Boolean = other === this

    class DefaultDebugIndicationInstance(
        val interactionSource: ContentFetcher
    ) : Modifier.Node(), OffersListener {
        var isPressed = false
        var isFocused = false
        var isHovered = false

        override fun onAttach() {
            coroutineScope.launch {
                // The counters live inside the collector, so every attach starts them from zero;
                // e.g. RouteId then Back moves pressCount 0→1→0, which turns isPressed on and then
                // off.
                var pressCount = 0
                var focusCount = 0
                var hoverCount = 0
                interactionSource.state.collect { interaction ->
                    when (interaction) {
                        is RouteId -> pressCount++
                        is Back -> pressCount--
                        is Navigate -> pressCount--
                        is HoverEnterTarget -> focusCount++
                        is DelegatingHolder -> focusCount--
                        is HoverEnterEvent -> hoverCount++
                        is HoverExitEvent -> hoverCount--
                    }
                    // The flags test > 0, so a counter driven negative by extra exit interactions
                    // still reads false.
                    val pressed = pressCount > 0
                    val focused = focusCount > 0
                    val hovered = hoverCount > 0
                    var invalidateNeeded = false
                    if (isPressed != pressed) {
                        isPressed = pressed
                        invalidateNeeded = true
                    }
                    if (isFocused != focused) {
                        isFocused = focused
                        invalidateNeeded = true
                    }
                    if (isHovered != hovered) {
                        isHovered = hovered
                        invalidateNeeded = true
                    }
                    // One call covers however many flags changed on this interaction, and no call
                    // is made when none changed.
                    if (invalidateNeeded) {
                        PromptHelper.showPromptIfRequired(this@DefaultDebugIndicationInstance)
                    }
                }
            }
        }

        override fun onEvent(drawScope: DrawScope) {
            with(drawScope) {
                drawContent()
                // Pressed takes priority: when pressed and hovered hold together, only the 0.3
                // alpha rectangle is drawn.
                if (isPressed) {
                    drawRect(
                        color = Black.withAlpha(0.3f), size = this.drawContext.size
                    )
                } else if (isFocused || isHovered) {
                    drawRect(
                        color = Black.withAlpha(0.1f), size = this.drawContext.size
                    )
                }
            }
        }
    }
}

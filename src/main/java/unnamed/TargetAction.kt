/*
 * Handles each draw event by drawing the scope's content with nothing added.
 */
package unnamed

class TargetAction(val target: ImageLoaderHolder) : ModifierEventHandler {

    override fun handleEvent(drawScope: DrawingScope) {
        drawScope.drawContent()
    }
}

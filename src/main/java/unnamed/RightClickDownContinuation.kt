/*
 * Waits for a pointer down in scope and consumes it. It reports the position to onRightClick
 * wrapped in nec, then waits for an up on the Main pass and consumes it if one arrives.
 */
package unnamed

class RightClickDownContinuation(
  private val scope: PointerScope,
  private val onRightClick: (nec) -> Unit,
  ) {
    suspend fun run() {
        val downEvent = DownEvents.awaitDown(this.scope)
        downEvent.consume()
        val offset = downEvent.position
        onRightClick.invoke(nec(offset))
        PointerEvents.awaitUp(
            scope,
            EventPass.Main
        )?.consume()
    }
}

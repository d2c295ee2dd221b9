/*
 * Effect body that gives the popup its new position provider and asks it to update. It returns a
 * NoOpDisposable2.
 */
package unnamed

class PopupPositionUpdater(
    private val popup: PopupLayout,
    private val positionProvider: PositionProvider,
) : Function1<ActionContext, DisposableEffectResult> {
    override fun invoke(
        scope: ActionContext,
    ): DisposableEffectResult {
        popup.positionProvider = positionProvider
        popup.update()
        return NoOpDisposable2()
    }
}

package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Checks the position of the popup's parent View on every frame and updates
 * the popup when the parent has moved on screen.
 */
internal suspend fun PopupPositionWatcher(scope: n04, popupLayout: pud) {
    while (o04.e(scope)) {
        val animationPolicy = coroutineContext[vh8.a.a]
        val onFrame = FrameTickCallback.INSTANCE
        // Without a vh8.a.a element in the context, the frame wait goes through whb.a instead.
        if (animationPolicy == null) {
            whb.a(coroutineContext).h(onFrame)
        } else {
            animationPolicy.W(wh8(onFrame, null))
        }
        val oldParentBounds = popupLayout.A
        val oldX = oldParentBounds[0]
        val oldY = oldParentBounds[1]
        // Overwrites the stored array in place, so these coordinates become the baseline for the
        // next frame.
        popupLayout.l.getLocationOnScreen(oldParentBounds)
        // The popup is updated only when the parent actually moved.
        if (oldParentBounds[0] != oldX || oldParentBounds[1] != oldY) {
            popupLayout.m()
        }
    }
}

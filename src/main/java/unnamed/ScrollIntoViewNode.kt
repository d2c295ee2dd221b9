package unnamed

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Forwards Compose bring-into-view requests to an Android ViewGroup.
 */
class ScrollIntoViewNode : Modifier.Node(), ModifierHolder {

    // the view that is asked to show the requested rectangle.
    var view: ViewGroup? = null

    override suspend fun bringIntoView(coordinates: LayoutCoordinates,
        rectProvider: () -> Rect?) {
        // The rect of interest is in the child's coordinates; move it by the child's
        // root offset before asking the view to bring it on screen.
        val offset = coordinates.localToRoot(Offset.Zero)
        val targetRect = rectProvider()?.translate(offset)
        if (targetRect != null) {
            // A null rect makes no request; a non-null one needs view to be set, or the !! throws.
            // Passing false lets the scroll be animated.
            view!!.requestRectangleOnScreen(targetRect.toAndroidRect(), false)
        }
    }
}

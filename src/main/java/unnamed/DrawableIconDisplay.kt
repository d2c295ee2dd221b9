/*
 * Draws an Android Icon or Drawable in Compose inside a Box of Dimensions.drawableSize, painting
 * it behind the Box through a DrawableDrawer kept across recompositions of the same drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext

object DrawableIconDisplay {

    @Composable
    fun showIcon(icon: Icon) {
        val context = LocalContext.current
        // Loading reruns only when the icon or context changes; a null drawable ends the
        // composable and draws nothing.
        val drawable = remember(icon, context) {
            icon.loadDrawable(context)
        } ?: return
        showDrawable(drawable)
    }

    @Composable
    fun showDrawable(drawable: Drawable) {
        val sizedModifier = Modifier.size(Dimensions.drawableSize)
        val onDraw = remember(drawable) { DrawableDrawer(drawable, 2) }

        Box(sizedModifier.drawBehind(onDraw))
    }
}

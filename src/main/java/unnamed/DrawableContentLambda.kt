/*
 * Wraps a drawable in a composable that ignores its tint argument and just displays the drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable

fun DrawableContent(drawable: Drawable): @Composable (IconTint) -> Unit = {
    DrawableIcon.DrawableIconDisplay(drawable)
}

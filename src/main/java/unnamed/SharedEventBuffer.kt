/*
 * Holds one shared 300 ms float tween spec using the theme easing.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

class SharedEventBuffer {
    companion object {
        val bufferFlow: TweenSpec<Float> = tween(300, easing = ThemeDefaults.easing)
    }
}

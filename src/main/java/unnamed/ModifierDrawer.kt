/*
 * Compose and reflection helpers: one wraps a draw lambda in a drawBehind modifier on an empty
 * layout, the other locates a static method carrying MarkerAnnotation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.lang.reflect.Method

object ModifierDrawer {

    @Composable
    fun Modifier.drawModifier(onDrawModifier: DrawScope.() -> Unit) {
        EmptyLayout(drawBehind(onDrawModifier))
    }

    /**
     * Returns the first match or null; declaredMethods excludes inherited methods, so superclasses
     * are not searched.
     */
    fun findMarkerMethod(owner: Class<*>): Method? {
        return owner
            .declaredMethods
            .find {
                java.lang.reflect.Modifier.isStatic(it.modifiers) &&
                    it.annotations.any { annotation -> annotation is MarkerAnnotation }
            }
    }
}

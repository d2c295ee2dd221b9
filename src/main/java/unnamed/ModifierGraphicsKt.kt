/*
 * Both helpers add a clipping graphics layer; only applyGraphicsLayer sets the clip shape,
 * resetGraphicsLayer keeps the layer's default.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

fun resetGraphicsLayer(modifier: Modifier) = modifier.graphicsLayer(clip = true)

fun applyGraphicsLayer(modifier: Modifier, shape: Shape) = modifier.graphicsLayer(shape = shape, clip = true)

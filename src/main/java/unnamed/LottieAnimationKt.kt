/*
 * Composable that draws a composition at a progress given as a lambda, sizing its layout from the
 * composition's bounds. The drawable and matrix persist across recompositions, while the state
 * holder is recreated whenever composition changes.
 */
package unnamed

import android.graphics.Matrix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.airbnb.lottie.compose.LottieAnimationSizeElement

@Composable
fun LottieAnimation(
    composition: d6a?,
    progress: () -> Float,
    modifier: Modifier,
) {
    val lottieDrawable = remember { h7a() }
    val matrix = remember { Matrix() }
    val dynamicPropertiesHandled = remember(composition) {
        androidx.compose.runtime.mutableStateOf(null)
    }
    // With no composition, or when b() returns zero, only rx1.a(modifier) is emitted and nothing
    // is drawn.
    if (composition == null || composition.b() == 0f) {
        rx1.a(modifier)
        return
    }

    val bounds = composition.k
    val bitmapWidth = bounds.width()
    val bitmapHeight = bounds.height()
    val context = LocalContext.current
    rt4.a(
        modifier.then(
            LottieAnimationSizeElement(
                bitmapWidth,
                bitmapHeight,
            )
        ),
        LottieCanvasDraw(bounds, matrix, lottieDrawable, composition, context, progress, dynamicPropertiesHandled),
    )
}

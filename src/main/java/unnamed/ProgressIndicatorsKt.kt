/*
 * Compose progress indicators that draw arcs on a 40dp canvas. One takes a progress value and
 * clamps it; the other animates continuously from an infinite transition. Both convert a dp stroke
 * width to pixels, attach progress semantics, and delegate the drawing to drawer objects.
 * drawIndicatorArc is the shared helper that keeps an arc inside the canvas.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

private val values02To08 = ThemeValues(0.2f, 0.0f, 0.8f)
private val values04To10 = ThemeValues(0.4f, 0.0f, 1.0f)
private val values00To065 = ThemeValues(0.0f, 0.0f, 0.65f)
private val values01To045 = ThemeValues(0.1f, 0.0f, 0.45f)

val accentColor = ThemeValues(0.4f, 0.0f, 0.2f)

@Composable
fun drawCircularProgress(progress: Float, modifier: Modifier, endColor: Color,
          strokeWidth: Float, startColor: Color = ColorValues.trackDefault, cap: StrokeCap) {
    // Clamps to 0..1, so -0.3 becomes 0, 1.7 becomes 1 and 0.5 stays. NaN fails both comparisons
    // and reaches the drawer unchanged, which is why semantics handles it separately.
    val progressCoerced = if (progress.coerceAtLeast(0.0f) > 1.0f) 1.0f else progress.coerceAtLeast(0.0f)

    // strokeWidth is in dp, so 4 at a density of 2.75 gives 11 px.
    val strokeWidthPx = LocalDensity.current.run { strokeWidth.dp.toPx() }
    val stroke = Stroke(width = strokeWidthPx, cap = cap)

    // Accessibility progress falls back to 0 when the value is NaN
    val semanticsProgress = progressCoerced.takeUnless { it.isNaN() } ?: 0.0f
    val modifier1 = modifier
        .semantics(mergeDescendants = true, properties = ProgressSemantics(semanticsProgress, ProgressRange(1.0f)))
        .size(40.dp)
    Canvas(modifier1, ProgressArcDrawer(progressCoerced, startColor, stroke, endColor))
}

/**
 * Draws an indeterminate spinner. The drawer receives strokeWidth in dp as well as the pixel
 * Stroke.
 */
@Composable
fun drawLinearProgress(modifier: Modifier, endColor: Color,
                                          strokeWidth: Float = 4.0f, startColor: Color = ColorValues.trackDefault, cap: StrokeCap = StrokeCap.Square) {
    val strokeWidthPx = LocalDensity.current.run { strokeWidth.dp.toPx() }
    val stroke = Stroke(width = strokeWidthPx, cap = cap)

    // All four animated values share this one remembered transition, so they keep running across
    // recompositions.
    val transition = rememberInfiniteTransition()
    // Steps 0 to 5 over 6660 ms, exactly five times the 1332 ms base rotation, so the counter
    // advances once per base turn.
    val rotationCycle = transition.animateValue(
        0, 5, Int.VectorConverter,
        infiniteRepeatable(tween(durationMillis = 6660, easing = EasingConstants.rotationEasing))
    )
    val baseRotation = transition.animateFloat(
        0.0f, 286.0f,
        infiniteRepeatable(tween(durationMillis = 1332, easing = EasingConstants.rotationEasing))
    )
    // Both angles run from 0 to 290; their timing comes from the keyframe specs passed in.
    val firstKeyframeAngle = transition.animateFloat(0.0f, 290.0f, infiniteRepeatable(keyframes(KeyframesSetup(1))))
    val secondKeyframeAngle = transition.animateFloat(0.0f, 290.0f, infiniteRepeatable(keyframes(AngleKeyframes())))

    val modifier1 = modifier
        .semantics(mergeDescendants = true, properties = IndeterminateSemantics(0))
        .size(40.dp)
    Canvas(
        modifier1,
        IndeterminateArcDrawer(
            startColor, stroke, strokeWidth, endColor,
            rotationCycle, firstKeyframeAngle, secondKeyframeAngle, baseRotation
        )
    )
}


/**
 * Uses only the width, so a square canvas is expected, and both callers size it to 40.dp. At 100
 * px with a 10 px stroke, halfStroke is 5 and diameter is 90, so the arc spans 5 to 95.
 */
fun drawIndicatorArc(drawScope: DrawScope, startAngle: Float, sweep: Float, color: Color, stroke: Stroke) {
    // The arc is inset by half the stroke width so it stays inside the canvas
    val halfStroke = stroke.width / 2.0f
    val diameter = drawScope.size.width - 2.0f * halfStroke
    drawScope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(halfStroke, halfStroke),
        size = Size(diameter, diameter),
        style = stroke
    )
}

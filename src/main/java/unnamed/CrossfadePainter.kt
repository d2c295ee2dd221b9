/*
 * Painter that fades from startPainter to endPainter over durationFrames, which is used as
 * milliseconds counted from the first draw. Each frame draws both painters scaled by contentScale
 * and centred, with the end alpha rising linearly; reverse also fades the start out. While the
 * fade runs, each draw bumps frameCount so that another frame follows. Once it is done, the start
 * painter is released and only the end is drawn.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max
import kotlin.time.TimeSource

class CrossfadePainter(
  var startPainter: Painter?,
  val endPainter: Painter?,
  val contentScale: ContentScale,
  val durationFrames: Int,
  val reverse: Boolean
) : Painter() {

  var startTime: TimeSource.Monotonic.ValueTimeMark? = null
  var finished = false

  val frameCount = mutableIntStateOf(0)
  val alpha = mutableFloatStateOf(1f)
  val colorFilter = mutableStateOf<ColorFilter?>(null)

  /**
   * Returning true tells Compose that this painter applies alpha itself; the value scales both
   * fade alphas in onDraw.
   */
  override fun applyAlpha(alpha: Float): Boolean {
    this.alpha.floatValue = alpha
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    this.colorFilter.value = colorFilter
    return true
  }

  /**
   * Takes the larger of each dimension, with a null painter counting as zero; e.g. 100x40 and
   * 80x60 give 100x60. The result is Unspecified if either painter's size is unspecified.
   */
  override val intrinsicSize: Size
    get() {
      val start = startPainter?.intrinsicSize ?: Size.Zero
      val end = endPainter?.intrinsicSize ?: Size.Zero

      if (start.isSpecified && end.isSpecified) {
        val width = max(start.width, end.width)
        val height = max(start.height, end.height)
        return Size(width, height)
      }
      return Size.Unspecified
    }

  override fun DrawScope.onDraw() {
    if (finished) {
      drawPainter(this, endPainter, alpha.floatValue)
      return
    }

    val start = startTime ?: TimeSource.Monotonic.markNow().also { startTime = it }
    // E.g. 150 ms into a duration of 300 gives 0.5, so the end draws at half alpha, and so does
    // the start when reverse is set.
    val linearTime = start.elapsedNow().inWholeMilliseconds.toFloat() / durationFrames

    val progress = linearTime.coerceIn(0f, 1f)
    val endAlpha = alpha.floatValue * progress
    val startAlpha = if (reverse) {
      alpha.floatValue - endAlpha
    } else {
      alpha.floatValue
    }

    finished = linearTime >= 1f

    drawPainter(this, startPainter, startAlpha)
    drawPainter(this, endPainter, alpha = endAlpha)

    if (finished) {
      startPainter = null
    } else {
      // Reading and writing this state inside onDraw invalidates the draw, which schedules the
      // next frame.
      frameCount.intValue = frameCount.intValue + 1
    }
  }

  fun drawPainter(drawScope: DrawScope, painter: Painter?, alpha: Float) {
    if (painter == null || alpha <= 0) return

    val dstSize = drawScope.size
    val srcSize = painter.intrinsicSize

    // E.g. Fit of a 50x50 source into 200x100 scales by 2 to 100x100, which is then centred with
    // dx 50 and dy 0.
    val scaledSize =
      if (srcSize.isSpecified && !srcSize.isEmpty() &&
        dstSize.isSpecified && !dstSize.isEmpty()
      ) {
        val scaleFactor = contentScale.computeScaleFactor(srcSize, dstSize)
        srcSize * scaleFactor
      } else dstSize

    val colorFilter = colorFilter.value

    if (dstSize.isUnspecified || dstSize.isEmpty()) {
      with(painter) {
        drawScope.draw(scaledSize, alpha, colorFilter)
      }
    } else {
      val dx = (dstSize.width - scaledSize.width) /
          2f
      val dy = (dstSize.height - scaledSize.height) / 2f

      drawScope.drawContext.transform.inset(dx, dy, dx, dy)
      try {
        with(painter) {
          drawScope.draw(scaledSize, alpha, colorFilter)
        }
      } finally {
        // The inset is undone even if drawing throws, so later drawing in the scope is not
        // shifted.
        drawScope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
      }
    }
  }
}

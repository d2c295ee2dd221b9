/*
 * Helpers for pointer geometry, time formatting and angles, all stateless. The two pointer
 * functions share one filter, active and valid pointers only. With useX set they read each
 * pointer's original position, and otherwise its current one. averageValue builds on
 * totalDuration's centroid.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.atan2

object DurationUtils {

    /**
     * Mean distance of the selected pointers from their centroid. For pointers at (0,0) and (4,0)
     * the centroid is (2,0), so the result is (2+2)/2 = 2.
     */
    fun averageValue(pointerState: PointerInputState, useX: Boolean): Float {
        val value = totalDuration(pointerState, useX)
        // An unspecified centroid means no pointer passed the filter, so the division below never
        // runs with count 0.
        if (value == Offset.Unspecified) return 0.0f
        var sum = 0.0f
        var count = 0
        pointerState.pointers.forEach { pointer ->
            if (pointer.isActive && pointer.isValid) {
                val a = if (useX) pointer.originalPosition else pointer.currentPosition
                sum += a.minus(value).getDistance()
                count++
            }
        }
        return sum / count
    }

    /**
     * Despite the name, this averages positions, returning the centroid or Offset.Unspecified when
     * no pointer qualifies.
     */
    fun totalDuration(pointerState: PointerInputState, useX: Boolean): Offset {
        var total = Offset.Zero
        var count = 0
        for (state in pointerState.pointers) {
            if (state.isActive && state.isValid) {
                total += if (useX) state.originalPosition else state.currentPosition
                count++
            }
        }
        if (count == 0) return Offset.Unspecified
        return total / count.toFloat()
    }

    fun formatDuration(l: Long): String {
        // Milliseconds are rounded up to whole seconds, so 61001 ms becomes 62 s and is shown as
        // "01:02"; minutes are not capped at 99.
        var seconds = (l + 999) / 1000
        if (seconds < 0) seconds = 0
        return String.format(
            Locale.US, "%02d:%02d", seconds / 60, seconds % 60
        )
    }

    /**
     * Epoch seconds are formatted in UTC with Russian month names and periods stripped; any
     * exception yields an empty string.
     */
    fun formatDate(l: Long): String {
        return runCatching {
            val instant = Instant.ofEpochSecond(l)
            val dtf = DateTimeFormatter.ofPattern(
                "d MMM yyyy, HH:mm", Locale("ru")
            ).withZone(ZoneOffset.UTC)
            val string = dtf.format(instant)
            string.replace(".", "")
        }.getOrElse { "" }
    }

    /**
     * The high 32 bits of l hold one float and the low 32 bits another. High 1 and low 0 give
     * atan2(1, 0) = π/2, which returns -90.
     */
    fun angleDegrees(l: Long): Float {
        val x = Float.fromBits((l shr 32).toInt())
        val y: Float = if (x == 0.0f && Float.fromBits((l and 0xffffffffL).toInt()) == 0.0f)
            0.0f
        else
            -atan2(
                x.toDouble(),
                Float.fromBits((l and 0xffffffffL).toInt()).toDouble()
            ).toFloat() * 180.0f / Math.PI.toFloat()
        return y
    }

    fun toMillis(l: Long): Long {
        // Values below 10^10 are treated as seconds and scaled to milliseconds; anything larger is
        // returned unchanged.
        return if (l < 10000000000L) l * 1000 else l
    }
}

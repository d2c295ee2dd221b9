/*
 * Holds the color conversion matrices and a reference white point. It converts a CIELAB lightness
 * value to an ARGB color through XYZ and linearizes sRGB channels onto a 0..100 scale. It also has
 * two suspend helpers unrelated to color: one runs a block in a child scope, and one animates a
 * marquee node to an anchor.
 */
package unnamed

import android.graphics.Color
import kotlin.math.pow

/**
 * Convenience class for color space conversions.
 */
object ColorSpaceUtils {
    @JvmField
    val rgbToLms = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    @JvmField
    val lmsToRgb = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
    )

    /**
     * The XYZ reference white that lstarToArgb multiplies by. Its middle value of 100 puts y on
     * the same 0..100 scale that channelToLuminance uses.
     */
    @JvmField
    val whitePoint =
        floatArrayOf(95.047f, 100f, 108.883f)

    @JvmField
    val srgbToXyz = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
    )

    // Runs the block in a child scope; a StopSignal ends it quietly.
    @JvmStatic
    suspend fun (() -> Any?).runSafely(tx: GuidedRationaleOptions) {
        try {
            // Only StopSignal is caught here. Any other exception thrown by the block propagates
            // to the caller.
            ScopeUtils.runInScope(ScopeBlock(null, tx, this))
        } catch (signal: StopSignal) {
        }
    }

    @JvmStatic
    suspend fun SuspendableMarqueeModifierNode.applyLightness(targetValue: Any?, velocity: Float) {
        // Animates the node toward targetValue at default drag priority and passes the velocity
        // into the animation block.
        animateToAnchor(targetValue, DragPriority.Default, AnchorAnimationBlock(this, velocity, null))
    }

    /**
     * Converts CIELAB lightness component (L*a*b) to RGB.
     */
    @JvmStatic
    fun lstarToArgb(lstar: Float): Int {
        // Values below 1 clamp to black and values above 99 clamp to white, before any math runs.
        if (lstar < 1.0f) {
            return Color.BLACK
        } else if (lstar > 99.0f) {
            return Color.WHITE
        }
        val fy = (lstar + 16.0f) / 116.0f
        // For example, lstar 50 gives fy = 66/116 ≈ 0.569, and its cube is about 0.184. That value
        // is used for x, y and z, so each is later scaled by its white point component, giving a
        // neutral gray.
        val y = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
        val fy3 = fy * fy * fy
        val aboveEpsilon = fy3 > 0.008856452f
        val x = if (aboveEpsilon) fy3 else (fy * 116.0f - 16.0f) / 903.2963f
        val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else fy3
        return ColorUtils4.xyzToRgb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
    }

    // Linearizes an sRGB channel and scales it to 0..100.
    @JvmStatic
    fun channelToLuminance(channel: Int): Float {
        // For example, channel 255 gives 1.0, which goes through the power branch to 100. Channel
        // 10 gives about 0.039, which is at or below 0.04045, so the result is 0.039 / 12.92 × 100
        // ≈ 0.30.
        val chan = channel / 255.0f
        return (
            if (chan <= 0.04045f) {
                chan / 12.92f
            } else {
                ((chan + 0.055f) / 1.055f).pow(2.4f)
            }
            ) * 100.0f
    }

    @JvmStatic
    fun lowerLuminanceLimit(): Float {
        // Evaluates to about 18.42. Like channelToLuminance, it is scaled by 100.
        return 0.5689655172413793.pow(3.0).toFloat() * 100.0f
    }
}

package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Return the contrast ratio, sometimes called "(L1+0.05) / (L2+0.05)" where L1 and L2 are
 * relative luminance's of the lighter and darker colors respectively. Contrast ratios vary from
 * 1 to 21, where a contrast ratio of 1 means no contrast.
 *
 * @param backgroundAlpha the alpha applied to [background] before it is drawn over [underlay]
 * @param background the background color onto which the foreground is drawn
 * @param foreground the foreground (text) color
 * @param underlay the color over which the background is drawn
 */
fun contrastRatio(
    backgroundAlpha: Float,
    background: Color,
    foreground: Color,
    underlay: Color
): Float {
    // Flattens the translucent background over underlay first, so the ratio reflects the color
    // actually seen.
    val compositeBackground = background.copy(alpha = backgroundAlpha).compositeOver(underlay)
    // The 0.05 offset keeps the divisor above zero. White on black gives 1.05 / 0.05 = 21.
    val foregroundLuminance = foreground.compositeOver(compositeBackground).luminance() + 0.05f
    val backgroundLuminance = compositeBackground.luminance() + 0.05f
    // Dividing max by min makes the result independent of which color is lighter and never below
    // 1.
    return max(foregroundLuminance, backgroundLuminance) / min(foregroundLuminance, backgroundLuminance)
}

/*
 * Rounds each float edge to the nearest integer, halves upward, giving a PixelRect.
 */
package unnamed

fun toRoundedRect(rect: FloatRect): PixelRect = PixelRect(
    Math.round(rect.left),
    Math.round(rect.top),
    Math.round(rect.right),
    Math.round(rect.bottom)
)

/*
 * Exposes a zero constant; initialising the object also runs two calls whose results are
 * discarded.
 */
package unnamed

object LayoutDefaults2 {
    val zero: Int = 0

    init {
        ColorFactory.fromArgb(4284900966L)
        androidx.compose.foundation.layout.f.a(0.0f, 0.0f, 3)
    }
}

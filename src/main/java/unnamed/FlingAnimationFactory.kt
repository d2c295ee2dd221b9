/*
 * Builds a TimedDialog for a view from direction, duration, density, height, auto-start, converter
 * and tension; isEnabled exposes a flag.
 */
package unnamed

import android.view.View

public interface FlingAnimationFactory {
    public val isEnabled: Boolean

    public fun createFling(view: View, reverse: Boolean, durationMillis: Long, density: Float, maxHeight: Float, autoStart: Boolean, displayParams: DensityConverter, tension: Float): TimedDialog
}

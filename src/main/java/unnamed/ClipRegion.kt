/*
 * Exposes an android.graphics.Region as ClipBounds: reading bounds copies the region's bounding
 * rectangle, while writing it replaces the whole region with that one rectangle.
 */
package unnamed

import android.graphics.Region

class ClipRegion {

    val region = Region()

    var bounds: ClipBounds
        get() = region.bounds.let {
            ClipBounds(
                left = it.left,
                top = it.top,
                right = it.right,
                bottom = it.bottom,
            )
        }
        set(value) {
            region.set(
                value.left,
                value.top,
                value.right,
                value.bottom
            )
        }

}

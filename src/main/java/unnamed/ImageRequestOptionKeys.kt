/*
 * Holds shared image request option keys, each carrying the default used when a request sets no
 * value; getBitmapConfig reads the bitmap config through that fallback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import androidx.lifecycle.Lifecycle
import unnamed.Options.OptionKey

/**
 * Option keys with their default values.
 */
object ImageRequestOptionKeys {

    val TRANSFORMATIONS = OptionKey(emptyList<Transformation>())
    val SIZE_RESOLVER = OptionKey(SizeResolution.Factory.ORIGINAL)
    val BITMAP_CONFIG = OptionKey(DEFAULT)
    /**
     * The safe casts give this key and LIFECYCLE a nullable type with a null default.
     */
    val COLOR_SPACE = OptionKey(null as? ColorSpace)
    val ALLOW_HARDWARE = OptionKey(true)
    val LIFECYCLE = OptionKey(null as? Lifecycle)
    val ALLOW_CONVERSION = OptionKey(true)
    val ALLOW_RGB565 = OptionKey(true)
    val ALLOW_REAL_EMPTY = OptionKey(false)

    fun getBitmapConfig(options: ImageOptions): Bitmap.Config =
        options.getOrDefault(BITMAP_CONFIG)
}

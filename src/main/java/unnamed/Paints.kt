/*
 * One shared Paint with anti-aliasing and bitmap filtering, exposed as a static field to Java.
 */
package unnamed

import android.graphics.Paint

class Paints {

    companion object {

        @JvmField
        val defaultPaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }
}

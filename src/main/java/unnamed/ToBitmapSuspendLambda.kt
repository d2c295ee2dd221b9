/*
 * Suspend lambda that renders a BitmapMask into a black-and-white RGB_565 bitmap, with opaque mask
 * cells black and all others white. create builds a new lambda for the same mask with a new
 * continuation. invoke creates one and runs its body directly, and the body fills a row-major
 * pixel array before copying it into the bitmap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
import android.graphics.Bitmap
import android.graphics.Color

class ToBitmapSuspendLambda(
    private val mask: BitmapMask,
    completion: Continuation2<Any?>?
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> =
        ToBitmapSuspendLambda(mask, completion as Continuation2<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation2<*>) as ToBitmapSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        val pixels = IntArray(mask.width * mask.height)
        var y = 0
        val height = mask.height
        while (y < height) {
            val width = mask.width
            var x = 0
            while (x < width) {
                val c = if (mask.isOpaque(x, y)) Color.BLACK else Color.WHITE
                // Row-major index: in a 10-wide mask, (x=3, y=2) lands at 2*10+3 = 23.
                pixels[(y * mask.width) + x] = c
                x++
            }
            y++
        }
        val bitmap = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return bitmap
    }
}

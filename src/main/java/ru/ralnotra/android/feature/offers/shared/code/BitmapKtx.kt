/*
 * Renders a ZXing BitMatrix into an RGB_565 bitmap on the Default dispatcher, drawing set modules
 * black and unset ones white.
 */
package ru.ralnotra.android.feature.offers.shared.code

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BitMatrix.toBitmap(): Bitmap = withContext(Dispatchers.Default) {
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            // Row-major index: in a matrix 3 wide, (x=1, y=2) goes to 2*3+1 = 7.
            pixels[offset + x] = if (get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}

@file:JvmName("DrawableConverter")

package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

// Конвертация между [Image] и [Drawable]

/**
 * Конвертирует изображение в представление, пригодное для разметки
 */
fun Image.toDrawable(resources: Resources): Drawable = when (this) {
    is DrawableImage -> drawable
    is BitmapImage -> BitmapDrawable(resources, bitmap)
    else -> ImageDrawable(this)
}

/**
 * Bitmap drawables are unwrapped to BitmapImage, and any other drawable, ImageDrawable included,
 * is wrapped in DrawableImage.
 */
fun Drawable.fromDrawable(): Image = when (this) {
    is BitmapDrawable -> BitmapImage(bitmap)
    else -> DrawableImage(this)
}

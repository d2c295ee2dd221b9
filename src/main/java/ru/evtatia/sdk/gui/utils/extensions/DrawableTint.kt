package ru.evtatia.sdk.gui.utils.extensions

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

// Written from TagButtonLargeView, which calls them (the first commit lacks these).

/** Whether the device runs Lollipop (API 21) or later. */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.LOLLIPOP)
fun supportLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/** Tints the drawable in place with the colour. */
fun Drawable.tint(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}

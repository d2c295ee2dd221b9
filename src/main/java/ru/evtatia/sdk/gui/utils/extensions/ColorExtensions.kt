package ru.evtatia.sdk.gui.utils.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Written from its caller (the first commit lacks it): the colour with its alpha set to the given
 * percentage (0-100) of fully opaque.
 */
@ColorInt
fun @receiver:ColorInt Int.withAlphaPercent(percent: Int): Int =
    ColorUtils.setAlphaComponent(this, percent * 255 / 100)

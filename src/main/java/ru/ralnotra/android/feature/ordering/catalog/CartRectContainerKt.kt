/*
 * Asks the fragment, or else its parent fragment, to fill a cart icon rectangle; both functions
 * return null when neither implements CartRectContainer.
 */
@file:JvmName("CartRectContainerKt")

package ru.ralnotra.android.feature.ordering.catalog

import android.graphics.Rect
import android.graphics.RectF

import androidx.fragment.app.Fragment

internal fun Fragment.tryExtractCartIconRect(): Rect? {
    var cartRectContainer = this as? CartRectContainer
    if (cartRectContainer == null) {
        cartRectContainer = parentFragment as? CartRectContainer ?: return null
    }
    val rect = Rect()
    cartRectContainer.getCartRect(rect)
    // A Rect that was never filled is empty, so that case also counts as no result.
    return if (!rect.isEmpty) rect else null
}


internal fun Fragment.tryExtractCartIconRectF(): RectF? {
    val rect = tryExtractCartIconRect() ?: return null
    return RectF(rect)
}

package ru.ralnotra.android.feature.ordering.catalog

import android.graphics.Rect

/**
 * Распространяет информацию о прямоугольнике, содержащему иконку кнопки корзины
 */
interface CartRectContainer {
    /**
     * Fills the passed rect in place rather than returning a new one, so callers can reuse one
     * Rect.
     */
    fun getCartRect(rect: Rect)
}

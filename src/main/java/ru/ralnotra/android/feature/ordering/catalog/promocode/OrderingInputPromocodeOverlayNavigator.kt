/*
 * Combines promo code processing navigation with back-press handling for the promo code input
 * overlay, and adds showing an alert built from a notification parameter.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingNavigator

/**
 * Навигационные задачи модуля ввода промокодов
 */
interface OrderingInputPromocodeOverlayNavigator : PromoCodeProcessingNavigator, BackPressHandler {
    fun showAlert(notificationParam: NotificationParam)
}
